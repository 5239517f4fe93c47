package o

import org.parceler.InjectionUtil

/** Cache of reflected members and class look-ups of the obfuscated code (see ReflectionCache). */
object ReflectiveInvoker {
    @JvmStatic
    fun call(args: Array<Any?>, id: Int, check: Int, salt: Int): Any? = HiddenTable.missing("ReflectiveInvoker.call")

    @JvmStatic
    fun invokeStatic(type: Class<*>, target: Any?, name: String): Any? = InjectionUtil.getField(Any::class.java, type, target, name)
}
