/*
 * Redraws ActionScreen.ScreenContent with the owner, callback, flag and default mask that it
 * captured, ignoring the flags passed to invoke.
 */
package o

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class ActionCallbackComposeLambda(
    private val owner: ActionScreen,
    private val callback: ContentCallback,
    private val flag: Boolean,
    private val changed: Int,
    private val defaults: Int
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {

    fun content(composer: Composer) {
        ActionScreen.ScreenContent(
            this.owner,
            this.callback,
            this.flag,
            composer,
            ComposeFlags.updateChangedFlags(
                (this.changed or 1)
            ),
            this.defaults
        )
    }

    override fun invoke(composer: Composer, flags: Int) {
        content(composer)
    }
}
