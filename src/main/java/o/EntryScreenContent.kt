/*
 * Renders the entry at items[index] as a Compose layout node, but only while the visibility flag
 * reports it is not available, and wires a remembered handler that dispatches a default option
 * event for the owning screen. invoke forwards to read, which checks for skipping, may open a
 * trace section, builds the node, and then calls EntryViews.entryRow. The companion turns
 * characters into the trace section name using methods looked up by reflection and cached in
 * ReflectCache.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * items must hold an element at index, or list[i] in read throws IndexOutOfBoundsException.
 */
internal class EntryScreenContent(
    private val available: VisibilityFlag<FlagKey>,
    private val index: Int,
    private val items: List<ListEntry>,
    private val enabled: Boolean,
    private val screen: EntryScreen,
) : Function3<ContentScope, Composer, Int, Unit> {

    override fun invoke(
        scope: ContentScope,
        composer: Composer,
        changed: Int,
    ) {
        read(scope, composer, changed)
    }

    fun read(scope: ContentScope, composer: Composer, changed: Int) {
        // Nothing changed since the last composition: skip this group.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val output = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 0, output)
            traceEventStart(1458039746, changed, -1, (output[0] as String).intern())
        }
        // When the flag reports available, nothing is emitted, and only the trace events run.
        if (!available()) {
            val modifier = ModifierChain.decorate(UiModifier.EMPTY)
            // The fields are copied into locals so the remembered handler captures these values
            // and not the instance.
            val i = index
            val list = items
            val isEnabled = enabled
            val owner = screen
            // Emits a layout node whose content is the entry at [index].
            composer.startReplaceableGroup(-483455358)
            val measureRule = MeasureRules.create(Placements.shared.primary(), Alignments.shared.primary(), composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = ComposerSupport.currentKeyHash(composer)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val factory = UiNode.Companion.nodeFactory()
            val content = NodeMaterializer.materializerOf(modifier)
            if (composer.applier !is Applier<*>) {
                ComposerSupport.invalidApplier()
            }
            composer.startReusableNode()
            // The first composition creates a node from the factory, and later passes reuse the
            // existing node in the same slot.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = NodeUpdater.of(composer)
            NodeUpdater.set(updater, measureRule, UiNode.Companion.setPolicy())
            NodeUpdater.set(updater, currentCompositionLocalMap, UiNode.Companion.setLocals())
            val setKeyHash = UiNode.Companion.setKeyHash()
            // The key hash is applied only on insertion or when it differs from the remembered
            // one, which avoids a redundant apply on every recomposition.
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            content.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val columnScope: ContentColumnScope = ScopeInstances.DEFAULT
            val entry = list[i]
            composer.startReplaceableGroup(-1559440181)
            // The handler is rebuilt only when owner changes or nothing has been remembered yet,
            // so entryRow receives the same lambda instance across recompositions.
            val ownerChanged = composer.changed(owner)
            var remembered = composer.rememberedValue()
            if (ownerChanged || remembered === Composer.Empty) {
                // Dispatcher's result is cast to a one-argument function and called with the
                // DEFAULT option each time the handler runs.
                val handler: () -> Unit = {
                    (Dispatcher.dispatch(
                        arrayOf<Any?>(
                            owner,
                        ),
                        1598841046,
                        -1598841035,
                        System.identityHashCode(owner),
                    ) as Function1<ScreenEvent.Section.Subsection.Option, *>).invoke(
                        ScreenEvent.Section.Subsection.Option.DEFAULT,
                    )
                }
                remembered = handler
                composer.updateRememberedValue(remembered)
            }
            val onEvent = remembered as () -> Unit
            composer.endReplaceableGroup()
            EntryViews.entryRow(
                i,
                entry,
                isEnabled,
                onEvent,
                composer,
                64,
                0,
            )
            // These calls close the groups opened above in reverse order (2058660585, then the
            // node, then -1323940314 and -483455358), and each start must keep a matching end.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
        // This ends the section opened at the start of read, and tracing is checked again here as
        // well.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        /**
         * This value is mutable and shared by every instance, and it is XORed with a constant
         * before the input is prepared.
         */
        private var decodeKey = 87972472060158748L

        // Decodes an obfuscated string through reflectively resolved helpers.
        private fun decodeString(
            input: CharArray,
            startIndex: Int,
            output: Array<Any?>,
        ) {
            val state = CipherState()
            val paddedInput = CipherState.prepare(decodeKey xor -0x3d9cc8e7288da91cL, input, startIndex)
            // The first four prepared chars serve as a rotating mask, so each later char at
            // position p is XORed with char p % 4 (position 6 uses char 2).
            state.position = 4
            while (state.position < paddedInput.size) {
                // offset is the index within the result, so position 4 gives offset 0.
                state.offset = state.position - 4
                val target = state.position
                val mixed = (paddedInput[state.position].code xor paddedInput[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = decodeKey
                val decoded = try {
                    // Each method is resolved once and cached under a fixed key, and later calls
                    // reuse the cached Method.
                    var charMethod = ReflectCache.methods.get(-1783642377)
                    if (charMethod == null) {
                        charMethod = (ReflectCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectCache.methods.put(-1783642377, charMethod)
                    }
                    (charMethod as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // This rethrows the underlying cause, so reflective invocation wrapping does
                    // not reach the caller.
                    throw e.cause ?: e
                }
                paddedInput[target] = decoded
                try {
                    // The loop body never changes state.position itself, so the loop ends only if
                    // this call advances it.
                    var stepMethod = ReflectCache.methods.get(-551961777)
                    if (stepMethod == null) {
                        stepMethod = (ReflectCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectCache.methods.put(-551961777, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result skips the four mask chars, and read casts output[0] to String.
            output[0] = String(paddedInput, 4, paddedInput.size - 4)
        }
    }
}
