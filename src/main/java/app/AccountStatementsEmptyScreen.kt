/*
 * Shows the empty account-statements content with a view model from Hilt, and turns its Back and
 * Close navigation actions into navigateBack and closeFlow calls on impl, cast to NavigationHost.
 * Its screen options are a fixed one-entry list.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.account_statements.viewmodel.AccountStatementsEmptyViewModel

public final class AccountStatementsEmptyScreen(
    private final val impl: SystemIdInfoDao_Impl
) : ComposeScreen() {

    private final val read: List<ScreenOption> = listOf(ScreenOptions.DEFAULT)

    /**
     * Content body composable.
     */
    @Composable()
    public override fun Content() {
        val content = AccountStatementsEmptyContent()
        // Fails with IllegalStateException when no ViewModelStoreOwner is provided.
        val vm = hiltViewModel<AccountStatementsEmptyViewModel>()
        // Any other navigation action is ignored. If impl is not a NavigationHost, the cast throws
        // ClassCastException.
        content.Content(vm) { navigation ->
            if (navigation is AccountStatementsEmptyContract.Action.Navigation.Back) {
                (getImpl() as NavigationHost).navigateBack()
            } else if (navigation is AccountStatementsEmptyContract.Action.Navigation.Close) {
                (getImpl() as NavigationHost).closeFlow()
            }
        }
    }

    /**
     * Each call returns the same list instance, built once at construction.
     */
    public override fun write(): List<ScreenOption> {
        return read
    }

    public fun getImpl(): SystemIdInfoDao_Impl {
        return impl
    }
}
