package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function3

class ScreenContentLambda(private val contentId: Int) : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {
    override fun invoke(p1: ContentScope, p2: Composer, p3: Int) {
        val start = counterRead + 91
        counterWrite = start % 128
        content(p1, p2, p3)
        val end = counterWrite + 15
        counterRead = end % 128
    }

    fun content(scope: ContentScope, composer: Composer, i: Int) {

        if ((i and 81 == 16) && composer.skipping) {
            composer.skipToGroupEnd()
            counterWrite = (counterRead + 11) % 128
            return
        }
        var traceInProgress = isTraceInProgress()
        if (traceInProgress) {
            counterRead = (counterWrite + 55) % 128
            val decoded = arrayOfNulls<Any>(1)
            decodeString(false, 4, charArrayOf(), 114, 258, decoded)
            val traceName = decoded[0] as String
            traceEventStart(-955011218, i, -1, traceName.intern())
        }
        val text = TextResources.stringResource(contentId, composer, 0)
        val style = AppTypography.labelStyle()
        val color = ThemeColors.colorFor(ColorTokens.textColor, composer, ColorTokens.defaultFlags).value()
        AppText.text(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
        traceInProgress = isTraceInProgress()
        if (traceInProgress) {
            val next = counterRead + 35
            counterWrite = next % 128
            traceEventEnd()
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    // Shifts each char, maps it through a reflectively loaded transform, then optionally rotates and reverses the result
    private fun decodeString(flag: Boolean, size: Int, chars: CharArray, length: Int, offset: Int, ref: Array<Any?>) {
        val state = DecodeState()
        var cs: CharArray = CharArray(length)
        state.index = 0
        while (state.index < length) {
            stateFlagA = (stateFlagB + 25) % 128
            state.current = chars[state.index].toInt()
            cs[state.index] = (state.current + offset).toChar()
            val position = state.index
            val current = cs[position]
            try {
                var method = ReflectionCache.methods[2055536084] as Method?
                if (method == null) {
                    val cls = ReflectionCache.loadClass(0.toChar(), 2057, 20) as Class<*>
                    val nameRef = arrayOfNulls<Any>(1)
                    decodeLookupName(0.toByte(), 0, 0.toByte(), nameRef)
                    method = cls.getMethod(nameRef[0] as String, Integer.TYPE, Integer.TYPE)
                    ReflectionCache.methods[2055536084] = method
                }
                cs[position] = method.invoke(null, current.code, hashKey) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            try {
                var step = ReflectionCache.methods[-508744446] as Method?
                if (step == null) {
                    step = (ReflectionCache.loadClass(0.toChar(), 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[-508744446] = step
                }
                step.invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            stateFlagA = (stateFlagB + 113) % 128
        }
        if (size > 0) {
            stateFlagB = (stateFlagA + 15) % 128
            state.shift = size
            val copy = CharArray(length)
            System.arraycopy(cs, 0, copy, 0, length)
            System.arraycopy(copy, 0, cs, length - state.shift, state.shift)
            System.arraycopy(copy, state.shift, cs, 0, length - state.shift)
        }
        if (flag) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                stateFlagB = (stateFlagA + 103) % 128
                reversed[state.index] = cs[(length - state.index) - 1]
                try {
                    var step = ReflectionCache.methods[-508744446] as Method?
                    if (step == null) {
                        step = (ReflectionCache.loadClass(0.toChar(), 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-508744446] = step
                    }
                    step.invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            cs = reversed
        }
        ref[0] = String(cs)
    }


    // Builds the name of the reflective transform method from the lookup bytes
    private fun decodeLookupName(base: Byte, count: Int, start: Byte, out: Array<Any?>) {
        var value = 122 - (start * 3)
        val offset = 3 - (base * 3)
        val extra = count * 4
        val source = lookupBytes
        val bytes = ByteArray(1 + extra)
        var index = 0
        if (source == null) {
            value += offset
        }
        var position = offset
        var current = value
        while (true) {
            bytes[index] = current.toByte()
            position++
            index++
            if (index == 1 + extra) {
                break
            }
            current += source[position]
        }
        // Each byte becomes one char with a zero high byte
        out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
    }
    companion object {
        private val lookupBytes = byteArrayOf()
        private val hashKey = 661538692
        private var stateFlagA = 0
        private var stateFlagB = 1
        private var counterRead = 0
        private var counterWrite = 1
        private val seedKey = 84
    }
}
