package shared

/** The designated holder's CNP owner details state: the fields that its view model sets and reads. */
data class CnpOwnerDetailsState(
    val navigationArgument: UiField<String> = UiField(""),
    val isLoading: UiField<Boolean> = UiField(false),
    val cnpInput: UiField<InputFieldState> = UiField(InputFieldState()),
    val isCnpValid: UiField<Boolean> = UiField(false),
    val isInfoShown: UiField<Boolean> = UiField(false),
) : ViewState
