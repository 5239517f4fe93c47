/*
 * Composable content, invoked with a ContentPadding, that shows a loading state. A node filling
 * the available size with a top-start box policy holds a centred 24dp circular progress indicator,
 * followed by side content and an effect built from the view model and the list holder under the
 * constant key true. Counters in the companion, shared by every instance, are stepped modulo 128
 * at fixed points, and some parity checks on them throw NullPointerException. When tracing is on,
 * a trace section wraps the body.
 */
package o

import app.Listing

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import app.IndexCursor

// Content lambda: a full-size box holding a 24dp indicator, followed by an effect keyed on true.
internal class ListingPaddingContentLambda(
    private val viewModel: ScreenViewModel,
    private val onFinish: StateHolder<List<Listing.Item>>,
) : Lambda<Unit>(3), Function3<ContentPadding, Composer, Int, Unit> {
    /**
     * invoke steps the shared counters around Content; exit is computed from stateCounter after
     * Content has run, and Content may have changed it. For example, stateCounter 1 gives exit 72,
     * which is even, so nothing is thrown.
     */
    override fun invoke(
        p1: ContentPadding,
        p2: Composer,
        p3: Int,
    ) {
        val entry = stateCounter + 121
        stateIndex = entry % 128
        Content(p1, p2, p3)
        val exit = stateCounter + 71
        stateIndex = exit % 128
        // Integrity counter: an odd value aborts with a NullPointerException.
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun Content(innerPadding: ContentPadding, composer: Composer, i: Int) {
        // The mask 81 keeps bits 0, 4 and 6: i = 16 gives 16, and a skipping composer may jump to
        // the group end, while i = 17 gives 17 and the body runs.
        if ((i and 81) == 16) {
            val skipCheck = stateCounter + 125
            stateIndex = skipCheck % 128
            if (composer.skipping) {
                val skipped = stateCounter + 65
                stateIndex = skipped % 128
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val traceInfo = arrayOfNulls<Any>(1)
            decodeString(
                starting = 144,
                endState = '\u791d',
                totalChars = 0,
                param = traceInfo,
            )
            traceEventStart(
                -1223109076,
                i,
                -1,
                (traceInfo[0] as String).intern(),
            )
        }
        val paddingValues = ModifierSizes.fillMax(UiModifier.EMPTY as UiModifier)
        // This group and the two opened after it are closed in reverse order at the end, with
        // endNode closing the reusable node between them; keeping that nesting balances the
        // composer's groups.
        composer.startReplaceableGroup(733328855)
        val modifier = BoxLayouts.rememberPolicy(BoxAlignment.presets.topStart(), false, composer, 0)
        composer.startReplaceableGroup(-1323940314)
        // The value named density is the composite key hash; it is stored on the node below only
        // when it is new or changed.
        val density = ComposerUtils.compositeKeyHash(composer)
        val localMap = composer.currentCompositionLocalMap
        val factory = UiNode.hooks.nodeFactory()
        val applierWithPadding = ModifierMaterializer.materializerOf(paddingValues)
        if (composer.applier !is Applier<*>) {
            ComposerUtils.invalidApplier()
        }
        composer.startReusableNode()
        // A new node is made from the factory while inserting; on recomposition the existing node
        // is reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        // The helper returned here sets the measure policy and the local map on the node, each
        // paired with the setter hook that applies it.
        val baseInternalNode = ComposeNodeHelper.create(composer)
        ComposeNodeHelper.set(baseInternalNode, modifier, UiNode.hooks.setMeasurePolicy())
        ComposeNodeHelper.set(baseInternalNode, localMap, UiNode.hooks.setLocalMap())
        val updateDensity = UiNode.hooks.setKeyHash()
        // The hash is written when the node is being inserted or when its remembered value
        // differs; otherwise this step is skipped. Before that comparison, an even stateIndex + 1
        // throws: stateIndex 0 gives 1 and passes.
        var storeDensity = baseInternalNode.inserting
        if (!storeDensity) {
            val parity = stateIndex + 1
            stateCounter = parity % 128
            val sameDensity = baseInternalNode.rememberedValue() == density
            if (parity % 2 == 0) {
                throw NullPointerException()
            }
            storeDensity = !sameDensity
        }
        if (storeDensity) {
            baseInternalNode.updateRememberedValue(density)
            baseInternalNode.apply(density, updateDensity)
        }
        // The materializer receives the composer's skippable updater, boxed, and the composer, and
        // so applies the fill-size modifier to the node just set up.
        applierWithPadding.invoke(SkipUpdater.box(SkipUpdater.create(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // The indicator is sized 24dp and centred through the default box scope; its other
        // arguments are zero, apart from the trailing mask.
        ProgressIndicators.circular((DefaultBoxScope.INSTANCE as BoxContentScope).align(ModifierSizes.sized(UiModifier.EMPTY as UiModifier, DpUnits.of(24.0f)), BoxAlignment.presets.center()), 0L, 0.0f, 0L, 0, composer, 0, 30)
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Both calls come after the node's groups close, so they sit beside the box, not inside
        // it; the effect's key is the constant true.
        SideContent.show(composer, 0)
        EffectLauncher.launch(true, ComposeContentEffect(viewModel, onFinish, null), composer, 70)
        if (isTraceInProgress()) {
            val traceExit = stateCounter + 85
            stateIndex = traceExit % 128
            // The same parity rule as in invoke applies; traceEventEnd runs in both branches, so
            // the section closes before any throw.
            if (traceExit % 2 != 0) {
                traceEventEnd()
                throw NullPointerException()
            } else {
                traceEventEnd()
            }
            val after = stateIndex + 1
            stateCounter = after % 128
        }
    }

    /**
     * All these fields belong to the companion, so every instance reads and writes the same
     * counters; sequence and sequenceNext are stepped only inside decodeString.
     */
    companion object {
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val encodedLength = 188
        private var sequence = 0
        private var sequenceNext = 1
        private var stateIndex = 0
        private var stateCounter = 1
        private var charTable = charArrayOf()
        private var seedLong = -2681306110210255209L

        // Decodes an encoded string through reflectively resolved helper methods.
        private fun decodeString(starting: Int, endState: Char, totalChars: Int, param: Array<Any?>) {
            // Only the third helper moves the cursor's index, so each loop ends once that helper
            // has brought the index to starting.
            val cursor = IndexCursor()
            val longTable = LongArray(starting)
            cursor.index = 0
            val entry = sequence + 75
            sequenceNext = entry % 128
            while (cursor.index < starting) {
                val step = sequenceNext + 35
                sequence = step % 128
                val slot = cursor.index
                val ch = charTable[cursor.index + totalChars]
                val mapped: Long
                try {
                    // Each helper Method is resolved once and cached in ReflectCache.methods under
                    // a fixed key; the name of the first helper comes from buildLiteral.
                    var method = ReflectCache.methods.get(-1906896943)
                    if (method == null) {
                        val owner = ReflectCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        buildLiteral(zero.toShort(), zero.toShort(), zero.toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.java)
                        ReflectCache.methods.put(-1906896943, method)
                    }
                    mapped = (method as Method).invoke(null, ch.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val position = cursor.index.toLong()
                val seed = seedLong
                val encoded: Long
                try {
                    var method = ReflectCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        ReflectCache.methods.put(-1618389283, method)
                    }
                    // Each stored long combines the mapped char with its position, seedLong and
                    // the code of endState.
                    encoded = (method as Method).invoke(null, mapped, position, seed, endState.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                longTable[slot] = encoded
                try {
                    var method = ReflectCache.methods.get(-583565890)
                    if (method == null) {
                        val owner = ReflectCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        buildLiteral(zero.toShort(), zero.toShort(), (zero + 1).toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val tail = sequence + 7
                sequenceNext = tail % 128
            }
            val out = CharArray(longTable.size)
            cursor.index = 0
            // This pass finds the stepping helper already cached under the same key as in the
            // first loop, and narrows each long to its low 16 bits.
            while (cursor.index < starting) {
                out[cursor.index] = longTable[cursor.index].toInt().toChar()
                try {
                    var method = ReflectCache.methods.get(-583565890)
                    if (method == null) {
                        val owner = ReflectCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        buildLiteral(zero.toShort(), zero.toShort(), (zero + 1).toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            param[0] = String(out)
        }

        // Builds a short member name from the encoded byte table (one byte per char).
        private fun buildLiteral(len: Short, startPos: Short, numChars: Short, param: Array<Any?>) {
            var byteVal: Int
            val bytes = encodedBytes
            // Each output byte after the first is the previous one plus the next table byte. The
            // first byte is numChars * 4 + 112, or lastIndex + readPos when the table is null.
            byteVal = numChars * 4 + 112
            var readPos = 3 - len * 4
            // The output holds 1 - startPos * 4 bytes, so startPos 0 gives one byte, which is
            // written before the loop breaks, with no table read.
            val out = ByteArray(1 - startPos * 4)
            val lastIndex = out.size - 1
            var idx = 0
            if (bytes == null) byteVal = lastIndex + readPos

            while (true) {
                readPos++
                out[idx] = byteVal.toByte()
                val thisIdx = idx
                idx++
                if (thisIdx == lastIndex) break
                val v = bytes!![readPos]
                byteVal = byteVal + v
            }
            // ISO-8859-1 maps each byte to one char, so the name has as many chars as bytes.
            param[0] = String(out, Charsets.ISO_8859_1)
        }
    }
}
