/*
 * Holds a nullable list of ints with value-style equals, hashCode and toString, and builds the
 * text for toString from int arrays through a private routine in the companion object. That
 * routine turns key words into a round-key array via decodeKey, then runs each pair of input ints
 * through a 16-round Feistel-style loop whose round function is a method fetched by reflection and
 * cached by integer key. Every public method also steps the shared counters readCounter and
 * stateIndex, each kept in 0..127 by % 128, and several of them throw NullPointerException
 * depending on whether a counter sum is odd or even.
 */
package o

import java.lang.reflect.Method

/**
 * Equality, hashing and write() all go through values, so two instances are equal exactly when
 * their lists compare equal.
 */
class KeyAgreementSpiX25519withSHA256CKDF(
    private val values: List<Int>?
) {

    /**
     * The result is a decoded prefix, then the list's own toString (or "null"), then a decoded
     * suffix; both pieces are interned.
     */
    override fun toString(): String {
        val list = values
        val os = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), 46, os)
        val s = (os[0] as String).intern()
        val builder = StringBuilder(s).append(list)
        val os1 = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(-2026543700, -630471302), 1, os1)
        val s1 = builder.append((os1[0] as String).intern()).toString()
        val i = readCounter + 1
        stateIndex = i % 128
        return s1
    }

    companion object {
        /**
         * These counters are shared by every instance and every call, so the value each method
         * reads depends on the order of earlier calls.
         */
        private var decodeCounter: Int = 0
        private var writeCounter: Int = 1
        private var readCounter: Int = 0
        private var stateIndex: Int = 1
        private val encodedData: ByteArray = ByteArray(0)
        /**
         * Starts empty; decryptString derives its round keys from it, so the array length is
         * always that of keyWords.
         */
        private var keyWords: IntArray = IntArray(0)

        private const val seed: Int = 227

        /**
         * Builds b * 4 + 1 bytes, each one the previous byte minus the next encodedData entry read
         * from index 4 - 3i upward; with b = 0 the loop returns after one byte and never reads
         * encodedData.
         */
        @JvmStatic
        private fun buildString(b: Byte, b1: Byte, i: Int, os: Array<Any?>) {
            val bs = ByteArray(b * 4 + 1)
            var i1 = 103 + (b1 * -3)
            var i2 = -i * 3 + 4
            var i3 = 0
            val lastIndex = bs.size - 1

            while (true) {
                bs[i3] = i1.toByte()
                if (i3 == lastIndex) {
                    // each byte becomes one char with a zero high byte
                    os[0] = String(bs, Charsets.ISO_8859_1)
                    return
                }
                ++i3

                val index = i2
                ++i2
                i1 += -encodedData[index]
            }
        }

        /**
         * Decodes keys two ints at a time into four chars each, so cs1 holds keys.size * 2 chars,
         * and only the first len of them become the result.
         */
        @JvmStatic
        private fun decryptString(keys: IntArray, len: Int, os: Array<Any?>) {
            val state = getDg5()
            val cs = CharArray(4)
            val cs1 = CharArray(keys.size * 2)
            // the key words are decoded twice; the first pass only sets the length
            val firstPass = IntArray(keyWords.size) { i ->
                decodeKey(keyWords[i])
            }
            var counter = decodeCounter + 39
            writeCounter = counter % 128
            val words = IntArray(firstPass.size)
            counter = writeCounter + 27
            decodeCounter = counter % 128
            val secondPass = IntArray(keyWords.size)
            // When counter is odd the loop starts at 1, leaving secondPass[0] as zero.
            for (i in (if (counter % 2 != 0) 1 else 0) until keyWords.size) {
                secondPass[i] = decodeKey(keyWords[i])
            }
            counter = decodeCounter + 59
            writeCounter = counter % 128
            System.arraycopy(secondPass, 0, words, 0, words.size)

            state.RemoteActionCompatParcelizer = 0
            while (state.RemoteActionCompatParcelizer < keys.size) {
                counter = decodeCounter + 91
                writeCounter = counter % 128
                val offset = state.RemoteActionCompatParcelizer
                // Each int is split into its high and low 16 bits and then recombined, so the two
                // halves equal the original pair of ints.
                cs[0] = (keys[offset] ushr 16).toChar()
                cs[1] = keys[offset].toChar()
                cs[2] = (keys[offset + 1] ushr 16).toChar()
                cs[3] = keys[offset + 1].toChar()
                state.ActivityViewModelLazyKt =
                    (cs[0].toInt() shl 16) + cs[1].toInt()
                state.read =
                    (cs[2].toInt() shl 16) + cs[3].toInt()
                getDg5.write(words)
                counter = decodeCounter + 69
                writeCounter = counter % 128
                var round = 0
                // round shl 1 < 32 runs round 0 through 15, using words[0..15]; words[16] and
                // words[17] are used only after the loop.
                while ((round shl 1) < 32) {
                    state.ActivityViewModelLazyKt = state.ActivityViewModelLazyKt xor words[round]
                    val i6 = getDg5.write(state.ActivityViewModelLazyKt)
                    val v1 = try {
                        val os1: Array<Any?> =
                            arrayOf(state, i6, state, state)
                        // The reflected Method is looked up once and stored under this integer
                        // key, so later rounds skip getMethod.
                        val n1 = getDg9.addOnMultiWindowModeChangedListener[-1961624268] ?: run {
                            val cls = getDg9.ActivityViewModelLazyKt('\u4bbe', 65, 17) as Class<*>
                            val poll = cls.getMethod(
                                "",
                                Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java
                            )
                            poll.also { getDg9.addOnMultiWindowModeChangedListener[-1961624268] = it }
                        }
                        (n1 as Method).invoke(null, *os1) as Int
                    } catch (e: Throwable) {
                        // Rethrowing the cause hands callers the invoked method's own exception in
                        // place of the reflection wrapper.
                        throw e.cause ?: e
                    }
                    state.ActivityViewModelLazyKt = state.read
                    state.read = v1
                    ++round
                }

                // This swap undoes the swap from the last round before the final whitening with
                // words[16] and words[17].
                val v1 = state.ActivityViewModelLazyKt
                state.ActivityViewModelLazyKt = state.read
                state.read = v1
                state.read = state.read xor words[16]
                state.ActivityViewModelLazyKt = state.ActivityViewModelLazyKt xor words[17]
                cs[0] = (state.ActivityViewModelLazyKt ushr 16).toChar()
                cs[1] = state.ActivityViewModelLazyKt.toChar()
                cs[2] = (state.read ushr 16).toChar()
                cs[3] = state.read.toChar()
                getDg5.write(words)
                // Chars are written at offset * 2, so with offset stepping by two ints, each pair
                // fills four consecutive slots.
                cs1[state.RemoteActionCompatParcelizer * 2] = cs[0]
                cs1[state.RemoteActionCompatParcelizer * 2 + 1] = cs[1]
                cs1[state.RemoteActionCompatParcelizer * 2 + 2] = cs[2]
                cs1[state.RemoteActionCompatParcelizer * 2 + 3] = cs[3]
                try {
                    val os2 = arrayOf<Any?>(state, state)
                    val n2 = getDg9.addOnMultiWindowModeChangedListener[1839068945] ?: run {
                        val cls = getDg9.ActivityViewModelLazyKt('\u0000', 3321, 39) as Class<*>
                        val poll = cls.getMethod("", Any::class.java, Any::class.java)
                        poll.also { getDg9.addOnMultiWindowModeChangedListener[1839068945] = it }
                    }
                    (n2 as Method).invoke(null, *os2)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            os[0] = String(cs1, 0, len)
        }

        /**
         * Passes one key word to a reflected static int method, whose name comes from buildString
         * and which is cached under -1907295932.
         */
        @JvmStatic
        private fun decodeKey(key: Int): Int {
            try {
                val n0 = getDg9.addOnMultiWindowModeChangedListener[-1907295932] ?: run {
                    val cls = getDg9.ActivityViewModelLazyKt('\u7705', 867, 40) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildString(0.toByte(), 0.toByte(), 0, name)
                    val poll = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    poll.also { getDg9.addOnMultiWindowModeChangedListener[-1907295932] = it }
                }
                return (n0 as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

    /**
     * With stateIndex = 1 the sum is 114, which is even, so the hash is returned; an odd sum
     * throws before the list is read.
     */
    override fun hashCode(): Int {
        val i = stateIndex + 113
        readCounter = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }

        // A null list hashes to 0.
        val result = values?.hashCode() ?: 0
        val i5 = stateIndex + 11
        readCounter = i5 % 128
        return result
    }

    /**
     * Returns the held list, but only when stateIndex + 7 is even; otherwise it throws
     * NullPointerException.
     */
    fun write(): List<Int>? {
        val i = stateIndex + 85
        readCounter = i % 128
        val list = values
        val i1 = stateIndex + 7
        readCounter = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }

        return list
    }

    /**
     * Throws NullPointerException when readCounter + 7 is even, before any comparison is made.
     */
    override fun equals(other: Any?): Boolean {
        val i = readCounter + 7
        stateIndex = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }

        if (this === other) {
            val i1 = stateIndex + 95
            readCounter = i1 % 128
            return true
        }

        if (other !is KeyAgreementSpiX25519withSHA256CKDF) {
            return false
        }

        // Uses the list's equals, so two null lists also count as equal.
        if (values == other.values) {
            return true
        }

        // Unequal lists return false only when this sum is even; an odd sum throws.
        val i2 = stateIndex + 99
        readCounter = i2 % 128
        if (i2 % 2 == 0) {
            return false
        }
        throw NullPointerException()
    }
}
