/*
 * Adapts the accounts repository to the flow use case for savings accounts: it fetches the
 * accounts of type SAVINGS for the params id, maps them to models, and falls back to an empty
 * list.
 */
package common

import ro.fenbeto.businessmodel.savings.model.SavingAccountModel
import kotlinx.coroutines.flow.Flow

class GetSavingAccountsUseCase @InjectConstructor constructor(
    private val source: AccountsRepository
) : FlowUseCase<SavingAccountsParams, List<SavingAccountDto>, List<SavingAccountModel>>() {
    override fun fetch(params: SavingAccountsParams): Flow<Resource<List<SavingAccountDto>>> =
        source.getAccounts(params.id(), AccountType.SAVINGS)

    /**
     * Each DTO maps to one model, in the same order.
     */
    override fun transform(list: List<SavingAccountDto>): List<SavingAccountModel> =
        list.map { 
            SavingAccountMapper.toModel(it) 
        }

    override fun emptyResult(): List<SavingAccountModel> = emptyList()
}
