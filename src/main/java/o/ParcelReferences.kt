package o

import shared.IdentityRegistry

/** The parcel identities of [IdentityRegistry] under the name and member names that some generated parcelables use. */
open class ParcelReferences : IdentityRegistry() {
    /** The id of [value], or -1 when it was not written yet. */
    fun idFor(value: Any?): Int = getKey(value)

    /** Whether an object was read (or is being read) under [id]. */
    fun hasId(id: Int): Boolean = containsKey(id)

    /** The object read under [id]. */
    @Suppress("UNCHECKED_CAST")
    fun <T> objectFor(id: Int): T = get(id) as T

    /** Reserves the next id for an object whose reading has begun. */
    fun newId(): Int = reserve()
}
