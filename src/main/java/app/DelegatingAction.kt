/*
 * Wraps a no-argument action and runs it each time it is invoked.
 */
package app

internal class DelegatingAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
