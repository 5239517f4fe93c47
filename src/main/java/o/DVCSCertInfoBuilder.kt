/*
 * Adapts a guessParameterSpec to getStringCheckDigit. The flow comes straight from spec.read(),
 * each item is cast to setScanningStateTo and turned into text by its write(), and write() falls
 * back to an empty string.
 */
package o

import kotlinx.coroutines.flow.Flow

class DVCSCertInfoBuilder @CapturePresenterstartLivenessProcessing2 constructor(
    private val spec: guessParameterSpec
) : getStringCheckDigit() {

    companion object {
        @JvmStatic
        private val seedValue: Int = guessParameterSpec.IconCompatParcelizer
    }

    /**
     * Any value not of type setScanningStateTo throws ClassCastException here.
     */
    override fun IconCompatParcelizer(value: Any?): Any? {
        return RemoteActionCompatParcelizer(value as setScanningStateTo)
    }

    override fun write(): Any? {
        return ActivityViewModelLazyKt()
    }

    override fun IconCompatParcelizer(): Flow<removeStep<setScanningStateTo>> {
        return spec.read()
    }

    protected fun RemoteActionCompatParcelizer(to: setScanningStateTo): String {
        return to.write()
    }

    protected fun ActivityViewModelLazyKt(): String = ""
}
