/*
 * Declares the installment type screen's one event and its two navigation effects as sealed types;
 * Action is an open marker with no members.
 */
package common

import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the installment type screen. */
interface InstallmentTypeContract {
    interface Action
    sealed interface Effect : ViewSideEffect {
        sealed interface Navigation : Effect {
            object Close : Navigation
            /**
             * result() returns the same value as the property's own getter, and Navigation has
             * only Close and Submit.
             */
            data class Submit(val result: Any?) : Navigation {
                fun result(): Any? = result
            }
        }
    }
    sealed interface Event : ViewEvent {
        data class InstallmentTypeSelected(val installmentType: Any?) : Event {
            fun installmentType(): Any? = installmentType
        }
    }
}
