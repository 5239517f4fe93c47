/*
 * Declares what the investments tab screen exchanges with its view model: the events it sends are
 * objects or data classes under the sealed Event, and the one-shot effects it receives sit under
 * the sealed Effect. Because both are sealed, a `when` over either one can cover every case.
 */
package shared

/** Events and effects of the screen whose view model uses [InvestmentsTabContract]. */
interface InvestmentsTabContract {
    sealed class Event : ViewEvent {
        object ShowDirectInvestDialog : Event()

        object CheckPinSet : Event()

        data class LoadAnimation(val animationKey: Any?) : Event()

        object LoadPensionFunds : Event()

        data class DismissBanner(val openDirectInvest: Any?) : Event()

        data class LoadClientFunds(val status: Any?, val showLoading: Boolean) : Event()

        object DeleteComingSoonBanner : Event()

        object CheckFundsEligibility : Event()

        /**
         * The effect to follow the network check travels untyped as Any?, so its handler must cast
         * it.
         */
        data class CheckNetwork(val nextEffect: Any?) : Event()
    }

    sealed class Effect : ViewSideEffect {
        object ShowDirectInvestInfo : Effect()

        object OpenFunds : Effect()

        data class ShowInfoScreen(val value: Any?) : Effect()

        data class OpenPensionFunds(val value: Any?) : Effect()
    }
}
