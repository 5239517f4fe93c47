/*
 * Holds a person type, a list of selected driver strings, a selecting flag, and an optional owner
 * id and registration number, with a hand-written toString. That toString lists the fields and
 * appends a suffix produced at runtime by decodeString. decodeString walks an encoded char array
 * and, for each position, calls helper methods loaded by reflection and cached in
 * ReflectionCache.methodCache by integer id. The helpers share a DecodeState whose index and
 * keyChar link each step. decodeBytes builds method names from encodedBytes.
 */
package app.pago.rca.domain.models.person

import domain.DecodeState
import domain.ReflectionCache
import java.lang.reflect.Method

data class PersonDataModel(
    val personType: PersonType,
    val selectedDrivers: List<String>,
    val isSelectingDrivers: Boolean,
    val initialSelectedOwnerId: String?,
    val carRegistrationNumber: String?,
) {
    /**
     * Writes the fields in declaration order, matching the usual data class layout up to the
     * appended suffix.
     */
    override fun toString(): String {
        val builder = StringBuilder("PersonDataModel(personType=").append(personType)
            .append(", selectedDrivers=").append(selectedDrivers).append(", isSelectingDrivers=")
            .append(isSelectingDrivers).append(", initialSelectedOwnerId=").append(initialSelectedOwnerId)
            .append(", carRegistrationNumber=").append(carRegistrationNumber)
        // The encoded array has one element, so decodeString returns a one-character string, since
        // its output length equals encoded.size.
        val suffix = decodeString(charArrayOf(), -411979945, charArrayOf('\ucd61'), '\uebc6', charArrayOf())
        // intern returns the pooled instance of the suffix before it is appended.
        return builder.append(suffix.intern()).toString()
    }

    companion object {
        private val encodedBytes = byteArrayOf()
        /**
         * Each of these keys is XORed with KEY_MASK for every output character.
         */
        private var longKey = 2341872414949036792L
        private var intKey = 1657103114
        private var charKey = '\u630a'
        private const val KEY_MASK = 0x7e2d2a1262c5630aL

        // Decodes an obfuscated string; the key schedule runs through reflectively resolved helpers.
        private fun decodeString(
            seed: CharArray,
            shift: Int,
            encoded: CharArray,
            mask: Char,
            keySeed: CharArray,
        ): String {
            // The state is passed to every helper; its index is also this loop's counter.
            val state = DecodeState()
            // Working on copies leaves the caller's seed and keySeed arrays unchanged.
            val key = keySeed.copyOf()
            val work = seed.copyOf()
            key[0] = (key[0].code xor mask.code).toChar()
            work[2] = (work[2].code + shift).toChar()
            val length = encoded.size
            val output = CharArray(length)
            state.index = 0
            while (state.index < length) {
                var first = 0
                var second = 0
                try {
                    // Each helper is resolved once per cache id and reused on later iterations and
                    // calls.
                    var firstMethod = ReflectionCache.methodCache.get(-818761910)
                    if (firstMethod == null) {
                        val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        firstMethod = type.getMethod(decodeBytes(-1, 1, 0), Any::class.java)
                        ReflectionCache.methodCache.put(-818761910, firstMethod)
                    }
                    // first and second come from the helpers and index into work and key below.
                    first = (firstMethod as Method).invoke(null, state) as Int
                    var secondMethod = ReflectionCache.methodCache.get(-1356573093)
                    if (secondMethod == null) {
                        secondMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(-1356573093, secondMethod)
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Unwrap reflective invocation failures
                    throw e.cause ?: e
                }
                // The key position cycles through indices 0 to 3 with the loop index.
                val mixed = key[state.index % 4].code * 32718
                val current = work[first]
                try {
                    var mixMethod = ReflectionCache.methodCache.get(1813657188)
                    if (mixMethod == null) {
                        mixMethod = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1813657188, mixMethod)
                    }
                    (mixMethod as Method).invoke(null, state, mixed, current.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedKey = key[second].code * 32718
                val previous = work[first]
                val nextChar = try {
                    var charMethod = ReflectionCache.methodCache.get(-1139470247)
                    if (charMethod == null) {
                        val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        charMethod = type.getMethod(
                            decodeBytes(-1, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methodCache.put(-1139470247, charMethod)
                    }
                    (charMethod as Method).invoke(null, mixedKey, previous.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                work[second] = nextChar
                // Replaces a key slot with the helper-updated keyChar, so later characters depend
                // on earlier steps.
                key[second] = state.keyChar
                // The int and char keys are cut to 32 and 16 bits before widening, so only their
                // low bits contribute. The result keeps the low 16 bits as the output character.
                val combined = (encoded[state.index].code xor key[second].code).toLong() xor
                    (longKey xor KEY_MASK) xor
                    (intKey.toLong() xor KEY_MASK).toInt().toLong() xor
                    (charKey.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()
                output[state.index] = combined.toInt().toChar()
                state.index++
            }
            return String(output)
        }

        /**
         * Builds count*3+1 bytes, subtracting each next entry of encodedBytes from a running
         * value. ISO-8859-1 maps each byte to one char. With count 0 the length is 1, so it
         * returns after the first byte without reading encodedBytes.
         */
        private fun decodeBytes(first: Byte, second: Byte, count: Short): String {
            val length = count * 3 + 1
            var position = first + 4
            var value = 121 - second * 7
            val output = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                // Incrementing before the read makes the first index read first+5.
                position++
                output[index] = value.toByte()
                if (index == last) {
                    return String(output, Charsets.ISO_8859_1)
                }
                val next = encodedBytes[position]
                index++
                value += -next
            }
        }
    }
}
