/*
 * Holds one text value, with equality and hashing based only on that text. toString wraps the text
 * between a prefix and a suffix that decode builds at runtime. decode shifts each source char by
 * an offset, then transforms it through a method it finds by reflection and caches in MethodCache.
 * After that it can rotate or reverse the chars. A shared CipherState carries the loop index
 * between decode and advance, and decodeName builds a method name from keyBytes.
 */
package o

import kotlin.jvm.internal.Intrinsics
import java.lang.reflect.Method

class TextInput(val text: String) {
    override fun toString(): String {
        val value = text
        val prefix = arrayOfNulls<Any>(1)
        // decode returns its string through this one-element array, and the code reads the string
        // back at once.
        decode(false, 32, charArrayOf(), 39, 215, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(value)
        val suffix = arrayOfNulls<Any>(1)
        decode(false, 1, charArrayOf('\u0000'), 1, 159, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    /**
     * This hash agrees with equals, since both use only text, so equal inputs always hash alike.
     */
    override fun hashCode(): Int {
        val hash = text.hashCode()
        return hash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TextInput) {
            return false
        }

        return Intrinsics.areEqual(this.text, other.text)
    }
}

/** Seed handed to the reflectively loaded character transform. */
private const val KEY = 661538640

private val keyBytes = byteArrayOf()

/** Decodes an encoded string literal and stores the result in out[0]. */
private fun decode(reverse: Boolean, rotation: Int, source: CharArray, length: Int, offset: Int, out: Array<Any?>) {
    val state = CipherState()
    var result = CharArray(length)
    state.index = 0
    // Nothing in this loop increments state.index, so the loop ends only if advance changes the
    // index.
    while (state.index < length) {
        state.current = source[state.index]
        result[state.index] = (state.current.code + offset).toChar()
        val position = state.index
        val shifted = result[position]
        val transformed: Char
        try {
            // The Method is cached under a fixed key, so the class load and the name lookup run
            // only while the cache has no entry for that key.
            var method = MethodCache.cache.get(2055536084)
            if (method == null) {
                val cipherClass = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                val first = (keyBytes[0] - 1).toByte()
                val second = (-keyBytes[0]).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(first.toInt(), second.toShort(), (second + 1).toByte().toInt(), name)
                method = cipherClass.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                MethodCache.cache.put(2055536084, method)
            }
            transformed = (method as Method).invoke(null, shifted.code, KEY) as Char
        } catch (e: Throwable) {
            // Reflection wraps an exception thrown by the invoked method, and rethrowing its cause
            // surfaces the original error.
            throw e.cause ?: e
        }
        result[position] = transformed
        advance(state)
    }
    // This moves the first rotation chars to the end. For example, with length 5 and rotation 2,
    // abcde becomes cdeab, which needs rotation no larger than length.
    if (rotation > 0) {
        state.shift = rotation
        val copy = CharArray(length)
        System.arraycopy(result, 0, copy, 0, length)
        System.arraycopy(copy, 0, result, length - state.shift, state.shift)
        System.arraycopy(copy, state.shift, result, 0, length - state.shift)
    }
    if (reverse) {
        val reversed = CharArray(length)
        state.index = 0
        while (state.index < length) {
            reversed[state.index] = result[length - state.index - 1]
            advance(state)
        }
        result = reversed
    }
    out[0] = String(result)
}

private fun advance(state: CipherState) {
    try {
        var method = MethodCache.cache.get(-508744446)
        if (method == null) {
            method = (MethodCache.loadClass('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            MethodCache.cache.put(-508744446, method)
        }
        (method as Method).invoke(null, state, state)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

/** Builds a method name from keyBytes and stores it in out[0]. */
private fun decodeName(base: Int, start: Short, seed: Int, out: Array<Any?>) {
    var value = seed * 3 + 122
    var position = start + 4
    val length = 1 - base * 2
    val source = keyBytes
    val bytes = ByteArray(length)
    val last = length - 1
    var index: Int
    if (source == null) {
        index = 0
        value += position
    } else {
        index = 0
    }
    while (true) {
        position++
        bytes[index] = value.toByte()
        val next = index + 1
        if (index == last) {
            // Masking with 0xff maps each byte to a char from 0 to 255 instead of a negative
            // value.
            out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
            return
        }
        val step = source[position]
        index = next
        value += step
    }
}
