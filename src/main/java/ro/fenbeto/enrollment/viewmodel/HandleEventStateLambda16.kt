/*
 * Stateless reducer that only marks account limits as loading. This is the same value the limits
 * update reducer sets when its field's invoke returns true.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.Field
import domain.TransferDetailsState
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object HandleEventStateLambda16 : Lambda<TransferDetailsState>(1),
    Function1<TransferDetailsState, TransferDetailsState> {
    override fun invoke(info: TransferDetailsState): TransferDetailsState =
        info.copy(
            accountLimitLoadingFlag = Field(false, isLoading = true),
        )
}
