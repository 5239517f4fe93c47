package core

import common.MessageModel
import common.StateField
import domain.FieldState

/** State of the onboarding screen of the due-diligence (CDD) questions: its messages and the chosen countries. */
data class CmsDetailsState(
    val primaryMessage: StateField<MessageModel?> = StateField(null),
    val secondaryMessage: StateField<MessageModel?> = StateField(null),
    val tertiaryMessage: StateField<MessageModel?> = StateField(null),
    val alertMessage: StateField<MessageModel?> = StateField(null),
    val selectedCountries: FieldState<List<String>> = FieldState(emptyList()),
    val confirmedCountries: FieldState<List<String>> = FieldState(emptyList()),
) : shared.ViewState
