/*
 * Draws the policies screen's top bar. A click on its navigation icon goes through
 * ScreenNavigateLambda to the action runner and then on to the stage.
 */
package o

import common.ActionRunner

import androidx.compose.runtime.Composable
import ro.fenbeto.pay.R

class StageIconComposable(
    private val module: ActionRunner,
    private val stage: PoliciesStage,
) {
    @Composable
    fun Content(scope: ScreenScope) {
        AppTopBar(
            R.string.travel_insurance_policies_top_bar,
            onNavigationClick = ScreenNavigateLambda(module = module, stage = stage),
            navigationIcon = AppIcons.TopBar.navigationIcon(),
        )
    }
}
