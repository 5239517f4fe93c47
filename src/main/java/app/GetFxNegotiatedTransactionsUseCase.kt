/*
 * Supplies the three hooks FlowUseCase needs to stream negotiated FX transactions: the repository
 * flow as source, a mapper conversion to the model, and an empty model as default.
 */
package app

import kotlinx.coroutines.flow.Flow
import ro.fenbeto.businessmodel.fx.model.FxNegotiatedTransactionsModel

class GetFxNegotiatedTransactionsUseCase @InjectConstructor constructor(
    private val repository: FxNegotiatedTransactionsRepository
) : FlowUseCase<FxNegotiatedTransactionsData, FxNegotiatedTransactionsModel>() {

    override fun source(): Flow<Resource<FxNegotiatedTransactionsData>> {
        return repository.negotiatedTransactions()
    }

    protected override fun map(data: FxNegotiatedTransactionsData): FxNegotiatedTransactionsModel {
        return FxNegotiatedTransactionsMapper.toModel(data)
    }

    protected override fun defaultValue(): FxNegotiatedTransactionsModel {
        // Built with the no-argument constructor, so it holds whatever defaults the model
        // declares.
        return FxNegotiatedTransactionsModel()
    }
}
