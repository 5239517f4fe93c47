/*
 * Draws a chatbot button image inside a Compose group when the host's view model reports chatbot
 * visibility as true, and attaches a remembered click callback through the button modifier. invoke
 * passes the composer and change flags to content. content may skip the whole group when nothing
 * changed, and it brackets its work with trace events while tracing runs. The companion holds
 * counters that every pass updates. It also holds helpers that build strings from stored character
 * data by calling static methods, each looked up once and cached under an integer key.
 */
package o

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

@OptIn(ComposeCompilerApi::class)
internal class ChatbotButtonLambda(private val mac: ChatbotHost) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * n carries Compose change flags; when its masked bits equal 2 and the composer is skipping,
     * the previous output is kept and neither the trace nor the image steps run.
     */
    fun content(composer: Composer, n: Int) {
        if ((n and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            initialIntentExtras = (remoteCounter2 + 117) % 128
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -1818296093,
                n,
                -1,
                decodeString(160, '\u0000', 0).intern()
            )
        }
        // When visibility is false nothing is drawn, but the trace section opened above is still
        // closed below.
        if (mac.viewModel().chatbotVisibility().value() as Boolean) {
            val step = initialIntentExtras + 15
            remoteCounter2 = step % 128
            val baseModifier = ButtonModifier.DEFAULT as ButtonModifier
            // The remembered click lambda lives in this keyed replaceable group, so the group must
            // be ended before the image is emitted.
            composer.startReplaceableGroup(1082492278)
            val changed = composer.changed(mac)
            var remembered = composer.rememberedValue()
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            // A new ChatbotClickLambda is built when mac changed or when nothing was stored yet
            // (Composer.Empty). Otherwise the stored one is reused, which keeps the callback
            // identity stable across recompositions.
            var create = changed
            if (!changed) {
                val check = remoteCounter2 + 65
                initialIntentExtras = check % 128
                if (check % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                create = remembered === Composer.Empty
            }
            if (create) {
                remembered = ChatbotClickLambda(mac)
                composer.updateRememberedValue(remembered)
            }
            val function = remembered as Function0<*>
            composer.endReplaceableGroup()

            // The base modifier and click function are routed with two fixed keys plus the current
            // time truncated to Int, and the result is used as the button's modifier.
            val modifier = CallRouter.route(
                arrayOf<Any?>(
                    baseModifier,
                    function
                ), -156989080, 156989080, System.currentTimeMillis().toInt()
            ) as ButtonModifier
            // Loads the drawable through the same composer and draws it with a null content
            // description; the trailing arguments go to ImageContent.image as given.
            ImageContent.image(
                PainterLoader.load(
                    R.drawable.ic_button_chatbot,
                    composer,
                    0
                ), null, modifier, null, null, 0.0f, null, composer, 56, 120
            )
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        remoteCounter2 = (initialIntentExtras + 105) % 128
    }

    /**
     * Compose calls this entry point with the composer and its change flags; it steps the shared
     * counter, then delegates to content.
     */
    override fun invoke(p1: Composer, p2: Int): Unit {
        val step = initialIntentExtras + 27
        remoteCounter2 = step % 128
        this.content(p1, p2)
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return Unit
    }

    companion object {
        private const val SEED: Int = 185

        // Control-flow counters that select between equivalent branches
        private var decodeCounterA: Int = 0
        private var decodeCounterB: Int = 1
        private var remoteCounter2: Int = 0
        private var initialIntentExtras: Int = 1

        /**
         * decodeString reads indexes offset through offset + length - 1 of this array, so a range
         * past its end throws.
         */
        private var encodedChars: CharArray = charArrayOf()
        private var decodeKey: Long = 4070262951945052606L
        private val decodeBytes: ByteArray? = byteArrayOf()

        // Looks up a static method through the shared cache and calls it, rethrowing the underlying cause
        private fun invokeCached(
            key: Int,
            owner: () -> Class<*>,
            name: () -> String,
            parameterTypes: Array<Class<*>>,
            args: Array<Any?>
        ): Any? {
            try {
                // The owner and name lambdas run only on the first call for a key; later calls
                // reuse the Method stored in ReflectionCache.methods.
                var method = ReflectionCache.methods.get(key)
                if (method == null) {
                    method = owner().getMethod(name(), *parameterTypes)
                    ReflectionCache.methods.put(key, method)
                }
                // A null receiver means the cached target must be a static method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps the target's exceptions in InvocationTargetException, so
                // rethrowing the cause surfaces the original error; an exception without a cause
                // is rethrown as is.
                throw e.cause ?: e
            }
        }

        /**
         * Both decodeString loops stop only when state.index reaches length, and this code never
         * increments it itself, so they rely on this cached call to move it forward.
         */
        private fun advance(state: DecodeState) {
            invokeCached(
                -583565890,
                { ReflectionCache.loadClass('\u0000', 456, 37) as Class<*> },
                { decodeName(0, 0, 0) },
                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                arrayOf<Any?>(state, state)
            )
        }

        // Decodes `length` characters of encodedChars starting at `offset`
        private fun decodeString(length: Int, key: Char, offset: Int): String {
            val state = DecodeState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val step = decodeCounterA + 69
                decodeCounterB = step % 128
                // The slot is captured before advance runs, so each result lands at the index it
                // was computed for.
                val slot = state.index
                val encoded = encodedChars[state.index + offset]
                val mixed = invokeCached(
                    -1906896943,
                    { ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*> },
                    { decodeName(0, 0, 1) },
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                    arrayOf<Any?>(encoded.code)
                ) as Long
                val position = state.index.toLong()
                val decoded = invokeCached(
                    -1618389283,
                    { ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*> },
                    { "" },
                    arrayOf<Class<*>>(
                        Long::class.javaPrimitiveType!!,
                        Long::class.javaPrimitiveType!!,
                        Long::class.javaPrimitiveType!!,
                        Int::class.javaPrimitiveType!!
                    ),
                    arrayOf<Any?>(mixed, position, decodeKey, key.code)
                ) as Long
                values[slot] = decoded
                advance(state)
            }
            val chars = CharArray(values.size)
            state.index = 0
            // The second pass narrows each Long to Int and then to Char, keeping only the low 16
            // bits.
            while (state.index < length) {
                val step = decodeCounterB + 61
                decodeCounterA = step % 128
                chars[state.index] = values[state.index].toInt().toChar()
                advance(state)
                if (step % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
            return String(chars)
        }

        // Builds a short method name from decodeBytes
        private fun decodeName(lengthSeed: Short, indexSeed: Byte, valueSeed: Short): String {
            // Both callers pass zero seeds apart from valueSeed, so length is 1, index starts at
            // 3, and value starts at 116 (valueSeed 0) or 112 (valueSeed 1).
            val length = lengthSeed * 4 + 1
            val bytes = decodeBytes
            var index = 3 - indexSeed * 3
            var value = 116 - valueSeed * 4
            val out = ByteArray(length)
            val last = length - 1
            if (bytes == null) {
                value += last
            }
            var i = 0
            // Each pass writes value as one byte, then adds the next entry of decodeBytes; with
            // length 1 the loop returns after the first write and never reads decodeBytes.
            while (true) {
                out[i] = value.toByte()
                if (i == last) {
                    // Masking with 0xff maps negative bytes to chars 128 to 255 instead of
                    // sign-extending them.
                    return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
                }
                index++
                value += bytes!![index]
                i++
            }
        }
    }
}
