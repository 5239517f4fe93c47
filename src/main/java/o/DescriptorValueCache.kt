package o

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Stores values per [SerialDescriptor], each one under a typed [Key].
 */
class DescriptorValueCache {
    private val cache: MutableMap<SerialDescriptor, MutableMap<Key<Any>, Any>> = newCacheMap(16)

    operator fun <T> get(
        descriptor: SerialDescriptor,
        key: Key<T>,
    ): T? {
        val values = cache[descriptor]
        @Suppress("UNCHECKED_CAST")
        return values?.get(key as Key<Any>) as? T
    }

    fun <T : Any> getOrPut(
        descriptor: SerialDescriptor,
        key: Key<T>,
        defaultValue: () -> T,
    ): T {
        return get(descriptor, key) ?: defaultValue().also {
            put(descriptor, key, it)
        }
    }

    fun <T : Any> put(
        descriptor: SerialDescriptor,
        key: Key<T>,
        element: T,
    ) {
        val values = cache.getOrPut(descriptor) { newCacheMap(2) }
        @Suppress("UNCHECKED_CAST")
        values[key as Key<Any>] = element
    }

    /**
     * Typed key for a value stored in a [DescriptorValueCache].
     */
    class Key<T>
}

/** A new map for the cached values, sized for [initialCapacity] entries. */
private fun <K, V> newCacheMap(initialCapacity: Int): MutableMap<K, V> = HashMap(initialCapacity)
