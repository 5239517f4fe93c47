/*
 * Lists a contact's phone numbers as options and passes the chosen one to the factory. The init
 * block builds one option view per number, pre-checked when hasBtAccount is set, and then sets the
 * title and the negative button in black. A click dismisses the dialog and then writes the person
 * and the number.
 */
package o

import shared.DialogButton

import android.content.Context
import android.view.View
import ro.fenbeto.businessmodel.p2p.model.ContactPerson
import ro.fenbeto.businessmodel.p2p.model.PhoneNumber
import ro.fenbeto.pay.R

class PickContactNumberDialog(context: Context, person: ContactPerson, factory: WorkflowLoadingViewModel_Factory) :
    BindingDialog<DialogPickContactNumberBinding>(context) {
    override val count: Int
        get() = R.layout.dialog_pick_contact_number

    companion object {
        /**
         * Dismissal comes first, so the dialog is closed before the factory receives the chosen
         * person and number.
         */
        private fun selectNumber(dialog: PickContactNumberDialog, factory: WorkflowLoadingViewModel_Factory, person: ContactPerson, number: PhoneNumber) {
            dialog.dismiss()
            factory.write(person, number)
        }

        // The click is reported to the tracker around the actual handling.
        private fun onNumberClicked(dialog: PickContactNumberDialog, factory: WorkflowLoadingViewModel_Factory, person: ContactPerson, number: PhoneNumber, view: View) {
            ClickTracker.enter(view)
            try {
                selectNumber(dialog, factory, person, number)
            } finally {
                // The finally keeps exit paired with enter even when dismissing or writing throws.
                ClickTracker.exit()
            }
        }
    }
    init {
        // The options come from what BarcodeValidationSuspender.read returns, not from
        // person.phoneNumbers directly. Each label is the formatted text of its number.
        BarcodeValidationSuspender.read(person.phoneNumbers).forEach { number ->
            PhoneNumberOptionView(context, PhoneNumberFormatter.format(number.toString())).run {
                isChecked = number.hasBtAccount
                setOnClickListener { onNumberClicked(this@PickContactNumberDialog, factory, person, number, it) }
                binding.numbersContainer.addView(this)
            }
        }
        with(this as BaseDialog) {
            setTitleText(CaptureValidationBubblePresenter_Factory.RemoteActionCompatParcelizer.setAuthenticationFailurePending)
            setNegativeButtonText(CaptureValidationBubblePresenter_Factory.RemoteActionCompatParcelizer.onSaveInstanceState)
            setButtonTextColor(DialogButton.NEGATIVE, R.color.black)
        }
    }
}
