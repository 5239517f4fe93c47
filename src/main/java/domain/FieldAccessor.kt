package domain

/** Reads fields of the parcelable models by reflection, for the generated parcel writers. */
object FieldAccessor {
    /** Captures a generic type for a read of a generic field. */
    class TypeHolder<T>

    @JvmStatic
    fun getField(owner: Class<*>, target: Any?, name: String): Any? =
        owner.getDeclaredField(name).apply { isAccessible = true }.get(target)

    @JvmStatic
    fun getGenericField(owner: Class<*>, target: Any?, name: String): Any? = getField(owner, target, name)
}
