package o

import androidx.compose.runtime.Composer
import ro.fenbeto.pay.R

internal class ScreenContentLambda(
    private val titleId: Int,
    private val isBackVisible: StateHolder<Boolean>,
    private val screen: FlowScreen,
    private val contentState: StateHolder<ContentState>,
    private val onResult: (FlowContract.Outcome) -> Unit
) : (ScreenScope, Composer, Int) -> Unit {

    override fun invoke(scope: ScreenScope, composer: Composer, changed: Int) {
        content(scope, composer, changed)
    }

    fun content(scope: ScreenScope, composer: Composer, changed: Int) {
        // Nothing changed since the last composition: skip this group.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val s: String = ResourceText.load(titleId, composer, 0)
        val icon = if (isBackVisible.current()) R.drawable.ic_arrow_back else R.drawable.ic_close
        ScreenTopBar.show(
            0,
            s,
            0.0f,
            NavigationClickLambda(isBackVisible, screen),
            ComposableLambdas.create(composer, -1278636034, CardsContentLambda(contentState, onResult)),
            icon,
            0L,
            null,
            0L,
            0L,
            0,
            0,
            composer,
            24576,
            0,
            4037
        )
    }
}
