/*
 * Streams certificates from the repository for the params converted by toRequest, maps loaded
 * CertificateListData to a state via StateFactory.fromData, and starts from
 * CertificateListState.initial(); all three are overrides of FlowUseCase.
 */
package o

import kotlinx.coroutines.flow.Flow

public class CertificateList @Injectable constructor(
    private val repository: CertificateRepository
) : FlowUseCase<CertificateListParams, CertificateListData, CertificateListState>() {

    protected override fun createFlow(params: CertificateListParams): Flow<Resource<CertificateListData>> {
        return repository.getCertificates(params.toRequest())
    }

    protected override fun mapResult(data: CertificateListData): CertificateListState = StateFactory.fromData(data)
    protected override fun initialState(): CertificateListState = CertificateListState.initial()
}
