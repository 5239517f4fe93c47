/*
 * Confirms a payment toward one card and starts the transfer once the user agrees. The init block
 * binds the currency and both amounts to the layout, then hooks the confirm button to
 * submitPayoff, adds cancel and blocks dismissal. submitPayoff fills a payment-obligation form,
 * gets a TransferLauncher from its companion, turns the form into an interactor and passes that
 * interactor on to WorkflowComponentCompanion.
 */
package o

import shared.CurrencyCode
import shared.TransferType

import android.content.Context
import ro.fenbeto.businessmodel.p2p.request.TransactionBetweenCardsForm
import ro.fenbeto.pay.R

class PayoffDialog (
    context: Context,
    private val toCardUuid: String,
    private val amountIfChecked: Double,
    private val amountOtherwise: Double,
    private val currencyCode: String
) : BindingDialog<PayoffDialogBinding>(context) {

    override fun count(): Int = R.layout.dialog_perform_payoff

    init {
        binding().read(currencyCode)
        binding().read(amountIfChecked)
        binding().setOtherAmount(amountOtherwise)
        read(R.string.confirm, listener = {
            this@PayoffDialog.submitPayoff()
        })
        negativeButton(R.string.cancel)
        setDismissible(false)
    }


    private fun submitPayoff() {
        val transactionForm = TransactionBetweenCardsForm(TransferType.PAYMENT_OBLIGATION).apply {
            // The toggle is read when confirm is pressed: checked sends amountIfChecked, otherwise
            // amountOtherwise, each as its Double text, so 150.0 becomes "150.0".
            setAmount(
                if (binding().toggle.isChecked)
                    FormValue(amountIfChecked.toString())
                else
                    FormValue(amountOtherwise.toString())
            )
            setCurrency(CurrencyCode.valueOf(currencyCode))
            setToCardUuid(this@PayoffDialog.toCardUuid)
            setTransferDetail(FormValue(hostContext().getString(R.string.payoff)))

        }
        val launcherCompanion = TransferLauncher.Companion
        val hostedModule = TransferLauncher.Companion.dispatch(
            arrayOf<Any?>(launcherCompanion, hostContext()),
            457363630,
            -457363630,
            System.identityHashCode(launcherCompanion)
        ) as TransferLauncher
        val transactionInteractor = hostedModule.write(
            transactionForm,
            EntryMode.CASE_IS_FIRST_ENTER,
            TransferOrigin.PAYMENT_OBLIGATION
        )
        WorkflowComponentCompanion.write(
            arrayOf<Any?>(transactionInteractor),
            -1674834824,
            1674834826,
            System.currentTimeMillis().toInt()
        )
    }
}
