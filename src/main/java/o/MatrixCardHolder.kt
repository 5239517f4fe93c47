/*
 * Wraps a MatrixHCECard together with a Boolean flag as a value object whose equality and hash
 * depend on both fields. Its toString builds its text from three strings that a private companion
 * routine decodes on every call. That routine turns each input char into a long through a helper
 * method found by reflection, masks it, and writes the resulting string into a one-slot array. The
 * helper methods are looked up once and then cached in MethodRegistry.cache under fixed integer
 * keys.
 */
package o

import shared.MethodRegistry

import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method

class MatrixCardHolder @JvmOverloads constructor(val card: MatrixHCECard, val flag: Boolean = false) {
    companion object {
        /**
         * Used only in decodeString, where it is XORed with a second constant to form the mask for
         * each decoded value.
         */
        private val key: Long = 5119817229848102279L

        // Decodes an obfuscated string through reflectively resolved helper methods; the result goes to outRep[0].
        private fun decodeString(inRep: CharArray, offsetOrg: Int, outRep: Array<Any>) {
            // A single DecodeState carries offset and index through both loops and is passed as
            // both arguments to each helper; neither loop increments index itself, so both depend
            // on the second helper advancing it.
            val decState = DecodeState()
            decState.offset = offsetOrg
            val result = LongArray(inRep.size)
            decState.index = 0
            while (decState.index < inRep.size) {
                val index = decState.index
                val c = inRep[decState.index]
                val value: Long = try {
                    // Resolves the helper once, then reuses the Method stored under this key on
                    // later calls.
                    var method = MethodRegistry.cache.get(1402162071)
                    if (method == null) {
                        method = (MethodRegistry.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        MethodRegistry.cache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, c.code, decState, decState) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps the helper's exception in InvocationTargetException, so
                    // rethrowing its cause lets callers see the helper's own exception.
                    throw e.cause ?: e
                }
                // Stores the value at the index read before the helper call, so a later change to
                // decState.index cannot move where this result goes.
                result[index] = value xor (key xor -0x11e10fedc38ae632L)
                try {
                    var method = MethodRegistry.cache.get(-1754542114)
                    if (method == null) {
                        method = (MethodRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodRegistry.cache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, decState, decState)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val out = CharArray(result.size)
            // The first loop leaves index at the end of the input, so it must be reset before the
            // second pass.
            decState.index = 0
            while (decState.index < inRep.size) {
                // toInt().toChar() keeps only the low 16 bits of each masked long.
                out[decState.index] = result[decState.index].toInt().toChar()
                try {
                    var method = MethodRegistry.cache.get(-1754542114)
                    if (method == null) {
                        method = (MethodRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodRegistry.cache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, decState, decState)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val outString = String(out)
            // Results come back through outRep[0] because the function returns Unit.
            outRep[0] = outString
        }
    }

    /**
     * Produces prefix, card, separator, flag and suffix in that order, decoding all three strings
     * again on each call.
     */
    override fun toString(): String {
        var prefix: String? = null
        var separator: String? = null
        var suffix: String? = null
        var head: String? = null
        run {
            val s: Array<String?> = arrayOfNulls(3)
            val intern: String
            run {
                val decodeInOut = charArrayOf()
                val offsetVal: Int = 35729
                val replacement_0 = arrayOf<Any>("")
                decodeString(decodeInOut, offsetVal, replacement_0)
                intern = (replacement_0[0] as String?)!!.intern()
            }
            s[0] = intern
            val intern_1: String
            run {
                val decodeInOut_1 = charArrayOf()
                val offsetVal_1: Int = 29363
                val replacement_1 = arrayOf<Any>("")
                decodeString(decodeInOut_1, offsetVal_1, replacement_1)
                intern_1 = (replacement_1[0] as String?)!!.intern()
            }
            s[1] = intern_1
            val intern_2: String
            run {
                val decodeInOut_2 = charArrayOf('\u5c60')
                val offsetVal_2: Int = 7723
                val replacement_2 = arrayOf<Any>("")
                decodeString(decodeInOut_2, offsetVal_2, replacement_2)
                intern_2 = (replacement_2[0] as String?)!!.intern()
            }
            s[2] = intern_2
            prefix = s[0]
            separator = s[1]
            suffix = s[2]
            head = prefix
        }
        // head holds the same string as prefix.
        val sb = StringBuilder(head!!)
        sb.append(card)
        sb.append(separator)
        sb.append(flag)
        sb.append(suffix)
        val result = sb.toString()
        return result
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals, so equal holders always have equal hash codes.
        val result: Int = 31 * card.hashCode() + flag.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        var result = false
        if (this === other) {
            result = true
        } else {
            if (other is MatrixCardHolder) {
                // The empty branches leave result false when card or flag differs.
                val that = other as MatrixCardHolder?
                if (card != that!!.card) {
                } else if (flag != that.flag) {
                } else {
                    result = true
                }
            }
        }
        return result
    }
}
