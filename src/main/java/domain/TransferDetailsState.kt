package domain

/** The transfer details state: the fields that its view model sets and its screen reads. */
data class TransferDetailsState(
    val accountLimitLoadingFlag: Field<Boolean> = Field(false),
    val transactionName: Field<Any?> = Field(null),
    val buttonColorFlag: Any? = null,
    val transferAmount: Field<Any?> = Field(null),
    val accountLimitMax: Any? = null,
    val accountLimitMin: Any? = null,
    val accountAvailableBalance: Any? = null,
    val creditAccountFlag: Any? = null,
    val daysOfWeek: Field<Any?> = Field(null),
    val daysOfMonth: Field<Any?> = Field(null),
    val displayOptionsFlag: Field<Any?> = Field(false),
    val displayMessageFlag: Field<Any?> = Field(false),
    val accountBalance: Any? = null,
    val continueButtonState: Any? = null,
    val amountMessage: Any? = null,
    val availableBalance: Any? = null,
    val detailsValidated: Any? = null,
    val buttonState: Any? = null,
    val transferDetails: Field<Any?> = Field(null),
    val loadingFlag: Any? = null,
    val accountFromFlag: Field<Any?> = Field(null),
    val accountToFlag: Field<Boolean> = Field(false),
)
