/*
 * Draws a full-width, rounded checkbox row in Compose: a toggleable background whose color follows
 * the checked state, holding a checkbox and a text label laid out in a Row. CheckboxRow follows
 * the restartable-group pattern. It compares each parameter against the composer to build a dirty
 * mask, skips when nothing changed, and re-registers itself for recomposition at the end. When
 * tracing is active it gets the trace name from decode. decode calls helper methods found by
 * reflection and cached by integer key in ReflectionCache, whose names decodeString builds from
 * stringData.
 */
package app

import o.align
import o.Texts
import o.RowScopes
import o.RowLayouts
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Holds the composable together with its string helpers; all state lives in private fields of this
 * singleton and is shared by every call.
 */
object LabeledCheckbox {
    /**
     * Byte deltas that decodeString adds to a running value, one per output byte after the first.
     */
    private val stringData = byteArrayOf()
    private val stringDataSeed: Int = 237

    /**
     * Counter pairs updated with a fixed increment modulo 128, so each value stays in 0..127; the
     * parity of the sum picks between branches in decode and CheckboxRow.
     */
    private var decodeBranchState = 0
    private var decodeBranchSeed = 1
    private var readBranchState = 0
    private var readBranchSeed = 1
    /**
     * Character table that decode copies through a reflective per-character mapping and then
     * indexes into.
     */
    private var decodeTable: CharArray? = charArrayOf()
    /**
     * Passed through a reflective Int-to-Int method to get the amount subtracted from each
     * looked-up table character.
     */
    private var decodeKey = -1975575470
    /**
     * These flags choose decode's input: bytes when useByteInput is set, otherwise chars when
     * useCharInput is set, otherwise ints.
     */
    private var useCharInput = true
    private var useByteInput = true

