/*
 * Sends a SelectAccount action with a reduced copy of the account held in the current UI state.
 * The state is fetched through the dispatcher twice, once for the UUID and once for the alias, and
 * each result is cast down to BeneficiariesUiState.
 */
package beneficiaries

import ro.fenbeto.businessmodel.accounts.model.BeneficiariesAccountModel

internal class BeneficiariesScreenSelectAccount(
    private val screen: BeneficiariesScreen
) : Function0<Unit> {
    override fun invoke() {
        val beneficiaryAddingFunction = screen.actionHandler()
        // the selected account is the second part of the state's pair
        val accountUuid = (((MethodDispatcher.dispatch(arrayOf<Any>(screen), -1157186570, 1157186579,
            System.identityHashCode(screen)) as UiState as BeneficiariesUiState).selectedAccount().current()
                as Pair<*, *>).second as BeneficiariesAccountModel).accountUuid
        // Any cast in this chain throws if the state, its selected value or the pair's second
        // element has a different type.
        val alias = (((MethodDispatcher.dispatch(arrayOf<Any>(screen), -1157186570, 1157186579,
            System.identityHashCode(screen)) as UiState as BeneficiariesUiState).selectedAccount().current()
                as Pair<*, *>).second as BeneficiariesAccountModel).alias
        // Only the UUID and alias are kept; the five nullable fields are null and the last two are
        // empty strings.
        val beneficiaryAdded = BeneficiariesAccountModel(
            accountUuid, alias, null, null, null, null, null, "", ""
        )
        beneficiaryAddingFunction.invoke(BeneficiariesContract.Action.SelectAccount(
            beneficiaryAdded
        ))
    }
}
