/*
 * Sends an Evidence's content and metadata to the evidence repository as an EvidenceRequest and
 * exposes the repository's result flow unchanged, with a fresh NfcScanScreenCreator as the initial
 * state.
 */
package domain

class SubmitEvidenceUseCase @Injected constructor(
    private val util: EvidenceRepository
) : ParamsFlowUseCase() {
    override fun mapData(o1: Any): Any {
        val uiModel: NfcScanScreenCreator = o1 as NfcScanScreenCreator
        return this.mapResult(uiModel)
    }

    override fun execute(o1: Any): kotlinx.coroutines.flow.Flow<*> {
        // The cast is unchecked, so any parameter that is not an Evidence throws
        // ClassCastException.
        val scanResult: Evidence = o1 as Evidence
        return this.observe(scanResult)
    }

    override fun initialState(): Any {
        return createInitialState()
    }

    protected fun createInitialState(): NfcScanScreenCreator {
        return NfcScanScreenCreator("")
    }

    protected fun observe(evidence: Evidence): kotlinx.coroutines.flow.Flow<Resource<NfcScanScreenCreator>> {
        // Content and metadata are each read once and passed in that order as the request's two
        // arguments.
        val bytes = evidence.content()
        val boolean = evidence.metadata()
        return this.util.submit(
            EvidenceRequest(
                bytes,
                boolean
            )
        )
    }

    // Results are passed through unchanged
    protected fun mapResult(creator: NfcScanScreenCreator): NfcScanScreenCreator {
        return creator
    }
}
