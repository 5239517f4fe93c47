package common

/** The parcel identities of [shared.IdentityRegistry] under the member names that some generated parcelables use. */
open class ParcelReferenceRegistry : shared.IdentityRegistry() {
    fun assignId(value: Any?): Int = put(value)

    fun containsReference(id: Int): Boolean = containsKey(id)

    fun getId(value: Any?): Int = getKey(value)

    /** Whether [id] is reserved for an object that is still being read. */
    fun isObjectRef(id: Int): Boolean = isReserved(id)

    fun nextId(): Int = reserve()

    fun putObject(id: Int, value: Any?) = put(id, value)

    /** The object read under [id]. */
    fun getObject(id: Int): Any? = get(id)
}
