/*
 * Reruns ContentBuilder.screen with the builder, account, model and error-flag holders captured at
 * construction. The incoming changed value is ignored; the stored flags with the lowest bit set
 * are passed through ChangedFlags.update instead.
 */
package o

import androidx.compose.runtime.Composer
import ro.fenbeto.businessmodel.savings.model.DepositAccountModel

internal class ContentBuilderRestart(
    private val contentBuilder: ContentBuilder,
    private val accountState: StateHolder<DepositAccountModel>,
    private val modelState: StateHolder<ModelState>,
    private val errorFlag: StateHolder<Boolean>,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {


    override fun invoke(composer: Composer, changed: Int) {
        restart(
            composer = composer
        )
    }

    fun restart(
        composer: Composer
    ) {
        ContentBuilder.screen(
            contentBuilder,
            accountState,
            modelState,
            errorFlag,
            composer,
            ChangedFlags.update(changedFlags or 1)
        )
    }
}
