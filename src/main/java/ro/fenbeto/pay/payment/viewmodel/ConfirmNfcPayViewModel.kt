/*
 * Backs an NFC payment confirmation screen by loading the default payment card into the view
 * model's data when created. It also keeps two flags, whether the screen came from authentication
 * and whether authentication is running, which callers set and read.
 */
package ro.fenbeto.pay.payment.viewmodel

import com.insidesecure.hce.MatrixHCECard
import com.telreno.mvvm.viewmodel.DataModelViewModel

import shared.GetDefaultPaymentCardUseCase
import shared.InjectConstructor
import shared.MandateHandler
import shared.onComplete
import shared.resetAuth
import shared.updateData

class ConfirmNfcPayViewModel @InjectConstructor constructor(
    private val getDefaultPaymentCardUseCase: GetDefaultPaymentCardUseCase,
    private val resetAuthUseCase: resetAuth
) : DataModelViewModel<onComplete>(),
    MandateHandler {

    /**
     * Both flags start false and change only through their setters.
     */
    private var isFromAuth = false
    private var isAuthInProgress = false

    override fun onCreate() {
        super.onCreate()
        // The card is requested once on creation; calling getDefaultPaymentCard again reloads it.
        getDefaultPaymentCard()
    }

    fun getDefaultPaymentCard() {
        // The callback runs with the loaded card and stores it in the data model through
        // updateData.
        getDefaultPaymentCardUseCase.execute(this) { card: MatrixHCECard ->
            updateData { it.setPaymentCard(card) }
        }
    }

    override fun setFromAuth(fromAuth: Boolean) {
        isFromAuth = fromAuth
    }

    fun setAuthInProgress(isAuthInProgress: Boolean) {
        this.isAuthInProgress = isAuthInProgress
    }

    override fun isFromAuth(): Boolean = isFromAuth

    fun isAuthInProgress(): Boolean = isAuthInProgress

    override fun completePayment() {
    }
}
