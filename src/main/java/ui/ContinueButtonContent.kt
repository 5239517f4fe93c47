/*
 * Draws the continue button of the travel insurance screen as a four-argument function object.
 * invoke casts its arguments and passes the scope, composer and change flags on to content; it
 * checks the Boolean argument's type but never uses its value. content can skip recomposition.
 * When tracing is on, it opens a trace section whose name comes from decode. It then renders a
 * primary ActionButton whose click handler captures the view model and the screen. The companion
 * keeps counters in shared static state that invoke and content update modulo 128.
 */
package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * The constructor values are kept as properties so that each click handler built in content
 * receives the same view model and screen.
 */
internal class ContinueButtonContent internal constructor(
    val viewModel: TravelInsuranceViewModel,
    val screen: TravelInsuranceScreen
) : kotlin.jvm.internal.Lambda<Any?>(4), QuadFunction {

    override fun invoke(scopeArg: Any?, flagArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Taking the result modulo 128 keeps each counter in 0..127. For example, primaryCounter
        // 30 gives step 137, and secondaryCounter becomes 9.
        val step = primaryCounter + 107
        secondaryCounter = step % 128
        val unit: Unit
        if (step % 2 == 0) {
            // Each branch casts the arguments the same way and calls content with the same values.
            val scope = scopeArg as ContentScope
            val flag = flagArg as Boolean?
            content(scope, composerArg as Composer, (changedArg as Number).toInt())
            unit = Unit
            val quotient = 72 / 0
        } else {
            val scope = scopeArg as ContentScope
            val flag = flagArg as Boolean?
            content(scope, composerArg as Composer, (changedArg as Number).toInt())
            unit = Unit
        }
        val next = secondaryCounter + 57
        primaryCounter = next % 128
        val marker = if (next % 2 != 0) 92 else 29
        when (marker) {
            92 -> {
                val length = (null as Array<Any?>?)!!.size
            }
            else -> {
            }
        }
        return unit
    }

    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        // The masked flags decide whether skipping is allowed. With changed 128, 128 and 0x281 is
        // 128, so the group is skipped if the composer reports skipping. With changed 129 the
        // masked value is 129, so the button is composed again.
        if ((changed and 0x281) == 128) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val step = secondaryCounter + 115
            primaryCounter = step % 128
            if (step % 2 != 0) {
            }
            // decode returns its string through a one-slot array. That string is interned and used
            // as the name of the trace section. traceEventEnd below closes the section when
            // tracing is still in progress.
            val chars = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decode(chars, 44501, out)
            traceEventStart(-1567697441, changed, -1, (out[0] as String).intern())
        }
        // The label comes from a string resource, and the button gets 20 of padding on every side.
        // A new click object is built on each composition.
        val label = ResourceStrings.text(R.string.travel_insurance_continue_button)
        val type = ButtonType.Primary.instance
        val modifier = Paddings.all(UiModifier.EMPTY, Spacing.of(20.0f))
        val onClick = ContinueButtonClick(viewModel, screen)
        val stable = ButtonType.Primary.stable
        ActionButton.render(label, modifier, type, onClick, composer, 48, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        val next = primaryCounter + 103
        secondaryCounter = next % 128
        if (next % 2 == 0) {
            val quotient = 96 / 0
        }
    }

    companion object {
        // Opaque-predicate counters; they only steer branches that end up doing the same work.
        private var decodeCounter = 0
        private var decodeSeed = 1
        private var primaryCounter = 0
        private var secondaryCounter = 1
        /**
         * XOR-ing this key with a fixed constant gives the mask that is applied to every value in
         * the first pass of decode.
         */
        private var decodeKey = -8817778049135698480L

        // Decodes an obfuscated string through reflectively resolved helper methods and stores it in out[0].
        private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            // state carries the key and the running index. Both reflectively invoked helpers
            // receive it as their object arguments.
            val state = DecodeState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            // Nothing else in this loop changes state.index, so the loop relies on the second
            // helper call moving it forward.
            while (state.index < chars.size) {
                val position = state.index
                val ch = chars[state.index]
                val value: Long
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = ch.code
                    // Each helper is looked up by reflection once and cached under an integer key,
                    // so later characters reuse the same Method.
                    var method = ReflectionCache.methods.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1402162071, method)
                    }
                    value = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps any exception the helper throws, so the underlying cause is
                    // rethrown when there is one.
                    throw e.cause ?: e
                }
                // Each value is stored at the position read before the helper calls, so index
                // changes made by the helpers cannot shift where it lands.
                values[position] = value xor (decodeKey xor 0xee1ef0123c7519ceuL.toLong())
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass resets the index and narrows each long to a char, which keeps its
            // low 16 bits. The same index helper runs once per character.
            val result = CharArray(values.size)
            state.index = 0
            val seedStep = decodeSeed + 85
            decodeCounter = seedStep % 128
            if (seedStep % 2 != 0) {
            }
            while (state.index < chars.size) {
                val step = decodeSeed + 49
                decodeCounter = step % 128
                if (step % 2 != 0) {
                    result[state.index] = values[state.index].toInt().toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methods.get(-1754542114)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1754542114, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val length = (null as Array<Any?>?)!!.size
                } else {
                    // This branch stores the same character and calls the same helper as the
                    // branch above.
                    result[state.index] = values[state.index].toInt().toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methods.get(-1754542114)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1754542114, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // The caller receives the result through out[0] and casts it to String.
            out[0] = String(result)
        }
    }
}
