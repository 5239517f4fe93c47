/*
 * Predicate on a transfer-flag Field whose result is whatever copyWith(true) returns for that
 * field.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.Field
import domain.TransferFlag
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object HandleEventStateLambda17 : Lambda<Boolean>(1),
    Function1<Field<TransferFlag>, Boolean> {
    override fun invoke(available: Field<TransferFlag>): Boolean = available.copyWith(true)
}
