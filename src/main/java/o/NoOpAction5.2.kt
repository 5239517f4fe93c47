package o

/**
 * Do-nothing callback singleton; invoking it changes no state anywhere.
 */
object NoOpAction5 : () -> Unit {
    override fun invoke() {
    }
}
