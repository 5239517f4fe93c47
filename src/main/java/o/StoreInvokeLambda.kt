package o

internal class StoreInvokeLambda(private val store: RcaPaymentScreen) : Function0<Unit> {
    override fun invoke() {
        perform()
    }

    fun perform() {
        // The screen's navigation handler is fetched through an indirect accessor.
        val handler = StoreAccessors.dispatch(arrayOf<Any?>(this.store), 1598841046, -1598841035, System.identityHashCode(this.store)) as Function1<Any?, Any?>
        handler.invoke(RcaPaymentContract.Navigation.Target.Back.VALUE)
    }
}
