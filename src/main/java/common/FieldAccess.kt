package common

/**
 * Reads the fields of the parcelable models by reflection, for the generated parcel readers and
 * writers. The type markers only capture the generic type of a field at the call site.
 */
object FieldAccess {
    class FieldType<T>

    class TypeToken<T>

    @JvmStatic
    fun getField(owner: Class<*>, target: Any?, name: String): Any? =
        owner.getDeclaredField(name).apply { isAccessible = true }.get(target)

    @JvmStatic
    fun readField(owner: Class<*>, target: Any?, name: String): Any? = getField(owner, target, name)

    @JvmStatic
    fun readGenericField(owner: Class<*>, target: Any?, name: String): Any? = getField(owner, target, name)

    @JvmStatic
    fun getGenericField(owner: Class<*>, target: Any?, name: String): Any? = getField(owner, target, name)
}
