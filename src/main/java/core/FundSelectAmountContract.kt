package core

import common.AccountBalance
import common.Resource
import java.math.BigDecimal
import shared.ViewEvent
import shared.ViewSideEffect
import shared.ViewState

/** The events, state and effects of the screen where the amount of a fund investment is typed. */
class FundSelectAmountContract {

    /** What the screen sends to [ro.fenbeto.feature_assetmanagement.viewmodel.FundSelectAmountViewModel]. */
    sealed class Event : ViewEvent {
        /** Load the balance of the account, by [accountId], that the investment is paid from. */
        data class LoadBalance(val accountId: String) : Event()

        /** The user typed [amount]. */
        data class AmountChanged(val amount: String) : Event()

        /** The user goes on with the typed amount. */
        object Continue : Event()

        /** The user goes back. */
        object Back : Event()
    }

    /**
     * The typed [amount], the [accountId] paid from and its [accountBalance]; [isAmountValid] tells whether the
     * amount is above zero and, once the balance has loaded, not above it.
     */
    data class State(
        val accountId: String? = null,
        val amount: String = "",
        val accountBalance: Resource<AccountBalance?> = Resource(null),
        val isAmountValid: Boolean = false,
    ) : ViewState

    /** What the view model asks the screen to do. */
    sealed class Effect : ViewSideEffect {
        sealed class Navigation : Effect() {
            /** Leave the screen. */
            object Back : Navigation()

            /** Go on to the next step with the chosen amount in [details]. */
            data class Continue(val details: BigDecimal) : Navigation()
        }
    }
}
