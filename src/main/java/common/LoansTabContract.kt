/*
 * Declares the content shapes and the view events of the loans tab screen. Because these
 * interfaces are sealed, a when over them can cover every case without an else branch.
 */
package common

import shared.ViewEvent

/** Events and effects of the loans tab screen. */
interface LoansTabContract {
    /**
     * Content is either Empty or Items, which carries two untyped values.
     */
    sealed interface Content {
        object Empty : Content
        data class Items(val value0: Any?, val value1: Any?) : Content
    }
    sealed interface Event : ViewEvent {
        data class ConfirmLoanButtonChanged(val isEnabled: Boolean) : Event
        data class PositionSelected(val position: Int) : Event
        data class PromotionalMessageVisibilityChanged(val isVisible: Boolean) : Event
        data class Reload(val value: Boolean) : Event
        data class RequestRefresh(val value: Boolean) : Event
        data class ToggleChanged(val state: Boolean) : Event
    }
}
