package o

/**
 * Invokes the captured [callback].
 */
class InvokeCallbackLambda(
    private val callback: () -> Unit,
) : () -> Unit {

    override fun invoke() = write()

    fun write() = callback()
}
