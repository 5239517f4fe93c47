/*
 * Holds three nullable birth-place strings and gives them value semantics: equals compares the
 * fields one by one, hashCode folds them with the multiply-by-31 scheme, and toString joins them
 * with label strings. Each label is rebuilt on every call by the companion's decode, which shifts
 * each char, passes it through a static method found by reflection and cached in
 * MethodCache.methods, optionally rotates and reverses the array, and writes the String into a
 * one-element out array. The companion's counters are mutable static state shared by the three
 * overrides and decode.
 */
package o

import java.lang.reflect.Method

/**
 * Any field may be null; equals treats two nulls as equal and hashCode counts a null as 0.
 */
class UserConsentViewModelCompanion(private val cityOfBirth: String?, private val countryOfBirth: String?, private val countyOfBirth: String?) {

    override fun toString(): String {

        val cityOfBirth = this.cityOfBirth
        val countryOfBirth = this.countryOfBirth
        val countyOfBirth = this.countyOfBirth
        val prefixChars = charArrayOf()
        val prefixOut = arrayOfNulls<Any>(1)
        // Arguments are, in order, the reverse flag, the rotation, the encoded chars, the output
        // length, the per-char offset and the out slot; the text is read back from prefixOut[0],
        // and intern returns the pooled instance.
        decode(false, 43, prefixChars, 43, 238, prefixOut)
        val prefix: String = (prefixOut[0] as String).intern()

        // A null cityOfBirth is appended as the four characters "null", and the same holds for the
        // other two fields.
        val withCity: StringBuilder = StringBuilder(prefix).append(cityOfBirth)

        val countryChars = charArrayOf()
        val countryOut = arrayOfNulls<Any>(1)
        decode(false, 15, countryChars, 17, 234, countryOut)

        val countryLabel: String = (countryOut[0] as String).intern()

        val withCountry: StringBuilder = withCity.append(countryLabel).append(countryOfBirth)

        val countyChars = charArrayOf()
        val countyOut = arrayOfNulls<Any>(1)
        decode(false, 13, countyChars, 16, 233, countyOut)

        val countyLabel: String = (countyOut[0] as String).intern()

        val withCounty: StringBuilder = withCountry.append(countyLabel).append(countyOfBirth)

        val suffixChars = charArrayOf('\u0000')
        val suffixOut = arrayOfNulls<Any>(1)
        // With length 1 and rotation 1, the shift equals the length, so rotating and reversing
        // leave the single char in place.
        decode(true, 1, suffixChars, 1, 181, suffixOut)

        val result = (withCounty.append((suffixOut[0] as String).intern())).toString()
        val step = outerStep + 77
        outerState = step % 128
        return result
    }


    override fun hashCode(): Int {
        val step = outerState + 3
        outerStep = step % 128
        val city = cityOfBirth
        // A null city contributes 0 to the hash.
        val cityHash: Int = if (city != null) {
            city.hashCode()
        } else {
            val nullStep = outerState + 95
            outerStep = nullStep % 128
            0
        }
        val countryHash: Int = (countryOfBirth?.hashCode() ?: 0)
        // The result is 961*cityHash + 31*countryHash + countyHash with Int wraparound, so all
        // three fields null gives 0.
        return 31 * (31 * cityHash + countryHash) + (countyOfBirth?.hashCode() ?: 0)
    }


    override fun equals(other: Any?): Boolean {
        // Identity short-circuits before any field comparison.
        if (this === other) return true
        if (other !is UserConsentViewModelCompanion) {
            val step = outerStep + 27
            outerState = step % 128
            return false
        }
        // Fields are compared in the order city, country, county, and the first mismatch returns
        // false.
        if (cityOfBirth != other.cityOfBirth) return false
        if (countryOfBirth != other.countryOfBirth) {
            val step = outerStep + 77
            outerState = step % 128
            val nextStep = outerStep + 87
            outerState = nextStep % 128
            return false
        }
        if (countyOfBirth != other.countyOfBirth) {
            val step = outerStep + 101
            outerState = step % 128
            return false
        }
        return true
    }

