/*
 * Renders a fixed string as emphasized text through TextWidgets.AppText, wrapped in Compose's skip
 * and tracing calls. invoke forwards its arguments to content. content skips the group when
 * allowed, and otherwise traces around the text call. The trace label comes from decode, which
 * passes each char through two methods found by reflection and cached in MethodRegistry.
 */
package o

import shared.MethodRegistry

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class ReadComposableLambda(private val text: String) : (ContentScope, Composer, Int) -> Unit {

    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        callParity = (callStep + 49) % 128
        content(scope, composer, changed)
        val next = callParity + 1
        callStep = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        // The group is skipped only if the masked bits equal 16 and composer.skipping is true. For
        // example, changed = 0x10 gives 16, while 0x11 gives 17 and always recomposes.
        if ((changed and 0x51) == 16) {
            callStep = (callParity + 9) % 128
            if (composer.skipping) {
                callStep = (callParity + 55) % 128
                composer.skipToGroupEnd()
                return
            }
        }
        // The label is decoded only while tracing is active, and the end call checks the same
        // flag.
        if (isTraceInProgress()) {
            callStep = (callParity + 49) % 128
            val decoded = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 44563, decoded)
            traceEventStart(-367786023, changed, -1, (decoded[0] as String).intern())
        }
        // Only text and the emphasized weight carry values; the trailing integers go to AppText
        // after the composer.
        TextWidgets.AppText(
            text, null, 0L, 0L, null,
            AppFontWeight.Companion.emphasized(), null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, composer, 196608, 0, 131038
        )
        if (isTraceInProgress()) {
            callStep = (callParity + 97) % 128
            traceEventEnd()
            callParity = (callStep + 33) % 128
        }
    }

    public companion object {

        private var decodeBase = 0
        private var decodeStep = 1
        private var callParity = 0
        private var callStep = 1
        private var decodeKey = -8073923167657770579L

        // Decodes an obfuscated string with reflectively resolved helper methods.
        @JvmStatic
        private fun decode(encoded: CharArray, seed: Int, out: Array<Any?>) {
            val state = CipherState()
            state.seed = seed
            // Each char becomes a long from mix, then a modulo or an xor with decodeKey, chosen by
            // the parity of step. The loop ends only once advance has moved state.index to
            // encoded.size.
            val values = LongArray(encoded.size)
            state.index = 0
            while (state.index < encoded.size) {
                val step = decodeBase + 21
                decodeStep = step % 128
                val index = state.index
                val mixed = mix(encoded[state.index], state)
                values[index] = if (step % 2 == 0)
                    mixed % (decodeKey / -1288328482266998322L)
                else
                    mixed xor (decodeKey xor 0xee1ef0123c7519ceuL.toLong())

                advance(state)
            }
            // Each long is narrowed to its low 16 bits as a char, and the result is stored in
            // out[0].
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < encoded.size) {
                val step = decodeBase + 65
                decodeStep = step % 128

                chars[state.index] = values[state.index].toInt().toChar()
                advance(state)
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
            }
            out[0] = String(chars)
        }

        /**
         * Reflection wraps thrown exceptions, so the catch rethrows the cause when there is one.
         */
        private fun mix(c: Char, state: CipherState): Long {
            try {
                return cachedMethod(1402162071, '\ue275', 3643, 40, Integer.TYPE, Any::class.java, Any::class.java)
                    .invoke(null, c.code, state, state) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun advance(state: CipherState) {
            try {
                cachedMethod(-1754542114, '\u951e', 3067, 54, Any::class.java, Any::class.java)
                    .invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * On a miss, resolves the class through MethodRegistry, finds its public method with the
         * given parameter types, and caches it under cacheKey.
         */
        private fun cachedMethod(
            cacheKey: Int,
            classKey: Char,
            classOffset: Int,
            classLength: Int,
            vararg parameterTypes: Class<*>
        ): Method {
            var method: Any? = MethodRegistry.methodCache.get(cacheKey)
            if (method == null) {
                method = (MethodRegistry.resolveClass(classKey, classOffset, classLength) as Class<*>)
                    .getMethod("", *parameterTypes)
                MethodRegistry.methodCache.put(cacheKey, method)
            }
            return method as Method
        }
    }

}
