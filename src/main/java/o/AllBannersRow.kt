/*
 * Draws a banner card with Compose: a rounded, themed column wrapping a 44dp row that holds an
 * optional uppercase badge, a title that takes the free width and a trailing arrow icon.
 * AllBannersContent packs per-parameter change bits into a dirty mask and skips the body when
 * every input is unchanged. Otherwise it emits a column node, then a row node inside it, closing
 * each group in reverse order, and registers itself to be re-run on recomposition. When tracing is
 * on, the trace label comes from decryptString, which runs an int array through rounds whose key
 * words are mapped by reflectively found methods cached under integer keys. The counter fields are
 * shared static state that several steps read and rewrite modulo 128.
 */
package o

import app.TextOverflows
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.util.Locale
import ro.fenbeto.pay.R

/**
 * Holds the composable, its private decoding helpers and the counters that every call reads and
 * rewrites.
 */
object AllBannersRow {

    // Rounded card with a row holding an optional badge, the title and an arrow icon.
    @JvmStatic
    fun AllBannersContent(
        modifier: UiModifier,
        title: String,
        showBadge: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // Kept as a var so a defaulted badge can be replaced with true before drawing, and so the
        // recomposition lambda receives that resolved value.
        var showBadgeValue = showBadge
        // The counters only feed each other and the branch tests below; for example 0 + 81 gives
        // 81, stored modulo 128 in stateToggle.
        val counter1 = stateCounter + 81
        stateToggle = counter1 % 128
        val composer1 = composer.startRestartGroup(-728783153)
        var dirty: Int
        // dirty keeps three bits per parameter: modifier in 0xe, title in 0x70 and showBadge in
        // 0x380. A set bit in defaults fills that slot with fixed bits, so no comparison is made.
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            // A slot value of 4 (shifted per slot) marks the argument as changed since the last
            // composition, and 2 marks it as equal. The caller's bits are kept alongside.
            dirty = (if (composer1.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            val counter2 = stateToggle + 31
            stateCounter = counter2 % 128
            if (counter2 % 2 != 0) {
                composer1.changed(title)
                // Always throws ArithmeticException.
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val trap = 23 / 0
            }
            // Title uses the second slot, so changed gives 32 (4 shl 3) and unchanged gives 16 (2
            // shl 3).
            val titleFlag = if (composer1.changed(title)) {
                32
            } else {
                val counter3 = stateCounter + 75
                stateToggle = counter3 % 128
                16
            }
            dirty = dirty or titleFlag
        }
        // Kept so that, after the skip check, a defaulted showBadge can be set to true.
        val badgeDefault = defaults and 4
        if (badgeDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            val counter4 = stateCounter + 61
            stateToggle = counter4 % 128
            if (counter4 % 2 == 0) {
                composer1.changed(showBadgeValue)
                // Always throws ArithmeticException.
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val trap = 53 / 0
            }
            // Badge uses the third slot: 256 when changed, 128 when unchanged.
            val badgeFlag = if (composer1.changed(showBadgeValue)) {
                val counter5 = stateToggle + 23
                stateCounter = counter5 % 128
                256
            } else {
                128
            }
            dirty = badgeFlag or dirty
        }
        var skipped = false
        // 146 is 2 + 16 + 128, meaning every slot is "unchanged" and bit 0 is clear. Example: if
        // modifier changed, dirty is 4 + 16 + 128 = 148, and 148 and 0x2db gives 144, so the body
        // runs.
        if ((dirty and 0x2db) == 146) {
            val counter6 = stateCounter + 73
            stateToggle = counter6 % 128
            // Even when all inputs match, skipping is allowed only if the composer permits it.
            // skipToGroupEnd then keeps the previous output of this group.
            if (composer1.skipping) {
                val counter7 = stateToggle + 9
                stateCounter = counter7 % 128
                composer1.skipToGroupEnd()
                if (counter7 % 2 != 0) {
                    val missing: Array<Any?>? = null
                    missing!!.size
                }
                skipped = true
            }
        }
        if (!skipped) {
            if (badgeDefault != 0) {
                showBadgeValue = true
            }
            // The label is decoded and interned only while a trace is running, so normal
            // composition pays no decoding cost. The key matches the restart group key.
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decryptString(intArrayOf(), 85, traceName)
                traceEventStart(-728783153, dirty, -1, (traceName[0] as String).intern())
            }
            // The chain is wrap-content height, then a graphics layer, then a 10dp rounded clip,
            // then the theme background. Because the clip comes before the background, the colour
            // is drawn inside the rounded corners.
            val containerModifier = BackgroundModifiers.background(
                ClipModifiers.clip(
                    LayerModifiers.layer(
                        SizeModifiers.wrapContentHeight(UiModifier.Empty, null, 3),
                        0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                    ),
                    RoundedShapes.rounded(Dimensions.dp(10.0f)) as UiShape
                ),
                ThemeAccess.colors(ThemeLocals.palette, composer1, ThemeLocals.variant).invoke()
            )
            // The outer column stacks from the top with start alignment and wraps only the row
            // below.
            val columnArrangement = Arrangements.Defaults.top() as Arrangements.Vertical
            composer1.startReplaceableGroup(-483455358)
            val columnPolicy = ColumnPolicies.columnPolicy(
                columnArrangement,
                Alignments.Defaults.start(), composer1, 6
            )
            // Layout node emission: get the key hash and locals, create the node on first
            // insertion or reuse it, then apply the policy, locals and modifier.
            composer1.startReplaceableGroup(-1323940314)
            val columnKeyHash = CompositionKeys.currentKeyHash(composer1)
            val columnLocals = composer1.currentCompositionLocalMap
            val columnFactory = UiNode.Factory.create()
            val columnContent = Materializers.materializerOf(containerModifier)
            // The node can only be built by a real Applier. Otherwise invalidApplier is called
            // before any node work.
            if (composer1.applier !is Applier<*>) {
                val counter8 = stateCounter + 77
                stateToggle = counter8 % 128
                CompositionKeys.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(columnFactory)
            } else {
                composer1.useNode()
            }
            // Measure policy and locals are set on every pass. The key hash is written only when
            // the node is new or the remembered hash differs, which avoids redundant updates.
            val columnUpdater = NodeUpdater.of(composer1)
            NodeUpdater.set(columnUpdater, columnPolicy, UiNode.Factory.setMeasurePolicy())
            NodeUpdater.set(columnUpdater, columnLocals, UiNode.Factory.setLocals())
            val setColumnKeyHash = UiNode.Factory.setKeyHash()
            if (!columnUpdater.inserting) {
                val counter9 = stateCounter + 31
                stateToggle = counter9 % 128
                if (columnUpdater.rememberedValue() != columnKeyHash) {
                    columnUpdater.updateRememberedValue(columnKeyHash)
                    columnUpdater.apply(columnKeyHash, setColumnKeyHash)
                }
            } else {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.apply(columnKeyHash, setColumnKeyHash)
            }
            // Applies the container modifier's materialized content to the node just emitted.
            columnContent.invoke(
                SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(composer1)),
                composer1, 0
            )
            composer1.startReplaceableGroup(2058660585)
            val columnScope = ColumnScopes.INSTANCE as ColumnContentScope
            // The caller's modifier sizes the inner row, not the outer card, and the row is fixed
            // at 44dp high.
            val rowModifier = SizeModifiers.height(modifier, Dimensions.dp(44.0f))
            composer1.startReplaceableGroup(693286680)
            val rowPolicy = RowPolicies.rowPolicy(
                Arrangements.Defaults.invoke(),
                Alignments.Defaults.top(), composer1, 0
            )
            composer1.startReplaceableGroup(-1323940314)
            val rowKeyHash = CompositionKeys.currentKeyHash(composer1)
            val rowLocals = composer1.currentCompositionLocalMap
            val rowFactory = UiNode.Factory.create()
            val rowContent = Materializers.materializerOf(rowModifier)
            if (composer1.applier !is Applier<*>) {
                CompositionKeys.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(rowFactory)
            } else {
                composer1.useNode()
            }
            val rowUpdater = NodeUpdater.of(composer1)
            NodeUpdater.set(rowUpdater, rowPolicy, UiNode.Factory.setMeasurePolicy())
            NodeUpdater.set(rowUpdater, rowLocals, UiNode.Factory.setLocals())
            val setRowKeyHash = UiNode.Factory.setKeyHash()
            if (!rowUpdater.inserting) {
                val counter10 = stateToggle + 79
                stateCounter = counter10 % 128
                if (rowUpdater.rememberedValue() != rowKeyHash) {
                    rowUpdater.updateRememberedValue(rowKeyHash)
                    rowUpdater.apply(rowKeyHash, setRowKeyHash)
                }
            } else {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, setRowKeyHash)
            }
            rowContent.invoke(
                SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(composer1)),
                composer1, 0
            )
            composer1.startReplaceableGroup(2058660585)
            val rowScope = RowScopes.INSTANCE as RowScopeImpl
            // The badge sits in its own replaceable group so slot positions stay aligned whether
            // or not it is shown.
            composer1.startReplaceableGroup(-1887919341)
            if (showBadgeValue) {
                val badgeModifier = rowScope.align(
                    PaddingModifiers.padding(
                        UiModifier.Empty,
                        Dimensions.dp(10.0f), 0.0f, 0.0f, 0.0f, 14
                    ),
                    Alignments.Defaults.invoke()
                )
                // Locale.ROOT gives the same uppercase result on every device locale, avoiding
                // locale-specific letter mappings.
                val badgeText = ResourceStrings.string(R.string.badge_rca_description, composer1, 0)
                    .uppercase(Locale.ROOT)
                Badges.badge(badgeModifier, badgeText, BadgeStyles.New, null, composer1, 384, 8)
            }
            composer1.endReplaceableGroup()
            // Weight 1 makes the title fill the leftover width and pushes the arrow to the end.
            // The 15dp start padding separates it from the badge.
            val titleModifier = RowScopeImpl.weight(
                rowScope,
                rowScope.align(
                    PaddingModifiers.padding(
                        UiModifier.Empty,
                        Dimensions.dp(15.0f), 0.0f, 0.0f, 0.0f, 14
                    ),
                    Alignments.Defaults.invoke()
                ), 1.0f
            )
            val titleStyle = TextStyles.titleStyle()
            val colors = ThemeAccess.colors(ThemeLocals.palette, composer1, ThemeLocals.variant)
            // (dirty shr 3) and 0xe moves the title's slot into the first slot expected by the
            // text call. For example, 32 becomes 4, meaning "changed". The text is given an
            // ellipsis overflow.
            Texts.text(
                title, titleModifier,
                (AppColors.dispatch(
                    arrayOf<Any?>(colors),
                    -262854451, 262854453, System.identityHashCode(colors)
                ) as Long),
                0L, null, null, null, 0L, null, null, 0L, TextOverflows.defaults.ellipsis(),
                false, 1, 0, null, titleStyle, composer1, (dirty shr 3) and 0xe, 1575984, 55288
            )
            // The arrow is centred by the row scope, with 5dp of space before it and 10dp after
            // it.
            val arrowModifier = PaddingModifiers.padding(
                rowScope.align(UiModifier.Empty, Alignments.Defaults.invoke()),
                Dimensions.dp(5.0f), 0.0f, Dimensions.dp(10.0f), 0.0f, 10
            )
            IconViews.icon(
                ResourcePainters.painter(R.drawable.ic_black_arrow, composer1, 0),
                null, arrowModifier, 0L, composer1, 56, 8
            )
            // Groups close in reverse order of opening: row content, row node, row emission, row,
            // column content, column node, column emission and column. Every start must be
            // matched, or the composer's slot table goes out of step.
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // A scope is returned only when this group read state that may change. The lambda re-runs
        // the function with bit 0 of changed set and the same defaults.
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            val badgeShown = showBadgeValue
            scope.updateScope { composer4, _ ->
                AllBannersContent(
                    modifier, title, badgeShown, composer4,
                    ChangedFlags.update(changed or 1), defaults
                )
            }
        }
    }

    // Decodes an encrypted string of the given length into out[0].
    private fun decryptString(encoded: IntArray, length: Int, out: Array<Any?>) {
        // The routine is a 16-round block transform over pairs of ints, producing four chars per
        // pair into output, which is then cut to length.
        val state = CipherState()
        val chars = CharArray(4)
        val output = CharArray(encoded.size * 2)
        // Each key word is mapped through transformKeyWord. keySchedule itself is left as it is.
        var keys = keySchedule
        if (keys != null) {
            val transformed = IntArray(keys.size)
            val counter = cursorA + 15
            cursorB = counter % 128
            for (index in keys.indices) {
                transformed[index] = transformKeyWord(keys[index])
            }
            keys = transformed
        }
        // roundKeys is sized from the transformed schedule and filled from a second transformed
        // copy. The loop reads entries 0 through 17.
        val roundKeys = IntArray(keys!!.size)
        var source = keySchedule
        if (source != null) {
            val transformed = IntArray(source.size)
            for (index in source.indices) {
                transformed[index] = transformKeyWord(source[index])
            }
            source = transformed
        }
        System.arraycopy(source, 0, roundKeys, 0, roundKeys.size)
        state.index = 0
        val counter = cursorA + 23
        cursorB = counter % 128
        while (state.index < encoded.size) {
            // Each int is split into a high and a low 16-bit char and then recombined, so left and
            // right equal the two ints of the pair. For example, 0x00410042 gives chars 0x41 and
            // 0x42, and left becomes 0x00410042.
            chars[0] = (encoded[state.index] shr 16).toChar()
            chars[1] = encoded[state.index].toChar()
            chars[2] = (encoded[state.index + 1] shr 16).toChar()
            chars[3] = encoded[state.index + 1].toChar()
            state.left = (chars[0].code shl 16) + chars[1].code
            state.right = (chars[2].code shl 16) + chars[3].code
            CipherState.prepareKeys(roundKeys)
            // Each round XORs left with a round key, applies CipherState.round, gets the new right
            // value from a reflective call, and shifts the old right into left.
            for (round in 0 until 16) {
                state.left = state.left xor roundKeys[round]
                val mixed = CipherState.round(state.left)
                val next: Int
                try {
                    // The Method is cached under an integer key, so the class lookup and getMethod
                    // run only once per key.
                    var method = ReflectionCache.methodCache.get(-1961624268)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod(
                                "", Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java
                            )
                        ReflectionCache.methodCache.put(-1961624268, method)
                    }
                    next = (method as Method).invoke(null, state, mixed, state, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps thrown errors, so the cause is rethrown to keep the
                    // original exception type.
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = next
            }
            // The final swap undoes the last round's exchange, then keys 16 and 17 are XORed in.
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor roundKeys[16]
            state.left = state.left xor roundKeys[17]
            val block = intArrayOf(state.left, state.right)
            // ushr prevents sign extension, and toChar keeps the low 16 bits.
            chars[0] = (state.left ushr 16).toChar()
            chars[1] = state.left.toChar()
            chars[2] = (state.right ushr 16).toChar()
            chars[3] = state.right.toChar()
            CipherState.prepareKeys(roundKeys)
            // state.index counts ints and each int yields two chars, so a pair starting at index i
            // fills output from i*2 to i*2+3.
            output[state.index * 2] = chars[0]
            output[state.index * 2 + 1] = chars[1]
            output[state.index * 2 + 2] = chars[2]
            output[state.index * 2 + 3] = chars[3]
            try {
                var method = ReflectionCache.methodCache.get(1839068945)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(1839068945, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length chars are kept, which drops any trailing chars from the last
        // block.
        out[0] = String(output, 0, length)
    }

    // Maps one key word through a method looked up by reflection.
    private fun transformKeyWord(word: Int): Int {
        // The method name is built once by decodeName. Later calls reuse the cached Method.
        try {
            var method = ReflectionCache.methodCache.get(-1907295932)
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                val zero: Byte = 0
                val name = arrayOfNulls<Any>(1)
                decodeName(zero, zero.toShort(), zero, name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(-1907295932, method)
            }
            return (method as Method).invoke(null, word) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Builds a method name from EMPTY_BYTES into out[0].
    private fun decodeName(sizeSeed: Byte, indexSeed: Short, valueSeed: Byte, out: Array<Any?>) {
        val bytes = EMPTY_BYTES
        // With every seed at zero, position starts at 4, size is 1 and value starts at 103.
        var position = 4 - indexSeed * 4
        val size = 1 - sizeSeed * 4
        var written = -1
        var value = valueSeed * 3 + 103
        val decoded = ByteArray(size)
        val last = size - 1
        // The null branch re-derives value and position from the table size and offset.
        if (bytes == null) {
            value = last + -position
            position++
        }
        // The first byte is written before the table is read. With size 1, written reaches last at
        // once, so the method returns without indexing bytes.
        while (true) {
            written++
            decoded[written] = value.toByte()
            if (written == last) {
                // This String constructor uses each byte as a char's low byte, with a high byte of
                // 0.
                out[0] = java.lang.String(decoded, 0).toString()
                return
            }
            // Each following byte is the previous value minus the next table entry.
            value += -bytes[position]
            position++
        }
    }

    /**
     * This is the difference table that decodeName reads.
     */
    private val EMPTY_BYTES: ByteArray = byteArrayOf()

    private val MAGIC_SEED: Int = 93

    /**
     * This is the source of the key words that decryptString maps and copies into round keys on
     * each call.
     */
    private var keySchedule: IntArray? = intArrayOf()

    /**
     * These are shared counters rewritten modulo 128 by the composable, and cursorA/cursorB by
     * decryptString.
     */
    private var stateCounter: Int = 0
    private var stateToggle: Int = 1
    private var cursorA: Int = 0
    private var cursorB: Int = 1
}
