/*
 * Emits a column layout node through the Compose composer and fills it with the items of a
 * BytesContent, using the current value of a ValueState list and the ScreenOptions. invoke
 * delegates to render. render may skip when the composer is skipping, or open a trace section
 * whose label comes from decode. It then creates or reuses the node, applies measure rule,
 * composition locals and key hash, and calls BytesContent.items inside nested replaceable groups.
 * The companion counters are shared by all instances and rewritten on each call. decode builds its
 * text through reflectively loaded helper methods that are cached in MethodCache.
 */
package o

import shared.ValueState

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Holds the three values that render hands to BytesContent.items; as a Function2 it is called with
 * a composer and an int that render uses for its skip test and its trace event.
 */
internal class BytesContentLambda(
    private val bytes: BytesContent,
    private val entries: ValueState<List<EntryModel.Item>>,
    private val options: ScreenOptions
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        // Counter arithmetic: odd results take a branch that always throws.
        val first = branchSeed + 121
        // The modulo keeps branchCounter within 0..127; with the initial branchSeed of 1, first is
        // 122 and branchCounter becomes 122.
        branchCounter = first % 128
        render(composer, i)
        if (first % 2 != 0) {
            throw NullPointerException()
        }
        val second = branchSeed + 117
        branchCounter = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun render(composer: Composer, i: Int) {
        val entry = branchSeed + 103
        branchCounter = entry % 128
        // The counter's parity picks the mask: for an even entry, i = 2 passes because 2 and 0xb
        // is 2, while i = 3 gives 3 and fails; for an odd entry, i = 5 passes because 5 and 0x67
        // is 5.
        val maySkip = if (entry % 2 != 0) (i and 0x67) == 5 else (i and 0xb) == 2
        // A skip needs both the mask test and a skipping composer; returning here keeps the
        // previously composed group and opens no trace section.
        if (maySkip && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val trace = branchSeed + 19
            branchCounter = trace % 128
            val decoded = arrayOfNulls<Any>(1)
            // Only the seed given to decode depends on the counter's parity; the resulting label
            // is read back from decoded[0].
            if (trace % 2 != 0) {
                decode(charArrayOf(), 339, decoded)
            } else {
                decode(charArrayOf(), 3313, decoded)
            }
            // Paired with the traceEventEnd at the end of render, which is guarded by the same
            // isTraceInProgress check.
            traceEventStart(393794319, i, -1, (decoded[0] as String).intern())
        }
        val content = this.bytes
        val available = this.entries
        val background = this.options
        // This group, the one below it, the node and the inner group are all closed in reverse
        // order at the end of render; changing that order would unbalance the composer's groups.
        composer.startReplaceableGroup(-483455358)
        val modifier = NodeModifier.EMPTY as NodeModifier
        // Measure rule for children stacked from the top and aligned at the start.
        val measureRule: MeasureRule = ColumnRules.measureRule(
            VerticalArrangements.INSTANCE.top(),
            HorizontalAlignments.INSTANCE.start(),
            composer,
            0
        )
        composer.startReplaceableGroup(-1323940314)
        // Kept so that the node's key hash is rewritten only when it differs from the remembered
        // value.
        val keyHash = ComposerSupport.compositeKeyHash(composer)
        val localValues: LocalValues = composer.currentCompositionLocalMap
        val factory: Function0<UiNode> = UiNode.NODE_OPS.factory()
        val materializer: Function3<SkippableUpdate<UiNode>, Composer, Int, Unit> = NodeMaterializer.of(modifier)
        if (composer.applier !is Applier<*>) {
            val check = branchCounter + 65
            branchSeed = check % 128
            ComposerSupport.invalidApplier()
            if (check % 2 == 0) {
                throw NullPointerException()
            }
        }
        composer.startReusableNode()
        // While inserting, a new node is built from factory; otherwise the node already at this
        // position is reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val updater: Composer = NodeUpdater.create(composer)
        NodeUpdater.set(updater, measureRule, UiNode.NODE_OPS.setMeasureRule())
        NodeUpdater.set(updater, localValues, UiNode.NODE_OPS.setLocals())
        val setKeyHash: Function2<UiNode, Int, Unit> = UiNode.NODE_OPS.setKeyHash()
        // On reuse, the key hash is applied only when the remembered value differs. While
        // inserting, it is always stored and applied.
        if (!updater.inserting) {
            val check = branchCounter + 65
            branchSeed = check % 128
            if (updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
        } else {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, setKeyHash)
        }
        // Applies the empty modifier to the node through the materializer.
        materializer.invoke(SkippableUpdate.box(SkippableUpdate.create(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val scope = ColumnScopeImpl.INSTANCE as ColumnScopeApi
        // The last argument ORs ScreenOptions.$stable shifted left by 3 with 8; if $stable is 0
        // the value is 8.
        BytesContent.items(content, available.current(), background, composer, ScreenOptions.`$stable` shl 3 or 8)
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            val end = branchCounter + 123
            branchSeed = end % 128
            traceEventEnd()
        }
    }

    /**
     * These counters are static, so every instance and every call reads and overwrites the same
     * values.
     */
    companion object {
        private var decodeTurn = 0
        private var decodeStep = 1
        private var branchCounter = 0
        private var branchSeed = 1
        private var decodeKey = -8620206178609244023L

        // Decodes an obfuscated string through reflectively resolved helper methods.
        private fun decode(chars: CharArray, seed: Int, out: Array<Any?>) {
            // CipherState carries seed and index into each helper call; nothing here increments
            // state.index, so each loop ends only when the second helper changes it.
            val state = CipherState()
            state.seed = seed
            val codes = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val step = decodeTurn + 51
                decodeStep = step % 128
                val index = state.index
                val c = chars[state.index]
                val value = try {
                    // Each helper is looked up once by its integer key and cached in MethodCache
                    // for later calls.
                    var method: Any? = MethodCache.methods.get(1402162071)
                    if (method == null) {
                        method = (MethodCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        MethodCache.methods.put(1402162071, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Rethrows the helper's own exception when reflection wrapped it, and
                    // otherwise the caught one.
                    throw e.cause ?: e
                }
                // Each code from the first helper is XORed with decodeKey, which is itself XORed
                // with the fixed constant.
                codes[index] = value xor (decodeKey xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    var method: Any? = MethodCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(codes.size)
            // Index is reset so the second pass walks the same positions again.
            state.index = 0
            while (state.index < chars.size) {
                val step = decodeTurn + 55
                decodeStep = step % 128
                // toInt then toChar keeps only the low 16 bits of each code; 0x41L becomes 'A'.
                result[state.index] = codes[state.index].toInt().toChar()
                try {
                    var method: Any? = MethodCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
            }
            val text = String(result)
            val step = decodeStep + 21
            decodeTurn = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            // The caller reads the built text from out[0].
            out[0] = text
        }
    }
}
