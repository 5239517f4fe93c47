/*
 * Composable content lambda that lays out a full-size column holding one primary button for
 * confirming a period choice. invoke hands the Composer to render. When Compose reports nothing
 * changed, render skips. Otherwise it builds or reuses the column node, sets its measure policy,
 * composition locals and key hash, and emits the button. The button is enabled only when the
 * selected PeriodItemModel has a non-empty description. Its click handler is remembered per
 * VignetteScreen and ItemState pair. Companion counters are stepped modulo 128 along the way, and
 * decodeString supplies the trace section name through reflective helper calls.
 */
package o

import common.ButtonState
import core.ItemState
import app.VignetteScreen

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.businessmodel.vignette.model.PeriodItemModel
import ro.fenbeto.pay.R

/**
 * item supplies the description that decides the button state. owner is handed to the click
 * handler. Both also serve as keys for remembering that handler.
 */
internal class PeriodSelectContent(
    private val item: ItemState<PeriodItemModel>,
    private val owner: VignetteScreen
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Both paths call render with the same composer and changed values; the counter step only
     * updates stateB.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val next = counter + 79
        stateB = next % 128
        if (next % 2 == 0) {
            render(composer, changed)
            val trap = 29 / 0
        } else {
            render(composer, changed)
        }
    }

    fun render(composer: Composer, changed: Int) {
        // The mask keeps the low bits of changed. A result of 2 while composer.skipping is true
        // means no input needs recomposing, so the whole group is skipped and the earlier output
        // stays.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            val next = stateB + 3
            counter = next % 128
        } else {
            // Tracing runs only while a trace is active. The section name comes from decodeString,
            // which writes its result into os[0].
            if (isTraceInProgress()) {
                val os = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 51361, os)
                traceEventStart(-605679833, changed, -1, (os[0] as java.lang.String).intern())
                val next = counter + 31
                stateB = next % 128
            }
            val modifier = ModifierSize.fill(LayoutModifier.EMPTY)
            val state = item
            val screen = owner
            // The groups opened here are closed in reverse order at the end of render: -287754184,
            // then 2058660585, the node, -1323940314 and -483455358. Compose needs every start
            // matched by an end.
            composer.startReplaceableGroup(-483455358)
            val measurePolicy = ColumnLayout.measurePolicy(
                Arrangements.vertical(),
                Alignments.horizontal(),
                composer,
                0
            )
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = CompositionHelpers.currentKeyHash(composer)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val nodeFactory = LayoutUiNode.nodeFactory()
            val materializer = ModifierMaterializer.materializerOf(modifier)
            // The column node needs a real Applier; otherwise invalidApplier is called before any
            // node work.
            if (composer.applier !is Applier<*>) {
                CompositionHelpers.invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new node is created from nodeFactory; on recomposition the
            // existing node is reused through useNode.
            if (composer.inserting) {
                val next = counter + 73
                stateB = next % 128
                if (next % 2 == 0) {
                    composer.createNode(nodeFactory)
                    val length = (null as Array<Any>?)!!.size
                } else {
                    composer.createNode(nodeFactory)
                }
                val after = stateB + 77
                counter = after % 128
            } else {
                composer.useNode()
            }
            val updater = NodeUpdater.of(composer)
            NodeUpdater.set(updater, measurePolicy, LayoutUiNode.setMeasurePolicy())
            NodeUpdater.set(updater, currentCompositionLocalMap, LayoutUiNode.setCompositionLocals())
            val setKeyHash = LayoutUiNode.setCompositeKeyHash()
            // The key hash is written to the node only on insert or when it differs from the
            // remembered value, so unchanged recompositions skip the update.
            if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
                updater.updateRememberedValue(compositeKeyHash)
                updater.apply(compositeKeyHash, setKeyHash)
            }
            // Applies the full-size modifier to the node before the column's children are emitted.
            materializer.invoke(
                SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer)),
                composer,
                0
            )
            composer.startReplaceableGroup(2058660585)
            val scope = ColumnScopeImpl.INSTANCE
            val text = TextResources.stringOf(R.string.vignette_select_button)
            val buttonModifier = ModifierPadding.padding(LayoutModifier.EMPTY, Dimensions.dp(20.0f))
            val buttonState: ButtonState
            // For example, a description such as "1 month" gives Enabled, while an empty
            // description gives Disabled.
            if (state.value().description != "") {
                val next = stateB + 69
                counter = next % 128
                if (next % 2 != 0) {
                    buttonState = ButtonState.Enabled
                    val trap = 84 / 0
                } else {
                    buttonState = ButtonState.Enabled
                }
            } else {
                buttonState = ButtonState.Disabled
            }
            composer.startReplaceableGroup(-287754184)
            // The click lambda is rebuilt only when composer.changed reports a new screen or
            // state, or when nothing has been remembered yet. Otherwise the cached
            // PeriodSelectClick is reused, so the button keeps the same callback across
            // recompositions.
            val screenChanged = composer.changed(screen)
            val stateChanged = composer.changed(state)
            var remembered = composer.rememberedValue()
            if (screenChanged or stateChanged || remembered == Composer.Empty) {
                remembered = PeriodSelectClick(screen, state)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onSelect = remembered as () -> Unit
            composer.endReplaceableGroup()
            PrimaryButtons.button(text, buttonModifier, buttonState, onSelect, composer, 48, 0)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // This closes the trace section opened at the start of render, under the same
            // isTraceInProgress check.
            if (isTraceInProgress()) {
                val next = counter + 5
                stateB = next % 128
                traceEventEnd()
            }
        }
    }

    companion object {
        /**
         * Every update to these four fields takes a result modulo 128. Starting from 0 or 1 and
         * adding positive steps, they stay within 0..127.
         */
        private var stateA: Int = 0
        private var nextCounter: Int = 1
        private var counter: Int = 0
        private var stateB: Int = 1
        /**
         * This is xor-combined with a second constant to form the operand applied to each value in
         * the first decoding pass.
         */
        private const val rotationKey = 6_743_955_741_349_379_991L

        // Decodes cs through reflectively resolved helper methods and stores the result in os[0].
        private fun decodeString(cs: CharArray, seed: Int, os: Array<Any?>) {
            // DecoderState holds the running key, seeded from seed, and the index that the
            // reflective helpers read and move.
            val state = DecoderState()
            state.key = seed
            val ls = LongArray(cs.size)
            state.index = 0
            while (state.index < cs.size) {
                val next = nextCounter + 3
                stateA = next % 128
                val index = state.index
                val c = cs[state.index]
                val longValue: Long = try {
                    // Each helper method is resolved once through DecoderMethods.loadClass and
                    // getMethod, then cached in methodCache under a fixed key for later calls.
                    var method = DecoderMethods.methodCache[1402162071]
                    if (method == null) {
                        method = (DecoderMethods.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        DecoderMethods.methodCache[1402162071] = method
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflective calls wrap failures; the cause, when present, is rethrown so
                    // callers see the helper's own exception.
                    throw e.cause ?: e
                }
                // The parity of the stepped counter chooses between remainder and xor with the
                // combined constant.
                if (next % 2 != 0) {
                    ls[index] = longValue % (rotationKey xor -0x11e10fedc38ae632L)
                } else {
                    ls[index] = longValue xor (rotationKey xor -0x11e10fedc38ae632L)
                }
                // Nothing else in this loop changes state.index, so the loop ends only once this
                // helper has advanced it past the last character.
                try {
                    var method = DecoderMethods.methodCache[-1754542114]
                    if (method == null) {
                        method = (DecoderMethods.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DecoderMethods.methodCache[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass narrows each long to a char, again relying on the same helper to
            // move state.index forward.
            val result = CharArray(ls.size)
            state.index = 0
            val next = stateA + 99
            nextCounter = next % 128
            while (state.index < cs.size) {
                result[state.index] = ls[state.index].toInt().toChar()
                try {
                    var method = DecoderMethods.methodCache[-1754542114]
                    if (method == null) {
                        method = (DecoderMethods.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DecoderMethods.methodCache[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The decoded text is handed back through os[0] instead of as a return value.
            os[0] = String(result)
        }
    }
}
