package ro.fenbeto.feature_pago.viewmodel

import androidx.lifecycle.ViewModel
import common.CheckCardFundsUseCase
import domain.CheckForNetworkUseCase
import domain.InitiateBillPaymentUseCase
import domain.LoadCardsUseCase
import o.InjectedConstructor
import o.MutableBoolean

/**
 * Confirms the payment of one bill. [mHasEnoughFunds] (set by [CheckCardFundsAction]) and [mIsCardActive] are the two
 * flags [IsPaymentEnabledLiveData] combines.
 */
class ConfirmOneBillPaymentViewModel
@InjectedConstructor
constructor(
    private val loadCardsUseCase: LoadCardsUseCase,
    private val checkCardFundsUseCase: CheckCardFundsUseCase,
    private val initiateBillPaymentUseCase: InitiateBillPaymentUseCase,
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
) : ViewModel() {
    val mHasEnoughFunds: MutableBoolean = MutableBoolean(false)
    val mIsCardActive: MutableBoolean = MutableBoolean(false)
}
