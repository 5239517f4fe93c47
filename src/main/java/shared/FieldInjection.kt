package shared

/** Reads the fields of the parcelable models by reflection, for the generated parcel writers. */
object FieldInjection {
    @JvmStatic
    fun getField(owner: Class<*>, target: Any?, name: String): Any? = FieldAccess.getField(owner, target, name)
}
