package shared

/**
 * Reads and writes the fields of the parcelable models by reflection, for the generated parcel
 * readers and writers. The type markers only capture the generic type of a field at the call site.
 */
object FieldAccess {
    class FieldType<T>

    class GenericType<T>

    class GenericFieldType<T>

    class TypeMarker<T>

    class TypeToken<T>

    private fun field(owner: Class<*>, name: String) =
        owner.getDeclaredField(name).apply { isAccessible = true }

    @JvmStatic
    fun getField(owner: Class<*>, target: Any?, name: String): Any? = field(owner, name).get(target)

    @JvmStatic
    fun readField(owner: Class<*>, target: Any?, name: String): Any? = getField(owner, target, name)

    @JvmStatic
    fun fieldValue(owner: Class<*>, target: Any?, name: String): Any? = getField(owner, target, name)

    @JvmStatic
    fun getFieldValue(owner: Class<*>, target: Any?, name: String): Any? = getField(owner, target, name)

    @JvmStatic
    fun getTypedField(owner: Class<*>, target: Any?, name: String): Any? = getField(owner, target, name)

    @JvmStatic
    fun getGenericField(owner: Class<*>, target: Any?, name: String): Any? = getField(owner, target, name)

    @JvmStatic
    fun readGenericField(owner: Class<*>, target: Any?, name: String): Any? = getField(owner, target, name)

    @JvmStatic
    fun genericFieldValue(owner: Class<*>, target: Any?, name: String): Any? = getField(owner, target, name)

    @JvmStatic
    fun getValue(owner: Class<*>, target: Any?, name: String): Any? = getField(owner, target, name)

    @JvmStatic
    fun setField(owner: Class<*>, target: Any?, name: String, value: Any?) {
        field(owner, name).set(target, value)
    }
}
