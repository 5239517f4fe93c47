/*
 * Wraps an AppDialog in fluent setters that forward to it and return the wrapper, so calls can be
 * chained. A companion set of runtime class names lets show() display at most one dialog per
 * wrapper subclass; the tag is added on show() and removed by the dismiss listener or dismiss().
 * The back key goes through handleKey, which checks the local cancelable flag. Positive and
 * negative actions run inside ClickInstrumentation enter/exit calls, then dismiss the dialog when
 * its dismiss-on-click setting is on.
 */
package o

import common.AppDialog
import common.ButtonType

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.util.HashSet

abstract class DialogWrapper(val context: Context) {

    /**
     * Owned by this wrapper and never exposed directly; every setter and the click helpers act on
     * this one instance.
     */
    private val dialog = AppDialog(context)

    // Whether the back key may close the dialog
    private var cancelable: Boolean = true

    /**
     * Reads the dialog's own state, so it is also true for dialogs opened through showDirect(),
     * which adds no tag.
     */
    val isShowingDialog: Boolean get() = dialog.isShowing

    /**
     * These defaults are set before any subclass or caller configures the buttons, so later
     * setButtonTextColor calls override the black text.
     */
    init {
        setButtonTextColor(ButtonType.POSITIVE, android.R.color.black)
        setButtonTextColor(ButtonType.NEGATIVE, android.R.color.black)
        setButtonTextColor(ButtonType.NEUTRAL, android.R.color.black)
        setButtonTypeface(ButtonType.POSITIVE, Typeface.DEFAULT_BOLD)
        setButtonTypeface(ButtonType.NEGATIVE, Typeface.DEFAULT_BOLD)
        setButtonTypeface(ButtonType.NEUTRAL, Typeface.DEFAULT_BOLD)
        // The lambda's javaClass is the runtime subclass, the same key show() adds, so any
        // dismissal path frees that subclass to show again.
        dialog.addDismissListener { tags.remove(javaClass.name) }
        dialog.setOnKeyListener { _, keyCode, _ -> handleKey(this, keyCode) }
    }

    fun setIcon(icon: Int? = null, drawable: Drawable? = null) = also {
        dialog.icon(icon, null)
    }

    fun setTitle(titleRes: Int? = null, title: String? = null) = also {
        dialog.title(titleRes, title)
    }

    fun setMessage(icon: Int? = null, message: CharSequence? = null, html: Boolean = false, size: Float = 1f) = also {
        dialog.message(icon, message, false, size)
    }

    fun setListItems(
        itemsRes: Int? = null,
        items: List<String>? = null,
        disabledIndices: IntArray? = null,
        waitForPositiveButton: Boolean = true,
        selection: ((AppDialog, Int, String) -> Unit)? = null
    ) = also {
        dialog.listItems(null, items, null, true, selection)
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) = also {
        dialog.setListAdapter(adapter)
    }

    /**
     * color is a color resource id, as with android.R.color.black above, not an ARGB value.
     */
    fun setButtonTextColor(buttonType: ButtonType, color: Int) = also {
        dialog.getButton(buttonType).setTextColorRes(color)
    }

    private fun setButtonTypeface(buttonType: ButtonType, typeface: Typeface) = also {
        dialog.getButton(buttonType).typeface = typeface
    }

    fun setPositiveButton(
        icon: Int? = null, message: CharSequence? = null,
        dismissAction: ((AppDialog) -> Unit)? = null
    ) = also {
        dialog.positiveButton(icon, message, dismissAction)
    }

    fun setPositiveButtonEnabled(enabled: Boolean) = also {
        dialog.setButtonEnabled(ButtonType.POSITIVE, enabled)
    }

    fun setNegativeButton(
        icon: Int? = null, message: CharSequence? = null,
        dismissAction: ((AppDialog) -> Unit)? = null
    ) = also {
        dialog.negativeButton(icon, message, dismissAction)
    }

    fun setNeutralButton(
        icon: Int? = null, message: CharSequence? = null,
        dismissAction: ((AppDialog) -> Unit)? = null
    ) = also {
        dialog.neutralButton(icon, message, dismissAction)
    }

    fun setCustomView(
        viewRes: Int? = null,
        view: View? = null,
        scrollable: Boolean = false,
        noVerticalPadding: Boolean = false,
        horizontalPadding: Boolean = false
    ) = also {
        dialog.customView(null, view, scrollable, noVerticalPadding, false)
    }

