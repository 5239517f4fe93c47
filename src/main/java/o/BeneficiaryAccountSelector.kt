/*
 * When invoked, reports an AccountSelected action for one beneficiary account. Only accountUuid
 * and alias are copied, both from the second element of the pair returned by available.write(),
 * and every other field is null or an empty string.
 */
package o

import ro.fenbeto.businessmodel.accounts.model.BeneficiariesAccountModel

internal class BeneficiaryAccountSelector(
    private val stats: BeneficiariesScreen,
    private val available: DocumentAvailability<Pair<Boolean, BeneficiariesAccountModel>>,
) : () -> Unit {
    override fun invoke() {
        select()
    }

    /**
     * available.write() is called once per copied field, so the two values come from separate
     * reads.
     */
    fun select() {
        stats.onEvent.invoke(
            BeneficiariesEvent.Action.AccountSelected(BeneficiariesAccountModel(
                available.write().second.accountUuid,
                available.write().second.alias,
                null,
                null,
                null,
                null,
                null,
                "",
                ""
            ))
        )
    }
}
