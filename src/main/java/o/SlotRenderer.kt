/*
 * Renders one row of a lazy list of integer-keyed labels, and highlights the row whose key equals
 * the selected key. Each call opens nested Compose groups and layout nodes: a full-width centered
 * Row holds a 52dp rounded clickable Column with the entry's text. The groups are closed in
 * reverse order at the end. A click goes through EntryClickHandler, which writes the key into the
 * shared selection ref and passes it to onSelect. The companion keeps static counters that every
 * instance shares. It also builds the trace name only while tracing is active.
 */
package o

import ui.Shapes
import app.SkippableUpdater

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * The four-argument invoke unboxes the lazy-item call and forwards it to render, so p1 must be a
 * ViewScope, p3 a Composer, and p2 and p4 Numbers, or the casts throw.
 */
class SlotRenderer(
    private val list: List<Map.Entry<Int, String>>,
    private val selectedKey: Int,
    private val selection: Ref.IntRef,
    private val onSelect: (Int) -> Unit) : Lambda<Unit>(4),
    LazyItemContent {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        flagB = (flagA + 95) % 128
        render(p1 as ViewScope, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
        flagA = (flagB + 71) % 128
        return Unit
    }

    fun render(
        itemScope: ViewScope, index: Int, composer: Composer, changed: Int) {
        val counter = flagB + 23
        flagA = counter % 128
        // When the caller's bits leave the scope slot unset, the composer is asked and adds 4 if
        // itemScope changed or 2 if it is the same; the odd branch tests mask 39 and the even
        // branch mask 14, chosen by the parity of counter.
        var flag = if (counter % 2 != 0) {
            if ((changed and 39) == 0) changed or (if (composer.changed(itemScope)) 4 else 2)
            else changed
        } else {
            if ((changed and 14) == 0) changed or (if (composer.changed(itemScope)) 4 else 2)
            else changed
        }
        // The index slot works the same way with mask 112: 32 means changed, 16 means same; for
        // example, changed=0 with both arguments unchanged gives flag = 2 or 16 = 18.
        if ((changed and 112) == 0) {
            flag = flag or if (composer.changed(index)) 32 else 16
        }

        // Skipping needs flag masked with 731 to equal 146 (2+16+128), so both slots must be the
        // same and bit 128 must come from the caller; flag=18 gives 18, so the row is recomposed.
        if ((flag and 731) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace section name is built by decodeString only when a trace is running, so
            // untraced compositions pay no decode cost.
            if (isTraceInProgress()) {
                val result = arrayOfNulls<Any?>(1)
                decodeString(charArrayOf(), 40973, result)
                traceEventStart(-632812321, flag, -1, (result[0] as String).intern())
            }
            // index must lie within list, or this lookup throws.
            val entry = this.list[index]
            val baseModifier = SizeModifiers.fillMaxWidth(UiModifier.EMPTY)
            composer.startReplaceableGroup(1372656326)
            // Wrapping the branch in its own replaceable group lets a row switch between the
            // selected and the plain background without upsetting the slot positions that follow.
            val background = if (entry.key == selectedKey) {
                flagA = (flagB + 79) % 128
                ThemeColors.current(NanoChecksClient.INSTANCE, composer, NanoChecksClient.STABLE).primary()
            } else {
                UiColors.PALETTE.transparent()
            }
            composer.endReplaceableGroup()
            val rowModifier = Backgrounds.background(baseModifier, background)
            val rowArrangement = Arrangements.INSTANCE.center()
            // Opens the Row group and then the layout group at 106; both, with the node started at
            // 114, stay open until the closing sequence at the end.
            composer.startReplaceableGroup(693286680)
            val rowPolicy = RowLayouts.measurePolicy(rowArrangement,
                Alignments.DEFAULTS.verticalCenter(),
                composer,
                6)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHashCode = Slots.currentKeyHash(composer)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val factory = ComposeNode.HOOKS.factory()
            val rowContent = ModifierMaterializer.materializerOf(rowModifier)
            if (!(composer.applier is Applier<*>)) {
                Slots.invalidApplier()
            }
            composer.startReusableNode()
            // On first insertion a new node is built from the factory; on recomposition the
            // existing node at this slot is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = NodeUpdater.of(composer)
            NodeUpdater.set(updater, rowPolicy, ComposeNode.HOOKS.measurePolicySetter())
            NodeUpdater.set(updater, currentCompositionLocalMap, ComposeNode.HOOKS.localMapSetter())
            val nodeSetter = ComposeNode.HOOKS.keyHashSetter()
            // The key hash is written to the node only on insertion or when the remembered hash
            // differs, which saves redundant writes on recomposition.
            if (!updater.inserting) {
                flagA = (flagB + 17) % 128
                if (updater.rememberedValue() != compositeKeyHashCode) {
                    updater.updateRememberedValue(compositeKeyHashCode)
                    updater.apply(compositeKeyHashCode, nodeSetter)
                }
            } else {
                updater.updateRememberedValue(compositeKeyHashCode)
                updater.apply(compositeKeyHashCode, nodeSetter)
            }

            // The row modifier is materialized onto the node before the row's children are
            // emitted.
            rowContent.invoke(SkippableUpdater.box(SkippableUpdater.of(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val rowScope = RowScopeHolder.INSTANCE

            // Cell: full width, 52dp tall, with a transparent background clipped to a rounded
            // shape of 10.
            val cellModifier = SizeModifiers.fillMaxWidth(SizeModifiers.height(
                Backgrounds.backgroundWithShape(UiModifier.EMPTY,
                    UiColors.PALETTE.transparent(),
                    Shapes.rounded(10)),
                Dimensions.dp(52.0f)))
            val indication = Ripples.rememberRipple(false, 0.0f, AccentColors.ripple(), composer, 0, 3)
            composer.startReplaceableGroup(-511219219)
            // Composer.Empty marks the first composition of this slot, so the interaction source
            // is created once and stored, and later recompositions reuse it.
            var remembered = composer.rememberedValue()
            if (remembered === Composer.Empty) {
                remembered = InteractionSources.create()
                composer.updateRememberedValue(remembered)
            }
            val interactionSource = remembered as InteractionTracker
            composer.endReplaceableGroup()
            // Enabled clickable whose handler sets selection.element to the entry key and then
            // calls onSelect with that key.
            val clickableModifier = Clickables.clickable(cellModifier,
                interactionSource,
                indication,
                true,
                null,
                EntryClickHandler(selection, entry, onSelect),
                24)

            val columnArrangement = Arrangements.INSTANCE.center()
            val columnAlignment = Alignments.DEFAULTS.horizontalCenter()
            // Column layout, centered on both axes, built with the same group, node and updater
            // steps as the Row above.
            composer.startReplaceableGroup(-483455358)
            val columnPolicy = ColumnLayouts.measurePolicy(columnArrangement, columnAlignment, composer, 54)

            composer.startReplaceableGroup(-1323940314)
            val columnKeyHashCode = Slots.currentKeyHash(composer)
            val columnCompositionLocalMap = composer.currentCompositionLocalMap
            val columnFactory = ComposeNode.HOOKS.factory()
            val columnContent = ModifierMaterializer.materializerOf(clickableModifier)
            if (!(composer.applier is Applier<*>)) {
                Slots.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(columnFactory)
            } else {
                composer.useNode()
                flagB = (flagA + 15) % 128
            }
            val columnUpdater = NodeUpdater.of(composer)

            NodeUpdater.set(columnUpdater, columnPolicy, ComposeNode.HOOKS.measurePolicySetter())
            NodeUpdater.set(columnUpdater, columnCompositionLocalMap, ComposeNode.HOOKS.localMapSetter())
            val columnNodeSetter = ComposeNode.HOOKS.keyHashSetter()
            // Folds the Row's two branches into one test: the hash is written when inserting or
            // when it differs.
            if (columnUpdater.inserting || !(columnUpdater.rememberedValue() == columnKeyHashCode)) {
                columnUpdater.updateRememberedValue(columnKeyHashCode)
                columnUpdater.apply(columnKeyHashCode, columnNodeSetter)
            }
            columnContent.invoke(SkippableUpdater.box(SkippableUpdater.of(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585);

            val columnScope = ColumnScopeHolder.INSTANCE
            val textStyle = SalaryPortingModules.textStyle()
            val label = entry.value
            val colors = ThemeColors.current(NanoChecksClient.INSTANCE, composer, NanoChecksClient.STABLE)

            // The label colour is the Long that ColorPalette.dispatch returns for the current
            // theme colours.
            TextElements.text(label, null,
                ColorPalette.dispatch(arrayOf<Any?>(colors),
                    -262854451,
                    262854453,
                    System.identityHashCode(colors)) as Long,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                textStyle,
                composer,
                0,
                0,
                65530);

            // Closes in reverse of opening: the content group from 191, the Column node, the
            // groups from 166 and 163, the Row content group from 136, the Row node, and the
            // groups from 106 and 101; any other order breaks the composer's group and node
            // nesting.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Ends the trace section started before the Row, and only under the same condition.
            if (isTraceInProgress()) {
                flagB = (flagA + 57) % 128
                traceEventEnd()
            }
        }
    }

    companion object {
        // Obfuscation counters; updated along the code paths, never read for logic.
        private var slotIndex: Int = 0
        private var slotCursor: Int = 1
        private var flagA = 0
        private var flagB = 1

        /**
         * Constant mixed into every first-pass value before it is stored.
         */
        private const val xorKey: Long = -3814303883002488313L

        // Decodes an encoded string by passing each char through reflectively loaded helpers.
        private fun decodeString(pFile: CharArray, read: Int, pList: Array<Any?>) {
            // DecodeState carries the key and the shared cursor; the reflective helpers read and
            // move it in both passes.
            val binaryDecoder = DecodeState()
            binaryDecoder.key = read
            val arr = LongArray(pFile.size)
            binaryDecoder.index = 0
            slotIndex = (slotCursor + 3) % 128
            // The first pass turns each input char into a Long through a cached reflective helper;
            // the loop ends only because advance moves the index forward.
            while (binaryDecoder.index < pFile.size) {
                slotCursor = (slotIndex + 13) % 128
                val position = binaryDecoder.index
                val current = pFile[binaryDecoder.index]
                val encoded = try {
                    // Each Method is looked up once under a fixed integer key, then reused from
                    // ReflectionCache.methods.
                    var step = ReflectionCache.methods[1402162071]
                    if (step == null) {
                        step = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods[1402162071] = step
                    }
                    (step as Method).invoke(null, current.code, binaryDecoder, binaryDecoder) as Long
                } catch (e: Throwable) {
                    // Reflective calls wrap failures, so the underlying cause is rethrown when
                    // there is one.
                    throw e.cause ?: e
                }
                arr[position] = encoded xor (xorKey xor -0x11E10FEDC38AE632L)
                advance(binaryDecoder)
            }
            val charArray = CharArray(arr.size)
            binaryDecoder.index = 0
            // The index is reset so the second pass walks from 0 again, narrowing each Long to a
            // Char through its low 16 bits.
            while (binaryDecoder.index < pFile.size) {
                slotCursor = (slotIndex + 45) % 128
                charArray[binaryDecoder.index] =
                    arr[binaryDecoder.index].toInt().toChar()
                advance(binaryDecoder)
            }
            // The result is returned through pList[0], which the caller reads and casts to String.
            pList[0] = String(charArray)
        }

        // Moves the decoder to its next position through a reflectively loaded helper.
        private fun advance(state: DecodeState) {
            try {
                // Same lookup-once cache as in decodeString, under a separate key.
                var step = ReflectionCache.methods[-1754542114]
                if (step == null) {
                    step = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1754542114] = step
                }
                (step as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