    // Rebuilds a string from reversed indices into the character table, shifted by the decoded key.
    private fun decode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
        val cursor = DecodeCursor()
        val table = decodeTable
        val decoded: CharArray?
        if (table == null) {
            decoded = table
        } else {
            val first = decodeBranchSeed + 87
            decodeBranchState = first % 128
            var position: Int
            val length: Int
            val copy: CharArray
            // Both arms set up the same copy buffer, sized to the table, with the position
            // starting at zero.
            if (first % 2 != 0) {
                length = table.size
                copy = CharArray(length)
                position = 0
            } else {
                length = table.size
                copy = CharArray(length)
                position = 0
            }
            while (position < length) {
                val step = decodeBranchSeed + 123
                decodeBranchState = step % 128
                if (step % 2 != 0) {
                    val charValue: Char
                    try {
                        // Each table character is mapped through a static method found by
                        // reflection and cached under 678113782, so the name building and lookup
                        // run only on a cache miss.
                        val args = arrayOf<Any?>(table[position].code)
                        var method = ReflectionCache.methods.get(678113782)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val seed: Byte = -1
                            val size = stringData.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeString(seed.toShort(), (seed + 1).toByte().toInt(), size.toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    copy[position] = charValue
                    position = position ushr 0
                    continue
                }
                val charValue: Char
                try {
                    val args = arrayOf<Any?>(table[position].code)
                    var method = ReflectionCache.methods.get(678113782)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val seed: Byte = -1
                        val size = stringData.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeString(seed.toShort(), (seed + 1).toByte().toInt(), size.toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(678113782, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                copy[position] = charValue
                position++
            }
            decoded = copy
        }
        // The key is translated once per call, before any output character is built, so every
        // character is shifted by the same amount.
        val key = decodeKey
        val keyValue: Int
        try {
            val args = arrayOf<Any?>(key)
            var method = ReflectionCache.methods.get(1899903855)
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                val seed: Byte = -1
                val count = (seed + 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeString(seed.toShort(), count.toInt(), (count + 3).toByte().toInt(), name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(1899903855, method)
            }
            keyValue = (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        // Byte path: output position i reads the byte at length-1-i, so the result is built back
        // to front; with three bytes, result[0] comes from bytes[2]. The byte plus offset indexes
        // the table.
        if (useByteInput) {
            cursor.length = bytes!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] = (decoded!![bytes[cursor.length - 1 - cursor.index] + offset].code - keyValue).toChar()
                // This loop never increments cursor.index itself; progress depends on the
                // reflectively found method that receives the cursor as both arguments.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionCache.methods.get(-1584789702)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val seed: Byte = -1
                        val count = (seed + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeString(seed.toShort(), count.toInt(), count.toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val step = decodeBranchSeed + 13
                decodeBranchState = step % 128
            }
            // The result goes into out[0] rather than being returned, and callers cast it to
            // String.
            out[0] = String(result)
            return
        }
        if (useCharInput) {
            val step = decodeBranchSeed + 93
            decodeBranchState = step % 128
            val result: CharArray
            if (step % 2 != 0) {
                cursor.length = chars!!.size
                result = CharArray(cursor.length)
                cursor.index = 0
            } else {
                cursor.length = chars!!.size
                result = CharArray(cursor.length)
                cursor.index = 0
            }
            while (cursor.index < cursor.length) {
                // The char path indexes the table at the character code minus offset, where the
                // byte path adds offset.
                result[cursor.index] = (decoded!![chars[cursor.length - 1 - cursor.index].code - offset].code - keyValue).toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionCache.methods.get(-1584789702)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val seed: Byte = -1
                        val count = (seed + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeString(seed.toShort(), count.toInt(), count.toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            out[0] = String(result)
            return
        }
        // With neither flag set, the int path subtracts offset and advances the cursor locally.
        cursor.length = ints!!.size
        val result = CharArray(cursor.length)
        cursor.index = 0
        while (cursor.index < cursor.length) {
            result[cursor.index] = (decoded!![ints[cursor.length - 1 - cursor.index] - offset].code - keyValue).toChar()
            cursor.index++
        }
        out[0] = String(result)
    }

    @JvmStatic
    fun CheckboxRow(checked: Boolean, onClick: () -> Unit, label: String, composer: Composer, changed: Int) {
        val entry = readBranchSeed + 109
        readBranchState = entry % 128
        val restartComposer: Composer
        var dirty: Int
        if (entry % 2 != 0) {
            restartComposer = composer.startRestartGroup(1055626154)
            // For checked, 4 marks a changed value and 2 an unchanged one; the bit is ORed onto
            // changed, so the caller's other bits survive.
            dirty = if ((changed and 0) == 0) {
                (if (restartComposer.changed(checked)) 4 else 2) or changed
            } else {
                changed
            }
        } else {
            restartComposer = composer.startRestartGroup(1055626154)
            dirty = if ((changed and 0xe) == 0) {
                (if (restartComposer.changed(checked)) 4 else 2) or changed
            } else {
                changed
            }
        }
        // onClick is compared by instance, so a new lambda object counts as changed even if it
        // behaves the same; 32 means changed and 16 unchanged.
        if ((changed and 0x70) == 0) {
            dirty = dirty or if (restartComposer.changedInstance(onClick)) 32 else 16
        }
        // label uses the same scheme one slot higher: 256 means changed and 128 unchanged.
        if ((changed and 0x380) == 0) {
            val flag: Int
            if (restartComposer.changed(label)) {
                val step = readBranchSeed + 101
                readBranchState = step % 128
                flag = 256
            } else {
                flag = 128
            }
            dirty = flag or dirty
        }
        // 0x2db keeps the low two bits of each three-bit slot plus bit 0. 146 is 2+16+128, the
        // unchanged code in all three slots with bit 0 clear, so the body is skipped only when
        // every parameter is unchanged and the composer allows skipping.
        if ((dirty and 0x2db) == 146 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            // The trace name comes from decode over an inline byte array, with an offset that
            // depends on counter parity; it is interned and paired with traceEventEnd at the end
            // of the body.
            if (isTraceInProgress()) {
                val step = readBranchState + 91
                readBranchSeed = step % 128
                if (step % 2 == 0) {
                    val bytes = byteArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decode(null, 6, null, bytes, out)
                    traceEventStart(1055626154, dirty, -1, (out[0] as String).intern())
                } else {
                    val bytes = byteArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decode(null, 127, null, bytes, out)
                    traceEventStart(1055626154, dirty, -1, (out[0] as String).intern())
                }
            }
            // The row fills the available width and is fixed at 60 dp high; the 10 dp rounded
            // shape is used for the background.
            val sizeModifier = SizeModifiers.height(SizeModifiers.fillWidth(UiModifier.EMPTY), DpUnits.dp(60.0f))
            val cornerShape = RoundedOutlines.create(DpUnits.dp(10.0f))
            val backgroundColor: Long
            // Each color branch opens a replaceable group with its own key, so the composer keeps
            // their slots apart when checked flips; the single endReplaceableGroup after the if
            // closes whichever one was opened.
            if (!checked) {
                restartComposer.startReplaceableGroup(-232079129)
                backgroundColor = ThemeColors.current(ThemeDefaults.theme, restartComposer, ThemeDefaults.flags).getInactiveColor()
            } else {
                restartComposer.startReplaceableGroup(-232079179)
                val palette = ThemeColors.current(ThemeDefaults.theme, restartComposer, ThemeDefaults.flags)
                backgroundColor = ColorPalette.select(arrayOf<Any?>(palette), 932107777, -932107770, System.identityHashCode(palette)) as Long
            }
            restartComposer.endReplaceableGroup()
            // The whole background area is toggleable with checkbox semantics and calls onClick,
            // so a tap anywhere on the row toggles it.
            val toggleModifier = Toggleables.toggleable(
                Backgrounds.background(sizeModifier, backgroundColor, cornerShape as OutlineShape),
                checked,
                UiRole.boxed(UiRole.Companion.checkbox()),
                onClick
            )
            val verticalPadding = DpUnits.dp(10.0f)
            // Padding is applied after toggleable, so the 20 dp horizontal and 10 dp vertical
            // insets lie inside the clickable area.
            val rowModifier = Paddings.padding(toggleModifier, DpUnits.dp(20.0f), verticalPadding)
            val verticalAlignment: Alignments.VerticalAlignment = Alignments.centerVertically.invoke()
            // Opens the Row: start arrangement and vertical centering, then the node group whose
            // key hash and composition locals are read before the node is emitted.
            restartComposer.startReplaceableGroup(693286680)
            val rowPolicy: RowMeasurePolicy = RowLayouts.rowPolicy(Arrangements.start.invoke(), verticalAlignment, restartComposer, 48)
            restartComposer.startReplaceableGroup(-1323940314)
            val keyHash = ComposeNodes.currentKeyHash(restartComposer)
            val localMap: CompositionLocalValues = restartComposer.currentCompositionLocalMap
            val nodeFactory = UiNode.Companion.factory()
            val content = Materializers.materializerOf(rowModifier)
            // Emitting requires an Applier; otherwise ComposeNodes.invalidApplier is called before
            // any node is started.
            if (restartComposer.applier !is Applier<*>) {
                val step = readBranchState + 73
                readBranchSeed = step % 128
                ComposeNodes.invalidApplier()
            }
            restartComposer.startReusableNode()
            // On first composition a node is built from the factory; on recomposition the existing
            // node is reused and only updated.
            if (restartComposer.inserting) {
                restartComposer.createNode(nodeFactory)
            } else {
                restartComposer.useNode()
            }
            val updater = NodeUpdater.of(restartComposer)
            NodeUpdater.set(updater, rowPolicy, UiNode.Companion.setPolicy())
            NodeUpdater.set(updater, localMap, UiNode.Companion.setLocals())
            val setKeyHash = UiNode.Companion.setKeyHash()
            // The key hash is written when inserting, or later only when it differs from the
            // remembered one, which avoids redundant node updates.
            if (!updater.inserting) {
                val step = readBranchSeed + 109
                readBranchState = step % 128
                if (updater.rememberedValue() != keyHash) {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, setKeyHash)
                }
            } else {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            // Applies the materialized rowModifier to the node before the children are composed.
            content.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(restartComposer)), restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)
            // The checkbox is centered vertically in the row and gets 10 dp of end padding, the
            // third of the four values, separating it from the label.
            val boxModifier = Paddings.paddingEach(
                (RowScopes.INSTANCE as RowScopeApi).align(UiModifier.EMPTY, Alignments.centerVertically.invoke()),
                0.0f, 0.0f, DpUnits.dp(10.0f), 0.0f, 11
            )
            restartComposer.startReplaceableGroup(-1352466281)
            // Set to 1 when the onClick slot of dirty reads 32, meaning the lambda changed.
            val onClickChanged = if ((dirty and 0x70) != 32) 0 else 1
            var remembered = restartComposer.rememberedValue()
            var createHandler = true
            if (onClickChanged == 0) {
                val step = readBranchState + 99
                readBranchSeed = step % 128
                if (step % 2 == 0) {
                    val empty = Composer.Empty
                    (null as Array<Any?>?)!!.size
                    createHandler = remembered == empty
                } else {
                    createHandler = remembered == Composer.Empty
                }
            }
            // The wrapper is rebuilt only when onClick changed or nothing is stored yet
            // (Composer.Empty), so CheckboxView keeps the same handler across recompositions with
            // the same onClick.
            if (createHandler) {
                val handler: () -> Unit = { onClick.invoke() }
                restartComposer.updateRememberedValue(handler)
                val step = readBranchState + 29
                readBranchSeed = step % 128
                remembered = handler
            }
            @Suppress("UNCHECKED_CAST")
            val clickHandler = remembered as () -> Unit
            restartComposer.endReplaceableGroup()
            // dirty and 0xe forwards only the checked slot, which is also CheckboxView's first
            // parameter.
            CheckboxView.render(checked, boxModifier, clickHandler, false, restartComposer, dirty and 0xe, 8)
            val palette = ThemeColors.current(ThemeDefaults.theme, restartComposer, ThemeDefaults.flags)
            // The label uses a theme palette color in body style; (dirty shr 6) and 0xe moves the
            // label slot into the first-parameter position, so 256 becomes 4.
            Texts.text(
                label, null,
                ColorPalette.select(arrayOf<Any?>(palette), -262854451, 262854453, System.identityHashCode(palette)) as Long,
                0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null,
                TextStyles.body(),
                restartComposer, (dirty shr 6) and 0xe, 0, 65530
            )
            // Closes in the reverse of opening order: the content group, the row node, the node
            // group, then the Row group; opens and closes must stay balanced.
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns a scope only when this group can be restarted; the lambda reruns
        // CheckboxRow with the same arguments and passes changed, with its lowest bit set, through
        // ChangedFlags.update.
        val scope: RestartScope? = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { nextComposer: Composer, _: Int ->
                CheckboxRow(checked, onClick, label, nextComposer, ChangedFlags.update(changed or 1))
            }
        }
    }

    // Builds a reflective member name from the seed bytes.
    private fun decodeString(seed: Short, count: Int, base: Int, out: Array<Any?>) {
        val data = stringData
        // The output holds count*3+1 bytes, so a count of 1 gives 4 bytes and a count of 0 gives
        // 1.
        val length = count * 3 + 1
        // The first byte is base+97, and each later byte adds the next stringData entry to the
        // running value.
        var value = base + 97
        // The read index starts at seed+4 and is incremented before each read, so the first delta
        // comes from seed+5; with the seed of -1 that callers pass, this is index 4.
        var index = seed + 4
        val result = ByteArray(length)
        val last = length - 1
        var position: Int
        if (data == null) {
            position = 0
            value = index + last
        } else {
            position = 0
        }
        while (true) {
            // Each byte is the running value truncated to eight bits; the loop returns right after
            // writing the last position, so it reads length-1 deltas.
            result[position] = value.toByte()
            index++
            if (position == last) {
                // The String constructor with hibyte 0 maps each byte to a char in 0..255,
                // treating the bytes as unsigned.
                out[0] = java.lang.String(result, 0).toString()
                return
            }
            val step = data[index]
            position++
            value += step
        }
    }
}
