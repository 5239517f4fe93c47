/*
 * Shows the theme-selection screen. Content builds a renderer, gets the Hilt-provided view model
 * and lets the renderer draw it, turning a Back navigation effect into a navigator back call.
 * options returns a single default screen option. Both methods also advance two counters held in
 * the companion object, so every instance shares them.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.bt_pay_kids.viewmodel.BtPayKidsSelectThemeViewModel

class BtPayKidsSelectThemeDestination(private val navigator: Navigator) : ComposeDestination() {
    /**
     * Built once per destination and returned as is by options.
     */
    private val screenOptions: List<ScreenOption> = listOf(ScreenOptions.DEFAULT)

    @Composable
    override fun Content() {
        // With stateB starting at 1, the first composition sets stateA to 78 and then stateB to
        // 117.
        val entry = stateB + 77
        stateA = entry % 128
        val renderer: ScreenRenderer<SelectThemeState, SelectThemeContract.Action, SelectThemeContract.Effect, SelectThemeContract.Effect.Navigation> =
            SelectThemeRenderer()
        val viewModel = hiltViewModel<BtPayKidsSelectThemeViewModel>()
        val afterViewModel = stateA + 39
        stateB = afterViewModel % 128
        // Only the Back effect is acted on; any other navigation effect is ignored here.
        renderer.Render(viewModel) { navigation ->
            if (navigation is SelectThemeContract.Effect.Navigation.Back) {
                NavigatorActions.navigateBack(navigator)
            }
        }
    }

    override fun options(): List<ScreenOption> {
        val first = stateA + 1
        stateB = first % 128
        val list = screenOptions
        val second = stateA + 25
        stateB = second % 128
        if (second % 2 == 0) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val unreachable = 53 / 0
        }
        return list
    }

    companion object {
        // Counters updated on every call; stateA always stays even, so the guarded branch never runs
        private var stateA: Int = 0
        private var stateB: Int = 1
    }
}
