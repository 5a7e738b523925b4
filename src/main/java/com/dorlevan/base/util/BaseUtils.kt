package com.dorlevan.base.util

object BaseUtils {
    private val social = Social()

    fun getSocial(): Social = social
}
