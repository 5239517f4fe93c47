/*
 * Predicate on a validation-result Field, joined by short-circuit OR: Field.isPresent is tried
 * first, then the field's invoke, then Field.checkIdentity, each only if the earlier ones are
 * false.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.Field
import domain.ValidationResult
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object EventAvailabilityLambda : Lambda<Boolean>(1),
    Function1<Field<ValidationResult>, Boolean> {
    override fun invoke(available: Field<ValidationResult>): Boolean = Field.isPresent(available) || available() || Field.checkIdentity(arrayOf<Any>(available), 324526967, -324526966, System.identityHashCode(available)) as Boolean
}
