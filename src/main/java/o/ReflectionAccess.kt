/*
 * Reads a named field through InjectionUtil.getField, passing Any as the result type, type as the
 * class to search and target as the object to read from. All four functions do the same thing
 * under different names.
 */
package o

import org.parceler.InjectionUtil

/** Cache of reflected members and class look-ups of the obfuscated code (see ReflectionCache). */
object ReflectionAccess {
    @JvmStatic
    fun getEnumField(type: Class<*>, target: Any?, name: String): Any? = InjectionUtil.getField(Any::class.java, type, target, name)

    @JvmStatic
    fun getFieldValue(type: Class<*>, target: Any?, name: String): Any? = InjectionUtil.getField(Any::class.java, type, target, name)

    @JvmStatic
    fun getGenericFieldValue(type: Class<*>, target: Any?, name: String): Any? = InjectionUtil.getField(Any::class.java, type, target, name)

    @JvmStatic
    fun getListField(type: Class<*>, target: Any?, name: String): Any? = InjectionUtil.getField(Any::class.java, type, target, name)

    /**
     * TypeToken has no members; only its type parameter carries meaning.
     */
    class TypeToken<T>
}
