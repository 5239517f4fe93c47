package model

/** The amount that the user typed, and whether it is in error. */
data class AmountUiEvent(val amountText: String, val isError: Boolean)
