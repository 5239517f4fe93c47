package o

/**
 * Shared, stateless supplier of the success value.
 */
internal object TrueSupplier : () -> Boolean {
    override fun invoke(): Boolean {
        return true
    }
}
