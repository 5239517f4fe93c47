/*
 * Shows a dialog where the user picks a phone prefix for the given code or clears it, then reports
 * the result to the callback and closes. On creation it puts the code into the title, preselects
 * the PhonePrefix whose code matches a value obtained by reflection, and wires both buttons to one
 * click handler. A char tag on the handler chooses between picking and clearing. Each click runs
 * between ClickTracker.track and ClickTracker.done.
 */
package o

import shared.DialogButton

import android.content.Context
import android.view.View
import java.lang.reflect.Method
import ro.fenbeto.pay.R

class PhonePrefixDialog(context: Context, code: String, callback: PhonePrefixCallback) : BaseBindingDialog<DialogBinding>(context) {

    init {
        // The code replaces the placeholder in the phone_prefix_title string.
        getBinding().setTitleText(String.format(context.getString(CommonResources.string.phone_prefix_title), code))
        // This is null when no PhonePrefix matches the reflected value.
        getBinding().setPrimaryAction(findPhonePrefix())
        getBinding().pickButton.setOnClickListener { view -> onClickListener('\u0000', view, this, code, callback) }
        getBinding().clearButton.setOnClickListener { view -> onClickListener('\u0001', view, this, code, callback) }
        setTitle(CommonResources.string.phone_prefix_button)
        setMessage(CommonResources.string.phone_prefix_message)
        setButtonColor(DialogButton.NEGATIVE, R.color.black)
    }

    override fun count(): Int {
        return R.layout.dialog_pick_phone_prefix
    }

    private fun findPhonePrefix(): PhonePrefix? {
        // The field is read with a null receiver, so it must be static.
        val fieldGet: java.lang.reflect.Field = (ReflectionLookup.lookupName('\u0000', 3360, 30) as Class<*>).getField("IconCompatParcelizer")
        val any: Any? = fieldGet.get(null)
        // Both reflected methods are resolved once and kept in the shared cache under fixed keys.
        val invokeMethod2: Any? = try {
            var getMethod: Any? = ReflectionLookup.methodCache.get(1846808193)
            if (getMethod == null) {
                getMethod = (ReflectionLookup.lookupName('\u0000', 3390, 54) as Class<*>).getMethod("ActivityViewModelLazyKt", *arrayOfNulls<Class<*>>(0))
                ReflectionLookup.methodCache.put(1846808193, getMethod)
            }
            // The first method is called on the field's value, and its result becomes the receiver
            // of the second method.
            val invokeMethod: Any? = (getMethod as Method).invoke(any)
            var codeMethod: Any? = ReflectionLookup.methodCache.get(-86497418)
            if (codeMethod == null) {
                codeMethod = (ReflectionLookup.lookupName('\u0000', 3360, 30) as Class<*>).getMethod("initViewTreeOwners", *arrayOfNulls<Class<*>>(0))
                ReflectionLookup.methodCache.put(-86497418, codeMethod)
            }
            (codeMethod as Method).invoke(invokeMethod)
        } catch (throwable: Throwable) {
            // The cause is rethrown when there is one, so callers see the exception thrown inside
            // the invoked method.
            throw throwable.cause ?: throwable
        }
        // Codes are compared with equals, and the first match in PhonePrefix.all() order wins.
        for (phonePrefix in PhonePrefix.all()) {
            if (phonePrefix.code() == invokeMethod2) {
                return phonePrefix
            }
        }
        return null
    }

    private fun pickPrefix(callback: PhonePrefixCallback, code: String, dialog: PhonePrefixDialog) {
        // A prefix must be selected, or the !! throws NullPointerException.
        callback.onPicked(code, dialog.getBinding().getSelectedPrefix()!!.prefix())
        dialog.close()
    }

    private fun clearPrefix(callback: PhonePrefixCallback, code: String, dialog: PhonePrefixDialog) {
        // Clearing reports the same code with an empty prefix.
        callback.onPicked(code, "")
        dialog.close()
    }

    private fun onClickListener(type: Char, view: View, dialog: PhonePrefixDialog, code: String, callback: PhonePrefixCallback) {
        ClickTracker.track(view)
        try {
            when (type.code) {
                0 -> pickPrefix(callback, code, dialog)
                else -> clearPrefix(callback, code, dialog)
            }
        } finally {
            // Runs even when the callback or close throws.
            ClickTracker.done()
        }
    }
}
