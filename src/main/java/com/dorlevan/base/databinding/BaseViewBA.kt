package com.dorlevan.base.databinding

import android.view.View

/**
 * Binding adapters for any view, called statically from the binding classes.
 */
object BaseViewBA {
    // Hidden views are GONE, so they take no space.
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
