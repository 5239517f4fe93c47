/*
 * Offers the one class look-up, ReflectionCache.hiddenClass, under eight names and holds six
 * int-keyed maps, each taken from its own ReflectionCache.newCache() call. The look-ups pass the
 * triple through unchanged, so any of them gives what the others give for the same arguments; no
 * method here touches the maps.
 */
package o

/** Cache of reflected members and class look-ups of the obfuscated code (see ReflectionCache). */
object ReflectionRegistry {
    @JvmField
    val cache: MutableMap<Int, Any?> = ReflectionCache.newCache()

    @JvmStatic
    fun classAt(key: Char, offset: Int, length: Int): Class<*> = ReflectionCache.hiddenClass(key, offset, length)

    @JvmStatic
    fun classFor(key: Char, offset: Int, length: Int): Class<*> = ReflectionCache.hiddenClass(key, offset, length)

    @JvmStatic
    fun findClass(key: Char, offset: Int, length: Int): Class<*> = ReflectionCache.hiddenClass(key, offset, length)

    /**
     * Returns a Class like its neighbours, not a boolean; it forwards the triple to
     * ReflectionCache.hiddenClass.
     */
    @JvmStatic
    fun isPunycode(key: Char, offset: Int, length: Int): Class<*> = ReflectionCache.hiddenClass(key, offset, length)

    @JvmStatic
    fun loadClass(key: Char, offset: Int, length: Int): Class<*> = ReflectionCache.hiddenClass(key, offset, length)

    @JvmStatic
    fun lookupClass(key: Char, offset: Int, length: Int): Class<*> = ReflectionCache.hiddenClass(key, offset, length)

    @JvmField
    val memberCache: MutableMap<Int, Any?> = ReflectionCache.newCache()

    @JvmField
    val methodCache: MutableMap<Int, Any?> = ReflectionCache.newCache()

    @JvmField
    val methods: MutableMap<Int, Any?> = ReflectionCache.newCache()

    @JvmField
    val reflectionCache: MutableMap<Int, Any?> = ReflectionCache.newCache()

    @JvmStatic
    fun resolve(key: Char, offset: Int, length: Int): Class<*> = ReflectionCache.hiddenClass(key, offset, length)

    @JvmStatic
    fun resolveClass(key: Char, offset: Int, length: Int): Class<*> = ReflectionCache.hiddenClass(key, offset, length)

    @JvmField
    val values: MutableMap<Int, Any?> = ReflectionCache.newCache()
}
