/*
 * A two-argument composable callback that stores the option list's inputs. When invoked, it reruns
 * OptionList.content with those inputs and the given Composer. The changedParam it receives is
 * ignored in favour of the stored value.
 */
package o

import app.OptionItem

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class OptionListRecomposer internal constructor(
    internal val options: List<OptionItem>,
    internal val onEvent: (OptionScreen.Event.OptionSelected) -> Unit,
    internal val changed: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    // Runs the option list content again with the forced change flag set.
    fun recompose(composer: Composer) {
        val flags = UpdateChangedFlags.of(changed or 1)
        OptionList.content(arrayOf<Any?>(options, onEvent, composer, flags), 71901521, -71901521, flags)
    }

    override fun invoke(composer: Composer, changedParam: Int) {
        recompose(composer)
    }
}
