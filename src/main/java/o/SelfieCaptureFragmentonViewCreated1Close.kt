/*
 * Wraps a close action as a no-argument function: invoking it asks
 * BiometricTokenEncryptionResponse.resolveMember for a one-argument function tied to the captured
 * created instance and passes it the close action.
 */
package o

internal class SelfieCaptureFragmentonViewCreated1Close(private val created: SelfieCaptureFragmentonViewCreated1) : () -> Unit {
    @Override
    override fun invoke() {
        launchViewModel()
    }

    fun launchViewModel() {
        (BiometricTokenEncryptionResponse.resolveMember(arrayOf<Any?>(created), 1598841046, -1598841035, System.identityHashCode(created)) as (Any?) -> Any?)
            .invoke(SelfieCaptureFragmentviewModel2invokeinlinedcreateAbstractSavedStateFactorydefault1.RemoteActionCompatParcelizer.read.actions.close)
    }
}
