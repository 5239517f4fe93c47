/*
 * Names the onboarding events as one sealed interface of singletons and small data holders.
 * AddressEvent, Agreements, BranchDistrict and LiberalProfession do not extend OnboardingEvent,
 * and Navigation is a ViewSideEffect, so a `when` over OnboardingEvent reaches none of their
 * cases; callers must match them separately.
 */
package common

import shared.ViewSideEffect

/** The onboarding event types that the code names. */
sealed interface OnboardingEvent {
    data class AddressChanged(val value: String) : OnboardingEvent
    sealed interface AddressEvent {
        data class TextChanged(val text: String) : AddressEvent
    }
    sealed interface Agreements {
        /**
         * Takes six untyped values in a fixed order, and data-class equality compares all six.
         */
        data class Submitted(val value0: Any?, val value1: Any?, val value2: Any?, val value3: Any?, val value4: Any?, val value5: Any?) : Agreements
    }
    sealed interface BranchDistrict {
        object Dismiss : BranchDistrict
    }
    data class CityChanged(val value: String) : OnboardingEvent
    object Close : OnboardingEvent
    object Continue : OnboardingEvent
    data class CountryChanged(val countryId: String) : OnboardingEvent
    data class CountrySelected(val value: String) : OnboardingEvent
    data class Edit(val detail: Any?) : OnboardingEvent
    object Empty : OnboardingEvent
    /**
     * The flag is private and read only through isPresent(), so callers cannot use it as a
     * property.
     */
    data class GetScaStatus(private val present: Boolean) : OnboardingEvent {
        fun isPresent(): Boolean = present
    }
    sealed interface LiberalProfession {
        object Closed : LiberalProfession
        data class Submitted(val value: Any?) : LiberalProfession
    }
    object Load : OnboardingEvent
    /**
     * Like GetScaStatus, the flag is read only through isPresent().
     */
    data class LoadSettings(private val present: Boolean) : OnboardingEvent {
        fun isPresent(): Boolean = present
    }
    /**
     * Cancellable holds a single object case, so its only value is INSTANCE.
     */
    sealed interface Navigation : ViewSideEffect {
        sealed interface Cancellable : Navigation {
            object INSTANCE : Cancellable
        }
        sealed interface ContractDocuments : Navigation {
            data class OpenDocument(val value0: Any?, val value1: Any?) : ContractDocuments
            object ViewDocuments : ContractDocuments
        }
    }
    object NeoSignRequest : OnboardingEvent
    data class NeoSignStatus(val show: Boolean) : OnboardingEvent
    object OpenChatbot : OnboardingEvent
    data class PostalCodeChanged(val value: String) : OnboardingEvent
    object RegisterWallet : OnboardingEvent
    /**
     * text defaults to null, so Save("x") carries the label "x" and no text.
     */
    data class Save(val label: String, val text: String? = null) : OnboardingEvent
    data class Search(val query: String) : OnboardingEvent
    data class SelectSubscription(val index: Int) : OnboardingEvent
    data class StreetChanged(val value: String) : OnboardingEvent
    /**
     * label defaults to null, so Submit("x") carries only the value.
     */
    data class Submit(val value: String, val label: String? = null) : OnboardingEvent
    data class TextChanged(val text: String) : OnboardingEvent
    data class ToggleFlag(val value: Boolean) : OnboardingEvent
    object Validate : OnboardingEvent
}
