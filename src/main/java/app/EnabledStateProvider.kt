/*
 * Always yields a state value of true, and the shared INSTANCE lets callers reuse one provider
 * instead of creating new ones.
 */
package app

import kotlin.jvm.internal.Lambda

internal class EnabledStateProvider : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        return provide()
    }

    fun provide(): StateValue<Boolean> {
        return StateValues.of(true)
    }

    companion object {
        @JvmField
        val INSTANCE = EnabledStateProvider()
    }
}
