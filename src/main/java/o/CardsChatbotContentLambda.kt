/*
 * Draws the chatbot image button in a Compose two-argument lambda, but only while the screen's
 * view model reports the chatbot as visible. invoke passes the composer and its changed flags to
 * chatbotButton. When nothing changed, chatbotButton skips its group. Otherwise it remembers a
 * click action keyed on the screen, sends it with a modifier through CallDispatcher, and renders
 * the drawable, wrapped in trace events when tracing is on. decodeString builds the trace label at
 * run time from companion data, through static methods that it looks up by reflection with names
 * from decodeName and caches in ReflectionCache. Every instance shares the companion counters.
 */
package o

import app.CardsScreen

import shared.CallDispatcher

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * Keeps the screen whose view model supplies chatbot visibility; Lambda(2) declares arity two,
 * matching Function2<Composer, Int, Unit>.
 */
internal class CardsChatbotContentLambda(
    private val `$viewModel`: CardsScreen,
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override operator fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // stateBase is never assigned here, so it stays 1: step is 26, stateIndex becomes 26, and
        // the even branch calls chatbotButton alone.
        val step = stateBase + 25
        stateIndex = step % 128
        if (step % 2 == 0) {
            chatbotButton(p1, p2)
        } else {
            chatbotButton(p1, p2)
            throw NullPointerException()
        }
        // With stateBase at 1, exitStep is 8, so stateIndex ends at 8 after each call.
        val exitStep = stateBase + 7
        stateIndex = exitStep % 128
    }

    // Draws the chatbot button while the screen reports it as visible.
    fun chatbotButton(
        composer: Composer,
        changed: Int,
    ) {
        // Compose marks an unchanged parameter with the value 2 under mask 0xb; if the composer is
        // also skipping, the whole group is skipped instead of recomposed. Here step is 1 + 11 =
        // 12, which is even, so the plain skipToGroupEnd runs.
        if ((changed and 0xb) == 2 && composer.skipping) {
            val step = stateBase + 11
            stateIndex = step % 128
            if (step % 2 != 0) {
                composer.skipToGroupEnd()
                throw ArithmeticException("/ by zero")
            } else {
                composer.skipToGroupEnd()
            }
        } else {
            // Trace events are emitted only while a trace is running; decodeString fills
            // traceName[0], which is interned and tagged with this group's fixed key.
            if (isTraceInProgress()) {
                val encoded = charArrayOf()
                val traceName = arrayOfNulls<Any>(1)
                decodeString(104.toByte(), 131, encoded, traceName)
                traceEventStart(863918951, changed, -1, (traceName[0] as String).intern())
            }
            // The current visibility value is cast to Boolean; when it is false nothing is drawn
            // and only the trace end can follow.
            if (`$viewModel`.viewModel().chatbotVisible().currentValue() as Boolean) {
                val modifier = UiModifier.NONE as UiModifier
                // The replaceable group with a fixed key keeps the remembered click action in a
                // stable slot across recompositions.
                composer.startReplaceableGroup(-1442667765)
                val screenChanged = composer.changed(`$viewModel`)
                val screen = `$viewModel`
                var remembered = composer.rememberedValue()
                // A new ChatbotClickAction is built and stored on first composition, when the slot
                // still holds Composer.Empty, or when the screen instance has changed; otherwise
                // the stored action is reused, so onClick stays the same object between
                // recompositions.
                if (screenChanged || remembered === Composer.Empty) {
                    remembered = ChatbotClickAction(screen)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                composer.endReplaceableGroup()
                // The modifier and the click action travel in one array together with two fixed
                // keys and the current time truncated to Int; the result, cast to UiModifier,
                // becomes the image's modifier.
                val clickableModifier =
                    CallDispatcher.dispatch(
                        arrayOf<Any?>(modifier, onClick),
                        -156989080,
                        156989080,
                        System.currentTimeMillis().toInt(),
                    ) as UiModifier
                // Loads the chatbot drawable through the same composer and draws it with the
                // dispatched modifier; the remaining arguments are passed as null, zero or the
                // fixed Int flags.
                ImageRenderer.render(
                    PainterLoader.load(R.drawable.ic_button_chatbot, composer, 0),
                    null,
                    clickableModifier,
                    null,
                    null,
                    0f,
                    null,
                    composer,
                    56,
                    120,
                )
                // With stateBase at 1, drawStep is 84, so stateIndex becomes 84 after a visible
                // draw.
                val drawStep = stateBase + 83
                stateIndex = drawStep % 128
            }
            // Closes the trace event that was opened above, under the same isTraceInProgress
            // check.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    // Decodes the encoded characters into a string stored in result[0].
    private fun decodeString(
        key: Byte,
        length: Int,
        encoded: CharArray,
        result: Array<Any?>,
    ) {
        // Builds the alphabet by mapping every char of dataChars through a reflected static
        // method, and maps dataMarker the same way to get the grid width. It then decodes encoded
        // two chars at a time, treats an odd last char on its own, and finally XORs every char.
        val state = DecodeState()
        val source = dataChars
        val alphabet =
            if (source == null) {
                source
            } else {
                val mapped = CharArray(source.size)
                var i = 0
                val sourceLength = source.size
                while (i < sourceLength) {
                    val step = cursorB + 101
                    cursorA = step % 128
                    mapped[i] =
                        try {
                            // The reflected method is resolved once, stored under its key in
                            // ReflectionCache, and reused on every later call and loop pass.
                            var method = ReflectionCache.methods.get(592732776)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                                val methodName = arrayOfNulls<Any>(1)
                                decodeName(0, 0, (-1).toShort(), methodName)
                                method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(592732776, method)
                            }
                            (method as Method).invoke(null, source[i].code) as Char
                        } catch (e: Throwable) {
                            // Reflection wraps the callee's exception, so its cause is rethrown;
                            // the caller therefore sees the original exception rather than the
                            // wrapper.
                            throw e.cause ?: e
                        }
                    i++
                }
                mapped
            }
        // The marker char is mapped through the same method; its code is the grid width used in
        // every index of the form row * width + column.
        val marker = dataMarker
        val charValue =
            try {
                var method = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeName(0, 0, (-1).toShort(), methodName)
                    method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, method)
                }
                (method as Method).invoke(null, marker.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        val decoded = CharArray(length)
        var end = length
        // An odd length leaves one char outside the pairs, and that char is decoded alone. For
        // example, length 5 gives end 4: char 4 gets encoded[4] minus key, and the pairs then
        // cover indices 0 to 3.
        if (end % 2 != 0) {
            val step = cursorB + 45
            cursorA = step % 128
            if (step % 2 != 0) {
                end += 116
                decoded[end] = (encoded[end].code * key).toChar()
            } else {
                end--
                decoded[end] = (encoded[end].code - key).toChar()
            }
        }
        // The pair loop runs only when at least two chars remain; each pass decodes indices index
        // and index + 1.
        if (end > 1) {
            state.index = 0
            val step = cursorB + 45
            cursorA = step % 128
            while (state.index < end) {
                val loopStep = cursorA + 71
                cursorB = loopStep % 128
                state.charA = encoded[state.index].code
                state.charB = encoded[state.index + 1].code
                // A pair of two equal chars is decoded by subtracting key from each; an unequal
                // pair is looked up in the alphabet grid.
                if (state.charA != state.charB) {
                    val num1 =
                        try {
                            val arguments =
                                arrayOf<Any?>(
                                    state,
                                    state,
                                    charValue.code,
                                    state,
                                    state,
                                    charValue.code,
                                    state,
                                    state,
                                    charValue.code,
                                    state,
                                    state,
                                    charValue.code,
                                    state,
                                )
                            var method = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val methodName = arrayOfNulls<Any>(1)
                                decodeName(53, 0, (-1).toShort(), methodName)
                                method =
                                    owner.getMethod(
                                        methodName[0] as String,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                    )
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *arguments) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    // When the first reflected result equals colB, a second reflected call gives
                    // the alphabet index of the first char, and the second char is taken at rowB *
                    // width + colB.
                    if (num1 == state.colB) {
                        val matchStep = cursorB + 71
                        cursorA = matchStep % 128
                        val num2 =
                            try {
                                val arguments =
                                    arrayOf<Any?>(
                                        state,
                                        state,
                                        charValue.code,
                                        charValue.code,
                                        state,
                                        state,
                                        charValue.code,
                                        charValue.code,
                                        state,
                                        charValue.code,
                                        state,
                                    )
                                var method = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val methodName = arrayOfNulls<Any>(1)
                                    decodeName(51, 0, (-1).toShort(), methodName)
                                    method =
                                        owner.getMethod(
                                            methodName[0] as String,
                                            Any::class.java,
                                            Any::class.java,
                                            Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType,
                                            Any::class.java,
                                            Any::class.java,
                                            Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType,
                                            Any::class.java,
                                            Int::class.javaPrimitiveType,
                                            Any::class.java,
                                        )
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *arguments) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        val num3 = state.rowB * charValue.code + state.colB
                        decoded[state.index] = alphabet!![num2]
                        decoded[state.index + 1] = alphabet[num3]
                    } else if (state.rowA == state.rowB) {
                        state.colA = (state.colA + charValue.code - 1) % charValue.code
                        state.colB = (state.colB + charValue.code - 1) % charValue.code
                        val first = state.rowA * charValue.code + state.colA
                        val second = state.rowB * charValue.code + state.colB
                        decoded[state.index] = alphabet!![first]
                        decoded[state.index + 1] = alphabet[second]
                    } else {
                        val first = state.rowA * charValue.code + state.colB
                        val second = state.rowB * charValue.code + state.colA
                        decoded[state.index] = alphabet!![first]
                        decoded[state.index + 1] = alphabet[second]
                    }
                } else {
                    decoded[state.index] = (state.charA - key).toChar()
                    decoded[state.index + 1] = (state.charB - key).toChar()
                }
                state.index += 2
            }
        }
        // The XOR covers every position, including a lone odd char, before the string is stored in
        // result[0].
        for (i in decoded.indices) {
            decoded[i] = (decoded[i].code xor 0x359a).toChar()
        }
        result[0] = String(decoded)
    }

    // Builds a reflective method name from encodedBytes into result[0].
    private fun decodeName(
        valueSeed: Int,
        lengthSeed: Int,
        offset: Short,
        result: Array<Any?>,
    ) {
        // length is 1 - 3 * lengthSeed. Every call here passes lengthSeed 0, so length is 1: the
        // loop writes the single byte 118 - valueSeed and returns before it reads source. Longer
        // names would subtract source[position] for each further byte, starting at offset + 5.
        val source = encodedBytes
        val length = 1 - lengthSeed * 3
        var position = offset + 4
        var value = 118 - valueSeed
        val bytes = ByteArray(length)
        var written = 0
        // Without source, the first byte is position - length instead, which is 2 for offset -1
        // and length 1.
        if (source == null) {
            value = position + -length
        }
        while (true) {
            val next = written + 1
            bytes[written] = value.toByte()
            if (next == length) {
                // Each byte becomes one char with a zero high byte.
                result[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            position++
            val current = source!![position]
            written = next
            value += -current
        }
    }

    /**
     * The counters are statics shared by every instance and every call. Each update takes a value
     * modulo 128, so with non-negative inputs they stay between 0 and 127.
     */
    private companion object {
        private val encodedBytes: ByteArray? = byteArrayOf()
        private const val cipherKey = 30
        private var cursorA = 0
        private var cursorB = 1
        private var stateIndex = 0
        private var stateBase = 1
        private var dataChars: CharArray? = charArrayOf()
        private var dataMarker = '\u54b2'
    }
}
