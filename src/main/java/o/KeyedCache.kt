package o

class KeyedCache<TKey, TData> {
    private val map: MutableMap<TKey, TData> = LinkedHashMap()

    fun put(key: TKey, value: TData) {
        // Remove first so the map keeps the new key instance.
        if (key is VersionedKey && map.containsKey(key)) {
            map.remove(key)
        }
        map.put(key, value)
    }

    fun read() {
        map.clear()
    }

    fun read(predicate: (TKey) -> Boolean) {
        val matching = map.keys.filter { predicate(it) }
        for (key in matching) {
            map.remove(key)
        }
    }

    // Returns the cached value only while the stored key has the same version.
    fun write(key: TKey): TData? {
        val storedKey = map.keys.firstOrNull { it == key } as VersionedKey?
        return if ((key as VersionedKey).version() == storedKey?.version()) {
            map[key]
        } else {
            map.remove(key)
            null
        }
    }
}
