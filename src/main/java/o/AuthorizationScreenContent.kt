/*
 * Draws an authorization screen as a composable content lambda. It first uses the change flags and
 * the composer to decide whether to run the body or skip it. When it runs, it lays out the main
 * content with a trigger built from the screen state, body state, view model and configs. When the
 * enabled holder is true, it also adds a sheet with rounded top corners that holds a promo banner.
 * During tracing, the trace label comes from decodeString, which builds characters through helper
 * methods looked up by reflection and cached in ReflectionCache.
 */
package o

import core.ScreenConfig
import app.SheetController

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Implements Function3 so an instance can be passed where a scope-receiving composable lambda is
 * expected. Every value it draws from is captured at construction.
 */
internal class AuthorizationScreenContent(
    private val screenState: ScreenState,
    private val enabledState: ValueHolder<Boolean>,
    private val contentModifier: SheetController,
    private val bodyState: ContentState,
    private val viewModel: AuthorizationScreen,
    private val configs: Set<ScreenConfig>,
) : Function3<ScreenScope, Composer, Int, Unit> {

    /**
     * Delegates to content with the same arguments, so both entry points behave the same.
     */
    override fun invoke(search: ScreenScope, composer: Composer, changed: Int) {
        content(search, composer, changed)
    }

    fun content(search: ScreenScope, composer: Composer, changed: Int) {
        var dirty = changed
        // Bits 1 to 3 (mask 14) are zero when the caller said nothing about search. In that case
        // composer.changed decides: 4 means changed, 2 means same. For example, changed = 0 with
        // an equal search gives dirty = 2.
        if (dirty and 14 == 0) {
            dirty = dirty or (if (composer.changed(search)) 4 else 2)
        }
        // The body is skipped only when the masked flags equal exactly 18 and the composer is
        // skipping. With dirty = 2, 2 and 91 gives 2, which is not 18, so the body runs.
        if (dirty and 91 != 18 || !composer.skipping) {
            if (isTraceInProgress()) {
                run {
                    val out = Array<Any?>(1) { null }
                    // The label is built only while tracing, so untraced runs skip the reflective
                    // helper calls.
                    decodeString(true, 101, charArrayOf(), 105, 282, out)
                    val key = out[0] as String
                    traceEventStart(-1446991011, dirty, -1, key.intern())
                }
            }
            // Called on the scope before any layout is emitted.
            search.prepare()
            val bodyColor = ScreenTheme.defaults.bodyColor()
            // A new trigger is built on every run from the current captured state.
            val contentTransform = AuthorizationScreenContentTrigger(screenState, bodyState, viewModel, configs)
            // The null slots and the two trailing ints are passed through unchanged with the
            // composer.
            ScreenLayout.Content(
                screenState,
                bodyColor,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                contentTransform,
                composer,
                8,
                508,
            )
            // The sheet exists only while the holder reads true. Setting it false removes the
            // sheet on the next run.
            if (enabledState.get() as Boolean) {
                // Gives the top corners a 20 dp radius and leaves the bottom corners square.
                val contentPadding = CornerShapes.rounded(
                    Dimens.dp(20f),
                    Dimens.dp(20f),
                    Dimens.dp(0f),
                    Dimens.dp(0f),
                )
                val sheetColor = SchemeResolver
                    .current(AppTheme.instance, composer, AppTheme.changedFlags)
                    .sheetColor()
                // The action shares enabledState with this check. The banner lambda goes through
                // LambdaCache.remember under a fixed key.
                SheetLayout.Sheet(
                    PromoButtonAction(enabledState, viewModel),
                    null,
                    contentModifier,
                    0f,
                    contentPadding,
                    sheetColor,
                    0L,
                    0f,
                    0L,
                    null,
                    null,
                    null,
                    LambdaCache.remember(composer, -2012685467, PromoBannerLambda(viewModel)),
                    composer,
                    0,
                    384,
                    4042,
                )
            }
            // Checked again separately, so the end event is emitted only when tracing is active at
            // this point.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipped runs emit nothing new for this group.
            composer.skipToGroupEnd()
        }
    }

    private companion object {
        /**
         * Passed as the second argument to the transform for every character.
         */
        private var keySeed: Int = 661538715
        /**
         * This is the only table decodeBytes reads from.
         */
        private val emptyBytes: ByteArray = ByteArray(0)

        // Decodes the obfuscated characters into out[0] through reflectively loaded helpers.
        private fun decodeString(
            reverse: Boolean,
            rotation: Int,
            chars: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>,
        ) {
            // Nothing in this method increments state.index except the reflective advance call.
            // Each loop therefore ends only if that call moves the index forward.
            val state = DecodeState()
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                decoded[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val original = decoded[position]
                val transformed = try {
                    // The Method is resolved once under this key and reused on later calls.
                    var transform = ReflectionCache.methodCache[2055536084]
                    if (transform == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        transform = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methodCache[2055536084] = transform
                    }
                    (transform as Method).invoke(null, original.code, keySeed) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps the helper's exceptions, so the cause is rethrown when
                    // there is one.
                    throw e.cause ?: e
                }
                decoded[position] = transformed
                try {
                    var advance = ReflectionCache.methodCache[-508744446]
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-508744446] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places, which must lie between 1 and length. For example,
            // abcde with rotation 2 becomes cdeab.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
            }
            val result: CharArray
            // Writes the characters back to front, again relying on advance to step the index.
            if (reverse) {
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    result[state.index] = decoded[length - state.index - 1]
                    try {
                        var advance = ReflectionCache.methodCache[-508744446]
                        if (advance == null) {
                            advance = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-508744446] = advance
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                result = decoded
            }
            out[0] = String(result)
        }

        /**
         * Fills length bytes, starting at 122 - keyDelta * 4. Each later byte subtracts the next
         * table entry. With lengthDelta 0 the length is 1, so the loop returns after one byte
         * without reading the table.
         */
        private fun decodeBytes(prefix: Int, keyDelta: Short, lengthDelta: Short, out: Array<Any?>) {
            var i = 3 - prefix * 2
            var result = 122 - keyDelta * 4
            val length = lengthDelta * 2 + 1
            val table = emptyBytes
            val decoded = ByteArray(length)
            val last = length - 1
            var idx = 0
            while (true) {
                decoded[idx] = result.toByte()
                i++
                val next = idx + 1
                if (idx == last) {
                    // Each byte becomes the character with the same low byte.
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                idx = next
                // i was already incremented, so the first subtraction reads table[4 - prefix * 2].
                result -= table[i]
            }
        }
    }
}
