/*
 * Builds the login screen's top bar. render remembers a RefreshCallback for the owning screen and
 * creates a new one only when the screen instance changes or the slot is empty. It passes that
 * callback as the click handler to TopBar, together with the title string resource, the catalog's
 * navigation icon and the theme's bar color. Trace section names come from a per-char helper in
 * the companion, used only while tracing.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * A new instance is created on each run of AccountLoginWebScreen.content and wrapped under key
 * 1143970028.
 */
internal class ScreenComposable(
    private val screen: AccountLoginWebScreen
) : (TopBarScope, Composer, Int) -> Unit {

    override fun invoke(scope: TopBarScope, composer: Composer, changed: Int) {
        val step = flowCounterB + 49
        flowCounterA = step % 128
        render(scope, composer, changed)
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val exitStep = flowCounterB + 123
        flowCounterA = exitStep % 128
    }

    /**
     * changed = 16 with a skipping composer skips the bar. Any value that has bit 0 or bit 6 set,
     * or bit 4 clear, renders it.
     */
    fun render(scope: TopBarScope, composer: Composer, changed: Int) {
        val entryStep = flowCounterB + 15
        flowCounterA = entryStep % 128
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val encoded = charArrayOf()
            val traceName = arrayOfNulls<Any>(1)
            decodeString(encoded, 1447, traceName)
            traceEventStart(1143970028, changed, -1, (traceName[0] as String).intern())
        }
        composer.startReplaceableGroup(679460516)
        // The callback is rebuilt when the composer reports a different screen instance or the
        // slot is still empty. Otherwise the stored lambda is reused, so TopBar gets a stable
        // onClick.
        val screenChanged = composer.changed(screen)
        val target = screen
        var remembered = composer.rememberedValue()
        val recreate = if (!screenChanged) {
            val rememberStep = flowCounterA + 21
            flowCounterB = rememberStep % 128
            remembered === Composer.Empty
        } else {
            true
        }
        if (recreate) {
            val callback: () -> Unit = RefreshCallback(target)
            composer.updateRememberedValue(callback)
            remembered = callback
        }
        val onClick = remembered as () -> Unit
        composer.endReplaceableGroup()
        // The title is the account login string resource, and the bar color is wrapped from the
        // palette. The trailing ints are passed through as flags.
        TopBar(
            R.string.add_money_account_login_title,
            null,
            0.0f,
            onClick,
            AppIcons.catalog.navigationIcon(),
            0,
            0L,
            ColorValue.wrap(ThemeLocals.current(ThemeKeys.palette, composer, ThemeKeys.paletteFlags).barColor()),
            0L,
            0L,
            0,
            0,
            composer,
            24576,
            0,
            3942
        )
        // Closes the trace section opened at the start of render.
        if (isTraceInProgress()) {
            val endStep = flowCounterA + 107
            flowCounterB = endStep % 128
            traceEventEnd()
            if (endStep % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    companion object {
        // Control-flow counters
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var flowCounterA = 0
        private var flowCounterB = 1

        /**
         * Combined with each raw value in decodeString, either as part of a divisor or as a XOR
         * mask, depending on the counter parity.
         */
        private val streamKey = -3197164784888205076L

        // Decodes an obfuscated string; the result is stored in out[0].
        private fun decodeString(chars: CharArray, key: Int, out: Array<Any?>) {
            val state = StreamCipherState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            // decodeCounterA is not written in this loop, so every char takes the same branch
            // below.
            while (state.index < chars.size) {
                val step = decodeCounterA + 71
                decodeCounterB = step % 128
                val position = state.index
                val symbol = chars[state.index]
                val raw = try {
                    val args = arrayOf<Any?>(symbol.code, state, state)
                    var method = ReflectionCache.methodCache.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (step % 2 == 0) {
                    values[position] = raw / (streamKey % -1288328482266998322L)
                } else {
                    values[position] = raw xor (streamKey xor 0xee1ef0123c7519ceuL.toLong())
                }
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The values are cut through Int to Char, so only the low 16 bits of each Long are
            // kept.
            val result = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                val step = decodeCounterB + 71
                decodeCounterA = step % 128
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
            }
            out[0] = String(result)
        }
    }
}
