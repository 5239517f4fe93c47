/*
 * A no-argument callback whose invoke does nothing.
 */
package app

internal object DispatchCallbackRead : Function0<Unit> {

    override fun invoke() {

    }
}
