package shared

import common.UiMessage
import core.Event
import java.math.BigDecimal

/**
 * State of the transfer details screen ([ro.fenbeto.enrollment.viewmodel.AccountTransferMoneyDetailsViewModel]): the
 * amount and its total with the fee, whether the amount is wrong and Continue is shown, and the scheduled date; the
 * state of the typed amount, the chosen fee type and the transfer detail text with its error.
 */
data class AccountTransferMoneyDetailsState(
    val amountFromExchangeCalculator: Event<String> = Event(""),
    val totalAmount: Event<String> = Event(""),
    val fee: BigDecimal = BigDecimal.ZERO,
    val isErrorAmount: Event<Boolean> = Event(false),
    val isContinueVisible: Event<Boolean> = Event(false),
    val scheduledFor: String? = null,
    val amountInputValue: Event<AmountInputState> = Event(),
    val selectedFeeType: Event<TransferType> = Event(TransferType.INITIAL),
    val transferDetail: Event<UiMessage> = Event(UiMessage("", false)),
) : ViewState
