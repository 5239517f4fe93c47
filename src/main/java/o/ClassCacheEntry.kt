package o

import java.lang.ref.SoftReference

/** The cache slot that [ClassValueCache] keeps per class: a soft reference to the value, made on first use. */
internal class ClassCacheEntry<T> {
    @JvmField
    var reference: SoftReference<T> = SoftReference(null)

    /** Returns the value held, or makes it with [factory] and keeps it. */
    @Synchronized
    fun getOrSet(factory: () -> T): T {
        reference.get()?.let { return it }
        return factory().also { reference = SoftReference(it) }
    }
}
