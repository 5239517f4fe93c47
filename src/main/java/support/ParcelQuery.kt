package support

import shared.IdentityRegistry

/**
 * The parcel identities of [IdentityRegistry] with the method names that some generated parcelables call: an id is
 * known once it was read or reserved, and in progress while the object under it is still being read.
 */
open class ParcelQuery : IdentityRegistry() {
    fun hasId(id: Int): Boolean = containsKey(id)

    fun isKnown(id: Int): Boolean = containsKey(id)

    fun isInProgress(id: Int): Boolean = isReserved(id)

    fun isReferenceId(id: Int): Boolean = isReserved(id)

    fun reserveId(): Int = reserve()

    fun nextId(): Int = reserve()

    fun idOf(value: Any?): Int = getKey(value)

    fun newId(value: Any?): Int = put(value)

    fun createId(value: Any?): Int = put(value)

    fun isMarked(id: Int): Boolean = isReserved(id)

    fun isNullMarker(id: Int): Boolean = isReserved(id)

    fun getModel(id: Int): Any? = get(id)

    fun instanceFor(id: Int): Any? = get(id)

    fun putModel(id: Int, value: Any?) = put(id, value)
}