    companion object {

        /**
         * decodeName reads its per-byte deltas from this array.
         */
        private val nameBytes: ByteArray? = byteArrayOf()

        private val nameSeed = 0

        // Step counters updated along the code paths; they do not affect any result.
        private var innerState = 0
        private var innerStep = 1
        private var outerState = 0
        private var outerStep = 1

        /**
         * Passed as the second int argument to the cached method for every char decode handles.
         */
        private var charKey = 661538730

        // Decodes an encoded string and stores it in out[0].
        private fun decode(reverse: Boolean, rotation: Int, input: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            // state carries index, current and shift, and the same object goes to the reflective
            // call as both of its arguments.
            val state = DecodeState()
            val chars = CharArray(length)
            state.index = 0
            // The loop body never increments state.index itself, so the loop ends only when the
            // invoked method changes it.
            while (state.index < length) {
                val step = innerStep + 27
                innerState = step % 128
                state.current = input[state.index]
                // Adding an Int to a Char shifts its code, so code 0 plus offset 238 gives the
                // char with code 238.
                chars[state.index] = state.current + offset
                val position = state.index
                val encoded = chars[position]
                val key = charKey
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = encoded.code
                    // The Method is resolved once under a fixed key and reused from the cache on
                    // later calls.
                    var method = MethodCache.methods[2055536084]
                    if (method == null) {
                        val owner = MethodCache.findClass('\u0000', 2057, 20) as Class<*>
                        val seed = nameSeed.toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(seed.toShort(), seed.toShort(), seed, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods[2055536084] = method
                    }
                    // The Char returned by the invoked method replaces the shifted char at the
                    // same position.
                    chars[position] = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // The wrapped cause is rethrown when there is one, so callers see the invoked
                    // method's own exception instead of the reflection wrapper.
                    throw e.cause ?: e
                }
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = MethodCache.methods[-508744446]
                    if (method == null) {
                        method = (MethodCache.findClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods[-508744446] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This rotates left by shift: for length 5 and shift 2, "abcde" becomes "cdeab",
            // because the first two chars go to the tail and the other three move to the front.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy,
                    state.shift,
                    chars,
                    0,
                    length - state.shift)
            }
            val result: CharArray
            // The reverse path writes chars back to front, so "cdeab" would become "baedc".
            if (reverse) {
                val step = innerStep + 117
                innerState = step % 128
                result = CharArray(length)
                state.index = 0
                val nextStep = innerState + 41
                innerStep = nextStep % 128
                while (state.index < length) {
                    val loopStep = innerStep + 7
                    innerState = loopStep % 128
                    result[state.index] = chars[length - state.index - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = MethodCache.methods[-508744446]
                        if (method == null) {
                            method = (MethodCache.findClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods[-508744446] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                result = chars
            }
            out[0] = String(result)
        }

        /**
         * Builds a String one byte at a time: the first byte comes from value, and each later byte
         * is the previous one minus the next entry of source.
         */
        private fun decodeName(first: Short, second: Short, third: Byte, out: Array<Any?>) {
            var value = 122 - third * 2
            val source: ByteArray? = nameBytes
            // When all three arguments are 0, size is 1 and last is 0, so the loop writes one byte
            // and returns without reading source.
            val size = 1 - second * 4
            val start = 4 - first * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var written: Int
            var position: Int
            // With no source array, the read position skips one slot and value becomes start minus
            // value.
            if (source == null) {
                written = 0
                position = start
                position++
                value = start + -value
            } else {
                written = 0
                position = start
            }
            while (true) {
                bytes[written] = value.toByte()
                val next = written + 1
                if (written == last) {
                    // This constructor takes each byte as the low 8 bits of a char with high byte
                    // 0, so every char falls in the range 0 to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each later byte subtracts source[position] from the running value, and reading
                // starts at index start.
                val delta = source!![position]
                written = next
                position++
                value += -delta
            }
        }
    }

}
