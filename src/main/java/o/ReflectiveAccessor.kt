package o

import org.parceler.InjectionUtil

/** Cache of reflected members and class look-ups of the obfuscated code (see ReflectionCache). */
object ReflectiveAccessor {
    @JvmStatic
    fun access(args: Array<Any?>, id: Int, check: Int, salt: Int): Any? = HiddenTable.missing("ReflectiveAccessor.access")

    @JvmStatic
    fun lookup(type: Class<*>, target: Any?, name: String): Any? = InjectionUtil.getField(Any::class.java, type, target, name)

    class Initializer<T>
}
