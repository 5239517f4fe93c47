/*
 * Holds one screen's state as ten ValueHolder fields and supplies a default constructor, a
 * field-by-field toString and a combined hashCode. The text that toString places between fields,
 * and the default label text, are built at run time by the companion's decoders. decodeBlocks runs
 * a 16-round Feistel loop over int pairs, decodeChars shifts, maps, rotates and optionally
 * reverses chars, and decodeName derives method names from a byte-difference table. Every helper
 * that a decoder reaches is a reflective static method, looked up once per cache key in
 * DynamicLoader.methodCache and reused on later calls.
 */
package o

import common.DynamicLoader

import java.lang.reflect.Method

/**
 * Only toString and hashCode are overridden here, so equals stays the data-class version, which
 * compares all ten holders just as hashCode combines them.
 */
data class SydeVioScreenState(
    val headerText: ValueHolder<String>,
    val bodyText: ValueHolder<String>,
    val activeFlag: ValueHolder<Boolean>,
    val titleText: ValueHolder<String>,
    val enabledFlag: ValueHolder<Boolean>,
    val subtitleText: ValueHolder<String>,
    val builderRef: ValueHolder<SydeVioWithCountryCodeScreenStepBuilder>,
    val labelText: ValueHolder<String>,
    val hintText: ValueHolder<String>,
    val checkedFlag: ValueHolder<Boolean>,
) : ScreenState {

    /**
     * Text fields default to empty strings, flags to false and the builder to a null/false
     * instance; labelText is the one text default that comes from decodeBlocks instead of a
     * literal.
     */
    constructor() : this(
        headerText = ValueHolder(""),
        bodyText = ValueHolder(""),
        activeFlag = ValueHolder(false),
        titleText = ValueHolder(""),
        enabledFlag = ValueHolder(false),
        subtitleText = ValueHolder(""),
        builderRef = ValueHolder(
            SydeVioWithCountryCodeScreenStepBuilder(null, false, false, null)
        ),
        labelText = ValueHolder(decodeBlocks(intArrayOf(), 31).intern()),
        hintText = ValueHolder(""),
        checkedFlag = ValueHolder(false),
    )

    /**
     * Decoded separators alternate with the fields in declaration order; interning makes repeated
     * calls share one String instance per decoded value.
     */
    override fun toString(): String = buildString {
        append(decodeBlocks(intArrayOf(), 59).intern())
        append(headerText)
        append(decodeChars(13, 235, 17, charArrayOf(), true).intern())
        append(bodyText)
        append(decodeChars(13, 238, 23, charArrayOf(), false).intern())
        append(activeFlag)
        append(decodeChars(4, 226, 8, charArrayOf(), false).intern())
        append(titleText)
        append(decodeChars(18, 238, 20, charArrayOf(), true).intern())
        append(enabledFlag)
        append(decodeBlocks(intArrayOf(), 18).intern())
        append(subtitleText)
        append(decodeChars(18, 242, 24, charArrayOf(), false).intern())
        append(builderRef)
        append(decodeChars(4, 233, 11, charArrayOf(), true).intern())
        append(labelText)
        append(decodeChars(10, 231, 11, charArrayOf(), false).intern())
        append(hintText)
        append(decodeChars(16, 242, 30, charArrayOf(), true).intern())
        append(checkedFlag)
        append(decodeChars(1, 185, 1, charArrayOf('\u0000'), true).intern())
    }

    /**
     * Folds the fields in declaration order with multiplier 31; the Int arithmetic wraps on
     * overflow, which is harmless for a hash.
     */
    override fun hashCode(): Int {
        var result = headerText.hashCode()
        result = 31 * result + (bodyText.hashCode())
        result = 31 * result + (activeFlag.hashCode())
        result = 31 * result + (titleText.hashCode())
        result = 31 * result + (enabledFlag.hashCode())
        result = 31 * result + (subtitleText.hashCode())
        result = 31 * result + (builderRef.hashCode())
        result = 31 * result + (labelText.hashCode())
        result = 31 * result + (hintText.hashCode())
        result = 31 * result + (checkedFlag.hashCode())
        return result
    }

    companion object {

        /**
         * decodeBlocks passes this through unmaskKey on every call; once a data pair is processed
         * it reads round keys at indices 0 to 17.
         */
        private val blockKey: IntArray = intArrayOf()
        /**
         * Second argument of the per-char reflective call in decodeChars.
         */
        private const val CHAR_KEY = 661538742
        /**
         * The differences that decodeName subtracts from its running value, one byte per output
         * byte after the first.
         */
        private val nameBytes: ByteArray = byteArrayOf()

        // Looks up a static method once, caches it and invokes it, rethrowing the underlying cause.
        private fun invokeCached(cacheKey: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // The int key identifies the call site; on a miss the lookup runs and is stored,
                // so later calls skip the reflective lookup.
                var method: Any? = DynamicLoader.methodCache[cacheKey]
                if (method == null) {
                    method = lookup()
                    DynamicLoader.methodCache[cacheKey] = method
                }
                // A null receiver is used because the cached methods are invoked as static
                // methods.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions from the target in InvocationTargetException, so
                // the cause is rethrown to surface the real exception; errors without a cause
                // propagate unchanged.
                throw e.cause ?: e
            }
        }

        /**
         * Maps each element through a reflective int-to-int method; the output has the input's
         * length, and empty input gives an empty array.
         */
        private fun unmaskKey(key: IntArray): IntArray {
            val result = IntArray(key.size)
            for (i in key.indices) {
                result[i] = invokeCached(
                    -1907295932,
                    {
                        (DynamicLoader.loadClass('\u7705', 867, 40) as Class<*>)
                            .getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                    },
                    key[i]
                ) as Int
            }
            return result
        }

        // Decrypts pairs of ints as 16-round Feistel blocks into a string of the given length.
        private fun decodeBlocks(data: IntArray, length: Int): String {
            val state = BlockCipherState()
            val block = CharArray(4)
            val out = CharArray(data.size * 2)
            // Each unmaskKey call reruns the reflective map over every key element: once here for
            // the size and once more for the contents.
            val roundKeys = IntArray(unmaskKey(blockKey).size)
            System.arraycopy(unmaskKey(blockKey), 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            // state.index is not advanced in this body; the reflective calls that receive state
            // are the only code here that can change it, so the loop ends only through them.
            while (state.index < data.size) {
                // Each int is split into its high and low 16 bits, then repacked unchanged, e.g.
                // 0x00410042 gives 0x0041 and 0x0042 and repacks to 0x00410042.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Round keys are permuted before and after every block, so each block sees
                // different keys and blocks must be processed in order.
                BlockCipherState.permuteKeys(roundKeys)
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.mix(state.left)
                    // The reflective call combines the mixed left half with state to give the new
                    // right half.
                    val next = invokeCached(
                        -1961624268,
                        {
                            (DynamicLoader.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod(
                                    "",
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java
                                )
                        },
                        state, mixed, state, state
                    ) as Int
                    // Feistel step: the old right half becomes the left, and the computed value
                    // becomes the right.
                    state.left = state.right
                    state.right = next
                }
                // Undoes the last round's half swap before the final XOR with keys 16 and 17.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr keeps sign bits out of the high half before each part is truncated to 16
                // bits.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.permuteKeys(roundKeys)
                // The pair starting at data index i fills out[2i] to out[2i+3], e.g. i = 2 writes
                // out[4..7], which is why out holds data.size * 2 chars.
                out[state.index * 2] = block[0]
                out[state.index * 2 + 1] = block[1]
                out[state.index * 2 + 2] = block[2]
                out[state.index * 2 + 3] = block[3]
                invokeCached(
                    1839068945,
                    {
                        (DynamicLoader.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    },
                    state, state
                )
            }
            // length trims the decoded output, so it must not exceed data.size * 2.
            return String(out, 0, length)
        }

        // Shifts and transforms each char, then optionally rotates and reverses the result.
        private fun decodeChars(
            rotation: Int,
            shift: Int,
            length: Int,
            data: CharArray,
            reverse: Boolean,
        ): String {
            val state = ShiftCipherState()
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = data[state.index]
                // Adds shift to the char code, e.g. code 0x61 with shift 235 becomes 0x14C, before
                // the reflective call below remaps it using CHAR_KEY.
                chars[state.index] = state.current + shift
                val position = state.index
                chars[position] = invokeCached(
                    2055536084,
                    {
                        (DynamicLoader.loadClass('\u0000', 2057, 20) as Class<*>)
                            .getMethod(
                                decodeName(0, 0, 1),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                    },
                    chars[position].code, CHAR_KEY
                ) as Char
                invokeCached(
                    -508744446,
                    {
                        (DynamicLoader.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    },
                    state, state
                )
            }
            // Rotates left by rotation, which must not exceed length: length 5, rotation 2 turns
            // "abcde" into "cdeab".
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            val result: CharArray
            // Reversal copies chars from the end into a new array; without it the rotated array
            // itself is returned.
            if (reverse) {
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    result[state.index] = chars[length - state.index - 1]
                    invokeCached(
                        -508744446,
                        {
                            (DynamicLoader.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        },
                        state, state
                    )
                }
            } else {
                result = chars
            }
            return String(result)
        }

        // Builds a short method name from running byte differences.
        private fun decodeName(count: Int, offset: Int, seed: Int): String {
            // The first byte is seed * 19 + 103, so seed 0 gives 103 and seed 1 gives 122; the
            // output is count * 4 + 1 bytes long.
            var value = seed * 19 + 103
            val size = count * 4 + 1
            val source = nameBytes
            // offset picks the starting point in nameBytes in steps of four, and offset 1 starts
            // at the table's beginning.
            var position = 4 - offset * 4
            val bytes = ByteArray(size)
            var written = 0
            while (true) {
                bytes[written] = value.toByte()
                // The size check comes before any table read, so count 0 returns one byte without
                // touching nameBytes.
                if (++written == size) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // Later bytes are the running value minus each table entry, and toByte keeps only
                // the low 8 bits.
                value -= source[position]
                position++
            }
        }
    }
}
