/*
 * Takes a string and sends seven events to the verifier's sink in a fixed order: two with fixed
 * arguments, three that carry the string, then two more with fixed arguments.
 */
package o

internal class VerifierSendCallback(
    private val verifier: EnrollmentVerifier
) : Function1<String, Unit> {
    override fun invoke(str: String) {
        verifier.sink().invoke(squeeze.IconCompatParcelizer.addMenuProvider(false))
        verifier.sink().invoke(squeeze.IconCompatParcelizer.addOnConfigurationChangedListener.write)
        // The same str goes into three events in a row, and sink() is called anew for each one.
        verifier.sink().invoke(squeeze.IconCompatParcelizer.ActivityViewModelLazyKtviewModelsfactoryPromise1(str))
        verifier.sink().invoke(squeeze.IconCompatParcelizer.ComponentActivity(str))
        verifier.sink().invoke(squeeze.IconCompatParcelizer.ActivityViewModelLazyKt(str, true, false))
        verifier.sink().invoke(squeeze.IconCompatParcelizer.getDefaultViewModelProviderFactory(false))
        verifier.sink().invoke(squeeze.IconCompatParcelizer.viewModels(RIPEMD128Digest.BUY))
    }
}
