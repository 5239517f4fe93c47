/*
 * A one-argument callback that accepts any number and does nothing with it.
 */
package app

internal object DispatchCallbackAddContentView : Function1<Number, Unit> {
    override fun invoke(number: Number) {
    }
}
