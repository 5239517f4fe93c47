/*
 * Holds three strings as a value object with field-based equality and hashing, and builds its text
 * form by joining those fields with label strings produced at run time. Each label comes from
 * decodeString, which shifts every input char by an offset, passes it through a two-int method
 * looked up by reflection and cached in ReflectionCache, then optionally rotates and reverses the
 * array. decodeLiteral builds that method's name from decodeTable. The companion's cursor fields
 * only feed each other and never change the decoded text.
 */
package o

import java.lang.reflect.Method

/**
 * The three constructor strings are read-only and are the only inputs to equals, hashCode and
 * toString.
 */
class NfcCanEntryFragmentFactory(private val childCnp: String, private val childPhone: String, private val requestConnectionType: String) {

    override fun toString(): String {
        // Each label is returned through a one-element out array, then cast to String and interned
        // before the matching field is appended after it.
        val cnpLabel = arrayOfNulls<Any>(1)
        decodeString(true, 26, charArrayOf(), 36, 225, cnpLabel)
        val builder = StringBuilder((cnpLabel[0] as String).intern()).append(childCnp)
        val phoneLabel = arrayOfNulls<Any>(1)
        decodeString(false, 8, charArrayOf(), 13, 217, phoneLabel)
        builder.append((phoneLabel[0] as String).intern()).append(childPhone)
        val typeLabel = arrayOfNulls<Any>(1)
        decodeString(true, 2, charArrayOf(), 24, 226, typeLabel)
        builder.append((typeLabel[0] as String).intern()).append(requestConnectionType)
        val suffix = arrayOfNulls<Any>(1)
        // With length 1 and rotation 1, the rotation copies the single char back to index 0 and
        // the reversal leaves it unchanged, so only the offset and the reflected transform shape
        // this suffix.
        decodeString(true, 1, charArrayOf('\u0000'), 1, 169, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        val result = childCnp.hashCode()
        // Combines the same three fields that equals compares, so equal objects hash equally;
        // fields hashing to 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return (result * 31 + childPhone.hashCode()) * 31 + requestConnectionType.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is NfcCanEntryFragmentFactory) {
            // All three fields are compared by value, and a match on every one is needed for
            // equality.
            if (childCnp != other.childCnp) return false
            return childPhone == other.childPhone && requestConnectionType == other.requestConnectionType
        }
        return false
    }

    companion object {
        private val decodeTable: ByteArray = byteArrayOf()
        private var cursor: Int = 0
        private var nextCursor: Int = 1
        /**
         * Passed unchanged as the second int argument to the reflected char transform for every
         * character.
         */
        private var readKey: Int = 661538726

        // Decodes an encoded literal: shifts each char, maps it through a reflectively
        // resolved transform, then optionally rotates and reverses the result.
        private fun decodeString(
            reverse: Boolean,
            rotation: Int,
            encoded: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>
        ) {
            // The loop never increments state.index itself; it relies on the reflected advance
            // call below to move the index forward.
            val state = DecoderState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                cursor = (nextCursor + 19) % 128
                state.current = encoded[state.index]
                // The offset is added to the raw char code before the transform, so char code 10
                // with offset 225 enters the transform as 235.
                chars[state.index] = (state.current.code + offset).toChar()
                val index = state.index
                val char = chars[index]
                val key = readKey
                try {
                    // The lookup is cached under a fixed key, so the reflective getMethod runs
                    // only on the first miss; the method is static, takes the char code and
                    // readKey, and returns a Char.
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val rawClass = ReflectionCache.resolve('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeLiteral(zero.toShort(), zero, zero.toShort(), nameHolder)
                        val argTypes = arrayOfNulls<Class<*>>(2)
                        argTypes[1] = Int::class.javaPrimitiveType
                        argTypes[0] = Int::class.javaPrimitiveType
                        method = rawClass.getMethod(nameHolder[0] as String, *argTypes)
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    val arg = arrayOfNulls<Any>(2)
                    arg[1] = key
                    arg[0] = char.code
                    chars[index] =
                        (method as Method).invoke(null, *arg) as Char
                    // Advances the decoder state to the next character.
                    var advanceMethod = ReflectionCache.methods.get(-508744446)
                    if (advanceMethod == null) {
                        advanceMethod =
                            (ReflectionCache.resolve('\u0000', 3762, 51) as Class<*>).getMethod(
                                "", Any::class.java, Any::class.java
                            )
                        ReflectionCache.methods.put(-508744446, advanceMethod)
                    }
                    val arg1 = arrayOfNulls<Any>(2)
                    arg1[1] = state
                    arg1[0] = state
                    (advanceMethod as Method).invoke(null, *arg1)
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so the cause is
                    // rethrown to surface the underlying exception.
                    throw e.cause ?: e
                }
                cursor = (nextCursor + 113) % 128
            }
            // Rotates left by rotation positions: length 5 with rotation 2 turns abcde into cdeab;
            // rotation must not exceed length, or the second copy gets a negative length and
            // arraycopy throws.
            if (rotation > 0) {
                nextCursor = (cursor + 101) % 128
                state.rotation = rotation
                val tmp = CharArray(length)
                System.arraycopy(chars, 0, tmp, 0, length)
                System.arraycopy(
                    tmp, 0, chars,
                    length - state.rotation,
                    state.rotation
                )
                System.arraycopy(
                    tmp, state.rotation, chars, 0,
                    length - state.rotation
                )
            }
            // Writes chars back to front into a new array, so cdeab becomes baedc; as above, the
            // index moves only through the reflected advance call.
            if (reverse) {
                nextCursor = (cursor + 105) % 128
                val newDataChars = CharArray(length)
                state.index = 0
                nextCursor = (cursor + 123) % 128
                while (state.index < length) {
                    nextCursor = (cursor + 37) % 128
                    newDataChars[state.index] =
                        chars[length - state.index - 1]
                    try {
                        var advanceMethod = ReflectionCache.methods[-508744446]
                        if (advanceMethod == null) {
                            advanceMethod =
                                (ReflectionCache.resolve('\u0000', 3762, 51) as Class<*>).getMethod(
                                    "", Any::class.java, Any::class.java
                                )
                            ReflectionCache.methods[-508744446] =
                                advanceMethod
                        }
                        val arrayOfObject = arrayOfNulls<Any>(2)
                        arrayOfObject[1] = state
                        arrayOfObject[0] = state
                        (advanceMethod as Method).invoke(null, *arrayOfObject)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                nextCursor = (cursor + 25) % 128
                chars = newDataChars
            }
            // The caller reads the decoded text from out[0].
            out[0] = String(chars)
        }

        // Builds a short literal from a base value and running deltas taken from decodeTable.
        @JvmStatic
        private fun decodeLiteral(
            tableOffset: Short, base: Byte, lengthFactor: Short, out: Array<Any?>
        ) {
            // The first byte is 122 minus three times base, and each following byte subtracts the
            // next decodeTable entry; with base 1 and lengthFactor 1 the first byte is 119 and
            // four deltas follow.
            var value = 122 - base * 3
            var position = 4 - tableOffset * 3
            // A lengthFactor of n yields 4n+1 bytes.
            val size = lengthFactor * 4 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var i = 0
            if (decodeTable == null) {
                position++
                value += -last
            }
            while (true) {
                bytes[i] = value.toByte()
                if (i == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string has as many
                    // chars as there are bytes.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                i++
                val delta = decodeTable[position]
                position++
                value += -delta
            }
        }

    }

}
