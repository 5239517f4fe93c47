package domain

/** One input field of an op supplier's details: its [config] and the state of what the user typed in it. */
data class SupplierField(
    val config: SupplierFieldConfig,
    val inputState: InputFieldState = InputFieldState(),
)
