/*
 * Wraps a list of CardBenefit values and exposes it through a getter, with equals and hashCode
 * based on that list. toString builds its text as a prefix string, then the list's own string
 * form, then a suffix; the prefix and suffix both come from the companion's decode routine. decode
 * shifts each character and maps it through a method looked up by reflection and cached in
 * ReflectionCache.methodCache, then may rotate and reverse the buffer. Every public method also
 * rewrites the companion counters flagA and flagB, which are static and so shared by all
 * instances.
 */
package o

import common.CardBenefit

import java.lang.reflect.Method

class WebViewDirectoryProvider(private val cardBenefits: List<CardBenefit>) {

    /**
     * Everything declared here is static, so the counters below are shared by all instances and by
     * decode.
     */
    companion object {
        @JvmStatic private val seed = 148
        @JvmStatic private var stateA = 0
        @JvmStatic private var stateB = 1
        @JvmStatic private var flagA = 0
        @JvmStatic private var flagB = 1
        /**
         * Passed unchanged as the second argument to the mapping method for every character.
         */
        @JvmStatic private var magic = 661538785
        /**
         * Source table for decodeName, which reads it by index and subtracts each byte from a
         * running value.
         */
        private val nameBytes = byteArrayOf()

        // Decodes an obfuscated string: each character is shifted by the offset, mapped and the
        // index advanced through reflectively resolved methods, then optionally rotated and reversed.
        private fun decode(
            shouldReverse: Boolean,
            shift: Int,
            chars: CharArray,
            length: Int,
            offset: Int
        ): String {
            // The loop never increments state.index itself. It ends only because the reflective
            // step method, called with this state as both arguments, advances the index.
            val state = DecodeState()
            val encodedChars = CharArray(length)

            state.index = 0

            while (state.index < length) {
                stateB = (stateA + 65) % 128
                state.current = chars[state.index]
                // Char plus Int gives a 16-bit char, so a code of 10 with offset 296 becomes code
                // 306 before mapping.
                encodedChars[state.index] = state.current + offset
                val position = state.index
                val current = encodedChars[position]
                val key = magic
                val mapped: Char
                try {
                    // The mapping method is resolved once, cached under a fixed integer key, and
                    // reused by later characters and calls.
                    var mapMethod = ReflectionCache.methodCache.get(2055536084)
                    if (mapMethod == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                        mapMethod = owner.getMethod(
                            decodeName(0, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(2055536084, mapMethod)
                    }
                    mapped = (mapMethod as Method).invoke(null, current.code, key) as Char
                } catch (e: Throwable) {
                    // Invoke wraps exceptions from the target, so rethrowing the cause lets
                    // callers see the original exception rather than the reflective wrapper.
                    throw e.cause ?: e
                }
                encodedChars[position] = mapped
                try {
                    var stepMethod = ReflectionCache.methodCache.get(-508744446)
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-508744446, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // This rotates left by shift, and shift must not exceed length or arraycopy throws.
            // For example, abcde with shift 2 becomes cdeab. With shift equal to length, as in the
            // suffix call (1 and 1), the buffer is unchanged.
            if (shift > 0) {
                state.shift = shift
                // A copy is needed because both moves read from and write to the same buffer, and
                // the second copy would otherwise read positions the first had already
                // overwritten.
                val tmp = CharArray(length)
                System.arraycopy(encodedChars, 0, tmp, 0, length)
                System.arraycopy(tmp, 0, encodedChars, length - state.shift, state.shift)
                System.arraycopy(tmp, state.shift, encodedChars, 0, length - state.shift)

                stateA = (stateB + 5) % 128
            }

            val result = if (shouldReverse) {
                val reversed = CharArray(length)
                state.index = 0
                // This loop also relies on the step method to advance the index, and it rewinds
                // the index to 0 first.
                while (state.index < length) {
                    reversed[state.index] = encodedChars[length - state.index - 1]
                    try {
                        var stepMethod = ReflectionCache.methodCache.get(-508744446)
                        if (stepMethod == null) {
                            stepMethod = (ReflectionCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-508744446, stepMethod)
                        }
                        (stepMethod as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                stateA = (stateB + 79) % 128
                reversed
            } else {
                encodedChars
            }

            val secret = String(result)
            stateB = (stateA + 95) % 128

            return secret
        }

        // Builds a method name from the encoded byte table.
        private fun decodeName(first: Short, second: Short, third: Int): String {
            // Called as decodeName(0, 0, 0), length is 1. The loop stores the starting value once
            // and returns at position 0 without reading the table.
            var index = 3 - first * 4
            var value = third * 3 + 122
            var position = -1
            val length = 1 - second * 4
            val bytes: ByteArray? = nameBytes
            val result = ByteArray(length)
            val last = length - 1
            if (bytes == null) {
                value += -index
            }
            while (true) {
                position++
                result[position] = value.toByte()
                index++
                if (position == last) {
                    // ISO_8859_1 maps each byte to the char with the same code, so the name keeps
                    // one char per byte.
                    return String(result, Charsets.ISO_8859_1)
                }
                value += -bytes!![index]
            }
        }
    }

    fun getCardBenefits(): List<CardBenefit> {
        val benefits: List<CardBenefit>
        // Starting from flagB = 1, counter is 26, so flagA becomes 26, the even branch runs, and
        // flagB then becomes 49.
        val counter = flagB + 25
        flagA = counter % 128
        if (counter % 2 != 0) {
            benefits = cardBenefits
            (null as Any).hashCode()
        } else {
            benefits = cardBenefits
        }
        flagB = (flagA + 23) % 128
        return benefits
    }

    override fun toString(): String {
        // intern returns the pooled String instance, so repeated toString calls share one prefix
        // object.
        val prefix = decode(
            shouldReverse = false,
            shift = 24,
            chars = charArrayOf(),
            length = 29,
            offset = 296
        ).intern()
        // The list contributes its own toString, so the output changes whenever its elements' text
        // does.
        val builder = StringBuilder(prefix).append(cardBenefits)
        val result = builder.append(
            decode(
                shouldReverse = true,
                shift = 1,
                chars = charArrayOf('\u0000'),
                length = 1,
                offset = 240
            ).intern()
        ).toString()
        // This counter update happens after the text is built and does not affect the returned
        // string.
        val counter = flagA + 49
        flagB = counter % 128
        if (counter % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return result
    }

    override fun hashCode(): Int {
        val hashFnVal: Int
        flagB = (flagA + 95) % 128
        // Both branches take the list's hash, so objects equal by list content hash alike.
        when ((flagA + 95) % 2 == 0) {
            false -> {
                hashFnVal = cardBenefits.hashCode()
            }

            true -> {
                hashFnVal = cardBenefits.hashCode()
                (null as Any).hashCode()
            }
        }
        flagB = (flagA + 45) % 128
        return hashFnVal
    }

    override fun equals(other: Any?): Boolean {
        flagB = (flagA + 111) % 128
        // An identity match returns true before any type or content check.
        if (this === other) {
            flagB = (flagA + 123) % 128
            return true
        }

        // Other types, and null, are never equal to this class.
        if (other !is WebViewDirectoryProvider) {
            flagA = (flagB + 125) % 128
            return false
        }

        if (cardBenefits != other.cardBenefits) {
            val counter = flagA + 111
            flagB = counter % 128
            return counter % 2 == 0
        }
        return true
    }
}