    fun disableOutsideCancel() = also {
        AppDialog.dispatch(arrayOf<Any?>(dialog), -13074504, 13074508, System.identityHashCode(dialog)) as AppDialog
    }

    fun onDismiss(block: (AppDialog) -> Unit) = also {
        dialog.addDismissListener(block)
    }

    /**
     * With this off, activateClick and activateClickNegative still run the block but leave the
     * dialog open.
     */
    fun disableDismissOnClick() = also {
        dialog.setDismissOnClick(false)
    }

    /**
     * The block receives the wrapped AppDialog instead of the DialogInterface passed to the cancel
     * listener.
     */
    fun onCancel(block: (AppDialog) -> Unit) = also {
        dialog.setOnCancelListener { block(dialog) }
    }

    /**
     * Only false has an effect; true leaves the current setting unchanged.
     */
    fun setCanceledOnTouchOutside(cancel: Boolean) = also {
        if (!cancel) {
            disableOutsideCancel()
        }
    }

    /**
     * The flag is kept here as well, because handleKey reads this field rather than asking the
     * dialog.
     */
    fun setCancelable(isCancelable: Boolean) = apply {
        dialog.cancelable(isCancelable)
        cancelable = isCancelable
    }

    /**
     * A null block leaves any existing click listener on the button in place.
     */
    fun setPositiveAction(block: ((AppDialog) -> Unit)?) = apply {
        if (block != null) {
            dialog.getButton(ButtonType.POSITIVE).setOnClickListener { view -> view.runClick(this@DialogWrapper, block) }
        }
    }

    fun setNegativeAction(block: ((AppDialog) -> Unit)?) = apply {
        if (block != null) {
            dialog.getButton(ButtonType.NEGATIVE).setOnClickListener { view -> view.runClickNegative(this@DialogWrapper, block) }
        }
    }

    // Shows the dialog only if no dialog of the same wrapper class is already shown
    fun show() = apply {
        // Two instances of the same subclass: the first call adds its name and shows, and the
        // second finds the name and does nothing until the first is dismissed.
        this::class.java.name.let { key ->
            if (tags.contains(key).not()) {
                tags.add(key)
                dialog.show()
            }
        }
    }

    fun showDirect() = apply {
        dialog.show()
    }

    /**
     * The isShowing guard means a call on a hidden dialog leaves tags untouched.
     */
    fun dismiss() {
        if (dialog.isShowing) {
            tags.remove(javaClass.name)
            dialog.dismiss()
        }
    }

    /**
     * A global layout listener fires on every layout pass, so block can run more than once.
     * Nothing is registered if the window is null.
     */
    fun onShown(block: () -> Unit) {
        dialog.window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener {
            block()
        }
    }

    companion object {

        // Class names of the wrappers whose dialog is currently shown
        private val tags: HashSet<String> = HashSet()

        @JvmStatic
        fun clearShownDialogs() {
            tags.clear()
        }

        /**
         * Returning true for back consumes the key, so with cancelable false the dialog stays open
         * and the default back handling never runs.
         */
        private fun handleKey(it: DialogWrapper, keyCode: Int): Boolean {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (it.cancelable) {
                    it.dialog.dismiss()
                }
                return true
            }
            return false
        }

        private fun View?.runClick(it: DialogWrapper, block: (AppDialog) -> Unit) {
            ClickInstrumentation.onClickEnter(this)
            try {
                activateClick(it, block)
            } finally {
                ClickInstrumentation.onClickExit()
            }
        }

        private fun View?.runClickNegative(it: DialogWrapper, block: (AppDialog) -> Unit) {
            ClickInstrumentation.onClickEnter(this)
            try {
                activateClickNegative(it, block)
            } finally {
                ClickInstrumentation.onClickExit()
            }
        }

        private fun activateClick(it: DialogWrapper, block: (AppDialog) -> Unit) {
            // block runs before the setting is read, so a block that calls setDismissOnClick
            // decides whether this same click closes the dialog.
            block(it.dialog)
            if (it.dialog.dismissOnClick()) {
                it.dismiss()
            }
        }

        private fun activateClickNegative(it: DialogWrapper, block: (AppDialog) -> Unit) {
            block(it.dialog)
            if (it.dialog.dismissOnClick()) {
                it.dismiss()
            }
        }
    }
}
