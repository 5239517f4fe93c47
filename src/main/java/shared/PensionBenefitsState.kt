package shared

/** State of the screen whose view model uses [PensionBenefitsState]. */
data class PensionBenefitsState(
    val benefitDetails: Resource<Any?> = Resource(),
    val benefitsType: Any? = null,
    val secondaryText: Resource<Any?> = Resource(),
    val primaryText: Resource<Any?> = Resource(),
    val tertiaryText: Resource<Any?> = Resource(),
) : ViewState
