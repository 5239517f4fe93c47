/*
 * Boolean test on a limits Field, joined by short-circuit OR: the field's own invoke runs first,
 * then Field.checkIdentity, then Field.isPresent, each only if the earlier ones are false.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.Field
import domain.LimitsSource
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object AccountLimitsCheckLambda : Lambda<Boolean>(1),
    Function1<Field<LimitsSource>, Boolean> {
    override fun invoke(available: Field<LimitsSource>): Boolean = available() || Field.checkIdentity(arrayOf<Any>(available), 324526967, -324526966, System.identityHashCode(available)) as Boolean || Field.isPresent(available)
}
