/*
 * Fetches the next loan installment from the injected repository, using the argument taken from
 * the parameters. Each response is turned into a LoanNextInstallmentModel by InstallmentMapper.
 */
package core

import kotlinx.coroutines.flow.Flow
import ro.fenbeto.businessmodel.loans.model.LoanNextInstallmentModel

class LoanNextInstallmentUseCase @InjectConstructor constructor(
    private val certificate: InstallmentRepository
) : ParamFlowUseCase<InstallmentParams, InstallmentResponse, LoanNextInstallmentModel>() {
    override fun map(data: InstallmentResponse): LoanNextInstallmentModel {
        return InstallmentMapper.toModel(data)
    }

    /**
     * Supplies a freshly created default model rather than null, as the fallback value for the
     * base class.
     */
    override fun defaultValue(): LoanNextInstallmentModel {
        return LoanNextInstallmentModel.createDefault()
    }

    override fun flow(params: InstallmentParams): Flow<ResultState<InstallmentResponse>> {
        return certificate.fetch(
            params.argument()
        )
    }
}
