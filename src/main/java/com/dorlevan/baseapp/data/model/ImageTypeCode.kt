package com.dorlevan.baseapp.data.model

/**
 * Image.type values by ordinal: LOCKED wallpapers open after a rewarded video.
 */
enum class ImageTypeCode { DEFAULT, LOCKED }
