/*
 * Wraps a timer triple and a callback as a no-argument function that forwards the triple only when
 * its Boolean component is true.
 */
package o

import common.ValueTriple

class TimerActivationCallback(
    private val timer: ValueTriple<Double, String, Boolean>,
    private val onActivate: (ValueTriple<Double, String, Boolean>) -> Unit
) : () -> Unit {
    override fun invoke() = createHtmlTextLayoutAlias()

    fun createHtmlTextLayoutAlias() {
        if (timer.third) {
            onActivate(timer)
        }
    }
}
