package o

internal class ActionWrapper(private val action: () -> Unit) : () -> Unit {
    /**
     * Adapts a no-argument action to this function type by forwarding the call.
     */
    override fun invoke() {
        action()
    }
}
