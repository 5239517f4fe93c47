/*
 * Holds one status string and gives it value semantics: toString wraps the status between two text
 * fragments, and hashCode and equals depend only on that status. The fragments come from the
 * companion's decodeString, which rebuilds text from encoded tables. Along the way it calls helper
 * methods found by reflection, whose names decodeName builds, and caches them in
 * ClassResolver.methodCache under fixed integer ids. Each override also advances the static
 * counters counterA and counterB, so that state is shared by all instances. decodeString likewise
 * moves decodeCounter and decodeParity.
 */
package o

import java.lang.reflect.Method

/**
 * status is the only instance state, so two instances with the same status compare equal and hash
 * alike.
 */
class NfcCanEntryViewModel_Factory(private val status: String) {

    override fun toString(): String {
        val status = this.status
        val prefix = arrayOfNulls<Any>(1)
        // decodeString returns nothing and writes its text into prefix[0], so the one-slot array
        // serves as the result holder and must be read only after the call.
        decodeString(-2139871227, (-61).toByte(), -840405044, 0.toShort(), -109, prefix)
        val start = (prefix[0] as String).intern()
        val builder = StringBuilder(start).append(status)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(-2139871253, (-96).toByte(), -840405005, 0.toShort(), -109, suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        // The counter step runs after the string is built and does not affect the result; for
        // example, counterA = 0 gives counterB = 33 % 128 = 33.
        val step = counterA + 33
        counterB = step % 128
        return result
    }

    override fun hashCode(): Int {
        val step = counterA + 59
        counterB = step % 128
        // The hash comes only from status, which keeps it consistent with equals for equal
        // instances.
        val hashCode = status.hashCode()
        if (step % 2 == 0) {
            // Opaque branch: fails with ArithmeticException
            val unreachable = 23 / 0
        }
        return hashCode
    }

    override fun equals(other: Any?): Boolean {
        var result = true
        val step = counterB + 27
        counterA = step % 128
        // Identity returns true at once; otherwise the result depends on the type check and then
        // on a structural comparison of the two status strings.
        if (this !== other) {
            if (other !is NfcCanEntryViewModel_Factory) {
                result = false
                return result
            }
            if (status != other.status) {
                val next = counterB + 95
                counterA = next % 128
                result = false
                return result
            }
        }
        return result
    }

    companion object {

        /**
         * Every table entry and key is XORed with this mask before use, then narrowed to Int, Byte
         * or Short, so only the mask's low bits reach those results.
         */
        private const val MASK = 0x264559edf55e2f5eL

        private const val NAME_SEED = 252

        private val nameBytes: ByteArray = byteArrayOf()

        /**
         * This is the short-valued table, read whenever the byte path is not chosen in
         * decodeString.
         */
        private var encodedShorts: ShortArray? = null

        /**
         * Both decode counters are always stored modulo 128, so they stay in 0..127.
         */
        private var decodeCounter = 0

        private var decodeParity = 1

        private var counterA = 0

        private var counterB = 1

        /**
         * offsetKey and lengthKey are unmasked with MASK to form the base index into the tables
         * and the amount added to a stored length.
         */
        private var offsetKey = -951468182

        private var lengthKey = -178376910

        private var mixKey = -1965688992

        private var encodedBytes: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string from the tables above into out[0]
        private fun decodeString(seed: Int, xorKey: Byte, offset: Int, shift: Short, lengthHint: Int, out: Array<Any?>) {
            // state carries index, counter, current and previous characters between the reflective
            // step and the decoding loop.
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthMask = lengthKey
            // The length comes from a reflective two-int helper given lengthHint and lengthKey.
            // The Method is cached by id, so the lookup and name building happen only on the first
            // call.
            var length: Int = try {
                var method = ClassResolver.methodCache.get(-2013912985)
                if (method == null) {
                    val owner = ClassResolver.resolveClass('\u3a43', 1518, 41) as Class<*>
                    val nameHigh = 0.toByte()
                    val nameLow = nameHigh
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameHigh.toShort(), nameLow.toInt(), nameLow.toShort(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassResolver.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, lengthHint, lengthMask) as Int
            } catch (e: Throwable) {
                // Reflection wraps helper exceptions, so the cause is rethrown when present and
                // callers see the helper's own error.
                throw e.cause ?: e
            }
            // A length of -1 means the real length has to be read from a table.
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                val source = encodedBytes
                val decoded: ByteArray?
                if (source != null) {
                    val step = decodeCounter + 113
                    decodeParity = step % 128
                    val size: Int
                    val copy: ByteArray
                    var index: Int
                    // Parity picks the start index: an even step starts at 1 and leaves copy[0] as
                    // zero, an odd step converts every byte.
                    if (step % 2 == 0) {
                        size = source.size
                        copy = ByteArray(size)
                        index = 1
                    } else {
                        size = source.size
                        copy = ByteArray(size)
                        index = 0
                    }
                    while (index < size) {
                        val value = source[index]
                        // Each byte goes through a reflective single-int helper, and the converted
                        // value replaces the original in the copy.
                        val converted: Byte = try {
                            var method = ClassResolver.methodCache.get(26780931)
                            if (method == null) {
                                val owner = ClassResolver.resolveClass('\u0000', 2057, 20) as Class<*>
                                val nameHigh = 1.toByte()
                                val nameLow = (nameHigh - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(nameHigh.toShort(), nameLow.toInt(), nameLow.toShort(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ClassResolver.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[index] = converted
                        index++
                    }
                    decoded = copy
                } else {
                    decoded = source
                }
                // When a converted copy exists, the length byte is read from encodedBytes at a
                // position the helper computes. Otherwise the short table is indexed directly at
                // unmasked offsetKey plus offset.
                if (decoded != null) {
                    val table = encodedBytes
                    val keyOffset = offsetKey
                    val position: Int = try {
                        var method = ClassResolver.methodCache.get(-2013912985)
                        if (method == null) {
                            val owner = ClassResolver.resolveClass('\u3a43', 1518, 41) as Class<*>
                            val nameHigh = 0.toByte()
                            val nameLow = nameHigh
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameHigh.toShort(), nameLow.toInt(), nameLow.toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ClassResolver.methodCache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, offset, keyOffset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The stored value plus unmasked lengthKey is narrowed to Byte, so this length
                    // always lies in -128..127.
                    length = ((table!![position].toLong() xor MASK).toInt().toByte()
                            + (lengthKey.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    val value = ((encodedShorts!![(offsetKey.toLong() xor MASK).toInt() + offset].toLong() xor MASK).toInt().toShort()
                            + (lengthKey.toLong() xor MASK).toInt()).toShort()
                    val step = decodeParity + 51
                    decodeCounter = step % 128
                    length = value.toInt()
                }
            }
            // A length of zero or below skips decoding, and out[0] receives an empty string.
            if (length > 0) {
                // start points at the last entry of the run, because the loop below reads
                // backwards through state.index--. When the length came from a table, one is added
                // to start.
                val start = (offsetKey.toLong() xor MASK).toInt() + (offset + length - 2)
                val adjust: Int
                if (fromTable != 0) {
                    val step = decodeParity + 17
                    decodeCounter = step % 128
                    adjust = 1
                } else {
                    adjust = 0
                }
                state.index = adjust + start
                val mix = mixKey
                // A four-argument reflective helper receives state, seed, mixKey and the builder;
                // its result is treated as a StringBuilder and state.current is appended to it as
                // the first character.
                val result: Any? = try {
                    var method = ClassResolver.methodCache.get(-225920088)
                    if (method == null) {
                        val owner = ClassResolver.resolveClass('\u0000', 2057, 20) as Class<*>
                        val nameHigh = nameBytes.size.toByte()
                        val nameLow = (nameHigh - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameHigh.toShort(), nameLow.toInt(), nameLow.toShort(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ClassResolver.methodCache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, seed, mix, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                // The XOR copy built here is only tested for null, and the loop reads the tables
                // directly.
                val source = encodedBytes
                val decoded: ByteArray?
                if (source != null) {
                    val step = decodeParity + 45
                    decodeCounter = step % 128
                    val size = source.size
                    val copy = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        copy[index] = (source[index].toLong() xor MASK).toInt().toByte()
                        index++
                    }
                    decoded = copy
                } else {
                    decoded = source
                }
                val useBytes: Int
                if (decoded != null) {
                    val step = decodeParity + 69
                    decodeCounter = step % 128
                    // An odd step selects the short table and an even step the byte table.
                    useBytes = if (step % 2 != 0) 0 else 1
                } else {
                    useBytes = 0
                }
                state.counter = 1
                // Each later character is ((entry + shift) narrowed, xor xorKey) plus the previous
                // character's code. For example, entry 5, shift 0, xorKey 0 and previous code 65
                // give code 70, so every character depends on the one before it.
                while (state.counter < length) {
                    if (useBytes != 0) {
                        state.current = ((((encodedBytes!![state.index--].toLong() xor MASK).toInt().toByte() + shift)
                                .toByte().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((encodedShorts!![state.index--].toLong() xor MASK).toInt().toShort() + shift)
                                .toShort().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }
            // out[0] is written on every path that gets this far, so callers can always cast it to
            // String.
            out[0] = builder.toString()
        }

        // Builds a reflective method name from nameBytes into out[0]
        private fun decodeName(start: Short, offset: Int, size: Short, out: Array<Any?>) {
            // The output holds size*3+1 bytes; for example, size 2 gives 7 bytes, with the last
            // index at 6.
            val length = size * 3 + 1
            var position = -1
            val bytes: ByteArray? = nameBytes
            // value starts from start*2+102, and reading begins at index offset*3+4 in nameBytes.
            var value = start * 2 + 102
            var index = offset * 3 + 4
            val result = ByteArray(length)
            val last = length - 1
            if (bytes == null) {
                value = last + -index
                index++
            }
            while (true) {
                // The current value is stored before the end check, so the final byte is written
                // before the method returns.
                position++
                result[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each next byte is the previous value minus the table byte at the current index,
                // and the index then moves forward by one.
                value += -bytes!![index]
                index++
            }
        }
    }
}
