/*
 * Fetches installment info by encoding and wrapping the request payload before passing it to the
 * repository. Results pass through unchanged, and an InstallmentsInfo of five empty strings serves
 * as the default.
 */
package app

import kotlinx.coroutines.flow.Flow

class GetInstallmentsUseCase @InjectConstructor constructor(
    private val repository: InstallmentsRepository
) : BaseFlowUseCase<InstallmentsRequest, InstallmentsInfo>() {

    override fun defaultValue(): InstallmentsInfo = InstallmentsInfo("", "", "", "", "")

    override fun execute(params: InstallmentsRequest): Flow<RequestState<InstallmentsInfo>> =
        repository.fetch(RequestEncoder.wrap(RequestEncoder.encode(params.getPayload())))

    override fun mapResult(result: InstallmentsInfo): InstallmentsInfo = result
}
