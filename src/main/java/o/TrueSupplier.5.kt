package o

/**
 * Used when no lock screen is required, so that check always passes.
 */
object TrueSupplier : () -> Boolean {
    override fun invoke(): Boolean = true
}
