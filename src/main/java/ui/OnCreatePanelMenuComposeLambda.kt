/*
 * Captures state, the items holder, the request, an event callback and a change mask, and forwards
 * them with the composer to ScreenContent.dispatch when invoked.
 */
package ui

import androidx.compose.runtime.Composer
import o.ContentState

class OnCreatePanelMenuComposeLambda(
    private val state: ContentState,
    private val items: ValueHolder<List<ListItem>>,
    private val request: CredentialRequest,
    private val function: (ScreenContract.Event) -> Unit, private val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, unused: Int) {
        recompose(composer)
    }

    // Runs the composable again with the updated change flags.
    fun recompose(composer: Composer) {
        // Sets the mask's lowest bit, so 0 becomes 1 and 6 becomes 7; the Int passed to invoke is
        // unused.
        val changedFlags = ChangedFlags.update(changed or 1)
        ScreenContent.dispatch(
            arrayOf<Any?>(
                state, items, request, function, composer, changedFlags
            ), 1336528078, -1336528076, changedFlags
        )
    }
}
