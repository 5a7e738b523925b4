/*
 * App-level Glide module, annotated so Glide's annotation processor picks it up.
 */
package com.dorlevan.base

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class BaseGlideApp : AppGlideModule()
