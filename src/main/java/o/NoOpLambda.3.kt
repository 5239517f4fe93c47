package o

/** Callback that does nothing. */
internal object NoOpLambda : () -> Unit {

    /**
     * Single shared instance. Invoking it has no effect.
     */
    override fun invoke() {
    }
}
