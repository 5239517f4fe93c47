/*
 * Renders a list of string options through PosPaymentOptionList.render as a two-argument Compose
 * lambda, passing item content from PosPaymentInfoScreen.ComposableLambdas and shared selection
 * and dismiss handler singletons. invoke delegates to content, which skips work when the composer
 * allows it and wraps rendering in trace events while tracing is active. Its text arguments come
 * from the companion's decode routine. decode shifts each source char, maps it through a
 * reflectively found method, then optionally rotates and reverses the result, writing it into a
 * one-element out array. The companion counters are mutable state shared by every instance.
 */
package o

import app.OptionItem
import app.PosPaymentInfoScreen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * The list is kept for the lambda's lifetime and passed unchanged to render on every composition;
 * the arity of 2 matches the (Composer, Int) signature.
 */
internal class PosPaymentContentLambda internal constructor(private val list: List<OptionItem<String>>) :
    Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The counter step is computed from invokeCounterA before content runs, for example 0 + 21
        // = 21, which is stored as 21 % 128 = 21.
        val step = invokeCounterA + 21
        invokeCounterB = step % 128
        content(composer, changed)
        if (step % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    fun content(composer: Composer, changed: Int) {
        // Skipping is considered only when the masked change bits equal 2; for example changed = 6
        // gives 6 and 11 = 2, while changed = 1 gives 1, so that call always renders.
        if ((changed and 0xb) == 2) {
            val step = invokeCounterB + 1
            invokeCounterA = step % 128
            val skipping: Boolean
            if (step % 2 != 0) {
                skipping = composer.skipping
                (null as Array<Any>?)!!.size
            } else {
                skipping = composer.skipping
            }
            if (skipping) {
                // skipToGroupEnd keeps the previously composed content and returns before render
                // is reached.
                composer.skipToGroupEnd()
                return
            }
        }
        // Both traceEventStart and traceEventEnd are guarded by the same check, so a start is only
        // emitted when an end will be as well.
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            // decode writes its result into out[0], and that String is interned before being
            // passed as the trace event's info.
            decode(true, 73, charArrayOf(), 117, 145, out)
            traceEventStart(584191958, changed, -1, (out[0] as String).intern())
        }
        val items = list
        val itemContent: (ItemScope, Composer, Int) -> Unit = PosPaymentInfoScreen.ComposableLambdas.itemContent()
        val out = arrayOfNulls<Any>(1)
        decode(true, 1, charArrayOf(), 5, 127, out)
        // render receives the decoded string, the items, 0 and 0.0f, the item content, both
        // handler singletons, the composer and two int flags passed through as given.
        PosPaymentOptionList.render(
            (out[0] as String).intern(),
            items, 0, 0.0f, itemContent,
            OnOptionSelected.instance,
            OnDismiss.instance,
            composer, 1794054, 12
        )
        if (isTraceInProgress()) {
            val step = invokeCounterB + 35
            invokeCounterA = step % 128
            traceEventEnd()
            if (step % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            val next = invokeCounterB + 7
            invokeCounterA = next % 128
        }
    }

    companion object {
        private val nameKey: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 147
        private var counterA = 0
        private var counterB = 1
        private var invokeCounterA = 0
        private var invokeCounterB = 1
        private var charKey = 661538578

        // Shifts, maps, rotates and optionally reverses the given chars into a string.
        private fun decode(reverse: Boolean, rotation: Int, source: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            // CipherState carries the index, the current char and the rotation between steps, and
            // it is the object handed to the reflective advance call.
            val state = CipherState()
            val chars = CharArray(length)
            state.index = 0
            val step = counterB + 121
            counterA = step % 128
            // The loop body never increments state.index itself; progress depends on the
            // reflective call below, which receives state as both arguments.
            while (state.index < length) {
                val next = counterB + 55
                counterA = next % 128
                state.current = source[state.index]
                // Each char is shifted by offset first; for example, a char code of 10 with an
                // offset of 117 becomes 127 before mapping.
                chars[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val shifted = chars[position]
                val mapped = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = charKey
                    args[0] = shifted.code
                    // Methods are cached in ReflectionCache.cache under fixed int keys, so class
                    // loading and getMethod run only on the first lookup.
                    var method: Any? = ReflectionCache.cache.get(2055536084)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero, minusOne.toShort(), (minusOne + 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(2055536084, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflective invoke wraps exceptions thrown by the target, so rethrowing the
                    // cause surfaces the original exception.
                    throw e.cause ?: e
                }
                chars[position] = mapped
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = ReflectionCache.cache.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This performs a left rotation by rotation positions; for example, with length 5 and
            // rotation 2, "abcde" becomes "cdeab". A rotation greater than length makes arraycopy
            // throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            val result: CharArray
            // Reversal fills result from the end of chars, so "cdeab" becomes "baedc"; the index
            // again advances only through the reflective call.
            if (!reverse) {
                result = chars
            } else {
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val next = counterA + 19
                    counterB = next % 128
                    result[state.index] = chars[length - state.index - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method: Any? = ReflectionCache.cache.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            out[0] = String(result)
        }

        // Builds a reflective method name from the name key.
        private fun decodeName(base: Byte, start: Short, half: Byte, out: Array<Any?>) {
            // The output length is 1 - 2 * half, so half = 0 gives 1 byte and half = -1 gives 3
            // bytes.
            val length = 1 - half * 2
            // cursor is incremented before each key read, so the first key byte read is at start +
            // 5.
            var cursor = start + 4
            val key = nameKey
            var value = base * 3 + 122
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            if (key == null) {
                // When the key is null, the starting value is replaced by last minus that value.
                value = last + -value
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // each byte becomes a char with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                cursor++
                position++
                value += -key!![cursor]
            }
        }
    }
}
