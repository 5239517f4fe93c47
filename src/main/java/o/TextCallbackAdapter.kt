/*
 * Lets a no-argument callback accept a TriggerEvent, which it ignores.
 */
package o

class TextCallbackAdapter(private val callback: () -> Unit) : (TriggerEvent) -> Unit {

    override fun invoke(text: TriggerEvent) = callback()
}
