/*
 * Renders a text label from a FieldState while a Boolean StateHolder is false, styled with the
 * label modifier, label style, label alignment and the default palette's text color. Its companion
 * takes a Composer and changed flags, builds a fixed ScreenContent item and passes it to
 * ContentScreen.display with no-op callbacks, wrapped in trace events while tracing runs. The
 * title and trace name come from decode, which relies on reflectively resolved methods cached in
 * CipherRuntime.methodCache.
 */
package o

import app.ContentScreen

import domain.FieldState

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

class ReadContent(
    private val flagState: StateHolder<Boolean>,
    private val textState: FieldState<String>
) {

    // Shows the text only while the flag is not set.
    @Composable
    operator fun invoke() {
        if (flagState.get().not()) {
            val action = labelModifier(UiModifier)
            val baseStyle = labelTextStyle()
            val alignment = TextAlignment.forLabel()
            // Copies the base label style and overrides only color and text alignment; the same
            // color is also passed to AppText directly.
            val style = baseStyle.copy(
                color = colorScheme(Palette.DEFAULT).textColor(),
                textAlign = alignment
            )
            AppText(
                textState.value(),
                action,
                colorScheme(Palette.DEFAULT).textColor(),
                style = style
            )
        }
    }

    /**
     * As a Function2<Composer, Int, Unit>, the companion can be passed where a composable lambda
     * is expected; invoke just delegates to read.
     */
    companion object : Function2<Composer, Int, Unit> {

    private val keySeed = 661538655

    private val nameBytes = byteArrayOf()

    override fun invoke(p1: Composer, p2: Int) {
        read(p1, p2)
    }

    fun read(composer: Composer, changed: Int) {
        // When the changed bits masked with 11 equal 2 and the composer reports it can skip, the
        // group is skipped and nothing is emitted.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(-455877773, changed, -1, decode(false, 92, charArrayOf(), 96, 214).intern())
        }
        val title = decode(true, 3, charArrayOf(), 3, 171).intern()
        val item = ScreenContent.Item(2, title)
        ContentScreen.display(
            ContentState<ScreenContent>(item, null, false, null, false, 26),
            NoOpUnitLambdaTwo,
            NoOpUnitLambdaFive,
            NoOpUnitLambda,
            composer,
            3512
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    // Decodes an encoded string literal: shifts and transforms each char, then optionally rotates and reverses.
    private fun decode(reverse: Boolean, rotation: Int, source: CharArray, length: Int, offset: Int): String {
        val state = CipherState()
        val chars = CharArray(length)
        state.index = 0
        // Each char is shifted by offset and run through transformChar; advance moves state.index
        // reflectively, so the loop ends only once that step reaches length.
        while (state.index < length) {
            state.current = source[state.index]
            chars[state.index] = state.current + offset
            val position = state.index
            chars[position] = transformChar(chars[position])
            advance(state)
        }
        if (rotation > 0) {
            state.rotation = rotation
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            // The two copies rotate left by rotation: for length 5 and rotation 2, abcde becomes
            // cdeab, with the first two chars moving to the end.
            System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
            System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
        }
        val result: CharArray
        if (reverse) {
            result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // Fills result back to front, so with reverse true cdeab becomes baedc.
                result[state.index] = chars[length - state.index - 1]
                advance(state)
            }
        } else {
            result = chars
        }
        return String(result)
    }

    // Applies the reflectively resolved per-char transformation.
    private fun transformChar(value: Char): Char {
        try {
            // Resolved once per cache key, then reused.
            var method = CipherRuntime.methodCache[2055536084]
            if (method == null) {
                val owner = CipherRuntime.loadClass('\u0000', 2057, 20) as Class<*>
                method = owner.getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                CipherRuntime.methodCache[2055536084] = method
            }
            return (method as Method).invoke(null, value.code, keySeed) as Char
        } catch (e: Throwable) {
            // Reflection wraps exceptions thrown by the target, so rethrowing the cause surfaces
            // the original error instead of the wrapper.
            throw e.cause ?: e
        }
    }

    // Moves the decoding state to the next position through the reflectively resolved step method.
    private fun advance(state: CipherState) {
        try {
            var method = CipherRuntime.methodCache[-508744446]
            if (method == null) {
                method = (CipherRuntime.loadClass('\u0000', 3762, 51) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                CipherRuntime.methodCache[-508744446] = method
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Builds a method name from the encoded name bytes.
    private fun methodName(start: Short, count: Short, seed: Int): String {
        // Bytes start at 122 minus three times seed, each next one subtracting the nameBytes entry
        // at position; with count 0 the length is 1, so it returns after the first byte without
        // reading the table.
        var position = start * 2 + 4
        val length = 1 - count * 4
        var value = 122 - seed * 3
        val bytes = ByteArray(length)
        var written = 0
        while (true) {
            val next = written + 1
            bytes[written] = value.toByte()
            if (next == length) {
                return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
            }
            val step = nameBytes[position]
            written = next
            position++
            value -= step
        }
    }
}
}
