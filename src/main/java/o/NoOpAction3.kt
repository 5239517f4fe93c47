package o

/**
 * Empty callback with no state; invoking it any number of times has no effect.
 */
object NoOpAction3 : () -> Unit {
    override fun invoke() {}
}
