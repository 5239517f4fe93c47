/*
 * Adapts the close action into a no-argument callback for the top bar: invoking it gets a
 * one-argument function for created from BiometricTokenEncryptionResponse.resolveMember and passes
 * it the close action.
 */
package o

internal class SelfieCaptureFragmentonViewCreated1TopBarClose(private val created: SelfieCaptureFragmentonViewCreated1) : () -> Unit {
    @Override
    override fun invoke() {
        onClose()
    }

    fun onClose() {
        (BiometricTokenEncryptionResponse.resolveMember(arrayOf<Any?>(created), 1598841046, -1598841035, System.identityHashCode(created)) as (Any?) -> Any?)
            .invoke(SelfieCaptureFragmentviewModel2invokeinlinedcreateAbstractSavedStateFactorydefault1.RemoteActionCompatParcelizer.read.actions.close)
    }
}
