/*
 * Captures one infoNote call's arguments so that invoking it with a Composer reruns that same
 * call.
 */
package app

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class InfoNoteRecompose(
    val text: String,
    val onAction: Function0<Unit>,
    val changed: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun recompose(composer: Composer) {
        // Bit 0 is set on the saved flags before ChangedFlags.update sees them.
        InfoNoteScreen.infoNote(text, onAction, composer, ChangedFlags.update(changed or 1))
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        p2 as Number
        recompose(composer)
        return Unit
    }
}
