package domain

import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the credit insurance policy details screen. */
interface CreditInsurancePolicyDetailsContract {

    sealed class Event : ViewEvent {
        data class LoadPolicyDetails(val policyId: String) : Event()
    }

    sealed class Effect : ViewSideEffect {
        sealed class Navigation : Effect() {
            object Back : Navigation()

            /** Opens the policy [id]. */
            data class Open(val id: String) : Navigation()
        }
    }
}
