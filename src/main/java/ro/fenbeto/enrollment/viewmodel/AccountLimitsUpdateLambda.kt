/*
 * Folds a limits Field into the transfer state, picks one of three outcomes and returns a changed
 * copy, so the state passed in is left as it was.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.Field
import domain.LimitsSource
import domain.TransferDetailsState
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object AccountLimitsUpdateLambda : Lambda<TransferDetailsState>(2),
    Function2<TransferDetailsState, Field<LimitsSource>, TransferDetailsState> {
    override fun invoke(
        info: TransferDetailsState,
        available: Field<LimitsSource>
    ): TransferDetailsState = when {
        // This branch is checked first, so when the field's invoke returns true, limits are marked
        // as loading even if a value is also present.
        available() -> info.copy(accountLimitLoadingFlag = Field(false, isLoading = true))
        // Only this branch reads max, min, available balance and the credit flag from the value;
        // the other two branches keep the earlier values of these fields.
        Field.isPresent(available) ->
            info.copy(
                accountLimitLoadingFlag = Field(true, isLoading = false),
                accountLimitMax = available.value.limitMax(),
                accountLimitMin = available.value.limitMin(),
                accountAvailableBalance = available.value.availableBalance(),
                creditAccountFlag = available.value.creditAccount(),
            )
        else -> info.copy(accountLimitLoadingFlag = Field(false, isLoading = false))
    }
}
