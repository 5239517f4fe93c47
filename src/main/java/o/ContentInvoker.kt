/*
 * Invoke delegates to refresh, which sends UpdateContent to the host's content updater.
 */
package o

import o.ContentContract.Event.UpdateContent

internal class ContentInvoker(
    private val host: ComposeHost
) : () -> Unit {
    override fun invoke() {
        refresh()
    }

    fun refresh() = host.contentUpdater()(UpdateContent)
}
