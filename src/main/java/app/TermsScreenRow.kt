/*
 * Renders one terms row in Compose: invoke forwards to content, which builds a single layout node
 * by hand by setting its measure policy, composition locals and key hash, then applying a 20 dp
 * modifier and placing a labeled action inside it. The action's click handler is built from the
 * controller and screen passed to the constructor. While tracing is active, the trace section name
 * comes from the companion's decrypt, which rebuilds a string in place through reflectively
 * resolved methods that are cached under integer keys. Every group and node opened on the composer
 * must be closed in reverse order.
 */
package app

import o.RowScopeHolder
import o.RowContentScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Holds the controller and screen only to build the click handler, so both are captured for as
 * long as the row is composed.
 */
internal class TermsScreenRow(
    private val module: TermsController,
    private val signature: TermsScreen
) : QuadFunction<ContentScope, Boolean, Composer, Int, Unit> {
    /**
     * The visible flag is ignored, so the row renders the same whichever value is passed.
     */
    override fun invoke(scope: ContentScope, visible: Boolean, composer: Composer, changed: Int) {
        content(scope, composer, changed)
    }

    // Lays out the terms text and its action button in a single row node.
    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        // Skips only when the masked flags equal exactly 128 and the composer allows skipping. For
        // example, changed = 128 gives 128 and skips, while changed = 129 gives 129 and
        // recomposes.
        if (changed and 641 == 128 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            // Writes the section name into the one-slot array, and traceEventStart reads it back
            // as a String.
            decrypt(charArrayOf(), 0, traceName)
            traceEventStart(
                327691882,
                changed,
                -1,
                (traceName[0] as String).intern()
            )
        }

        val outlined = Spacing.around(UiModifier.DEFAULT as UiModifier, Dimensions.dp(20.0f))
        val screen = signature
        val primaryButton = module
        // This outer group is closed last, at the final endReplaceableGroup, after the node and
        // the inner groups.
        composer.startReplaceableGroup(693286680)
        val copy = RowLayout.measurePolicy(
            HorizontalArrangements.instance.invoke(),
            VerticalAlignments.instance.defaultAlignment(),
            composer,
            0
        )
        composer.startReplaceableGroup(-1323940314)
        val compoundKey = CompositionHelpers.compositeKeyHash(composer)
        val currentCompositionLocal2 = composer.currentCompositionLocalMap
        val constructor2 = UiNode.operations.nodeConstructor()
        val allowMatchingMapsToMerge3 = Materializers.of(outlined)
        if (composer.applier !is Applier<*>) {
            CompositionHelpers.reportInvalidApplier()
        }
        composer.startReusableNode()
        // On first composition a new node is created from the constructor; on recomposition the
        // existing node is reused.
        if (composer.inserting) {
            composer.createNode(constructor2)
        } else {
            composer.useNode()
        }
        val composer2 = NodeUpdater.wrap(composer)
        NodeUpdater.set(
            composer2,
            copy,
            UiNode.operations.setMeasurePolicy()
        )
        NodeUpdater.set(
            composer2,
            currentCompositionLocal2,
            UiNode.operations.setCompositionLocalMap()
        )
        val setCompositeKeyHash3 = UiNode.operations.setCompositeKeyHash()
        // The key hash is cached in the remembered slot, so the node is updated only on insert or
        // when the hash changes.
        if (composer2.inserting || composer2.rememberedValue() != compoundKey) {
            composer2.updateRememberedValue(compoundKey)
            composer2.apply(compoundKey, setCompositeKeyHash3)
        }
        // Applies the materialized modifier to the node before any children are emitted.
        allowMatchingMapsToMerge3.invoke(
            SkippableNodeUpdater.box(
                SkippableNodeUpdater.wrap(composer)
            ),
            composer,
            0
        )
        composer.startReplaceableGroup(2058660585)
        val rowScope = RowScopeHolder.INSTANCE as RowContentScope
        // The handler captures the controller and screen, so a click reaches the controller with
        // this screen.
        LabeledAction.render(
            TextResources.text(ro.fenbeto.pay.R.string.designated_holder_terms_and_conditions_checkbox),
            null,
            TextResources.text(ro.fenbeto.pay.R.string.designated_owner_card_benefits_button),
            TermsScreenRowClick(primaryButton, screen),
            composer,
            0,
            2
        )
        // Closes in reverse order: the content group, the node, the group opened before the node,
        // then the outer row group.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Checked again so that the end event pairs with the start emitted above only when tracing
        // is on.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private const val CIPHER_KEY: Long = -3760478089491979030L

        // Decodes an encoded string into out[0]; the per-character step and the
        // state update are resolved reflectively and cached by key.
        private fun decrypt(chars: CharArray, offset: Int, out: Array<Any?>) {
            val state = CipherState()
            // The key passed to prepare is CIPHER_KEY xor a constant, while each character step
            // below receives CIPHER_KEY unchanged.
            val decoded = CipherState.prepare(CIPHER_KEY xor 0xc2633718d77256e4uL.toLong(), chars, offset)
            state.index = 4
            // Starts at index 4 because the first four entries act as a repeating mask. The loop
            // body never increments index, so it relies on the advance call to move state forward.
            while (state.index < decoded.size) {
                state.position = state.index - 4
                val target = state.index
                // Each character is xored with the mask entry at index % 4. For example, index 5
                // pairs with entry 1 and index 8 pairs with entry 0.
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val position = state.position.toLong()
                val key = CIPHER_KEY
                val next: Char
                try {
                    // The resolved Method is looked up once and then reused from the cache under
                    // this key.
                    var step = ReflectiveCalls.cache.get(-1783642377)
                    if (step == null) {
                        step = (ReflectiveCalls.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        ReflectiveCalls.cache.put(-1783642377, step)
                    }
                    next = (step as Method).invoke(null, mixed, position, key) as Char
                } catch (e: Throwable) {
                    // Rethrows the exception the reflected method raised instead of the reflection
                    // wrapper, or the wrapper itself if it has no cause.
                    throw e.cause ?: e
                }
                decoded[target] = next
                try {
                    var advance = ReflectiveCalls.cache.get(-551961777)
                    if (advance == null) {
                        advance = (ReflectiveCalls.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectiveCalls.cache.put(-551961777, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result leaves out the four mask entries, so decoded must hold at least four
            // characters.
            out[0] = String(decoded, 4, decoded.size - 4)
        }
    }
}
