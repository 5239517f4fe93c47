package o

/**
 * Observes the current page and emits the document shown at that page
 * for every value the observed flow produces.
 */
internal class FlowObserverCollector(
    private val observer: PageObserver,
    private val availableDocuments: ValueHolder<List<DocumentItem>>,
    private val state: ScreenState,
) {
    suspend fun collect() {
        val emitter = ListItemEmitter(availableDocuments, state)
        collectFlow(flowFromProducer { observer.currentPage() }) { position ->
            emitter.emit(position)
        }
    }
}
