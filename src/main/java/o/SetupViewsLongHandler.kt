/*
 * Handles a picked Long value. It stores the value in the shared valueRef, then sends the screen's
 * current callback a field change event with the field label, countRef's count as a Double, and
 * the stored value.
 */
package o

import domain.SettingsScreen

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class SetupViewsLongHandler(
    private val valueRef: Ref.LongRef,
    private val screen: SettingsScreen,
    private val field: FieldSpec,
    private val countRef: Ref.IntRef
) : Lambda<Unit>(1), Function1<Long, Unit> {

    override fun invoke(value: Long) {
        onValuePicked(value)
    }

    fun onValuePicked(value: Long) {
        // Other lambdas holding the same valueRef, such as SetupViewsNestedAction, see this value
        // on their next use.
        valueRef.element = value
        val callback = screen.currentCallback()
        val label = field.label
        val count = countRef.element.toDouble()
        val picked = valueRef.element
        callback.invoke(SettingsEvent.Field.Change(label, count, picked))
    }
}
