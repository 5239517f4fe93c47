/*
 * Invoke delegates to refresh, so both paths send UpdateContent to the host's content updater.
 */
package o

import o.ContentContract.Event.UpdateContent

internal class FullyDrawnRefreshAction(
    private val host: ComposeHost
) : () -> Unit {
    override fun invoke() {
        refresh()
    }
    fun refresh() = host.contentUpdater()(UpdateContent)
}
