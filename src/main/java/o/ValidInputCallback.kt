package o

// Forwards the input to the callback only when it passes the check.
internal class ValidInputCallback(
    private val callback: (String) -> Unit
): (String) -> Unit {

    override fun invoke(slotId: String) {
        // Input that fails the check is dropped silently, so the callback never sees it.
        if (LayoutUtils.read(slotId, TaskCustomBody(0, 0, 15))) {
            callback(slotId)
        }
    }
}
