/*
 * Shows the personal data update error screen with a Hilt-provided view model, and navigates
 * onward once the user confirms.
 */
package o

import shared.ComposeScreen

import shared.Navigator

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.feature_new_personal_data_update.viewmodel.PersonalDataUpdateErrorScreenViewModel

class SignaturePolicyId(val dao: SystemIdInfoDao_Impl) : ComposeScreen() {
    private val urlParamList = listOf(
        ScreenOption.DEFAULT
    )

    @Composable
    override fun Content() {

        val sigPolicyId = PersonalDataUpdateErrorScreen()
        val viewModel = hiltViewModel<PersonalDataUpdateErrorScreenViewModel>()

        // Only the Confirm event leads to navigation; all other events are ignored.
        sigPolicyId.Render(viewModel) {
            when (it) {
                is SignaturePolicyIdentifier.State.Event.Confirm -> {
                    openNextScreen(dao as Navigator)
                }
                else -> {}
            }
        }
    }

    /**
     * Returns the same list on every call, holding only ScreenOption.DEFAULT.
     */
    override fun options(): List<ScreenOption> = urlParamList
}
