package o

/**
 * Forwards the document at a given position to the screen's event handler.
 */
internal class ListItemEmitter(
    private val availableDocuments: ValueHolder<List<DocumentItem>>,
    private val state: ScreenState,
) {
    /**
     * Sends the selected item from the list to the screen's event handler.
     * Does nothing while the list is empty.
     *
     * @param position Selected item position
     */
    suspend fun emit(position: Int) {
        if (availableDocuments.value().isEmpty()) return
        state.onEvent().invoke(
            ScreenEvent.Documents.Selected(
                availableDocuments.value()[position],
                false,
            ),
        )
    }
}
