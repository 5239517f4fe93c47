package o

/**
 * Invoking this invokes [first] followed by [second].
 *
 * @param first The first lambda to be called.
 * @param second The second lambda to be called.
 */
internal class ActivityResultLambdaPair(private val first: () -> Unit, private val second: () -> Unit) : () -> Unit {
    override fun invoke() {
        invokeBoth()
    }

    // Invokes both lambdas consecutively
    fun invokeBoth() {
        first()
        second()
    }
}
