/*
 * Forwards each invoke straight to the wrapped lambda, passing along any exception it throws.
 */
package o

internal class WriteBlockWrapper(
    private val action: () -> Unit
) : Function0<Unit> {

    override fun invoke() {
        action()
    }
}
