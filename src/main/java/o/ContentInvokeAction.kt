/*
 * Sends the UpdateContent event to the host's current content updater whenever invoked.
 */
package o

import o.ContentContract.Event.UpdateContent

internal class ContentInvokeAction(
    private val host: ComposeHost
) : () -> Unit {
    override fun invoke() = host.contentUpdater()(
        UpdateContent
    )
}
