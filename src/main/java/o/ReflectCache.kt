/*
 * Gathers class look-ups and member caches under one object. Each look-up function forwards (key,
 * offset, length) to ReflectionCache.hiddenClass, which throws UnsupportedOperationException
 * rather than returning a class. Each cache field is a synchronized map of its own, made by
 * ReflectionCache.newCache.
 */
package o

/** Cache of reflected members and class look-ups of the obfuscated code (see ReflectionCache). */
object ReflectCache {
    /**
     * This and the six other look-up functions here forward the same three arguments identically,
     * so the name a caller uses changes nothing.
     */
    @JvmStatic
    fun ActivityViewModelLazyKt(key: Char, offset: Int, length: Int): Class<*> = ReflectionCache.hiddenClass(key, offset, length)

    /**
     * Each map is a separate instance, so an entry put in one is not visible through another. The
     * int keys are chosen by the callers.
     */
    @JvmField
    val METHODS: MutableMap<Int, Any?> = ReflectionCache.newCache()

    @JvmField
    val addOnMultiWindowModeChangedListener: MutableMap<Int, Any?> = ReflectionCache.newCache()

    @JvmField
    val cache: MutableMap<Int, Any?> = ReflectionCache.newCache()

    @JvmStatic
    fun classFor(key: Char, offset: Int, length: Int): Class<*> = ReflectionCache.hiddenClass(key, offset, length)

    @JvmStatic
    fun decodeClass(key: Char, offset: Int, length: Int): Class<*> = ReflectionCache.hiddenClass(key, offset, length)

    @JvmStatic
    fun findClass(key: Char, offset: Int, length: Int): Class<*> = ReflectionCache.hiddenClass(key, offset, length)

    @JvmStatic
    fun loadClass(key: Char, offset: Int, length: Int): Class<*> = ReflectionCache.hiddenClass(key, offset, length)

    @JvmStatic
    fun lookupClass(key: Char, offset: Int, length: Int): Class<*> = ReflectionCache.hiddenClass(key, offset, length)

    /**
     * This map is distinct from ReflectionCache.methodCache, which RawEncodedString fills, so the
     * two caches share no entries.
     */
    @JvmField
    val methodCache: MutableMap<Int, Any?> = ReflectionCache.newCache()

    @JvmField
    val methods: MutableMap<Int, Any?> = ReflectionCache.newCache()

    @JvmStatic
    fun resolveClass(key: Char, offset: Int, length: Int): Class<*> = ReflectionCache.hiddenClass(key, offset, length)
}
