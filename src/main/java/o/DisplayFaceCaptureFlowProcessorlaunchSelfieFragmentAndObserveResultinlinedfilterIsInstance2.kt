/*
 * Maps MRZData's untyped hooks onto typed calls. read(Any) gets a flow from the injected
 * flowSource, IconCompatParcelizer(Any) forwards to the retry object, and write() returns a new
 * default result. An argument of the wrong type throws ClassCastException.
 */
package o

import kotlinx.coroutines.flow.Flow

class DisplayFaceCaptureFlowProcessorlaunchSelfieFragmentAndObserveResultinlinedfilterIsInstance2 @CapturePresenterstartLivenessProcessing2 constructor(
    private val flowSource: getNamedCurveOid
) : MRZData() {

    override fun read(o1: Any): Flow<*> {
        // The cast picks the protected String overload, so this is not recursion.
        return this.read(o1 as String)
    }

    override fun write(): Any {
        return this.createDefaultResult()
    }

    override fun IconCompatParcelizer(o1: Any): Any {
        return this.read(o1 as showNfcScanRetry)
    }

    protected fun read(retry: showNfcScanRetry): instrumented1newLandroidcontentContextLcomonfidoandroidsdkcaptureDocumentTypeL {
        return retry.IconCompatParcelizer()
    }

    protected fun createDefaultResult(): instrumented1newLandroidcontentContextLcomonfidoandroidsdkcaptureDocumentTypeL {
        // Each call builds a fresh instance from a zero byte.
        return instrumented1newLandroidcontentContextLcomonfidoandroidsdkcaptureDocumentTypeL(0.toByte())
    }

    protected fun read(s: String): Flow<removeStep<showNfcScanRetry>> {
        return this.flowSource.write(s)
    }
}
