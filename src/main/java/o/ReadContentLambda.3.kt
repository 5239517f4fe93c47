package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

internal class ReadContentLambda internal constructor(private val sf: ContentHost) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val name = arrayOfNulls<Any>(1)
            decode(false, 53, charArrayOf(), 145, 282, name)
            traceEventStart(-318171249, changed, -1, (name[0] as String).intern())
        }
        if (sf.viewModel().chatbotVisible().value() as Boolean) {
            val base = R8Lambda.cached as R8Lambda
            composer.startReplaceableGroup(-228228048)
            val sfChanged = composer.changed(this.sf)
            val sf = this.sf
            var remembered = composer.rememberedValue()
            if (sfChanged || remembered === Composer.Empty) {
                remembered = ChatbotClickTask(sf)
                composer.updateRememberedValue(remembered)
            }
            val onClick = remembered as Function0<*>
            composer.endReplaceableGroup()
            val advertisingCardType = ClickDispatcher.dispatch(arrayOf<Any>(base, onClick), -156989080, 156989080, System.currentTimeMillis().toInt()) as R8Lambda

            val drawableResId = R.drawable.ic_button_chatbot
            val imageProvider = PainterResources.painter(drawableResId, composer, 0)
            ImageComposables.image(imageProvider, null, advertisingCardType, null, null, 0.0f, null, composer, 56, 120)
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private const val CHAR_KEY = 661538719
        private val methodNameData = byteArrayOf()

        // Rebuilds a string: offsets every char, maps it through a reflectively looked-up method,
        // then optionally rotates it by the shift and reverses it.
        private fun decode(reverse: Boolean, shift: Int, data: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            val state = DecodeState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = data[state.index]
                result[state.index] = state.current + offset
                val position = state.index
                val c = result[position]
                val mapped: Char
                try {
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, names)
                        method = owner.getMethod(names[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    mapped = (method as Method).invoke(null, c.code, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[position] = mapped
                try {
                    var method = ReflectionCache.methods.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            if (shift > 0) {
                state.shift = shift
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
                    try {
                        var method = ReflectionCache.methods.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            out[0] = String(result)
        }

        // Builds a method name from the seed values and the byte table.
        private fun decodeName(seed: Short, step: Short, count: Short, out: Array<Any?>) {
            val data = methodNameData
            val length = count * 3 + 1
            var position = 4 - step * 2
            var value = 122 - seed * 2
            val bytes = ByteArray(length)
            var index: Int
            if (data == null) {
                index = 0
                position++
                value = length + -value
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (++index == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val b = data[position]
                position++
                value += -b
            }
        }
    }
}
