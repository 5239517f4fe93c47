/*
 * Holds an ID card's name and type, both bound to JSON fields through JsonField, and builds
 * equality, hashing and the string form from those two values. The string form joins the fields
 * with three text pieces, and decode rebuilds each piece on every call from encoded arrays kept in
 * the companion. decode gets its lengths, its first character and its byte transforms from static
 * methods found by reflection. lookupInt, decodeByte and decodeFirst each resolve their Method
 * once, store it in ReflectionCache.methods and reuse it after that. All instances share the
 * companion's counters, which the members advance modulo 128.
 */
package sdk

import java.lang.reflect.Method

class IdCardInfo(
    @field:JsonField(value = "idCardName")
    private val idCardName: String,
    @field:JsonField(value = "idCardType")
    private val idCardType: String
) {

    override fun toString(): String {
        val name = idCardName
        val type = idCardType
        val prefix = arrayOfNulls<Any>(1)
        decode(-1679782642, 0, 701029866, 0, -109, prefix)
        // The pieces are decoded again on every call, and the result is a prefix, the name, a
        // separator, the type and a suffix, in that order.
        val builder = StringBuilder((prefix[0] as String).intern()).append(name)
        val separator = arrayOfNulls<Any>(1)
        decode(-1679782678, 0, 701029904, 0, -109, separator)
        val builder1 = builder.append((separator[0] as String).intern()).append(type)
        val suffix = arrayOfNulls<Any>(1)
        decode(-1679782681, 0, 701029917, 0, -109, suffix)
        val result = builder1.append((suffix[0] as String).intern()).toString()
        // The counters are shared by all instances; the modulo keeps them in 0..127, so
        // callCounter 0 gives 75 here.
        val step = callCounter + 75
        callCounterMirror = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    override fun hashCode(): Int {
        val step = callCounter + 119
        callCounterMirror = step % 128
        // Uses both fields, so equal objects hash alike; for example, field hashes 97 and 98 give
        // 97 * 31 + 98 = 3105.
        val result = idCardName.hashCode() * 31 + idCardType.hashCode()
        val next = callCounterMirror + 115
        callCounter = next % 128
        return result
    }

    /**
     * Returns idCardType unchanged; the counter steps around it only change shared companion
     * state.
     */
    fun getIdCardType(): String {
        val step = callCounter + 23
        callCounterMirror = step % 128
        val type = idCardType
        val next = callCounterMirror + 77
        callCounter = next % 128
        return type
    }

    fun getIdCardName(): String {
        val step = callCounterMirror + 119
        callCounter = step % 128
        val name = idCardName
        val next = callCounter + 11
        callCounterMirror = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return name
    }

    override fun equals(other: Any?): Boolean {
        val step = callCounterMirror + 99
        callCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        // After the identity check, an object is equal only if it is another IdCardInfo with the
        // same name and the same type, which are the same two fields that hashCode uses.
        if (this === other) return true
        if (other !is IdCardInfo) {
            val next = callCounterMirror + 113
            callCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }
        if (idCardName != other.idCardName) return false
        if (idCardType != other.idCardType) {
            val next = callCounterMirror + 39
            callCounter = next % 128
            return false
        }
        return true
    }

    companion object {
        /**
         * Encoded elements and stored keys are XORed with this 64-bit constant before use and then
         * narrowed to the width they need.
         */
        private const val KEY_MASK = 0x264559edf55e2f5eL
        private const val NAME_SEED = 55

        /**
         * decode reads encodedShorts when encodedBytes is null.
         */
        private var encodedShorts: ShortArray? = null
        private val nameKey = byteArrayOf()
        /**
         * This counter pair is advanced only inside decode.
         */
        private var decodeCounter = 0
        private var decodeCounterMirror = 1

        // Call counters; their parity steers the guarded branches of the members above
        private var callCounter = 0
        private var callCounterMirror = 1
        /**
         * keyOffset is unmasked with KEY_MASK to give the base read index, lengthKey feeds
         * lookupInt and the length arithmetic, and charKey goes only to decodeFirst.
         */
        private var keyOffset = 594087240
        private var lengthKey = -178376910
        private var charKey = -1857987556
        private var encodedBytes: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string into out[0]
        private fun decode(seed: Int, mask: Byte, offset: Int, shift: Short, lengthSeed: Int, out: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            // A result of -1 makes decode read the length from the encoded arrays; any other value
            // is used directly as the character count.
            var length = lookupInt(lengthSeed, lengthKey)
            val fromBytes = length == -1
            if (fromBytes) {
                decodeCounterMirror = (decodeCounter + 29) % 128
            }
            if (fromBytes) {
                val bytes = encodedBytes
                val decoded: ByteArray?
                if (bytes != null) {
                    // Each byte passes through decodeByte; when encodedBytes is null this step is
                    // skipped and the length is read from encodedShorts instead.
                    decoded = ByteArray(bytes.size)
                    decodeCounterMirror = (decodeCounter + 19) % 128
                    for (index in bytes.indices) {
                        decodeCounterMirror = (decodeCounter + 53) % 128
                        decoded[index] = decodeByte(bytes[index])
                        decodeCounter = (decodeCounterMirror + 5) % 128
                    }
                } else {
                    decoded = null
                }
                if (decoded != null) {
                    val step = decodeCounterMirror + 101
                    decodeCounter = step % 128
                    val encoded = encodedBytes
                    // The length is the element at the position that lookupInt computes, combined
                    // with lengthKey; the parity of the counter decides between OR with multiply
                    // and XOR with add.
                    val position = lookupInt(offset, keyOffset)
                    length = if (step % 2 != 0) {
                        ((encoded!![position].toLong() or KEY_MASK).toInt().toByte() * (lengthKey + KEY_MASK).toInt()).toByte().toInt()
                    } else {
                        ((encoded!![position].toLong() xor KEY_MASK).toInt().toByte() + (lengthKey.toLong() xor KEY_MASK).toInt()).toByte().toInt()
                    }
                } else {
                    length = ((encodedShorts!![(keyOffset.toLong() xor KEY_MASK).toInt() + offset].toLong() xor KEY_MASK).toInt().toShort()
                            + (lengthKey.toLong() xor KEY_MASK).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length leaves the builder empty, so out[0] gets an empty string.
            if (length > 0) {
                // The read index starts at the end of the run and walks backward; the byte path
                // starts one slot further along.
                val start = (keyOffset.toLong() xor KEY_MASK).toInt() + (offset + length - 2)
                state.index = (if (fromBytes) 1 else 0) + start
                (decodeFirst(state, seed, charKey, builder) as StringBuilder).append(state.current)
                state.previous = state.current
                val bytes = encodedBytes
                val plain = if (bytes != null) ByteArray(bytes.size) { (bytes[it].toLong() xor KEY_MASK).toInt().toByte() } else null
                val useBytes = plain != null
                state.count = 1
                while (state.count < length) {
                    // Each later character is the previous character's code plus the element at
                    // the index after XOR with KEY_MASK, adding shift and XOR with mask, so every
                    // character depends on all the ones before it.
                    state.current = if (useBytes) {
                        ((((encodedBytes!![state.index--].toLong() xor KEY_MASK).toInt().toByte() + shift).toByte().toInt()
                                xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        ((((encodedShorts!![state.index--].toLong() xor KEY_MASK).toInt().toShort() + shift).toShort().toInt()
                                xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        // Reflective steps are cached by key; failures surface with their original cause
        private fun lookupInt(first: Int, second: Int): Int {
            try {
                // The first call finds a static method with two int parameters on the class from
                // ReflectionCache.loadClass; later calls reuse the cached Method.
                var method = ReflectionCache.methods[-2013912985]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val seed = nameKey.size.toByte()
                    val shift = (seed - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildName(seed.toShort(), shift, shift, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-2013912985] = method
                }
                // With a null receiver the target runs as a static method, and the cast unboxes
                // its Int result.
                return (method as Method).invoke(null, first, second) as Int
            } catch (e: Throwable) {
                // Reflection wraps a failure of the target in InvocationTargetException;
                // rethrowing its cause, or the throwable itself when there is no cause, keeps the
                // real exception type for callers.
                throw e.cause ?: e
            }
        }

        private fun decodeByte(value: Byte): Byte {
            try {
                // Uses the same caching as lookupInt under its own key, for a static method with
                // one int parameter whose Byte result replaces each encoded byte.
                var method = ReflectionCache.methods[26780931]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val seed = (NAME_SEED and 0xb).toByte()
                    val shift = (seed - 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildName(seed.toShort(), shift, shift, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[26780931] = method
                }
                return (method as Method).invoke(null, value.toInt()) as Byte
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeFirst(state: DecodeState, seed: Int, key: Int, builder: StringBuilder): Any? {
            try {
                // Resolved like the other lookups; its four-argument target receives the shared
                // DecodeState and builder and may change both.
                var method = ReflectionCache.methods[-225920088]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildName(0, 0, 0, name)
                    method = owner.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                    ReflectionCache.methods[-225920088] = method
                }
                return (method as Method).invoke(null, state, seed, key, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective member name from the name key into out[0]
        private fun buildName(seed: Short, first: Byte, second: Byte, out: Array<Any?>) {
            val key = nameKey
            // The start position, the output size and the first character code are linear in the
            // arguments; size must be positive for the first write to fit.
            var position = 3 - first * 3
            val size = 1 - second * 3
            var value = 110 - seed * 2
            val chars = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                chars[index] = value.toByte()
                // position advances before key is read, so the first delta comes from the slot
                // after the start.
                position++
                val next = index + 1
                // The loop stops after writing the last slot, so it produces exactly size
                // characters; ISO_8859_1 maps each byte to one char, and negative bytes map to
                // 128..255.
                if (index == last) {
                    out[0] = String(chars, Charsets.ISO_8859_1)
                    return
                }
                val delta = key[position]
                index = next
                // Each next character code is the previous code minus the key byte at position.
                value += -delta
            }
        }
    }
}
