/*
 * Builds the list content for a beneficiaries page from the search state, as a one-argument
 * callback that takes a scope and adds entries to it in order. A shown result adds a shown item
 * and then the shown content, and an error adds an error item and then the no-beneficiaries
 * content. Any other state adds the loading content, possibly preceded by a loading item and
 * followed by a footer, chosen by checking the two data sources.
 */
package app

import ro.fenbeto.businessmodel.accounts.model.BeneficiariesAccountModel
import ro.fenbeto.commons.model.AccountTransactionModel
import ro.fenbeto.enrollment.viewmodel.AccountTransferMoneyBeneficiariesViewModel
import kotlin.jvm.internal.Lambda
import o.CredentialProviderBeginSignInControllerhandleResponse1
import o.releasePinningLocked

internal class BeneficiariesListContent(
    private val state: AccountTransferMoneyBeneficiariesViewModel.SearchState,
    private val beneficiaries: DataSource<List<BeneficiariesAccountModel>>,
    private val transactions: DataSource<List<AccountTransactionModel>>,
    private val pageIndex: Int,
    private val pager: BeneficiariesPager,
    private val toggleState: DataSource<Boolean>
) : Lambda<Unit>(1), (Any?) -> Unit {
    /**
     * Exactly one branch runs per call, so the shown and error cases each add two entries and the
     * other case adds one to three; the order of the calls sets the order of the entries.
     */
    fun addItems(scope: releasePinningLocked) {
        val state = state
        if (state is AccountTransferMoneyBeneficiariesViewModel.SearchState.Shown) {
            releasePinningLocked.ActivityViewModelLazyKt(scope, BeneficiaryListItems.INSTANCE.shown())
            releasePinningLocked.ActivityViewModelLazyKt(scope, CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(-1523823386, true, ShownContent(state, pageIndex, pager)) as Function3<Any?, Any?, Any?, Unit>)
        } else if (state is AccountTransferMoneyBeneficiariesViewModel.SearchState.Error) {
            releasePinningLocked.ActivityViewModelLazyKt(scope, BeneficiaryListItems.INSTANCE.error())
            releasePinningLocked.ActivityViewModelLazyKt(scope, CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(-248212081, true, NoBeneficiariesContent(pager)) as Function3<Any?, Any?, Any?, Unit>)
        } else {
            // Loading row only while one of the sources is still loading and has no data yet
            if ((beneficiaries.invoke() || transactions.invoke()) && (beneficiaries.value().isEmpty() || transactions.value().isEmpty()) && state is AccountTransferMoneyBeneficiariesViewModel.SearchState.Loading) {
                releasePinningLocked.ActivityViewModelLazyKt(scope, BeneficiaryListItems.INSTANCE.loading())
            }
            releasePinningLocked.ActivityViewModelLazyKt(scope, CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(747844920, true, LoadingContent(beneficiaries, pager, transactions, toggleState, pageIndex)) as Function3<Any?, Any?, Any?, Unit>)
            // The footer needs the beneficiaries list to be empty and loaded and its invoke() to
            // be false; for example, an empty loaded list whose invoke() returns true gets no
            // footer.
            if (beneficiaries.value().isEmpty() && DataSource.isLoaded(beneficiaries) && !beneficiaries.invoke()) {
                releasePinningLocked.ActivityViewModelLazyKt(scope, BeneficiaryListItems.INSTANCE.footer())
            }
        }
    }

    override fun invoke(p1: Any?) {
        addItems(p1 as releasePinningLocked)
    }
}
