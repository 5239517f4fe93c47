/*
 * Renders one list item: a padded, clipped, surface-coloured card that holds an inner column of
 * dialog rows, one per entry in the available state, with dividers around them and a spacer after.
 * invoke skips all work when the change bits show nothing changed and the composer is skipping.
 * Otherwise it emits an outer and an inner layout node inside nested replaceable groups, which
 * must be closed in reverse order. The companion counters are shared by every instance, and decode
 * builds the trace label through per-character transforms fetched by reflection and cached in
 * ReflectionCache.
 */
package o

import common.UiState

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Holds the entry state and the screen; both are read only inside invoke, after the skip check.
 */
class DialogListContent(
    private val available: UiState<List<DialogEntry>>,
    private val screen: DialogListScreen
) : Lambda<Unit>(3), Function3<ListItemScope, Composer, Int, Unit> {

    /**
     * n carries the change bits; for example n = 16 gives (16 and 81) == 16, so a skipping
     * composer jumps to the group end, while n = 17 gives 17 and the body runs.
     */
    override fun invoke(scope: ListItemScope, composer: Composer, n: Int) {
        // Both render counters stay in 0..127 because of the modulo; with renderStep 1 this stores
        // 18.
        renderRound = (renderStep + 17) % 128
        val paramComposer = composer
        if ((n and 81) == 16 && paramComposer.skipping) {
            renderRound = (renderStep + 39) % 128
            paramComposer.skipToGroupEnd()
        } else {
            // The label is decoded only while tracing is active, so untraced passes pay nothing
            // for it.
            if (isTraceInProgress()) {
                val decTemp = arrayOfNulls<Any>(1)
                decode(true, 73, charArrayOf(), 175, 171, decTemp)
                // The key -1238194287 is the same key DialogListSection passes to
                // ComposableLambdas.instance for this lambda.
                traceEventStart(-1238194287, n, -1, (decTemp[0] as String).intern())
            }
            // Divider drawn above the card, outside both column nodes.
            SectionDecorations.divider(paramComposer, 0)
            // Background wraps the clip, so the surface colour fills only the medium theme shape;
            // padding is 20dp on the horizontal axis only.
            val modifier = Backgrounds.background(
                Clipping.clip(
                    Layers.transform(
                        Paddings.symmetric(Sizing.fillWidth(UiModifier.Empty), Dimensions.dp(20.0f), 0.0f, 2),
                        0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                    ),
                    AppTheme.instance.shapes(paramComposer, AppTheme.stability).medium()
                ),
                ThemeColors.colors(AppTheme.instance, paramComposer, AppTheme.stability).surface()
            )
            // Copied to locals so the row loop below captures them directly.
            val paramBranch = available
            val branchRef = screen

            // Outer column node
            paramComposer.startReplaceableGroup(-483455358)
            // The outer column stacks children from the top and aligns them to the start.
            val policy = ColumnLayout.measurePolicy(
                Arrangements.shared.top(),
                Alignments.shared.start(),
                paramComposer,
                0
            )
            paramComposer.startReplaceableGroup(-1323940314)
            // The key hash identifies this node's position in the composition and is pushed to the
            // node further down.
            val keyHash = CompositionHelpers.compositeKeyHash(paramComposer)
            val localMap = paramComposer.currentCompositionLocalMap
            val factory = UiNode.factory.constructor()
            val materialized = Materializer.of(modifier)
            if (paramComposer.applier !is Applier<*>) {
                val step = renderStep + 51
                renderRound = step % 128
                if (step % 2 != 0) {
                    CompositionHelpers.invalidApplier()
                    throw NullPointerException()
                } else {
                    CompositionHelpers.invalidApplier()
                }
            }
            // A new node is created when the composer is inserting; on recomposition the existing
            // node is reused instead.
            paramComposer.startReusableNode()
            if (paramComposer.inserting) {
                renderStep = (renderRound + 111) % 128
                paramComposer.createNode(factory)
            } else {
                paramComposer.useNode()
            }
            val nodeComposer = NodeUpdater.wrap(paramComposer)
            // Measure policy and local map are handed to NodeUpdater.set on every pass, not only
            // on insert.
            NodeUpdater.set(nodeComposer, policy, UiNode.factory.setMeasurePolicy())
            NodeUpdater.set(nodeComposer, localMap, UiNode.factory.setLocalMap())
            val setKeyHash = UiNode.factory.setKeyHash()
            // The key hash is written to the node only on insert or when it differs from the
            // remembered value, so unchanged passes skip the apply.
            if (nodeComposer.inserting || nodeComposer.rememberedValue() != keyHash) {
                nodeComposer.updateRememberedValue(keyHash)
                nodeComposer.apply(keyHash, setKeyHash)
            }
            // Applies the materialized modifier content to the node that was just set up.
            materialized.invoke(NodeSkipper.box(NodeSkipper.wrap(paramComposer)), paramComposer, 0)
            paramComposer.startReplaceableGroup(2058660585)
            val columnScope: ColumnContentScope = ColumnScopes.instance

            // Inner column node holding the entries
            val innerModifier = Clipping.clip(
                Paddings.each(Sizing.fillWidth(UiModifier.Empty), Dimensions.dp(10.0f), 0.0f, 0.0f, 0.0f, 14),
                CornerShapes.rounded(Dimensions.dp(10.0f))
            )
            // The inner column uses the shared vertical arrangement instead of top.
            val arrangement = Arrangements.shared.vertical()
            paramComposer.startReplaceableGroup(-483455358)
            val innerPolicy = ColumnLayout.measurePolicy(
                arrangement,
                Alignments.shared.start(),
                paramComposer,
                6
            )
            paramComposer.startReplaceableGroup(-1323940314)
            val innerKeyHash = CompositionHelpers.compositeKeyHash(paramComposer)
            val innerLocalMap = paramComposer.currentCompositionLocalMap
            val innerFactory = UiNode.factory.constructor()
            val innerMaterialized = Materializer.of(innerModifier)
            // Same applier check as the outer node, before the inner node is created or reused.
            if (paramComposer.applier !is Applier<*>) {
                renderStep = (renderRound + 65) % 128
                CompositionHelpers.invalidApplier()
            }
            paramComposer.startReusableNode()
            if (paramComposer.inserting) {
                paramComposer.createNode(innerFactory)
            } else {
                paramComposer.useNode()
            }
            val innerNodeComposer = NodeUpdater.wrap(paramComposer)
            NodeUpdater.set(innerNodeComposer, innerPolicy, UiNode.factory.setMeasurePolicy())
            NodeUpdater.set(innerNodeComposer, innerLocalMap, UiNode.factory.setLocalMap())
            val innerSetKeyHash = UiNode.factory.setKeyHash()
            // Same remembered-value test as the outer node, for the inner key hash.
            if (innerNodeComposer.inserting || innerNodeComposer.rememberedValue() != innerKeyHash) {
                innerNodeComposer.updateRememberedValue(innerKeyHash)
                innerNodeComposer.apply(innerKeyHash, innerSetKeyHash)
            }
            innerMaterialized.invoke(NodeSkipper.box(NodeSkipper.wrap(paramComposer)), paramComposer, 0)
            paramComposer.startReplaceableGroup(2058660585)
            val innerColumnScope: ColumnContentScope = ColumnScopes.instance
            // Top divider inside the inner column, before any row.
            SectionDecorations.divider(paramComposer, 0)
            // The loop sits in its own group so the row count can change between passes; an empty
            // list leaves only the two dividers.
            paramComposer.startReplaceableGroup(-1335052686)
            // Each row gets its index, a fresh UiState wrapping the entry, and a DialogRowClick
            // bound to that entry and the screen; the stability bits are shifted left by 9 and
            // combined with the fixed changed mask.
            paramBranch.current().forEachIndexed { index, entry ->
                branchRef.dialogRow(
                    index,
                    true,
                    true,
                    UiState<DialogEntry>(entry, null, false, null, false, 30),
                    DialogRowClick(entry, branchRef),
                    null,
                    null,
                    paramComposer,
                    (UiState.STABILITY or DialogEntry.`$stable`) shl 9 or 0x10001b0,
                    96
                )
            }
            // Closes the loop group; the following lines close groups and nodes in the reverse
            // order they were opened.
            paramComposer.endReplaceableGroup()
            SectionDecorations.divider(paramComposer, 0)
            paramComposer.endReplaceableGroup()
            // Ends the inner column node after its two inner groups are closed.
            paramComposer.endNode()
            paramComposer.endReplaceableGroup()
            paramComposer.endReplaceableGroup()
            paramComposer.endReplaceableGroup()
            // Ends the outer column node; the two groups closed next are the first ones opened.
            paramComposer.endNode()
            paramComposer.endReplaceableGroup()
            paramComposer.endReplaceableGroup()
            // Spacer after the card, outside the column nodes.
            SectionDecorations.spacer(paramComposer, 0)
            // Closes the trace section only while tracing is still active, matching the start
            // above.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // Runs on both the skip path and the full path.
        renderStep = (renderRound + 53) % 128
    }

    companion object {
        /**
         * Byte deltas that decodeName adds one by one to build a method name.
         */
        private val nameTable: ByteArray = byteArrayOf()

        private val nameSeed: Int = 55

        private var decodeStep: Int = 0

        private var decodeRound: Int = 1

        private var renderRound: Int = 0

        private var renderStep: Int = 1

        /**
         * Passed as the second int argument to every reflective character transform.
         */
        private var charKey: Int = 661538671

        // Decodes the given characters and stores the resulting string in out[0].
        private fun decode(reverse: Boolean, shift: Int, chars: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            // The state carries index, current character and shift, and is the object advance
            // receives.
            val state = DecodeState()
            var decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                decodeStep = (decodeRound + 37) % 128
                state.current = chars[state.index]
                // Each input character is first shifted by offset before the reflective transform.
                decoded[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val ch = decoded[position]
                val key = charKey
                val mapped = try {
                    // The transform method is looked up once under this key, cached, and reused by
                    // every later character and call.
                    var transform = ReflectionCache.methods.get(2055536084)
                    if (transform == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), minusOne.toInt(), (minusOne + 1).toByte(), name)
                        // The transform is a static method taking two ints, so it is invoked with
                        // a null receiver.
                        transform = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(2055536084, transform)
                    }
                    (transform as Method).invoke(null, ch.code, key) as Char
                } catch (e: Throwable) {
                    // Rethrows the underlying cause, so the caller sees the transform's own
                    // exception instead of the reflection wrapper.
                    throw e.cause ?: e
                }
                decoded[position] = mapped
                // The loop ends only once advance has moved state.index up to length.
                advance(state)
            }
            // Rotates left by shift; for example length 5, shift 2 turns abcde into cdeab; shift
            // must not exceed length.
            if (shift > 0) {
                decodeRound = (decodeStep + 33) % 128
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val step = decodeStep + 3
                    decodeRound = step % 128
                    if (step % 2 == 0) {
                        reversed[state.index] = decoded[(length / state.index) ushr 0]
                    } else {
                        // Mirrors the index; with length 4, position 0 takes the character at 3.
                        reversed[state.index] = decoded[length - state.index - 1]
                    }
                    advance(state)
                }
                decoded = reversed
            }
            // The caller reads the decoded string from out[0].
            out[0] = String(decoded)
        }

        // Moves the decode state to the next position through the cached reflective step.
        private fun advance(state: DecodeState) {
            try {
                // Same lookup-and-cache pattern as the transform, under its own key.
                var step = ReflectionCache.methods.get(-508744446)
                if (step == null) {
                    step = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-508744446, step)
                }
                (step as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from the name table and stores it in out[0].
        private fun decodeName(count: Int, start: Int, offset: Byte, out: Array<Any?>) {
            // Each byte after the first is the previous value plus the next table delta.
            var value = 122 - offset * 2
            // Output length is count * 4 + 1; for example count 2 gives 9 bytes.
            val size = count * 4 + 1
            // The first delta is read at start + 5, because position is incremented before each
            // read.
            var position = start + 4
            val table = nameTable
            var index = -1
            val bytes = ByteArray(size)
            val last = size - 1
            if (table == null) {
                value = position + value
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    // Bytes map one-to-one to characters under ISO-8859-1.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += table[position]
            }
        }
    }
}
