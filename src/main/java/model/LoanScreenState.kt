package model

import common.Field

/** The state of the loan document and payment screens, one field per value that the loans view model's handlers set. */
data class LoanScreenState(
    val loading: Field<Boolean> = Field(value = false),
    val selectedDocument: Field<String>? = null,
    val documentInput: Field<String>? = null,
    val submissionEnabled: Field<Boolean> = Field(value = false),
    val amount: Field<AmountUiEvent> = Field(value = AmountUiEvent("", false)),
    val price: Field<String> = Field(value = ""),
    val currency: Field<String> = Field(value = ""),
    val monthlyPayment: Field<String> = Field(value = ""),
    val termLabel: Field<String> = Field(value = ""),
    val reviewAgreed: Field<Boolean> = Field(value = false),
    val reviewCleared: Field<Boolean> = Field(value = false),
    val screenInput: Field<Boolean>? = null
)
