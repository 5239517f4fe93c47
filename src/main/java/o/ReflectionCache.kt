package o

import java.util.Collections

/**
 * Runtime of the obfuscated code: caches of reflected members keyed by an int id, and the look-up of
 * classes whose names stand in a hidden table, given as (key, offset, length).
 * That table is not part of this tree: a look-up reads only what it is given and fails there.
 */
object ReflectionCache {
    @JvmField
    val methods: MutableMap<Int, Any?> = newCache()

    @JvmField
    val methodCache: MutableMap<Int, Any?> = newCache()

    @JvmField
    val cache: MutableMap<Int, Any?> = newCache()

    @JvmField
    val METHODS: MutableMap<Int, Any?> = newCache()

    @JvmField
    val METHOD_CACHE: MutableMap<Int, Any?> = newCache()

    @JvmField
    val members: MutableMap<Int, Any?> = newCache()

    @JvmField
    val decodeCache: MutableMap<Int, Any?> = newCache()

    @JvmField
    val addOnMultiWindowModeChangedListener: MutableMap<Int, Any?> = newCache()

    @JvmField
    val DebugUtils: MutableMap<Int, Any?> = newCache()

    /** A cache of reflected members keyed by their id, safe to share between threads. */
    @JvmStatic
    fun newCache(): MutableMap<Int, Any?> {
        return Collections.synchronizedMap(HashMap<Int, Any?>())
    }

    /** Fails: the class name stands at [offset], [length] chars long, in the hidden table, decoded with [key]. */
    @JvmStatic
    fun hiddenClass(key: Char, offset: Int, length: Int): Class<*> {
        throw UnsupportedOperationException(
            "class name at " + offset + " (" + length + " chars, key " + key.code + ") stands in a hidden table that this build does not hold"
        )
    }

    @JvmStatic
    fun loadClass(key: Char, offset: Int, length: Int): Class<*> = hiddenClass(key, offset, length)

    @JvmStatic
    fun resolveClass(key: Char, offset: Int, length: Int): Class<*> = hiddenClass(key, offset, length)

    @JvmStatic
    fun findClass(key: Char, offset: Int, length: Int): Class<*> = hiddenClass(key, offset, length)

    @JvmStatic
    fun classFor(key: Char, offset: Int, length: Int): Class<*> = hiddenClass(key, offset, length)

    @JvmStatic
    fun lookupClass(key: Char, offset: Int, length: Int): Class<*> = hiddenClass(key, offset, length)

    @JvmStatic
    fun resolve(key: Char, offset: Int, length: Int): Class<*> = hiddenClass(key, offset, length)

    @JvmStatic
    fun decodeClass(key: Char, offset: Int, length: Int): Class<*> = hiddenClass(key, offset, length)

    @JvmStatic
    fun obtainClass(key: Char, offset: Int, length: Int): Class<*> = hiddenClass(key, offset, length)

    @JvmStatic
    fun classAt(key: Char, offset: Int, length: Int): Class<*> = hiddenClass(key, offset, length)

    @JvmStatic
    fun lookup(key: Char, offset: Int, length: Int): Class<*> = hiddenClass(key, offset, length)

    @JvmStatic
    fun load(key: Char, offset: Int, length: Int): Class<*> = hiddenClass(key, offset, length)

    @JvmStatic
    fun getConstant(key: Char, offset: Int, length: Int): Class<*> = hiddenClass(key, offset, length)

    @JvmStatic
    fun decodeClassName(key: Char, offset: Int, length: Int): Class<*> = hiddenClass(key, offset, length)

    @JvmStatic
    fun classForName(key: Char, offset: Int, length: Int): Class<*> = hiddenClass(key, offset, length)

    @JvmStatic
    fun getClassAt(key: Char, offset: Int, length: Int): Class<*> = hiddenClass(key, offset, length)

    @JvmStatic
    fun decodeName(key: Char, offset: Int, length: Int): Class<*> = hiddenClass(key, offset, length)

    @JvmStatic
    fun ownerClassOf(key: Char, offset: Int, length: Int): Class<*> = hiddenClass(key, offset, length)

    @JvmStatic
    fun lookupName(key: Char, offset: Int, length: Int): Class<*> = hiddenClass(key, offset, length)

    @JvmStatic
    fun decryptName(key: Char, offset: Int, length: Int): Class<*> = hiddenClass(key, offset, length)

    @JvmStatic
    fun decode(key: Char, offset: Int, length: Int): Class<*> = hiddenClass(key, offset, length)

    @JvmStatic
    fun ActivityViewModelLazyKt(key: Char, offset: Int, length: Int): Class<*> = hiddenClass(key, offset, length)
}
