/*
 * Each call fetches the host's current updater and sends it UpdateContent.
 */
package o

import o.ContentContract.Event.UpdateContent

internal class ContentRefresher(
    private val host: ComposeHost
) : () -> Unit {
    override fun invoke() {
        host.contentUpdater()(UpdateContent)
    }
}
