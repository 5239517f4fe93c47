/*
 * Renders the beneficiary-edit screen by giving a content renderer the view model that Hilt
 * provides and a callback that turns the content's Back navigation effect into a back call on dao;
 * other navigation effects do nothing.
 */
package o

import ro.fenbeto.commons.components.ScreenContent
import shared.ComposeScreen
import app.NavigationActions

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.enrollment.viewmodel.AccountEditBeneficiaryViewModel
import app.ScreenNavigator

class AccountEditBeneficiaryScreen(val dao: ScreenNavigator) : ComposeScreen() {

    /**
     * Built once per screen instance, so screenPages returns this same single-entry list on every
     * call.
     */
    private val pages = listOf(ScreenPage.MAIN)

    @Composable
    override fun Content() {
        val content: ScreenContent<
            AccountEditBeneficiaryState,
            AccountEditBeneficiaryContract.Action,
            AccountEditBeneficiaryContract.Effect,
            AccountEditBeneficiaryContract.Effect.Navigation,
            > = AccountEditBeneficiaryContent()
        val viewModel = hiltViewModel<AccountEditBeneficiaryViewModel>()
        // Navigation effects coming from the content are forwarded to the navigator
        val onNavigation: (AccountEditBeneficiaryContract.Effect.Navigation) -> Unit = { navigation ->
            if (navigation is AccountEditBeneficiaryContract.Effect.Navigation.Back) {
                // The cast throws ClassCastException when Back arrives if dao does not implement
                // BackNavigator.
                NavigationActions.navigateBack(dao as BackNavigator, null, null, 3)
            }
        }
        content.Content(viewModel, onNavigation)
    }

    override fun screenPages(): List<ScreenPage> = pages
}
