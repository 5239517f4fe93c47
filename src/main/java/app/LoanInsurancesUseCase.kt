/*
 * Loads loan insurance data as a flow from the injected source and maps each response into
 * LoanInsurancesModel, starting from an empty model.
 */
package app

import kotlinx.coroutines.flow.Flow
import ro.fenbeto.businessmodel.loans.model.LoanInsurancesModel

class LoanInsurancesUseCase
    @InjectedConstructor
    constructor(
        private val certificate: LoanInsurancesSource,
    ) : MappedFlowUseCase<LoanInsurancesRequest, LoanInsurancesResponse, LoanInsurancesModel>() {

    override fun initialValue(): LoanInsurancesModel = LoanInsurancesModel.empty()

    override fun mapResponse(input: LoanInsurancesResponse): LoanInsurancesModel =
        LoanInsurancesMapper.map(input)

    // Only the request's payload is handed to the source's load call.
    override fun fetch(input: LoanInsurancesRequest): Flow<ApiResult<LoanInsurancesResponse>> =
        certificate.load(input.payload())
}
