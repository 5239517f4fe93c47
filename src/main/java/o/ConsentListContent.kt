/*
 * Renders the consent section as a Compose content lambda. invoke forwards to render, which either
 * skips the group or emits a themed box holding a column, followed by an optional footer. The
 * column has one check row and one separator per consent item. Every row's callbacks share the
 * caller's SnapshotStateList, and each row's checked state is read from that list on each
 * composition. When tracing is on, the trace section name is built at run time by the companion's
 * decryptString, which substitutes character pairs through a grid, finds its helper routines by
 * reflection and caches them, then XOR-masks the output.
 */
package o

import common.ConsentItem

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Composable content of the consent section: a padded, clipped box holding a column of
 * consent rows, followed by [label] as footer text when it is not empty.
 *
 * @param label Footer text shown below the list.
 * @param items Consent options to display in the group.
 * @param selection Mutable list of selected consent items, updated by the row callbacks.
 */
internal class ConsentListContent(
    private val label: String,
    private val items: List<ConsentItem>,
    private val selection: SnapshotStateList<ConsentItem>,
) : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {
    /**
     * Compose calls this with the content scope, the active composer and the change bit mask. All
     * the work happens in render; the counter update below only chooses which call site runs.
     */
    override operator fun invoke(
        scope: ContentScope,
        composer: Composer,
        changed: Int,
    ) {
        // flowCursor starts at 1 and only render rewrites it. The first call therefore gives step
        // 58, which is even and takes the first branch. Storing step mod 128 keeps flowMarker
        // within 0 to 127.
        val step = flowCursor + 57
        flowMarker = step % 128
        if (step % 2 == 0) {
            render(scope, composer, changed)
        } else {
            render(scope, composer, changed)
            (null as Array<Any?>?)!!.size
        }
    }

    /**
     * Emits the whole section into the current composition. The two nodes and seven replaceable
     * groups opened below must be closed in reverse order before the footer is emitted; otherwise
     * the composer's group structure is left unbalanced.
     */
    fun render(
        scope: ContentScope,
        composer: Composer,
        changed: Int,
    ) {
        // Tests bit 0 and bits 4 and 6 of changed. The previous output is reused only when bit 4
        // is set, the other two are clear, and the composer reports it may skip. For example,
        // changed 16 gives 16 and 0x51 equal to 16, so it can skip, while 17 gives 17 and
        // recomposes.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Trace work, including decoding the section name, runs only while a trace is active.
            if (isTraceInProgress()) {
                val step = flowCursor + 39
                flowMarker = step % 128
                // The parity of step picks which key and length pair goes to decryptString. Either
                // way, the decoded text, interned, becomes the section name passed to
                // traceEventStart.
                if (step % 2 != 0) {
                    val array = CharArray(0)
                    val array2 = arrayOfNulls<Any>(1)
                    decryptString(16.toByte(), 15000, array, array2)
                    traceEventStart(-834245373, changed, -1, (array2[0] as String).intern())
                } else {
                    val array = CharArray(0)
                    val array2 = arrayOfNulls<Any>(1)
                    decryptString(87.toByte(), 175, array, array2)
                    traceEventStart(-834245373, changed, -1, (array2[0] as String).intern())
                }
            }
            // Modifiers nest from the inside out: full width, then 20 dp padding on all sides,
            // then decorate with zero values and mask 127, then a clip to the theme's surface
            // shape, and outermost a background in the theme's surface color. Both theme lookups
            // read through the composer, so they must run during composition.
            val boxModifier = BackgroundModifiers.background(
                ClipModifiers.clip(
                    DecorationModifiers.decorate(
                        PaddingModifiers.padAll(
                            SizeModifiers.fillWidth(UiModifier.BASE),
                            Dimensions.dp(20.0f),
                        ),
                        0L,
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        127,
                    ),
                    AppTheme.INSTANCE.shapes(composer, AppTheme.STABILITY).surfaceShape() as UiShape,
                ),
                ThemeColors.colors(AppTheme.INSTANCE, composer, AppTheme.STABILITY).surfaceColor(),
            )

            // Box
            composer.startReplaceableGroup(733328855)
            // The box measure policy aligns children to the top start. It is resolved before the
            // node groups open so it can be set on the node below.
            val boxPolicy = BoxLayout.measurePolicy(Alignments.DEFAULT.topStart(), false, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            // Key hash, composition locals, node constructor and modifier materializer are
            // captured before startReusableNode, because they describe the node about to be
            // created or reused.
            val boxKeyHash = NodeKeys.currentKeyHash(composer)
            val boxLocalMap = composer.currentCompositionLocalMap
            val boxFactory = UiNode.NODE.nodeConstructor()
            val boxContent = ModifierMaterializer.materializerOf(boxModifier)
            // Nodes can only be emitted through an Applier; otherwise invalidApplier is called
            // before any node is touched.
            if (composer.applier !is Applier<*>) {
                val step = flowCursor + 5
                flowMarker = step % 128
                NodeKeys.invalidApplier()
            }
            composer.startReusableNode()
            // On first composition, or when this position is new, a node is built from the
            // factory; on recomposition the existing node is reused.
            if (composer.inserting) {
                composer.createNode(boxFactory)
            } else {
                composer.useNode()
            }
            // The updater writes the measure policy and resolved locals onto the current node
            // through the UiNode setters.
            val boxUpdater = NodeUpdater.of(composer)
            NodeUpdater.set(boxUpdater, boxPolicy, UiNode.NODE.setMeasurePolicy())
            NodeUpdater.set(boxUpdater, boxLocalMap, UiNode.NODE.setResolvedLocals())
            val setBoxKeyHash = UiNode.NODE.setKeyHash()
            // The key hash is applied only on insertion or when it differs from the remembered
            // one, so an unchanged node is not updated again. The remembered value is stored first
            // so the next pass compares against it.
            if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKeyHash) {
                boxUpdater.updateRememberedValue(boxKeyHash)
                boxUpdater.apply(boxKeyHash, setBoxKeyHash)
            }
            // The materialized modifier content runs with the composer wrapped for skippable
            // updates, after the node's own properties are set.
            boxContent.invoke(SkippableUpdate.box(SkippableUpdate.of(composer)), composer, 0)
            // Opens the group that holds the box's children.
            composer.startReplaceableGroup(2058660585)
            val boxScope = BoxScopeHolder.INSTANCE
            // Column padding passes 20 dp for three of its values and 0 for the fourth, with mask
            // 8 as the last argument.
            val columnModifier = PaddingModifiers.padSides(
                UiModifier.BASE,
                Dimensions.dp(20.0f),
                Dimensions.dp(20.0f),
                Dimensions.dp(20.0f),
                0.0f,
                8,
            )

            // Column
            composer.startReplaceableGroup(-483455358)
            // Children stack from the top and align to the start edge.
            val columnPolicy = ColumnLayout.measurePolicy(
                Arrangements.DEFAULT.top(),
                Alignments.DEFAULT.start(),
                composer,
                0,
            )
            // The column node repeats the box's sequence: capture key hash, locals, factory and
            // materializer, check the applier, create or reuse the node, then update it.
            composer.startReplaceableGroup(-1323940314)
            val columnKeyHash = NodeKeys.currentKeyHash(composer)
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnFactory = UiNode.NODE.nodeConstructor()
            val columnContent = ModifierMaterializer.materializerOf(columnModifier)
            if (composer.applier !is Applier<*>) {
                NodeKeys.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(columnFactory)
            } else {
                composer.useNode()
            }
            val columnUpdater = NodeUpdater.of(composer)
            NodeUpdater.set(columnUpdater, columnPolicy, UiNode.NODE.setMeasurePolicy())
            NodeUpdater.set(columnUpdater, columnLocalMap, UiNode.NODE.setResolvedLocals())
            val setColumnKeyHash = UiNode.NODE.setKeyHash()
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.apply(columnKeyHash, setColumnKeyHash)
            }
            columnContent.invoke(SkippableUpdate.box(SkippableUpdate.of(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val columnScope = ColumnScopeHolder.INSTANCE
            // The loop gets its own replaceable group, so the rows it emits sit together in one
            // group.
            composer.startReplaceableGroup(1629818556)
            // Each item yields one check row followed by one separator, so a separator also
            // follows the last row. Three items give six emitted children; an empty list leaves
            // the column without children.
            for (item in items) {
                val title = item.title()
                // Membership is tested with contains, which compares by equality. Because
                // selection is a SnapshotStateList, a change made by a row callback schedules
                // recomposition of code that read it here.
                val checked = selection.contains(item)
                // Both callbacks receive the same selection list and item, so either can change
                // what the next composition reads. The remaining arguments are false, null and
                // zero values, plus the stability flag and a default mask.
                ConsentCheckRow.show(
                    item,
                    title,
                    ConsentCheckedAction(selection, item),
                    ConsentClickAction(selection, item),
                    false,
                    checked,
                    null,
                    0L,
                    0L,
                    null,
                    composer,
                    ConsentItem.`$stable`,
                    976,
                )
                ListSeparator.show(composer, 0)
            }
            // Groups close in reverse order of opening: the loop group, the column children, the
            // column node, its node group and its layout group, then the same four for the box.
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // The footer is emitted after the box is closed, so it is a sibling of the box rather
            // than part of it; an empty label emits nothing.
            if (label.isNotEmpty()) {
                FooterText.show(
                    label,
                    PaddingModifiers.padAxes(UiModifier.BASE, Dimensions.dp(20.0f), 0.0f, 2),
                    composer,
                    48,
                    0,
                )
            }
            // This is the only place flowCursor changes, so the value written here sets the parity
            // the next invoke sees.
            if (isTraceInProgress()) {
                val step = flowMarker + 105
                flowCursor = step % 128
                if (step % 2 == 0) {
                    traceEventEnd()
                    (null as Any?)!!.hashCode()
                } else {
                    traceEventEnd()
                }
            }
        }
    }

    /**
     * Holds state shared by every instance: the parity counters, the character table, the width
     * seed and the two decoding helpers.
     */
    private companion object {
        /**
         * decodeMethodName reads this table only after writing its first byte, so a count of zero
         * never touches it.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        /**
         * Every call site passes KEY_SEED - 2, so the seeds and counts it feeds all start from
         * zero.
         */
        private const val KEY_SEED = 2

        // Counters whose parity selects between code paths.
        private var cipherCursor = 0
        /**
         * cipherCursor and cipherMarker are written only inside decryptString; flowMarker and
         * flowCursor only by invoke and render.
         */
        private var cipherMarker = 1
        private var flowMarker = 0
        private var flowCursor = 1

        /**
         * Grid of characters that pairs are looked up in. Each entry passes through a reflected
         * char-to-char routine before use.
         */
        private val charTable: CharArray? = charArrayOf()
        /**
         * Passed through the same routine to obtain the grid width used for all row and column
         * arithmetic.
         */
        private val encodedWidth = '\u54bc'

        // Decodes a string by pairwise substitution over a character grid, then an XOR mask.
        private fun decryptString(
            key: Byte,
            length: Int,
            source: CharArray,
            result: Array<Any?>,
        ) {
            // Works in four stages: map the table through a reflected routine, obtain the grid
            // width, substitute each character pair using row and column fields held in a
            // CipherState, then XOR every character. The output goes into result[0], since the
            // method returns nothing.
            var count = length
            val state = CipherState()
            val table = charTable
            val decodedTable: CharArray?
            if (table != null) {
                val tableSize = table.size
                val chars = CharArray(tableSize)
                var index = 0
                while (index < tableSize) {
                    val step = cipherCursor + 51
                    cipherMarker = step % 128
                    if (step % 2 == 0) {
                        val transformed = try {
                            // Each reflected method is looked up once per key in
                            // CipherRegistry.methodCache and then reused; its class and name are
                            // resolved only on a cache miss.
                            var method = CipherRegistry.methodCache.get(592732776)
                            if (method == null) {
                                val owner = CipherRegistry.loadClass('\ud32b', 419, 37) as Class<*>
                                val seed = (KEY_SEED - 2).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(seed, seed.toShort(), seed.toInt(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                CipherRegistry.methodCache.put(592732776, method)
                            }
                            (method as Method).invoke(null, table[index].code) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps failures in InvocationTargetException;
                            // rethrowing the cause lets callers see the routine's own exception.
                            throw e.cause ?: e
                        }
                        chars[index] = transformed
                        index = index shr 1
                        continue
                    }
                    // Each table character is mapped one for one into chars, which becomes the
                    // table that the pair lookups index.
                    val transformed = try {
                        var method = CipherRegistry.methodCache.get(592732776)
                        if (method == null) {
                            val owner = CipherRegistry.loadClass('\ud32b', 419, 37) as Class<*>
                            val seed = (KEY_SEED - 2).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(seed, seed.toShort(), seed.toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            CipherRegistry.methodCache.put(592732776, method)
                        }
                        (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    chars[index] = transformed
                    index++
                }
                val step = cipherMarker + 107
                cipherCursor = step % 128
                decodedTable = chars
            } else {
                decodedTable = table
            }
            // The grid width is the code of the mapped encodedWidth character. Indices below are
            // computed as row * width + column.
            val width = try {
                var method = CipherRegistry.methodCache.get(592732776)
                if (method == null) {
                    val owner = CipherRegistry.loadClass('\ud32b', 419, 37) as Class<*>
                    val seed = (KEY_SEED - 2).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(seed, seed.toShort(), seed.toInt(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    CipherRegistry.methodCache.put(592732776, method)
                }
                ((method as Method).invoke(null, encodedWidth.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val decoded = CharArray(count)
            // An odd length fills the last slot here by subtracting key from that source
            // character, and count drops by one so the pair loop sees an even count. For length 5,
            // slot 4 is filled here and pairs 0-1 and 2-3 below.
            if (count % 2 != 0) {
                val step = cipherCursor + 103
                cipherMarker = step % 128
                count--
                decoded[count] = (source[count].code - key).toChar()
            }
            // Every branch advances state.index by two, so the loop ends exactly at count.
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.firstChar = source[state.index]
                    state.secondChar = source[state.index + 1]
                    // Two equal characters skip the grid; each is simply shifted down by key.
                    if (state.firstChar != state.secondChar) {
                        // The returned value is compared with state.secondColumn to choose the
                        // branch. The same state object fills every object slot, and its row and
                        // column fields are read after this call.
                        val column = try {
                            var method = CipherRegistry.methodCache.get(-40273166)
                            if (method == null) {
                                val owner = CipherRegistry.loadClass('\ue776', 1352, 16) as Class<*>
                                val seed = (KEY_SEED - 2).toByte()
                                val nameCount = (KEY_SEED - 2).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(
                                    seed,
                                    (seed.toInt() or 0x35).toByte().toShort(),
                                    nameCount.toInt(),
                                    name,
                                )
                                method = owner.getMethod(
                                    name[0] as String,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                )
                                CipherRegistry.methodCache.put(-40273166, method)
                            }
                            (method as Method).invoke(
                                null,
                                state,
                                state,
                                width,
                                state,
                                state,
                                width,
                                state,
                                state,
                                width,
                                state,
                                state,
                                width,
                                state,
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the columns match, the first character's index comes from a second
                        // reflected routine, while the second's is computed directly from its row
                        // and column.
                        if (column == state.secondColumn) {
                            val step = cipherMarker + 49
                            cipherCursor = step % 128
                            val firstIndex = try {
                                var method = CipherRegistry.methodCache.get(2034981593)
                                if (method == null) {
                                    val owner = CipherRegistry.loadClass('\u0000', 147, 14) as Class<*>
                                    val seed = (KEY_SEED - 2).toByte()
                                    val nameCount = (KEY_SEED - 2).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(
                                        seed,
                                        (seed.toInt() or 0x33).toByte().toShort(),
                                        nameCount.toInt(),
                                        name,
                                    )
                                    method = owner.getMethod(
                                        name[0] as String,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                    )
                                    CipherRegistry.methodCache.put(2034981593, method)
                                }
                                (method as Method).invoke(
                                    null,
                                    state,
                                    state,
                                    width,
                                    width,
                                    state,
                                    state,
                                    width,
                                    width,
                                    state,
                                    width,
                                    state,
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            decoded[state.index] = decodedTable!![firstIndex]
                            decoded[state.index + 1] = decodedTable[secondIndex]
                            state.index += 2
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns move one place left, wrapping at the edge.
                            // With width 4 and columns 0 and 3, they become 3 and 2, so row 2
                            // gives indices 11 and 10.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            decoded[state.index] = decodedTable!![firstIndex]
                            decoded[state.index + 1] = decodedTable[secondIndex]
                            state.index += 2
                        } else {
                            // Different row and column: each character takes the other's column in
                            // its own row. With width 4, first at row 1 column 0 and second at row
                            // 2 column 3, the indices are 7 and 8.
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            decoded[state.index] = decodedTable!![firstIndex]
                            decoded[state.index + 1] = decodedTable[secondIndex]
                            state.index += 2
                        }
                    } else {
                        val step = cipherMarker + 33
                        cipherCursor = step % 128
                        decoded[state.index] = (state.firstChar.code - key).toChar()
                        decoded[state.index + 1] = (state.secondChar.code - key).toChar()
                        state.index += 2
                    }
                }
            }
            // Every character, including the odd tail and equal pairs, is XORed with 0x359a last,
            // so the earlier stages operate on masked values.
            var position = 0
            while (position < decoded.size) {
                val step = cipherMarker + 37
                cipherCursor = step % 128
                decoded[position] = (decoded[position].code xor 0x359a).toChar()
                position++
            }
            // A new String is built from decoded; callers intern it.
            result[0] = String(decoded)
        }

        // Builds a method name from the encoded byte table.
        private fun decodeMethodName(
            seed: Byte,
            offset: Short,
            count: Int,
            result: Array<Any?>,
        ) {
            val src = encodedBytes
            // The name has count * 3 + 1 bytes. A count of 0 gives a single byte, which is written
            // and returned before encodedBytes is read.
            val size = count * 3 + 1
            // The first byte is 118 minus offset. Each later byte is the previous value minus the
            // next table byte, starting at index 4 - 2 * seed, because cursor is incremented
            // before each read.
            var value = 118 - offset
            var cursor = 3 - seed * 2
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            if (src == null) {
                value += -cursor
            }
            while (true) {
                // Storing as a byte keeps only the low eight bits, so value may run outside byte
                // range without affecting the written bytes.
                bytes[index] = value.toByte()
                cursor++
                if (index == last) {
                    // The hibyte constructor turns each byte into a char with a zero high byte, so
                    // the name holds only characters 0 to 255.
                    result[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val next = src[cursor]
                index++
                value += -next
            }
        }
    }
}
