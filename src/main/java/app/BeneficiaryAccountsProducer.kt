/*
 * Turns each list of beneficiary account entries from the source into a list of account models,
 * one mapped model per entry, and supplies an empty list as the default.
 */
package app

import kotlinx.coroutines.flow.Flow
import ro.fenbeto.businessmodel.accounts.model.BeneficiariesAccountModel

class BeneficiaryAccountsProducer @InjectedConstructor constructor(
    private val source: BeneficiaryAccountsSource
) : AbstractFlowProducer<List<BeneficiaryAccountEntry>, List<BeneficiariesAccountModel>>() {
    override fun transform(o: Any?): List<BeneficiariesAccountModel> {
        // The cast is unchecked for element types, so a null or non-list argument throws here,
        // while wrong elements only fail inside the mapper.
        return mapAccounts(o as List<BeneficiaryAccountEntry>)
    }

    override fun create(): List<BeneficiariesAccountModel> {
        return createDefault()
    }

    protected fun mapAccounts(list: List<BeneficiaryAccountEntry>): List<BeneficiariesAccountModel> {
        return list.map { BeneficiaryAccountMapper.toModel(it) }
    }

    protected fun createDefault(): List<BeneficiariesAccountModel> {
        return emptyList()
    }

    override fun flow(): Flow<Envelope<List<BeneficiaryAccountEntry>>> {
        return source.observe()
    }
}
