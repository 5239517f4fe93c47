package domain

/**
 * The view state of the screen that confirms a transfer with an optional e-mail for its receipt: the e-mail
 * input and whether it is valid and was checked, whether the message about it shows, and the states of the
 * submit button, of the submit itself and of the loading indicator.
 */
data class AccountConfirmViewState(
    val email: StateValue<TextFieldState> = StateValue(TextFieldState()),
    val emailTextState: StateValue<Boolean> = StateValue(false),
    val emailChecked: StateValue<Boolean> = StateValue(false),
    val messageEvent: StateValue<Boolean> = StateValue(false),
    val submitButton: StateValue<Boolean> = StateValue(false),
    val submitState: StateValue<Boolean> = StateValue(false),
    val loadingState: StateValue<Boolean> = StateValue(false),
)
