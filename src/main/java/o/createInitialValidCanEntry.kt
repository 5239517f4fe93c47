/*
 * Holds a list of NfcHostViewModel entries and an integer threshold, and prints them in toString
 * between three text fragments built at runtime. Each fragment comes from decodeString, which runs
 * pairs of packed ints through a 16-round Feistel-style network. Its round keys are made by
 * passing every keyTable entry through resolveKey. resolveKey and the per-round function are found
 * by reflection and cached in getDg9.addOnMultiWindowModeChangedListener under fixed int keys, so
 * each Method is looked up once and then reused. unpackText builds the method name that resolveKey
 * looks up.
 */
package o

import java.lang.reflect.Method

data class createInitialValidCanEntry(
    val enrolledAccounts: List<NfcHostViewModel>,
    val refreshThresholdSeconds: Int
) {
    override fun toString(): String {
        // Each decode call writes its result into slot 0 of a one-element array, which is read
        // back, cast to String and interned before appending; the output order is prefix,
        // accounts, separator, threshold, suffix.
        val prefix = arrayOfNulls<Any?>(1)
        decodeString(intArrayOf(), 49, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(enrolledAccounts)
        val separator = arrayOfNulls<Any?>(1)
        decodeString(intArrayOf(), 26, separator)
        builder.append((separator[0] as String).intern()).append(refreshThresholdSeconds)
        val suffix = arrayOfNulls<Any?>(1)
        decodeString(intArrayOf(-618306642, 789550388), 1, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    // Builds a byte string from the running sum of the encoded byte table
    private fun unpackText(
        seed: Short,
        offset: Int,
        halfLength: Byte,
        out: Array<Any?>
    ) {
        var value = 103 - seed * 2

        // The starting byte value comes from seed and the table read position from offset; with
        // offset 0, reading begins at index 4.
        var index = 4 - offset * 4

        // The output has halfLength * 2 + 1 bytes, so halfLength 0 yields a single byte and reads
        // no table entry.
        val size = halfLength * 2 + 1

        val result = ByteArray(size)

        val last = size - 1

        var position = 0

        while (true) {

            // Each byte is stored before the end check, so the last byte is written without
            // consuming another entry; every later byte is the previous value minus the next
            // encodedBytes entry.
            result[position] = value.toByte()
            val nextPosition = position + 1

            if (position == last) {
                // ISO-8859-1 maps each byte to exactly one char.
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }

            value -= encodedBytes[index]
            index++
            position = nextPosition
        }

    }

    // Maps one key table entry through the reflectively resolved transform
    private fun resolveKey(value: Int): Int {
        try {
            // On a cache miss the Method is resolved from the class returned by
            // getDg9.ActivityViewModelLazyKt and stored, so later calls skip the lookup.
            val m = getDg9.addOnMultiWindowModeChangedListener[-1907295932] as Method?
                ?: (getDg9.ActivityViewModelLazyKt('\u7705', 867, 40) as Class<*>).getMethod(run {
                    val name = arrayOfNulls<Any?>(1)
                    unpackText(0, 0, 0, name)
                    name
                }[0] as String, Integer.TYPE).also { getDg9.addOnMultiWindowModeChangedListener[-1907295932] = it }

            return m.invoke(null, value) as Int
        } catch (e: Throwable) {
            // Rethrows the cause of the reflective wrapper exception, so callers see the exception
            // raised inside the invoked method.
            throw e.cause ?: e
        }
    }

    // Feistel-style decryption of packed char pairs into a string of the given length
    private fun decodeString(input: IntArray, length: Int, out: Array<Any?>) {
        // The getDg5 instance holds the block position and the two 32-bit halves, and is passed to
        // the reflective calls, which read and change those fields.
        val state = getDg5()
        val block = CharArray(4)
        val chars = CharArray(input.size * 2)

        val keys = keyTable
        val resolvedKeys = IntArray(keys.size) { resolveKey(keys[it]) }
        val roundKeys = IntArray(resolvedKeys.size)
        val sourceKeys = IntArray(keys.size) { resolveKey(keys[it]) }
        // Rounds use roundKeys indexes 0 through 17, so the key table needs at least 18 entries.
        System.arraycopy(sourceKeys, 0, roundKeys, 0, roundKeys.size)
        state.RemoteActionCompatParcelizer = 0

        while (state.RemoteActionCompatParcelizer < input.size) {
            // Each int gives two 16-bit chars, high half first; two ints form one block, packed
            // back into a left half and a right half.
            block[0] = (input[state.RemoteActionCompatParcelizer] shr 16).toChar()
            block[1] = input[state.RemoteActionCompatParcelizer].toChar()
            block[2] = (input[state.RemoteActionCompatParcelizer + 1] shr 16).toChar()
            block[3] = input[state.RemoteActionCompatParcelizer + 1].toChar()
            state.ActivityViewModelLazyKt = (block[0].code shl 16) + block[1].code
            state.read = (block[2].code shl 16) + block[3].code

            getDg5.write(roundKeys)

            // Each round XORs the left half with its key and mixes it, then combines the result
            // reflectively; the old right half becomes the left half and the result becomes the
            // right half.
            for (round in 0..15) {
                state.ActivityViewModelLazyKt = state.ActivityViewModelLazyKt xor roundKeys[round]
                val mixed = getDg5.write(state.ActivityViewModelLazyKt)
                val next: Int
                try {
                    val m = getDg9.addOnMultiWindowModeChangedListener[-1961624268] as Method?
                        ?: (getDg9.ActivityViewModelLazyKt('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                            .also { getDg9.addOnMultiWindowModeChangedListener[-1961624268] = it }
                    next = m.invoke(null, state, mixed, state, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                state.ActivityViewModelLazyKt = state.read
                state.read = next
            }

            // Undoes the final round's swap, then XORs each half with keys 16 and 17.
            val swapped = state.ActivityViewModelLazyKt
            state.ActivityViewModelLazyKt = state.read
            state.read = swapped
            state.read = state.read xor roundKeys[16]
            state.ActivityViewModelLazyKt = state.ActivityViewModelLazyKt xor roundKeys[17]
            block[0] = (state.ActivityViewModelLazyKt ushr 16).toChar()
            block[1] = state.ActivityViewModelLazyKt.toChar()
            block[2] = (state.read ushr 16).toChar()
            block[3] = state.read.toChar()
            getDg5.write(roundKeys)
            // Output slots are twice the input position, matching four chars for each pair of
            // input ints.
            chars[state.RemoteActionCompatParcelizer * 2] = block[0]
            chars[state.RemoteActionCompatParcelizer * 2 + 1] = block[1]
            chars[state.RemoteActionCompatParcelizer * 2 + 2] = block[2]
            chars[state.RemoteActionCompatParcelizer * 2 + 3] = block[3]

            // Advances the block position held in the state
            try {
                val m = getDg9.addOnMultiWindowModeChangedListener[1839068945] as Method?
                    ?: (getDg9.ActivityViewModelLazyKt('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                        .also { getDg9.addOnMultiWindowModeChangedListener[1839068945] = it }
                m.invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Only the first length chars are kept, which drops any block padding.
        val s = String(chars, 0, length)
        out[0] = s
    }

    companion object {
        /**
         * encodedBytes feeds unpackText, and keyTable supplies the raw values that resolveKey
         * turns into round keys.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        private val encodedBytesLength = 15
        private var keyTable: IntArray = intArrayOf()

    }
}
