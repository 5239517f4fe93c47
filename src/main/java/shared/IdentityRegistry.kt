package shared

import org.parceler.IdentityCollection

/**
 * The identities of the objects written to or read from one parcel, so that an object met twice is
 * written once and read back as the same instance: Parceler's [IdentityCollection] under the names
 * that the generated parcelables call.
 */
open class IdentityRegistry {
    private val identities = IdentityCollection()

    fun containsKey(id: Int): Boolean = identities.containsKey(id)

    fun contains(id: Int): Boolean = identities.containsKey(id)

    /** Whether [id] is reserved for an object that is still being read. */
    fun isReserved(id: Int): Boolean = identities.isReserved(id)

    fun isPending(id: Int): Boolean = identities.isReserved(id)

    fun isPresent(id: Int): Boolean = identities.isReserved(id)

    fun isNull(id: Int): Boolean = identities.isReserved(id)

    /** The object read under [id]. */
    fun get(id: Int): Any? = identities.get(id)

    fun lookup(id: Int): Any? = identities.get(id)

    /** Reserves the next id for an object whose reading has begun. */
    fun reserve(): Int = identities.reserve()

    fun reserveKey(): Int = identities.reserve()

    fun put(id: Int, value: Any?) {
        identities.put(id, value)
    }

    fun assign(id: Int, value: Any?) = put(id, value)

    fun set(id: Int, value: Any?) = put(id, value)

    fun register(id: Int, value: Any?) = put(id, value)

    /** Gives [value] the next id and returns it. */
    fun put(value: Any?): Int = identities.put(value)

    fun add(value: Any?): Int = identities.put(value)

    fun register(value: Any?): Int = identities.put(value)

    /** The id of [value], or -1 when it was not written yet. */
    fun getKey(value: Any?): Int = identities.getKey(value)

    fun keyOf(value: Any?): Int = identities.getKey(value)

    fun findId(value: Any?): Int = identities.getKey(value)

    fun indexOf(value: Any?): Int = identities.getKey(value)

    // The short forms of the generated code: read(id) asks whether the id is known, read(value)
    // gives the id of a value, read() reserves an id; write(value) gives a value its id and
    // write(id) gives the value stored under it.
    fun read(id: Int): Boolean = identities.containsKey(id)

    fun read(value: Any?): Int = identities.getKey(value)

    fun read(): Int = identities.reserve()

    fun write(value: Any?): Int = identities.put(value)

    fun write(id: Int): Any? = identities.get(id)
}
