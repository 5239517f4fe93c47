/*
 * Renders a Compose card that lists a map of sections: for every entry it shows a header bullet
 * row for the key, then a bullet row for every non-empty string in its list, with dividers around
 * them. SectionListCard first resolves the defaulted parameters from the defaults bitmask. It then
 * builds the card's modifier, shape and border and hands CardLayouts.card a content lambda, which
 * emits a column-like layout node and walks the sections. The trace names and the border colour
 * string are produced at run time by decodeString and CardContentFlow.decodeTraceName, which call
 * helper methods looked up by reflection and cached in Decoders.methodCache. The counter and
 * parity fields on both objects are shared mutable state that rendering and decoding step as they
 * run.
 */
package o

import app.Decoders

import android.graphics.Color
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

object SectionListCardKt {
    /**
     * Stepped in decodeString by adding a constant and taking the remainder by 128, so the value
     * stays in 0..127.
     */
    private var decoderCounter = 0
    private var decoderParity = 1
    /**
     * Only read in the code here, never written, so it stays 0 and the flowState steps below are
     * fixed: 9 for the header style and 99 for the item style.
     */
    private var flowSeed = 0
    private var flowState = 1
    /**
     * Combined by XOR with a second constant in decodeString to form the single mask applied to
     * every decoded value.
     */
    private val decoderKey = -6692873586144919166L

    /**
     * Card that shows every section title followed by its non-empty items.
     */
    @JvmStatic
    fun SectionListCard(
        sections: Map<String, List<String>>,
        headerIcon: Int,
        itemIcon: Int,
        headerStyle: TextStyleSpec?,
        itemStyle: TextStyleSpec?,
        headerIndent: Float,
        itemIndent: Float,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // Opens the restart group that endRestartGroup closes near the end; the composer it
        // returns is the one used for theme lookups and the card call.
        val restartComposer = composer.startRestartGroup(810504213)
        var dirty = changed
        val headerIconRes: Int
        // Bit 2 of defaults means headerIcon was not supplied, so the default drawable is used and
        // the 0x70 change bits describing it are cleared; for example, changed 0x7F becomes dirty
        // 0x0F.
        if ((defaults and 2) != 0) {
            headerIconRes = R.drawable.ic_baseline_circle_8
            dirty = changed and 0x70.inv()
        } else {
            headerIconRes = headerIcon
        }
        val itemIconRes: Int
        // Same rule for itemIcon with bit 4 and its 0x380 change bits, applied to the already
        // adjusted dirty so both clearings accumulate.
        if ((defaults and 4) != 0) {
            itemIconRes = R.drawable.ic_baseline_circle_4
            dirty = dirty and 0x380.inv()
        } else {
            itemIconRes = itemIcon
        }
        val headerTextStyle: TextStyleSpec?
        if ((defaults and 8) != 0) {
            val step = flowSeed + 9
            flowState = step % 128
            headerTextStyle = TextStyleDefaults.defaultStyle()
        } else {
            headerTextStyle = headerStyle
        }
        val itemTextStyle: TextStyleSpec?
        if ((defaults and 0x10) != 0) {
            // With flowSeed at 0, step is 99, which is odd, so itemTextStyle is taken from the
            // else branch.
            val step = flowSeed + 99
            flowState = step % 128
            if (step % 2 == 0) {
                itemTextStyle = TextStyleDefaults.defaultStyle()
                (null as Any?)!!.hashCode()
            } else {
                itemTextStyle = TextStyleDefaults.defaultStyle()
            }
        } else {
            itemTextStyle = itemStyle
        }
        // Bits 0x20 and 0x40 replace the caller's indents with 20dp and 30dp.
        val headerIndentValue = if ((defaults and 0x20) != 0) Dimensions.dp(20.0f) else headerIndent
        val itemIndentValue = if ((defaults and 0x40) != 0) Dimensions.dp(30.0f) else itemIndent
        // The trace section is opened only while tracing is active, and the matching traceEventEnd
        // below is guarded by the same check.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 2767, traceName)
            traceEventStart(810504213, dirty, -1, (traceName[0] as String).intern())
        }
        // Fills the width, paints the themed background, then applies 8dp of padding to that
        // background.
        val cardModifier = ModifierPadding.padding(
            ModifierBackground.background(
                ModifierSize.fillMaxWidth(UiModifier.Empty),
                ThemeColors.resolve(ColorTokens.background, restartComposer, ColorTokens.backgroundFlags).invoke(),
            ),
            Dimensions.dp(8.0f),
        )
        val cornerRadius = Dimensions.dp(10.0f)
        // All four corners get a 10dp radius; cornerRadius is passed in the second slot.
        val shape = RoundedShapes.of(
            Dimensions.dp(10.0f),
            cornerRadius,
            Dimensions.dp(10.0f),
            Dimensions.dp(10.0f),
        )
        val elevation = Dimensions.dp(0.0f)
        val borderWidth = Dimensions.dp(1.0f)
        val borderColor = arrayOfNulls<Any>(1)
        // The decoded colour string is parsed by Color.parseColor, which throws
        // IllegalArgumentException if the text is not a colour format it accepts.
        decodeString(charArrayOf(), 65203, borderColor)
        val border = BorderStrokes.stroke(
            borderWidth,
            ColorValues.fromArgb(Color.parseColor((borderColor[0] as String).intern())),
        )

