package shared

/**
 * The method cache and the class look-up of the obfuscation runtime, under the name that the generated Hilt modules
 * use (the same as [MethodRegistry]).
 */
object ClassRegistry {
    /** The methods keyed by their int id, in the cache of the obfuscation runtime. */
    @JvmField
    val methodCache: MutableMap<Int, Any?> = o.ReflectionCache.methodCache

    /** The class whose name stands in the hidden table: the look-up of the obfuscation runtime, which fails there. */
    @JvmStatic
    fun loadClass(key: Char, offset: Int, length: Int): Class<*> = o.ReflectionCache.loadClass(key, offset, length)
}
