package o

internal object FalseSupplier : () -> Boolean {
    /**
     * Constant false, the result FalseErrorMapper supplies for a failed submission.
     */
    override fun invoke() = false

    /**
     * Supplies a new [StateHolder] that starts out as `false`.
     */
    fun createState(): StateHolder<Boolean> = StateHolders.of(
        false
    )
}
