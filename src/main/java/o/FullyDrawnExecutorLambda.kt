/*
 * Replays one composable call: invoke ignores its Int argument and calls write, which packs the
 * captured values, the composer and recomputed flags into one array for
 * getCustomTranslations.dispatch with two fixed keys.
 */
package o

import androidx.compose.runtime.Composer

internal class FullyDrawnExecutorLambda(
    private val list: List<NfcCanMaxAttemptsFragment>,
    private val firstText: String,
    private val secondText: String,
    private val onToggle: (Boolean) -> Unit,
    private val onSelect: (Int) -> Unit,
    private val changed: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {

    // Calls the composable again with the captured arguments and updated changed flags.
    fun write(composer: Composer) {
        // Bit 0 is set on a copy before ChangedFlags.read, so the captured changed field stays the
        // same across repeated calls.
        val updatedChanged = ChangedFlags.read(changed or 1)
        getCustomTranslations.dispatch(
            arrayOf<Any?>(list, firstText, secondText, onToggle, onSelect, composer, updatedChanged, defaultFlags),
            1198918566,
            -1198918564,
            updatedChanged
        )
    }

    override fun invoke(composer: Composer, flags: Int) {
        write(composer)
    }
}
