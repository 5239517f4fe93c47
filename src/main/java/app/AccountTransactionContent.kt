/*
 * Renders one account transaction row as a Compose content lambda. invoke hands straight to
 * content, which builds a rounded, themed card modifier, opens a column layout node and places a
 * clickable BeneficiaryCard filled from the item held in available, together with index and
 * selected. The replaceable groups and the node open and close in strict nested order, so every
 * start is matched before content returns. The companion's decode only produces the label for the
 * optional trace event.
 */
package app

import o.LayerModifiers
import o.SkippableUpdates
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ro.fenbeto.commons.model.AccountTransactionModel
import java.lang.reflect.Method

/**
 * The card text comes from available.item(), while module and function are passed on to the click
 * action.
 */
internal class AccountTransactionContent(
    private val available: ItemHolder<AccountTransactionModel>,
    private val index: Int, private val selected: Boolean,
    private val module: TransactionActionHandler,
    private val function: () -> Unit) :
    (AccountTransactionModel, Composer, Int) -> Unit {
    override fun invoke(
        model: AccountTransactionModel,
        composer: Composer,
        changed: Int
    ) {
        content(model, composer, changed)
    }

    fun content(model: AccountTransactionModel, composer: Composer, changed: Int) {
        // When the masked changed bits equal 16 and the composer reports skipping, the earlier
        // output is kept and nothing below runs, tracing included.
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The label is built only while tracing is active, and traceEventEnd is guarded the same
        // way so the start and end stay paired.
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 61813, out)
            traceEventStart(300579283, changed, -1, (out[0] as String).intern())
        }
        // Modifiers apply from the innermost call outward: 5dp padding, full width, 83dp height, a
        // default layer, a 10dp rounded clip, then the themed background, so the background is cut
        // to the rounded shape.
        val modifier = BackgroundModifiers.background(
            ClipModifiers.clip(
                LayerModifiers.layer(
                    SizeModifiers.height(
                        SizeModifiers.fillWidth(
                            PaddingModifiers.padding(ViewModifier.Empty as ViewModifier, 0.0f, Dimens.dp(5.0f), 1)
                        ),
                        Dimens.dp(83.0f)
                    ),
                    0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                ),
                Shapes.rounded(Dimens.dp(10.0f)) as ViewShape
            ),
            ThemeColors.resolve(ThemeTokens.color, composer, ThemeTokens.scheme).toColor()
        )
        val arrangement = Arrangements.DEFAULT.top() as Arrangements.Vertical
        // This group and the next one are closed by the last two endReplaceableGroup calls, in
        // reverse order.
        composer.startReplaceableGroup(-483455358)
        val measurePolicy = ColumnLayout.measurePolicy(arrangement, Alignments.DEFAULT.start(), composer, 6)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = Compositions.currentKeyHash(composer)
        val localMap = composer.currentCompositionLocalMap
        val nodeFactory = UiNode.Factory.constructor()
        val materializer = Materializers.materializerOf(modifier)
        if (composer.applier !is Applier<*>) {
            Compositions.invalidApplier()
        }
        composer.startReusableNode()
        // A layout node is created only on first insertion; on recomposition the existing node is
        // reused and then updated.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val updater = NodeUpdater.of(composer)
        NodeUpdater.set(updater, measurePolicy, UiNode.Factory.setMeasurePolicy())
        NodeUpdater.set(updater, localMap, UiNode.Factory.setLocalMap())
        val setKeyHash = UiNode.Factory.setKeyHash()
        // The key hash is written on insertion and afterwards only when it differs from the
        // remembered value, so an unchanged hash skips setKeyHash.
        if (updater.inserting) {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, setKeyHash)
        } else if (updater.rememberedValue() != keyHash) {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, setKeyHash)
        }
        materializer.invoke(SkippableUpdates.box(SkippableUpdates.create(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val scope = ColumnScopes.INSTANCE as ColumnContentScope
        // Clicking the card runs AccountTransactionClickAction built from module and function.
        BeneficiaryCard.render(
            ClickModifiers.clickable(
                ViewModifier.Empty as ViewModifier,
                0L, 0L,
                AccountTransactionClickAction(module, function),
                composer, 6, 3
            ),
            available.item().alias,
            available.item().beneficiaryName,
            available.item().beneficiaryIban,
            index, selected, composer, 0
        )
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private var seed: Long = -8711185199061348531L

        // Rebuilds a string from an encoded char array through reflectively loaded transforms.
        private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            // state carries key and index into the reflective methods, and each loop ends only
            // when the step method moves state.index up to chars.size.
            val state = DecodeState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            try {
                while (state.index < chars.size) {
                    val position = state.index
                    val c = chars[state.index]
                    // Each method is looked up once and then reused from ClassRegistry.methodCache
                    // under its integer key.
                    var transform = ClassRegistry.methodCache[1402162071]
                    if (transform == null) {
                        transform = (ClassRegistry.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ClassRegistry.methodCache[1402162071] = transform
                    }
                    val value = (transform as Method).invoke(null, c.code, state, state) as Long
                    // Each long is masked by seed xor a fixed constant before it is stored.
                    values[position] = value xor (seed xor -0x11e10fedc38ae632L)
                    var step = ClassRegistry.methodCache[-1754542114]
                    if (step == null) {
                        step = (ClassRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ClassRegistry.methodCache[-1754542114] = step
                    }
                    (step as Method).invoke(null, state, state)
                }
                val result = CharArray(values.size)
                state.index = 0
                while (state.index < chars.size) {
                    // Only the low 16 bits of each long survive the conversion to Char.
                    result[state.index] = values[state.index].toInt().toChar()
                    var step = ClassRegistry.methodCache[-1754542114]
                    if (step == null) {
                        step = (ClassRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ClassRegistry.methodCache[-1754542114] = step
                    }
                    (step as Method).invoke(null, state, state)
                }
                out[0] = String(result)
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException, so the underlying
                // cause is rethrown when present.
                throw e.cause ?: e
            }
        }
    }
}
