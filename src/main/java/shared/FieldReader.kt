package shared

/** Reads the fields of the parcelable models by reflection, for the generated parcel writers. */
object FieldReader {
    @JvmStatic
    fun readField(owner: Class<*>, target: Any?, name: String): Any? = FieldAccess.getField(owner, target, name)

    /** The same read, under the name that some parcel writers call. */
    @JvmStatic
    fun getField(owner: Class<*>, target: Any?, name: String): Any? = FieldAccess.getField(owner, target, name)

    /** The same read, under the name the remaining parcel writers call. */
    @JvmStatic
    fun getFieldValue(owner: Class<*>, target: Any?, name: String): Any? = FieldAccess.getField(owner, target, name)
}
