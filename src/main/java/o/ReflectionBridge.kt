package o

import org.parceler.InjectionUtil

/** Cache of reflected members and class look-ups of the obfuscated code (see ReflectionCache). */
object ReflectionBridge {
    @JvmStatic
    fun findClass(key: Char, offset: Int, length: Int): Class<*> = ReflectionCache.hiddenClass(key, offset, length)

    @JvmStatic
    fun loadClass(key: Char, offset: Int, length: Int): Class<*> = ReflectionCache.hiddenClass(key, offset, length)

    @JvmField
    val methodCache: MutableMap<Int, Any?> = ReflectionCache.newCache()

    @JvmStatic
    fun readProperty(type: Class<*>, target: Any?, name: String): Any? = InjectionUtil.getField(Any::class.java, type, target, name)
}
