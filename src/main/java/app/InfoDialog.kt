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

    @StringRes
    private var actionTextRes: Int = 0
    private var actionListener: (() -> Unit)? = null

    fun setTitleText(@StringRes textRes: Int) {
        title(textRes)
    }

    fun setMessageText(@StringRes textRes: Int) {
        message(textRes, null)
    }

    /** The label of the dialog's one action button. */
    fun setActionButton(@StringRes textRes: Int) {
        actionTextRes = textRes
        setupLayout()
    }

    /** What the action button does when pressed (the button then closes the dialog). */
    fun setActionButton(action: () -> Unit) {
        actionListener = action
        setupLayout()
    }

    /** Puts the action button, with the label and action given so far, into the dialog. */
    fun setupLayout() {
        if (actionTextRes != 0) positiveButton(actionTextRes, actionListener)
    }

    fun setDismissible(dismissible: Boolean) {
        setCancelable(dismissible)
        setCanceledOnTouchOutside(dismissible)
    }

    /** Runs [listener] when the dialog is closed otherwise than by its buttons (back, a touch outside). */
    fun setOnCloseListener(listener: () -> Unit) {
        setOnCancelListener { listener() }
    }

    fun closeDialog() {
        dismiss()
    }
}
