package o


/**
 * Callback bound to a [HostComponent] that forwards a fixed event to it.
 */
internal class ViewModelReadLambda(
    private val curves: HostComponent
) : () -> Unit {
    
    /**
     * Each call goes back through the dispatcher, so the handler is looked up again on every
     * invocation rather than cached.
     */
    override fun invoke() {
        read()
    }
    
    fun read() {
        // Resolves the host's event handler through the dispatcher and passes it the event
        val synthesizedImpl = BiometricTokenEncryptionResponse.dispatch(
            arrayOf(curves),
            1598841046,
            -1598841035,
            System.identityHashCode(curves)
        ) as (Any?) -> Any?
        
        synthesizedImpl(UiEvent.Group.Kind.Entry.read)
    }
}
