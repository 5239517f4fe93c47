/*
 * Forwards changes of an observed local to a callback. Each update reads the current value and
 * calls onChanged only when that value differs from the last one seen. Equality follows the
 * callback, so two consumers with the same lambda count as equal.
 */
package app

internal class ValueChangeConsumer(
    private val onChanged: (ObservedValue?) -> Unit
) : LocalsConsumer {
    private var lastValue: ObservedValue? = null

    override fun equals(other: Any?): Boolean {
        return this === other || (other is ValueChangeConsumer && other.onChanged == onChanged)
    }

    override fun hashCode(): Int = onChanged.hashCode()

    override fun onLocalsUpdated(constraints: LocalReadScope) {
        // lastValue starts as null, so a first reading of null does not call the callback.
        val newValue = constraints.current(ObserverLocals.key()) as ObservedValue?
        if (newValue != lastValue) {
            lastValue = newValue
            onChanged(newValue)
        }
    }
}
