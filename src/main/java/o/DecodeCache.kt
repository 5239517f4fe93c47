package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class DecodeCache {
    @JvmField var index: Int = 0

    companion object {
        @JvmStatic
        fun loadClass(key: Char, offset: Int, length: Int): Class<*> = ReflectionCache.hiddenClass(key, offset, length)

        @JvmStatic
        fun lookupClass(key: Char, offset: Int, length: Int): Class<*> = ReflectionCache.hiddenClass(key, offset, length)

        @JvmField
        val methodCache: MutableMap<Int, Any?> = ReflectionCache.newCache()

        @JvmField
        val methods: MutableMap<Int, Any?> = ReflectionCache.newCache()

        @JvmStatic
        fun resolveClass(key: Char, offset: Int, length: Int): Class<*> = ReflectionCache.hiddenClass(key, offset, length)
    }
}
