package ro.fenbeto.feature_pago.viewmodel

import domain.CombinedLiveData
import domain.ObservableValue

// Payment is enabled only while the card has enough funds and is active.
class IsPaymentEnabledLiveData internal constructor(
    private val viewModel: ConfirmOneBillPaymentViewModel,
    sources: Array<ObservableValue>
) : CombinedLiveData<Boolean>(*sources) {
    /**
     * Both flags must be true. For example, enough funds with an inactive card yields false.
     */
    override fun get(): Boolean {
        return viewModel.run {
            mHasEnoughFunds.get() && mIsCardActive.get()
        }
    }
}
