/*
 * Draws a full-width themed row holding an image loaded from a resource id and, beside it, a
 * vertically centred column with one line of styled text, written as a Compose function that does
 * its own change tracking, defaults and node emission. DepositConfirmationContent builds a dirty
 * bit set, may skip, otherwise resolves defaults, emits the row and column nodes and registers a
 * restart lambda that calls itself again. The trace label and the image description come from
 * decodeString, which fetches helper methods by reflection, caches them in ReflectionCache, and
 * uses decodeKey to build their names. All counters and tables are mutable fields of the single
 * object, shared by every call.
 */
package app

import o.align
import o.RowScopeHolder
import o.RowLayouts
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object DepositConfirmationRow {
    /**
     * Element table read by decodeString when the byte path is not chosen; it must be non-null
     * whenever that path runs, since it is accessed with !!.
     */
    private var shortTable: ShortArray? = null
    /**
     * Source of the increments decodeKey adds between bytes; its size also feeds the first
     * decodeKey argument when the reflected length method is first looked up.
     */
    private val encodedBytes = byteArrayOf()
    private const val xorMask = 149
    /**
     * switchCounter and switchCounterB are only ever set as (other + k) % 128, so they stay within
     * 0..127; their parity picks branches in decodeString.
     */
    private var switchCounter = 0
    private var switchCounterB = 1
    /**
     * tempIndexA and tempIndexB follow the same (other + k) % 128 pattern inside the composable
     * and stay within 0..127.
     */
    private var tempIndexA = 0
    private var tempIndexB = 1
    /**
     * Each seed is xored with a 64-bit constant and truncated to Int before use: seedA shifts
     * table positions, seedB is the addend for lengths, seedC is passed to the step method.
     */
    private var seedA = -1802611094
    private var seedB = -178376945
    private var seedC = -1405256753
    /**
     * When non-null, decodeString converts this table element by element into a fresh array and
     * leaves this one as it is.
     */
    private var byteTable: ByteArray? = byteArrayOf()

    /**
     * Parameter order fixes the changed slots: f bits 1–3, f2 4–6, f3 7–9, f4 10–12, str 13–15, i
     * 16–18, onDismiss 19–21, j 22–24; bit 0 of changed forces recomposition. defaultMask has one
     * bit per parameter, 1 for f up to 0x80 for j, meaning the caller omitted it.
     */
    @JvmStatic
    fun DepositConfirmationContent(
        f: Float,
        f2: Float,
        f3: Float,
        f4: Float,
        str: String,
        i: Int,
        onDismiss: TextStyleSpec,
        j: Long,
        composer: Composer,
        changed: Int,
        defaultMask: Int
    ) {
        // Arguments that may be replaced by defaults are copied into vars so the restart lambda
        // can capture the resolved values.
        var f3 = f3
        var onDismiss = onDismiss
        var j = j
        // Opens the restart group under this key; endRestartGroup closes it at the end whether or
        // not the body runs.
        val currentComposer = composer.startRestartGroup(1155961218)
        // Bit flags telling the composer which arguments changed since the last composition
        var dirty: Int
        // A defaulted argument gets 6 in its slot; otherwise the composer is asked only if the
        // caller left the slot at 0, giving 4 for changed and 2 for same. E.g. changed = 0 and a
        // new f gives dirty = 4.
        if (defaultMask and 1 != 0) {
            dirty = changed or 6
        } else if (changed and 0xe == 0) {
            dirty = (if (currentComposer.changed(f)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if (defaultMask and 2 != 0) {
            // f2's slot sits three bits higher, so the same codes appear as 0x30 for defaulted, 32
            // for changed and 16 for same.
            dirty = dirty or 0x30
        } else if (changed and 0x70 == 0) {
            val paddingBits: Int
            if (currentComposer.changed(f2)) {
                val counter = tempIndexA + 123
                tempIndexB = counter % 128
                paddingBits = 32
            } else {
                paddingBits = 16
            }
            dirty = paddingBits or dirty
        }
        // Kept because a set bit also means f3 is replaced by the 4 dp default further down.
        val iconSizeDefault = defaultMask and 4
        if (iconSizeDefault != 0) {
            dirty = dirty or 0x180
        } else if (changed and 0x380 == 0) {
            val counter = tempIndexB + 45
            tempIndexA = counter % 128
            val sizeBits: Int
            if (counter % 2 != 0) {
                val sizeChanged = currentComposer.changed(f3)
                86 / 0
                sizeBits = if (sizeChanged) 256 else 128
            } else if (currentComposer.changed(f3)) {
                sizeBits = 256
            } else {
                sizeBits = 128
            }
            dirty = sizeBits or dirty
        }
        if (defaultMask and 8 != 0) {
            dirty = dirty or 0xc00
        } else if (changed and 0x1c00 == 0) {
            // f4's slot holds 0xc00 when defaulted, 2048 when changed and 1024 when the same.
            dirty = dirty or if (currentComposer.changed(f4)) 2048 else 1024
        }
        // str's slot holds 0x6000 when defaulted and 8192 when the composer reports it unchanged.
        if (defaultMask and 0x10 != 0) {
            dirty = dirty or 0x6000
        } else if (0xe000 and changed == 0) {
            val textBits: Int
            if (currentComposer.changed(str)) {
                val counter = tempIndexA + 85
                tempIndexB = counter % 128
                textBits = if (counter % 2 == 0) 32167 else 16384
            } else {
                textBits = 8192
            }
            dirty = dirty or textBits
        }
        // i's slot holds 196608 when defaulted, 131072 when changed and 65536 when the same; this
        // slot later feeds PainterResources.load through dirty shr 15.
        if (defaultMask and 0x20 != 0) {
            val counter = tempIndexB + 23
            tempIndexA = counter % 128
            dirty = dirty or 196608
        } else if (0x70000 and changed == 0) {
            val counter = tempIndexB + 13
            tempIndexA = counter % 128
            dirty = dirty or if (currentComposer.changed(i)) 131072 else 65536
        }
        // Kept to decide later whether onDismiss is replaced by DefaultTextStyles.defaultStyle().
        val styleDefault = defaultMask and 0x40
        if (styleDefault != 0) {
            dirty = dirty or 0x180000
        } else if (0x380000 and changed == 0) {
            dirty = dirty or if (currentComposer.changed(onDismiss)) 1048576 else 524288
        }
        // The composer is asked about j only when j is not defaulted; a defaulted or unchanged j
        // gets 4194304, because a defaulted colour is recomputed below and its bits cleared there.
        if (0x1c00000 and changed == 0) {
            val colorBits: Int
            if (defaultMask and 0x80 == 0 && currentComposer.changed(j)) {
                val counter = tempIndexA + 69
                tempIndexB = counter % 128
                colorBits = 8388608
                if (counter % 2 == 0) {
                    82 / 0
                }
            } else {
                colorBits = 4194304
            }
            dirty = dirty or colorBits
        }
        // The mask 0x16db6db keeps bit 0 and the low two bits of each of the eight slots; 4793490
        // (0x492492) is the value when every slot reads 2. The body is skipped only when all eight
        // arguments are the same and the composer allows skipping.
        if ((0x16db6db and dirty) != 4793490 || !currentComposer.skipping) {
            // Defaults are resolved between startDefaults and endDefaults so the composer can
            // track whether they are still valid.
            currentComposer.startDefaults()
            val textStyle: TextStyleSpec
            // Bit 0 set means a forced recomposition from the restart lambda; if defaults are
            // still valid, the captured values are reused as they are.
            if (changed and 1 != 0 && !currentComposer.defaultsInvalid) {
                currentComposer.skipToGroupEnd()
                if (defaultMask and 0x80 != 0) {
                    // 0xfe3fffff clears bits 22–24, the slot of j, so a defaulted colour is not
                    // reported with a stale state.
                    dirty = dirty and 0xfe3fffff.toInt()
                }
                textStyle = onDismiss
            } else {
                // A defaulted icon size becomes 4 dp.
                if (iconSizeDefault != 0) {
                    val counter = tempIndexB + 67
                    tempIndexA = counter % 128
                    f3 = Dimensions.dp(4.0f)
                }
                if (styleDefault != 0) {
                    textStyle = DefaultTextStyles.defaultStyle()
                } else {
                    textStyle = onDismiss
                }
                if (defaultMask and 0x80 != 0) {
                    // A defaulted j is taken from the current theme colours through
                    // ThemeColors.call, with the colours passed in an array and their identity
                    // hash as the last argument, and the result cast to Long.
                    val colors = ThemeAccess.colors(AppTheme.instance, currentComposer, AppTheme.stableFlags)
                    j = (ThemeColors.call(arrayOf<Any?>(colors), 333131969, -333131966,
                        System.identityHashCode(colors)) as Long)
                    dirty = dirty and 0xfe3fffff.toInt()
                }
            }
            currentComposer.endDefaults()
            // The trace label is decoded only while tracing is active, so ordinary composition
            // does no decoding here.
            if (isTraceInProgress()) {
                val result = arrayOfNulls<Any>(1)
                decodeString(-1499681823, 70.toByte(), -1641052468, 0.toShort(), -82, result)
                traceEventStart(1155961218, dirty, -1, (result[0] as String).intern())
            }
            // Row modifier: fill the width, pad with f as the second padding value, then paint the
            // theme background colour.
            val rowModifier = Backgrounds.withBackground(
                Paddings.withPadding(SizeModifiers.fillWidth(UiModifier.EMPTY), 0.0f, f, 0.0f, 0.0f, 13),
                ThemeAccess.colors(AppTheme.instance, currentComposer, AppTheme.stableFlags).backgroundColor()
            )
            // Every group and node opened from here must be closed in exact reverse order: layout
            // group, node-setup group, reusable node and content group for the row, then the same
            // four for the column inside it.
            currentComposer.startReplaceableGroup(693286680)
            // Row measure policy with start arrangement and top alignment.
            val rowPolicy = RowLayouts.policy(Arrangements.instance.start(), Alignments.instance.top(),
                currentComposer, 0)
            currentComposer.startReplaceableGroup(-1323940314)
            val rowKeyHash = Composition.compositeKeyHash(currentComposer)
            val rowLocals = currentComposer.currentCompositionLocalMap
            val rowFactory = UiNode.factory.nodeFactory()
            val rowContent = ModifierMaterializer.materializerOf(rowModifier)
            // Emitting nodes needs the composer's applier to be an Applier; otherwise
            // Composition.invalidApplier is called.
            if (currentComposer.applier !is Applier<*>) {
                Composition.invalidApplier()
            }
            currentComposer.startReusableNode()
            // On first insertion a node is created from the factory; on recomposition the existing
            // node is reused.
            if (currentComposer.inserting) {
                currentComposer.createNode(rowFactory)
            } else {
                currentComposer.useNode()
            }
            val rowUpdater = NodeUpdater.of(currentComposer)
            NodeUpdater.set(rowUpdater, rowPolicy, UiNode.factory.setMeasurePolicy())
            NodeUpdater.set(rowUpdater, rowLocals, UiNode.factory.setCompositionLocals())
            val rowKeyHashSetter = UiNode.factory.setCompositeKeyHash()
            // The composite key hash is written when the node is new or when the remembered hash
            // differs from the current one, so an unchanged node is not written again.
            if (!rowUpdater.inserting) {
                val counter = tempIndexA + 9
                tempIndexB = counter % 128
                if (rowUpdater.rememberedValue() != rowKeyHash) {
                    rowUpdater.updateRememberedValue(rowKeyHash)
                    rowUpdater.apply(rowKeyHash, rowKeyHashSetter)
                }
            } else {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, rowKeyHashSetter)
            }
            // Materializes the row modifier onto the node before the row's children are composed.
            rowContent.invoke(SkippableUpdaterBox.box(SkippableUpdaterBox.wrap(currentComposer)), currentComposer, 0)
            currentComposer.startReplaceableGroup(2058660585)
            val rowScope = RowScopeHolder.INSTANCE as RowAlignScope
            // Icon modifier: pad with f2 and 7 dp as the first two padding values, then size to
            // f3.
            val iconModifier = SizeModifiers.sized(
                Paddings.withPadding(UiModifier.EMPTY, f2, Dimensions.dp(7.0f), 0.0f, 0.0f, 12), f3
            )
            // Shifting by 15 moves i's slot (bits 16–18) to bits 1–3 and j's slot (bits 22–24) to
            // bits 7–9, the positions those arguments take in the callees' changed flags.
            val shiftedDirty = dirty shr 15
            // E.g. a changed i leaves 131072 in dirty; shr 15 gives 4, and masking with 0xe passes
            // 4 as the first argument's state.
            val painter = PainterResources.load(i, currentComposer, shiftedDirty and 0xe)
            val description = arrayOfNulls<Any>(1)
            // The image description is decoded and interned on every pass through the body.
            decodeString(-1499681865, 76.toByte(), -1641052279, 0.toShort(), -82, description)
            ImageContent.show(painter, (description[0] as String).intern(), iconModifier, null, null, 0.0f, null,
                currentComposer, 56, 120)
            // Column modifier: theme background, then padding with f4 as the first value, then
            // vertical centring through the row scope's align.
            val columnModifier = rowScope.align(
                Paddings.withPadding(
                    Backgrounds.withBackground(UiModifier.EMPTY,
                        ThemeAccess.colors(AppTheme.instance, currentComposer, AppTheme.stableFlags).backgroundColor()),
                    f4, 0.0f, 0.0f, 0.0f, 14
                ),
                Alignments.instance.centerVertically()
            )
            currentComposer.startReplaceableGroup(-483455358)
            val columnPolicy = ColumnLayouts.policy(Arrangements.instance.top(), Alignments.instance.start(),
                currentComposer, 0)
            currentComposer.startReplaceableGroup(-1323940314)
            val columnKeyHash = Composition.compositeKeyHash(currentComposer)
            val columnLocals = currentComposer.currentCompositionLocalMap
            val columnFactory = UiNode.factory.nodeFactory()
            val columnContent = ModifierMaterializer.materializerOf(columnModifier)
            if (currentComposer.applier !is Applier<*>) {
                val counter = tempIndexA + 83
                tempIndexB = counter % 128
                Composition.invalidApplier()
                if (counter % 2 == 0) {
                    throw NullPointerException()
                }
            }
            currentComposer.startReusableNode()
            if (currentComposer.inserting) {
                currentComposer.createNode(columnFactory)
            } else {
                currentComposer.useNode()
            }
            val columnUpdater = NodeUpdater.of(currentComposer)
            NodeUpdater.set(columnUpdater, columnPolicy, UiNode.factory.setMeasurePolicy())
            NodeUpdater.set(columnUpdater, columnLocals, UiNode.factory.setCompositionLocals())
            val columnKeyHashSetter = UiNode.factory.setCompositeKeyHash()
            // Same rule as for the row: write the key hash only for a new node or a changed hash.
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.apply(columnKeyHash, columnKeyHashSetter)
            }
            columnContent.invoke(SkippableUpdaterBox.box(SkippableUpdaterBox.wrap(currentComposer)), currentComposer, 0)
            currentComposer.startReplaceableGroup(2058660585)
            // The text gets str, colour j and the resolved style. The first changed word moves
            // str's slot from bits 13–15 to 1–3, marks the modifier slot static with 0x30 and
            // keeps j's slot at bits 7–9; the second passes the style's bits 19–21 through.
            TextContent.show(
                str,
                Paddings.withPadding(UiModifier.EMPTY, 0.0f, 0.0f, Dimensions.dp(16.0f), 0.0f, 11),
                j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, currentComposer,
                (dirty shr 12 and 0xe) or 0x30 or (shiftedDirty and 0x380), dirty and 0x380000, 65528
            )
            // Closes the column's content group, node, node-setup and layout groups, then the same
            // four for the row, mirroring the opens above.
            currentComposer.endReplaceableGroup()
            currentComposer.endNode()
            currentComposer.endReplaceableGroup()
            currentComposer.endReplaceableGroup()
            currentComposer.endReplaceableGroup()
            currentComposer.endNode()
            currentComposer.endReplaceableGroup()
            currentComposer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // The resolved style is written back so the restart lambda captures it rather than the
            // caller's value.
            onDismiss = textStyle
        } else {
            // When skipping, the output from the previous composition stays as it is.
            currentComposer.skipToGroupEnd()
            val counter = tempIndexA + 9
            tempIndexB = counter % 128
        }
        // A null scope means nothing can trigger a restart, so no lambda is registered.
        val scope = currentComposer.endRestartGroup()
        if (scope != null) {
            // Captures the resolved icon size, style and colour so a restart reuses them instead
            // of recomputing defaults.
            val iconSize = f3
            val style = onDismiss
            val color = j
            // The lambda recomposes with changed or 1, passed through ChangedFlags.update, so bit
            // 0 forces the body while defaultMask stays the same.
            scope.updateScope { scopeComposer, _ ->
                DepositConfirmationContent(f, f2, iconSize, f4, str, i, style, color, scopeComposer,
                    ChangedFlags.update(changed or 1), defaultMask)
            }
        }
    }

    /** Decodes an obfuscated string and stores it in out[0]. */
    private fun decodeString(seed: Int, xorKey: Byte, start: Int, shift: Short, lengthSeed: Int, out: Array<Any?>) {
        // The result is built in builder; state carries the read index, the current and previous
        // characters and the loop position between steps.
        val state = DecodeState()
        val builder = StringBuilder()
        val lengthKey = seedB
        // The length comes from a static two-int method found by reflection; the Method is cached
        // in ReflectionCache.methods under a fixed key, so lookup and decodeKey run only on the
        // first miss.
        var length = try {
            val args = arrayOf<Any?>(lengthSeed, lengthKey)
            var method = ReflectionCache.methods.get(-2013912985)
            if (method == null) {
                val type = ReflectionCache.resolveClass('\u3a43', 1518, 41) as Class<*>
                val first = encodedBytes.size.toByte()
                val second = (first - 4).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeKey(first.toShort(), second.toShort(), second.toShort(), name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(-2013912985, method)
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            // Reflection wraps exceptions thrown by the invoked method; rethrowing the cause
            // surfaces the original exception, or the wrapper itself when there is no cause.
            throw e.cause ?: e
        }
        // A length of -1 selects table mode, where the length is read from a table instead.
        val fromTable = if (length == -1) 1 else 0
        if (fromTable != 0) {
            // Each byte of byteTable goes through a reflected one-int method returning Byte,
            // filling a new array while byteTable stays as it is.
            val source = byteTable
            val decoded: ByteArray?
            if (source != null) {
                val size = source.size
                decoded = ByteArray(size)
                var index = 0
                while (index < size) {
                    val counter = switchCounterB + 67
                    switchCounter = counter % 128
                    val value = source[index]
                    val converted = try {
                        val args = arrayOf<Any?>(value.toInt())
                        var method = ReflectionCache.methods.get(26780931)
                        if (method == null) {
                            val type = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                            val first: Byte = 3
                            val second = (first - 3).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeKey(first.toShort(), second.toShort(), second.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(26780931, method)
                        }
                        (method as Method).invoke(null, *args) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = converted
                    if (counter % 2 != 0) {
                        index %= 0
                    } else {
                        index++
                    }
                }
            } else {
                decoded = source
            }
            // With a converted table, the reflected two-int method maps start and seedA to a
            // position, and the length is that table byte xored with the constant plus the masked
            // seedB, truncated to a byte, so it lies in -128..127.
            if (decoded != null) {
                val counter = switchCounterB + 39
                switchCounter = counter % 128
                val table = byteTable
                val indexKey = seedA
                val position = try {
                    val args = arrayOf<Any?>(start, indexKey)
                    var method = ReflectionCache.methods.get(-2013912985)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass('\u3a43', 1518, 41) as Class<*>
                        val first = encodedBytes.size.toByte()
                        val second = (first - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeKey(first.toShort(), second.toShort(), second.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-2013912985, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                length = ((table!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        + (seedB.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
            } else {
                // Without byteTable, the length is read from shortTable at the masked seedA plus
                // start and truncated to 16 bits.
                length = ((shortTable!![(seedA.toLong() xor 0x264559edf55e2f5eL).toInt() + start].toLong()
                        xor 0x264559edf55e2f5eL).toInt().toShort()
                        + (seedB.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
            }
        }
        // A zero or negative length skips decoding, and out[0] receives the empty builder content.
        if (length > 0) {
            // The read index starts at the end of the run (start + length - 2 plus the masked
            // seedA), one further in table mode, because characters are read backwards.
            val offset = (seedA.toLong() xor 0x264559edf55e2f5eL).toInt() + (start + length - 2)
            val extra = if (fromTable != 0) 1 else 0
            state.index = extra + offset
            val stepKey = seedC
            // The first character comes from a reflected four-argument method that sets
            // state.current and returns the builder, to which that character is appended.
            val appended = try {
                val args = arrayOf<Any?>(state, seed, stepKey, builder)
                var method = ReflectionCache.methods.get(-225920088)
                if (method == null) {
                    val type = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                    val first: Byte = 0
                    val second = first
                    val name = arrayOfNulls<Any>(1)
                    decodeKey(first.toShort(), second.toShort(), second.toShort(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Any::class.java)
                    ReflectionCache.methods.put(-225920088, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (appended as StringBuilder).append(state.current)
            state.previous = state.current
            // When byteTable exists, a converted copy is made, and table refers to the copy from
            // here on.
            var table = byteTable
            if (table != null) {
                val size = table.size
                val converted = ByteArray(size)
                var index = 0
                while (index < size) {
                    val counter = switchCounterB + 115
                    switchCounter = counter % 128
                    if (counter % 2 != 0) {
                        converted[index] = (table[index] * 2757709225393008478L).toInt().toByte()
                        index = index shr 1
                    } else {
                        converted[index] = (table[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        index++
                    }
                }
                table = converted
            }
            // useBytes chooses whether the remaining characters come from byteTable or shortTable;
            // it is 0 whenever byteTable is null.
            val useBytes: Int
            if (table != null) {
                val flagCounter = switchCounter + 17
                switchCounterB = flagCounter % 128
                useBytes = if (flagCounter % 2 == 0) 0 else 1
            } else {
                useBytes = 0
            }
            state.position = 1
            val loopCounter = switchCounterB + 13
            switchCounter = loopCounter % 128
            // Each further character is the element at state.index (read, then decremented) xored
            // with the constant, plus shift, truncated to the element width, xored with xorKey,
            // plus the previous character's code. E.g. raw 10, shift 0, xorKey 70 and previous 65
            // give (10 xor 70) + 65 = 76 + 65 = 141.
            while (state.position < length) {
                val step = switchCounter + 17
                switchCounterB = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                if (useBytes != 0) {
                    val raw = (byteTable!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    state.current = (((raw + shift).toByte().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                } else {
                    val raw = (shortTable!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                    state.current = (((raw + shift).toShort().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.position++
            }
        }
        // The result is always stored in out[0], and callers cast it to String.
        out[0] = builder.toString()
    }

    /** Decodes a reflected method name from [encodedBytes] and stores it in out[0]. */
    private fun decodeKey(start: Short, offset: Short, length: Short, out: Array<Any?>) {
        // Produces 1 - length * 2 bytes: the first is 110 - start * 2, and each next one adds the
        // source byte at a position that starts at 3 - offset * 4 and advances before every read.
        var value = 110 - start * 2
        var position = 3 - offset * 4
        val source: ByteArray? = encodedBytes
        val size = 1 - length * 2
        val bytes = ByteArray(size)
        var index: Int
        // With a null source, the starting position is added to the first value.
        if (source == null) {
            index = 0
            value += position
        } else {
            index = 0
        }
        while (true) {
            // E.g. length 0 gives size 1, so the loop writes one byte and returns without reading
            // the source.
            bytes[index] = value.toByte()
            index++
            position++
            if (index == size) {
                // Bytes are decoded as ISO-8859-1, one character per byte, and the name is stored
                // in out[0] for getMethod.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            value += source!![position]
        }
    }
}
