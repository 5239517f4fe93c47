/*
 * A Compose restart lambda that calls SearchScreen.content again with the screen, results, input,
 * enabled flag and options it captured.
 */
package o

import common.UiState

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class WriteBytesContentLambda(
    private val screen: SearchScreen,
    private val results: UiState<List<SearchResult.Item>>,
    private val input: SearchInput,
    private val enabled: Boolean,
    private val options: ScreenOptions,
    private val changed: Int,
) : Lambda<Unit>(2),
    (Composer?, Int) -> Unit {

    fun recompose(composer: Composer?) {
        // Sets bit 0 of the captured changed mask before ChangedFlags.update, e.g. changed 6
        // becomes 7.
        SearchScreen.content(
            screen,
            results,
            input,
            enabled,
            options,
            composer,
            ChangedFlags.update(changed or 1),
        )
    }

    /**
     * The incoming flags are ignored; only the captured changed value is forwarded.
     */
    override fun invoke(composer: Composer?, flags: Int) {
        recompose(composer)
    }
}
