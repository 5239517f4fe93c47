package common

import o.ReflectionCache

/**
 * The obfuscation runtime under the name that its callers use: the member caches and the hidden
 * class table of [ReflectionCache], which fails plainly where the hidden table would be read.
 */
object RuntimeLookup {
    @JvmField
    val methodCache: MutableMap<Int, Any?> = ReflectionCache.methodCache

    @JvmField
    val cache: MutableMap<Int, Any?> = ReflectionCache.cache

    @JvmStatic
    fun resolveClass(key: Char, offset: Int, length: Int): Class<*> = ReflectionCache.resolveClass(key, offset, length)

    @JvmStatic
    fun loadClass(key: Char, offset: Int, length: Int): Class<*> = ReflectionCache.loadClass(key, offset, length)

    @JvmStatic
    fun load(key: Char, offset: Int, length: Int): Class<*> = ReflectionCache.load(key, offset, length)

    @JvmStatic
    fun lookupClass(key: Char, offset: Int, length: Int): Class<*> = ReflectionCache.lookupClass(key, offset, length)
}
