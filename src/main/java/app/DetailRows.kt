/*
 * Draws one detail row through the Compose runtime: a full-width, rounded, surface-colored box
 * with a weighted column holding the title on the left and a right-aligned value made of
 * remoteActionText, a decoded separator and iconText. DetailRow works out per-parameter change
 * flags from p, skips when nothing changed and the composer allows it, and otherwise opens
 * restart, replaceable and node groups, emits both texts, then closes the groups in reverse order
 * of opening. Strings it needs at runtime come from the private decoders, which read the object's
 * tables and call helper methods found by reflection and cached in ReflectionCache. The private
 * Int fields act as shared counters, each updated as another counter plus a constant modulo 128,
 * and their parity picks between branches.
 */
package app

import ui.CornerShape
import o.LayerModifiers
import o.Texts
import o.TextAlignment
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object DetailRows {

    /**
     * Byte table read by decodeBytes as the step added between successive output bytes; mapKeyWord
     * also uses its first element to seed a method-name decode.
     */
    private val keyBytes: ByteArray = byteArrayOf()
    private val keyMask: Int = 225
    /**
     * stateA and stateB feed each other in the decoders: each write is the other plus a constant,
     * modulo 128, so both stay in 0..127 while they start non-negative.
     */
    private var  stateA: Int = 0
    private var  stateB: Int = 1
    /**
     * counter and activeRequests play the same role inside DetailRow; they change only which of
     * two equivalent branches runs, not what is drawn.
     */
    private var  counter: Int = 0
    private var  activeRequests = 1
    /**
     * Character table for decodeString: each entry is mapped through mapTableChar and then
     * addressed as row * width + column.
     */
    private var  encodedChars = charArrayOf()
    /**
     * Mapped through mapTableChar to give the row width of the decodeString table.
     */
    private var  lastSafeChar = (21683.toChar()).code.toChar()
    /**
     * Key words for decodeInts: each is mapped through mapKeyWord, and the results are indexed
     * once per round and twice more for the final xors (indices 16 and 17).
     */
    private var  encodedInts: IntArray = intArrayOf()

    /**
     * Compiled composable: a rounded row with a title on the left and
     * "remoteActionText + separator + iconText" on the right.
     */
    @JvmStatic
    fun DetailRow(
        title: String,
        remoteActionText: String,
        iconText: String,
        modifier1: Composer,
        p: Int,
    ) {
        // Example: counter 0 gives 123 % 128 = 123 for activeRequests.
        var redRounded=counter
        redRounded += 123
        activeRequests = redRounded % 128
        // Collects change bits per parameter: title under mask 14, remoteActionText under 112,
        // iconText under 896. A zero group in p means the caller did not know, so the composer is
        // asked and 4, 32 or 256 (changed) or 2, 16 or 128 (same) is ORed in.
        var modifier123 = p
        // Every later call goes to the composer returned here, so the whole body is recorded under
        // this one restart group key.
        val pdfBackground = modifier1.startRestartGroup(1541805860)
        if ((p and 14) == 0) {
            modifier123 = modifier123 or
                    (if (pdfBackground.changed(title))
                        4
                    else
                        2)
        }
        if ((p and 112) == 0) {
            val next = counter + 83
            activeRequests = next % 128
            val changedFlag: Int
            // Both branches yield the same flag; only the counter parity decides which one runs.
            if (next % 2 == 0) {
                val changed = pdfBackground.changed(remoteActionText)
                // Always throws a NullPointerException
                (null as Array<Any>?)!!.size
                changedFlag = if (changed) 32 else 16
            } else {
                changedFlag = if ((pdfBackground.changed(remoteActionText))) 32 else 16
            }
            modifier123 = modifier123 or changedFlag
        }
        if ((p and 896) == 0) {
            val next = activeRequests + 101
            counter = next % 128
            val changedFlag: Int
            if (next % 2 != 0) {
                val changed = pdfBackground.changed(iconText)
                // Always throws a NullPointerException
                (null as Any?)!!.hashCode()
                changedFlag = if (changed) 256 else 128
            } else {
                changedFlag = if ((pdfBackground.changed(iconText))) 256 else 128
            }
            modifier123 = changedFlag or modifier123
        }
        var skipped = false
        // Mask 731 keeps bit 0 and each parameter's low and high bits; it equals 146 only when all
        // three read as unchanged (2 | 16 | 128 = 146) and bit 0 is clear. Even then the body is
        // skipped only if the composer reports skipping.
        if ((modifier123 and 731) == 146) {
            val next = activeRequests + 15
            counter = next % 128
            if (pdfBackground.skipping) {
                val next2 = activeRequests + 5
                counter = next2 % 128
                // skipToGroupEnd keeps the previously emitted row as it is, which is why the
                // emitting code below must not run in this case.
                pdfBackground.skipToGroupEnd()
                if (next2 % 2 != 0) {
                    // Always throws an ArithmeticException
                    27 / 0
                }
                skipped = true
            }
        }
        if (!skipped) {
            // The trace name is decoded only while a trace is active, so normal composition pays
            // nothing for it.
            if (isTraceInProgress()) {
                // This local p shadows the parameter inside the block and is passed as the source
                // characters for decodeString.
                val p = charArrayOf()
                val readDependencies = arrayOfNulls<Any>(1)
                // The decoder writes its String into slot 0 of the array; intern() then yields the
                // canonical instance for the trace call.
                decodeString(0x62.toByte(), 76, p, readDependencies)
                traceEventStart(
                    1541805860,
                    modifier123,
                    -1, (readDependencies[0] as String).intern()
                )
            }

            // Read from the innermost call outward: fill the width, pad 20dp horizontally, add a
            // layer with default arguments, clip to 10dp rounded corners, paint the theme surface
            // color, then pad 20dp on all sides; reordering these changes which paddings fall
            // inside the rounded background.
            val rowModifier = Paddings.paddingAll(
                BackgroundModifiers.background(
                    ClipModifiers.clip(
                        LayerModifiers.layer(
                            Paddings.paddingSymmetric(
                                SizeModifiers.fillWidth(ModifierChain.EMPTY as ModifierChain),
                                Dimensions.dp(20.0f), 0.0f, 2
                            ),
                            0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                        ),
                        RoundedShapes.rounded(Dimensions.dp(10.0f)) as CornerShape
                    ),
                    ThemeColors.current(ThemeLocals.COLORS, pdfBackground, ThemeLocals.COLORS_FLAGS).surface()
                ),
                Dimensions.dp(20.0f)
            )

            // Row
            val verticalAlignment = Alignments.DEFAULTS.centerVertically()
            pdfBackground.startReplaceableGroup(693286680)
            // Row policy: start arrangement horizontally, children centered vertically.
            val rowPolicy = RowLayout.measurePolicy(Arrangements.DEFAULTS.start(), verticalAlignment, pdfBackground, 48)
            pdfBackground.startReplaceableGroup(-1323940314)
            // Key hash, current locals, node constructor and modifier materializer are all
            // captured before the node starts, because the updater below writes them onto that
            // node.
            val rowKeyHash = CompositionHelpers.compositeKeyHash(pdfBackground)
            val rowLocals = pdfBackground.currentCompositionLocalMap
            val rowNodeFactory = UiNode.FACTORY.nodeConstructor()
            val rowContent = LayoutMaterializer.materializerOf(rowModifier)
            // invalidApplier is reached only when the composer's applier is not an Applier.
            if (pdfBackground.applier !is Applier<*>) {
                val next = activeRequests + 23
                counter = next % 128
                CompositionHelpers.invalidApplier()
            }
            // On first composition a new node is created from the factory; on later passes the
            // existing node is reused in place.
            pdfBackground.startReusableNode()
            if (pdfBackground.inserting) {
                pdfBackground.createNode(rowNodeFactory)
            } else {
                pdfBackground.useNode()
            }
            val rowUpdater = NodeUpdater.of(pdfBackground)
            NodeUpdater.set(rowUpdater, rowPolicy, UiNode.FACTORY.setMeasurePolicy())
            NodeUpdater.set(rowUpdater, rowLocals, UiNode.FACTORY.setLocals())
            val setRowKeyHash = UiNode.FACTORY.setKeyHash()
            // The key hash is written on insert or when it differs from the remembered value, so
            // an unchanged node does not get the same value reapplied on every recomposition.
            if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, setRowKeyHash)
            }
            // Runs the modifier materializer against this node so the row's modifier chain is
            // attached before its children are emitted.
            rowContent(SkippableNodeUpdater.box(SkippableNodeUpdater.of(pdfBackground)), pdfBackground, 0)
            // Content group for the row's children: the title column and then the value text.
            pdfBackground.startReplaceableGroup(2058660585)

            // Column holding the title
            val columnModifier = BackgroundModifiers.background(
                Paddings.paddingEdges(
                    RowItemScope.weight(
                        RowItemScopeImpl.INSTANCE as RowItemScope,
                        ModifierChain.EMPTY as ModifierChain,
                        1.0f
                    ),
                    0.0f, 0.0f, Dimensions.dp(20.0f), 0.0f, 11
                ),
                ThemeColors.current(ThemeLocals.COLORS, pdfBackground, ThemeLocals.COLORS_FLAGS).surface()
            )
            pdfBackground.startReplaceableGroup(-483455358)
            // Column policy: children stacked from the top and aligned to the start.
            val columnPolicy = ColumnLayout.measurePolicy(Arrangements.DEFAULTS.top(), Alignments.DEFAULTS.start(), pdfBackground, 0)
            pdfBackground.startReplaceableGroup(-1323940314)
            val columnKeyHash = CompositionHelpers.compositeKeyHash(pdfBackground)
            val columnLocals = pdfBackground.currentCompositionLocalMap
            val columnNodeFactory = UiNode.FACTORY.nodeConstructor()
            val columnContent = LayoutMaterializer.materializerOf(columnModifier)
            if (pdfBackground.applier !is Applier<*>) {
                CompositionHelpers.invalidApplier()
            }
            pdfBackground.startReusableNode()
            if (pdfBackground.inserting) {
                pdfBackground.createNode(columnNodeFactory)
            } else {
                pdfBackground.useNode()
            }
            val columnUpdater = NodeUpdater.of(pdfBackground)
            NodeUpdater.set(columnUpdater, columnPolicy, UiNode.FACTORY.setMeasurePolicy())
            NodeUpdater.set(columnUpdater, columnLocals, UiNode.FACTORY.setLocals())
            val setColumnKeyHash = UiNode.FACTORY.setKeyHash()
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.apply(columnKeyHash, setColumnKeyHash)
            }
            columnContent(SkippableNodeUpdater.box(SkippableNodeUpdater.of(pdfBackground)), pdfBackground, 0)
            pdfBackground.startReplaceableGroup(2058660585)

            val theme = ThemeDefaults.INSTANCE as ThemeAccessor
            val titleAlign = TextAlignment.Companion.start()
            val titleOverflow = TextOverflowMode.DEFAULTS.ellipsis()
            val titleStyle = AppTypography.labelStyle()
            val titleColors = ThemeColors.current(ThemeLocals.COLORS, pdfBackground, ThemeLocals.COLORS_FLAGS)
            // Title text is start-aligned, ellipsized on overflow and styled with the label style.
            // Its color comes from AppColors.dispatch over the current theme colors. Passing
            // modifier123 and 14 hands the title's change bits down so the text call can rely on
            // them.
            Texts.text(
                title, null,
                AppColors.dispatch(
                    arrayOf<Any?>(titleColors), -262854451, 262854453, System.identityHashCode(titleColors)
                ) as Long,
                0L, null, null, null, 0L, null, TextAlignment.box(titleAlign), 0L, titleOverflow, false, 0, 0, null,
                titleStyle, pdfBackground, modifier123 and 14, 1572912, 62970
            )
            // Closes, innermost first, the column's content group, its node, its key-hash group
            // and its outer group, the reverse of the order they were opened.
            pdfBackground.endReplaceableGroup()
            pdfBackground.endNode()
            pdfBackground.endReplaceableGroup()
            pdfBackground.endReplaceableGroup()

            // Value text on the right
            val builder = StringBuilder().append(remoteActionText)
            // Two ints make one block for decodeInts; with length 1 only the first of the four
            // decoded chars is kept.
            val separatorParts = intArrayOf(-2004898551, -1865902687)
            val separator = arrayOfNulls<Any>(1)
            decodeInts(separatorParts, 1, separator)
            // Example: remoteActionText "A" and iconText "B" give "A", then the decoded separator,
            // then "B".
            val valueText = builder.append((separator[0] as String).intern()).append(iconText).toString()
            val valueAlign = TextAlignment.Companion.end()
            val valueStyle = AppTypography.valueStyle()
            val valueColors = ThemeColors.current(ThemeLocals.COLORS, pdfBackground, ThemeLocals.COLORS_FLAGS)
            // Value text is end-aligned with the value style and gets no change bits from this
            // method (0), unlike the title.
            Texts.text(
                valueText, null,
                AppColors.dispatch(
                    arrayOf<Any?>(valueColors), -262854451, 262854453, System.identityHashCode(valueColors)
                ) as Long,
                0L, null, null, null, 0L, null, TextAlignment.box(valueAlign), 0L, 0, false, 0, 0, null,
                valueStyle, pdfBackground, 0, 1572864, 65018
            )
            // Closes the row's content group, its node, its key-hash group and its outer group, so
            // the composer's group stack is back where the row began.
            pdfBackground.endReplaceableGroup()
            pdfBackground.endNode()
            pdfBackground.endReplaceableGroup()
            pdfBackground.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // A non-null scope means this call can be restarted on its own; the lambda re-enters
        // DetailRow with the same three strings.
        val scope = pdfBackground.endRestartGroup()
        if (scope != null) {
            // p or 1 sets bit 0 before ChangedFlags.update; if that bit survives, the skip test
            // above cannot match and a restart runs the body.
            scope.updateScope { innerPdfBackground: Composer, _: Int ->
                DetailRow(
                    title,
                    remoteActionText,
                    iconText,
                    innerPdfBackground,
                    ChangedFlags.update(p or 1)
                )
            }
            val next = counter + 121
            activeRequests = next % 128
        }
    }

    // Runs the block and rethrows the cause of a failure, or the failure itself.
    private inline fun <T> rethrowingCause(block: () -> T): T {
        try {
            return block()
        } catch (e: Throwable) {
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is rethrown to surface the helper's own exception; an exception without a cause is
            // rethrown unchanged.
            throw e.cause ?: e
        }
    }

    /**
     * Builds off * 4 + 1 bytes: the first is 118 - len, and each next one adds keyBytes[keyIndex],
     * starting at 4 - diff * 2. Example: off 0 gives one byte and returns before keyBytes is read;
     * off 1 gives five bytes and reads four key entries.
     */
    private fun decodeBytes(len: Short, off: Int, diff: Int, outputRefs: Array<Any?>) {
        var keyIndex = 4 - diff * 2
        val key = keyBytes
        val totalLen = off * 4 + 1
        var value = 118 - len
        val result = ByteArray(totalLen)

        val target = totalLen - 1

        var i = 0
        while (true) {
            // value is an Int, so toByte keeps only its low 8 bits; ISO-8859-1 then turns each
            // byte into one char.
            result[i] = value.toByte()
            if (i == target) {
                outputRefs[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            val step = key[keyIndex]
            i++
            value += step
            keyIndex++
        }
    }

    // Maps one word of the key table through the reflectively resolved helper.
    private fun mapKeyWord(word: Int): Int = rethrowingCause {
        // Looks up a cached Method by a fixed int key; on a miss it loads the owner class, decodes
        // the method name with decodeBytes, finds a static method taking one int and caches it for
        // later calls.
        var method = ReflectionCache.methods.get(-1907295932)
        if (method == null) {
            val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
            val nameSeed = (keyBytes[0] - 1).toByte()
            val zero = 0.toByte()
            val name = arrayOfNulls<Any>(1)
            decodeBytes(nameSeed.toShort(), zero.toInt(), zero.toInt(), name)
            method = owner.getMethod(name[0] as String, Integer.TYPE)
            ReflectionCache.methods.put(-1907295932, method)
        }
        (method as Method).invoke(null, word) as Int
    }

    /**
     * Decodes pairs of ints as 64-bit blocks in 16 rounds and writes four 16-bit chars per block
     * into res, keeping the first len chars. input must have an even size, since every block reads
     * index and index + 1.
     */
    private fun decodeInts(input: IntArray, len: Int, outputRefs: Array<Any?>) {
        val state = BlockCipherState()
        val unpacked = CharArray(4)
        val res = CharArray(input.size * 2)

        var mask = encodedInts
        val length = mask.size
        val localMask2 = IntArray(length)
        var next = stateA + 107
        stateB = next % 128
        var i = 0
        while (i < length) {
            next = stateA + 115
            stateB = next % 128
            if (next % 2 == 0) {
                localMask2[i] = mapKeyWord(mask[i])
                i = i shl 0
                continue
            }
            localMask2[i] = mapKeyWord(mask[i])
            i++
        }
        mask = localMask2

        // Round keys: every word of encodedInts passed through mapKeyWord, copied into keys with
        // the same length.
        val keys = IntArray(mask.size)
        val source = encodedInts
        val mapped = IntArray(source.size)
        var j = 0
        while (j < source.size) {
            mapped[j] = mapKeyWord(source[j])
            j++
        }
        System.arraycopy(mapped, 0, keys, 0, keys.size)

        state.index = 0
        while (state.index < input.size) {
            // Each int is split into its high and low 16 bits and joined again, so left and right
            // hold the two input words of the block.
            unpacked[0] = (input[state.index] shr 16).toChar()
            unpacked[1] = input[state.index].toChar()
            unpacked[2] = (input[state.index + 1] shr 16).toChar()
            unpacked[3] = input[state.index + 1].toChar()
            state.left = (unpacked[0].code shl 16) + unpacked[1].code
            state.right = (unpacked[2].code shl 16) + unpacked[3].code
            // mixKeys is applied to the keys before each block's rounds and again after each
            // block's output is written.
            BlockCipherState.mixKeys(keys)
            var round = 0
            while (round < 16) {
                next = stateB + 21
                stateA = next % 128
                // One round: left is xored with the round key, passed through roundFunction, and
                // the reflective helper returns the new right half from state and that value; the
                // halves then swap.
                state.left = state.left xor keys[round]
                val mixed = BlockCipherState.roundFunction(state.left)
                val swapped = rethrowingCause {
                    val args = arrayOf<Any?>(state, mixed, state, state)
                    var method = ReflectionCache.methods.get(-1961624268)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1961624268, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                }
                state.left = state.right
                state.right = swapped
                round += if (next % 2 != 0) 84 else 1
            }
            // Undoes the last round's swap, then xors the halves with keys 16 and 17.
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor keys[16]
            state.left = state.left xor keys[17]
            val block = intArrayOf(state.left, state.right)
            // ushr keeps the high half from being sign-extended, and toChar keeps only the low 16
            // bits.
            unpacked[0] = (state.left ushr 16).toChar()
            unpacked[1] = state.left.toChar()
            unpacked[2] = (state.right ushr 16).toChar()
            unpacked[3] = state.right.toChar()
            BlockCipherState.mixKeys(keys)
            // Block position index fills res[index * 2] to res[index * 2 + 3]; for a two-int input
            // that is res[0..3].
            res[state.index * 2] = unpacked[0]
            res[state.index * 2 + 1] = unpacked[1]
            res[state.index * 2 + 2] = unpacked[2]
            res[state.index * 2 + 3] = unpacked[3]
            // Advances the block position
            rethrowingCause {
                val args = arrayOf<Any?>(state, state)
                var method = ReflectionCache.methods.get(1839068945)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(1839068945, method)
                }
                (method as Method).invoke(null, *args)
            }
        }
        // len must not exceed input.size * 2; for example two ints give four chars and len 1 keeps
        // the first.
        outputRefs[0] = String(res, 0, len)

    }

    // Maps one character of the lookup table through the reflectively resolved helper.
    private fun mapTableChar(value: Char): Char = rethrowingCause {
        // Same caching scheme as mapKeyWord, but the helper maps a char code and returns a Char.
        var method = ReflectionCache.methods.get(592732776)
        if (method == null) {
            val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
            val zero = 0.toByte()
            val name = arrayOfNulls<Any>(1)
            decodeBytes(zero.toShort(), zero.toInt(), zero.toInt(), name)
            method = owner.getMethod(name[0] as String, Integer.TYPE)
            ReflectionCache.methods.put(592732776, method)
        }
        (method as Method).invoke(null, value.code) as Char
    }

    /**
     * Decodes src two chars at a time against the mapped table, laid out in rows of width chars,
     * then xors every char with one constant. The string is returned through outputRefs[0].
     */
    private fun decodeString(seed: Byte, len: Int, src: CharArray, outputRefs: Array<Any?>) {
        val state = PairCipherState()
        val t = encodedChars
        val localMask2 = CharArray(t.size)
        for (index in t.indices) {
            localMask2[index] = mapTableChar(t[index])
        }
        // Width of the lookup table
        val localMask = mapTableChar(lastSafeChar)

        var count = len
        val result = CharArray(count)
        // An odd length is reduced by one so the rest forms pairs. Example: len 5 gives count 4,
        // result[4] = src[4] - seed, and the pairs are (0, 1) and (2, 3).
        if (count % 2 != 0) {
            val next = stateA + 5
            stateB = next % 128
            if (next % 2 == 0) {
                count += 88
                result[count] = (src[count].code + seed).toChar()
            } else {
                count--
                result[count] = (src[count].code - seed).toChar()
            }
        }

        // At least two chars are needed to form a pair, so a single char gets only the xor below.
        if (count > 1) {
            state.index = 0
            while (state.index < count) {
                var next = stateA + 117
                stateB = next % 128
                state.firstChar = src[state.index]
                state.secondChar = src[state.index + 1]
                // A doubled char is not looked up in the table; both copies just have seed
                // subtracted.
                if (state.firstChar == state.secondChar) {
                    next = stateA + 121
                    stateB = next % 128
                    result[state.index] = (state.firstChar.code - seed).toChar()
                    result[state.index + 1] = (state.secondChar.code - seed).toChar()
                } else {
                    val width = localMask.code
                    // The helper receives state and width; the row and column fields compared
                    // below are read from state after this call.
                    val position = rethrowingCause {
                        val args = arrayOf<Any?>(
                            state, state, width, state, state, width, state,
                            state, width, state, state, width, state
                        )
                        var method = ReflectionCache.methods.get(-40273166)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                            val zero = 0.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(53.toShort(), zero.toInt(), zero.toInt(), name)
                            method = owner.getMethod(
                                name[0] as String, Any::class.java, Any::class.java, Integer.TYPE,
                                Any::class.java, Any::class.java, Integer.TYPE, Any::class.java, Any::class.java,
                                Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE, Any::class.java
                            )
                            ReflectionCache.methods.put(-40273166, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    }
                    // When the helper's result equals the second column, the first index comes
                    // from a second helper, and the second index is the plain row * width +
                    // column.
                    if (position == state.secondColumn) {
                        val firstIndex = rethrowingCause {
                            val args = arrayOf<Any?>(
                                state, state, width, width, state, state,
                                width, width, state, width, state
                            )
                            var method = ReflectionCache.methods.get(2034981593)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                val zero = 0.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(51.toShort(), zero.toInt(), zero.toInt(), name)
                                method = owner.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java, Integer.TYPE,
                                    Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE,
                                    Any::class.java, Integer.TYPE, Any::class.java
                                )
                                ReflectionCache.methods.put(2034981593, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        }
                        val secondIndex = state.secondRow * width + state.secondColumn
                        result[state.index] = localMask2[firstIndex]
                        result[state.index + 1] = localMask2[secondIndex]
                    } else if (state.firstRow == state.secondRow) {
                        // Same row: both columns move back one with wraparound. Example: width 5
                        // and column 0 give (0 + 5 - 1) % 5 = 4.
                        state.firstColumn = (state.firstColumn + width - 1) % width
                        state.secondColumn = (state.secondColumn + width - 1) % width
                        val firstIndex = state.firstRow * width + state.firstColumn
                        val secondIndex = state.secondRow * width + state.secondColumn
                        result[state.index] = localMask2[firstIndex]
                        result[state.index + 1] = localMask2[secondIndex]
                        next = stateB + 49
                        stateA = next % 128
                    } else {
                        // Otherwise each char keeps its row and takes the other char's column.
                        val firstIndex = state.firstRow * width + state.secondColumn
                        val secondIndex = state.secondRow * width + state.firstColumn
                        result[state.index] = localMask2[firstIndex]
                        result[state.index + 1] = localMask2[secondIndex]
                    }
                }
                state.index += 2
            }
        }

        // The xor also covers the odd tail char written before the pair loop.
        var i = 0
        while (i < result.size) {
            result[i] = (result[i].code xor 0x359a).toChar()
            i++
        }
        outputRefs[0] = String(result)
    }

}
