/*
 * Class annotation naming the layout resource a base screen inflates, plus an optional screen
 * name.
 */
package com.dorlevan.base.annotation

import androidx.annotation.LayoutRes

@Target(AnnotationTarget.CLASS)
annotation class SetLayout(
    @param:LayoutRes val value: Int, val screenName: String = ""
)
