package common

/** The onboarding foreign country nationality request model that the code builds. */
data class OnboardingForeignCountryNationalityRequestModel(
    val text: String,
    val value1: Any?,
)
