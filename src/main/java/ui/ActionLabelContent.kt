/*
 * Renders a consent action's label as a three-argument composable lambda. invoke unboxes the
 * scope, composer and change flags and passes them to render. render either skips the group or
 * reads the label from the buttons provider and hands it, with a tag string, to
 * ConsentActionScreen.ActionText. The trace name and the tag are built at run time by decode,
 * which transforms characters through methods looked up by reflection and cached in
 * MethodCache.methods. The companion counters are shared by every instance and change as a side
 * effect of each call.
 */
package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * The Lambda arity of 3 matches the three boxed parameters that invoke accepts.
 */
internal class ActionLabelContent(
    private val screen: ConsentActionScreen,
    private val source: ButtonsProvider
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Each argument is cast without a check, so a wrong scope or composer, or a non-Number flag,
     * fails with ClassCastException before render runs.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // Counter arithmetic stays within 0..127 through the modulo; for example, flowCounter 0
        // gives step 125 and flowState 125.
        val step = flowCounter + 125
        flowState = step % 128
        render(scope as ContentScope, composer as Composer, (changed as Number).toInt())
        val unit = Unit
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val endStep = flowCounter + 91
        flowState = endStep % 128
        return unit
    }

    fun render(scope: ContentScope, composer: Composer, changed: Int) {
        // The mask keeps bits 0x01, 0x10 and 0x40. For example, changed 0x12 masks to 0x10 (16),
        // so the group is skipped while the composer is skipping, and 0x11 masks to 0x11, so it
        // recomposes.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            val step = flowState + 73
            flowCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        } else {
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                // decode returns its result through the one-element array, and the string is
                // interned before it becomes the trace event name.
                decode(false, 148, charArrayOf(), 155, 102, traceName)
                traceEventStart(-1101663309, changed, -1, (traceName[0] as String).intern())
            }
            val screen = this.screen
            val buttons = source.buttons()
            val label = if (buttons != null) buttons.label() else null
            // Text falls back to the empty string when the provider has no buttons or the buttons
            // have no label, so ActionText always receives non-null text.
            val text = label ?: ""
            val tag = arrayOfNulls<Any>(1)
            decode(false, 5, charArrayOf(), 7, 85, tag)
            // The composer is passed through, so ActionText emits into the same composition as
            // this lambda.
            ConsentActionScreen.ActionText(screen, text, (tag[0] as String).intern(), 0.0f, 0.0f, 0.0f, 0.0f, composer, 0, 60)
            if (isTraceInProgress()) {
                val step = flowState + 91
                flowCounter = step % 128
                traceEventEnd()
            }
        }
    }

    companion object {
        private val decodeTable = byteArrayOf()
        private val byteSeed = 213

        // Obfuscation counters
        private var decodeCounter = 0
        private var decodeState = 1
        private var flowCounter = 0
        private var flowState = 1
        /**
         * The mixing method receives this key with every character as its second argument.
         */
        private var charKey = 661538595

        // Decodes an obfuscated string into out[0]: shifts each char, mixes it through a
        // reflectively loaded method, then optionally rotates and reverses the result.
        private fun decode(reverse: Boolean, shift: Int, input: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            // A single state object carries the index, the current character and the shift through
            // every pass. The same object is handed to the reflective step call.
            val state = CharDecodeState()
            val chars = CharArray(length)
            state.index = 0
            // The loop body never increments state.index itself. The loop ends only through the
            // reflectively invoked call at the end of each pass, which receives state.
            while (state.index < length) {
                state.current = input[state.index]
                // Adding an Int to a Char moves the character code forward; for example, 'a' + 3
                // gives 'd'.
                chars[state.index] = state.current + offset
                val position = state.index
                val current = chars[position]
                val key = charKey
                val mixed: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = current.code
                    // The lookup by reflection happens only when the cache has no entry for this
                    // key. Later calls reuse the stored Method.
                    var method = MethodCache.methods.get(2055536084)
                    if (method == null) {
                        val owner = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, names)
                        method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(2055536084, method)
                    }
                    mixed = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause surfaces the original
                    // exception, and any other throwable is rethrown unchanged.
                    throw e.cause ?: e
                }
                chars[position] = mixed
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = MethodCache.methods.get(-508744446)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-508744446, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This rotates the array left by shift. For example, "abcde" with shift 2 becomes
            // "cdeab". A shift greater than length makes arraycopy throw
            // IndexOutOfBoundsException.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            val result: CharArray
            // Reversal runs after the rotation, so "cdeab" ends up as "baedc".
            if (reverse) {
                val step = decodeCounter + 115
                decodeState = step % 128
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val loopStep = decodeCounter + 43
                    decodeState = loopStep % 128
                    result[state.index] = chars[length - state.index - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = MethodCache.methods.get(-508744446)
                        if (method == null) {
                            method = (MethodCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(-508744446, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val endStep = decodeState + 17
                decodeCounter = endStep % 128
            } else {
                result = chars
            }
            out[0] = String(result)
        }

        // Builds a name from decodeTable as byte deltas into out[0].
        private fun decodeBytes(count: Short, offset: Int, base: Int, out: Array<Any?>) {
            // Each output byte is the running sum of the previous byte and the next table delta.
            // With count 0, size is 1, so one byte is written and the method returns before
            // reading the table.
            var value = 122 - base * 3
            var index = 3 - offset * 3
            var position = -1
            val table = decodeTable
            val size = count * 2 + 1
            val result = ByteArray(size)
            val last = size - 1
            if (table == null) {
                value = last + value
            }
            while (true) {
                index++
                position++
                result[position] = value.toByte()
                if (position == last) {
                    // The String constructor with a high byte of 0 maps each byte to the character
                    // code byte and 0xff.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value += table[index]
            }
        }
    }
}
