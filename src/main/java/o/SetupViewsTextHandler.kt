/*
 * Handles text input by parsing it to an Int with TextNumbers and storing that in the shared
 * countRef. It then sends a field change event with the field label, that count as a Double and a
 * value derived from valueRef.
 */
package o

import domain.SettingsScreen

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class SetupViewsTextHandler(
    private val countRef: Ref.IntRef,
    private val screen: SettingsScreen,
    private val field: FieldSpec,
    private val valueRef: Ref.LongRef
) : Lambda<Unit>(1), Function1<String, Unit> {

    override fun invoke(text: String) {
        onTextChanged(text)
    }

    fun onTextChanged(text: String) {
        countRef.element = TextNumbers.toInt(text)
        val callback = screen.currentCallback()
        val label = field.label
        val count = countRef.element.toDouble()
        // SetupViewsLongHandler sends the raw picked value, but this handler first passes
        // valueRef's value through SettingsScreen.adjustedValue.
        val value = SettingsScreen.adjustedValue(screen, valueRef.element)
        callback.invoke(SettingsEvent.Field.Change(label, count, value))
    }
}
