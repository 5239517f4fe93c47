/*
 * Zero-argument callback that passes its screen and the code 162 to PaymentScreen.handle.
 */
package o

internal class ScreenActionHandler(
    private val key: PaymentScreen
) : () -> Unit {

    override fun invoke() {
        PaymentScreen.handle(key, 162)
    }
}
