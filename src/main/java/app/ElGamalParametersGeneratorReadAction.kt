package app

internal class ElGamalParametersGeneratorReadAction(private val generator: ElGamalParametersGenerator) : () -> Unit {
    fun write() {
        // Resolves a callback for the generator and sends it the event.
        (BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(generator), 1598841046, -1598841035, System.identityHashCode(generator)
        ) as (Any?) -> Unit)(ScreenEvent.Navigation.Flow.Dismiss.instance)
    }

    @Override
    override operator fun invoke() {
        this.write()
    }
}
