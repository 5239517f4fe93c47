/*
 * FlaggedPayload pairs an optional Payload with an optional Boolean, compares and hashes by both,
 * and builds its text form from pieces that decryptString produces at run time. decryptString
 * turns entries of a shared key table into working round keys through a method found by
 * reflection. It then runs each pair of input ints through sixteen mixing rounds and writes four
 * chars per pair into a buffer. Reflected methods are cached in ReflectionCache.methodCache, so
 * only the first call for each key pays for the class and method lookup. Every call also moves the
 * shared companion counters along, each kept in 0..127 by a modulo 128.
 */
package common

import java.lang.reflect.Method

class FlaggedPayload {

    private var holder: Payload? = null
    private var flag: Boolean? = null

    /**
     * The result is prefix, holder, separator, flag and suffix in that order, with null fields
     * shown as "null" by StringBuilder.append.
     */
    override fun toString(): String {
        val value = holder
        val state = flag
        // decryptString returns nothing, so each text piece comes back through the first slot of a
        // one-element array.
        val prefix = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), 52, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(value)
        val separator = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), 17, separator)
        builder.append((separator[0] as String).intern()).append(state)
        val suffix = arrayOfNulls<Any>(1)
        // Two ints make one block and give four chars, and the length 1 keeps only the first of
        // them.
        decryptString(intArrayOf(1227841340, -1067570837), 1, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
            .also { stateIndex = (((stateStep + 63) % 128)) }
    }

    /**
     * Both shorter constructors end in the two-argument one, and the byte argument is never read.
     */
    constructor() : this(0.toByte())
    constructor(b: Byte) : this(null, null)

    constructor(valr: Payload?, b: Boolean?) {
    }

    /**
     * The hash is holder's hash times 31 plus flag's hash, with null counting as 0. For example, a
     * holder hash of 2 and a null flag give 2 * 31 + 0 = 62.
     */
    override fun hashCode(): Int {
        stateIndex = (stateStep + 91) % 128
        val holderHash = holder?.hashCode() ?: 0
        var flagHash = 0
        val value = flag
        if (value != null) {
            val step = stateStep + 1
            stateIndex = step % 128
            flagHash = value.hashCode()
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }
        return holderHash * 31 + flagHash
    }

    /**
     * The checks run from cheapest to dearest: identity first, then type, then each field.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlaggedPayload) {
            stateStep = (stateIndex + 21) % 128
            return false
        }
        // Kotlin's != on nullable values calls equals and treats two nulls as equal, so fields
        // left null still match.
        if (holder != other.holder) {
            stateStep = (stateIndex + 43) % 128
            return false
        }
        if (flag != other.flag) {
            val step = stateIndex + 17
            stateStep = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return false
        }

        return true
    }

    companion object {
        private val encodedChars = ByteArray(0)
        /**
         * stateStep and stateIndex are updated modulo 128 by toString, hashCode and equals, and
         * are shared by every instance.
         */
        private var stateStep = 1
        private var stateIndex = 0
        /**
         * keyTable is read entry by entry to build the round keys. A full pass needs at least 18
         * of them, since keys 16 and 17 are used after the rounds.
         */
        private var keyTable = IntArray(0)
        /**
         * cursorA and cursorB are shared counters that take turns updating each other during
         * decryption.
         */
        private var cursorA = 0
        private var cursorB = 1
        private val baseOffset = 48

        /** Decodes packed string data with a 16-round Feistel network over the shared key table. */
        private fun decryptString(keys: IntArray, length: Int, out: Array<Any?>) {
            val state = CipherState()
            val chars = CharArray(4)
            // Each input int yields two chars, so keys must hold an even count, and length cuts
            // the output afterwards.
            val result = CharArray(keys.size * 2)

            // This pass only fixes the size of the working key copy.
            cursorB = (cursorA + 97) % 128
            val sizedKeys = IntArray(keyTable.size) { i ->
                try {
                    // The method is looked up once under a fixed cache key. Later calls reuse the
                    // stored Method instead of loading the class again.
                    var method = ReflectionCache.methodCache[-1907295932]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        method = cls.getMethod(
                            decodeChars(0, (-1).toByte(), 0.toByte()),
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1907295932, method)
                    }
                    (method as Method).invoke(null, keyTable[i]) as Int
                } catch (e: Throwable) {
                    // Reflection wraps thrown errors, so the cause is rethrown to give callers the
                    // original exception.
                    throw e.cause ?: e
                }
            }
            val workKeys = IntArray(sizedKeys.size)
            val sourceKeys = IntArray(keyTable.size) { i ->
                cursorB = (cursorA + 15) % 128
                try {
                    var method = ReflectionCache.methodCache[-1907295932]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        method = cls.getMethod(
                            decodeChars(0, (-1).toByte(), 0.toByte()),
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1907295932, method)
                    }
                    (method as Method).invoke(null, keyTable[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The converted keys are copied into workKeys, which transformKeys then changes in
            // place from block to block.
            System.arraycopy(sourceKeys, 0, workKeys, 0, workKeys.size)
            state.index = 0
            while (state.index < keys.size) {
                // Each int is split into its high and low 16 bits. For example, 0x00010002 gives
                // char codes 1 and 2 and rebuilds to left = (1 shl 16) + 2 = 65538.
                chars[0] = (keys[state.index] shr 16).toChar()
                chars[1] = (keys[state.index]).toChar()
                chars[2] = (keys[state.index + 1] shr 16).toChar()
                chars[3] = (keys[state.index + 1]).toChar()
                state.left = (chars[0].code shl 16) + chars[1].code
                state.right = (chars[2].code shl 16) + chars[3].code
                // Keys are transformed before and after every block, so each block depends on all
                // the blocks before it and their order must be kept.
                CipherState.transformKeys(workKeys)
                for (i in 0..15) {
                    // In each round, left is xored with round key i and mixed. The reflected call
                    // then gives the new right half, and the halves swap.
                    state.left = state.left xor workKeys[i]
                    val mixed = CipherState.roundFunction(state.left)
                    val next = try {
                        var method = ReflectionCache.methodCache[-1961624268]
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>
                            method = cls.getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                    cursorA = (cursorB + 119) % 128
                }
                // The last swap is undone first, and then keys 16 and 17 are xored into the two
                // halves.
                state.left = state.right.also { state.right = state.left }
                state.right = state.right xor workKeys[16]
                state.left = state.left xor workKeys[16 + 1]
                // ushr avoids sign extension, and toChar keeps only the low 16 bits of each half.
                chars[0] = (state.left ushr 16).toChar()
                chars[1] = (state.left).toChar()
                chars[2] = (state.right ushr 16).toChar()
                chars[3] = (state.right).toChar()
                CipherState.transformKeys(workKeys)
                // Block data lands at index * 2 through index * 2 + 3. Nothing else in this loop
                // changes state.index, so the call below, which receives state, must move it on.
                result[state.index * 2] = chars[0]
                result[state.index * 2 + 1] = chars[1]
                result[state.index * 2 + 2] = chars[2]
                result[state.index * 2 + 3] = chars[3]
                try {
                    var method = ReflectionCache.methodCache[1839068945]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>
                        method = cls.getMethod(
                            "",
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            (out[0]) = String(result, 0, length)
        }

        /**
         * The output has 1 - i * 3 bytes. The first byte is 103 - b1 * 2, and each later byte adds
         * encodedChars at a position that starts from b + 4.
         */
        private fun decodeChars(i: Int, b: Byte, b1: Byte): String {
            val source = encodedChars
            var position = b + 4
            var value = 103 - b1 * 2
            val size = 1 - i * 3
            val decoded = ByteArray(size)
            var count = 0
            if (source == null) {
                value += position
            }
            while (true) {
                val next = count + 1
                decoded[count] = value.toByte()
                // When i is 0 the size is 1, so the loop stores the start value and stops before
                // reading encodedChars.
                if (next == size) {
                    break
                }
                position++
                value += source[position]
                count = next
            }
            // ISO-8859-1 maps each byte to exactly one char, so the string length equals the byte
            // count.
            return String(decoded, Charsets.ISO_8859_1)
        }
    }
}
