/*
 * Draws the country search top bar for onboarding and sends its events to the host. Compose calls
 * invoke, which hands off to content. content takes a localized hint, keeps one close callback and
 * one query callback in the composer's slot table, and passes both to SearchTopBar.render. Each
 * callback forwards a CountrySearchContract event to host.eventHandler(). The companion counters
 * are static, so every instance shares them. decryptString supplies the trace section name.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

internal class CountrySearchScreen(
    private val host: CountrySearchHost,
) : (Composer, Int) -> Unit {
    /**
     * Compose calls this with the composer and the changed flags; it updates writeCounter before
     * delegating to content.
     */
    override fun invoke(composer: Composer, i: Int) {
        val step = readCounter + 81
        writeCounter = step % 128
        content(composer, i)
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    fun content(composer: Composer, i: Int) {
        // The counters only guard branches that are never taken.
        val entry = readCounter + 89
        writeCounter = entry % 128
        // When the masked changed flags equal 2 and the composer reports skipping, the whole group
        // is skipped and nothing is drawn or remembered again.
        if ((i and 0xb) == 2) {
            val skipStep = writeCounter + 99
            readCounter = skipStep % 128
            if (skipStep % 2 != 0) {
                val skipping = composer.skipping
                18 / 0
                if (skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            } else if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Opens a trace section under a fixed key; the matching traceEventEnd below runs only
        // while tracing is still in progress.
        if (isTraceInProgress()) {
            val traceStep = readCounter + 103
            writeCounter = traceStep % 128
            val traceName = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), 1, traceName)
            traceEventStart(-1058747176, i, -1, (traceName[0] as String).intern())
        }
        val searchHint = StringResources.getString(R.string.onboarding_address_country_search)

        // Inside this keyed group, changed(host) must come before rememberedValue on every pass so
        // the slot positions stay aligned between compositions.
        composer.startReplaceableGroup(1297109782)
        val hostChanged = composer.changed(host)
        val closeHost = host
        var onNavigationClick = composer.rememberedValue()
        if (!hostChanged) {
            val rememberStep = readCounter + 83
            writeCounter = rememberStep % 128
            if (rememberStep % 2 == 0) {
                (null as Array<Any?>?)!!.size
            }
        }
        // Composer.Empty means nothing is stored yet, as on the first composition; otherwise the
        // stored lambda is reused unless host changed, so SearchTopBar gets the same instance.
        if (hostChanged || onNavigationClick === Composer.Empty) {
            val onClose: () -> Unit = {
                closeHost.eventHandler()
                    .invoke(CountrySearchContract.Event.Close)
            }
            composer.updateRememberedValue(onClose)
            onNavigationClick = onClose
        }
        composer.endReplaceableGroup()

        // Uses the same remember pattern under a separate key, so each callback keeps its own
        // slot.
        composer.startReplaceableGroup(1297109962)
        val hostChangedForSearch = composer.changed(host)
        val searchHost = host
        var onSearchChanged = composer.rememberedValue()
        if (hostChangedForSearch || onSearchChanged === Composer.Empty) {
            // Each text change sends the full current query string, not a delta.
            val onSearch: (String) -> Unit = {
                searchHost.eventHandler()
                    .invoke(CountrySearchContract.Event.QueryChanged(it))
            }
            composer.updateRememberedValue(onSearch)
            onSearchChanged = onSearch
        }
        composer.endReplaceableGroup()

        // rememberedValue returns Any?, so both callbacks are cast back to their function types
        // here.
        @Suppress("UNCHECKED_CAST")
        SearchTopBar.render(
            R.string.onboarding_address_country_label_toolbar,
            0.0f,
            onNavigationClick as () -> Unit,
            null,
            R.drawable.ic_close,
            null,
            false,
            0,
            searchHint,
            onSearchChanged as (String) -> Unit,
            composer,
            0,
            234
        )
        if (isTraceInProgress()) {
            val endStep = readCounter + 101
            writeCounter = endStep % 128
            traceEventEnd()
            if (endStep % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        }
    }

    /**
     * Counters are reduced modulo 128, which keeps them between 0 and 127. For example,
     * readCounter 100 plus 81 gives 181, stored as 53.
     */
    companion object {
        private var guardA = 0

        private var guardB = 1

        private var readCounter = 0

        private var writeCounter = 1

        private val decryptKey: Long = -5968003759834820801L

        /**
         * Unpacks input with a seed derived from decryptKey. Each char from index 4 on is XORed
         * with the prefix char at index % 4 and then mapped by a reflective call with its offset
         * and the key. The result is written back in place, and the finished string goes into
         * result[0].
         */
        private fun decryptString(input: CharArray, flag: Int, result: Array<Any?>) {
            val state = CipherState()
            val seed = decryptKey xor 0xc2633718d77256e4UL.toLong()
            val chars = CipherState.unpack(seed, input, flag)
            state.index = 4
            // Nothing in this loop changes state.index except the second reflective call, so the
            // loop depends on that call to move it forward.
            while (state.index < chars.size) {
                val step = guardA + 63
                guardB = step % 128
                state.offset = state.index - 4
                val position = state.index
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = decryptKey
                val charValue = try {
                    // Method lookups are cached under an integer key, so reflection resolves each
                    // method only once.
                    var method = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown exceptions in InvocationTargetException, so the
                    // cause is rethrown when present.
                    throw e.cause ?: e
                }
                chars[position] = charValue
                try {
                    var method = ReflectionCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextStep = guardB + 37
                guardA = nextStep % 128
            }
            // The four-char prefix is dropped, so a ten-char array yields a six-char string.
            result[0] = chars.concatToString(startIndex = 4, endIndex = chars.size)
        }
    }
}
