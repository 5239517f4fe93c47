/*
 * Loads account groups from the source named by the input and maps them to saving account models,
 * with an empty list as the empty result.
 */
package app

import ro.fenbeto.businessmodel.savings.model.SavingAccountModel

class SavingAccountsUseCase @Injectable constructor(private val source: AccountSource) : MappingFlowUseCase<AccountGroup, List<SavingAccountModel>, SavingsViewModel>() {

    override fun sourceFlow(input: SavingsViewModel) = source.load(input.source())

    override fun emptyResult() = emptyList<SavingAccountModel>()

    /**
     * For example, if the matching group holds one SAVINGS item and one ROUND_UP item, the result
     * has one model with round-up disabled and two with it enabled.
     */
    override fun transform(output: AccountGroup): List<SavingAccountModel> {
        // Savings accounts are always kept; round-up accounts only when round-up is enabled.
        return output.groups()
            .filter { it.type() == sharedViewModel().accountType() }
            .flatMap { group -> group.items().filter { it.kind() == AccountType.SAVINGS || (it.kind() == AccountType.ROUND_UP && sharedViewModel().isRoundUpEnabled()) }.map(SavingAccountMapper::toSavingAccount) }
    }

    companion object {

        const val LIMIT: Int = 8
    }
}
