package o

internal object FalseSupplier : () -> Boolean {
    /**
     * Constant false, the result FalseErrorMapper supplies for a failed submission.
     */
    override fun invoke() = false
}
