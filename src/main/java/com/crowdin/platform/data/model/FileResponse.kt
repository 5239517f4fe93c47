/*
 * Holds a list of FileData and builds its string form, part of which is produced at run time
 * rather than written as a literal. toString calls decode, which turns each source char into a new
 * one by adding a shift and passing the result through a static method found by reflection, then
 * rotates the chars and may reverse them. Both decode and advance look up their methods in
 * ReflectionCache.methodCache under fixed keys and store them there on first use, so later calls
 * skip the reflection. buildName supplies the method name for decode's lookup.
 */
package com.crowdin.platform.data.model

import domain.DecodeState
import domain.ReflectionCache
import java.lang.reflect.Method

data class FileResponse(
    val data: List<FileData>
) {
    override fun toString(): String {
        val decoded = arrayOfNulls<Any>(1)
        // Decodes one char with shift 98, rotation 1 and reversal on; with length 1 the rotation
        // moves nothing and the reversal gives back the same char, so only the shift and the
        // mapping change it.
        decode(true, 1, charArrayOf('\u0000'), 1, 98, decoded)
        // intern returns the pooled instance for equal text, so repeated toString calls share one
        // String object for the decoded part.
        return "FileResponse(data=$data${(decoded[0] as String).intern()}"
    }

    companion object {

        private val NAME_BYTES = byteArrayOf()

        private const val CHAR_KEY = 661538591

        /**
         * Decodes [source] into a string stored in out[0]: shifts each char, maps it through a
         * method resolved by reflection, rotates the result and optionally reverses it.
         */
        private fun decode(
            reverse: Boolean,
            rotation: Int,
            source: CharArray,
            length: Int,
            shift: Int,
            out: Array<Any?>
        ) {
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            // The loop ends only through advance, since nothing else in the loop body changes
            // state.index.
            while (state.index < length) {
                state.current = source[state.index]
                // Adding an Int to a Char gives the char whose code is the sum cut to 16 bits,
                // e.g. code 0 plus 98 gives code 98.
                chars[state.index] = state.current + shift
                val position = state.index
                val c = chars[position]
                val mapped: Char
                try {
                    var method = ReflectionCache.methodCache.get(2055536084)
                    // Reflection runs only when the cache has no entry for this key; the Method
                    // found is stored under the same key for later chars and later calls.
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        // With all-zero arguments buildName computes a length of 1, so the name
                        // has a single byte and NAME_BYTES is never read.
                        buildName(zero, zero.toShort(), zero, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(2055536084, method)
                    }
                    // The method is invoked as static, with a null receiver, on the shifted code
                    // and CHAR_KEY, and its result must be a Char or the cast throws.
                    mapped = (method as Method).invoke(null, c.code, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException, so the cause is rethrown to surface the target's
                    // own exception; failures with no cause are rethrown as they are.
                    throw e.cause ?: e
                }
                chars[position] = mapped
                advance(state)
            }
            // Rotates left by rotation: copy[0, rotation) moves to the end and the rest moves to
            // the front, e.g. "abcd" with rotation 1 becomes "bcda"; a rotation above length makes
            // length - rotation negative and arraycopy throws.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            // Copies chars back to front into a new array, e.g. "bcda" becomes "adcb"; like the
            // first loop, it relies on advance to step state.index.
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

        /** Moves the decode position forward through a method resolved by reflection. */
        private fun advance(state: DecodeState) {
            try {
                var method = ReflectionCache.methodCache.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-508744446, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /** Builds a method name from [NAME_BYTES] and stores it in out[0]. */
        private fun buildName(offset: Byte, start: Short, size: Byte, out: Array<Any?>) {
            // index starts at offset * 3 + 4 and value at start * 4 + 122; each later byte adds
            // source[index] to the previous value, so the name is a running sum over NAME_BYTES.
            var index = offset * 3 + 4
            var value = start * 4 + 122
            val source = NAME_BYTES
            // For a non-negative size the length is at least 1, so the first byte is always
            // written before the end check.
            val length = size * 2 + 1
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // The two-argument String constructor with high byte 0 maps each byte to the
                    // char with its unsigned value, 0 to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // value is an Int; toByte keeps only its low 8 bits when it is stored.
                value += source[index]
                index++
                position = next
            }
        }
    }
}
