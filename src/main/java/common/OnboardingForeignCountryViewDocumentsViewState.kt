package common

import shared.ViewState

/** State of the onboarding foreign country view documents view screen. */
data class OnboardingForeignCountryViewDocumentsViewState(
    val documentsToView: UiValue<Any?> = UiValue(null),
    val fileAndOrgMongoId: UiValue<Any?> = UiValue(null),
) : ViewState
