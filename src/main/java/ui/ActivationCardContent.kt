/*
 * Renders a card's content as nested Compose layouts: an outer centered column holding an image, a
 * title column (text, divider and footer), and a list column with one row of text per item string
 * taken from the captured summary. The invoke entry point casts its three generic arguments and
 * hands them to render. Every column and row emits its node in the same order: open a replaceable
 * group, build a measure policy, open a reusable node, create or reuse it, set the policy, the
 * composition locals and the key hash, run the modifier materializer, then close everything in
 * reverse order. The companion object holds counters that are kept in 0..127 and a decoder that
 * builds the trace-event name. The decoder resolves helper methods reflectively and caches them by
 * integer key.
 */
package ui

import app.PainterResources
import o.RowScopeHolder
import o.LayoutAlignment
import o.TextAlignment
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Three-argument lambda that holds the summary passed at construction. render reads only title()
 * and items() from it.
 */
internal class ActivationCardContent internal constructor(private val summary: CardSummary) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Casts p1 to ContentScope, p2 to Composer and p3 to Number, converted to Int, so an argument
     * of any other type throws ClassCastException. The result is always Unit, and each counter
     * update is taken modulo 128, which keeps both counters in 0..127.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val step = counterB + 117
        counterA = step % 128
        render(p1 as ContentScope, p2 as Composer, (p3 as Number).toInt())
        val unit = Unit
        val endStep = counterA + 109
        counterB = endStep % 128
        if (endStep % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return unit
    }

    /**
     * The changed mask decides whether composition can be skipped: (changed and 0x51) == 16 needs
     * bit 4 set and bits 0 and 6 clear. For example, changed = 16 gives 16, and the whole body is
     * skipped when composer.skipping is true. changed = 17 gives 17, so the body always runs.
     */
    fun render(scope: ContentScope, composer: Composer, changed: Int) {
        val step = counterA + 85
        counterB = step % 128
        if ((changed and 0x51) == 16) {
            val skipStep = counterA + 91
            counterB = skipStep % 128
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The trace name is decoded only while tracing is active. The traceEventStart call here
        // must be matched by the traceEventEnd call after all groups are closed.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decryptString(1749254733, 0.toByte(), 682069521, (-97).toShort(), 73, traceName)
            traceEventStart(1990463002, changed, -1, (traceName[0] as String).intern())
        }

        // Outer column: icon, title block and item list
        val outerModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(UiModifier.Default as UiModifier),
                Dimensions.dp(20.0f), 0.0f, 2)
        // The outer column centers its children horizontally, and outerModifier fills the width
        // with 20dp of symmetric padding.
        val centered = LayoutAlignment.Horizontal.centerHorizontally()
        val cardSummary = summary
        // Group -483455358 is closed at the very end of render, after every inner layout has
        // closed. The start and end calls must stay balanced, or the composer's slot table gets
        // out of step.
        composer.startReplaceableGroup(-483455358)
        // The policy stacks children from the top using the centered alignment, and passes flag
        // value 48 to ColumnLayout.
        val outerPolicy = ColumnLayout.measurePolicy(Arrangements.Defaults.top(), centered, composer, 48)
        composer.startReplaceableGroup(-1323940314)
        val outerKeyHash = RuntimeHelpers.currentCompositeKeyHash(composer)
        val outerLocalMap = composer.currentCompositionLocalMap
        val outerFactory = UiNode.Factory.nodeFactory()
        val outerContent = LayoutMaterializer.materializerOf(outerModifier)
        // The composer must hold an Applier before any node is created or reused, so
        // invalidApplier is called first when it does not.
        if (composer.applier !is Applier<*>) {
            RuntimeHelpers.invalidApplier()
        }
        composer.startReusableNode()
        // When inserting, a new node is built from the factory. On recomposition, useNode takes
        // over the node already at this position. Both cases sit between startReusableNode and the
        // matching endNode.
        if (composer.inserting) {
            composer.createNode(outerFactory)
        } else {
            composer.useNode()
        }
        val outerUpdater = NodeUpdater.create(composer)
        NodeUpdater.set(outerUpdater, outerPolicy, UiNode.Factory.setMeasurePolicy())
        NodeUpdater.set(outerUpdater, outerLocalMap, UiNode.Factory.setLocalMap())
        val setOuterKeyHash = UiNode.Factory.setCompositeKeyHash()
        // On insertion the key hash is always stored and applied. On recomposition it is applied
        // only when the remembered value differs. For example, a remembered 42 against a current
        // 42 does nothing, while 42 against 43 stores and applies 43.
        if (outerUpdater.inserting) {
            outerUpdater.updateRememberedValue(outerKeyHash)
            outerUpdater.apply(outerKeyHash, setOuterKeyHash)
        } else {
            if (outerUpdater.rememberedValue() != outerKeyHash) {
                outerUpdater.updateRememberedValue(outerKeyHash)
                outerUpdater.apply(outerKeyHash, setOuterKeyHash)
            }
        }
        // Runs the modifier materializer on the new or reused node before any child is emitted.
        outerContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer)), composer, 0)
        // This content group holds the image, the title column and the list column, and is the
        // first of the outer groups closed at the end.
        composer.startReplaceableGroup(2058660585)
        // Adds 35dp of bottom padding under the image, passing default mask 7 to paddingSides.
        val imageModifier = PaddingModifiers.paddingSides(UiModifier.Default as UiModifier,
                0.0f, 0.0f, 0.0f, Dimensions.dp(35.0f), 7)
        // Draws the activation icon with no content description and fit scaling.
        ImageComposable.image(PainterResources.painterFor(ro.fenbeto.pay.R.drawable.ic_activate_card,
                composer, 0), null, imageModifier, null, ContentScaling.Defaults.fit(), 0.0f, null,
                composer, 25016, 104)

        // Title column
        val titleModifier = IntrinsicSizing.intrinsicSize(UiModifier.Default as UiModifier,
                IntrinsicBound.Max)
        // The title column aligns its children to the start, and titleModifier sizes it with
        // IntrinsicBound.Max.
        composer.startReplaceableGroup(-483455358)
        val titlePolicy = ColumnLayout.measurePolicy(Arrangements.Defaults.top(),
                LayoutAlignment.Horizontal.start(), composer, 0)
        composer.startReplaceableGroup(-1323940314)
        val titleKeyHash = RuntimeHelpers.currentCompositeKeyHash(composer)
        val titleLocalMap = composer.currentCompositionLocalMap
        val titleFactory = UiNode.Factory.nodeFactory()
        val titleContent = LayoutMaterializer.materializerOf(titleModifier)
        if (composer.applier !is Applier<*>) {
            RuntimeHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(titleFactory)
            // This is a counter update only; it does not affect the node created above.
            val insertStep = counterB + 15
            counterA = insertStep % 128
        } else {
            composer.useNode()
        }
        val titleUpdater = NodeUpdater.create(composer)
        NodeUpdater.set(titleUpdater, titlePolicy, UiNode.Factory.setMeasurePolicy())
        NodeUpdater.set(titleUpdater, titleLocalMap, UiNode.Factory.setLocalMap())
        val setTitleKeyHash = UiNode.Factory.setCompositeKeyHash()
        // Both non-inserting branches apply the key hash only when the remembered value has
        // changed, just as the outer column does.
        if (!titleUpdater.inserting) {
            val applyStep = counterB + 93
            counterA = applyStep % 128
            if (applyStep % 2 != 0) {
                val keyUnchanged = titleUpdater.rememberedValue() == titleKeyHash
                val trap = 82 / 0
                if (!keyUnchanged) {
                    titleUpdater.updateRememberedValue(titleKeyHash)
                    titleUpdater.apply(titleKeyHash, setTitleKeyHash)
                }
            } else if (titleUpdater.rememberedValue() != titleKeyHash) {
                titleUpdater.updateRememberedValue(titleKeyHash)
                titleUpdater.apply(titleKeyHash, setTitleKeyHash)
            }
        } else {
            titleUpdater.updateRememberedValue(titleKeyHash)
            titleUpdater.apply(titleKeyHash, setTitleKeyHash)
        }
        titleContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // The title colour is resolved from the theme with the TITLE key and flags. The dispatch
        // call then turns that handle into the Long colour value passed to text.
        val titleStyle = TextStyles.titleStyle()
        val colorHandle = ThemeColors.resolve(ColorKeys.TITLE, composer, ColorKeys.TITLE_FLAGS)
        val titleColor = ColorHandle.dispatch(arrayOf<Any?>(colorHandle),
                -262854451, 262854453, System.identityHashCode(colorHandle)) as Long
        // Shows the summary's title centered with the title style, passing mask 65018 so that
        // every other parameter keeps its default.
        TextComposable.text(cardSummary.title(), null, titleColor, 0L, null, null, null, 0L, null,
                TextAlignment.box(TextAlignment.Companion.center()),
                0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65018)
        // Draws a 2dp divider with 5dp of top padding in the palette's divider colour, below the
        // title.
        DividerComposable.divider(PaddingModifiers.paddingSides(UiModifier.Default as UiModifier,
                0.0f, Dimensions.dp(5.0f), 0.0f, 0.0f, 13),
                Palette.dividerColor(),
                Dimensions.dp(2.0f), 0.0f, composer, 390, 8)
        // The footer is emitted inside the title column, after the divider.
        ColumnFooter.render(composer, 0)
        // Closes the title content group, its node and its two outer groups, in the reverse of the
        // order they were opened in, before the list column starts.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()

        // Item list column
        val listModifier = SizeModifiers.fillMaxWidth(UiModifier.Default as UiModifier)
        val listAlignment = LayoutAlignment.Horizontal.centerHorizontally()
        composer.startReplaceableGroup(-483455358)
        // The list column fills the width and centers each row horizontally, with the same flag
        // value 48 as the outer column.
        val listPolicy = ColumnLayout.measurePolicy(Arrangements.Defaults.top(), listAlignment, composer, 48)
        composer.startReplaceableGroup(-1323940314)
        val listKeyHash = RuntimeHelpers.currentCompositeKeyHash(composer)
        val listLocalMap = composer.currentCompositionLocalMap
        val listFactory = UiNode.Factory.nodeFactory()
        val listContent = LayoutMaterializer.materializerOf(listModifier)
        if (composer.applier !is Applier<*>) {
            val applierStep = counterB + 73
            counterA = applierStep % 128
            RuntimeHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(listFactory)
        } else {
            composer.useNode()
        }
        val listUpdater = NodeUpdater.create(composer)
        NodeUpdater.set(listUpdater, listPolicy, UiNode.Factory.setMeasurePolicy())
        NodeUpdater.set(listUpdater, listLocalMap, UiNode.Factory.setLocalMap())
        val setListKeyHash = UiNode.Factory.setCompositeKeyHash()
        // Starts as true, so an inserted node always stores and applies its key. A reused node
        // does so only when its remembered hash differs, which gives the same outcome as the other
        // columns.
        var updateListKey = true
        if (!listUpdater.inserting) {
            val compareStep = counterA + 105
            counterB = compareStep % 128
            updateListKey = listUpdater.rememberedValue() != listKeyHash
        }
        if (updateListKey) {
            listUpdater.updateRememberedValue(listKeyHash)
            listUpdater.apply(listKeyHash, setListKeyHash)
            val updateStep = counterA + 3
            counterB = updateStep % 128
        }
        listContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // Group 303743033 wraps the loop. Each row opens and closes its own groups inside each
        // pass, so the structure stays balanced for any number of items, and an empty list leaves
        // this group empty.
        composer.startReplaceableGroup(303743033)
        // items() is cast to Iterable and each element to String, so a non-String item throws
        // ClassCastException.
        val iterator = (cardSummary.items() as Iterable<*>).iterator()
        while (iterator.hasNext()) {
            val item = iterator.next() as String
            val rowModifier = SizeModifiers.fillMaxWidth(UiModifier.Default as UiModifier)
            composer.startReplaceableGroup(693286680)
            // Each row fills the width and places its children from the start, with top alignment.
            val rowPolicy = RowLayout.measurePolicy(Arrangements.Defaults.start(),
                    LayoutAlignment.Horizontal.top(), composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val rowKeyHash = RuntimeHelpers.currentCompositeKeyHash(composer)
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowFactory = UiNode.Factory.nodeFactory()
            val rowContent = LayoutMaterializer.materializerOf(rowModifier)
            if (composer.applier !is Applier<*>) {
                RuntimeHelpers.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(rowFactory)
            } else {
                composer.useNode()
            }
            val rowUpdater = NodeUpdater.create(composer)
            NodeUpdater.set(rowUpdater, rowPolicy, UiNode.Factory.setMeasurePolicy())
            NodeUpdater.set(rowUpdater, rowLocalMap, UiNode.Factory.setLocalMap())
            val setRowKeyHash = UiNode.Factory.setCompositeKeyHash()
            if (!rowUpdater.inserting) {
                val rowStep = counterA + 103
                counterB = rowStep % 128
                if (rowUpdater.rememberedValue() != rowKeyHash) {
                    rowUpdater.updateRememberedValue(rowKeyHash)
                    rowUpdater.apply(rowKeyHash, setRowKeyHash)
                }
            } else {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, setRowKeyHash)
            }
            rowContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // The item text is shown through the dispatcher with an argument array. The first
            // argument is a modifier that centers the text vertically within the row scope,
            // followed by the item string and the palette text colour. Mask 524268 leaves all the
            // other options at their defaults.
            TextDispatcher.dispatch(arrayOf<Any?>((RowScopeHolder.INSTANCE as RowScopeImpl)
                    .align(UiModifier.Default as UiModifier,
                    LayoutAlignment.Horizontal.centerVertically()), item, null, null,
                    Palette.textColor(),
                    0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, null, null, null, composer,
                    0, 0, 524268), 520622359, -520622359, 0)
            // Closes the row content group, the row node and the row's two outer groups, so that
            // the next pass starts at the same depth.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
        // Closes the loop group and then the list content group, the list node and the list's two
        // outer groups.
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Closes the outer content group, the outer node and the two groups opened at the start of
        // the outer column.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Ends the trace section opened at the start of render, and only when tracing is still
        // active.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        val endStep = counterA + 69
        counterB = endStep % 128
        if (endStep % 2 == 0) {
            val trap = (null as Array<Any?>?)!!.size
        }
    }

    companion object {
        /**
         * Fallback table for the decoder, used when lookupBytes is null. Its entries are XORed
         * with the same 64-bit constant as the byte table.
         */
        private var lookupShorts: ShortArray? = null

        /**
         * Delta source for decodeBytesToString. Each entry is added to the running byte value as
         * the cursor advances.
         */
        private val encodedData: ByteArray = byteArrayOf()

        private const val encodedDataLength = 208

        /**
         * Decoder counters, updated modulo 128 inside decryptString, so they stay in 0..127.
         */
        private var decodeCounterA = 0

        private var decodeCounterB = 1

        // Control-flow counters
        private var counterA = 0

        /**
         * Starts at 1 while counterA starts at 0. Every update adds an offset to one counter and
         * stores the result modulo 128 in the other.
         */
        private var counterB = 1

        /**
         * seedC XORed with the 64-bit constant gives the base table index. It is also passed to
         * the index method in byte mode.
         */
        private var seedC = 570842801

        /**
         * seedD is passed to the length method, and its XORed value is added to the length read
         * from the tables.
         */
        private var seedD = -178376833

        /**
         * seedE is passed with the key and the state to the method that produces the first
         * character.
         */
        private var seedE = 1658999163

        private var lookupBytes: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string into out[0]
        private fun decryptString(key: Int, xorKey: Byte, offset: Int, shift: Short, lengthSeed: Int, out: Array<Any?>) {
            // The decode state carries the table index, the character position, and the current
            // and previous characters across the first-character call and the loop below.
            val state = DecryptState()
            val builder = StringBuilder()
            val seed = seedD
            // The length comes from a cached two-int method called with lengthSeed and seedD.
            // Exceptions thrown by the reflective call are rethrown as their cause when one
            // exists, so the callee's own exception reaches the caller.
            var length = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = seed
                args[0] = lengthSeed
                // The first call resolves the class and the method name and stores the Method
                // under this key. Later calls reuse the cached Method without resolving it again.
                var method = ReflectionCache.methodCache.get(-2013912985)
                if (method == null) {
                    val cls = ReflectionCache.resolveClass('\u3a43', 1518, 41) as Class<*>
                    val b1 = (-1).toByte()
                    val b2 = (b1 + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytesToString(b1.toShort(), b2.toShort(), b2, name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // A length of -1 switches the decoder to table mode, where the length is read again
            // from lookupBytes or lookupShorts.
            val isByteMode = length == -1
            if (isByteMode) {
                val modeStep = decodeCounterB + 81
                decodeCounterA = modeStep % 128
                var bytes: ByteArray? = lookupBytes
                if (modeStep % 2 != 0) {
                    val trap = 50 / 0
                }
                // Each byte is mapped through a cached one-int method into a new array. Only the
                // local bytes variable is replaced, so lookupBytes itself stays unchanged.
                if (bytes != null) {
                    val size = bytes.size
                    val transformed = ByteArray(size)
                    for (index in 0 until size) {
                        val value = bytes[index]
                        val mapped = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ReflectionCache.methodCache.get(26780931)
                            if (method == null) {
                                val cls = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                                val b2 = (-1).toByte()
                                val b3 = (-b2).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeBytesToString(b2.toShort(), b3.toShort(), (b3 - 1).toByte(), name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        transformed[index] = mapped
                    }
                    bytes = transformed
                }
                // The index comes from the two-int method called with offset and seedC. The table
                // byte XORed with the constant, plus the XORed seedD, is truncated to a byte, so
                // the length ends up in -128..127.
                if (bytes != null) {
                    val byteStep = decodeCounterB + 9
                    decodeCounterA = byteStep % 128
                    val source = lookupBytes
                    val indexSeed = seedC
                    val sourceIndex = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = indexSeed
                        args[0] = offset
                        var method = ReflectionCache.methodCache.get(-2013912985)
                        if (method == null) {
                            val cls = ReflectionCache.resolveClass('\u3a43', 1518, 41) as Class<*>
                            val b1 = (-1).toByte()
                            val b2 = (b1 + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytesToString(b1.toShort(), b2.toShort(), b2, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((source!![sourceIndex].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                            + (seedD.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    // Without a byte table, the entry is read at the seedC base plus offset, and
                    // the sum is truncated to a short.
                    length = ((lookupShorts!![(seedC.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong()
                            xor 0x264559edf55e2f5eL).toInt().toShort()
                            + (seedD.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less appends nothing, so out[0] receives the builder exactly as
            // it was created.
            if (length > 0) {
                // The reading start is the base plus offset + length - 2. For example, base b,
                // offset 10 and length 5 give b + 13. In table mode the parity of a counter adds 0
                // or 1 to it.
                val start = (seedC.toLong() xor 0x264559edf55e2f5eL).toInt() + (offset + length - 2)
                val adjust: Int
                if (!isByteMode) {
                    adjust = 0
                } else {
                    val adjustStep = decodeCounterA + 43
                    decodeCounterB = adjustStep % 128
                    adjust = if (adjustStep % 2 == 0) 0 else 1
                }
                state.index = adjust + start
                val stepSeed = seedE
                // The step method receives the state, the key, seedE and the builder, and returns
                // the builder. It sets state.current, which becomes the first character and the
                // previous character for the loop.
                val result = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = stepSeed
                    args[1] = key
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(-225920088)
                    if (method == null) {
                        val cls = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                        val b1 = encodedData.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytesToString((-1).toShort(), b1.toShort(), (b1 - 4).toByte(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methodCache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                val bytes = lookupBytes
                val xored: ByteArray?
                if (bytes != null) {
                    val size = bytes.size
                    xored = ByteArray(size)
                    for (index in 0 until size) {
                        val xorStep = decodeCounterB + 123
                        decodeCounterA = xorStep % 128
                        xored[index] = (bytes[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    }
                } else {
                    xored = bytes
                }
                // True exactly when lookupBytes is non-null, which picks the byte table over the
                // short table for the loop.
                val useBytes: Boolean
                if (xored != null) {
                    val flagStep = decodeCounterB + 93
                    decodeCounterA = flagStep % 128
                    useBytes = true
                } else {
                    useBytes = false
                }
                // Positions 1 to length - 1 each add one character, so the output has length
                // characters in all, counting the first. The table is read backward through
                // index--. Each character is computed as ((entry XOR constant, truncated) + shift,
                // truncated, then XOR xorKey) + the previous character's code. For example, length
                // 3 reads two entries, at index i and then i - 1.
                state.position = 1
                while (state.position < length) {
                    val loopStep = decodeCounterA + 35
                    decodeCounterB = loopStep % 128
                    if (loopStep % 2 == 0) {
                        val trap = (null as Array<Any?>?)!!.size
                    }
                    if (useBytes) {
                        state.current = ((((lookupBytes!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                                + shift).toByte().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((lookupShorts!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                                + shift).toShort().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            out[0] = builder.toString()
        }

        /**
         * Builds 2b + 1 bytes, starting from the value 2 * s2 + 102, with the cursor starting at s
         * + 4. For example, s = -1 and b = 2 give 5 bytes, and the cursor starts at 3.
         */
        private fun decodeBytesToString(s: Short, s2: Short, b: Byte, out: Array<Any?>) {
            var value = s2 * 2 + 102
            val size = b * 2 + 1
            val data = encodedData
            var cursor = s + 4
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            if (data == null) {
                value = last + cursor
            }
            // Each pass stores the low byte of the running value. It then advances the cursor and,
            // unless that was the last byte, adds encodedData[cursor] as the next delta.
            while (true) {
                result[index] = value.toByte()
                cursor++
                if (index == last) {
                    // The hibyte constructor turns each byte into a character with a zero high
                    // byte, so negative bytes become codes 0x80 to 0xFF.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val delta = data[cursor]
                index++
                value += delta
            }
        }
    }
}
