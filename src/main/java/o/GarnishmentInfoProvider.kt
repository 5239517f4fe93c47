/*
 * Serves a single journey config and renders the garnishment warning screen with a Hilt view
 * model, and runs the injected use case only when the user picks the open-work-logs action.
 */
package o

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import o.GarnishmentWarningContract.Event.GarnishmentWarningAction
import ro.fenbeto.garnishments.viewmodel.GarnishmentInfoViewModel

class GarnishmentInfoProvider(
    val addEnvironmentScreenUseCase: AddEnvironmentScreenUseCase
) : BaseJourneyProvider() {

    override fun getConfig(): List<JourneyConfig> =
        listOf(GarnishmentInfoConfig)

    @Composable
    override fun Content() {
        val screen = GarnishmentWarningScreen()

        // hiltViewModel keeps the same instance across recompositions while its owner lives.
        val viewModel = hiltViewModel<GarnishmentInfoViewModel>()

        screen(
            viewModel = viewModel,
            actions = { action ->
                if (action is GarnishmentWarningAction.OpenWorkLogs) {
                    // All other warning actions are ignored here.
                    addEnvironmentScreenUseCase.invoke()
                }
            },
        )
    }
}
