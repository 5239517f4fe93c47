package o

/** Sends a selection event for the validation at the given index. */
internal class IndexToItemAction(
    private val host: CaptureFlowHost,
    private val validations: List<Validation>,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // An index outside validations throws, and no event is sent.
        host.eventListener(CaptureEvent.UserAction.SelectValidation(validations[index]))
    }
}
