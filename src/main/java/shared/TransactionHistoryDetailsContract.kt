/*
 * Both hierarchies are sealed, so a when over Event or Effect can be exhaustive. Objects carry no
 * data. The data classes carry untyped values, which the receiver must cast.
 */
package shared

/** Events and effects of the screen whose view model uses [TransactionHistoryDetailsContract]. */
interface TransactionHistoryDetailsContract {
    sealed class Event : ViewEvent {
        object OnActionButtonClicked : Event()

        object OnBottomSheetDismissed : Event()
    }

    sealed class Effect : ViewSideEffect {
        object ShowSuccessMessage : Effect()

        object ShowErrorMessage : Effect()

        data class OpenHCECardFlow(val value: Any?) : Effect()

        data class LaunchCardLimit(val value: Any?) : Effect()

        data class LaunchCardDetails(val value: Any?) : Effect()

        data class LaunchUnblockCard(val value: Any?, val data: Any?) : Effect()

        data class LaunchRechargeSim(val value: Any?) : Effect()

        /**
         * Navigation and Chatbot are sealed subclasses of Effect, so one when branch on either
         * matches every effect under it. Each still counts as an Effect.
         */
        sealed class Navigation : Effect() {
            object Support : Navigation()
        }

        sealed class Chatbot : Effect() {
            object Open : Chatbot()
        }

        data class OpenCallCenterLink(val value: Any?) : Effect()

        object ShowTransferToCardDialog : Effect()

        object GoToAddNonBtCard : Effect()

        object ShowNonBtCardLimitReached : Effect()

        object UpdateSourceCardGoToTransferBetweenCards : Effect()

        object GoToTransferBetweenCards : Effect()

        object GoToTransferBetweenAccounts : Effect()

        data class UpdateSourceAccountGoToTransferBetweenAccounts(val value: Any?, val data: Any?) : Effect()
    }
}
