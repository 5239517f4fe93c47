/*
 * Wraps a click callback as a no-argument function that forwards each call to it.
 */
package o

internal class BackButtonClickAction(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        click()
    }

    fun click() {
        onClick()
    }
}
