package domain

import java.math.BigDecimal
import ro.fenbeto.businessmodel.savings.model.DepositItem

/** State of the screen where the amount of a deposit or a saving is chosen. */
data class ChooseAmountState(
    val loading: Field<Boolean> = Field(false),
    val amount: Field<BigDecimal> = Field(BigDecimal.ZERO),
    val selectedAmount: BigDecimal? = null,
    val depositItem: Field<DepositItem?> = Field(null),
    val presentmentValue: Field<String> = Field(""),
    val accountAlias: Field<DisplayText> = Field(DisplayText.Text("")),
    val negotiatedDepositAlias: Field<DisplayText> = Field(DisplayText.Text("")),
    val transferMoney: Field<Boolean> = Field(false),
)
