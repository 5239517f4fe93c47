/*
 * A Compose restart callback that re-runs formContent with the captured screen, config and state
 * when this form group must recompose.
 */
package app

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class FormRecomposeLambda(
    private val screen: AdditionalUserDataScreen,
    private val config: UserDataConfig,
    private val state: UserDataState,
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    fun recompose(composer: Composer) {
        // Setting bit 1 on the captured flags marks the restarted call as forced, and the
        // changedFlags passed to invoke are ignored.
        AdditionalUserDataScreen.formContent(screen, config, state, composer, ChangedFlags.update(changed or 1))
    }

    override fun invoke(composer: Composer, changedFlags: Int) {
        recompose(composer)
    }
}
