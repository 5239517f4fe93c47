/*
 * A Compose restart callback that re-invokes a screen section through the screen's indexed
 * dispatch call, passing the captured flag, when this group must recompose.
 */
package app

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class SectionRecomposeLambda(
    private val screen: AdditionalUserDataScreen,
    private val flag: Boolean,
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    fun recompose(composer: Composer) {
        // Bit 1 marks the restart as forced, and the same updated value goes both into the
        // argument array and into the last dispatch argument.
        val updated = ChangedFlags.update(changed or 1)
        AdditionalUserDataScreen.dispatch(arrayOf<Any?>(screen, flag, composer, updated), 545074517,
            -545074509, updated)
    }

    override fun invoke(composer: Composer, changedFlags: Int) {
        recompose(composer)
    }
}
