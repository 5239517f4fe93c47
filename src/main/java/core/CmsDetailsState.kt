package core

import common.ConsentPageState
import common.MessageModel
import common.StateField
import domain.FieldState

/** State of the onboarding screen of the due-diligence (CDD) questions: its messages, the chosen countries and the consent page. */
data class CmsDetailsState(
    val primaryMessage: StateField<MessageModel?> = StateField(null),
    val secondaryMessage: StateField<MessageModel?> = StateField(null),
    val tertiaryMessage: StateField<MessageModel?> = StateField(null),
    val alertMessage: StateField<MessageModel?> = StateField(null),
    val selectedCountries: FieldState<List<String>> = FieldState(emptyList()),
    val confirmedCountries: FieldState<List<String>> = FieldState(emptyList()),
    val consentPage: StateField<ConsentPageState> = StateField(ConsentPageState()),
) : shared.ViewState
