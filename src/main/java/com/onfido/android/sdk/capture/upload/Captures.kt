/*
 * Holds an optional document, face and proof-of-address capture as one serializable value and
 * builds a custom text form for it. toString joins the three fields in a StringBuilder and appends
 * a suffix produced at run time by decode. decode maps each character through a method found by
 * reflection and cached in ReflectionCache.methodCache, using decodeKey, which the companion's
 * init block sets before any decode call. advance moves the shared CipherState loop forward for
 * both of decode's loops.
 */
package com.onfido.android.sdk.capture.upload

import o.CipherState
import o.ReflectionCache
import java.io.Serializable
import java.lang.reflect.Method

data class Captures(
    var document: Document? = null,
    var face: Face? = null,
    var poa: ProofOfAddress? = null
) : Serializable {

    override fun toString(): String {
        val document = this.document
        val face = this.face
        val poa = this.poa
        val builder = StringBuilder("Captures(document=").append(document).append(", face=").append(face)
            .append("").append(poa)
        val out = arrayOfNulls<Any>(1)
        // A one-character input with rotation 1 leaves the character in place: the rotation copies
        // index 0 back to index 0, and reversing one character changes nothing.
        decode(true, 1, charArrayOf('\u0000'), 1, 127, out)
        return builder.append((out[0] as String).intern()).toString()
    }

    companion object {
        /**
         * Pins the Java serialization version identifier instead of letting the runtime compute
         * one from the class shape.
         */
        private const val serialVersionUID: Long = 1
        private var decodeKey: Int = 0
        private val nameBytes: ByteArray = byteArrayOf()

        /**
         * Runs on first companion access, so decodeKey is set before toString can reach decode.
         */
        init {
            initKey()
        }

        private fun initKey() {
            decodeKey = 661538672
        }

        // Shifts each char by the offset, maps it through a reflectively resolved method,
        // then optionally rotates and reverses the result.
        private fun decode(reverse: Boolean, rotation: Int, input: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            val state = CipherState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = input[state.index]
                chars[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val c = chars[position]
                try {
                    // Resolved once per cache key; later calls skip loadClass, decodeName and
                    // getMethod.
                    var method = ReflectionCache.methodCache[2055536084]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // Here start is -1 and seed and count are 0, so decodeName builds a name
                        // of size 1 - 0*4 = 1 byte.
                        decodeName(first.toInt(), second.toShort(), second, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[2055536084] = method
                    }
                    // The result depends on both the shifted code and decodeKey, and replaces the
                    // shifted char.
                    chars[position] = (method as Method).invoke(null, c.code, decodeKey) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                advance(state)
            }
            // Moves the first rotation chars to the end. For "abcd" with rotation 1, 'a' goes to
            // index 3 and "bcd" to 0..2, giving "bcda". rotation must not exceed length.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            // Builds a new array from the end backwards and relies on advance to move state.index
            // toward length.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    advance(state)
                }
                chars = reversed
            }
            out[0] = String(chars)
        }

        // Moves the decoder state to the next position through a reflectively resolved method.
        private fun advance(state: CipherState) {
            try {
                var method = ReflectionCache.methodCache[-508744446]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[-508744446] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Writes size bytes, starting at value and adding each following byte of nameBytes. With
         * count 0, the first byte is also the last, so it returns before reading nameBytes.
         * ISO-8859-1 maps each byte to one char.
         */
        private fun decodeName(start: Int, seed: Short, count: Byte, out: Array<Any?>) {
            val size = 1 - count * 4
            var position = start + 4
            var value = seed * 4 + 122
            val source = nameBytes
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                result[index] = value.toByte()
                position++
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val next = source[position]
                index++
                value += next
            }
        }
    }
}
