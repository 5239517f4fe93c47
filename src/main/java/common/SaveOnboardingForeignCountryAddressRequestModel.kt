package common

/** The save onboarding foreign country address request model that the code builds. */
data class SaveOnboardingForeignCountryAddressRequestModel(
    val residence: Any?,
    val sameAddress: String,
    val livesAtTheSameAddressInRo: Any?,
)
