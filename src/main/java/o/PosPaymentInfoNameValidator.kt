/*
 * Forwards a string to validate, which ignores it and returns Unit.
 */
package o

import kotlin.jvm.internal.Lambda

internal object PosPaymentInfoNameValidator : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(name: String) = validate(name)

    fun validate(name: String) = Unit
}
