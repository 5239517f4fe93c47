/*
 * Stores the received string in the shared result reference, then sends it to the controller's
 * event handler as a ValueChanged event for the field, passing the holder's long unchanged rather
 * than through ValueConverter.
 */
package o

import domain.FormField

import kotlin.jvm.internal.Ref

internal class StringCallback(
    private val result: Ref.ObjectRef<String>,
    private val factory: InputController,
    private val background: FormField,
    private val holder: Ref.LongRef
) : (String) -> Unit {
    fun process(data: String) {
        result.element = data
        val function = factory.eventHandler()
        val s = background.id()
        val str = result.element
        val l = holder.element
        function(FormEvent.Input.ValueChanged(s, str, l))
    }

    override fun invoke(value: String) {
        process(value)
    }

}
