/*
 * Reads deposits for a request from the data source and maps each loaded list to a presentment
 * model, starting from an empty model.
 */
package app

import kotlinx.coroutines.flow.Flow
import ro.fenbeto.businessmodel.savings.model.DepositsPresentmentModel

class GetDepositsPresentment @Injectable constructor(
    private val source: DepositsDataSource
) : FlowMappingUseCase<DepositsRequest, List<Deposit>, DepositsPresentmentModel>() {


    override fun initialValue(): DepositsPresentmentModel = DepositsPresentmentModel(emptyList())

    /**
     * Deposits keep their order; an empty list gives an empty model.
     */
    override fun transform(list: List<Deposit>): DepositsPresentmentModel =
        DepositsPresentmentModel(list.map { it.toPresentment() })

    /**
     * The request's two ids go into the query by position, primary first.
     */
    override fun read(request: DepositsRequest): Flow<Resource<List<Deposit>>> =

        source.deposits(DepositsQuery(
            request.primaryId(), request.secondaryId()
        ))
}
