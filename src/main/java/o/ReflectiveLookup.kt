/*
 * Holds three look-ups that forward a (key, offset, length) triple to ReflectionCache.hiddenClass,
 * a reflective field read, and two int-keyed maps from ReflectionCache.newCache().
 */
package o

import org.parceler.InjectionUtil

/** Cache of reflected members and class look-ups of the obfuscated code (see ReflectionCache). */
object ReflectiveLookup {
    /**
     * A class look-up despite its name: it forwards the triple to ReflectionCache.hiddenClass.
     */
    @JvmStatic
    fun ActivityViewModelLazyKt(key: Char, offset: Int, length: Int): Class<*> = ReflectionCache.hiddenClass(key, offset, length)

    /**
     * An int-keyed map despite its name, taken from ReflectionCache.newCache().
     */
    @JvmField
    val addOnMultiWindowModeChangedListener: MutableMap<Int, Any?> = ReflectionCache.newCache()

    @JvmStatic
    fun getField(type: Class<*>, target: Any?, name: String): Any? = InjectionUtil.getField(Any::class.java, type, target, name)

    @JvmStatic
    fun loadClass(key: Char, offset: Int, length: Int): Class<*> = ReflectionCache.hiddenClass(key, offset, length)

    @JvmField
    val methodCache: MutableMap<Int, Any?> = ReflectionCache.newCache()

    @JvmStatic
    fun resolveClass(key: Char, offset: Int, length: Int): Class<*> = ReflectionCache.hiddenClass(key, offset, length)
}
