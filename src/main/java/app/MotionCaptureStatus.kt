/*
 * Holds a capture flag, a status and a message, and gives them value semantics: equals and
 * hashCode use all three fields, and toString joins each field with a label string built at
 * runtime by decodeString. decodeString runs a per-character loop whose steps are static methods
 * found by reflection through ReflectionRegistry and cached by integer key. Two of those method
 * names come from decodeKeyString. Each helper returns its result by writing into slot 0 of a
 * one-element array that the caller passes in.
 */
package app

import java.lang.reflect.Method
import java.nio.charset.StandardCharsets

/**
 * motionCapture and statusMessage are nullable, with defaults of false and an empty string, and
 * hashCode maps a null in either field to 0.
 */
class MotionCaptureStatus(private val motionCapture: Boolean? = false, val status: CaptureStatus, private val statusMessage: String? = "") {
    override fun toString(): String {
        // decodeString returns nothing, so each label comes back through a one-element array and
        // is cast to String and interned before it is appended.
        val prefix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, charArrayOf(), '\u834a', charArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(motionCapture)
        val statusLabel = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 640308573, charArrayOf(), '\u0000', charArrayOf(), statusLabel)
        builder.append((statusLabel[0] as String).intern()).append(status)
        val messageLabel = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, charArrayOf(), '\uadcc', charArrayOf(), messageLabel)
        builder.append((messageLabel[0] as String).intern()).append(statusMessage)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), -162359546, charArrayOf('\u90d1'), '\ubbaf', charArrayOf(), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MotionCaptureStatus) {
            return false
        }
        if (motionCapture != other.motionCapture) {
            return false
        }
        // status is compared by reference, not with equals, while hashCode below uses
        // status.hashCode().
        if (status !== other.status) {
            return false
        }
        return statusMessage == other.statusMessage
    }

    override fun hashCode(): Int {
        val hashCode = motionCapture?.hashCode() ?: 0
        val hashCode2 = status.hashCode()
        val hashCode3 = statusMessage?.hashCode() ?: 0
        // Fields are combined with the 31-multiplier scheme, so field hashes of 1, 2 and 3 give
        // (1*31+2)*31+3 = 1026.
        return (hashCode * 31 + hashCode2) * 31 + hashCode3
    }

    companion object {
        private val keyBytes = byteArrayOf()
        private const val XOR_LONG = 882067297346387244L
        private const val XOR_INT = 1657103114
        private const val XOR_CHAR = '\u630a'
        private const val XOR_MASK = 0x7e2d2a1262c5630aL

        // Builds a short method name from keyBytes into out[0].
        @JvmStatic
        private fun decodeKeyString(seed: Int, step: Byte, start: Byte, out: Array<Any?>) {
            val bytes = keyBytes
            // index is incremented before each read, so with step 0 the first keyBytes entry read
            // is index 4.
            var index = 3 - step * 2
            // With seed 0 the length is 1, so the loop writes the first value and returns before
            // it reads any keyBytes entry. A negative seed gives a longer name, and each later
            // byte is the previous value minus the next keyBytes entry.
            val length = 1 - seed * 4
            var value = 121 - start * 7
            val result = ByteArray(length)
            var pos = 0
            while (true) {
                index++
                val next = pos + 1
                result[pos] = value.toByte()
                if (next == length) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has the same
                    // length as the byte array.
                    out[0] = String(result, StandardCharsets.ISO_8859_1)
                    return
                }
                value += -bytes[index]
                pos = next
            }
        }

        // Decodes an obfuscated string literal into out[0]; the cipher steps are resolved reflectively.
        @JvmStatic
        private fun decodeString(base: CharArray, offset: Int, data: CharArray, seed: Char, key: CharArray, out: Array<Any?>) {
            // CipherState carries position and carry between the reflective steps, and the loop
            // relies on those steps to read and update it.
            val state = CipherState()
            val keyCopy = CharArray(key.size)
            val baseCopy = CharArray(base.size)
            // The key and base arrays are copied so that the changes made to keyCopy and baseCopy
            // below stay local to this call.
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(base, 0, baseCopy, 0, baseCopy.size)
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            // offset.toChar() keeps only the low 16 bits of offset before it is added.
            baseCopy[2] = (baseCopy[2].code + offset.toChar().code).toChar()
            val length = data.size
            val result = CharArray(length)
            state.position = 0
            while (state.position < length) {
                val first = try {
                    // A Method is resolved with getMethod only when the cache has nothing under
                    // its key, and it is stored afterwards, so each lookup runs once. A null
                    // receiver invokes it as a static method.
                    var method = ReflectionRegistry.methods.get(-818761910)
                    if (method == null) {
                        val type = ReflectionRegistry.resolveClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeKeyString(0, 0, 1, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionRegistry.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions in InvocationTargetException, and rethrowing
                    // the cause passes the original exception to the caller.
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionRegistry.methods.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionRegistry.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionRegistry.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // position % 4 cycles through the first four key chars, so keyCopy needs at least
                // four entries.
                val mixed = keyCopy[state.position % 4].code * 32718
                val current = baseCopy[first]
                try {
                    var method = ReflectionRegistry.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionRegistry.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Integer.TYPE, Integer.TYPE)
                        ReflectionRegistry.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixed, current.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed2 = keyCopy[second].code * 32718
                val current2 = baseCopy[first]
                val charValue = try {
                    var method = ReflectionRegistry.methods.get(-1139470247)
                    if (method == null) {
                        val type = ReflectionRegistry.resolveClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeKeyString(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                        ReflectionRegistry.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mixed2, current2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing the step result into baseCopy and state.carry into keyCopy means that
                // later positions use values changed by earlier ones.
                baseCopy[second] = charValue
                keyCopy[second] = state.carry
                // Each output char is the data char XORed with the updated key char and with three
                // constants that are each XORed with XOR_MASK first. The int and char terms are
                // cut to 32 and 16 bits before they are widened again.
                result[state.position] = (data[state.position].code.toLong() xor
                    keyCopy[second].code.toLong() xor
                    (XOR_LONG xor XOR_MASK) xor
                    (XOR_INT.toLong() xor XOR_MASK).toInt().toLong() xor
                    (XOR_CHAR.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.position++
            }
            out[0] = String(result)
        }
    }
}
