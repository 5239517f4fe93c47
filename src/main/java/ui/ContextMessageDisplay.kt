/*
 * Implements MessageDisplay on top of an optional Android Context. When the context is null, every
 * toast and dialog call quietly does nothing. Resource-id overloads resolve their strings through
 * the context and pass them to the CharSequence overloads. Those overloads end in either a
 * one-button AlertDialogBuilder or a two-button ConfirmDialogBuilder, each wired to the caller's
 * positive and negative callbacks.
 */
package ui

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import ro.fenbeto.pay.R

/**
 * The context may be null, so every public show method checks it first instead of failing.
 */
abstract class ContextMessageDisplay(private val context: Context?) : MessageDisplay {
    override fun showText(text: String) {
        if (context != null) {
            makeToast(context, text, null).show()
        }
    }

    /**
     * Resolves the id and then goes through showText, so resource-based toasts get the same
     * placement as plain text.
     */
    override fun showResId(resId: Int) {
        if (context != null) {
            showText(context.getString(resId))
        }
    }

    /**
     * Chain for ids: these strings go to the CharSequence overload below, which adds the default
     * button text and ends in the single-button builder.
     */
    override fun showDialog(title: Int, message: Int, onPositive: Function1<AlertBuilder?, Unit?>?,
                            onNegative: Function1<AlertBuilder?, Unit?>?) {
        if (context != null) {
            showDialog(context.getString(title), context.getString(message), onPositive, onNegative)
        }
    }

    /**
     * An explicit button id skips the default-text step and goes straight to the single-button
     * builder.
     */
    override fun showDialog(title: Int, message: Int, buttonText: Int, onPositive: Function1<AlertBuilder?, Unit?>?,
                            onNegative: Function1<AlertBuilder?, Unit?>?) {
        if (context != null) {
            showDialog(context.getString(title), context.getString(message), context.getString(buttonText),
                    onPositive, onNegative)
        }
    }

    override fun showDialog(title: CharSequence, message: CharSequence, onPositive: Function1<AlertBuilder?, Unit?>?,
                            onNegative: Function1<AlertBuilder?, Unit?>?) {
        if (context != null) {
            // Falls back to the default button text.
            showDialog(title, message,
                    context.getString(UiResources.Strings.defaultDialogButton), onPositive, onNegative)
        }
    }

    override fun showDialog(title: CharSequence, message: CharSequence, buttonText: String, onPositive: Function1<AlertBuilder?, Unit?>?,
                            onNegative: Function1<AlertBuilder?, Unit?>?) {
        if (context != null) {
            // The dialog is set as cancelable, but touches outside it do not cancel it.
            AlertDialogBuilder(context, title, message, buttonText)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(false)
                    .onPositive(onPositive)
                    .onNegative(onNegative)
                    .show()
        }
    }

    /**
     * Two-button variant: positive and negative texts are separate, and each callback is tied to
     * its own button.
     */
    override fun showDialog(title: CharSequence, message: CharSequence, positiveText: String, negativeText: String,
                            onPositive: Function1<AlertBuilder?, Unit?>?, onNegative: Function1<AlertBuilder?, Unit?>?) {
        if (context != null) {
            ConfirmDialogBuilder(context, title, message, positiveText, negativeText)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(false)
                    .onPositive(onPositive)
                    .onNegative(onNegative)
                    .show()
        }
    }

    private fun makeToast(context: Context?, s: String?, i: Int?): Toast {
        val toast = Toast.makeText(context, s, Toast.LENGTH_LONG)
        // Keeps the toast's own vertical offset, so only the gravity changes, to bottom and
        // centred.
        toast.setGravity(Gravity.BOTTOM or Gravity.CENTER, 0, toast.getYOffset())
        return toast
    }

    // Builds a long info toast shown just below the toolbar.
    fun showCustomToast(message: String): Toast {
        // Inflates with no parent, so the layout's root view becomes the toast's whole view.
        val binding = BindingInflater.inflate(LayoutInflater.from(context),
                R.layout.view_info_toast, null) as InfoToastBinding
        binding.setText(message)
        val toast = Toast(context)
        // The vertical offset is the toolbar height in pixels, or 0 when the context is null. The
        // toast is returned unshown, so the caller must call show().
        toast.setGravity(Gravity.TOP, 0, context?.resources
                ?.getDimensionPixelSize(R.dimen.toolbar_height) ?: 0)
        toast.setDuration(Toast.LENGTH_LONG)
        toast.setView(binding.getRoot())
        return toast
    }

    fun getContext(): Context? {
        return context
    }
}
