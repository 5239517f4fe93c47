/*
 * Wraps a no-argument action so that invoking it runs the action only when flag is false.
 */
package ui

internal class ConditionalAction(
    private val flag: Boolean,
    private val action: () -> Unit
) : () -> Unit {

    override fun invoke() {
        runUnlessFlagged()
    }

    fun runUnlessFlagged() {
        if (!flag) {
            action()
        }
    }
}
