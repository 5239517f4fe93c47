/*
 * Builds the scaffold body: a full-size Box that hosts a WebPage for the page state, navigator and
 * LoginWebClient chosen by AccountLoginWebScreen.content. invoke forwards to render, which emits
 * the Box node step by step. It sets the measure policy, the composition locals and the key hash
 * through a NodeUpdater, then dispatches the web page with a JavaScript-enabling setup callback, a
 * no-op release callback and the client. Trace section names come from a pair-based helper in the
 * companion, used only while tracing.
 */
package app

import o.BoxContentScope
import android.webkit.WebView
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Holds the three values picked in AccountLoginWebScreen.content. A new instance is created on
 * each run of content and wrapped under key -1544219389.
 */
internal class ContentComposable(
    private val pageState: WebPageState,
    private val navigator: WebPageNavigator,
    private val webClient: LoginWebClient
) : (ScaffoldPadding, Composer, Int) -> Unit {

    /**
     * padding is passed to render, but render never applies it to the Box.
     */
    override fun invoke(padding: ScaffoldPadding, composer: Composer, changed: Int) {
        val step = flowCounterB + 71
        flowCounterA = step % 128
        render(padding, composer, changed)
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * The mask 0x51 tests bit 0 and bits 4 and 6. changed = 16 with a skipping composer skips the
     * whole body, while changed = 17 sets the force bit and renders.
     */
    fun render(padding: ScaffoldPadding, composer: Composer, changed: Int) {
        val entryStep = flowCounterA + 31
        flowCounterB = entryStep % 128
        if ((changed and 0x51) == 16 && composer.skipping) {
            val skipStep = flowCounterB + 87
            flowCounterA = skipStep % 128
            composer.skipToGroupEnd()
            if (skipStep % 2 != 0) {
                throw NullPointerException()
            }
            return
        }
        if (isTraceInProgress()) {
            val encoded = charArrayOf()
            val traceName = arrayOfNulls<Any>(1)
            decodeString(encoded, 99, traceName)
            traceEventStart(-1544219389, changed, -1, (traceName[0] as String).intern())
        }
        val boxModifier = SizeModifiers.fillMax(LayoutModifier.NONE)
        val state = pageState
        val pageNavigator = navigator
        val client = webClient
        // Three replaceable groups and one reusable node open between here and the WebPage call,
        // and close in reverse order at the end. Every start must keep its matching end, or the
        // slot table goes out of step for the whole scaffold.
        composer.startReplaceableGroup(733328855)
        val measurePolicy = BoxLayout.rememberPolicy(Alignments.presets.defaultAlignment(), false, composer, 0)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = CompositionKeys.currentKeyHash(composer)
        val localMap = composer.currentCompositionLocalMap
        val nodeFactory = UiNode.defaults.factory()
        val materialized = ModifierMaterializer.materialize(boxModifier)
        // The applier is only reported when it is not an Applier; the node is still created or
        // reused below.
        if (composer.applier !is Applier<*>) {
            val applierStep = flowCounterA + 77
            flowCounterB = applierStep % 128
            CompositionKeys.reportInvalidApplier()
        }
        composer.startReusableNode()
        // On first insertion a node is built from nodeFactory. On later passes the existing node
        // at this position is reused.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val updater = NodeUpdater.of(composer)
        NodeUpdater.set(updater, measurePolicy, UiNode.defaults.setPolicy())
        NodeUpdater.set(updater, localMap, UiNode.defaults.setLocals())
        val setKeyHash = UiNode.defaults.setKeyHash()
        // The key hash is stored and applied on insertion, or when the remembered hash differs. An
        // unchanged hash on recomposition does no work.
        if (updater.inserting || updater.rememberedValue() != keyHash) {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, setKeyHash)
        }
        // Runs the modifier materialized from the full-size Box modifier against this composer.
        materialized.invoke(SkippableComposer.box(SkippableComposer.create(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val boxScope = BoxScopes.instance as BoxContentScope
        val webModifier = SizeModifiers.fillMax(LayoutModifier.NONE)
        val configure: (WebView) -> Unit = WebViewSettingsInit
        val release: (WebViewHandle) -> Unit = NoopListConsumer
        val pageClient: WebPageClient = client
        // Arguments travel in one array: page state, a full-size modifier, false, navigator, the
        // JavaScript setup, null, the no-op release, the client, null, the composer and two flag
        // ints. The two keys passed after the array are negatives of each other.
        WebPage.dispatch(
            arrayOf<Any?>(state, webModifier, false, pageNavigator, configure, null, release, pageClient, null, composer, 1597872, 288),
            1763523141,
            -1763523141,
            1597872
        )
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Closes the trace section opened at the start of render.
        if (isTraceInProgress()) {
            val traceStep = flowCounterB + 27
            flowCounterA = traceStep % 128
            traceEventEnd()
        }
        val exitStep = flowCounterA + 85
        flowCounterB = exitStep % 128
        if (exitStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Counters and round keys are static and shared by every ContentComposable, with no
     * synchronization.
     */
    companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val NAME_SEED = 58

        // Control-flow counters
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var flowCounterA = 0
        private var flowCounterB = 1

        /**
         * Four 16-bit round keys. A and C are XORed with a 64-bit constant and cut to a char
         * before they are mixed in. B and D go unchanged to the reflective combiner.
         */
        private val roundKeyA = '\u58d7'
        private val roundKeyB = '\u0b6e'
        private val roundKeyC = '\ud331'
        private val roundKeyD = '\u7bba'

        // Decodes an obfuscated string two characters at a time; the result is stored in out[0].
        private fun decodeString(chars: CharArray, length: Int, out: Array<Any?>) {
            val state = PairCipherState()
            val result = CharArray(chars.size)
            state.index = 0
            val pair = CharArray(2)
            blocks@ while (true) {
                if (state.index >= chars.size) {
                    out[0] = String(result, 0, length)
                    return
                }
                pair[0] = chars[state.index]
                pair[1] = chars[state.index + 1]
                var sum = 58224
                var round = 0
                while (true) {
                    if (round >= 16) {
                        result[state.index] = pair[0]
                        result[state.index + 1] = pair[1]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.methodCache.get(-1313859182)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-1313859182, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        continue@blocks
                    }
                    val roundStep = decodeCounterA + 7
                    decodeCounterB = roundStep % 128
                    val low = pair[1]
                    // Each half-round mixes the other half as (x + sum) xor ((x shl 4) + key).
                    // That value, x ushr 5 and the next key go to a cached reflective combiner,
                    // together with the half being replaced.
                    val mixedLow = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (roundKeyC.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedLow = pair[0].code ushr 5
                    val keyD = roundKeyD
                    val newLow = try {
                        val args = arrayOf<Any?>(low.code, mixedLow, shiftedLow, keyD.code)
                        var method = ReflectionCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[1] = newLow
                    val high = pair[0]
                    // Same step for the high half, now using the new low half and keys A and B.
                    val mixedHigh = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (roundKeyA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedHigh = pair[1].code ushr 5
                    val keyB = roundKeyB
                    val newHigh = try {
                        val args = arrayOf<Any?>(high.code, mixedHigh, shiftedHigh, keyB.code)
                        var method = ReflectionCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newHigh
                    sum -= 40503
                    round++
                    val endStep = decodeCounterA + 33
                    decodeCounterB = endStep % 128
                }
            }
        }

        // Builds a reflective method name from NAME_BYTES.
        private fun decodeName(start: Int, length: Short, offset: Short, out: Array<Any?>) {
            var index = start * 2 + 4
            var position = -1
            val size = 1 - length * 4
            var value = 72 - offset * 4
            val bytes = NAME_BYTES
            val result = ByteArray(size)
            val last = size - 1
            if (bytes == null) {
                index++
                value += -last
            }
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = bytes[index]
                index++
                value += -delta
            }
        }
    }
}
