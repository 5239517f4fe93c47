/*
 * Draws the chatbot icon, but only while the screen's UI state reports the chatbot as enabled.
 * Tapping it sends the open-chatbot action through a remembered ChatbotButtonComposableLambda.
 * That lambda, together with an empty base modifier, goes to a dispatch call, and the modifier it
 * returns is applied to the image. Trace events bracket the body whenever tracing is active. The
 * companion builds the trace label from encoded tables and calls static methods through a
 * reflective invoker that caches each lookup by id.
 */
package o

import app.PainterResources
import app.ImageComposables
import app.ConsentScreen
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class ChatbotButtonComposable(
    private val block: ConsentScreen
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The masked change bits equal 2 only when no input has changed; if the composer also
        // permits skipping, the previous output is kept and the trace is never started.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(-337346929, changed, -1, decode(-2090797237, 0, -756112715, -123, 242033942).intern())
        }
        // When the flag is false nothing is emitted, but the trace end below still runs so the
        // trace events stay paired.
        if (this.block.uiState().chatbotEnabled().current() as Boolean) {
            val baseModifier = UiModifier.EMPTY as UiModifier
            // The replaceable group keeps the remember slot at a fixed position in the
            // composition, so the cached lambda stays aligned across recompositions even though
            // the surrounding branch is conditional.
            composer.startReplaceableGroup(-1695188153)
            val blockChanged = composer.changed(block)

            var rememberStateLambda1 = composer.rememberedValue()
            // A new lambda is built on first composition (Composer.Empty) or when block differs;
            // otherwise the same instance is reused, which keeps the click modifier stable.
            if (blockChanged || rememberStateLambda1 === Composer.Empty) {
                rememberStateLambda1 = ChatbotButtonComposableLambda(block)
                composer.updateRememberedValue(rememberStateLambda1)
            }
            @Suppress("UNCHECKED_CAST")
            val lambda = rememberStateLambda1 as () -> Unit
            composer.endReplaceableGroup()

            // the click modifier is resolved through the generated dispatcher
            val modifier = _ro_fenbeto_enrollment_viewmodel_ShowAllCardsViewModel_HiltModules_KeyModule.dispatch(
                arrayOf<Any?>(baseModifier, lambda), -156989080, 156989080, System.currentTimeMillis().toInt()
            ) as UiModifier

            val icon = PainterResources.load(ro.fenbeto.pay.R.drawable.ic_button_chatbot, composer, 0)

            ImageComposables.image(icon, null, modifier, null, null, 0.0f, null, composer, 56, 120)
        }
        // Paired with the start above; it only runs when tracing is active, just as the start
        // does.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        /**
         * Table entries and keys are XORed with this mask before they are used as values or
         * indices.
         */
        private const val MASK = 0x264559edf55e2f5eL
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val encodedShorts: ShortArray? = null
        private val methodNameBytes: ByteArray = byteArrayOf()
        private val indexKey = -665882091
        private val maskB = 80540706
        private val streamKey = -1983830407

        // Decodes the trace label from the encoded tables.
        private fun decode(key: Int, xorByte: Byte, offset: Int, delta: Short, lengthSeed: Int): String {
            val state = DecoderState()
            val builder = StringBuilder()
            val intType = Int::class.javaPrimitiveType!!
            // The length comes from a reflective call; a result of -1 means the length must
            // instead be read from the encoded tables.
            var length = invokeCached(-2013912985, '\u3a43', 1518, 41, 0,
                arrayOf<Class<*>>(intType, intType), lengthSeed, maskB) as Int
            val fromBytes = length == -1
            if (fromBytes) {
                val table = encodedBytes
                // every table byte passes through the runtime mapper first
                val mapped = table?.let { bytes ->
                    ByteArray(bytes.size) { i ->
                        invokeCached(26780931, '\u0000', 2057, 20, 1,
                            arrayOf<Class<*>>(intType), bytes[i].toInt()) as Byte
                    }
                }
                length = if (mapped != null) {
                    val index = invokeCached(-2013912985, '\u3a43', 1518, 41, 0,
                        arrayOf<Class<*>>(intType, intType), offset, indexKey) as Int
                    ((table!![index].toLong() xor MASK).toInt().toByte() +
                        (maskB.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    ((encodedShorts!![(indexKey.toLong() xor MASK).toInt() + offset].toLong() xor MASK).toInt().toShort() +
                        (maskB.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length yields an empty label without touching the tables.
            if (length <= 0) {
                return builder.toString()
            }
            val start = offset + length - 2
            // Reading starts at the unmasked base plus offset + length - 2, or one further when
            // the length came from the byte table, and moves backwards one entry per character.
            state.index = (indexKey.toLong() xor MASK).toInt() + start + (if (fromBytes) 1 else 0)
            val objectType = Any::class.java
            val out = invokeCached(-225920088, '\u0000', 2057, 20, methodNameBytes.size.toByte(),
                arrayOf<Class<*>>(objectType, intType, intType, objectType), state, key, streamKey, builder) as StringBuilder
            // The reflective call receives the state and builder and fills in the first character,
            // which is appended before the loop adds the rest.
            out.append(state.current)
            state.previous = state.current
            val useBytes = encodedBytes != null
            state.position = 1
            while (state.position < length) {
                // Each further character is the unmasked entry plus delta, XORed with xorByte,
                // plus the previous character's code, so every character depends on the one before
                // it.
                state.current = if (useBytes) {
                    ((((encodedBytes!![state.index--].toLong() xor MASK).toInt().toByte() + delta).toByte().toInt() xor
                        xorByte.toInt()) + state.previous.code).toChar()
                } else {
                    ((((encodedShorts!![state.index--].toLong() xor MASK).toInt().toShort() + delta).toShort().toInt() xor
                        xorByte.toInt()) + state.previous.code).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.position++
            }
            return builder.toString()
        }

        // Looks up a static method once, caches it, and calls it, rethrowing the underlying cause.
        private fun invokeCached(id: Int, classKey: Char, classOffset: Int, classLength: Int, nameSeed: Byte,
                                 parameterTypes: Array<Class<*>>, vararg args: Any?): Any? =
            try {
                // Each id resolves its class and method only once; later calls reuse the cached
                // Method and invoke it as a static method with a null receiver.
                var method: Any? = ReflectionCache.methods.get(id)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(classKey, classOffset, classLength) as Class<*>
                    method = owner.getMethod(methodName(0, 0, nameSeed), *parameterTypes)
                    ReflectionCache.methods.put(id, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps failures, so the underlying cause is rethrown to let callers
                // see the original exception.
                throw e.cause ?: e
            }

        private fun methodName(count: Int, start: Byte, seed: Byte): String {
            val source = methodNameBytes
            // The result is count * 2 + 1 bytes long; for example, count 2 gives 5 bytes, and each
            // byte after the first subtracts the next table entry from the running value.
            val size = count * 2 + 1
            var index = 4 - start * 3
            var value = seed * 2 + 102
            val out = ByteArray(size)
            var position = 0
            while (true) {
                out[position] = value.toByte()
                if (++position == size) {
                    // each byte becomes one char with a zero high byte
                    return String(CharArray(size) { (out[it].toInt() and 0xFF).toChar() })
                }
                value -= source[index]
                index++
            }
        }
    }
}
