/*
 * Holds an optional policy start timestamp and gives the class value semantics over it: equality
 * and hash depend only on that Long, and the text form places it between two strings built at run
 * time. The companion's decodeString builds each string one char at a time. For each char it calls
 * four helper methods, which it looks up by reflection on classes that getDg9 supplies and keeps
 * in getDg9's map under fixed integer keys. decodeName builds two of those method names from the
 * payload byte table. The mask fields are mutable companion state shared by every call.
 */
package o

import java.lang.reflect.Method

class parseFileForValue {

    private var policyStartDate: Long? = null

    fun ActivityViewModelLazyKt(): Long? {
        // Returns the stored start date, or null when none is set.
        return policyStartDate
    }

    override fun toString(): String {
        val startDate = policyStartDate
        val prefix = arrayOfNulls<Any>(1)
        decodeString(CharArray(0), 0, CharArray(0), '\ub223', CharArray(0), prefix)
        // StringBuilder.append writes "null" for an unset date; interning lets repeated calls
        // share one instance of each built string.
        val builder = StringBuilder((prefix[0] as String).intern()).append(startDate)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(CharArray(0), -1380647928, charArrayOf('\u1495'), '\u0e1b', CharArray(0), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        // Null maps to 0 so that two holders with no date hash alike, which keeps hashCode
        // consistent with equals.
        return policyStartDate?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is parseFileForValue) {
            return false
        }
        // Compares the boxed Longs by value, so two unset dates count as equal.
        return policyStartDate == other.policyStartDate
    }

    companion object {
        private val payload = byteArrayOf()
        private var mask = 9091969481185780490L
        private var maskInt = 1435224071
        private var maskChar = '\u630a'

        // Decodes an obfuscated string into out[0], using reflectively resolved helper methods
        @Throws(Throwable::class)
        private fun decodeString(key: CharArray, offset: Int, input: CharArray, seed: Char, state: CharArray, out: Array<Any?>) {
            // The object from getDg10 carries the loop counter IconCompatParcelizer and the
            // RemoteActionCompatParcelizer char that each step writes back into stateCopy.
            val cipherState = getDg10()
            // Working copies leave the caller's arrays untouched, since the loop overwrites key
            // and state entries.
            val stateCopy = CharArray(state.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(state, 0, stateCopy, 0, stateCopy.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            // Requires state to hold at least one char and key at least three; the seed is XORed
            // into the first state char and offset is added to the third key char, keeping the low
            // 16 bits.
            stateCopy[0] = (stateCopy[0].code xor seed.code).toChar()
            keyCopy[2] = (keyCopy[2].code + offset).toChar()
            val length: Int = input.size
            val result = CharArray(length)
            // Counter starts at 0, so the loop writes one output char per input char.
            cipherState.IconCompatParcelizer = 0
            while (cipherState.IconCompatParcelizer < length) {
                val keyIndex = try {
                    // Each helper is resolved once: a miss looks it up and stores it under its
                    // key, and later iterations reuse the stored Method.
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-818761910)
                    if (method == null) {
                        val owner = getDg9.ActivityViewModelLazyKt('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName((-1).toShort(), 0, 0.toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-818761910, method)
                    }
                    (method as Method).invoke(null, cipherState) as Int
                } catch (e: Throwable) {
                    // Reflection wraps the helper's own exception, so rethrowing the cause
                    // surfaces the original error.
                    throw e.cause ?: e
                }
                val nextIndex = try {
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-1356573093)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, cipherState) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The state index cycles through 0 to 3 by counter modulo 4, and the char code is
                // scaled by 32718 before it is passed on.
                val mixed = stateCopy[cipherState.IconCompatParcelizer % 4].code * 32718
                val keyChar = keyCopy[keyIndex]
                try {
                    // The result of this helper is discarded, so any effect it has reaches the
                    // loop only through cipherState.
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(1813657188)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(1813657188, method)
                    }
                    (method as Method).invoke(null, cipherState, mixed, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextMixed = stateCopy[nextIndex].code * 32718
                val nextKeyChar = keyCopy[keyIndex]
                val replacement = try {
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-1139470247)
                    if (method == null) {
                        val owner = getDg9.ActivityViewModelLazyKt('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName((-1).toShort(), 0, 1.toByte(), name)
                        method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, nextMixed, nextKeyChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key char and state char at nextIndex are replaced, and the output XOR reads
                // the new state char.
                keyCopy[nextIndex] = replacement
                stateCopy[nextIndex] = cipherState.RemoteActionCompatParcelizer
                // The output char is the input char XORed with the updated state char and three
                // mask terms. Each mask is first XORed with the same 64-bit constant. The Int and
                // Char conversions cut those terms to 32 and 16 bits, and the final toChar keeps
                // the low 16 bits.
                result[cipherState.IconCompatParcelizer] = (input[cipherState.IconCompatParcelizer].code.toLong() xor
                        stateCopy[nextIndex].code.toLong() xor
                        (mask xor 0x7e2d2a1262c5630aL) xor
                        (maskInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (maskChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                cipherState.IconCompatParcelizer++
            }
            out[0] = String(result)
        }

        // Builds a method name from the payload table into out[0]
        private fun decodeName(start: Short, length: Int, seed: Byte, out: Array<Any?>) {
            // The output length is length*2+1 bytes. Each byte after the first is the previous
            // value minus the next payload byte, read from index start+5 onward.
            var position = start + 4
            var value = seed * 7 + 114
            val table = payload
            val size = length * 2 + 1
            val bytes = ByteArray(size)
            var index: Int
            if (table == null) {
                index = 0
                value = position + -value
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                // The exit is checked before payload is read, so when length is 0 a single byte is
                // stored and the table is never touched.
                if (next == size) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has size
                    // characters.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                val delta = table[position]
                index = next
                value += -delta
            }
        }
    }
}
