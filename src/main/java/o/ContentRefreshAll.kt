/*
 * Sends UpdateContent to the host's updater first, then calls ComposeHost.refreshContent on the
 * same host.
 */
package o

import o.ContentContract.Event.UpdateContent

internal class ContentRefreshAll(
    private val host: ComposeHost
) : () -> Unit {
    override fun invoke() {
        host.contentUpdater()(UpdateContent)
        ComposeHost.refreshContent(host)
    }
}
