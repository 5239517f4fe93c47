/*
 * Holds one nullable SdkConfigurationExperimentalFeatures value and bases equality, hashing and
 * text output on it. The text output is built from two strings that the companion decodes from
 * packed static tables on every call. Decoding reaches helper methods through reflection and
 * caches each resolved Method in ReflectionRegistry.methods under a fixed integer key. The
 * companion also keeps key fields and step counters that every instance and every call reads and
 * rewrites. Its init block must run initKeys before any decode call.
 */
package o

import java.lang.reflect.Method
import sdk.SdkConfigurationExperimentalFeatures

/**
 * The primary constructor stores the only instance state; both secondary constructors end up here
 * with null.
 */
class DSTU7624Wrap512(private val features: SdkConfigurationExperimentalFeatures?) {
    /**
     * The marker byte is ignored, so this always yields an instance whose features is null.
     */
    constructor(marker: Byte) : this(null)

    /**
     * This chains through the Byte constructor, so it also produces null features.
     */
    constructor() : this(0.toByte())

    /**
     * Two separate strings are decoded into one-slot arrays on each call and interned, and the
     * features value goes between them. StringBuilder.append writes "null" when features is null.
     */
    override fun toString(): String {
        val value = features
        val prefix = arrayOfNulls<Any>(1)
        decode(779354145, 0.toByte(), 1387199162, 59.toShort(), -78, prefix)
        val start = (prefix[0] as String).intern()
        val builder = StringBuilder(start).append(value)
        val suffix = arrayOfNulls<Any>(1)
        decode(779354104, 0.toByte(), 1387199186, 93.toShort(), -78, suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        val step = flowState + 41
        flowStep = step % 128
        if (step % 2 == 0) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val crash = 82 / 0
        }
        return text
    }

    /**
     * Uses 0 for null and the wrapped value's own hash otherwise, so two instances that equals
     * treats as equal by their features also share a hash.
     */
    override fun hashCode(): Int {
        val step = flowStep + 11
        flowState = step % 128

        val value = features
        val hash = if (value == null) 0 else value.hashCode()
        val next = flowStep + 1
        flowState = next % 128
        return hash
    }

    /**
     * Identity returns true at once. Another DSTU7624Wrap512 with equal features also returns
     * true.
     */
    override fun equals(other: Any?): Boolean {
        val step = flowStep + 83
        flowState = step % 128
        if (step % 2 != 0) {
            val missing: Array<Any>? = null
            missing!!.size
        }
        if (this === other) {
            return true
        }
        if (other !is DSTU7624Wrap512) {
            val next = flowState + 61
            flowStep = next % 128
            return next % 2 == 0
        }
        // Kotlin == on nullable operands calls equals after a null check, so two null features
        // compare equal.
        if (features == other.features) {
            return true
        }
        val next = flowState + 11
        flowStep = next % 128
        return next % 2 == 0
    }

    /**
     * Returns the stored features value unchanged. The counter updates around it do not affect the
     * value returned.
     */
    fun features(): SdkConfigurationExperimentalFeatures? {
        val step = flowState + 55
        flowStep = step % 128
        val value = features
        val next = flowStep + 113
        flowState = next % 128
        if (next % 2 != 0) {
            val missing: Any? = null
            missing!!.hashCode()
        }
        return value
    }

