package o

import o.ContentContract.Event.UpdateContent

internal class RefreshAction(
    private val host: ComposeHost
) : () -> Unit {
    override fun invoke() {
        refresh()
    }

    /**
     * Each call fetches the host's current updater and sends UpdateContent once.
     */
    fun refresh() = host.contentUpdater()(UpdateContent)
}
