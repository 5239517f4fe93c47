/*
 * Orders beneficiary accounts by holder name without regard to letter case, lowercasing both names
 * before a natural string comparison.
 */
package ro.fenbeto.enrollment.viewmodel

import ro.fenbeto.businessmodel.accounts.model.BeneficiariesAccountModel

class AccountRecipientsHolderNameComparator<T> : Comparator<BeneficiariesAccountModel> {
    override fun compare(o1: BeneficiariesAccountModel, o2: BeneficiariesAccountModel): Int {
        return compareValues(o1.holderName.lowercase(), o2.holderName.lowercase())
    }
}
