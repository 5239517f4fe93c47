/*
 * A dialog on the dialog_first_card_added_no_nfc layout that fills six text views from string
 * resources. It wires one click handler that dismisses the dialog and then runs the optional
 * callback.
 */
package o

import android.content.Context

class AndroidExceptionPreHandler(context: Context, onDismiss: (() -> Unit)?) : BaseBindingDialog<FileAlreadyExistsException>(context) {

    init {
        view.access001.text = context.getString(ro.fenbeto.pay.R.string.first_card_added_no_nfc_title)
        view.ActivityViewModelLazyKtviewModels1.text = context.getString(ro.fenbeto.pay.R.string.first_card_added_no_nfc_title_description)
        view.ActivityViewModelLazyKtviewModelsfactoryPromise1.text = context.getString(ro.fenbeto.pay.R.string.first_card_added_no_nfc_first)
        view.ActivityViewModelLazyKtviewModelsfactoryPromise2.text = context.getString(ro.fenbeto.pay.R.string.first_card_added_no_nfc_second)
        view.ComponentActivity.text = context.getString(ro.fenbeto.pay.R.string.first_card_added_no_nfc_third)
        view.ActivityViewModelLazyKtviewModels3.text = context.getString(ro.fenbeto.pay.R.string.first_card_added_no_nfc_fourth)

        val viewModels = view.viewModels
        // dismiss() runs before the callback, and a null onDismiss only dismisses.
        val onClick: () -> Unit = {
            dismiss()
            onDismiss?.invoke()
        }
        // The view and the handler are passed packed in an array, and the current time is cut to
        // an Int.
        ViewClicks.onClick(arrayOf<Any?>(viewModels, onClick), -1391037541, 1391037541, System.currentTimeMillis().toInt())
    }

    override fun bp_(): Int = ro.fenbeto.pay.R.layout.dialog_first_card_added_no_nfc
}
