package ui

import androidx.compose.runtime.Composer

/**
 * Reruns Screen.content with the screen, state and strings captured at construction.
 */
internal class ViewModelsDefaultAction(
    private val screen: Screen,
    private val state: ScreenState,
    private val first: String,
    private val second: String,
    private val i: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * The captured i always gets its low bit set before use.
     */
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        // Recomposes with the captured change flags; the passed-in flags are not used.
        Screen.content(
            screen,
            state,
            first,
            second,
            composer,
            ChangedFlags.update(i or 1),
        )
    }
}
