/*
 * Reducer that reads the first item of a transfer-flag field as an amount, stores it as a
 * BigDecimal transfer amount and sets the limits loading flag to not loading.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.AmountValue
import domain.Field
import domain.TransferDetailsState
import domain.TransferFlag
import java.math.BigDecimal
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object HandleEventStateLambda18 : Lambda<TransferDetailsState>(2),
    Function2<TransferDetailsState, Field<TransferFlag>, TransferDetailsState> {
    override fun invoke(
        info: TransferDetailsState,
        available: Field<TransferFlag>,
    ): TransferDetailsState {
        // Needs a non-empty items list whose first element is an AmountValue; an empty list or an
        // element of another type throws at this line.
        val amountValue = available.value.items[0] as AmountValue
        val bigDecimal = BigDecimal.valueOf(amountValue.number())
        return info.copy(
            accountLimitLoadingFlag = Field(false, isLoading = false),
            transferAmount = Field(bigDecimal),
        )
    }
}
