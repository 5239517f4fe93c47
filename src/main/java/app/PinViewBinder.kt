/*
 * Static binding-adapter entry points that pass text, icon and hint, null included, unchanged to a
 * PinView's binding.
 */
package app

import android.graphics.drawable.Drawable

object PinViewBinder {
    @JvmStatic
    fun setText(pinView: PinView, text: String?) {
        pinView.binding.setText(text)
    }

    @JvmStatic
    fun setIcon(pinView: PinView, icon: Drawable?) {
        pinView.binding.setIcon(icon)
    }

    @JvmStatic
    fun setHint(pinView: PinView, hint: String?) {
        pinView.binding.setHint(hint)
    }
}
