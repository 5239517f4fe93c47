/*
 * Press-handling base node that forwards input events and invoke to a delegate built from the
 * subclass's handleDetach. It passes presses to PressHandling only while a snapshot is set.
 */
package o

sealed class PressHandlerNode(flag: Boolean, snapshot: GestureSource?, onDismiss: (() -> Unit)?, gestureData: GestureTracker.Data) : CompositeNode(), LocalReaderNode, LocalConsumerNode, EventReceiverNode {
    protected var flag: Boolean = flag

    protected var snapshot: GestureSource? = snapshot

    protected var onDismiss: (() -> Unit)? = onDismiss
    protected val gestureData: GestureTracker.Data = gestureData

    // True when the container key holds true or the node lies inside a container
    private val shouldClose: () -> Boolean = {
        (readLocal(LocalKeys.containerKey()) as Boolean) || ContainerChecks.isInsideContainer(this)
    }
    /**
     * The delegate is created during construction; refresh resets it.
     */
    private val delegate: HandlerNode = addDelegate(HandlerNodes.create { handleDetach(this) }) as HandlerNode

    protected abstract suspend fun handleDetach(detach: HandlerScope)

    override fun onEvent(event: InputEvent?, phase: EventPhase?, bounds: Long) {
        this.delegate.onEvent(event, phase, bounds);
    }

    override fun invoke() {
        this.delegate.invoke();
    }

    protected suspend fun handlePress(scope: PressScope, position: Long) {
        // A local copy keeps the null check valid even though the field is mutable.
        val snapshot = snapshot
        if (snapshot != null) {
            PressHandling.handlePress(scope, position, snapshot, gestureData, shouldClose)
        }
    }

    protected fun refresh() {
        this.delegate.reset();
    }

}
