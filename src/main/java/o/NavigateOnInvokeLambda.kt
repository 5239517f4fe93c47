package o


internal class NavigateOnInvokeLambda(
    private val gen: BlockingReasonScreen
) : () -> Unit {
    override fun invoke() {
        navigate()
    }

    /** Hands the event to the handler that the screen accessor returns. */
    @Suppress("UNCHECKED_CAST")
    fun navigate() {
        (ScreenAccessors.resolve(
            arrayOf<Any?>(gen),
            1598841046,
            -1598841035,
            System.identityHashCode(gen)
        ) as Function1<Any?, Any?>).invoke(UiEvent.Navigation.Card.Block.INSTANCE)
    }
}
