package capture

/** Sends the identifier of the first document in [source] to the owner's event listener. */
internal class ReadFirstDocument(
    private val owner: EventScreen,
    private val source: DocumentState,
) : () -> Unit {
    override fun invoke() {
        // Documents are read when invoked, not at construction, and the [0] index throws when
        // there are none.
        owner.eventListener().invoke(
            ScreenEvent.Step.WithValue(
                source.content().documents()[0].identifier(),
            ),
        )
    }
}
