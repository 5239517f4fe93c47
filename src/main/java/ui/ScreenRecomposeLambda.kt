/*
 * Restart callback for the screen's composable: each call packs the captured arguments with the
 * current composer and hands them to Screen.dispatch.
 */
package ui

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class ScreenRecomposeLambda(
    val screen: Screen,
    val flag: Boolean,
    val firstText: String,
    val secondText: String,
    val options: ScreenOptions,
    val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    fun recompose(composer: Composer) {
        // The value passed to invoke is ignored; only the captured changed mask is used, with bit
        // 0 set.
        val flags = RecomposeFlags.update(changed or 1)
        val args = arrayOf<Any?>(screen, flag, firstText, secondText, options, composer, flags)
        Screen.dispatch(args, 1172054715, -1172054707, flags)
    }

    override fun invoke(composer: Composer, value: Int) {
        recompose(composer)
    }
}
