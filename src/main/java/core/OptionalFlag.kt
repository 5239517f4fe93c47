/*
 * Wraps a nullable Boolean and gives it a text form built at run time: toString places value
 * between two strings made by decodeString. equals and hashCode depend only on value. decodeString
 * turns each input char into a Long through a method fetched by reflection and cached in
 * ReflectionCache.methods, then masks that Long with the companion key. A second cached reflective
 * method advances a shared DecodeState between chars. A second pass then narrows the stored Longs
 * into chars.
 */
package core

import java.lang.reflect.Method

data class OptionalFlag(
    var value: Boolean? = null
) {
    /**
     * Builds the text as the first decoded string, then value, then the second decoded string. A
     * null value is appended as the text null. Both decoded strings are interned before use.
     */
    override fun toString(): String {
        val cs: CharArray = CharArray(0)
        val os = arrayOfNulls<Any>(1)
        decodeString(cs, 58921, os)
        val sb =
            StringBuilder((os[0] as String).intern())
                .append(this.value)
        val cs6: CharArray = charArrayOf('\ubce3')
        val os1 = arrayOfNulls<Any>(1)
        decodeString(cs6, 30851, os1)
        return sb.append((os1[0] as String).intern()).toString()
    }

    /**
     * A null value hashes to 0, so two flags with null values hash alike and also compare equal
     * below.
     */
    override fun hashCode(): Int {
        return this.value.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OptionalFlag) {
            return false
        }
        return this.value == other.value
    }

    companion object {
        private var key = -2472630084143373052L

        // Decodes an encrypted string and stores it in vals[0].
        private fun decodeString(
            codes: CharArray,
            kv: Int,
            vals: Array<Any?>
        ) {
            // One DecodeState carries seed and index through both passes. Nothing in either loop
            // changes state.index directly, so the reflective step call must advance it for the
            // loops to end.
            val state = DecodeState()
            state.seed = kv
            val obj = LongArray(codes.size)
            state.index = 0
            while (state.index < codes.size) {
                val i = state.index
                val c = codes[state.index]
                val transformed = try {
                    // Cached under a fixed int key, so loadClass and getMethod run only when the
                    // cache has no entry for that key.
                    var method: Any? = ReflectionCache.methods.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1402162071, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps a thrown error in InvocationTargetException. Rethrowing its
                    // cause surfaces the step's own exception, falling back to the wrapper when
                    // there is no cause.
                    throw e.cause ?: e
                }
                // The raw step result is masked with the companion key xor a constant before it is
                // stored at position i.
                obj[i] = transformed xor (key xor 0xee1ef0123c7519ceuL.toLong())
                try {
                    var method: Any? = ReflectionCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val cs = CharArray(obj.size)
            // Index is reset so the second pass walks the same positions; each Long keeps only its
            // low 16 bits as a char.
            state.index = 0
            while (state.index < codes.size) {
                cs[state.index] = obj[state.index].toInt().toChar()
                try {
                    var method: Any? = ReflectionCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            vals[0] = String(cs)
        }
    }
}
