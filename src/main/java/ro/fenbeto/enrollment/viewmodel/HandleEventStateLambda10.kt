/*
 * Stateless reducer that switches the transfer to the OneTime option and sets the button colour
 * field to 2, while every other state field is copied as it is.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.Field
import domain.TransferDetailsState
import domain.TransferOption
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object HandleEventStateLambda10 : Lambda<TransferDetailsState>(1),
    Function1<TransferDetailsState, TransferDetailsState> {
    override fun invoke(info: TransferDetailsState): TransferDetailsState =
        info.copy(
            transactionName = Field(TransferOption.OneTime),
            buttonColorFlag = Field<Int>(2),
        )
}
