package o

import org.parceler.InjectionUtil

/** Cache of reflected members and class look-ups of the obfuscated code (see ReflectionCache). */
object ReflectAccess {
    @JvmStatic
    fun field(type: Class<*>, target: Any?, name: String): Any? = InjectionUtil.getField(Any::class.java, type, target, name)

    @JvmStatic
    fun stringField(type: Class<*>, target: Any?, name: String): Any? = InjectionUtil.getField(Any::class.java, type, target, name)

    class GenericType<T>
}
