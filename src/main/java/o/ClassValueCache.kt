package o

// Creates a new, empty entry for each class on first access
internal class ClassValueCache<T> : ClassValue<ClassCacheEntry<T>>() {
    /**
     * ClassValue keeps the returned entry, so later lookups for a class share it.
     */
    override fun computeValue(cls: Class<*>): ClassCacheEntry<T> {
        return ClassCacheEntry()
    }
}
