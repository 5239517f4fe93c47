/*
 * Holds a list of InitTransactionForm values and prints them in toString between a prefix and a
 * suffix that are rebuilt from character arrays on every call. decodeString shifts each input
 * character by a key, then passes it with a fixed second argument through a static method found by
 * reflection and cached in ReflectionCache. It can then rotate and reverse the result. decodeName
 * builds that method's name from a byte table, and advanceIndex steps the shared DecodeState
 * through another cached reflective method. Every helper hands its result back through a
 * one-element array.
 */
package app

import ro.fenbeto.businessmodel.p2p.request.InitTransactionForm
import java.lang.reflect.Method

/**
 * Wraps a list of transaction forms.
 *
 * @param transactions the transaction forms
 */
data class TransactionFormList (

    val transactions: List<InitTransactionForm>

)    {
    companion object {
        /** Second argument of the reflective character transform. */
        private const val magic: Int = 661538735

        /** Byte table read by [decodeName]. */
        private val nameTable: ByteArray = byteArrayOf()

        // ---- decodeString (static) ----------------------------------

        /**
         * Restores an obfuscated string and stores it in `out[0]`.
         */
        @JvmStatic
        private fun decodeString(
            reverseOutput: Boolean,
            shift: Int,
            array: CharArray,
            length: Int,
            scrambleKey: Int,
            out: Array<Any?>
        ) {
            // This method never increments d.index itself, so the loops end only if advanceIndex
            // changes it.
            val d = DecodeState()
            var chars = CharArray(length)
            d.index = 0
            while (d.index < length) {
                d.xorShift = array[d.index].code
                chars[d.index] = (d.xorShift + scrambleKey).toChar()
                val position = d.index
                val target = chars[position]
                val decoded = try {
                    // The method is looked up once under a fixed cache key and then reused for
                    // every later character and call.
                    var cachedMethod: Any? = ReflectionCache.methodCache.get(2055536084)
                    if (cachedMethod == null) {
                        val p0 = ReflectionCache.ownerClassOf('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        cachedMethod = p0.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(2055536084, cachedMethod)
                    }
                    (cachedMethod as Method).invoke(null, target.code, magic) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures thrown by the invoked method, so the underlying
                    // cause is rethrown when there is one.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                advanceIndex(d)
            }
            // For example, with length 5 and shift 2, "abcde" becomes "cdeab". A shift larger than
            // length would make the copies go out of bounds.
            if (shift > 0) {
                // rotate the decoded characters left by `shift`
                d.brightnessMode = shift
                val cloneValues = CharArray(length)
                System.arraycopy(chars, 0, cloneValues, 0, length)
                System.arraycopy(cloneValues, 0, chars, length - d.brightnessMode, d.brightnessMode)
                System.arraycopy(cloneValues, d.brightnessMode, chars, 0, length - d.brightnessMode)
            }
            // Reversal works on the already rotated characters, so the two steps run in this
            // order.
            if (reverseOutput) {
                val charArray = CharArray(length)
                d.index = 0
                while (d.index < length) {
                    charArray[d.index] = chars[length - d.index - 1]
                    advanceIndex(d)
                }
                chars = charArray
            }
            out[0] = chars.concatToString()
        }

        /** Steps the decoder state through a reflectively looked-up helper. */
        private fun advanceIndex(state: DecodeState) {
            try {
                // This method has its own cache key, separate from the per-character method. The
                // same state object is passed as both arguments.
                var cachedMethod: Any? = ReflectionCache.methodCache.get(-508744446)
                if (cachedMethod == null) {
                    cachedMethod = (ReflectionCache.ownerClassOf('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-508744446, cachedMethod)
                }
                (cachedMethod as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /** Builds a method name from [nameTable] and stores it in `out[0]`. */
        private fun decodeName(seed: Int, sizeFactor: Byte, offsetFactor: Byte, out: Array<Any?>) {
            // The method builds size bytes. The first byte is 122 minus four times seed, and each
            // later byte adds the next table entry, starting at index 4 minus twice offsetFactor,
            // because position is incremented before it is read.
            val size = sizeFactor * 3 + 1
            var value = 122 - seed * 4
            val table = nameTable
            var position = 3 - offsetFactor * 2
            val bytes = ByteArray(size)
            var index = 0
            while (true) {
                val next = index + 1
                position++
                bytes[index] = value.toByte()
                if (next == size) {
                    // each byte becomes one character with a zero high byte
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Only the low eight bits of value survive toByte, so any overflow past a byte
                // wraps around.
                value += table[position]
                index = next
            }
        }
    }

    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        // The prefix is rotated but not reversed, and the suffix is reversed. Both are interned
        // before being appended around the list's own toString.
        decodeString(false, 35, charArrayOf(), 37, 236, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(transactions)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(true, 1, charArrayOf('\u0000'), 1, 178, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }
}
