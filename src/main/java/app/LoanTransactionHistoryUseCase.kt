/*
 * Builds a loan transaction history request from LoanTransactionHistoryParams and returns the
 * repository's Flow of Outcome-wrapped DTOs; map converts each DTO through
 * LoanTransactionHistoryMapper, and defaultValue supplies an empty model.
 */
package app

import kotlinx.coroutines.flow.Flow
import ro.fenbeto.businessmodel.loans.model.LoanTransactionHistoryModel

class LoanTransactionHistoryUseCase @InjectedConstructor constructor(
    private val repository: LoanRepository
) : FlowUseCase<LoanTransactionHistoryParams, LoanTransactionHistoryDto, LoanTransactionHistoryModel>() {

    override fun map(dto: LoanTransactionHistoryDto): LoanTransactionHistoryModel {
        return LoanTransactionHistoryMapper.toModel(dto)
    }

    override fun defaultValue(): LoanTransactionHistoryModel {
        return LoanTransactionHistoryModel.empty()
    }

    override fun execute(params: LoanTransactionHistoryParams): Flow<Outcome<LoanTransactionHistoryDto>> {
        val id = params.id()
        val endTime = params.endTime()
        val startTime = params.startTime()
        val page = params.page()
        // Page size is the one value not read by an accessor: dispatch receives params, and its
        // result is cast to Int, which fails at runtime for any other type.
        val pageSize = LoanTransactionHistoryParams.dispatch(
            arrayOf<Any?>(params), 331012154, -331012154, System.identityHashCode(params)
        ) as Int
        // The request takes startTime before endTime, the reverse of the order the locals are read
        // in.
        return repository.transactionHistory(LoanTransactionHistoryRequest(id, startTime, endTime, page, pageSize))
    }
}