        // Emits the card body: a vertical layout node holding the section and item rows, using the
        // resolved icons, styles and indents captured from the enclosing call.
        fun drawContent(contentComposer: Composer, contentChanged: Int) {
            // If the masked change bits report nothing new and the composer is skipping, the
            // earlier output is kept and no rows are emitted.
            if ((contentChanged and 0xb) == 2) {
                if (contentComposer.skipping) {
                    contentComposer.skipToGroupEnd()
                    return
                }
            }
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                CardContentFlow.decodeTraceName(intArrayOf(), 88, traceName)
                traceEventStart(150861112, contentChanged, -1, (traceName[0] as String).intern())
            }
            val columnModifier = ModifierBackground.background(
                ModifierSize.fillMaxWidth(UiModifier.Empty),
                ThemeColors.resolve(ColorTokens.background, contentComposer, ColorTokens.backgroundFlags).invoke(),
            )
            // The groups opened here and at the three starts below, plus the reusable node at
            // startReusableNode, are closed in reverse order by the five end calls after the
            // section loop; changing one side without the other breaks group balance.
            contentComposer.startReplaceableGroup(-483455358)
            val measurePolicy = ColumnMeasure.policy(
                VerticalArrangements.instance.top(),
                HorizontalAlignments.instance.start(),
                contentComposer,
                0,
            )
            contentComposer.startReplaceableGroup(-1323940314)
            val keyHash = CompositionKeys.currentKeyHash(contentComposer)
            val localMap = contentComposer.currentCompositionLocalMap
            val nodeFactory = UiNode.Factory.constructorRef()
            val materialized = ModifierMaterializer.materializerOf(columnModifier)
            // The node can only be created through a compatible applier, so any other applier is
            // reported through CompositionKeys.invalidApplier.
            if (contentComposer.applier !is Applier<*>) {
                val step = CardContentFlow.counter + 27
                CardContentFlow.parity = step % 128
                if (step % 2 == 0) {
                    CompositionKeys.invalidApplier()
                    92 / 0
                } else {
                    CompositionKeys.invalidApplier()
                }
            }
            // On first composition a new node is built from nodeFactory; on later passes the
            // existing node is reused and only updated.
            contentComposer.startReusableNode()
            if (contentComposer.inserting) {
                contentComposer.createNode(nodeFactory)
            } else {
                contentComposer.useNode()
            }
            val updater = NodeUpdater.of(contentComposer)
            NodeUpdater.set(updater, measurePolicy, UiNode.Factory.setMeasurePolicy())
            NodeUpdater.set(updater, localMap, UiNode.Factory.setLocalMap())
            val setKeyHash = UiNode.Factory.setKeyHash()
            // The key hash is written only when inserting or when it differs from the remembered
            // value, so unchanged recompositions skip that update.
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            // Applies the materialized column modifier to the node before its children are
            // emitted.
            materialized.invoke(NodeSkipUpdater.box(NodeSkipUpdater.wrap(contentComposer)), contentComposer, 0)
            contentComposer.startReplaceableGroup(2058660585)
            contentComposer.startReplaceableGroup(1383195138)
            // Sections appear in the map's iteration order.
            val sectionIterator = sections.entries.iterator()
            while (sectionIterator.hasNext()) {
                val section = sectionIterator.next()
                // Layout per section: divider, header row with the key, divider, the item rows,
                // then a closing divider; a section with an empty list still shows the header
                // between two dividers, followed by the closing divider.
                ListDividers.divider(contentComposer, 0)
                val zeroGap = Dimensions.dp(0.0f)
                val smallGap = Dimensions.dp(5.0f)
                BulletTexts.bulletText(
                    zeroGap,
                    headerIndentValue,
                    Dimensions.dp(8.0f),
                    smallGap,
                    section.key,
                    headerIconRes,
                    headerTextStyle,
                    0L,
                    contentComposer,
                    3462,
                    128,
                )
                ListDividers.divider(contentComposer, 0)
                // Wraps all of a section's item rows in one replaceable group, closed after the
                // item loop.
                contentComposer.startReplaceableGroup(-560841089)
                val itemIterator = section.value.iterator()
                // Every item opens and closes its own group whether or not it is shown, so the
                // group structure does not depend on which items are empty.
                while (itemIterator.hasNext()) {
                    val step = CardContentFlow.parity + 119
                    CardContentFlow.counter = step % 128
                    val item: String
                    val hasText: Boolean
                    if (step % 2 != 0) {
                        item = itemIterator.next()
                        contentComposer.startReplaceableGroup(-560841044)
                        val length = item.length
                        28 / 0
                        hasText = length > 0
                    } else {
                        item = itemIterator.next()
                        contentComposer.startReplaceableGroup(-560841044)
                        hasText = item.length > 0
                    }
                    // Empty strings produce no row but still pass through the item group above.
                    if (hasText) {
                        val itemStep = CardContentFlow.parity + 17
                        CardContentFlow.counter = itemStep % 128
                        BulletTexts.bulletText(
                            Dimensions.dp(5.0f),
                            itemIndentValue,
                            0.0f,
                            Dimensions.dp(5.0f),
                            item,
                            itemIconRes,
                            itemTextStyle,
                            0L,
                            contentComposer,
                            3078,
                            132,
                        )
                    }
                    contentComposer.endReplaceableGroup()
                }
                contentComposer.endReplaceableGroup()
                // Closing divider for the section, emitted after its item group ends.
                ListDividers.divider(contentComposer, 0)
            }
            contentComposer.endReplaceableGroup()
            contentComposer.endReplaceableGroup()
            contentComposer.endNode()
            contentComposer.endReplaceableGroup()
            contentComposer.endReplaceableGroup()
            // Ends the content trace section only if tracing is active, matching the guarded start
            // at the top of drawContent.
            if (isTraceInProgress()) {
                traceEventEnd()
                val traceStep = CardContentFlow.parity + 77
                CardContentFlow.counter = traceStep % 128
            }
            val endStep = CardContentFlow.counter + 59
            CardContentFlow.parity = endStep % 128
            if (endStep % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
        }

