package shared

import java.math.BigDecimal

/** State of the screen whose view model uses [TransferIbanDetailsState]. */
data class TransferIbanDetailsState(
    val paymentModel: Any? = null,
    val isLoading: Boolean = false,
    val isDetailsErrorVisible: Resource<Boolean> = Resource(false),
    val isContinueEnabled: Resource<Boolean> = Resource(false),
    val amount: Any? = null,
    val fee: BigDecimal = BigDecimal.ZERO,
    val transferTiming: Resource<TransferTiming> = Resource(TransferTiming.NONE),
    val feeCurrency: Resource<String> = Resource(""),
    val details: Resource<TextFieldState> = Resource(TextFieldState()),
    val paymentScope: Any? = null,
    val totalAmount: Resource<Any?> = Resource(),
    val isAmountErrorVisible: Resource<Boolean> = Resource(false),
    val fees: Resource<List<InstantPaymentFees.Fee>> = Resource(emptyList<InstantPaymentFees.Fee>()),
    val amountInput: Resource<Any?> = Resource(),
) : ViewState
