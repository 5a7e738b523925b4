package com.dorlevan.baseapp.common.eventbus

import com.dorlevan.baseapp.data.model.Image

/**
 * Posted after a favorite toggle: the toggled image and the favorites list after the change.
 */
class Favorites(val item: Image, val items: List<Image>)
