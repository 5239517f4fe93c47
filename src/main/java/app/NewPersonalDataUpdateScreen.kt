/*
 * Shows the personal data update flow: Content gets its view model from Hilt, passes it to
 * PersonalDataUpdateView, and handles the view's effects, acting only on Finish and ignoring all
 * others.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.feature_new_personal_data_update.viewmodel.NewPersonalDataUpdateViewModel

public class NewPersonalDataUpdateScreen(
    val source: ScreenHost,
) : BaseScreen() {
    /**
     * Fixed list returned by accesses, holding only the default access.
     */
    private val screenAccesses: List<ScreenAccess> = listOf(ScreenAccess.DEFAULT)

    override fun accesses(): List<ScreenAccess> = screenAccesses

    @Composable
    override fun Content() {
        val viewModel = hiltViewModel<NewPersonalDataUpdateViewModel>()
        // Handling Finish requires source to be a HostActivity, since the cast throws otherwise.
        PersonalDataUpdateView().ScreenContent(
            viewModel,
            { effect ->
                when (effect) {
                    // Leaving the flow closes the hosting activity.
                    is PersonalDataUpdateContract.Ui.Effect.Finish -> (source as HostActivity).updateNavStateAndFinish()

                    else -> Unit
                }
            },
        )
    }
}
