package ro.fenbeto.enrollment.viewmodel.tabs

/** No-op timer callback. */
internal object NoOpAction : () -> Unit {
    /**
     * A shared singleton, so resetting the timer allocates no new callback.
     */
    override fun invoke() = Unit
}
