package shared

import domain.OneOffUiEvent

/** State of the screen whose view model uses [LoanOriginationExtraInformationState]. */
data class LoanOriginationExtraInformationState(
    val loanOriginationExtraInformationModel: Any? = null,
    val residenceSuggestion: Any? = null,
    val occupationLabel: Any? = null,
    val educationLabel: Any? = null,
    val husbandPartnerName: Any? = null,
    val maxHusbandNameCharactersError: Any? = null,
    val husbandPartnerCnp: Any? = null,
    val cnpError: Any? = null,
    val wifePartnerNameError: Any? = null,
    val scoringError: Any? = null,
    val extraInformationOptions: Any? = null,
    val customerInfoModel: Any? = null,
    val loanSimulatorModel: Any? = null,
    val isResidentialStatusSaved: Boolean = false,
    val savedEducation: Resource<Any?> = Resource(),
    val savedMaritalStatus: Resource<Any?> = Resource(),
    val savedResidenceType: Resource<Any?> = Resource(),
    val showUnsafePhoneDialog: Resource<Any?> = Resource(),
    val husbandOrWifeCnp: Resource<Any?> = Resource(),
    val husbandOrWifeFullName: Resource<Any?> = Resource(),
    val justRotated: Resource<Boolean> = Resource(false),
    val cnpValidated: Resource<Boolean> = Resource(false),
    val husbandOrWifeCnpInfo: Resource<OneOffUiEvent> = Resource(OneOffUiEvent("", false)),
    val husbandOrWifeName: Resource<OneOffUiEvent> = Resource(OneOffUiEvent("", false)),
    val flagged: Resource<Boolean> = Resource(false),
    val rentInfo: Resource<OneOffUiEvent> = Resource(OneOffUiEvent("", false)),
) : ViewState
