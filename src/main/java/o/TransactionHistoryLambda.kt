/*
 * Emits a column layout node, aligned top and start, that holds one SectionHeader for the
 * transaction history string. The header's click handler is a TransactionHistoryClickLambda that
 * is remembered per owner. Groups, the reusable node and the updater calls follow Compose's node
 * protocol, so each start has a matching end in reverse order. The trace section name comes from
 * decodeString, which rewrites every char after a four-char prefix through a reflectively resolved
 * helper that shares a CharDecoderState.
 */
package o

import app.Updaters
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * The owner is the only captured value and is used solely to build the click handler.
 */
internal class TransactionHistoryLambda(
    private val owner: TransactionHistoryScreen,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        read(composer, changed)
    }

    fun read(
        composer: Composer,
        changed: Int,
    ) {
        // This is the same skip check as the content lambda: masked bits equal to 2 on a skipping
        // composer skip the whole group.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-433285648, changed, -1, decodeString(charArrayOf(), 0).intern())
            }
            val currentOwner = this.owner
            // Opens the outermost group, which is closed by the last endReplaceableGroup before
            // tracing ends.
            composer.startReplaceableGroup(-483455358)
            val modifier = BaseModifier.instance
            // The column policy stacks children from the top and aligns them to the start edge.
            val measurePolicy =
                ColumnLayout.measurePolicy(
                    VerticalArrangements.instance.top(),
                    HorizontalAlignments.instance.start(),
                    composer,
                    0,
                )
            composer.startReplaceableGroup(-1323940314)
            // The key hash, composition locals, node factory and modifier materializer are all
            // captured before the node is started, because they are applied to it afterwards.
            val compositeKeyHash = ComposeNodes.currentKeyHash(composer)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val factory = UiNode.companion.nodeConstructor()
            val skippableContent = LayoutMaterializer.materializerOf(modifier)
            if (composer.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            composer.startReusableNode()
            // On first insertion a new node is created from the factory; on recomposition the
            // existing node is reused in place.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = Updaters.of(composer)
            // The measure policy and locals are pushed through the updater on every pass, so
            // changes reach the existing node.
            Updaters.set(updater, measurePolicy, UiNode.companion.setMeasurePolicy())
            Updaters.set(updater, currentCompositionLocalMap, UiNode.companion.setCompositionLocals())
            val setCompositeKeyHash = UiNode.companion.setCompositeKeyHash()
            // Store the key hash on the node only when it is new or has changed.
            if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
                updater.updateRememberedValue(compositeKeyHash)
                updater.apply(compositeKeyHash, setCompositeKeyHash)
            }
            // Applies the materialized modifier content to the current node through a wrapped
            // updater.
            skippableContent(NodeUpdater.wrap(NodeUpdater.create(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val columnScope = ColumnScopes.instance
            composer.startReplaceableGroup(1204419825)
            // The handler is rebuilt only when the owner changed or nothing was stored yet, with
            // Composer.Empty marking the first pass; otherwise the remembered instance is reused,
            // so SectionHeader receives the same object.
            val ownerChanged = composer.changed(currentOwner)
            var onClick = composer.rememberedValue()
            if (ownerChanged || onClick == Composer.Empty) {
                val action = TransactionHistoryClickLambda(currentOwner)
                composer.updateRememberedValue(action)
                onClick = action
            }
            val clickAction = onClick as () -> Unit
            composer.endReplaceableGroup()
            // Passes the transaction history string resource, the remembered click action and the
            // default header style; the remaining arguments keep their defaults.
            SectionHeader.render(
                ro.fenbeto.pay.R.string.transaction_history,
                null,
                0.0f,
                clickAction,
                HeaderDefaults.instance.defaultStyle(),
                0,
                0L,
                null,
                0L,
                0L,
                0,
                0,
                composer,
                24576,
                0,
                4070,
            )
            // Closes the groups in reverse order: inner content, then node, then the layout group,
            // then the outer group.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    companion object {
        /**
         * Passed unchanged to the helper as its key, and XORed with a second constant for prepare.
         */
        private const val TRACE_KEY: Long = -5952556973979060902L

        // Decodes the trace name through reflectively resolved helper methods.
        private fun decodeString(
            chars: CharArray,
            start: Int,
        ): String {
            // The shared state carries position and offset into the helper calls; the loop never
            // increments position itself, so it advances only through the second helper.
            val state = CharDecoderState()
            val decoded = CharDecoderState.prepare(TRACE_KEY xor 0xc2633718d77256e4UL.toLong(), chars, start)
            // The first four chars form a repeating key prefix, so decoding starts at index 4.
            state.position = 4
            while (state.position < decoded.size) {
                // The offset counts from the end of the prefix; for example, position 6 gives
                // offset 2.
                state.offset = state.position - 4
                val index = state.position
                // Each char is XORed with the prefix char at position % 4; for example, position 6
                // uses decoded[2].
                val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = TRACE_KEY
                val decodedChar =
                    try {
                        var method = ReflectionCache.methods.get(-1783642377)
                        if (method == null) {
                            method =
                                (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                                    .getMethod(
                                        "",
                                        Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType,
                                    )
                            ReflectionCache.methods.put(-1783642377, method)
                        }
                        (method as Method).invoke(null, mixed, offset, key) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                // The result overwrites the array in place at the index captured before the
                // helpers run.
                decoded[index] = decodedChar
                try {
                    var method = ReflectionCache.methods.get(-551961777)
                    if (method == null) {
                        method =
                            (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four-char prefix; an array shorter than four would make the count negative
            // and cause the String constructor to throw.
            return String(decoded, 4, decoded.size - 4)
        }
    }
}
