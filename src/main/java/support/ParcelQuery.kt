package support

import shared.IdentityRegistry

/**
 * The parcel identities of [IdentityRegistry] with the method names that some generated parcelables call: an id is
 * known once it was read or reserved, and in progress while the object under it is still being read.
 */
open class ParcelQuery : common.IdentityCollection() {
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

    fun pendingId(value: Any?): Int = put(value)

    fun isMissing(id: Int): Boolean = isReserved(id)

    fun objectFor(id: Int): Any? = get(id)

    fun resolvePending(id: Int, value: Any?) = put(id, value)

    fun lookupId(value: Any?): Int = getKey(value)

    fun assignId(value: Any?): Int = put(value)

    fun hasObject(id: Int): Boolean = containsKey(id)

    fun isNullRef(id: Int): Boolean = isReserved(id)

    fun getObject(id: Int): Any? = get(id)

    fun putObject(id: Int, value: Any?) = put(id, value)

    fun isNullId(id: Int): Boolean = isReserved(id)

    fun resolve(id: Int): Any? = get(id)

    fun isReference(id: Int): Boolean = containsKey(id)

    fun isUnresolved(id: Int): Boolean = isReserved(id)

    fun store(id: Int, value: Any?) = put(id, value)

    fun isPlaceholder(id: Int): Boolean = isReserved(id)

    fun isTracked(id: Int): Boolean = isReserved(id)

    fun remember(id: Int, value: Any?) = put(id, value)
}
