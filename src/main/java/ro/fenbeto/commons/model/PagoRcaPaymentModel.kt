/*
 * Holds nine payment-related values in a Parceler-annotated data class whose toString joins each
 * value with a label text produced at run time by private decoders in the companion object. The
 * companion's init block calls initKeys before any member of the companion is used, so the key
 * fields that the decoders read are set by the time toString first runs. decodeChars and
 * decodeMixed each write their result into slot 0 of a one-element array the caller passes in.
 * Both route their inner steps through methods looked up by reflection and cached in
 * ReflectionCache under fixed int ids, and decodeBytes supplies the names for some of those
 * lookups.
 */
package ro.fenbeto.commons.model

import java.lang.reflect.Method
import org.parceler.Parcel
import runtime.PairCipherState
import runtime.ReflectionCache
import runtime.StreamCipherState

/**
 * Annotated for Parceler. registrationNumber is the only var, so it alone can change after
 * construction, while equals, hashCode and copy come from the data class over all nine constructor
 * values.
 */
@Parcel
data class PagoRcaPaymentModel(val discharge: Double,
                               val insurerLogo: String,
                               val isDirectDebit: Boolean,
                               val name: String,
                               val period: Int,
                               val price: Double,
                               var registrationNumber: String,
                               val startDate: Long,
                               val uuid: String) {

    // The text between the values is decoded at runtime.
    override fun toString(): String {
        // Each label is decoded into slot 0 of a fresh one-element array, cast to String and
        // interned. Nine labels sit before their values and a tenth closes the text, so the result
        // reads label, value, label, value and so on, ending with a label.
        val part0 = arrayOf<Any?>(null)
        decodeChars(charArrayOf(), 30, part0)
        // Double, Boolean, Int and Long values use StringBuilder's own formatting: a discharge of
        // 12.5 appends "12.5", and an isDirectDebit of false appends "false".
        val builder = StringBuilder((part0[0] as String).intern()).append(discharge)
        val part1 = arrayOf<Any?>(null)
        // Unlike decodeChars, decodeMixed takes no length argument, because the decoded text is
        // exactly as long as the input array it is given.
        decodeMixed(0, charArrayOf(), '\u7b99', charArrayOf(), charArrayOf(), part1)
        builder.append((part1[0] as String).intern()).append(insurerLogo)
        val part2 = arrayOf<Any?>(null)
        decodeMixed(0, charArrayOf(), '\udcc7', charArrayOf(), charArrayOf(), part2)
        builder.append((part2[0] as String).intern()).append(isDirectDebit)
        val part3 = arrayOf<Any?>(null)
        decodeMixed(-1542698179, charArrayOf(), '\u0000', charArrayOf(), charArrayOf(), part3)
        builder.append((part3[0] as String).intern()).append(name)
        val part4 = arrayOf<Any?>(null)
        // The int passed to decodeChars is the number of leading decoded chars kept, not the size
        // of the input.
        decodeChars(charArrayOf(), 9, part4)
        builder.append((part4[0] as String).intern()).append(period)
        val part5 = arrayOf<Any?>(null)
        decodeChars(charArrayOf(), 8, part5)
        builder.append((part5[0] as String).intern()).append(price)
        val part6 = arrayOf<Any?>(null)
        decodeMixed(-1718055547, charArrayOf(), '\u0000', charArrayOf(), charArrayOf(), part6)
        builder.append((part6[0] as String).intern()).append(registrationNumber)
        val part7 = arrayOf<Any?>(null)
        decodeChars(charArrayOf(), 12, part7)
        builder.append((part7[0] as String).intern()).append(startDate)
        val part8 = arrayOf<Any?>(null)
        decodeChars(charArrayOf(), 7, part8)
        builder.append((part8[0] as String).intern()).append(uuid)
        val part9 = arrayOf<Any?>(null)
        decodeMixed(-1212273133, charArrayOf(), '\ub8b2', charArrayOf('\ub86a'), charArrayOf(), part9)
        return builder.append((part9[0] as String).intern()).toString()
    }

    /**
     * The key fields are private vars so that initKeys can assign them. Every decoder reads them,
     * so they must be set before toString runs.
     */
    companion object {
        private val encodedBytes = byteArrayOf()
        private var teaKey0 = '\u0000'
        private var teaKey1 = '\u0000'
        private var teaKey2 = '\u0000'
        private var teaKey3 = '\u0000'
        private var mixKeyLong = 0L
        private var mixKeyInt = 0
        private var mixKeyChar = '\u0000'

        /**
         * Runs once when the companion is first initialized, which happens before toString can
         * reach any decoder.
         */
        init {
            initKeys()
        }

        /**
         * Builds an instance with every number zero, isDirectDebit false and each string empty,
         * through the same constructor as any other instance.
         */
        fun create(): PagoRcaPaymentModel {
            return PagoRcaPaymentModel(discharge = 0.0,
                                       insurerLogo = "",
                                       isDirectDebit = false,
                                       name = "",
                                       period = 0,
                                       price = 0.0,
                                       registrationNumber = "",
                                       startDate = 0L,
                                       uuid = "")
        }

        @JvmStatic
        internal fun initKeys() {
            teaKey2 = '\ucf85'
            teaKey3 = '\u5b75'
            teaKey0 = '\ud6b6'
            teaKey1 = '\uab17'
            mixKeyLong = 9091969481185780490L
            mixKeyInt = 1657103114
            mixKeyChar = '\u55c7'
        }

        // Decodes pairs of chars in 16 rounds; the round steps run through reflectively loaded helpers.
        private fun decodeChars(input: CharArray, length: Int, out: Array<Any?>) {
            // PairCipherState carries the read position, which the reflective helper at the end of
            // each pair also receives.
            val state = PairCipherState()
            val output = CharArray(input.size)
            state.position = 0
            val pair = CharArray(2)
            // Reads two chars per pass, so the input must have an even length, because position +
            // 1 is read on every pass.
            while (state.position < input.size) {
                pair[0] = input[state.position]
                pair[1] = input[state.position + 1]
                // sum starts at 58224 and drops by 40503 each round, and Int arithmetic lets it go
                // negative: after one round it is 17721, and after two it is -22782.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val high = pair[1]
                    // mixedLow combines the low char with sum and with itself shifted left by 4,
                    // plus a 16-bit value derived from teaKey0. The toInt().toChar() keeps only
                    // the low 16 bits of that XOR.
                    val mixedLow = (pair[0].code + sum) xor ((pair[0].code shl 4) + (teaKey0.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedLow = pair[0].code ushr 5
                    val firstKey = teaKey1
                    // The helper is looked up once under id 1430812162 and then reused from
                    // ReflectionCache in later rounds and calls. Its char result replaces pair[1].
                    pair[1] = try {
                        var method: Any? = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                    .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, high.code, mixedLow, shiftedLow, firstKey.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps any exception the helper throws in an
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // original error.
                        throw e.cause ?: e
                    }
                    // The second half-round reads the freshly updated pair[1], so the two updates
                    // must stay in this order.
                    val low = pair[0]
                    val mixedHigh = (pair[1].code + sum) xor ((pair[1].code shl 4) + (teaKey2.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedHigh = pair[1].code ushr 5
                    val secondKey = teaKey3
                    pair[0] = try {
                        var method: Any? = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                    .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, low.code, mixedHigh, shiftedHigh, secondKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                    round++
                }
                // After all 16 rounds, the pair is written back to the same positions it was read
                // from.
                output[state.position] = pair[0]
                output[state.position + 1] = pair[1]
                // The helper stored under id -1313859182 receives the state twice. Nothing else in
                // this loop changes state.position, so the loop depends on this call to move
                // forward.
                try {
                    var method: Any? = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val methodName = arrayOf<Any?>(null)
                        // The method name comes from decodeBytes, and the owning class comes from
                        // ReflectionCache.loadClass.
                        decodeBytes(0, 0, 7, methodName)
                        method = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the result, and length must not exceed the input
            // size, or the String constructor throws.
            out[0] = String(output, 0, length)
        }

        // Decodes chars by mixing them with a rolling key table; the mixing steps run through reflectively loaded helpers.
        private fun decodeMixed(shift: Int, seed: CharArray, salt: Char, input: CharArray, table: CharArray, out: Array<Any?>) {
            // Works on copies of seed and table, so the caller's arrays stay unchanged while the
            // copies are rewritten at every step.
            val state = StreamCipherState()
            val seedCopy = CharArray(seed.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            // The salt is XORed into the first seed char, and the low 16 bits of shift are added
            // to the third table char. This needs a seed of at least 1 entry and a table of at
            // least 3.
            seedCopy[0] = (seedCopy[0].code xor salt.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
            val length = input.size
            val output = CharArray(length)
            state.position = 0
            while (state.position < length) {
                // first and second are indexes picked by reflective helpers from the state. first
                // selects the table char that is mixed in, and second selects the seed and table
                // slots rewritten at the end of the step.
                val first = try {
                    var method: Any? = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val methodName = arrayOf<Any?>(null)
                        decodeBytes(0, 0, 1, methodName)
                        method = owner.getMethod(methodName[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    var method: Any? = ReflectionCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The seed char at position mod 4 is scaled by 32718, so the seed index cycles
                // every four output chars; position 5, for example, uses seedCopy[1].
                val seedProduct = seedCopy[state.position % 4].code * 32718
                val tableChar = tableCopy[first]
                // The return value of this helper is not kept. Its effect reaches the loop through
                // state, whose carry is read below.
                try {
                    var method: Any? = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, seedProduct, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondProduct = seedCopy[second].code * 32718
                val secondTableChar = tableCopy[first]
                val mixed = try {
                    var method: Any? = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val methodName = arrayOf<Any?>(null)
                        decodeBytes(0, 0, 0, methodName)
                        method = owner.getMethod(methodName[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, secondProduct, secondTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing the mixed char and state.carry back changes the table and seed that
                // later positions read, so each output char depends on every earlier step.
                tableCopy[second] = mixed
                seedCopy[second] = state.carry
                // The input char is XORed with the updated seed char and with three values derived
                // from the keys, each mixKey first XORed with the same 64-bit mask. The Int and
                // Char conversions keep 32 and 16 bits of those masked values, and the final
                // toInt().toChar() keeps the low 16 bits.
                output[state.position] = ((input[state.position].code xor seedCopy[second].code).toLong()
                        xor (mixKeyLong xor 0x7e2d2a1262c5630aL)
                        xor (mixKeyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (mixKeyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                // This loop advances position itself, one char per step.
                state.position++
            }
            out[0] = String(output)
        }

        // Builds a short method name from the encoded byte table.
        private fun decodeBytes(first: Int, second: Int, third: Byte, out: Array<Any?>) {
            // With second equal to 0 the size is 1, so the first byte is written and the method
            // returns before reading the table; every call in this class passes a second of 0.
            var index = 3 - first * 3
            var value = 121 - third * 7
            val size = 1 - second * 3
            val bytes = encodedBytes
            val result = ByteArray(size)
            var position = 0
            if (bytes == null) {
                value = size + -value
            }
            while (true) {
                index++
                val next = position + 1
                result[position] = value.toByte()
                if (next == size) {
                    // The String constructor that takes bytes and a high byte of 0 turns each byte
                    // b into the char b and 0xFF, one char per byte.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                // Each later byte is built by subtracting the next table entry from the running
                // value.
                value += -bytes[index]
                position = next
            }
        }
    }

}
