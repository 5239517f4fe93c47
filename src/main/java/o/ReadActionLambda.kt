/*
 * When invoked, passes the default exit navigation type to a one-argument function obtained for
 * the screen.
 */
package o

internal class ReadActionLambda(private val prf: CardTransferScreen) : Function0<Unit> {
    override fun invoke() {
        dispatchEvent()
    }

    fun dispatchEvent() {
        val screen = prf
        (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(screen), 1598841046, -1598841035, System.identityHashCode(screen)) as Function1<Any?, *>)
            .invoke(TransferEvent.Navigation.Exit.Type.DEFAULT)
    }
}
