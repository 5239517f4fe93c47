package o

internal class MultiWindowModeLambda(
    private val onChanged: () -> Unit,
) : (Any?) -> Unit {
    /**
     * The Boolean is checked but dropped; onChanged always runs without it.
     */
    override fun invoke(value: Any?) {
        value as Boolean
        dispatch()
    }

    private fun dispatch() {
        onChanged()
    }
}
