/*
 * Shows an account login web page inside a Compose scaffold. content reads the URL from the
 * current state's payload and gets a page state and a navigator for it from WebPage helpers. It
 * keeps one LoginWebClient per URL in the composer's slot table. It then passes a top bar built by
 * ScreenComposable and a body built by ContentComposable to ScreenScaffold.render, with trace
 * events around that call when tracing is on. The companion holds step counters and helpers that
 * produce the trace section name, and content calls those helpers only while a trace is running.
 */
package app

import o.ScreenScaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Binds the screen to WebLoginState and the web login contract's effect and event types; content
 * is the only member overridden here, so state is read through BaseComposeScreen's currentState.
 */
class AccountLoginWebScreen :
    BaseComposeScreen<WebLoginState, WebLoginContract.Effect, WebLoginContract.Event, WebLoginContract.Event.UserAction>() {

    /**
     * Runs as a restartable group keyed 1071019559. It builds a dirty mask from changed, skips the
     * body when nothing relevant changed, and otherwise renders and registers itself to run again
     * on invalidation.
     */
    override fun content(composer: Composer, changed: Int) {
        // Every write to flowCounterA and flowCounterB is taken modulo 128, so both counters stay
        // in 0..127.
        val entryStep = flowCounterB + 75
        flowCounterA = entryStep % 128
        val restartComposer = composer.startRestartGroup(1071019559)
        val dirty: Int
        // The low bits of changed are 0 when it is unknown whether this instance changed, so the
        // composer is asked; an unchanged receiver gives selfFlag 2.
        if ((changed and 0xe) == 0) {
            val step = flowCounterA + 45
            flowCounterB = step % 128
            val selfFlag: Int
            if (restartComposer.changed(this)) {
                val changedStep = flowCounterA + 89
                flowCounterB = changedStep % 128
                selfFlag = if (changedStep % 2 == 0) 5 else 4
            } else {
                selfFlag = 2
            }
            dirty = selfFlag or changed
        } else {
            val step = flowCounterA + 65
            flowCounterB = step % 128
            dirty = changed
        }
        // When changed is 0 and the receiver is unchanged, dirty is 2 and 2 and 0xb equals 2. The
        // body is then skipped if the composer allows skipping; any higher or force bit makes it
        // render.
        if ((dirty and 0xb) == 2 && restartComposer.skipping) {
            val skipStep = flowCounterB + 29
            flowCounterA = skipStep % 128
            restartComposer.skipToGroupEnd()
        } else {
            // The section name is produced only while a system trace runs. decodeString writes it
            // into traceName[0], and interning makes repeated runs share one String instance.
            if (isTraceInProgress()) {
                val traceStep = flowCounterA + 105
                flowCounterB = traceStep % 128
                val encoded = charArrayOf()
                val traceName = arrayOfNulls<Any>(1)
                decodeString(72, 86, encoded, traceName)
                traceEventStart(1071019559, dirty, -1, (traceName[0] as String).intern())
            }
            // A payload value that is not a String fails this cast with a ClassCastException,
            // before anything is drawn.
            val url = currentState().payload().value() as String
            val pageState = WebPage.rememberState(url, null, restartComposer, 0, 2)
            val navigator = WebPage.rememberNavigator(restartComposer)
            // The replaceable group keyed 167853926 holds the client's slot. A new LoginWebClient
            // is stored on first composition and whenever url changes, so recompositions with the
            // same URL reuse one client and a new URL gets a fresh one.
            restartComposer.startReplaceableGroup(167853926)
            val urlChanged = restartComposer.changed(url)
            var remembered = restartComposer.rememberedValue()
            if (urlChanged || remembered === Composer.Empty) {
                remembered = LoginWebClient()
                restartComposer.updateRememberedValue(remembered)
            }
            val webClient = remembered as LoginWebClient
            restartComposer.endReplaceableGroup()
            // The scaffold gets a background colored from the theme palette, a top bar lambda
            // keyed 1143970028 and a body lambda keyed -1544219389. These keys match the trace
            // keys in ScreenComposable and ContentComposable. The remaining slots are null, false
            // or 0L, and the last three ints are passed through as flags.
            ScreenScaffold.render(
                BackgroundModifiers.withBackground(
                    LayoutModifier.NONE,
                    ThemeLocals.current(ThemeKeys.palette, restartComposer, ThemeKeys.paletteFlags).backgroundColor()
                ),
                ComposableLambdas.wrap(restartComposer, 1143970028, ScreenComposable(this)),
                null,
                ComposableLambdas.wrap(restartComposer, -1544219389, ContentComposable(pageState, navigator, webClient)),
                null,
                null,
                false,
                false,
                null,
                null,
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                0L,
                restartComposer,
                3120,
                0,
                262132
            )
            // Closes the section opened by the traceEventStart above.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup gives null when the body read nothing that can invalidate it. Otherwise
        // the lambda calls content again with bit 1 of changed set, passed through
        // ChangedFlags.update.
        restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
            content(nextComposer, ChangedFlags.update(changed or 1))
        }
    }

    /**
     * Companion state is shared by every screen instance. The counters are plain static vars with
     * no synchronization, and both string helpers are private and reached only through content.
     */
    companion object {
        /**
         * Exposed to Java callers as a static field holding 0.
         */
        @JvmField
        val INITIAL_VALUE: Int = 0

        /**
         * Read by decodeName from index 4 - offset*4. Every call here passes length 0, so
         * decodeName builds one byte and never indexes this array.
         */
        private val NAME_BYTES = byteArrayOf()
        private const val NAME_SEED = 117

        // Control-flow counters
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var flowCounterA = 0
        private var flowCounterB = 1

        /**
         * When alphabet is non-null, each entry is mapped through a reflective call to form the
         * lookup table. When it is null, table stays null.
         */
        private val alphabet: CharArray? = charArrayOf()
        /**
         * Mapped through the same cached reflective method as the alphabet entries; the resulting
         * char's code is the grid width used in every row and column calculation.
         */
        private val gridKey = '\u54b2'

        // Decodes an obfuscated string; the result is stored in out[0].
        private fun decodeString(offset: Byte, length: Int, chars: CharArray, out: Array<Any?>) {
            var count = length
            val state = GridCipherState()
            val source = alphabet
            val table: CharArray? = if (source == null) {
                source
            } else {
                val mapped = CharArray(source.size)
                for (index in source.indices) {
                    // Each entry goes through a static method found by reflection and cached under
                    // 592732776, so the class load and decodeName run once per process. The catch
                    // unwraps the cause so the callee's own exception reaches the caller.
                    mapped[index] = try {
                        val args = arrayOf<Any?>(source[index].code)
                        var method = ReflectionCache.methodCache.get(592732776)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(592732776, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                mapped
            }
            // Same cached method as the alphabet mapping, applied to gridKey.
            val gridSize = try {
                val args = arrayOf<Any?>(gridKey.code)
                var method = ReflectionCache.methodCache.get(592732776)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(592732776, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(count)
            // For an odd count, the last char is done first and count drops by one, so the pair
            // loop only sees whole pairs. For example, length 5 sets result[4] here and leaves
            // pairs 0-1 and 2-3.
            if (count % 2 != 0) {
                count--
                result[count] = (chars[count].code - offset).toChar()
            }
            if (count > 1) {
                val startStep = decodeCounterA + 95
                decodeCounterB = startStep % 128
                state.position = 0
                while (state.position < count) {
                    state.first = chars[state.position]
                    state.second = chars[state.position + 1]
                    // Equal chars in a pair skip the grid and are only shifted down by offset.
                    if (state.first == state.second) {
                        result[state.position] = (state.first.code - offset).toChar()
                        result[state.position + 1] = (state.second.code - offset).toChar()
                    } else {
                        // A reflective helper gets state several times and gridSize, and returns
                        // an int. The row and column fields read below are not assigned in this
                        // method before this point, so their values come from state.
                        val located = try {
                            val args = arrayOf<Any?>(
                                state, state, gridSize.code, state, state, gridSize.code, state,
                                state, gridSize.code, state, state, gridSize.code, state
                            )
                            var method = ReflectionCache.methodCache.get(-40273166)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName((NAME_SEED and 0xbf).toByte(), 0, 0, name)
                                method = owner.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methodCache.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same-column case. The first index comes from another cached helper, and
                        // the second is row times width plus column: with width 5, row 2 and
                        // column 3, that is 13.
                        if (located == state.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, gridSize.code, gridSize.code, state, state,
                                    gridSize.code, gridSize.code, state, gridSize.code, state
                                )
                                var method = ReflectionCache.methodCache.get(2034981593)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(51, 0, 0, name)
                                    method = owner.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * gridSize.code + state.secondColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            val rowStep = decodeCounterB + 47
                            decodeCounterA = rowStep % 128
                            state.firstColumn = (state.firstColumn + gridSize.code - 1) % gridSize.code
                            state.secondColumn = (state.secondColumn + gridSize.code - 1) % gridSize.code
                            val firstIndex = state.firstRow * gridSize.code + state.firstColumn
                            val secondIndex = state.secondRow * gridSize.code + state.secondColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * gridSize.code + state.secondColumn
                            val secondIndex = state.secondRow * gridSize.code + state.firstColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        }
                    }
                    state.position += 2
                }
            }
            // decodeCounterA is not written inside this loop, so xorStep and the chosen branch
            // stay the same on every pass. The even branch advances index by 31 and leaves the
            // chars in between unmasked.
            var index = 0
            while (index < result.size) {
                val xorStep = decodeCounterA + 15
                decodeCounterB = xorStep % 128
                if (xorStep % 2 == 0) {
                    result[index] = (result[index].code xor 0x6295).toChar()
                    index += 31
                } else {
                    result[index] = (result[index].code xor 0x359a).toChar()
                    index++
                }
            }
            val text = String(result)
            val endStep = decodeCounterA + 93
            decodeCounterB = endStep % 128
            if (endStep % 2 == 0) {
                throw NullPointerException()
            }
            out[0] = text
        }

        // Builds a reflective method name from NAME_BYTES.
        private fun decodeName(seed: Byte, length: Int, offset: Int, out: Array<Any?>) {
            val bytes = NAME_BYTES
            var value = 118 - seed
            val size = length * 4 + 1
            var index = 4 - offset * 4
            val result = ByteArray(size)
            var position = 0
            if (bytes == null) {
                value += size
                index++
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == size) {
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                value += bytes[index]
                index++
                position = next
            }
        }
    }
}