        // Wraps drawContent so the shared parity field is stepped before and after each content
        // pass.
        val content: (Composer, Int) -> Unit = { contentComposer, contentChanged ->
            val entryStep = CardContentFlow.counter + 7
            CardContentFlow.parity = entryStep % 128
            drawContent(contentComposer, contentChanged)
            val exitStep = CardContentFlow.counter + 71
            CardContentFlow.parity = exitStep % 128
            if (exitStep % 2 == 0) {
                69 / 0
            }
        }
        // The content lambda is registered under key 150861112, the same key drawContent uses for
        // its trace event.
        @Suppress("UNCHECKED_CAST")
        CardLayouts.card(
            cardModifier,
            shape as ShapeSpec,
            0L,
            0L,
            border,
            elevation,
            ComposableLambdas.create(restartComposer, 150861112, content) as (Composer, Int) -> Unit,
            restartComposer,
            1769472,
            12,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // A null scope means no restart is registered; otherwise the scope re-calls
        // SectionListCard with the resolved values, the same defaults mask and changed with its
        // lowest bit set, passed through ChangedFlags.update.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { scopeComposer, _ ->
                SectionListCard(
                    sections,
                    headerIconRes,
                    itemIconRes,
                    headerTextStyle,
                    itemTextStyle,
                    headerIndentValue,
                    itemIndentValue,
                    scopeComposer,
                    ChangedFlags.update(changed or 1),
                    defaults,
                )
            }
        }
    }

    // Decodes an obfuscated string through reflectively resolved helper methods.
    private fun decodeString(chars: CharArray, key: Int, out: Array<Any?>) {
        // Holds the key and the current index; both decoding loops advance the index only through
        // advanceIndex.
        val state = CharDecodeState()
        state.key = key
        val decoded = LongArray(chars.size)
        state.index = 0
        while (state.index < chars.size) {
            val step = decoderCounter + 113
            decoderParity = step % 128
            val position = state.index
            val ch = chars[state.index]
            val value: Long
            try {
                // Looks up the helper in the shared cache under a fixed key; on a miss it loads
                // the class, finds the method and stores it, so later calls skip reflection
                // lookup.
                var method: Any? = Decoders.methodCache.get(1402162071)
                if (method == null) {
                    method = (Decoders.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    Decoders.methodCache.put(1402162071, method)
                }
                // The helper receives the character code and the state twice and returns the long
                // for this position.
                value = (method as Method).invoke(null, ch.code, state, state) as Long
            } catch (e: Throwable) {
                // Reflection wraps the helper's exception, so the cause is rethrown when there is
                // one, and the original throwable otherwise.
                throw e.cause ?: e
            }
            // The mask is the same for every position, so the XOR can be undone with that mask
            // alone.
            decoded[position] = value xor (decoderKey xor 0xee1ef0123c7519ceuL.toLong())
            advanceIndex(state)
        }
        // The second pass narrows every long to its low 16 bits to form characters; for example, a
        // decoded value of 0x10041 becomes 0x41.
        val result = CharArray(decoded.size)
        state.index = 0
        while (state.index < chars.size) {
            result[state.index] = decoded[state.index].toInt().toChar()
            advanceIndex(state)
            val step = decoderParity + 63
            decoderCounter = step % 128
        }
        out[0] = String(result)
    }

    /**
     * Moves the decoder state to its next position through a cached reflective helper, rethrowing
     * the helper's own exception when the call fails.
     */
    private fun advanceIndex(state: CharDecodeState) {
        try {
            var method: Any? = Decoders.methodCache.get(-1754542114)
            if (method == null) {
                method = (Decoders.loadClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                Decoders.methodCache.put(-1754542114, method)
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // State and string decoding used by the card content.
    private object CardContentFlow {
        /**
         * Byte deltas that decodeMethodName adds together when it builds a method name longer than
         * one byte.
         */
        private val methodNameBytes: ByteArray? = byteArrayOf()
        private var decoderCounter = 0
        private var decoderParity = 1
        /**
         * Shared with SectionListCard's content code, which steps these two values while
         * rendering.
         */
        var counter = 0
        var parity = 1
        /**
         * Source of the round keys; every entry is passed through transformKey before use.
         */
        private var keyTable: IntArray? = intArrayOf()

        /**
         * Decodes data with a 16-round Feistel-style structure: two ints are split into four
         * 16-bit characters and joined back into left and right halves, then each round XORs left
         * with a round key and computes the new right through a cached reflective helper. After
         * the final swap, round keys 16 and 17 are XORed in, the halves are written out as four
         * characters, and the result is cut to length, which must not exceed the decoded buffer.
         */
        fun decodeTraceName(data: IntArray, length: Int, out: Array<Any?>) {
            val state = BlockDecodeState()
            val block = CharArray(4)
            val decoded = CharArray(data.size * 2)
            // The transformed copy of the table is used only to size roundKeys; the key values
            // themselves are copied from keyTable separately below.
            var table = keyTable
            if (table != null) {
                val step = decoderParity + 29
                decoderCounter = step % 128
                val size = table.size
                val transformed = IntArray(size)
                var index = if (step % 2 != 0) 1 else 0
                while (index < size) {
                    val loopStep = decoderParity + 71
                    decoderCounter = loopStep % 128
                    transformed[index] = transformKey(table[index])
                    index++
                }
                table = transformed
            }
            val roundKeys = IntArray(table!!.size)
            val source = keyTable
            val copied: IntArray? = if (source == null) {
                null
            } else {
                val keys = IntArray(source.size)
                for (index in source.indices) {
                    keys[index] = transformKey(source[index])
                }
                keys
            }
            // Copies the transformed keys into roundKeys; the 16 rounds plus the two final XORs
            // need at least 18 entries.
            System.arraycopy(copied, 0, roundKeys, 0, roundKeys.size)
            state.position = 0
            while (state.position < data.size) {
                block[0] = (data[state.position] shr 16).toChar()
                block[1] = data[state.position].toChar()
                block[2] = (data[state.position + 1] shr 16).toChar()
                block[3] = data[state.position + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Called on the round keys before and after every block.
                BlockDecodeState.scramble(roundKeys)
                val roundStep = decoderParity + 61
                decoderCounter = roundStep % 128
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockDecodeState.mix(state.left)
                    val next: Int
                    try {
                        var method: Any? = Decoders.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (Decoders.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            Decoders.methodCache.put(-1961624268, method)
                        }
                        next = (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the swap left by the last round before the final key XORs.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockDecodeState.scramble(roundKeys)
                decoded[state.position * 2] = block[0]
                decoded[state.position * 2 + 1] = block[1]
                decoded[state.position * 2 + 2] = block[2]
                decoded[state.position * 2 + 3] = block[3]
                // Advances state.position through a cached helper; the loop ends once the position
                // reaches data.size.
                try {
                    var method: Any? = Decoders.methodCache.get(1839068945)
                    if (method == null) {
                        method = (Decoders.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        Decoders.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length characters of the decoded buffer.
            out[0] = String(decoded, 0, length)
        }

        /**
         * Passes one key value through a reflective helper whose method name is built once by
         * decodeMethodName, then cached alongside the method.
         */
        private fun transformKey(value: Int): Int {
            try {
                var method: Any? = Decoders.methodCache.get(-1907295932)
                if (method == null) {
                    val type = Decoders.loadClass('\u7705', 867, 40) as Class<*>
                    val seed: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(seed.toInt(), seed, seed, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    Decoders.methodCache.put(-1907295932, method)
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a byte string: count is 1 minus three times lengthSeed, the first byte is
         * 2*valueSeed+103, and every later byte adds the next delta from methodNameBytes starting
         * at index 4*offsetSeed+4. With all seeds 0, as transformKey passes, count is 1, so one
         * byte is written and the loop returns before reading methodNameBytes. The bytes are read
         * as ISO-8859-1.
         */
        private fun decodeMethodName(valueSeed: Int, offsetSeed: Byte, lengthSeed: Byte, out: Array<Any?>) {
            val count = 1 - lengthSeed * 3
            var value = valueSeed * 2 + 103
            val bytes = methodNameBytes
            val first = offsetSeed * 4 + 4
            val result = ByteArray(count)
            val last = count - 1
            var written: Int
            var cursor: Int
            // When methodNameBytes is null, the cursor and first value are recomputed from the
            // start index and the last position.
            if (bytes == null) {
                written = 0
                cursor = first
                cursor++
                value = last + first
            } else {
                written = 0
                cursor = first
            }
            while (true) {
                result[written] = value.toByte()
                val nextWritten = written + 1
                // Stops once the last position is filled, so the delta table is read count-1
                // times.
                if (written == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = bytes!![cursor]
                written = nextWritten
                cursor++
                value += delta
            }
        }
    }
}
