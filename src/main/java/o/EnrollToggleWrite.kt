/*
 * Callback that, when invoked, sends a Selected event carrying its index to the owner's event
 * sink.
 */
package o

private class EnrollToggleWrite(
    private val owner: ClickToPayCardContent,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        emit()
    }

    fun emit() {
        owner
            .eventSink()
            .invoke(
                ClickToPayContract.Event.Selected(index)
            )
    }
}
