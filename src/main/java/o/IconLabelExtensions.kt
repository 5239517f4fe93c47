/*
 * Extension functions on IconLabelView that forward text, hint, icon, value, enabled state and a
 * nullable checked state unchanged to its binding object, so callers never touch the binding
 * directly.
 */
package o

import android.graphics.drawable.Drawable

fun IconLabelView.setText(text: String?) {
    binding().setText(text)
}

fun IconLabelView.setHint(text: String?) {
    binding().setHint(text)
}

fun IconLabelView.setCardIcon(drawable: Drawable?) {
    binding().setIcon(drawable)
}

fun IconLabelView.setValue(text: String?) {
    binding().setValue(text)
}

fun IconLabelView.setContentEnabled(isEnabled: Boolean) {
    binding().setEnabled(isEnabled)
}

fun IconLabelView.setChecked(isChecked: Boolean?) {
    binding().setChecked(isChecked)
}
