/*
 * Use case whose flow forwards the request payload to the repository's fetch; validation and the
 * initial value do nothing.
 */
package o

import app.RequestParams

import kotlinx.coroutines.flow.Flow

class ConcatenationKDFGenerator @InjectConstructor constructor(
    private val repository: X509CertificateObject
) : MRZData<RequestParams, Void, Unit>() {

    override fun validate(request: Void) = Unit

    override fun createFlow(request: RequestParams): Flow<FlowResult<Void>> = repository.fetch(request.payload)

    override fun initialValue() = Unit
}
