/*
 * Handles a one-argument value callback by casting the value to String and forwarding it, with the
 * held ValueState, to IncomeCountriesScreen.updateValue.
 */
package o

import shared.ValueState

import kotlin.jvm.internal.Lambda

internal class IncomeCountriesValueChanged(@JvmField val state: ValueState<String>) :
        Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        onValueChanged(p1 as String)
        return Unit
    }

    fun onValueChanged(value: String) {
        IncomeCountriesScreen.updateValue(state, value)
    }
}
