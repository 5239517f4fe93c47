/*
 * Wraps a no-argument action and runs it once per invocation.
 */
package o

internal class MenuProviderAction(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() = action()
}
