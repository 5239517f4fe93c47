package domain

/** State of the onboarding delivery address search: the address text typed by the user. */
data class DeliveryAddressState(
    val addressField: FormFieldState<TextInputState> = FormFieldState(TextInputState()),
)
