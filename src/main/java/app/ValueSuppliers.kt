package app

/** Builds the [ValueSupplier]s that the flag holders keep. */
object ValueSuppliers {
    /** Calls [supplier] once and keeps its result; a supplier that already caches is returned as it is. */
    @JvmStatic
    fun cached(supplier: ValueSupplier): ValueSupplier =
        if (supplier is MemoizingSupplier) supplier else MemoizingSupplier(supplier)

    /** Always supplies [value]. */
    @JvmStatic
    fun constant(value: Any?): ValueSupplier = object : ValueSupplier {
        override fun get(): Any? = value

        override fun toString(): String = "ValueSuppliers.constant($value)"
    }
}
