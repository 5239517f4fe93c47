/*
 * Shows the security policy content full-screen as a non-root screen, gets its view model from
 * Hilt, and turns the content's Close and Back effects into a host exit or a back navigation
 * through the navigator passed in as impl.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import core.SecurityPolicyContract
import ro.fenbeto.enrollment.viewmodel.SecurityPolicyViewModel

class SecurityPolicyScreen(private val impl: Navigator) : Screen() {

    private val success: List<ScreenOption> = listOf(ScreenOption.FULL_SCREEN)

    @Composable
    override fun Content() {
        val viewModel: SecurityPolicyViewModel =
            hiltViewModel<SecurityPolicyViewModel>()
        SecurityPolicyContent().Render(viewModel) {
            // Navigation effects emitted by the content
            when (it) {
                SecurityPolicyContract.Effect.Navigation.Close -> HostController.of(navigator().host()).exitHandler().exit(0)
                // The navigator must be an AppNavigator, or this cast throws ClassCastException.
                SecurityPolicyContract.Effect.Navigation.Back -> NavigatorActions.navigateBack(navigator() as AppNavigator)
                else -> {}
            }
        }
    }

    override fun options(): List<ScreenOption> =
        success

    fun navigator(): Navigator = impl

    /**
     * False, so Back is treated as a return to an earlier screen.
     */
    override fun isRoot(): Boolean =
        false
}
