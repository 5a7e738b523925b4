package com.dorlevan.base.library.recyclerview

/**
 * Marker for anything an RVAdapter can show.
 */
interface RVModel
