/*
 * Observes deposit products from the repository for the key built from the params and maps each
 * emitted list of DTOs to deposit account models. An empty model list is supplied as the use
 * case's empty value.
 */
package o

import shared.ProductType

import kotlinx.coroutines.flow.Flow
import ro.fenbeto.businessmodel.savings.model.DepositAccountModel

class DepositAccountListMapper @InjectConstructor constructor(
    private val source: ProductsRepository,
) : MappingFlowUseCase<ProductsParams, List<DepositAccountDto>, List<DepositAccountModel>>() {
    override fun buildFlow(params: ProductsParams): Flow<Resource<List<DepositAccountDto>>> =
        source.observeProducts(params.key(), ProductType.DEPOSITS)

    override fun emptyList(): List<DepositAccountModel> = kotlin.collections.emptyList()

    override fun map(entity: List<DepositAccountDto>): List<DepositAccountModel> =
        entity.map { it.toDepositAccountModel() }
}
