package shared

import ro.fenbeto.pensions.model.PensionBenefitsType

/** State of the screen whose view model uses [PensionBenefitsState]. */
data class PensionBenefitsState(
    val benefitDetails: Resource<PensionBenefitDetails> = Resource(),
    val benefitsType: PensionBenefitsType? = null,
    val secondaryText: Resource<String?> = Resource(),
    val primaryText: Resource<String?> = Resource(),
    val tertiaryText: Resource<String?> = Resource(),
) : ViewState
