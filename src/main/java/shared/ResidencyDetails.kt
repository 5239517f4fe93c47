package shared

/** The residency data of the onboarding client: the language of the residency country and the onboarding flow type. */
data class ResidencyDetails(
    private val language: String? = null,
    private val flowType: String? = null,
) {
    fun language(): String? = language

    fun flowType(): String? = flowType
}
