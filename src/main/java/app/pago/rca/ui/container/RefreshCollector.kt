package app.pago.rca.ui.container

import kotlinx.coroutines.flow.FlowCollector

import common.WorkInfoRepository

internal class RefreshCollector(
    private val repository: WorkInfoRepository,
    private val activity: PagoRcaActivity
) : FlowCollector<Boolean> {

    // Every emission triggers a refresh; the emitted value itself is not inspected.
    override suspend fun emit(value: Boolean) {
        refreshAll()
    }

    /**
     * Refreshes the repository first, then reloads the activity content; both run on every
     * emission.
     */
    private fun refreshAll() {
        repository.refresh()
        activity.reloadContent()
    }
}
