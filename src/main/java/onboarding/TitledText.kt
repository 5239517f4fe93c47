/*
 * Holds a title, a text and an enabled flag, bound to JSON keys through JsonField annotations, and
 * compares instances by value. equals and hashCode use the same three fields, so equal instances
 * get equal hashes. toString builds its output from four literal pieces that decryptString
 * produces at run time and places the field values between them. decryptString finds its helper
 * methods by reflection and caches them in MethodCache, and unpackString builds some of those
 * method names from dataBytes.
 */
package onboarding

import java.lang.reflect.Method

class TitledText {
    @JsonField(value = "enabled")
    private var enabled: Boolean = false

    @JsonField(value = "text")
    private var text: String? = null

    @JsonField(value = "title")
    private var title: String? = null

    override fun toString(): String {
        // Each piece comes back in slot 0 of a one-element array, which is how decryptString
        // returns its result.
        val head = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), 73044488, charArrayOf(), '\uacb4', charArrayOf(), head)
        val afterTitle = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), -285718965, charArrayOf(), '\u0000', charArrayOf(), afterTitle)
        val afterText = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), afterText)
        val tail = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), -272775337, charArrayOf('\uf112'), '\u4bac', charArrayOf(), tail)
        // Each piece is interned before it is joined in. A null title or text appears as the word
        // null through the string template.
        return "${(head[0] as String).intern()}$title${(afterTitle[0] as String).intern()}$text${(afterText[0] as String).intern()}$enabled${(tail[0] as String).intern()}"
    }

    /**
     * Uses the usual multiply-by-31 combination, with a null field counting as 0. For example, a
     * null title, null text and enabled false give (0*31+0)*31+1237 = 1237.
     */
    override fun hashCode(): Int = ((title?.hashCode() ?: 0) * 31 + (text?.hashCode() ?: 0)) * 31 + enabled.hashCode()

    fun getTitle(): String? = title

    fun getText(): String? = text

    fun isEnabled(): Boolean = enabled

    /**
     * Compares the same three fields as hashCode, in the order title, text, enabled. The identity
     * check returns early when an object is compared with itself.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is TitledText -> false
            title != other.title -> false
            text != other.text -> false
            enabled != other.enabled -> false
            else -> true
        }
    }

    companion object {
        /**
         * keyInt, keyChar and keyLong are each XORed with the same 64-bit constant inside
         * decryptString, and the results are mixed into every output char.
         */
        private val keyInt: Int = 1657103114

        /**
         * Supplies the deltas that unpackString subtracts step by step.
         */
        private val dataBytes: ByteArray = byteArrayOf()

        private val keyChar: Char = '\u2613'

        private val keyLong: Long = 9091969481185780490L

        // Decodes an obfuscated string into result[0]; the helper methods are looked up
        // reflectively once and cached by id.
        private fun decryptString(
            source: CharArray,
            offset: Int,
            cipher: CharArray,
            seedChar: Char,
            keyChars: CharArray,
            result: Array<Any?>,
        ) {
            // DecryptState holds the loop index and lastValue, and it is passed to the helpers
            // called by reflection.
            val state = DecryptState()
            // The loop writes into srcCopy and keyCopy, so working on copies leaves the caller's
            // arrays untouched.
            val keyCopy = CharArray(keyChars.size)
            val srcCopy = CharArray(source.size)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(source, 0, srcCopy, 0, srcCopy.size)
            // keyChars needs at least one element and source at least three, or this indexing
            // throws.
            keyCopy[0] = (keyCopy[0].code xor seedChar.code).toChar()
            srcCopy[2] = (srcCopy[2].code + offset).toChar()
            // There is one output char per cipher char. An empty cipher skips the loop and
            // produces an empty string.
            val out = CharArray(cipher.size)
            state.index = 0
            while (state.index < cipher.size) {
                val first = try {
                    // Each helper is looked up once by its integer id and stored in
                    // MethodCache.methods, so later iterations and calls skip the reflection
                    // lookup.
                    var method = MethodCache.methods.get(-818761910)
                    if (method == null) {
                        val owner = MethodCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        unpackString(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        MethodCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception in InvocationTargetException, so
                    // rethrowing the cause brings the helper's own exception to the caller.
                    throw e.cause ?: e
                }
                // The second helper's result is the index at which keyCopy and srcCopy are updated
                // for this step.
                val second = try {
                    var method = MethodCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        MethodCache.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Reads keyCopy at the loop index modulo 4, so keyCopy must hold at least four
                // chars once the loop runs.
                val mixed = keyCopy[state.index % 4].code * 32718
                val srcChar = srcCopy[first]
                // This helper's return value is ignored.
                try {
                    var method = MethodCache.methods.get(1813657188)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixed, srcChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedSecond = keyCopy[second].code * 32718
                val srcCharSecond = srcCopy[first]
                val next = try {
                    var method = MethodCache.methods.get(-1139470247)
                    if (method == null) {
                        val owner = MethodCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        unpackString(0, 1, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mixedSecond, srcCharSecond.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into srcCopy and keyCopy at index second makes each step depend on
                // the steps before it. keyCopy takes state.lastValue as it stands after the helper
                // calls.
                srcCopy[second] = next
                keyCopy[second] = state.lastValue
                // The cipher char is XORed with the updated key char and three values derived from
                // keyLong, keyInt and keyChar. The Int and Char conversions cut the last two short
                // before they widen back to Long, and the final toInt().toChar() keeps the low 16
                // bits.
                out[state.index] = (cipher[state.index].code.toLong() xor
                        keyCopy[second].code.toLong() xor
                        (keyLong xor 0x7e2d2a1262c5630aL) xor
                        (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            result[0] = String(out)
        }

        // Builds a method name from dataBytes into result[0].
        private fun unpackString(
            startIndex: Short,
            seed: Byte,
            lengthIndex: Short,
            result: Array<Any?>,
        ) {
            val data: ByteArray? = dataBytes
            // For startIndex 0 and lengthIndex 0, start is 4 and length is 1. Then last is 0, so
            // the loop stores a single byte and returns before it reads dataBytes.
            val start = startIndex * 4 + 4
            val length = lengthIndex * 2 + 1
            var value = seed * 7 + 114
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            var position: Int
            if (data == null) {
                index = 0
                position = start
                position++
                value = start + -last
            } else {
                index = 0
                position = start
            }
            while (true) {
                // Each byte is stored before the end check, so exactly length bytes are written.
                bytes[index] = value.toByte()
                if (index == last) {
                    // each byte becomes one char with a zero high byte
                    result[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                // Each later value subtracts the next delta, reading dataBytes from position start
                // onward.
                val delta = data!![position]
                index++
                position++
                value += -delta
            }
        }
    }
}
