/*
 * Maps PolicyDetails to a ViewState and returns a result flow by passing the request's argument to
 * the injected listener.
 */
package core

import kotlinx.coroutines.flow.Flow

class PolicyDetailsUseCase @Injectable constructor(
    private val imageSelectionListener: X509CertificateImpl2
) : MRZData() {

    /**
     * The cast makes this call resolve to the PolicyDetails overload of read; other input types
     * throw ClassCastException.
     */
    override fun mapResult(input: Any): Any = read(input as PolicyDetails)

    override fun read(input: Any): Flow<ResultState<PolicyDetails>> = observe(input as FlowRequest)

    override fun write(): Any = createInitialState()

    protected fun read(details: PolicyDetails): ViewState = OnfidoMlModelDownloaderInternal.map(details)

    protected fun createInitialState(): ViewState = ViewState(0.toByte())

    protected fun observe(request: FlowRequest): Flow<ResultState<PolicyDetails>> = imageSelectionListener.read(request.argument())
}
