/*
 * A zero-argument function object whose invocation does nothing and returns Unit.
 */
package o

import kotlin.jvm.internal.Lambda

internal object OtherRecipientInfoEmptyAction : Lambda<Unit>(0),
    kotlin.jvm.functions.Function0<Unit> {

    override fun invoke() = Unit
}
