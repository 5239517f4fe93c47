package app

import kotlinx.coroutines.flow.Flow

class FetchUseCase @Injectable constructor(
    private val certificate: CertificateRepository
) : FlowUseCase<FetchParams, Unit>() {
    override fun onResult(result: Unit) {
        handleResult(result)
    }

    override fun buildFlow(params: FetchParams): Flow<Outcome<Unit>> {
        return certificate.fetch(params.query())
    }

    override fun defaultValue() { }

    protected fun handleResult(result: Unit) {}
}
