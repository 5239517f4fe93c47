/*
 * Models one entry pairing a Model with optional text, Feature and suffix, and gives it value
 * semantics through equals and hashCode. The companion object produces strings by reflection:
 * findMethod resolves a class through ReflectionCache, builds a method name with decodeMethodName
 * and caches the Method under an integer key. getDecoder turns character pairs into positions in
 * an alphabet that mapChar builds, and toString uses it for every separator it prints. Static
 * counters are read and updated in init and model(), and with their starting values no exception
 * is thrown.
 */
package app

import java.lang.reflect.Method

/**
 * Primary constructor taking five values, of which the label argument is dropped.
 */
class ModelEntry(
    val model: Model,
    label: String?,
    val text: String?,
    val feature: Feature?,
    val suffix: String?,
) {
    // The second constructor argument is not stored; this property is always null.
    val label: String? = null

    /**
     * Passes null as the label and maps its arguments by position: inputText becomes text,
     * buttonFeature becomes feature, buttonLabel becomes suffix.
     */
    constructor(
        viewModel: Model,
        inputText: String?,
        buttonFeature: Feature?,
        buttonLabel: String?,
    ) : this(viewModel, null, inputText, buttonFeature, buttonLabel)

    companion object {
        private const val KEY_SEED: Int = 51
        private val nameBytes: ByteArray = byteArrayOf()
        private var keyChar: Char = '\u54b2'
        private var keyChars: CharArray = charArrayOf()

        // Static helper that only reads args[0], which must be a ModelEntry or the cast throws
        // ClassCastException, and returns its model.
        @JvmStatic
        fun modelOf(args: Array<Any?>, first: Int, second: Int, third: Int): Any? = (args[0] as ModelEntry).model

        // Looks up a cached reflective method, resolving and caching it on first use.
        private fun findMethod(
            cacheKey: Int,
            classKey: Char,
            classOffset: Int,
            classLength: Int,
            nameSeed: Byte,
            vararg parameterTypes: Class<*>,
        ): Method {
            // The cache is checked first, so the class load, name building and getMethod lookup
            // run only on a miss for cacheKey; later calls return the stored Method.
            var method: Any? = ReflectionCache.methodCache[cacheKey]
            if (method == null) {
                val type = ReflectionCache.loadClass(classKey, classOffset, classLength) as Class<*>
                val name = arrayOfNulls<Any>(1)
                // Both length and offset are 0 here, so decodeMethodName produces a one-character
                // name that depends only on nameSeed.
                decodeMethodName(nameSeed, 0, 0, name)
                method = type.getMethod(name[0] as String, *parameterTypes)
                ReflectionCache.methodCache[cacheKey] = method
            }
            return method as Method
        }

        // Maps one key character by invoking a cached static method with the character's code; if
        // the call fails, the cause is rethrown in place of the reflective wrapper.
        private fun mapChar(value: Char): Char {
            try {
                val args = arrayOf<Any?>(value.code)
                val method = findMethod(592732776, '\ud32b', 419, 37, 0, Int::class.java)
                return method.invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Unwraps InvocationTargetException so callers see the exception thrown by the
                // invoked method itself.
                throw e.cause ?: e
            }
        }

        // Decodes a string with a pair-wise substitution over the key alphabet, then XORs every character.
        @JvmStatic
        private fun getDecoder(seed: Byte, buffer: Int, key: CharArray, target: Array<Any?>) {
            // The shared state object carries the pair index, the two characters and their row and
            // column fields across the reflected calls below; this method reads the rows and
            // columns but never assigns them before use.
            val state = CipherState()
            // Every entry of keyChars is passed through mapChar, so each call to getDecoder
            // repeats one reflective call per alphabet character.
            val alphabet = CharArray(keyChars.size) { mapChar(keyChars[it]) }
            val width = mapChar(keyChar).code
            // buffer is the number of characters to produce. For example, 5 gives pairs at 0-1 and
            // 2-3, and index 4 takes the odd-tail path.
            var length = buffer
            val result = CharArray(length)
            // An odd trailing character is only shifted by the seed.
            if (length % 2 != 0) {
                length--
                result[length] = (key[length].code - seed).toChar()
            }
            if (length > 1) {
                state.index = 0
                while (state.index < length) {
                    state.first = key[state.index]
                    state.second = key[state.index + 1]
                    // A doubled character is not looked up in the alphabet; each copy is only
                    // shifted down by seed.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - seed).toChar()
                        result[state.index + 1] = (state.second.code - seed).toChar()
                    } else {
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, width, state, state, width, state,
                                state, width, state, state, width, state,
                            )
                            val method = findMethod(
                                -40273166, '\ue776', 1352, 16, (KEY_SEED + 2).toByte(),
                                Any::class.java, Any::class.java, Int::class.java,
                                Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                Any::class.java,
                            )
                            method.invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Both characters share a column, so the reflected call supplies the first
                        // position and the second is computed directly from row times width plus
                        // column.
                        if (column == state.secondColumn) {
                            val position = try {
                                val args = arrayOf<Any?>(
                                    state, state, width, width, state, state,
                                    width, width, state, width, state,
                                )
                                val method = findMethod(
                                    2034981593, '\u0000', 147, 14, KEY_SEED.toByte(),
                                    Any::class.java, Any::class.java,
                                    Int::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                    Int::class.java, Any::class.java, Int::class.java, Any::class.java,
                                )
                                method.invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondPosition = state.secondRow * width + state.secondColumn
                            result[state.index] = alphabet[position]
                            result[state.index + 1] = alphabet[secondPosition]
                        } else if (state.firstRow != state.secondRow) {
                            val firstPosition = state.firstRow * width + state.secondColumn
                            val secondPosition = state.secondRow * width + state.firstColumn
                            result[state.index] = alphabet[firstPosition]
                            result[state.index + 1] = alphabet[secondPosition]
                        } else {
                            // Same-row case: both columns move one step left and wrap around. With
                            // width 5, columns 0 and 3 become 4 and 2.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstPosition = state.firstRow * width + state.firstColumn
                            val secondPosition = state.secondRow * width + state.secondColumn
                            result[state.index] = alphabet[firstPosition]
                            result[state.index + 1] = alphabet[secondPosition]
                        }
                    }
                    state.index += 2
                }
            }
            // The XOR runs over every character, including the doubled pairs and the odd tail.
            for (index in result.indices) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            target[0] = String(result)
        }

        // Builds a method name from running byte offsets; each byte becomes one Latin-1 character.
        private fun decodeMethodName(seed: Byte, length: Short, offset: Short, out: Array<Any?>) {
            // The first output byte depends only on seed, and each later byte adds the next source
            // byte to the running value.
            var value = 118 - seed
            val source = nameBytes
            // With length 0, size is 1, so the loop stores one byte and returns before it reads
            // nameBytes.
            val size = length * 2 + 1
            var position = offset * 3 + 4
            var index = -1
            val bytes = ByteArray(size)
            val last = size - 1
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += source[position]
                position++
            }
        }

        // Set only by initDecodeKey from init and read by decodeString as the base of both
        // per-character transforms.
        private var decodeKey: Long = 0L

        private var stateA: Int = 0

        private var stateB: Int = 1

        // Counters that only steer the control flow.
        private var branchCounter: Int = 0

        private var branchSeed: Int = 1

        // With branchSeed at 1, step is 86, so branchCounter becomes 86 and the even check skips
        // the throw.
        init {
            initDecodeKey()
            val step = branchSeed + 85
            branchCounter = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        // Decodes an obfuscated string literal into out[0].
        private fun decodeString(encoded: CharArray, key: Int, out: Array<Any?>) {
            val state = DecodeState()
            state.key = key
            val values = LongArray(encoded.size)
            state.index = 0
            // stateA is set once before the loop, so step has the same value on every iteration of
            // one call. On the first call stateB is 1, stateA becomes 64 and step is 153, which is
            // odd, so every character goes through the XOR branch.
            stateA = (stateB + 63) % 128
            // Nothing in this loop body changes state.index itself; the loop ends only through the
            // reflected call that receives state.
            while (state.index < encoded.size) {
                val step = stateA + 89
                stateB = step % 128
                val index = state.index
                val c = encoded[state.index]
                val decoded = try {
                    var method = ReflectionCache.methods[1402162071]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods[1402162071] = method
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Even steps divide the reflected result by an offset of decodeKey, and odd steps
                // XOR it with a mask derived from decodeKey.
                values[index] = if (step % 2 == 0) {
                    decoded / (decodeKey + -1288328482266998322L)
                } else {
                    decoded xor (decodeKey xor 0xee1ef0123c7519ceUL.toLong())
                }
                try {
                    var method = ReflectionCache.methods[-1754542114]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val decodedChars = CharArray(values.size)
            state.index = 0
            // As in the first loop, the index moves forward only inside the reflected call that
            // receives state.
            while (state.index < encoded.size) {
                // Only the low 16 bits of each long remain after the conversions to Int and then
                // Char.
                decodedChars[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods[-1754542114]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decodedChars)
        }

        private fun initDecodeKey() {
            decodeKey = -3285302862582690361L
        }
    }

    /**
     * Each separator comes from getDecoder with its own seed and length and is interned before
     * being appended. Null fields are appended as "null", so label always prints that way.
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        getDecoder(75, 47, charArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(this.model)
        val labelSeparator = arrayOfNulls<Any>(1)
        getDecoder(66, 15, charArrayOf(), labelSeparator)
        builder.append((labelSeparator[0] as String).intern()).append(this.label)
        val textSeparator = arrayOfNulls<Any>(1)
        getDecoder(73, 17, charArrayOf(), textSeparator)
        builder.append((textSeparator[0] as String).intern()).append(this.text)
        val featureSeparator = arrayOfNulls<Any>(1)
        getDecoder(88, 26, charArrayOf(), featureSeparator)
        builder.append((featureSeparator[0] as String).intern()).append(this.feature)
        val suffixSeparator = arrayOfNulls<Any>(1)
        getDecoder(43, 28, charArrayOf(), suffixSeparator)
        builder.append((suffixSeparator[0] as String).intern()).append(this.suffix)
        val end = arrayOfNulls<Any>(1)
        // The only call given a non-empty key; with a length of 1, decoding takes the odd-tail
        // path alone and then the XOR.
        getDecoder(91, 1, charArrayOf('\u360e'), end)
        return builder.append((end[0] as String).intern()).toString()
    }

    /**
     * Combines the field hashes with the usual multiply-by-31 scheme, in the same field order as
     * equals, with 0 for null; so entries that are equal also have equal hashes.
     */
    override fun hashCode(): Int {
        val modelHash = this.model.hashCode()
        val labelHash = if (this.label != null) this.label.hashCode() else 0
        val textHash = if (this.text != null) this.text.hashCode() else 0
        val featureHash = if (this.feature != null) this.feature.hashCode() else 0
        val suffixHash = if (this.suffix != null) this.suffix.hashCode() else 0
        return (((modelHash * 31 + labelHash) * 31 + textHash) * 31 + featureHash) * 31 + suffixHash
    }

    /**
     * A reference-equal object returns true at once; otherwise all five fields are compared with
     * ==, which is null-safe.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is ModelEntry) return false
            if (this.model != other.model) return false
            if (this.label != other.label) return false
            if (this.text != other.text) return false
            if (this.feature != other.feature) return false
            return this.suffix == other.suffix
        }
        return true
    }

    /**
     * With branchSeed at 1, the two steps are 62 and 96, both even, so neither
     * NullPointerException is thrown and the stored model is returned.
     */
    fun model(): UiModel {
        val first = branchSeed + 61
        branchCounter = first % 128
        val model = this.model
        if (first % 2 != 0) {
            throw NullPointerException()
        }
        val second = branchSeed + 95
        branchCounter = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
        return model
    }
}
