package o

import org.parceler.InjectionUtil

/** Cache of reflected members and class look-ups of the obfuscated code (see ReflectionCache). */
object ParcelReflect {
    @JvmStatic
    fun getField(type: Class<*>, target: Any?, name: String): Any? = InjectionUtil.getField(Any::class.java, type, target, name)

    @JvmStatic
    fun invoke(type: Class<*>, target: Any?, name: String): Any? = InjectionUtil.getField(Any::class.java, type, target, name)
}
