/*
 * Class annotation naming the two transition animations that BaseActivity applies in onCreate.
 */
package com.dorlevan.base.annotation

@Target(AnnotationTarget.CLASS)
annotation class EnterAnim(val enterAnim: Int, val exitAnim: Int)
