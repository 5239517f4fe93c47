package o

internal class ReadAction internal constructor(
    private val identifier: ScreenHost
) : (String) -> Unit {

    fun readValue(str: String) {
        // Resolves the host's state; the event is only sent while its condition is false.
        val dispatched = MethodDispatcher.dispatch(arrayOf<Any?>(identifier), -1157186570, 1157186579, System.identityHashCode(identifier))
        if (((dispatched as StateValue) as StateSource).condition().invoke()) {
            return
        }
        identifier.eventHandler().invoke(ScreenContract.Event.TextConfirmed(str))
    }

    override fun invoke(str: String) {
        readValue(str)
    }
}
