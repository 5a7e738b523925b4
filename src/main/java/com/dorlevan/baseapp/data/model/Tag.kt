/*
 * A nullable tag name that works as a list row and can be serialized.
 */
package com.dorlevan.baseapp.data.model

import com.dorlevan.base.library.recyclerview.RVModel
import java.io.Serializable

data class Tag(val name: String?) : RVModel, Serializable
