package app

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import shared.DialogButton

/**
 * An info dialog set up from resources by its subclasses: an icon, a title, a content text and a positive
 * and a negative button, each of which closes the dialog when pressed.
 */
open class InfoDialog(context: Context) : BaseDialog(context) {

    fun setIconDrawable(@DrawableRes iconRes: Int) {
        setIcon(iconRes)
    }

    fun setContent(@StringRes contentRes: Int) {
        setBody(context.getString(contentRes))
    }

    fun setPositiveButtonText(@StringRes textRes: Int) {
        setPositiveButton(context.getString(textRes))
    }

    fun setNegativeButtonText(@StringRes textRes: Int) {
        setNegativeButton(context.getString(textRes))
    }

    /** Colours the text of [button] with the colour resource [colorRes]. */
    fun setButtonTextColor(button: DialogButton, @ColorRes colorRes: Int) {
        val position = when (button) {
            DialogButton.POSITIVE -> ButtonPosition.POSITIVE
            DialogButton.NEGATIVE -> ButtonPosition.NEGATIVE
        }
        setButtonColor(position, colorRes)
    }
}
