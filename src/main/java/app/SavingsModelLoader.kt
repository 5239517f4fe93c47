/*
 * Adapts a savings query into a SavingsRequest for the data source and converts each SavingsDto
 * response into a presentment model.
 */
package app

import ro.fenbeto.businessmodel.savings.model.SavingsAccountPresentmentModel
import kotlinx.coroutines.flow.Flow

/**
 * Loads the savings presentment model through [SavingsDataSource].
 */
class SavingsModelLoader @InjectConstructor constructor(
    private val source: SavingsDataSource
) : ModelLoader<SavingsQuery, SavingsDto, SavingsAccountPresentmentModel>() {

    /**
     * Returns the empty presentment model from the model's own factory.
     */
    override fun savingsModel(): ro.fenbeto.businessmodel.savings.model.SavingsAccountPresentmentModel =
        ro.fenbeto.businessmodel.savings.model.SavingsAccountPresentmentModel.empty()

    override fun toModel(
        response: SavingsDto
    ): ro.fenbeto.businessmodel.savings.model.SavingsAccountPresentmentModel =
        response.toPresentmentModel()

    /**
     * Only amount, currency and funding category are passed from the query, in that order.
     */
    override fun load(
        query: SavingsQuery
    ): Flow<LoadResult<SavingsDto>> =
        source.fetch(
            SavingsRequest(
                query.amount(),
                query.currency(),
                query.fundingCategory()
            )
        )
}
