package common

/** Reads the fields of the parcelable models by reflection, for the generated parcel writers: [FieldAccess] under this name. */
object FieldReader {
    class FieldType<T>

    class TypeToken<T>

    @JvmStatic
    fun readField(owner: Class<*>, target: Any?, name: String): Any? = FieldAccess.getField(owner, target, name)

    @JvmStatic
    fun getField(owner: Class<*>, target: Any?, name: String): Any? = FieldAccess.getField(owner, target, name)

    @JvmStatic
    fun getFieldValue(owner: Class<*>, target: Any?, name: String): Any? = FieldAccess.getField(owner, target, name)

    @JvmStatic
    fun getGenericField(owner: Class<*>, target: Any?, name: String): Any? = FieldAccess.getField(owner, target, name)

    @JvmStatic
    fun getValue(owner: Class<*>, target: Any?, name: String): Any? = FieldAccess.getField(owner, target, name)
}
