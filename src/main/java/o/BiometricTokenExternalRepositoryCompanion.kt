/*
 * Passes the params' write() result to the analytics read call, then maps each
 * OnfidoDocumentDetector it yields to its value() string.
 */
package o

import shared.BaseUseCase

class BiometricTokenExternalRepositoryCompanion @InjectConstructor constructor(
    private val analytics: HostedWebModuleResponseAnalyticsCompanion,
) : BaseUseCase<BiometricTokenInternalRepository, String>() {
    override fun buildOperation(): Operation<String> {
        val read = analytics.read(getParams().write())
        val mapper: (OnfidoDocumentDetector) -> String = BiometricTokenExternalRepositoryCompanionMapper
        return read.map(mapper)
    }
}
