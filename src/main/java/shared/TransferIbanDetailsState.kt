package shared

/** State of the screen whose view model uses [TransferIbanDetailsState]. */
data class TransferIbanDetailsState(
    val paymentModel: Any? = null,
    val isLoading: Boolean = false,
    val isDetailsErrorVisible: Resource<Boolean> = Resource(false),
    val isContinueEnabled: Resource<Boolean> = Resource(false),
    val amount: Any? = null,
    val fee: Any? = null,
    val transferTiming: Any? = null,
    val feeCurrency: Any? = null,
    val details: Any? = null,
    val paymentScope: Any? = null,
    val totalAmount: Resource<Any?> = Resource(),
    val isAmountErrorVisible: Resource<Boolean> = Resource(false),
    val fees: Any? = null,
    val amountInput: Resource<Any?> = Resource(),
) : ViewState
