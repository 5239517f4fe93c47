package o

// Obtains a callback for the screen and passes it the close intent.
internal class NavigationCloseHandler(
    private val key: PaymentScreen
) : () -> Unit {

    /**
     * The result is cast to a one-argument function; any other result throws ClassCastException
     * before Close is sent.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (MethodDispatcher.dispatch(arrayOf<Any?>(key), 1598841046, -1598841035, System.identityHashCode(key))
                as Function1<Any?, Any?>).invoke(PaymentContract.Intent.Navigation.Close)
    }
}
