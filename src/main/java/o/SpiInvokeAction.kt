/*
 * Passes the held host to AmountSelectionHost.proceed when invoked.
 */
package o

internal class SpiInvokeAction(private val spi: AmountSelectionHost) : () -> Unit {
    override fun invoke() {
        AmountSelectionHost.proceed(spi)
    }
}
