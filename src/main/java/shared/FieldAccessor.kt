package shared

/** Reads the fields of the parcelable models by reflection, for the generated parcel writers. */
object FieldAccessor {
    /** Captures the generic type of a field at the call site. */
    class TypeToken<T>

    @JvmStatic
    fun getField(owner: Class<*>, target: Any?, name: String): Any? = FieldAccess.getField(owner, target, name)

    @JvmStatic
    fun getFieldValue(owner: Class<*>, target: Any?, name: String): Any? = FieldAccess.getField(owner, target, name)

    @JvmStatic
    fun getGenericField(owner: Class<*>, target: Any?, name: String): Any? = FieldAccess.getField(owner, target, name)

    @JvmStatic
    fun readField(owner: Class<*>, target: Any?, name: String): Any? = FieldAccess.getField(owner, target, name)
}
