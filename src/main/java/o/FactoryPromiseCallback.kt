package o

/** Reports `false` to [onResult], whatever string it receives. */
internal class FactoryPromiseCallback(private val onResult: (Boolean) -> Unit) : (String) -> Unit {
    /**
     * onResult fires once per call, so each string received triggers another callback.
     */
    override fun invoke(isCompatible: String) = onResult(false)
}
