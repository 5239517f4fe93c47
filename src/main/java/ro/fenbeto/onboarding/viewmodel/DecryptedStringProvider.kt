/*
 * Produces a route result from text rebuilt at run time. invoke has decode write a string into a
 * one-slot out array, interns it and wraps it in Screens.Result.Route. decode maps each alphabet
 * char through a static method found by reflection and derives an offset from seed the same way.
 * It then reads the chosen index array from its last entry to its first. The flags pick the byte,
 * char or int index path, in that order. Reflected methods are looked up once per key in the
 * shared ReflectCache and reused, and their failures are rethrown unwrapped.
 */
package ro.fenbeto.onboarding.viewmodel

import java.lang.reflect.Method

import shared.DecodeState
import shared.ReflectCache
import shared.Screens

internal object DecryptedStringProvider : () -> Screens.Result {

    private val NAME_BYTES = byteArrayOf()
    private var alphabet: CharArray = charArrayOf()
    private var seed: Int = -1975575498
    private var useCharIndices: Boolean = true
    private var useByteIndices: Boolean = true

    override fun invoke(): Screens.Result {
        val out = arrayOfNulls<Any>(1)
        decode(null, 127, null, byteArrayOf(), out)
        // intern returns the pooled instance for equal text.
        return Screens.Result.Route((out[0] as String).intern())
    }

    // Rebuilds the text from the alphabet, read backwards through one of the index arrays.
    @JvmStatic
    private fun decode(
        intIndices: IntArray?,
        shift: Int,
        charIndices: CharArray?,
        byteIndices: ByteArray?,
        out: Array<Any?>
    ) {
        val state = DecodeState()
        val source = alphabet
        val table = CharArray(source.size)
        for (index in source.indices) {
            // table[i] holds the helper's char for alphabet[i], so table has the alphabet's size
            // and any index outside it throws.
            table[index] = reflective {
                cachedMethod(678113782) {
                    (ReflectCache.loadClass('\u0000', 456, 37) as Class<*>)
                        .getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                }.invoke(null, source[index].code) as Char
            }
        }
        val offset = reflective {
            cachedMethod(1899903855) {
                (ReflectCache.loadClass('\u0000', 1410, 37) as Class<*>)
                    .getMethod(methodName(0, 0, 1), Int::class.javaPrimitiveType)
            }.invoke(null, seed) as Int
        }
        if (useByteIndices) {
            val indices = byteIndices!!
            state.count = indices.size
            val result = CharArray(state.count)
            state.position = 0
            // The loop ends only if advance moves state.position. For position p the char is
            // table[indices[count - 1 - p] + shift] minus offset; for example, with count 3, p 0
            // reads indices[2].
            while (state.position < state.count) {
                result[state.position] =
                    (table[indices[state.count - 1 - state.position] + shift].code - offset).toChar()
                advance(state)
            }
            out[0] = String(result)
            return
        }
        if (useCharIndices) {
            val indices = charIndices!!
            state.count = indices.size
            val result = CharArray(state.count)
            state.position = 0
            while (state.position < state.count) {
                // Here shift is subtracted from the char's code, while the byte path adds it.
                result[state.position] =
                    (table[indices[state.count - 1 - state.position].code - shift].code - offset).toChar()
                advance(state)
            }
            out[0] = String(result)
            return
        }
        val indices = intIndices!!
        state.count = indices.size
        val result = CharArray(state.count)
        state.position = 0
        while (state.position < state.count) {
            result[state.position] =
                (table[indices[state.count - 1 - state.position] - shift].code - offset).toChar()
            // This path steps by itself rather than through advance.
            state.position++
        }
        out[0] = String(result)
    }

    @JvmStatic
    private fun advance(state: DecodeState) {
        reflective {
            cachedMethod(-1584789702) {
                (ReflectCache.loadClass('\u0000', 1597, 19) as Class<*>)
                    .getMethod(methodName(0, 0, NAME_BYTES.size), Any::class.java, Any::class.java)
            }.invoke(null, state, state)
        }
    }

    @JvmStatic
    private fun methodName(lengthKey: Int, indexKey: Int, valueKey: Int): String {
        val length = 1 - lengthKey * 4
        var value = 101 - valueKey
        var index = 4 - indexKey * 2
        val source = NAME_BYTES
        val result = ByteArray(length)
        var position = 0
        while (true) {
            val next = position + 1
            result[position] = value.toByte()
            if (next == length) {
                // Each byte becomes one char with a zero high byte.
                return String(CharArray(length) { (result[it].toInt() and 0xFF).toChar() })
            }
            value -= source[index]
            position = next
            index++
        }
    }

    /**
     * Resolves a method once per key and keeps it in ReflectCache.cache, so later calls skip the
     * lookup.
     */
    private inline fun cachedMethod(key: Int, resolve: () -> Method): Method {
        var method = ReflectCache.cache[key]
        if (method == null) {
            method = resolve()
            ReflectCache.cache[key] = method
        }
        return method as Method
    }

    // Failures of the reflective calls surface as their cause when there is one.
    private inline fun <T> reflective(block: () -> T): T {
        try {
            return block()
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
