package o

/**
 * The obfuscation runtime under the name that its callers use: the member caches and the hidden
 * class table of [ReflectionCache], which fails plainly where the hidden table would be read.
 */
object getDg9 {
    @JvmField
    val addOnMultiWindowModeChangedListener: MutableMap<Int, Any?> = ReflectionCache.addOnMultiWindowModeChangedListener

    @JvmField
    val methodCache: MutableMap<Int, Any?> = ReflectionCache.methodCache

    @JvmField
    val cache: MutableMap<Int, Any?> = ReflectionCache.cache

    @JvmStatic
    fun ActivityViewModelLazyKt(key: Char, offset: Int, length: Int): Class<*> =
        ReflectionCache.ActivityViewModelLazyKt(key, offset, length)

    @JvmStatic
    fun loadClass(key: Char, offset: Int, length: Int): Class<*> = ReflectionCache.loadClass(key, offset, length)

    @JvmStatic
    fun resolveClass(key: Char, offset: Int, length: Int): Class<*> = ReflectionCache.resolveClass(key, offset, length)

    @JvmStatic
    fun findClass(key: Char, offset: Int, length: Int): Class<*> = ReflectionCache.findClass(key, offset, length)
}
