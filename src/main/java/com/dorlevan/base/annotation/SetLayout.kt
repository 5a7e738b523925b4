package com.dorlevan.base.annotation

import androidx.annotation.LayoutRes

/**
 * Required on every activity and fragment subclass; value must be a nonzero layout id.
 */
@Target(AnnotationTarget.CLASS)
annotation class SetLayout(
    val screenName: String = "", @param:LayoutRes val value: Int
)
