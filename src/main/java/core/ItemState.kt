/*
 * Holds an item, a nullable enabled flag and a label, exposed through getters and setters.
 * Equality and hashing compare all three values. setEnabled does not assign directly: it passes
 * this object and the new value in an array to the companion's dispatch, which writes the field.
 * toString places the three values between strings built by decode. decode runs a char buffer
 * through two helper methods that are looked up by reflection and cached in MethodCache.
 */
package core

import java.lang.reflect.Method

// The constructor arguments are not stored; every field starts out null.
class ItemState(initialItem: StateItem?, initialEnabled: Boolean?, initialLabel: String?) {
    private var item: StateItem? = null
    private var enabled: Boolean? = null
    private var label: String? = null

    constructor(marker: Byte) : this(null, null, null)

    constructor() : this(0.toByte())

    override fun toString(): String {
        return "${decode(charArrayOf(), 1).intern()}${item}${decode(charArrayOf(), 1).intern()}${enabled}${decode(charArrayOf(), 1).intern()}${label}${decode(charArrayOf(), 1).intern()}"
    }

    fun setEnabled(b: Boolean?) {
        // The three integers are ignored by dispatch, so only the array contents matter: index 0
        // must be this object and index 1 the new flag.
        dispatch(arrayOf<Any?>(this, b), 1323522313, -1323522313, System.identityHashCode(this))
    }

    fun setItem(item: StateItem?) {
        this.item = item
    }

    fun setLabel(s: String?) {
        this.label = s
    }

    override fun hashCode(): Int {
        // A null field contributes 0. For example, a null item, enabled = true (Boolean hash 1231)
        // and a null label give 0*31+1231 = 1231, then 1231*31 = 38161.
        val result = item?.hashCode()?:0
        val result1 = result * 31 + (enabled?.hashCode() ?: 0)
        return result1 * 31 + (label?.hashCode() ?: 0)
    }

    fun getEnabled(): Boolean? {
        return enabled
    }

    fun getItem(): StateItem? {
        return item
    }

    fun getLabel(): String? {
        return label
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because the type check uses is, a subclass instance with equal fields also compares
        // equal.
        if (other == null || other !is ItemState) return false
        if (item != other.item) return false
        if (enabled != other.enabled) return false
        if (label != other.label) return false
        return true
    }

    companion object {
        private const val DECODE_KEY = -3426263679652749377L

        // Sets the enabled flag of args[0] to args[1]; the other arguments are not used.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            return applyEnabled(args)
        }

        private fun applyEnabled(args: Array<Any?>): Any? {
            // A first element that is not an ItemState throws ClassCastException here.
            val target = args[0] as ItemState
            val value = args[1] as Boolean?
            target.enabled = value
            return null
        }

        // Decodes an obfuscated string through reflectively loaded helpers; the first four chars are dropped.
        private fun decode(chars: CharArray, seed: Int): String {
            val cursor = KeyedCursor()
            // The first four chars of the prepared buffer are later combined with each following
            // char by index modulo 4.
            val buffer = KeyedCursor.prepare(DECODE_KEY xor 0xc2633718d77256e4uL.toLong(), chars, seed)
            cursor.position = 4
            while (cursor.position < buffer.size) {
                cursor.offset = cursor.position - 4
                val index = cursor.position
                // For example, position 5 is combined with buffer[1], and its offset is 1.
                val mixed = (buffer[cursor.position].code xor buffer[cursor.position % 4].code).toLong()
                val offset = cursor.offset.toLong()
                val decoded = try {
                    var method = MethodCache.methods.get(-1783642377)
                    if (method == null) {
                        // After the first lookup, the Method is stored under its int key, so later
                        // calls skip the reflective search.
                        method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        MethodCache.methods.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, offset, DECODE_KEY) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap failures in InvocationTargetException; rethrowing the
                    // cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                buffer[index] = decoded
                try {
                    var method = MethodCache.methods.get(-551961777)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(buffer, 4, buffer.size - 4)
        }
    }
}
