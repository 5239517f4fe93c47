package domain

/** The events and effects of the subscriptions details screen, as its view model and screen send them. */
object SubscriptionsDetailsContract {
    sealed class Effect : shared.ViewSideEffect {
        object NetworkAvailable : Effect()
        data class SubscriptionStatusChanged(val tabType: Any?, val value2: Boolean) : Effect()
    }
    sealed class Event : shared.ViewEvent {
        object OnCheckCardButtonAvailableEvent : Event()
        object OnCheckForSubscriptionOverdueEvent : Event()
        object OnCheckMastercardButtonAvailableEvent : Event()
        object OnCheckNetworkEvent : Event()
        object OnLoadingChangedEvent : Event()
        object OnOpenResumeOverlay : Event()
        object OnOpenSuspendOverlay : Event()
        object OnPressHideOverdueEvent : Event()
        object OnPressShowOverdueCtaEvent : Event()
    }
}
