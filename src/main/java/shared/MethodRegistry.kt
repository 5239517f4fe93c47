package shared

import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap

/** The methods that the decode functions looked up by reflection, kept by their key. */
object MethodRegistry {
    @JvmField
    val cache: MutableMap<Any, Method> = ConcurrentHashMap()

    /** The methods keyed by their int id, as the runtime's `methods` cache holds them. */
    @JvmField
    val methods: MutableMap<Int, Any?> = o.ReflectionCache.methods

    /** The methods keyed by their int id, in the cache of the obfuscation runtime. */
    @JvmField
    val methodCache: MutableMap<Int, Any?> = o.ReflectionCache.methodCache

    /** The class whose name stands in the hidden table: the look-up of the obfuscation runtime, which fails there. */
    @JvmStatic
    fun loadClass(key: Char, offset: Int, length: Int): Class<*> = o.ReflectionCache.loadClass(key, offset, length)

    /** The class whose name stands in the hidden table, looked up as the obfuscation runtime does (it fails there). */
    @JvmStatic
    fun resolveClass(key: Char, offset: Int, length: Int): Class<*> = o.ReflectionCache.resolveClass(key, offset, length)
}
