/*
 * Loads a loan's repayment schedules from the injected repository as a flow of resources, using
 * the params' loan id. `map` turns a response into a model through the mapper, and `defaultValue`
 * supplies an empty model.
 */
package app

import kotlinx.coroutines.flow.Flow
import ro.fenbeto.businessmodel.loans.model.LoanRepaymentSchedulesModel

class GetLoanRepaymentSchedulesUseCase @Injectable constructor(
    private val certificate: LoanRepaymentRepository
) : FlowUseCase() {

    /**
     * The unchecked casts here and in `createFlow` throw on null or any other input type.
     */
    override fun map(input: Any?): Any? = mapResponse(input as LoanRepaymentSchedulesResponse)

    override fun createFlow(input: Any?): Flow<*> = loadSchedules(input as LoanRepaymentSchedulesParams)

    override fun defaultValue(): Any? = emptySchedules()

    protected fun mapResponse(response: LoanRepaymentSchedulesResponse): LoanRepaymentSchedulesModel = LoanRepaymentSchedulesMapper.toModel(response)
    /**
     * The empty model has a blank first field and no schedules.
     */
    protected fun emptySchedules(): LoanRepaymentSchedulesModel = LoanRepaymentSchedulesModel("", listOf())
    protected fun loadSchedules(params: LoanRepaymentSchedulesParams): Flow<Resource<LoanRepaymentSchedulesResponse>> =
        certificate.getLoanRepaymentSchedules(params.loanId())
}
