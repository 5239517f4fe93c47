package domain

import java.math.BigDecimal

/** State of the screen that confirms a transfer to a card. */
data class ConfirmP2pMoneyState(
    val cards: Field<List<PaymentCard>> = Field(emptyList()),
    val selectedCard: Field<PaymentCard?> = Field(null),
    val limitsAvailable: Field<P2pLimits?> = Field(null),
    val isDefaultLimit: Field<Boolean> = Field(false),
    val amountRange: Field<AmountRange> = Field(AmountRange(BigDecimal.ZERO, BigDecimal.ZERO)),
    val isAmountOverLimit: Field<Boolean> = Field(false),
    val amountOverMaxLimit: Field<Boolean> = Field(false),
    val amountValidationStatus: Field<Pair<Boolean, String>> = Field(Pair(true, "")),
    val canSubmit: Field<Boolean> = Field(false),
    val transferFxMessageAvailable: Field<Pair<Boolean, Boolean>> = Field(Pair(false, false)),
)
