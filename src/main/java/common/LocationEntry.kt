/*
 * Holds three optional text fields and gives them value semantics through toString, equals and
 * hashCode. toString builds its text by joining the field values with four separators, each
 * produced at call time by the companion's decode routine. decode runs a per-character keyed loop
 * whose helper steps are looked up by reflection and cached by integer key in ReflectionRegistry.
 * The companion's counters are shared mutable state that each method updates as it runs.
 */
package common

import java.lang.reflect.Method

class LocationEntry(code: String?, location: String?, name: String?) {
    private val code: String? = null
    private val location: String? = null
    private val name: String? = null

    /**
     * Passes null for all three constructor arguments, so the flag byte only serves to tell this
     * overload apart from the primary constructor.
     */
    constructor(flag: Byte) : this(null, null, null)

    /**
     * Delegates through the Byte overload with a zero flag.
     */
    constructor() : this(0.toByte())

    override fun toString(): String {
        val code = this.code
        val location = this.location
        val name = this.name
        // Each separator is written into element 0 of a one-slot array, because decode returns
        // nothing and reports its result only through that array.
        val firstPart = arrayOfNulls<Any>(1)
        decode(charArrayOf(), -682923578, charArrayOf(), '\u84cd', charArrayOf(), firstPart)
        // intern() places each decoded separator in the JVM string pool, so repeated calls share
        // one String instance.
        val builder = StringBuilder((firstPart[0] as String).intern()).append(code)
        val secondPart = arrayOfNulls<Any>(1)
        decode(charArrayOf(), -1099022484, charArrayOf(), '\u0000', charArrayOf(), secondPart)
        val builder1 = builder.append((secondPart[0] as String).intern()).append(location)
        val thirdPart = arrayOfNulls<Any>(1)
        decode(charArrayOf(), -1545366578, charArrayOf(), '\u0000', charArrayOf(), thirdPart)
        val builder2 = builder1.append((thirdPart[0] as String).intern()).append(name)
        val fourthPart = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 197757260, charArrayOf('\ua0ac'), '\u8ac5', charArrayOf(), fourthPart)
        val result = builder2.append((fourthPart[0] as String).intern()).toString()
        // Updates only shared counter state and does not affect the returned text; for example,
        // counterA 0 gives counterB 67.
        val check = counterA + 67
        counterB = check % 128
        return result
    }

    override fun hashCode(): Int {
        // nameHash starts at 0 so a null name adds nothing to the final sum.
        var nameHash = 0
        val code = this.code
        val codeHash = if (code == null) 0 else code.hashCode()
        val location = this.location
        val locationHash: Int
        if (location != null) {
            locationHash = location.hashCode()
        } else {
            val check = counterA + 125
            counterB = check % 128
            locationHash = 0
        }
        val name = this.name
        if (name != null) {
            val check = counterB + 29
            counterA = check % 128
            nameHash = name.hashCode()
        }
        // Uses the usual 31-multiplier fold, so field order matters; for example, hashes 1, 2 and
        // 3 give (1*31+2)*31+3 = 1026.
        return (codeHash * 31 + locationHash) * 31 + nameHash
    }

    override fun equals(other: Any?): Boolean {
        // The identity check lets a self-comparison return before any field is read.
        if (this === other) return true
        if (other !is LocationEntry) {
            val check = counterA + 75
            counterB = check % 128
            return false
        }
        // On String? operands, != compares contents and treats two nulls as equal, so entries with
        // all fields null are equal to each other.
        if (code != other.code) return false
        if (location != other.location) {
            val check = counterA + 121
            counterB = check % 128
            return false
        }
        if (name != other.name) return false
        val check = counterB + 71
        counterA = check % 128
        // Never taken: counterB is always odd, so check is always even
        if (check % 2 != 0) {
            throw NullPointerException()
        }
        return true
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private val nameSeed = 63
        /**
         * decodeCounterA and decodeCounterB are changed only by decode, counterA and counterB only
         * by the instance methods, and every update stays within 0..127 through % 128.
         */
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var counterA = 0
        private var counterB = 1
        /**
         * These three keys are mixed into every output character of decode.
         */
        private var keyLong = 9091969481185780490L
        private var keyInt = 1657103114
        private var keyChar = '\u655e'

        // Decodes an obfuscated string into out[0]
        private fun decode(
            mixTable: CharArray,
            offset: Int,
            input: CharArray,
            seed: Char,
            keyTable: CharArray,
            out: Array<Any?>
        ) {
            // One CipherState per call carries the loop index and the next key between the
            // reflective steps, so concurrent calls do not share it.
            val state = CipherState()
            val keys = CharArray(keyTable.size)
            val mix = CharArray(mixTable.size)
            // The key and mix tables are copied, so the seed and offset changes below never touch
            // the caller's arrays.
            System.arraycopy(keyTable, 0, keys, 0, keys.size)
            System.arraycopy(mixTable, 0, mix, 0, mix.size)
            keys[0] = (keys[0].code xor seed.code).toChar()
            mix[2] = (mix[2].code + offset).toChar()
            val length = input.size
            val output = CharArray(length)
            state.index = 0
            // Each pass produces exactly one output character, so the result is as long as the
            // input.
            while (state.index < length) {
                val check = decodeCounterA + 25
                decodeCounterB = check % 128
                val mixIndex = try {
                    // On the first lookup the Method is resolved and stored under this key, and
                    // later characters and later calls reuse the cached Method.
                    var method = ReflectionRegistry.methodCache[-818761910]
                    if (method == null) {
                        val type = ReflectionRegistry.resolve('\uc39f', 589, 59) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(first, second.toShort(), (second + 1).toByte().toShort(), methodName)
                        method = type.getMethod(methodName[0] as String, Any::class.java)
                        ReflectionRegistry.methodCache[-818761910] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps anything thrown inside the target in
                    // InvocationTargetException, so the cause is rethrown to surface the original
                    // error.
                    throw e.cause ?: e
                }
                val keyIndex = try {
                    var method = ReflectionRegistry.methodCache[-1356573093]
                    if (method == null) {
                        method = (ReflectionRegistry.resolve('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionRegistry.methodCache[-1356573093] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key slot is chosen by the index modulo 4, so the key table is read
                // cyclically.
                val keyProduct = keys[state.index % 4].code * 32718
                val mixChar = mix[mixIndex]
                try {
                    var method = ReflectionRegistry.methodCache[1813657188]
                    if (method == null) {
                        method = (ReflectionRegistry.resolve('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        ReflectionRegistry.methodCache[1813657188] = method
                    }
                    (method as Method).invoke(null, state, keyProduct, mixChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val product = keys[keyIndex].code * 32718
                val mixChar2 = mix[mixIndex]
                val mixed = try {
                    var method = ReflectionRegistry.methodCache[-1139470247]
                    if (method == null) {
                        val type = ReflectionRegistry.resolve('\uf425', 1336, 16) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(first, second.toShort(), second.toShort(), methodName)
                        method = type.getMethod(methodName[0] as String, Int::class.java, Int::class.java)
                        ReflectionRegistry.methodCache[-1139470247] = method
                    }
                    (method as Method).invoke(null, product, mixChar2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // mix and keys are rewritten at keyIndex before the output character is formed, so
                // each character depends on the state left by the steps before it.
                mix[keyIndex] = mixed
                keys[keyIndex] = state.nextKey
                // The input character is XORed with the current key, and each of keyLong, keyInt
                // and keyChar is masked with the same 64-bit constant before being XORed in; the
                // result is truncated back to a Char.
                output[state.index] = ((input[state.index].code xor keys[keyIndex].code).toLong()
                        xor (keyLong xor 0x7e2d2a1262c5630aL)
                        xor (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
                val next = decodeCounterB + 95
                decodeCounterA = next % 128
            }
            // The text is written only after the loop completes, so if a reflective step throws,
            // out stays unchanged.
            val text = String(output)
            val check = decodeCounterB + 9
            decodeCounterA = check % 128
            out[0] = text
        }

        // Decodes a reflective method name from nameBytes into out[0]
        private fun decodeName(start: Byte, size: Short, shift: Short, out: Array<Any?>) {
            // shift lowers the starting byte by 7 per unit.
            var value = 121 - shift * 7
            var source = start + 4
            // size 0 gives a length of 1.
            val length = size * 2 + 1
            val bytes = nameBytes
            val decoded = ByteArray(length)
            var index: Int
            if (bytes == null) {
                index = 0
                value += -length
            } else {
                index = 0
            }
            while (true) {
                // The byte is stored before any read from nameBytes, so when the length is 1 the
                // loop returns on its first pass without indexing that table.
                decoded[index] = value.toByte()
                index++
                source++
                if (index == length) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has as many
                    // characters as bytes were decoded.
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte equals the previous one minus the next table byte; source begins
                // at start + 4 and moves forward once per byte written.
                value += -bytes[source]
            }
        }
    }
}
