/*
 * Replays one composable call with seven captured arguments: invoke discards its incoming Int and
 * calls write, which builds an array of those arguments, the composer and freshly computed flags
 * and passes it to getCustomTranslations.dispatch along with two fixed integer keys.
 */
package o

import androidx.compose.runtime.Composer

internal class PictureInPictureModeLambda(
    private val flag: Boolean,
    private val observer: StateObserver,
    private val list: List<ListItem>,
    private val state: CreatePublicKeyCredentialException<Int>,
    private val available: isOnlyOneDocAvailable<LiveVideoUploadCompanion>,
    private val onValueChange: (String) -> Unit,
    private val onIndexChange: (Int) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    // Calls the composable again with the captured arguments and updated changed flags.
    fun write(composer: Composer) {
        // The low bit is set on the stored flags before ChangedFlags.read, and the same result
        // goes into the array and the last argument.
        val updatedChanged = ChangedFlags.read(changed or 1)
        getCustomTranslations.dispatch(
            arrayOf<Any?>(flag, observer, list, state, available, onValueChange, onIndexChange, composer, updatedChanged),
            1881149235,
            -1881149234,
            updatedChanged
        )
    }

    override fun invoke(composer: Composer, flags: Int) {
        write(composer)
    }
}
