package domain

/**
 * The add new contact state: whether the screen was opened with a number to add ([chunkNavEvent]) and the typed
 * number with the dialog to show about it ([chunkModalData]).
 */
data class AddNewContactState(
    val chunkNavEvent: FieldState<Boolean> = FieldState(false),
    val chunkModalData: FieldState<PhoneNumberInput?> = FieldState(null),
) : shared.ViewState
