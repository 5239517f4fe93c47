package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class ReflectionUtils {
    companion object {
        @JvmStatic
        fun loadClass(key: Char, offset: Int, length: Int): Class<*> = ReflectionCache.hiddenClass(key, offset, length)

        @JvmField
        val methodCache: MutableMap<Int, Any?> = ReflectionCache.newCache()
    }
}
