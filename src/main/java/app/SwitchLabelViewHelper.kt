/*
 * Static helpers, exposed to Java through @JvmStatic, that set the primary or secondary value on a
 * SwitchLabelView's binding. Each then puts the label in the off position.
 */
package app

import android.view.Gravity

class SwitchLabelViewHelper {
    companion object {
        @JvmStatic
        fun setPrimaryValue(view: SwitchLabelView, value: String?) {
            view.binding().setPrimary(value)

            with(view.binding()) {
                label.apply {
                    // The label is set to the off text at end gravity whatever the toggle's
                    // checked state is.
                    text = offText()
                    gravity = Gravity.END
                }
            }
        }

        @JvmStatic
        fun setSecondaryValue(view: SwitchLabelView, value: String?) {
            view.binding().setSecondary(value)

            with(view.binding()) {
                label.apply {
                    text = offText()
                    gravity = Gravity.END
                }
            }
        }
    }
}
