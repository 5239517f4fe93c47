/*
 * Names the onboarding phases as nested singleton objects. Subscription and TaxResidency each add
 * a Step level under which their one phase sits, and CONSENT is an empty interface with no object.
 */
package common

/** The onboarding phase types that the code names. */
interface OnboardingPhase {
    interface CONSENT
    sealed interface Registration {
        object PhoneNumber : Registration
    }
    sealed interface Subscription {
        sealed interface Step : Subscription {
            object SUBSCRIPTIONS : Step
        }
    }
    sealed interface TaxResidency {
        sealed interface Step : TaxResidency {
            object TAX_RESIDENCY : Step
        }
    }
}
