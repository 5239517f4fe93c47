/*
 * Holds a question and answer pair whose toString joins a prefix, the question, a separator, the
 * answer and a suffix. Each fixed piece is produced at run time by decryptString. For each source
 * char, decryptString calls reflectively loaded methods to pick indices and update a state object,
 * then XORs the char with key and mask values. decodeKeyBytes builds two of those method names
 * from decodeTable. The companion's counters and cached methods are shared by every instance and
 * call.
 */
package o

import java.lang.reflect.Method

/**
 * equals, hashCode and copy come from the data class over both fields; only toString is
 * overridden.
 */
data class QuestionAnswerPair(val question: String, val answer: String) {
    override fun toString(): String {
        val text = buildString {
            // decryptString reports through a one-slot array, so each piece is read back from slot
            // 0 and cast to String.
            val prefix = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), -1136824586, charArrayOf(), '\ub96c', charArrayOf(), prefix)
            // intern returns the pooled instance, so repeated calls share one String per piece.
            append((prefix[0] as String).intern())
            append(question)
            val separator = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), 526474106, charArrayOf(), '\u0000', charArrayOf(), separator)
            append((separator[0] as String).intern())
            append(answer)
            val suffix = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), -209631875, charArrayOf('\u6c43'), '\u1763', charArrayOf(), suffix)
            append((suffix[0] as String).intern())
        }
        // seqB stays 1 and is never written, so next is 40, seqA becomes 40 and the even result
        // returns text.
        val next = seqB + 39
        seqA = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException()
        }
        return text
    }

    private companion object {
        /**
         * The table is empty but not null, so decodeKeyBytes takes the else branch; with count 0
         * it never indexes the table.
         */
        private val decodeTable: ByteArray? = byteArrayOf()

        private val decodeTableSize: Int = 115

        private var cursorA: Int = 0

        private var cursorB: Int = 1

        private var seqA: Int = 0

        private var seqB: Int = 1

        /**
         * mask, seed and charMask are each XORed with one shared constant in decryptString's
         * per-character mix.
         */
        private var mask: Long = 9091969481185780490L

        private var seed: Int = 1657103114

        private var charMask: Char = '\u10eb'

        // Decodes an encoded string literal and stores it in out[0].
        private fun decryptString(
            seedA: CharArray,
            offset: Int,
            source: CharArray,
            xorMask: Char,
            keyChars: CharArray,
            out: Array<Any?>
        ) {
            // state keeps the loop position in IconCompatParcelizer and yields the next key char
            // through RemoteActionCompatParcelizer.
            val state = getDg10()
            // The loop rewrites these working copies, while the arrays passed in by the caller
            // stay unchanged.
            val keyCopy = CharArray(keyChars.size)
            val dataCopy = CharArray(seedA.size)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(seedA, 0, dataCopy, 0, dataCopy.size)
            keyCopy[0] = (keyCopy[0].code xor xorMask.code).toChar()
            dataCopy[2] += offset
            val length = source.size
            val result = CharArray(length)
            // Restarting at 0 makes the loop cover every source char in order.
            state.IconCompatParcelizer = 0
            val next = cursorB + 103
            cursorA = next % 128
            if (next % 2 != 0) {}
            while (state.IconCompatParcelizer < length) {
                val idxA = try {
                    // Each Method is looked up once and cached under a fixed integer key, so later
                    // chars and calls reuse it.
                    var indexMethod = getDg9.addOnMultiWindowModeChangedListener[-818761910]
                    if (indexMethod == null) {
                        val owner = getDg9.ActivityViewModelLazyKt('\uc39f', 589, 59) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeKeyBytes(0, 0.toByte(), 0.toShort(), methodName)
                        indexMethod = owner.getMethod(methodName[0] as String, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener[-818761910] = indexMethod
                    }
                    (indexMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps thrown exceptions, so the underlying cause is rethrown; if
                    // there is none, the Throwable itself propagates.
                    throw e.cause ?: e
                }

                val idxB = try {
                    var otherIndexMethod = getDg9.addOnMultiWindowModeChangedListener[-1356573093]
                    if (otherIndexMethod == null) {
                        otherIndexMethod = (getDg9.ActivityViewModelLazyKt('\u0000', 109, 14) as Class<*>).getMethod(
                            "", Any::class.java
                        )
                        getDg9.addOnMultiWindowModeChangedListener[-1356573093] = otherIndexMethod
                    }
                    (otherIndexMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The key char at position mod 4 is scaled by 32718. For example, position 5 uses
                // keyCopy[1].
                val scaledA = keyCopy[state.IconCompatParcelizer % 4].code * 32718
                val charA = dataCopy[idxA]
                try {
                    var updateMethod = getDg9.addOnMultiWindowModeChangedListener[1813657188]
                    if (updateMethod == null) {
                        updateMethod = (getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54) as Class<*>).getMethod(
                            "", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        getDg9.addOnMultiWindowModeChangedListener[1813657188] = updateMethod
                    }
                    (updateMethod as Method).invoke(null, state, scaledA, charA.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Both scaled values are read from the key chars as they stand before this step's
                // update.
                val scaledB = keyCopy[idxB].code * 32718
                val charB = dataCopy[idxA]
                val newCharB = try {
                    var mixMethod = getDg9.addOnMultiWindowModeChangedListener[-1139470247]
                    if (mixMethod == null) {
                        val owner = getDg9.ActivityViewModelLazyKt('\uf425', 1336, 16) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeKeyBytes(0, 0.toByte(), (0.toByte() + 1).toShort(), methodName)
                        mixMethod = owner.getMethod(
                            methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        getDg9.addOnMultiWindowModeChangedListener[-1139470247] = mixMethod
                    }
                    (mixMethod as Method).invoke(null, scaledB, charB.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mixed char replaces the data char at idxB, so later positions see the
                // updated data.
                dataCopy[idxB] = newCharB
                // The key char at idxB becomes the value left in state by the update call. The XOR
                // below then uses it.
                keyCopy[idxB] = state.RemoteActionCompatParcelizer
                // The source char is XORed with the new key char and three mask terms. The seed
                // term is cut to Int, and the charMask term is cut to 16 bits before widening.
                val mixed = source[state.IconCompatParcelizer].code.toLong() xor
                    keyCopy[idxB].code.toLong() xor
                    (mask xor 0x7e2d2a1262c5630aL) xor
                    (seed.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                    (charMask.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()
                // Only the low 16 bits of the mixed value are kept as the output char.
                result[state.IconCompatParcelizer] = mixed.toInt().toChar()
                state.IconCompatParcelizer++
            }
            val s = String(result)
            // cursorB stays 1, so tail is 98, cursorA becomes 98 and the even result stores s.
            val tail = cursorB + 97
            cursorA = tail % 128
            if (tail % 2 != 0) {
                throw NullPointerException()
            }
            out[0] = s
        }

        // Builds a reflective method name from the byte table and stores it in out[0].
        private fun decodeKeyBytes(count: Int, start: Byte, base: Short, out: Array<Any?>) {
            // With start 0 and base 1, tableIndex is 4 and current is 121.
            var tableIndex = start * 4 + 4
            var current = base * 7 + 114
            val table: ByteArray? = decodeTable
            // With count 0 the array holds a single byte.
            val size = count * 2 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            if (table == null) { position = 0; current = last - tableIndex; tableIndex++ } else { position = 0 }
            while (true) {
                // Each step writes current, stops once the last slot is filled, and otherwise
                // subtracts the next table byte.
                bytes[position] = current.toByte()
                // ISO_8859_1 maps each byte to one char of the same value.
                if (position == last) { out[0] = String(bytes, Charsets.ISO_8859_1); return }
                val delta = table!![tableIndex]; position++; current += -delta; tableIndex++
            }
        }
    }
}
