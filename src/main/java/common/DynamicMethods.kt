package common

/**
 * Runtime of the obfuscated code for the Java parcel adapters: the member cache and the class look-up of
 * [o.ReflectionCache] under this name.
 */
object DynamicMethods {
    @JvmField
    val cache: MutableMap<Int, Any?> = o.ReflectionCache.cache

    @JvmStatic
    fun loadClass(key: Char, offset: Int, length: Int): Class<*> = o.ReflectionCache.loadClass(key, offset, length)
}
