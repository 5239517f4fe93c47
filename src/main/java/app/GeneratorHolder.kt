/*
 * Holds an optional Boolean label and an optional Generator, and gives the class value behaviour
 * over those two fields through equals, hashCode and toString. toString builds its text from three
 * pieces produced by decodeString, with the label and generator placed between them. Every member
 * also updates shared companion counters whose parity never changes, so the branches that depend
 * on them go the same way on each call. decodeString depends on transformKey and on methods
 * fetched by reflection and cached in ReflectionCache, and decodeName supplies the method name
 * that transformKey looks up.
 */
package app

import java.lang.reflect.Method

class GeneratorHolder {
    private var generator: Generator? = null
    private var label: Boolean? = null

    /**
     * Both arguments may be null and are stored as given.
     */
    constructor(parameters: Boolean?, cryptoProcessingState: Generator?) {
        this.label = parameters
        this.generator = cryptoProcessingState
    }

    /**
     * The marker byte is not read, so the result has a null label and a null generator.
     */
    constructor(marker: Byte) : this(null, null)

    /**
     * Delegates through the byte constructor, so a default instance also has both fields null.
     */
    constructor() : this(0.toByte())

    override fun toString(): String {
        val label = this.label
        val generator = this.generator
        val prefix = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 39, prefix)
        // The text is the decoded prefix, the label, the separator, the generator and the suffix,
        // joined in that order; a null field appears as "null" through StringBuilder.append.
        val builder = StringBuilder((prefix[0] as String).intern()).append(label)
        val separator = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 19, separator)
        val withGenerator = builder.append((separator[0] as String).intern()).append(generator)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(257609240, 179402379), 1, suffix)
        val text = withGenerator.append((suffix[0] as String).intern()).toString()
        // evenCounter is always even, so step is odd (for example 0 + 39 = 39), the throw below is
        // skipped and oddCounter stays odd.
        val step = evenCounter + 39
        oddCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }

    fun setGenerator(enabledCaResolutionPolicySet: Generator?) {
        // An odd value plus 47 is even, and that even value plus 85 is odd, so each counter keeps
        // its parity across the write.
        evenCounter = (oddCounter + 47) % 128
        this.generator = enabledCaResolutionPolicySet
        oddCounter = (evenCounter + 85) % 128
    }

    fun getGenerator(): Generator? {
        // Both steps add an odd number to an even counter, for example 0 + 1 = 1 and 0 + 77 = 77,
        // so neither exception is thrown and the stored generator is returned.
        val step = evenCounter + 1
        oddCounter = step % 128
        val generator = this.generator
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val nextStep = evenCounter + 77
        oddCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
        return generator
    }

    override fun hashCode(): Int {
        oddCounter = (evenCounter + 31) % 128
        val label = this@GeneratorHolder.label
        if (label == null) {
            // This is a counter update only; the hash below already treats a null label as 0.
            oddCounter = (evenCounter + 99) % 128
        }
        // The fields are combined with the usual 31 multiplier: a label of true with a null
        // generator gives 31 * true.hashCode() + 0.
        var hashCode = (label?.hashCode() ?: 0) * 31
        val enabledCaResolutionPolicySet = this@GeneratorHolder.generator

        return hashCode + (enabledCaResolutionPolicySet?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        val step = evenCounter + 95
        oddCounter = step % 128
        // This is an identity shortcut; evenCounter is set from an odd value plus 7, so it stays
        // even.
        if (this === other) {
            evenCounter = (oddCounter + 7) % 128
            return true
        }

        if ((other is GeneratorHolder).not()) {
            // oddCounter + 5 is even (1 + 5 = 6), so this branch always returns false for any
            // other type, including null.
            val mismatchStep = oddCounter + 5
            evenCounter = mismatchStep % 128
            return mismatchStep % 2 != 0
        }

        other as GeneratorHolder

        // Labels are compared with Kotlin ==, so two null labels match, and null never matches
        // true or false.
        if (this@GeneratorHolder.label != other.label) {
            oddCounter = (evenCounter + 23) % 128
            return false
        }

        // The generators are compared through Generator.equals, and two nulls count as equal;
        // these are the same two fields that hashCode combines.
        return this@GeneratorHolder.generator == other.generator
    }

    companion object {
        /**
         * These are the per-byte increments that decodeName adds after its first byte.
         */
        private val byteTable: ByteArray? = byteArrayOf()
        private const val STRING_SEED = 76

        // Parity counters: the even ones only ever hold even values and the odd ones odd values,
        // so the branches that throw on an even step are never taken.
        private var decodeEvenCounter: Int = 0
        private var decodeOddCounter: Int = 1
        private var evenCounter: Int = 0
        private var oddCounter: Int = 1

        /**
         * These key words go through transformKey to build the schedule used by decodeString.
         */
        private val keyTable: IntArray? = intArrayOf()

        /**
         * Builds a string of size * 4 + 1 chars. The first byte comes from start * 4 + 103, and
         * each later byte adds the next byteTable entry, read from index 4 - offset * 3 onward.
         * With size 0, as transformKey calls it, the length is 1, so the loop writes one byte and
         * returns before reading byteTable.
         */
        private fun decodeName(start: Int, offset: Byte, size: Int, result: Array<Any?>) {
            val table = byteTable
            var value = start * 4 + 103
            val length = size * 4 + 1
            var position = 4 - offset * 3
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            if (table == null) {
                value += last
                position++
            }
            // The loop ends only at the index == last check, after the final byte is written, so
            // the string always has exactly length chars.
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // One char per byte with a zero high byte
                    result[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                value += table!![position]
                position++
                index = next
            }
        }

        // Passes one key through the reflectively resolved key transform.
        private fun transformKey(value: Int): Int {
            try {
                // The Method is resolved once per key and kept in ReflectionCache.methods, so
                // later calls skip the class load and the name lookup.
                var method = ReflectionCache.methods.get(-1907295932)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0.toByte(), 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1907295932, method)
                }
                // The target is a static method taking one int: the receiver is null and the boxed
                // result is unboxed as Int.
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                // Reflective failures arrive wrapped, so the underlying cause is rethrown when
                // there is one, and otherwise the throwable itself.
                throw e.cause ?: e
            }
        }

        // Decrypts pairs of ints with a 16-round Feistel cipher over the transformed key table.
        private fun decodeString(data: IntArray, length: Int, result: Array<Any?>) {
            val state = CipherState()
            val chars = CharArray(4)
            val output = CharArray(data.size * 2)
            // This first transformed copy only fixes the size of the schedule; its contents come
            // from the second pass below.
            var originalData = keyTable
            if (originalData != null) {
                val count = originalData.size
                val transformed = IntArray(count)
                var position = 0
                while (position < count) {
                    transformed[position] = transformKey(originalData[position])
                    position++
                }
                originalData = transformed
            }
            val keySchedule = IntArray(originalData!!.size)
            val source = keyTable
            val copied: IntArray?
            if (source != null) {
                val count = source.size
                val transformed = IntArray(count)
                decodeEvenCounter = (decodeOddCounter + 1) % 128
                var position = 0
                while (position < count) {
                    transformed[position] = transformKey(source[position])
                    position++
                }
                copied = transformed
            } else {
                copied = source
            }
            // keySchedule must hold at least 18 entries, because the rounds read indexes 0 to 15
            // and the final step reads 16 and 17.
            System.arraycopy(copied, 0, keySchedule, 0, keySchedule.size)
            state.blockIndex = 0
            decodeEvenCounter = (decodeOddCounter + 117) % 128
            while (state.blockIndex < data.size) {
                // Each block is two consecutive ints, split into high and low 16-bit halves and
                // repacked into left and right, so data needs an even length.
                chars[0] = (data[state.blockIndex] shr 16).toChar()
                chars[1] = data[state.blockIndex].toChar()
                chars[2] = (data[state.blockIndex + 1] shr 16).toChar()
                chars[3] = data[state.blockIndex + 1].toChar()
                state.left = (chars[0].code shl 16) + chars[1].code
                state.right = (chars[2].code shl 16) + chars[3].code
                // The schedule is mixed before each block and again after it, so each block sees a
                // different key state.
                CipherState.mixKeys(keySchedule)
                var round = 0
                // Each round XORs left with its round key and passes the mixed value to the
                // reflective round function. It then moves right into left and the result into
                // right.
                while (round < 16) {
                    state.left = state.left xor keySchedule[round]
                    val mixed = CipherState.mixBlock(state.left)
                    val next = try {
                        var method = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod(
                                    "",
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java
                                )
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                    round++
                }
                // This undoes the last round's swap, then XORs the halves with the two remaining
                // schedule words.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keySchedule[16]
                state.left = state.left xor keySchedule[17]
                chars[0] = (state.left ushr 16).toChar()
                chars[1] = state.left.toChar()
                chars[2] = (state.right ushr 16).toChar()
                chars[3] = state.right.toChar()
                CipherState.mixKeys(keySchedule)
                // A block at blockIndex k fills output[2k] to output[2k+3]; k = 0 writes 0 to 3
                // and k = 2 writes 4 to 7, so the slots are adjacent.
                output[state.blockIndex * 2] = chars[0]
                output[state.blockIndex * 2 + 1] = chars[1]
                output[state.blockIndex * 2 + 2] = chars[2]
                output[state.blockIndex * 2 + 3] = chars[3]
                // The state is passed to a cached reflective call after each block. This body
                // never changes blockIndex directly, so the loop only moves forward through the
                // state that call leaves.
                try {
                    var method = ReflectionCache.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so any extra chars from the last block are
            // dropped.
            result[0] = String(output, 0, length)
        }
    }
}
