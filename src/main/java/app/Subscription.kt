/*
 * Holds one subscription's data as a value type whose equality and hash code cover all ten
 * constructor properties, and whose text form is assembled at runtime. toString interleaves each
 * property with a label rebuilt from the companion's character tables. It uses two decoders:
 * decodeKeyed walks a slice of KEYED_CHARS and combines each char with its index, KEY_SEED and a
 * key, while decodeMasked unmasks MASKED_CHARS and then slices, chains, rotates, reverses and
 * shifts it. Both decoders reach their helper routines through reflection, resolving each Method
 * once under a fixed integer key in ReflectionCache.methods. Their loop counters live in state
 * objects that reflected calls advance, so those calls must run in every pass.
 */
package app

import java.lang.reflect.Method
import java.math.BigDecimal
import shared.CharPairState as MaskedDecodeState

/**
 * Every parameter has a default, so Subscription() builds an instance with zero numbers, empty
 * strings and empty lists. cost and subscriptionUuid are private yet still take part in toString,
 * equals and hashCode.
 */
class Subscription(
    val subscriptionId: Long = 0L,
    val subscriptionName: String = "",
    val order: Int = 0,
    private val cost: BigDecimal = BigDecimal.ZERO,
    val costString: String = "",
    val imageUuid: String = "",
    private val subscriptionUuid: String = "",
    val tags: List<String> = emptyList(),
    val summaryItems: List<SummaryItem> = emptyList(),
    val benefitCategories: List<BenefitCategory> = emptyList()
) {

    companion object {
        private val NAME_BYTES = byteArrayOf()
        private val MASKED_CHARS = charArrayOf()
        private val KEYED_CHARS = charArrayOf()
        /**
         * Passed unchanged as the seed argument to the combine step for every character that
         * decodeKeyed produces.
         */
        private const val KEY_SEED = 1809319863387670375L

        // Builds a method name from NAME_BYTES for the reflective lookups below.
        private fun decodeName(seed: Int, start: Short, offset: Int, out: Array<Any?>) {
            val length = 1 - seed * 4
            var index = start + 4
            val source = NAME_BYTES
            var value = 116 - offset
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                index++
                result[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned code from 0 to
                    // 255, so a byte of -1 becomes code 255.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += source[index]
            }
        }

        /**
         * Produces length chars from KEYED_CHARS[offset] through KEYED_CHARS[offset + length - 1].
         * toString takes contiguous slices: offsets 0, 19, 26, 39, 58, 73 and 93 follow from
         * lengths 19, 7, 13, 19, 15, 20 and 1.
         */
        private fun decodeKeyed(key: Char, offset: Int, length: Int, out: Array<Any?>) {
            val state = KeyedDecodeState()
            val values = LongArray(length)
            state.position = 0
            // The reflected call at the end of each pass advances state.position.
            while (state.position < length) {
                // The slot is captured up front, so the store into values uses the position this
                // pass started on, while advanceKeyed moves state.position only afterwards.
                val position = state.position
                val encoded = KEYED_CHARS[state.position + offset]
                val transformed = try {
                    // The first pass resolves the int-taking method on the loaded class and stores
                    // it under this key; every later pass and call reuses the cached Method.
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val base: Byte = 0
                        val size = NAME_BYTES.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(base.toInt(), (base - 1).toByte().toShort(), size.toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps a target's exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the helper's own exception; any other failure
                    // is rethrown as is.
                    throw e.cause ?: e
                }
                // The combine step receives the transformed value, this char's position as a Long,
                // KEY_SEED and the key's char code.
                val index = state.position.toLong()
                val seed = KEY_SEED
                val combined = try {
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, transformed, index, seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = combined
                advanceKeyed(state)
            }
            // The second pass narrows each Long to Int and then to Char, keeping the low 16 bits;
            // for example, 65601 (0x10041) becomes code 65 (0x41).
            val chars = CharArray(values.size)
            // The counter is reset to 0 and advanced by the same reflected call as in the first
            // pass, so both passes visit positions in the same order.
            state.position = 0
            while (state.position < length) {
                chars[state.position] = values[state.position].toInt().toChar()
                advanceKeyed(state)
            }
            out[0] = String(chars)
        }

        /**
         * Invokes a static two-argument method with the state object as both arguments. The loops
         * in decodeKeyed change state.position only through this call, so they end only if it
         * moves the position forward.
         */
        private fun advanceKeyed(state: KeyedDecodeState) {
            try {
                var method = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val base: Byte = 0
                    val minusOne = (base - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    // The offset is -1 + 1 = 0, so decodeName yields the single byte 116.
                    decodeName(base.toInt(), minusOne.toShort(), (minusOne + 1).toByte().toInt(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * params holds offset, length, shift and rotation at indices 0 to 3, so it needs at least
         * four entries. offset + length must lie within MASKED_CHARS, and flags, when present,
         * needs at least length entries. The steps run in a fixed order: unmask the whole table,
         * slice, flag-driven chaining, rotation, reversal, then shift.
         */
        private fun decodeMasked(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
            val state = MaskedDecodeState()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = MASKED_CHARS
            val unmasked = CharArray(source.size)
            var i = 0
            // Every table char is unmasked, not just the slice, so the cost grows with the whole
            // of MASKED_CHARS rather than with length.
            while (i < source.size) {
                val c = source[i]
                val value = try {
                    var method = ReflectionCache.methods.get(26989468)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val base: Byte = 0
                        val third = (-NAME_BYTES[2]).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(base.toInt(), (base - 1).toByte().toShort(), third.toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(26989468, method)
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                unmasked[i] = value
                i++
            }
            source = unmasked

            var chars = CharArray(length)
            // Copies unmasked[offset until offset + length]; the chaining, rotation, reversal and
            // shift below act only on this copy.
            System.arraycopy(source, offset, chars, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                // previous starts at code 0 and then holds the last decoded char, so each output
                // depends on the one before it and the chain must run forward from index 0.
                var previous = '\u0000'
                state.position = 0
                // The reflected call at the end of each pass advances state.position.
                while (state.position < length) {
                    val position = state.position
                    // A flag of exactly 1 picks one two-argument helper, and any other flag value,
                    // including 0, picks the other. Both receive the current char code and the
                    // previous decoded char code.
                    if (flags[state.position].toInt() == 1) {
                        val current = chars[state.position]
                        decoded[position] = try {
                            var method = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val base: Byte = 0
                                val minusOne = (base - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(base.toInt(), minusOne.toShort(), (minusOne.toInt() and 9).toByte().toInt(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val current = chars[state.position]
                        decoded[position] = try {
                            var method = ReflectionCache.methods.get(253592377)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val base: Byte = 0
                                val minusOne = (base - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(base.toInt(), minusOne.toShort(), (minusOne.toInt() and 8).toByte().toInt(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // previous takes the decoded char, not the raw one, which is what chains
                    // consecutive outputs together.
                    previous = decoded[state.position]
                    try {
                        var method = ReflectionCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // Rotates left by rotation: positions rotation through length - 1 move to the front,
            // and the first rotation chars move to the end. With length 5 and rotation 2, abcde
            // becomes cdeab. rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                // A copy is needed because source and destination would otherwise overlap within
                // chars.
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            // Reversal runs after rotation, so cdeab from the example above becomes baedc.
            if (reverse) {
                val reversed = CharArray(length)
                state.position = 0
                while (state.position < length) {
                    reversed[state.position] = chars[length - state.position - 1]
                    state.position++
                }
                chars = reversed
            }
            // Subtracts params[2], the same value as shift, from every char code; with shift 3,
            // code 100 becomes 97.
            if (shift > 0) {
                state.position = 0
                while (state.position < length) {
                    chars[state.position] = chars[state.position] - params[2]
                    state.position++
                }
            }
            out[0] = String(chars)
        }
    }

    /**
     * Alternates a decoded label with each property in constructor order, private ones included,
     * and ends with one more single-char keyed label. Every call decodes the labels afresh, and
     * each is interned so that equal labels share one String instance.
     */
    override fun toString(): String {
        val part0 = arrayOfNulls<Any>(1)
        decodeMasked(true, byteArrayOf(), intArrayOf(), part0)
        val builder = StringBuilder((part0[0] as String).intern()).append(subscriptionId)
        val part1 = arrayOfNulls<Any>(1)
        decodeKeyed('\u0000', 0, 19, part1)
        builder.append((part1[0] as String).intern()).append(subscriptionName)
        val part2 = arrayOfNulls<Any>(1)
        decodeMasked(false, byteArrayOf(0, 0, 1, 1, 1, 1, 0, 1), intArrayOf(), part2)
        builder.append((part2[0] as String).intern()).append(order)
        val part3 = arrayOfNulls<Any>(1)
        decodeKeyed('\u0000', 19, 7, part3)
        builder.append((part3[0] as String).intern()).append(cost)
        val part4 = arrayOfNulls<Any>(1)
        decodeKeyed('\uad3e', 26, 13, part4)
        builder.append((part4[0] as String).intern()).append(costString)
        val part5 = arrayOfNulls<Any>(1)
        decodeMasked(true, byteArrayOf(), intArrayOf(), part5)
        builder.append((part5[0] as String).intern()).append(imageUuid)
        val part6 = arrayOfNulls<Any>(1)
        decodeKeyed('\u0000', 39, 19, part6)
        builder.append((part6[0] as String).intern()).append(subscriptionUuid)
        val part7 = arrayOfNulls<Any>(1)
        decodeMasked(false, byteArrayOf(), intArrayOf(), part7)
        builder.append((part7[0] as String).intern()).append(tags)
        val part8 = arrayOfNulls<Any>(1)
        decodeKeyed('\u0000', 58, 15, part8)
        builder.append((part8[0] as String).intern()).append(summaryItems)
        val part9 = arrayOfNulls<Any>(1)
        decodeKeyed('\u0000', 73, 20, part9)
        builder.append((part9[0] as String).intern()).append(benefitCategories)
        val part10 = arrayOfNulls<Any>(1)
        decodeKeyed('\ue2b7', 93, 1, part10)
        return builder.append((part10[0] as String).intern()).toString()
    }

    /**
     * Folds all ten properties in declaration order with multiplier 31, matching the fields equals
     * compares, so equal instances give equal hashes. Int overflow simply wraps. cost contributes
     * BigDecimal.hashCode, which varies with scale.
     */
    override fun hashCode(): Int {
        var result = subscriptionId.hashCode()
        result = result * 31 + subscriptionName.hashCode()
        result = result * 31 + order.hashCode()
        result = result * 31 + cost.hashCode()
        result = result * 31 + costString.hashCode()
        result = result * 31 + imageUuid.hashCode()
        result = result * 31 + subscriptionUuid.hashCode()
        result = result * 31 + tags.hashCode()
        result = result * 31 + summaryItems.hashCode()
        result = result * 31 + benefitCategories.hashCode()
        return result
    }

    /**
     * Compares the same ten properties as hashCode and returns false at the first difference. A
     * subclass instance passes the is-check, so it is compared by these same fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Subscription) {
            return false
        }
        if (subscriptionId != other.subscriptionId) {
            return false
        }
        if (subscriptionName != other.subscriptionName) {
            return false
        }
        if (order != other.order) {
            return false
        }
        // BigDecimal equality includes scale, so a cost of 1.0 is not equal to 1.00 here.
        if (cost != other.cost) {
            return false
        }
        if (costString != other.costString) {
            return false
        }
        if (imageUuid != other.imageUuid) {
            return false
        }
        if (subscriptionUuid != other.subscriptionUuid) {
            return false
        }
        // List equality compares elements in order, so the same tags in a different order make two
        // instances unequal.
        if (tags != other.tags) {
            return false
        }
        if (summaryItems != other.summaryItems) {
            return false
        }
        return benefitCategories == other.benefitCategories
    }
}
