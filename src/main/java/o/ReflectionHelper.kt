/*
 * Bundles reflective access behind static members: class look-ups by a (key, offset, length)
 * triple, field reads and writes, constructor calls, and int-keyed maps. Every class look-up
 * passes its triple unchanged to ReflectionCache.hiddenClass. Every field read passes to
 * Parceler's InjectionUtil.getField with Any as the return type, so the variants differ only in
 * name or in a cast afterwards. The maps are separate fields that no method here reads or writes.
 */
package o

import android.database.Cursor
import androidx.room.util.getColumnIndexOrThrow
import org.parceler.InjectionUtil

/** Cache of reflected members and class look-ups of the obfuscated code (see ReflectionCache). */
object ReflectionHelper {
    @JvmField
    val cache: MutableMap<Int, Any?> = ReflectionCache.newCache()

    /**
     * Reads the field name of type from target, exactly as getField does; despite its name it
     * invokes no method.
     */
    @JvmStatic
    fun callStatic(type: Class<*>, target: Any?, name: String): Any? = InjectionUtil.getField(Any::class.java, type, target, name)

    @JvmStatic
    fun classFor(key: Char, offset: Int, length: Int): Class<*> = ReflectionCache.hiddenClass(key, offset, length)

    @JvmStatic
    fun decodeClass(key: Char, offset: Int, length: Int): Class<*> = ReflectionCache.hiddenClass(key, offset, length)

    @JvmStatic
    fun findClass(key: Char, offset: Int, length: Int): Class<*> = ReflectionCache.hiddenClass(key, offset, length)

    /**
     * Casts args[0] to a Cursor and args[1] to a String and returns Room's getColumnIndexOrThrow
     * for that column, which throws when the cursor has no such column; other argument types fail
     * with ClassCastException.
     */
    @JvmStatic
    fun getColumnIndex(args: Array<Any?>, id: Int, check: Int, salt: Int): Any = getColumnIndexOrThrow(args[0] as Cursor, args[1] as String)

    /**
     * Reads the field name declared on type from target by reflection through InjectionUtil, with
     * primitive values boxed.
     */
    @JvmStatic
    fun getField(type: Class<*>, target: Any?, name: String): Any? = InjectionUtil.getField(Any::class.java, type, target, name)

    /** [getField] for a caller that names the type of the field it reads. */
    @JvmStatic
    @JvmName("getTypedField")
    @Suppress("UNCHECKED_CAST")
    fun <T> getField(type: Class<*>, target: Any?, name: String): T = InjectionUtil.getField(Any::class.java, type, target, name) as T

    @JvmStatic
    fun getFieldValue(type: Class<*>, target: Any?, name: String): Any? = InjectionUtil.getField(Any::class.java, type, target, name)

    @JvmStatic
    fun getGenericField(type: Class<*>, target: Any?, name: String): Any? = InjectionUtil.getField(Any::class.java, type, target, name)

    @JvmStatic
    fun getHolderItem(type: Class<*>, target: Any?, name: String): Any? = InjectionUtil.getField(Any::class.java, type, target, name)

    @JvmStatic
    fun getOptionalField(type: Class<*>, target: Any?, name: String): Any? = InjectionUtil.getField(Any::class.java, type, target, name)

    /** [getOptionalField] for a caller that names the type of the field it reads; null when the field is null. */
    @JvmStatic
    @JvmName("getTypedOptionalField")
    @Suppress("UNCHECKED_CAST")
    fun <T> getOptionalField(type: Class<*>, target: Any?, name: String): T? = InjectionUtil.getField(Any::class.java, type, target, name) as T?

    @JvmStatic
    fun getProperty(type: Class<*>, target: Any?, name: String): Any? = InjectionUtil.getField(Any::class.java, type, target, name)

    @JvmStatic
    fun getValue(type: Class<*>, target: Any?, name: String): Any? = InjectionUtil.getField(Any::class.java, type, target, name)

    @JvmStatic
    fun loadClass(key: Char, offset: Int, length: Int): Class<*> = ReflectionCache.hiddenClass(key, offset, length)

    @JvmStatic
    fun lookup(type: Class<*>, target: Any?, name: String): Any? = InjectionUtil.getField(Any::class.java, type, target, name)

    @JvmStatic
    fun lookupClass(key: Char, offset: Int, length: Int): Class<*> = ReflectionCache.hiddenClass(key, offset, length)

    /**
     * Like cache and methods, holds what its own ReflectionCache.newCache() call returned, keyed
     * by an int.
     */
    @JvmField
    val methodCache: MutableMap<Int, Any?> = ReflectionCache.newCache()

    @JvmField
    val methods: MutableMap<Int, Any?> = ReflectionCache.newCache()

    /**
     * Calls the constructor of type whose parameter list is argTypes, passing args in the same
     * order, so the two arrays must match in length and position.
     */
    @JvmStatic
    fun <T> newInstance(type: Class<T>, argTypes: Array<Class<*>>, args: Array<Any?>): T = InjectionUtil.callConstructor(type, argTypes, args)

    @JvmStatic
    fun readPrivateField(type: Class<*>, target: Any?, name: String): Any? = InjectionUtil.getField(Any::class.java, type, target, name)

    @JvmStatic
    fun resolveClass(key: Char, offset: Int, length: Int): Class<*> = ReflectionCache.hiddenClass(key, offset, length)

    /**
     * Writes value into the field name of type on target, the counterpart of the reads above.
     */
    @JvmStatic
    fun setValue(type: Class<*>, target: Any?, name: String, value: Any?): Unit = InjectionUtil.setField(type, target, name, value)

    /**
     * Declares no members; only its type parameter is given.
     */
    class GenericType<T>

    class Holder<T>

    class TypeHolder<T>
}
