/*
 * Digest holds seven FieldState values (enabled, subscription details, output map, visibility,
 * selection, loading and title) as a State, with value equality, hashing and a copy method that
 * all cover the same seven fields. toString builds its labels at runtime rather than from
 * literals. Two private decoders in the companion produce those labels from encoded tables, masks
 * and keys. Each step of that work is routed through invokeStatic, which finds static helper
 * methods by reflection and caches them in ReflectionCache by an integer key, so only the first
 * use of a key pays for class loading and lookup.
 */
package o

import domain.FieldState

import java.lang.reflect.Method
import ro.fenbeto.businessmodel.subscriptions.model.SubscriptionsDetailsCarrierModel

/**
 * Defaults are evaluated on every construction that omits them, so OutputDefaults.read() runs each
 * time a Digest is built without an explicit output; copy always passes the current output, so it
 * does not trigger a read.
 */
class Digest(
    val isEnabled: FieldState<Boolean> = FieldState(true),
    val subscription: FieldState<SubscriptionsDetailsCarrierModel> = FieldState(SubscriptionsDetailsCarrierModel.empty()),
    val output: FieldState<OutputMap> = FieldState(OutputMap(OutputDefaults.read())),
    val isVisible: FieldState<Boolean> = FieldState(false),
    val isSelected: FieldState<Boolean> = FieldState(false),
    val isLoading: FieldState<Boolean> = FieldState(false),
    val title: FieldState<String> = FieldState("")
) : State {

    override fun toString(): String {
        // Each label is decoded and interned and placed before the field it names, in declaration
        // order; the final call, with reverse set and a single flag, builds the closing suffix.
        return StringBuilder(decodeChars(false, byteArrayOf(), intArrayOf()).intern()).append(isEnabled)
            .append(decodeChars(false, byteArrayOf(), intArrayOf()).intern()).append(subscription)
            .append(decodeString((-40).toByte(), -94, (-57).toShort(), 764708076, -153862529).intern()).append(output)
            .append(decodeString((-89).toByte(), -102, (-113).toShort(), 764708105, -153862529).intern()).append(isVisible)
            .append(decodeString((-74).toByte(), -91, 43.toShort(), 764708126, -153862529).intern()).append(isSelected)
            .append(decodeString(63.toByte(), -85, 27.toShort(), 764708158, -153862529).intern()).append(isLoading)
            .append(decodeString(30.toByte(), -111, 113.toShort(), 764708196, -153862529).intern()).append(title)
            .append(decodeChars(true, byteArrayOf(1), intArrayOf()).intern())
            .toString()
    }

    override fun hashCode(): Int {
        // Combines the fields in declaration order with multiplier 31; if every field hashed to 1
        // the steps give 32, 993, 30784, 954305, 29583456 and finally 917087137, and larger values
        // wrap silently on Int overflow.
        var result = isEnabled.hashCode() * 31 + subscription.hashCode()
        result = (result * 31 + output.hashCode()) * 31 + isVisible.hashCode()
        result = (result * 31 + isSelected.hashCode()) * 31 + isLoading.hashCode()
        return result * 31 + title.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // The identity check short-circuits; after that, fields are compared in the same order
        // hashCode uses, returning at the first mismatch, so equal objects always hash alike.
        if (this === other) {
            return true
        } else if (other !is Digest) {
            return false
        } else {
            if (isEnabled != other.isEnabled) {
                return false
            } else if (subscription != other.subscription) {
                return false
            } else if (output != other.output) {
                return false
            } else if (isVisible != other.isVisible) {
                return false
            } else if (isSelected != other.isSelected) {
                return false
            } else if (isLoading != other.isLoading) {
                return false
            } else {
                return title == other.title
            }
        }
    }

    /**
     * Any argument left out keeps the current FieldState reference, so copy(isLoading =
     * FieldState(true)) shares the other six instances with the original.
     */
    fun copy(
        isEnabled: FieldState<Boolean> = this.isEnabled,
        subscription: FieldState<SubscriptionsDetailsCarrierModel> = this.subscription,
        output: FieldState<OutputMap> = this.output,
        isVisible: FieldState<Boolean> = this.isVisible,
        isSelected: FieldState<Boolean> = this.isSelected,
        isLoading: FieldState<Boolean> = this.isLoading,
        title: FieldState<String> = this.title
    ): Digest {
        return Digest(isEnabled, subscription, output, isVisible, isSelected, isLoading, title)
    }

    companion object {
        /**
         * XORed with stored longs and then truncated to Int, Byte or Short to recover offsets,
         * lengths and table entries.
         */
        private const val MASK = 0x264559edf55e2f5eL
        private val nameBytes = byteArrayOf()
        private val encodedChars: CharArray? = charArrayOf()
        /**
         * offsetKey XOR MASK gives the base index into the encoded tables; lengthKey is passed to
         * the length helper and, masked, is added to lengths read from a table.
         */
        private val offsetKey = 657806410
        private val lengthKey = -178376926
        private val seedKey = -59379981
        /**
         * decodeString reads encodedBytes when it is non-null and otherwise falls back to
         * encodedShorts.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val encodedShorts: ShortArray? = null

        // Resolves the static method cached under the key (loading and caching it on first use) and calls it;
        // a failure rethrows its cause when there is one.
        private fun invokeStatic(
            cacheKey: Int,
            classKey: Char,
            classOffset: Int,
            classLength: Int,
            methodName: () -> String,
            parameterTypes: Array<out Class<*>?>,
            vararg args: Any?
        ): Any? {
            try {
                // A cache hit skips both class loading and getMethod; the key alone identifies the
                // method, so two call sites must not share a key for different methods.
                var method = ReflectionCache.methods.get(cacheKey)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(classKey, classOffset, classLength) as Class<*>
                    method = owner.getMethod(methodName(), *parameterTypes)
                    ReflectionCache.methods.put(cacheKey, method)
                }
                // A null receiver means the resolved method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps a helper's exception in InvocationTargetException; unwrapping
                // lets callers see the helper's own exception.
                throw e.cause ?: e
            }
        }

        /**
         * The steps run in a fixed order, because each one works on the output of the one before:
         * map the table, cut a slice, apply the flag-driven chaining, rotate, reverse and finally
         * shift.
         */
        private fun decodeChars(reverse: Boolean, flags: ByteArray?, params: IntArray): String {
            val state = CharDecodeState()
            // params must hold at least four entries: offset, length, shift and rotation.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            if (source != null) {
                val converted = CharArray(source.size)
                // Each encoded char goes to a one-int helper as its code, and the result is cast
                // back to Char.
                for (index in source.indices) {
                    converted[index] = invokeStatic(
                        26989468, '\u0000', 2057, 20, { decodeName(0, 9, 0) },
                        arrayOf(Int::class.javaPrimitiveType), source[index].code
                    ) as Char
                }
                source = converted
            }
            var result = CharArray(length)
            // The source must contain at least offset + length chars, or arraycopy throws.
            System.arraycopy(source, offset, result, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                var previous = '\u0000'
                state.index = 0
                while (state.index < length) {
                    val position = state.index
                    val current = result[state.index]
                    // Flag 1 selects one two-argument helper and any other value selects the
                    // other; flags must be at least length long.
                    if (flags[state.index].toInt() == 1) {
                        decoded[position] = invokeStatic(
                            1317125068, '\u0000', 1962, 56, { decodeName(0, 5, 0) },
                            arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
                            current.code, previous.code
                        ) as Char
                    } else {
                        decoded[position] = invokeStatic(
                            253592377, '\ufcc6', 1160, 42, { decodeName(0, 6, 0) },
                            arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
                            current.code, previous.code
                        ) as Char
                    }
                    // Chaining uses the decoded char, not the encoded one, so an error in one
                    // position carries into every later one.
                    previous = decoded[state.index]
                    // Advances the state's index.
                    invokeStatic(
                        -1571968791, '\u951e', 3067, 54, { "" },
                        arrayOf(Any::class.java, Any::class.java), state, state
                    )
                }
                result = decoded
            }
            // Rotates left, which requires rotation ≤ length; for example, length 5 with rotation
            // 2 turns "abcde" into "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    state.index++
                }
                result = reversed
            }
            // Subtracts shift from every char code, so with shift 3 the code 100 becomes 97.
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    result[state.index] = result[state.index] - params[2]
                    state.index++
                }
            }
            return String(result)
        }

        /**
         * The length comes from a helper, and -1 means it must instead be read from a table; the
         * first char comes from another helper, and every later char is derived from a table entry
         * and the char before it.
         */
        private fun decodeString(xorKey: Byte, lengthSeed: Int, shift: Short, offsetSeed: Int, seed: Int): String {
            val state = StringDecodeState()
            val builder = StringBuilder()
            var length = invokeStatic(
                -2013912985, '\u3a43', 1518, 41, { decodeName(0, 0, 0) },
                arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), lengthSeed, lengthKey
            ) as Int
            val useTable = length == -1
            if (useTable) {
                val bytes = encodedBytes
                var converted: ByteArray? = null
                if (bytes != null) {
                    converted = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        converted[index] = invokeStatic(
                            26780931, '\u0000', 2057, 20, { decodeName(0, 2, 0) },
                            arrayOf(Int::class.javaPrimitiveType), bytes[index].toInt()
                        ) as Byte
                    }
                }
                if (converted != null) {
                    val position = invokeStatic(
                        -2013912985, '\u3a43', 1518, 41, { decodeName(0, 0, 0) },
                        arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), offsetSeed, offsetKey
                    ) as Int
                    // Reads the byte at the helper-computed position, masks it, adds the masked
                    // lengthKey and truncates to a signed byte.
                    length = ((bytes!![position].toLong() xor MASK).toInt().toByte()
                            + (lengthKey.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    length = ((encodedShorts!![(offsetKey.toLong() xor MASK).toInt() + offsetSeed].toLong() xor MASK)
                        .toInt().toShort() + (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less yields an empty string.
            if (length > 0) {
                // The start index points at the last entry of the run, since the loop walks
                // backwards; the table-length path starts one entry further on.
                val start = (offsetKey.toLong() xor MASK).toInt() + (offsetSeed + length - 2)
                state.index = (if (useTable) 1 else 0) + start
                // The helper receives the state, the seeds and the builder; state.current is then
                // appended and becomes the base for chaining.
                val first = invokeStatic(
                    -225920088, '\u0000', 2057, 20, { decodeName(0, 8, 0) },
                    arrayOf(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java),
                    state, seed, seedKey, builder
                ) as StringBuilder
                first.append(state.current)
                state.previous = state.current
                val bytes = encodedBytes
                val converted = if (bytes != null) {
                    ByteArray(bytes.size) { (bytes[it].toLong() xor MASK).toInt().toByte() }
                } else {
                    null
                }
                val useBytes = converted != null
                state.count = 1
                // Runs length - 1 times, reading state.index and then decrementing it.
                while (state.count < length) {
                    if (useBytes) {
                        // Worked example: a masked entry of 10 with shift 2 gives 12, XOR with
                        // xorKey 1 gives 13, and adding a previous char code of 65 gives 78; the
                        // sum is truncated to a signed byte before the XOR.
                        state.current = ((((bytes!![state.index--].toLong() xor MASK).toInt().toByte() + shift)
                            .toByte().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((encodedShorts!![state.index--].toLong() xor MASK).toInt().toShort() + shift)
                            .toShort().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        /**
         * Builds b * 2 + 1 chars, starting from the code s1 + 102 and adding nameBytes entries
         * from index 4 - s * 3 onward; with b = 0 it returns a single char and never reads
         * nameBytes.
         */
        private fun decodeName(s: Short, s1: Short, b: Byte): String {
            val source = nameBytes
            var value = s1 + 102
            val size = b * 2 + 1
            var position = 4 - s * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                // toByte wraps values above 127, and the mask with 0xff below maps them back into
                // 0..255.
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val next = source[position]
                index++
                value += next
                position++
            }
        }
    }
}
