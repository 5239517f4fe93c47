package app

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

/**
 * An alert dialog set up from its subclasses: a heading, a body text and up to three buttons (positive,
 * negative, neutral). Pressing a button closes the dialog. The text colour of a button
 * can be set before the dialog is shown; it is applied once the buttons exist.
 */
open class BaseDialog(context: Context) : AlertDialog(context) {

    private val buttonColors = mutableMapOf<ButtonPosition, Int>()

    fun setHeading(text: String) {
        setTitle(text)
    }

    fun setBody(text: String) {
        setMessage(text)
    }

    fun setPositiveButton(text: String) {
        setButton(ButtonPosition.POSITIVE, text)
    }

    fun setNegativeButton(text: String) {
        setButton(ButtonPosition.NEGATIVE, text)
    }

    fun setNeutralButton(text: String) {
        setButton(ButtonPosition.NEUTRAL, text)
    }

    /** Sets the heading from the string resource [textRes]. */
    fun title(@StringRes textRes: Int) {
        setTitle(textRes)
    }

    /** Sets the body to [text], or to the string resource [textRes] when there is no [text]. */
    fun message(@StringRes textRes: Int?, text: CharSequence?) {
        setMessage(text ?: textRes?.let { context.getString(it) })
    }

    /** A positive button labelled by [textRes] that runs [action] when pressed, then closes the dialog. */
    fun positiveButton(@StringRes textRes: Int, action: (() -> Unit)? = null) {
        setButton(ButtonPosition.POSITIVE, context.getString(textRes), action)
    }

    /** A negative button labelled by [textRes] that runs [action] when pressed, then closes the dialog. */
    fun negativeButton(@StringRes textRes: Int, action: (() -> Unit)? = null) {
        setButton(ButtonPosition.NEGATIVE, context.getString(textRes), action)
    }

    /** Colours the text of the button at [position] with the colour resource [textResId]. */
    fun setButtonColor(position: ButtonPosition, @ColorRes textResId: Int) {
        buttonColors[position] = textResId
        applyButtonColor(position, textResId)
    }

    /** A button that closes the dialog when pressed, after running [action] when one is given. */
    private fun setButton(position: ButtonPosition, text: String, action: (() -> Unit)? = null) {
        setButton(position.which, text) { _, _ -> action?.invoke() }
    }

    private fun applyButtonColor(position: ButtonPosition, @ColorRes colorRes: Int) {
        getButton(position.which)?.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    override fun onStart() {
        super.onStart()
        buttonColors.forEach { (position, colorRes) -> applyButtonColor(position, colorRes) }
    }
}
