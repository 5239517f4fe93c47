/*
 * Provides one shared callback that accepts a nullable boolean and does nothing with it.
 */
package o

import kotlin.jvm.internal.Lambda

internal class IgnoreBooleanLambda internal constructor() : Lambda<Unit>(1), (Boolean?) -> Unit {

    override fun invoke(value: Boolean?) {
    }

    companion object {
        @JvmField
        val INSTANCE = IgnoreBooleanLambda()
    }
}
