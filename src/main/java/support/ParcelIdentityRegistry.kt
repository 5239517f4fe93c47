package support

import shared.IdentityRegistry

/** The parcel identities of [IdentityRegistry] under the name that some generated parcelables use. */
open class ParcelIdentityRegistry : IdentityRegistry() {
    /** The id of [value], or -1 when it was not written yet. */
    fun getIdOf(value: Any?): Int = getKey(value)

    /** Gives [value] the next id and returns it. */
    fun assignId(value: Any?): Int = put(value)

    /** Whether an object was read (or is being read) under [id]. */
    fun containsId(id: Int): Boolean = containsKey(id)

    /** Whether [id] is only reserved: its object is still being read. */
    fun isMarker(id: Int): Boolean = isReserved(id)

    /** The object read under [id]. */
    fun getObjectForId(id: Int): Any? = get(id)

    /** Reserves the next id for an object whose reading has begun. */
    fun reserveId(): Int = reserve()

    fun putObjectForId(id: Int, value: Any?) = put(id, value)
}
