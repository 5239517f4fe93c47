package o

internal class ReadTask internal constructor(private val sf: ContentHost) : Function0<Unit> {

    override fun invoke() {
        read()
    }

    fun read() {
        val sf = this.sf
        val handler = EventDispatcher.dispatch(arrayOf<Any>(sf), 1598841046, -1598841035, System.identityHashCode(sf)) as Function1<Any?, Any?>
        handler.invoke(HostEvent.Action.Navigation.Request.INSTANCE)
    }
}
