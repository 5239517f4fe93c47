package support

import shared.IdentityRegistry

/** The parcel identities of [IdentityRegistry] under the name and member names that some generated parcelables use. */
open class IdRegistry : IdentityRegistry() {
    /** The id of [value], or -1 when it was not written yet. */
    fun idOf(value: Any?): Int = getKey(value)

    /** Gives [value] the next id and returns it. */
    fun assignId(value: Any?): Int = put(value)

    /** Whether an object was read (or is being read) under [id]. */
    fun hasRef(id: Int): Boolean = containsKey(id)

    /** Whether [id] is only reserved: its object is still being read. */
    fun isNullRef(id: Int): Boolean = isReserved(id)

    /** The object read under [id]. */
    fun getRef(id: Int): Any? = get(id)

    /** Reserves the next id for an object whose reading has begun. */
    fun nextId(): Int = reserve()

    fun putRef(id: Int, value: Any?) = put(id, value)

    fun writeRef(value: Any?): Int = put(value)

    fun readFlag(id: Int): Boolean = containsKey(id)

    /** Whether the object under [id] is still being read (its id only reserved). */
    fun containsId(id: Int): Boolean = isReserved(id)
}
