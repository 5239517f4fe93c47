/*
 * Orders beneficiary accounts by alias without regard to letter case, lowercasing both aliases
 * before a natural string comparison.
 */
package ro.fenbeto.enrollment.viewmodel

import ro.fenbeto.businessmodel.accounts.model.BeneficiariesAccountModel

class AccountRecipientsAliasComparator<T> : Comparator<BeneficiariesAccountModel> {
    override fun compare(o1: BeneficiariesAccountModel, o2: BeneficiariesAccountModel): Int {
        return compareValues(o1.alias.lowercase(), o2.alias.lowercase())
    }
}
