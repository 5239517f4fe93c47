/*
 * Holds a text label paired with a motion-experiment configuration and gives the pair value-style
 * equality, hashing and a text form. toString builds its output from three pieces that
 * decodeString reads out of the shared encodedChars table at fixed offsets, with the label and
 * config placed between them. decodeString looks up its helper methods by reflection on first use,
 * naming some of them through decodeMethodName. It stores each one in ReflectionCache.methods
 * under a fixed integer key, so later passes and later calls skip the lookup. Most members also
 * update the shared counters flowCounter and flowBranch as they run.
 */
package o

import java.lang.reflect.Method

class retryFetchingDocuments(
    private val label: String,
    private val config: SdkConfigurationExperimentalFeaturesMotionExperiment
) {
    override fun toString(): String {
        val label = label
        val config = config
        val prefixOut = arrayOfNulls<Any>(1)
        // The three decodeString calls read consecutive slices of encodedChars: 20 chars from
        // offset 0, 12 from offset 20, then 1 from offset 32. Each offset equals the previous
        // offset plus its length, so changing one length means shifting every later offset.
        decodeString(20, '\u0000', 0, prefixOut)
        val builder = StringBuilder((prefixOut[0] as String).intern()).append(label)
        val separatorOut = arrayOfNulls<Any>(1)
        decodeString(12, '\udc63', 20, separatorOut)
        val builder1 = builder.append((separatorOut[0] as String).intern()).append(config)
        val suffixOut = arrayOfNulls<Any>(1)
        decodeString(1, '\ud45a', 32, suffixOut)
        val result = builder1.append((suffixOut[0] as String).intern()).toString()
        val step = flowCounter + 89
        flowBranch = step % 128
        return result
    }

    override fun hashCode(): Int {
        val step = flowCounter + 29
        flowBranch = step % 128
        // Uses the usual 31-multiplier combination. For example, a label hash of 7 and a config
        // hash of 3 give 7*31+3 = 220. Overflow wraps silently in Int arithmetic.
        val hashCode: Int = label.hashCode() * 31 + config.hashCode()
        val nextStep = flowCounter + 121
        flowBranch = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
        return hashCode
    }

    fun getConfig(): SdkConfigurationExperimentalFeaturesMotionExperiment {
        val step = flowCounter + 33
        flowBranch = step % 128
        if (step % 2 != 0) {
            return config
        }
        throw ArithmeticException("/ by zero")
    }

    fun getLabel(): String {
        val step = flowCounter + 27
        flowBranch = step % 128
        val result = label
        val nextStep = flowCounter + 83
        flowBranch = nextStep % 128
        return result
    }

    override fun equals(other: Any?): Boolean {
        val step = flowBranch + 73
        flowCounter = step % 128
        // An identity match returns true before any type or field check runs.
        if (this === other) {
            val sameStep = flowCounter + 35
            flowBranch = sameStep % 128
            return true
        }
        if (other !is retryFetchingDocuments) {
            return false
        }
        if (label != other.label) {
            return false
        }
        // config is compared by reference, not with equals. Two holders whose configs are distinct
        // instances are therefore unequal, even if those instances would compare equal.
        if (config !== other.config) {
            val differentStep = flowCounter + 85
            flowBranch = differentStep % 128
            return false
        }
        return true
    }

    internal companion object {
        private val methodNameBytes: ByteArray? = byteArrayOf()

        private val methodNameSeed: Int = 0

        private var decodeCounter: Int = 0

        private var decodeBranch: Int = 1

        private var flowCounter: Int = 0

        private var flowBranch: Int = 1

        private var encodedChars: CharArray = charArrayOf()

        private var charKey: Long = -5865371334211714281L

        // Decodes a string from encodedChars through reflectively resolved helpers.
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            try {
                // The cursor's index is moved only by the reflected advance helper at the end of
                // each pass. Both while loops depend on that helper moving index forward.
                val cursor = DecodeCursor()
                // One long is kept per output char. values[position] uses the index captured
                // before the cursor is advanced.
                val values = LongArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val step = decodeCounter + 91
                    decodeBranch = step % 128
                    val position = cursor.index
                    val encoded = encodedChars[cursor.index + offset]

                    // On a cache miss, the owning class is resolved and the method is found by its
                    // decoded name taking one int. The method is then cached under the same key,
                    // so the lookup happens at most once while the cache keeps the entry.
                    var charMethod = ReflectionCache.methods.get(-1906896943)
                    if (charMethod == null) {
                        val owner = ReflectionCache.resolveClass('\u8dcc', 1202, 60) as Class<*>
                        val seed = methodNameSeed.toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(seed, seed.toShort(), seed.toShort(), nameOut)
                        charMethod = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, charMethod)
                    }
                    // The encoded char's code is turned into a long here. The next helper mixes
                    // that long with the char's position, the shared charKey and the caller's key.
                    val charValue = (charMethod as Method).invoke(null, encoded.code) as Long

                    val index = cursor.index.toLong()
                    val currentKey = charKey
                    var mixMethod = ReflectionCache.methods.get(-1618389283)
                    if (mixMethod == null) {
                        mixMethod = (ReflectionCache.resolveClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methods.put(-1618389283, mixMethod)
                    }
                    values[position] =
                        (mixMethod as Method).invoke(null, charValue, index, currentKey, key.code) as Long

                    // Moves the cursor on by way of a reflected helper.
                    var advanceMethod = ReflectionCache.methods.get(-583565890)
                    if (advanceMethod == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val seed = methodNameSeed.toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(seed, seed.toShort(), (seed + 1).toByte().toShort(), nameOut)
                        advanceMethod = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)

                    val nextStep = decodeCounter + 99
                    decodeBranch = nextStep % 128
                }

                // The second pass keeps only the low 16 bits of each long as a char. It uses the
                // same cached advance helper to step the cursor.
                val chars = CharArray(values.size)
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = values[cursor.index].toInt().toChar()
                    var advanceMethod = ReflectionCache.methods.get(-583565890)
                    if (advanceMethod == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val seed = methodNameSeed.toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(seed, seed.toShort(), (seed + 1).toByte().toShort(), nameOut)
                        advanceMethod = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                }
                out[0] = String(chars)
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException.
                // Rethrowing the cause lets the helper's own exception reach the caller, and the
                // throwable itself is rethrown when it has no cause.
                throw e.cause ?: e
            }
        }

        // Builds a reflected method name from methodNameBytes.
        private fun decodeMethodName(lengthSeed: Byte, indexSeed: Short, valueSeed: Short, out: Array<Any?>) {
            // The first output byte comes from valueSeed*4+112. The size is 1-lengthSeed*3, and
            // reading starts at 4-indexSeed*3. With lengthSeed 0, as methodNameSeed gives at both
            // call sites, size is 1. The loop then writes a single byte and returns without
            // reading methodNameBytes.
            var value = valueSeed * 4 + 112
            val size = 1 - lengthSeed * 3
            var index = 4 - indexSeed * 3
            val source = methodNameBytes
            val result = ByteArray(size)
            var position: Int
            // When methodNameBytes is null, the starting value becomes size minus value and the
            // read index moves one step on.
            if (source == null) {
                value = size + -value
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == size) {
                    // The String(bytes, hibyte) constructor with hibyte 0 turns each byte into a
                    // char whose high byte is zero.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                // Each later byte is the previous value minus the next source byte, reading
                // methodNameBytes forward from the computed start index.
                value += -source!![index]
                index++
                position = next
            }
        }
    }
}
