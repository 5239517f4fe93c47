/*
 * Holds a card id string, hashes on it, and renders it in toString between a prefix and suffix
 * that decodeString rebuilds on every call. decodeString takes its character count and characters
 * from the companion's key fields and tables, and calls helper methods it finds by reflection and
 * caches in ReflectionCache. decodeName builds those helper names from nameBytes. Each public
 * method writes the shared callStepA/callStepB counters, and decodeString writes
 * decodeStepA/decodeStepB, so these counters are shared by all instances.
 */
package cards

import java.lang.reflect.Method

/**
 * The id is fixed at construction, and the use cases read it through params().cardId().
 */
class CardIdParams(private val id: String) {

    override fun toString(): String {
        val value = id
        val prefix = arrayOfNulls<Any>(1)
        // Both parts are decoded again on each toString call, and intern makes repeated results
        // share one String instance.
        decodeString(-462510135, (-72).toByte(), -1690473280, 121.toShort(), -30, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(value)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(-462510163, 87.toByte(), -1690473246, 77.toShort(), -64, suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        val step = callStepA + 1
        callStepB = step % 128
        if (step % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return text
    }

    override fun hashCode(): Int {
        val step = callStepA + 7
        callStepB = step % 128
        // The counter writes around this line do not change the result, which is always
        // id.hashCode().
        val hashCode = id.hashCode()
        val next = callStepA + 105
        callStepB = next % 128
        return hashCode
    }

    fun cardId(): String {
        val step = callStepB + 39
        callStepA = step % 128
        // Returns the constructor id unchanged; the step arithmetic only updates callStepA.
        val value = id
        if (step % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return value
    }

    override fun equals(other: Any?): Boolean {
        // Starting at true lets the same reference return true with no checks. Any object that is
        // not a CardIdParams gives false, and an equal id leaves the result true.
        var result = true
        val step = callStepA + 103
        callStepB = step % 128
        if (this !== other) {
            if (other !is CardIdParams) {
                result = false
            } else if (id != other.id) {
                val next = callStepA + 51
                callStepB = next % 128
                if (next % 2 != 0) {
                    result = false
                }
            }
        }
        return result
    }

    companion object {
        /**
         * Source of characters and of the count when byteTable is null.
         */
        private var shortTable: ShortArray? = null
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 140

        // Counters that only steer the opaque branches below.
        private var decodeStepA = 0
        private var decodeStepB = 1
        private var callStepA = 0
        private var callStepB = 1

        /**
         * These keys are never used directly: each is XORed with the 64-bit constant
         * 0x264559edf55e2f5e and truncated to Int before it serves as an offset or addend.
         */
        private var startKey = -1851999202
        private var lengthKey = -178376929
        private var charKey = -288393438
        private var byteTable: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string into out[0]; reflective helpers are looked up once and cached.
        private fun decodeString(seed: Int, mask: Byte, start: Int, shift: Short, lengthSeed: Int, out: Array<Any?>) {
            try {
                val state = DecodeState()
                val builder = StringBuilder()
                var lengthMethod: Any? = ReflectionCache.methods.get(-2013912985)
                if (lengthMethod == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toInt(), second, second.toShort(), name)
                    lengthMethod = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2013912985, lengthMethod)
                }
                var charCount = (lengthMethod as Method).invoke(null, lengthSeed, lengthKey) as Int
                // The value -1 switches the count source from the helper's return value to
                // byteTable or shortTable.
                val useBytes = charCount == -1
                if (useBytes) {
                    val step = decodeStepB + 115
                    decodeStepA = step % 128
                    var table: ByteArray? = byteTable
                    if (step % 2 != 0) {
                        (null as Array<Any>?)!!.size
                    }
                    if (table != null) {
                        val size = table.size
                        val decoded = ByteArray(size)
                        var index = 0
                        while (index < size) {
                            val loopStep = decodeStepB + 9
                            decodeStepA = loopStep % 128
                            val value = table[index]
                            var byteMethod: Any? = ReflectionCache.methods.get(26780931)
                            if (byteMethod == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val first: Byte = 1
                                val second = (first - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toInt(), second, second.toShort(), name)
                                byteMethod = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(26780931, byteMethod)
                            }
                            decoded[index] = (byteMethod as Method).invoke(null, value.toInt()) as Byte
                            // An odd step leaves the index in place.
                            if (loopStep % 2 == 0) {
                                index++
                            }
                        }
                        table = decoded
                    }
                    // With a byte table, the helper maps start and startKey to a position, and the
                    // byte there is XOR-decoded, added to decoded lengthKey and truncated to a
                    // byte. Otherwise shortTable is indexed at decoded startKey plus start, and
                    // the sum is truncated to a short.
                    charCount = if (table != null) {
                        val next = decodeStepA + 45
                        decodeStepB = next % 128
                        val bytes = byteTable
                        var positionMethod: Any? = ReflectionCache.methods.get(-2013912985)
                        if (positionMethod == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), second, second.toShort(), name)
                            positionMethod = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-2013912985, positionMethod)
                        }
                        val position = (positionMethod as Method).invoke(null, start, startKey) as Int
                        ((bytes!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                                + (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                    } else {
                        ((shortTable!![(startKey.toLong() xor 0x264559edf55e2f5eL).toInt() + start].toLong()
                                xor 0x264559edf55e2f5eL).toInt().toShort()
                                + (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                    }
                }
                // A count of zero or less skips all character work, so out[0] receives the empty
                // builder's text.
                if (charCount > 0) {
                    val step = decodeStepB + 35
                    decodeStepA = step % 128
                    // Characters are read backwards, from decoded startKey + start + count - 2
                    // (plus one on the byte path) down toward start. For start 10 and count 5, end
                    // is 13.
                    val end = start + charCount - 2
                    val position = (startKey.toLong() xor 0x264559edf55e2f5eL).toInt() + end
                    val extra = if (useBytes) {
                        val next = decodeStepA + 85
                        decodeStepB = next % 128
                        1
                    } else {
                        0
                    }
                    state.index = extra + position
                    var firstCharMethod: Any? = ReflectionCache.methods.get(-225920088)
                    if (firstCharMethod == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first = nameBytes.size.toByte()
                        val second = (first - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second, second.toShort(), name)
                        firstCharMethod = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methods.put(-225920088, firstCharMethod)
                    }
                    // This helper receives the state, seed, charKey and builder. Its result is
                    // cast to StringBuilder, and state.current is appended to it as the first
                    // character.
                    val target = (firstCharMethod as Method).invoke(null, state, seed, charKey, builder)
                    (target as StringBuilder).append(state.current)
                    state.previous = state.current
                    // This XOR-decoded copy only decides fromBytes. The loop below reads the
                    // byteTable field directly and applies the same XOR inline.
                    var table: ByteArray? = byteTable
                    if (table != null) {
                        val next = decodeStepB + 23
                        decodeStepA = next % 128
                        val size = table.size
                        val decoded = ByteArray(size)
                        for (index in 0 until size) {
                            decoded[index] = (table[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        }
                        table = decoded
                    }
                    val fromBytes = table != null
                    state.count = 1
                    val next = decodeStepB + 65
                    decodeStepA = next % 128
                    // Each character is the XOR-decoded table value plus shift, truncated, XORed
                    // with mask, then added to the previous character's code. For a decoded value
                    // 3, shift 2 and mask 1, you get (3+2) xor 1 = 4, and a previous 'A' (65)
                    // gives 'E' (69).
                    while (state.count < charCount) {
                        if (fromBytes) {
                            state.current = ((((byteTable!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                                    + shift).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                        } else {
                            state.current = ((((shortTable!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                                    + shift).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.count++
                    }
                }
                out[0] = builder.toString()
            } catch (e: Throwable) {
                // Unwrapping the cause makes a failure inside a reflective helper, which
                // reflection wraps, surface as its own exception. A throwable without a cause is
                // rethrown unchanged.
                throw e.cause ?: e
            }
        }

        // Builds the name of a reflective helper into out[0].
        private fun decodeName(seed: Int, offset: Byte, length: Short, out: Array<Any?>) {
            // Bytes are built from position offset*3+4 onward, starting from seed*2+102, and each
            // later byte adds the next nameBytes entry to the running value.
            var position = offset * 3 + 4
            val source = nameBytes
            var current = seed * 2 + 102
            // A length n gives 2n+1 bytes and reads 2n nameBytes entries. With length 0, only the
            // start value is stored and nameBytes is never read.
            val size = length * 2 + 1
            val result = ByteArray(size)
            val last = size - 1
            var index: Int
            if (source == null) {
                index = 0
                current = last + current
                position++
            } else {
                index = 0
            }
            while (true) {
                result[index] = current.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one character, so the name has size
                    // characters.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val next = source[position]
                index++
                current += next
                position++
            }
        }
    }
}
