/*
 * Holds a read source, a data source and an identifier as one value, with equality and hashing
 * over all three and a text form built from labels decoded when toString runs. Each accessor and
 * each of equals, hashCode and toString updates shared counters in the companion by adding a
 * constant and reducing modulo 128. Some of these paths throw NullPointerException depending on
 * the parity of a counter. Label text comes from decodeChars, which runs a 16-round transform on
 * two-char blocks. Its round step and index advance are methods looked up by reflection and cached
 * in ReflectionCache under integer keys.
 */
package app

import java.lang.reflect.Method

/**
 * The three constructor values are private and are read only through the getters; equals and
 * hashCode both use all three.
 */
class IdentifiedSources(
    private val readSource: Source<String>,
    private val data: Source<String>,
    private val id: Identifier
) {
    /**
     * Everything here is static, so the counters and keys are shared by all instances and calls,
     * and they are updated without locking.
     */
    private companion object {
        private val encodedBytes = byteArrayOf()
        private const val byteMask = 255

        /**
         * Each counter stays in 0..127 because every update ends with % 128; the starting values 0
         * and 1 set the parity of the first branch tests.
         */
        private var stateIndexA = 0

        private var stateIndexB = 1

        private var stateIndexC = 0

        private var stateIndexD = 1

        /**
         * decodeChars reads these keys; keyCharA and keyCharC are XORed with a fixed long and
         * narrowed to a char, while keyCharB and keyCharD are passed as they are.
         */
        private var keyCharA = '\ubde6'

        private var keyCharB = '\uc91e'

        private var keyCharC = '\u1238'

        private var keyCharD = '\u40e4'

        // Builds a string by walking the encoded byte table from a computed start value.
        private fun decodeBytes(seed: Short, offset: Byte, start: Int, out: Array<Any?>) {
            // Position, length and starting value are each linear in the arguments; with all three
            // at zero the length is 1, so the loop stores one byte and returns before reading the
            // table.
            var position = 4 - offset * 2
            val source = encodedBytes
            val length = 1 - seed * 4
            var value = 72 - start * 4
            // A seed of 1 or more gives a negative length, and ByteArray then throws
            // NegativeArraySizeException.
            val bytes = ByteArray(length)
            val lastIndex = length - 1
            var index = 0
            if (source == null) {
                value = position + -value
                position++
            }
            // Each pass stores the low 8 bits of value and then subtracts the next table entry;
            // the lastIndex check comes before the read, so exactly length - 1 entries are read.
            while (true) {
                bytes[index] = value.toByte()
                val nextIndex = index + 1
                if (index == lastIndex) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned value, giving
                    // one char per byte.
                    out[0] = String(bytes, 0, bytes.size, Charsets.ISO_8859_1)
                    return
                }
                val delta = source[position]
                index = nextIndex
                value += -delta
                position++
            }
        }

        // Decodes the char array two chars at a time in 16 rounds; the round function
        // and the index advance are resolved reflectively.
        private fun decodeChars(encoded: CharArray, length: Int, out: Array<Any?>) {
            // The loop body never moves state.index itself, so progress depends on the advance
            // method invoked at the end of each pass.
            val state = DecoderState()
            val decoded = CharArray(encoded.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < encoded.size) {
                val branch = stateIndexB + 109
                stateIndexA = branch % 128
                if (branch % 2 != 0) {
                    block[1] = encoded[state.index]
                    block[0] = encoded[state.index ushr 0]
                } else {
                    block[0] = encoded[state.index]
                    // Reading the pair at index and index + 1 needs an even encoded.size.
                    block[1] = encoded[state.index + 1]
                }
                // sum drops by 40503 after each round, so round 0 uses 58224 and round 1 uses
                // 17721.
                var sum = 58224
                for (round in 0 until 16) {
                    val roundBranch = stateIndexB + 25
                    stateIndexA = roundBranch % 128
                    val high = block[1]
                    // mixedLow, shiftedLow, the unchanged high char and keyCharD are the four int
                    // arguments of the round method; its Char result replaces block[1].
                    val mixedLow = (block[0].code + sum) xor ((block[0].code shl 4) +
                            (keyCharC.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shiftedLow = block[0].code ushr 5
                    val keyHigh = keyCharD
                    val highResult: Char
                    try {
                        val args = arrayOf<Any?>(high.code, mixedLow, shiftedLow, keyHigh.code)
                        // The lookup is cached under 1430812162, so loadClass and getMethod run
                        // only on a cache miss; both half-rounds share this entry.
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        highResult = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Rethrowing the cause unwraps InvocationTargetException, so callers see
                        // the invoked method's own exception.
                        throw e.cause ?: e
                    }
                    block[1] = highResult
                    val low = block[0]
                    // This half mirrors the first but uses the block[1] just written, with
                    // keyCharA and keyCharB, and its result replaces block[0].
                    val mixedHigh = (block[1].code + sum) xor ((block[1].code shl 4) +
                            (keyCharA.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shiftedHigh = block[1].code ushr 5
                    val keyLow = keyCharB
                    val lowResult: Char
                    try {
                        val args = arrayOf<Any?>(low.code, mixedHigh, shiftedHigh, keyLow.code)
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        lowResult = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = lowResult
                    sum -= 40503
                }
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                try {
                    val args = arrayOf<Any?>(state, state)
                    // The advance method is cached under -1313859182; its name comes from
                    // decodeBytes, and it is given the same state object for both Object
                    // parameters.
                    var method = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length must be between 0 and encoded.size, otherwise the String constructor throws
            // IndexOutOfBoundsException.
            out[0] = String(decoded, 0, length)
        }
    }

    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 34, prefix)
        // The result is the prefix, readSource, the data label, data, the id label, id and the
        // suffix, in that order, and each decoded label is interned.
        val builder = StringBuilder((prefix[0] as String).intern()).append(readSource)
        val dataLabel = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 8, dataLabel)
        val withData = builder.append((dataLabel[0] as String).intern()).append(data)
        val idLabel = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 15, idLabel)
        val withId = withData.append((idLabel[0] as String).intern()).append(id)
        val suffix = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf('\uc873', '\u06b7'), 1, suffix)
        val text = withId.append((suffix[0] as String).intern()).toString()
        val branch = stateIndexC + 67
        stateIndexD = branch % 128
        return text
    }

    fun getReadSource(): Source<String> {
        // On the first call stateIndexD is 1, so branch is 60, which is even; no exception is
        // thrown, and stateIndexC becomes 60 and then 28.
        val branch = stateIndexD + 59
        stateIndexC = branch % 128
        if (branch % 2 != 0) {
            // this branch always fails
            throw NullPointerException()
        }
        val source: Source<String> = readSource
        val next = stateIndexD + 27
        stateIndexC = next % 128
        return source
    }

    fun getDataSource(): Source<String> {
        // There is no parity test here, so data is returned on every call, but both counters are
        // still written.
        val branch = stateIndexC + 25
        stateIndexD = branch % 128
        val source: Source<String> = data
        val next = stateIndexD + 85
        stateIndexC = next % 128
        return source
    }

    fun getIdentifier(): Identifier {
        val branch = stateIndexD + 125
        stateIndexC = branch % 128
        val identifier: Identifier = id
        val next = stateIndexC + 95
        stateIndexD = next % 128
        return identifier
    }

    override fun equals(other: Any?): Boolean {
        var result = true
        // With stateIndexC at 0, branch is 45, which is odd, so the first call passes; later calls
        // depend on the counters left by earlier ones.
        val branch = stateIndexC + 45
        stateIndexD = branch % 128
        if (branch % 2 == 0) {
            // this branch always fails
            throw NullPointerException()
        }
        if (this === other) {
            return result
        }
        // readSource, data and id are compared in that order with equals, and the first mismatch
        // decides; only a readSource mismatch adds another parity check that can throw.
        if (other !is IdentifiedSources) {
            result = false
        } else if (readSource != other.readSource) {
            val next = stateIndexD + 63
            stateIndexC = next % 128
            if (next % 2 != 0) {
                // this branch always fails
                throw NullPointerException()
            }
            result = false
        } else if (data != other.data) {
            val next = stateIndexC + 35
            stateIndexD = next % 128
            result = false
        } else if (id != other.id) {
            result = false
        }
        return result
    }

    override fun hashCode(): Int {
        val branch = stateIndexC + 43
        stateIndexD = branch % 128
        // This equals readSource*961 + data*31 + id, so hashes 1, 2 and 3 give (1*31+2)*31+3 =
        // 1026; it uses the same fields as equals.
        val identifier =
            id.hashCode() + ((readSource.hashCode() * 31 + data.hashCode()) * 31)
        // This reads stateIndexC rather than the value just stored, so stateIndexD ends as
        // (stateIndexC + 93) % 128.
        val next = stateIndexC + 93
        stateIndexD = next % 128
        return identifier
    }

}
