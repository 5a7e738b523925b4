/*
 * Class annotation naming the two transition animations that BaseActivity applies after finish.
 */
package com.dorlevan.base.annotation

@Target(AnnotationTarget.CLASS)
annotation class ExitAnim(val enterAnim: Int, val exitAnim: Int)
