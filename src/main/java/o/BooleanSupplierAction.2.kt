package o

internal class BooleanSupplierAction(
    private val supplier: ValueSupplier<Boolean>
) : () -> Boolean {
    /**
     * Queries the supplier on every call instead of caching a value.
     */
    override fun invoke() = supplier.get()
}
