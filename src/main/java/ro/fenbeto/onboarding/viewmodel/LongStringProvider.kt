/*
 * Produces a route result from text rebuilt at run time. invoke has decode write a string into a
 * one-slot out array, interns it and wraps it in Screens.Result.Route. decode passes each encoded
 * char, with a LongDecodeState carrying key and position, to a reflectively found helper. It masks
 * each returned long with seed and a fixed constant, then turns each long back into a char.
 * Reflected methods are cached per key in ReflectCache, and their failures are rethrown unwrapped.
 */
package ro.fenbeto.onboarding.viewmodel

import java.lang.reflect.Method

import shared.LongDecodeState
import shared.ReflectCache
import shared.Screens

internal object LongStringProvider : () -> Screens.Result {

    private var seed: Long = 1601522323316839150L

    override fun invoke(): Screens.Result {
        val out = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 25693, out)
        return Screens.Result.Route((out[0] as String).intern())
    }

    // Turns each encoded char into a long through a reflective helper, then back into chars.
    @JvmStatic
    private fun decode(encoded: CharArray, key: Int, out: Array<Any?>) {
        val state = LongDecodeState()
        state.key = key
        val values = LongArray(encoded.size)
        state.position = 0
        while (state.position < encoded.size) {
            // The slot is read before the helper receives state, so the value goes to the position
            // of its own char even if the helper changes state.
            val index = state.position
            val symbol = encoded[state.position]
            val value = reflective {
                cachedMethod(1402162071) {
                    (ReflectCache.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                }.invoke(null, symbol.code, state, state) as Long
            }
            // The mask seed xor constant is the same for every char.
            values[index] = value xor (seed xor 0xee1ef0123c7519ceUL.toLong())
            advance(state)
        }
        val result = CharArray(values.size)
        state.position = 0
        // Both loops end only if advance moves state.position.
        while (state.position < encoded.size) {
            // toInt then toChar keeps the low 16 bits; for example, 0x10041 becomes 0x0041.
            result[state.position] = values[state.position].toInt().toChar()
            advance(state)
        }
        out[0] = String(result)
    }

    @JvmStatic
    private fun advance(state: LongDecodeState) {
        reflective {
            cachedMethod(-1754542114) {
                (ReflectCache.loadClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
            }.invoke(null, state, state)
        }
    }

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