    /**
     * The state kept here is shared by all instances, because decode and the counters live in the
     * companion.
     */
    private companion object {
        // Mask applied to every stored key and table entry.
        private const val MASK = 0x264559edf55e2f5eL
        private var charKey = 0
        private var lengthKey = 0
        private var encodedBytes: ByteArray? = null
        private var encodedShorts: ShortArray? = null
        private var offsetKey = 0
        private val nameBytes = byteArrayOf()
        private val nameSeed = 202
        private var decodeState = 0
        private var decodeStep = 1
        private var flowState = 0
        private var flowStep = 1

        /**
         * initKeys has to run before decode, because decode reads offsetKey, lengthKey and
         * charKey. Reading sharedState forces SdkConfigurationExperimentalFeatures to be loaded
         * during this initialisation.
         */
        init {
            initKeys()
            @Suppress("UNUSED_VARIABLE")
            val shared = SdkConfigurationExperimentalFeatures.sharedState
            val step = flowStep + 81
            flowState = step % 128
        }

        /**
         * After this runs, encodedBytes is a non-null empty array. Decode therefore takes its
         * byte-table branches and not the short-table ones.
         */
        fun initKeys() {
            offsetKey = 1477388824
            lengthKey = -178376941
            charKey = 617754479
            encodedBytes = byteArrayOf()
        }

        // Builds a reflective member name from nameBytes.
        private fun buildName(key: Byte, length: Byte, start: Short, output: Array<Any?>) {
            // Worked example: key 3, length 0 and start 0 give index 4, value 110 - 6 = 104 and
            // size 1. The first pass writes 104 to slot 0, and the method returns a one-character
            // string without reading source.
            var index = start * 2 + 4
            var value = 110 - key * 2
            val size = length * 2 + 1
            val source = nameBytes
            val array = ByteArray(size)
            var position = 0
            if (source == null) {
                value += -index
                index++
            }
            // Each later character is the running value minus the next source byte, and the loop
            // produces length*2+1 characters in all.
            while (true) {
                val next = position + 1
                array[position] = value.toByte()
                if (next == size) {
                    // Masking with 0xff maps negative bytes to chars 128–255 instead of
                    // sign-extending them.
                    output[0] = String(CharArray(array.size) { (array[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = source[index]
                position = next
                value += -step
                index++
            }
        }

        // Decodes a string from the encoded tables using reflectively resolved helpers.
        private fun decode(seed: Int, xorKey: Byte, offset: Int, shift: Short, lengthSeed: Int, out: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthKeyValue = lengthKey
            // The length comes from a two-int helper applied to lengthSeed and lengthKey.
            var length: Int = try {
                var method: Any? = ReflectionRegistry.methods.get(-2013912985)
                if (method == null) {
                    val type = ReflectionRegistry.loadClass('\u3a43', 1518, 41) as Class<*>
                    val nameKey = nameBytes.size.toByte()
                    val nameLength = (nameKey - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildName(nameKey, nameLength, nameLength.toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionRegistry.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, lengthSeed, lengthKeyValue) as Int
            } catch (e: Throwable) {
                // Reflection wraps helper failures, so rethrowing the cause lets callers see the
                // helper's own exception.
                throw e.cause ?: e
            }
            // A result of -1 means the real length is stored in a table at the given offset.
            val fromTable = length == -1
            if (fromTable) {
                val step = decodeState + 47
                decodeStep = step % 128
                var table = encodedBytes
                if (step % 2 == 0) {
                    @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                    val crash = 7 / 0
                }
                if (table != null) {
                    // Every table byte passes through a one-int helper into a new array.
                    // encodedBytes itself is not modified.
                    val copy = ByteArray(table.size)
                    for (k in table.indices) {
                        val value = table[k]
                        copy[k] = try {
                            var method: Any? = ReflectionRegistry.methods.get(26780931)
                            if (method == null) {
                                val type = ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                                val nameKey: Byte = 3
                                val nameLength = (nameKey - 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildName(nameKey, nameLength, nameLength.toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionRegistry.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = copy
                }
                if (table != null) {
                    val source = encodedBytes
                    val offsetKeyValue = offsetKey
                    // The table index is computed by the same two-int helper as the length, here
                    // applied to offset and offsetKey.
                    val tableIndex = try {
                        var method: Any? = ReflectionRegistry.methods.get(-2013912985)
                        if (method == null) {
                            val type = ReflectionRegistry.loadClass('\u3a43', 1518, 41) as Class<*>
                            val nameKey = nameBytes.size.toByte()
                            val nameLength = (nameKey - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildName(nameKey, nameLength, nameLength.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, offset, offsetKeyValue) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The unmasked table byte plus the unmasked lengthKey is truncated to a byte.
                    // The length therefore falls in -128..127, and any value of 0 or below
                    // produces an empty result.
                    length = ((source!![tableIndex].toLong() xor MASK).toInt().toByte() +
                            (lengthKey.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    // This is the short-table form of the same sum, truncated to a short. The
                    // index is the unmasked offsetKey plus offset.
                    length = ((encodedShorts!![(offsetKey.toLong() xor MASK).toInt() + offset].toLong() xor MASK).toInt().toShort() +
                            (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // When the length is not positive, nothing is appended and out[0] receives an empty
            // string.
            if (length > 0) {
                val step = decodeStep + 97
                decodeState = step % 128
                // Characters are read backwards from the end of the segment. For example, offset
                // 10 and length 5 give end 13 and start unmasked offsetKey + 13, plus 1 on the
                // table path.
                val end = offset + length - 2
                val start = (offsetKey.toLong() xor MASK).toInt() + end
                val extra = if (fromTable) 1 else 0
                state.index = extra + start
                val charKeyValue = charKey
                // The helper receives the state, seed, charKey and builder, and returns the
                // builder. The code then appends state.current as the first character.
                val appended: Any? = try {
                    var method: Any? = ReflectionRegistry.methods.get(-225920088)
                    if (method == null) {
                        val type = ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameKey: Byte = 0
                        val nameLength = nameKey
                        val name = arrayOfNulls<Any>(1)
                        buildName(nameKey, nameLength, nameLength.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionRegistry.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, seed, charKeyValue, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                // Every later character adds the previous character's code, so the characters must
                // be produced strictly in order.
                state.previous = state.current
                val stored = encodedBytes
                val decoded: ByteArray?
                if (stored != null) {
                    val copyStep = decodeStep + 1
                    decodeState = copyStep % 128
                    val copy = ByteArray(stored.size)
                    for (k in stored.indices) {
                        val loopStep = decodeStep + 119
                        decodeState = loopStep % 128
                        copy[k] = (stored[k].toLong() xor MASK).toInt().toByte()
                    }
                    decoded = copy
                } else {
                    decoded = stored
                }
                val hasTable = decoded != null
                state.position = 1
                // position starts at 1 because one character is already appended. The loop adds
                // length-1 more while state.index counts down.
                while (state.position < length) {
                    val loopStep = decodeStep + 3
                    decodeState = loopStep % 128
                    if (hasTable) {
                        val raw = (encodedBytes!![state.index--].toLong() xor MASK).toInt().toByte()
                        // raw+shift is truncated to a byte, xored with xorKey and added to the
                        // previous code. toChar then keeps the low 16 bits.
                        state.current = (((raw + shift).toByte().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                        val next = decodeState + 35
                        decodeStep = next % 128
                    } else {
                        val raw = (encodedShorts!![state.index--].toLong() xor MASK).toInt().toShort()
                        state.current = (((raw + shift).toShort().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                        val next = decodeStep + 53
                        decodeState = next % 128
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // out[0] is written on every path that returns normally, whether the result is empty
            // or not.
            out[0] = builder.toString()
        }
    }
}
