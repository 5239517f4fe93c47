/*
 * One shared callback that only casts its argument to Number, throwing for anything else, and
 * returns Unit.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ConfigurationChangedListener internal constructor() : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        value as Number
    }

    companion object {
        @JvmField
        val INSTANCE = ConfigurationChangedListener()
    }
}
