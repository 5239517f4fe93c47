package app

import androidx.compose.runtime.Composer
import ro.fenbeto.commons.ui.model.WelcomeInfo

internal class ComposeContentLambda(
    private val offersAndPromotionsArgs: Response,
    private val welcomeInfoList: List<WelcomeInfo>,
    private val flowModuleList: List<RetryWorkflowScreen>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    fun render(composer: Composer) {
        Response.Content(
            offersAndPromotionsArgs,
            welcomeInfoList,
            flowModuleList,
            composer,
            ChangedFlags.update(changed or 1),
        )
    }

    override operator fun invoke(p1: Composer, p2: Int): Unit = render(p1)
}
