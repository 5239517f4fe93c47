package ro.fenbeto.enrollment.viewmodel.tabs

import android.content.Context

import java.lang.reflect.Method

import shared.Bundles
import shared.Card
import shared.DecodeState
import shared.Navigator
import shared.OperationResult
import shared.ReflectionCache
import shared.TokenizationScreen
import o.WorkflowComponentCompanion

import ro.fenbeto.commons.CommonApp

/**
 * Stores the cards on the app, then hands the payloads of the selected cards
 * to [TokenizationScreen].
 */
internal class TokenizeCardsAction(
    private val cards: List<Card>
) : (OperationResult<Unit>) -> Unit {
    override fun invoke(outcome: OperationResult<Unit>) {
        CommonApp.companion.getInstance().setCards(cards)
        val payloads = cards.filter { it.isSelected }
            .map { it.toPayload() }
        Navigator.instance
        val keyOut = arrayOfNulls<Any>(1)
        decodeString(false, 8, charArrayOf(), 42, 250, keyOut)
        val key = (keyOut[0] as String).intern()
        val bundle = Bundles.fromPairs(key to payloads)
        val component = WorkflowComponentCompanion.factory.create(
            CommonApp.companion.getInstance() as Context,
            TokenizationScreen::class.java
        )
        val withExtras = WorkflowComponentCompanion.dispatch(
            arrayOf<Any?>(component, bundle), -1390584318, 1390584321, System.identityHashCode(component)
        ) as WorkflowComponentCompanion
        WorkflowComponentCompanion.dispatch(
            arrayOf<Any?>(withExtras), 958426071, -958426071, System.identityHashCode(withExtras)
        )
    }

    private companion object {
        private val NAME_DATA = byteArrayOf()
        private const val DECODE_KEY = 661538742

        /**
         * Decodes [length] characters of [chars] with reflected helpers, rotates and
         * optionally reverses them, and stores the resulting string in [out].
         */
        fun decodeString(
            reversed: Boolean,
            rotation: Int,
            chars: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>
        ) {
            val state = DecodeState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                result[state.index] = state.current + offset
                val position = state.index
                val transformed = try {
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    (method as Method).invoke(null, result[position].code, DECODE_KEY) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[position] = transformed
                try {
                    var step = ReflectionCache.methods.get(-508744446)
                    if (step == null) {
                        step = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, step)
                    }
                    (step as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            if (reversed) {
                val flipped = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    flipped[state.index] = result[length - state.index - 1]
                    try {
                        var step = ReflectionCache.methods.get(-508744446)
                        if (step == null) {
                            step = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, step)
                        }
                        (step as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = flipped
            }
            out[0] = String(result)
        }

        /** Builds a method name from [NAME_DATA] and stores it in [out]. */
        fun decodeName(count: Short, start: Byte, base: Short, out: Array<Any?>) {
            val source = NAME_DATA
            var sourceIndex = 3 - start * 4
            val length = count * 4 + 1
            var value = 122 - base * 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // each byte becomes one char in the range 0..255
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                sourceIndex++
                val delta = source[sourceIndex]
                index++
                value += delta
            }
        }
    }
}
