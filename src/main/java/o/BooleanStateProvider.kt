/*
 * Supplies, via invoke or create, an ObservableState<Boolean> that starts at false; INSTANCE gives
 * callers one shared provider object.
 */
package o

import app.ObservableState

import kotlin.jvm.internal.Lambda

internal class BooleanStateProvider : Lambda<ObservableState<Boolean>>(0), Function0<ObservableState<Boolean>> {

    override fun invoke(): ObservableState<Boolean> {
        return create()
    }

    fun create(): ObservableState<Boolean> {
        return ObservableStates.of(false)
    }

    companion object {
        @JvmField
        val INSTANCE = BooleanStateProvider()
    }
}
