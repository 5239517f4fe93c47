package o

internal class ValueSupplierAction(
    private val supplier: ValueSupplier<Boolean>
) : () -> Boolean {
    /**
     * Queries the supplier on every call instead of caching a value.
     */
    override fun invoke() = supplier.get()
}
