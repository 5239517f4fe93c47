package o

/**
 * Passes the card's event to the callback held by [info].
 */
internal class CardInvokeCallbackLambda(
    private val info: getDvReqInfo,
) : kotlin.jvm.internal.Lambda<kotlin.Unit>(0), Function0<kotlin.Unit> {
    override fun invoke() { write() }
    fun write() {
        info.access001().invoke(PathProcInput.read.RemoteActionCompatParcelizer.write)
    }

}
