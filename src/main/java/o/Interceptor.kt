/*
 * Draws two Compose pieces by driving the Composer directly: an empty state with an image above a
 * message, and a card that lists entries and reports clicks through a callback. Both follow the
 * same pattern. They open a restart group and emit a trace event when tracing is on, with a name
 * that decodeString builds. They then create or reuse a layout node, set its measure policy,
 * composition locals and key hash, and close their groups in reverse order. Finally they register
 * a lambda that re-runs the public entry point on recomposition. decodeString maps charTable
 * entries through methods that are looked up by reflection and cached in ReflectCache; decodeBytes
 * derives the method names from encodedData. The shared counters are updated modulo 128, and in
 * some places their parity picks which branch runs.
 */
package o

import app.ImageComposables
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object Interceptor {
    /**
     * Source bytes for decodeBytes; the byte at index 3, minus one, is the seed passed in both
     * name lookups.
     */
    private val encodedData: ByteArray = byteArrayOf()
    private val keySeed: Int = 244
    /**
     * stateA and stateB are advanced only inside decodeString, and indexA and indexB only by the
     * composables; each update takes a sum modulo 128, so the values stay in 0..127.
     */
    private var stateA: Int = 0
    private var stateB: Int = 1
    private var indexA: Int = 0
    private var indexB: Int = 1
    /**
     * decodeString reads this table starting at its offset argument, one char per output position.
     */
    private var charTable: CharArray = charArrayOf()
    /**
     * Passed unchanged as the third argument to the mixing method for every char, so it affects
     * every decoded value.
     */
    private var longSeed: Long = -7457662401648801024L

    @JvmStatic
    fun write(composer: Composer, changed: Int) {
        // With indexB at its initial 1, next is 46 and indexA becomes 46; the empty if has no
        // effect either way.
        val next = indexB + 45
        indexA = next % 128
        if (next % 2 != 0) {
        }
        try {
            renderContent(composer, changed)
        } catch (e: Exception) {
            throw e
        }
        val next2 = indexA + 119
        indexB = next2 % 128
        if (next2 % 2 == 0) {
        }
    }

    // Empty state of the widget: an illustration above a message.
    private fun renderContent(composer: Composer, changed: Int) {
        val next = indexA + 101
        indexB = next % 128
        if (next % 2 == 0) {
        }
        // This group must be closed by endRestartGroup on every path, including the skipping path,
        // or the slot table is left unbalanced.
        val composer1 = composer.startRestartGroup(1141952151)
        // The only input is changed, so a zero value while the composer is skipping means nothing
        // here needs redrawing.
        if (changed == 0 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val next2 = indexB + 31
                indexA = next2 % 128
                val out = arrayOfNulls<Any>(1)
                // Parity picks the trace name: an even sum decodes 73 chars from offset 0, an odd
                // one decodes 100 from offset 1; for example, indexB = 46 gives 77, which is odd,
                // so the second call runs.
                if (next2 % 2 == 0) {
                    decodeString(73, '\u0000', 0, out)
                } else {
                    decodeString(100, '\u0000', 1, out)
                }
                // The decoded name is interned before being handed to the tracer.
                traceEventStart(1141952151, changed, -1, (out[0] as String).intern())
            }
            // A full-size modifier with 140 dp of top padding, which pushes the illustration down
            // inside the widget.
            val modifier = Paddings.padding(
                Sizing.fillMax(UiModifier.EMPTY),
                0f,
                Dimens.dp(140.0f),
                0f,
                0f,
                13
            )
            val horizontal = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
            val vertical = SnapshotApplyConflictException.read.read()
            // Groups opened here, at the next group start and at
            // startReplaceableGroup(2058660585), plus the node, are closed in reverse order below;
            // adding or dropping one breaks that pairing.
            composer1.startReplaceableGroup(-483455358)
            val measurePolicy = SnapshotContextElementImpl.write(
                vertical as SnapshotApplyConflictException.ActivityViewModelLazyKtviewModels3,
                horizontal,
                composer1,
                54
            )
            composer1.startReplaceableGroup(-1323940314)
            val keyHash = NodeChecks.currentKeyHash(composer1)
            val localMap = composer1.currentCompositionLocalMap
            val factory = NodeType.OPS.factory()
            val materializer = Materializer.materialize(modifier)
            // The applier is checked before any node is created or reused.
            if (composer1.applier !is Applier<*>) {
                NodeChecks.invalidApplier()
            }
            composer1.startReusableNode()
            // On first composition a fresh node comes from the factory; on later passes the
            // existing node is reused.
            if (composer1.inserting) {
                val next3 = indexB + 119
                indexA = next3 % 128
                if (next3 % 2 != 0) {
                }
                composer1.createNode(factory)
            } else {
                composer1.useNode()
            }
            val updater = NodeSetters.write(composer1)
            NodeSetters.set(updater, measurePolicy, NodeType.OPS.read())
            NodeSetters.set(updater, localMap, NodeType.OPS.setLocals())
            val setKeyHash = NodeType.OPS.setKeyHash()
            // The key hash is written only when the node is new or the stored hash differs, which
            // avoids redundant node updates.
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            // The modifier is applied only after the node's policy and locals are set.
            materializer(NodeUpdater.read(NodeUpdater.write(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            // The cast throws ClassCastException if the instance is not of that scope type.
            val scope = ColumnScopes.INSTANCE as SnapshotContextElementKt
            // The image gets 10 dp of bottom padding, which separates it from the message.
            val imageModifier = Paddings.padding(
                scope.RemoteActionCompatParcelizer(
                    UiModifier.EMPTY,
                    CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
                ),
                0f,
                0f,
                0f,
                Dimens.dp(10.0f),
                7
            )
            ImageComposables.image(
                Painters.painter(ro.fenbeto.pay.R.drawable.ic_try_instant_transfer, composer1, 0),
                null,
                imageModifier,
                null,
                null,
                0f,
                null,
                composer1,
                56,
                120
            )
            // The message gets 30 dp of bottom padding, which closes the column.
            val textModifier = Paddings.padding(
                scope.RemoteActionCompatParcelizer(
                    UiModifier.EMPTY,
                    CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
                ),
                0f,
                0f,
                0f,
                Dimens.dp(30.0f),
                7
            )
            val localizedString = ResourceStrings.string(ro.fenbeto.pay.R.string.main_screen_transfer_widget_empty)
            val style = TextStyles.defaultStyle()
            val colors = ThemeColors.colors(AppTheme.INSTANCE, composer1, AppTheme.FLAGS)
            // The text color is the Long that AppColors.write returns for the current theme
            // colors.
            Texts.text(
                localizedString,
                textModifier,
                (AppColors.write(arrayOf<Any?>(colors), 333131969, -333131966, System.identityHashCode(colors)) as Long),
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
                style,
                composer1,
                0,
                0,
                65528
            )
            // This closes the content group, the node and the two outer replaceable groups, in the
            // reverse of their opening order.
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when nothing can trigger recomposition, so the lambda is
        // registered only when a scope exists; it re-enters through write with bit 0 of changed
        // set.
        val restartScope = composer1.endRestartGroup()
        restartScope?.updateScope { composer3, _ ->
            write(composer3, ChangedFlags.read(changed or 1))
        }
    }

    // Lists the entries in a card; clicking one reports it through onEvent.
    @JvmStatic
    fun renderEntries(
        list: List<TransferEntry>,
        onEvent: (TransferWidgetContract.Action.Event) -> Unit,
        background: TransferSource,
        values: List<String>,
        composer: Composer,
        changed: Int
    ) {
        val composer1 = composer.startRestartGroup(1075362688)
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            // The trace name is 77 chars decoded from offset 213.
            decodeString(77, '\u0000', 213, out)
            traceEventStart(1075362688, changed, -1, (out[0] as String).intern())
        }
        // The modifiers are read from the inside out: shadow, then 20 dp of padding, then a clip
        // to the theme shape, then the theme background, then 10 dp of inner padding. As a result,
        // the rows sit inset inside the colored, clipped card.
        val modifier = Paddings.paddingAll(
            Backgrounds.read(
                Clipping.clip(
                    Paddings.padding(
                        Shadows.read(Sizing.write(UiModifier.EMPTY), 0L, 0f, 0f, 0f, 0f, 0f, 0f, 127),
                        Dimens.dp(20.0f),
                        0f,
                        2
                    ),
                    AppTheme.INSTANCE.shapes(composer1, AppTheme.FLAGS).getShape()
                ),
                ThemeColors.colors(AppTheme.INSTANCE, composer1, AppTheme.FLAGS).getBackgroundColor()
            ),
            Dimens.dp(10.0f)
        )
        // The measure policy is built from the composition's own alignment choices, with a flag
        // value of 0.
        composer1.startReplaceableGroup(-483455358)
        val measurePolicy = SnapshotContextElementImpl.write(
            SnapshotApplyConflictException.read.viewModelsdefault(),
            CredentialProviderCreatePasswordController.read.BackEventCompat(),
            composer1,
            0
        )
        composer1.startReplaceableGroup(-1323940314)
        val keyHash = NodeChecks.currentKeyHash(composer1)
        val localMap = composer1.currentCompositionLocalMap
        val factory = NodeType.OPS.factory()
        val materializer = Materializer.materialize(modifier)
        if (composer1.applier !is Applier<*>) {
            NodeChecks.invalidApplier()
        }
        composer1.startReusableNode()
        // On first composition both branches create the node; otherwise the existing one is
        // reused.
        if (composer1.inserting) {
            val next = indexB + 65
            indexA = next % 128
            if (next % 2 != 0) {
                composer1.createNode(factory)
                val length = (null as Array<Any>?)!!.size
            } else {
                composer1.createNode(factory)
            }
        } else {
            composer1.useNode()
        }
        val updater = NodeSetters.write(composer1)
        NodeSetters.set(updater, measurePolicy, NodeType.OPS.read())
        NodeSetters.set(updater, localMap, NodeType.OPS.setLocals())
        val setKeyHash = NodeType.OPS.setKeyHash()
        if (updater.inserting || updater.rememberedValue() != keyHash) {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, setKeyHash)
        }
        materializer(NodeUpdater.read(NodeUpdater.write(composer1)), composer1, 0)
        composer1.startReplaceableGroup(2058660585)
        // This extra group wraps the loop so that the rows emitted vary as a single block.
        composer1.startReplaceableGroup(-847349751)
        val iterator = list.iterator()
        // Each entry emits one row; an empty list leaves the card with only its padding and
        // background.
        while (iterator.hasNext()) {
            val entry = iterator.next()
            // The row is clipped to 10 dp corners before the click is attached. The lambda
            // captures this entry, values and background, and each click sends EntryClicked with
            // the entry's key.
            val itemModifier = Clickables.clickable(
                Clipping.clip(UiModifier.EMPTY, CornerShapes.write(Dimens.dp(10.0f))),
                0L,
                0L,
                { onEvent(TransferWidgetContract.Action.Event.EntryClicked(entry.getKey(), values, background)) },
                composer1,
                0,
                3
            )
            TransferEntryRow.read(entry, itemModifier, composer1, 8, 0)
        }
        // This closes the loop group, the content group, the node, then the two groups opened
        // before the node.
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        composer1.endNode()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        if (isTraceInProgress()) {
            val next = indexB + 63
            indexA = next % 128
            if (next % 2 != 0) {
            }
            traceEventEnd()
            val next2 = indexB + 83
            indexA = next2 % 128
            if (next2 % 2 != 0) {
            }
        }
        val restartScope = composer1.endRestartGroup()
        // On recomposition the same arguments are passed back, with bit 0 of changed set.
        restartScope?.updateScope { composer3, _ ->
            renderEntries(list, onEvent, background, values, composer3, ChangedFlags.read(changed or 1))
        }
    }

    // Builds a string from charTable through reflectively resolved transforms.
    private fun decodeString(count: Int, seed: Char, offset: Int, out: Array<Any?>) {
        // Every failure is passed through rethrow, which returns it unchanged.
        try {
            // The cursor's position is shared by both loops and by advance, which is the only
            // thing here that moves it forward.
            val cursor = DecodeCursor()
            val longs = LongArray(count)

            // Moves the cursor forward through a reflectively resolved method.
            fun advance() {
                try {
                    var method = ReflectCache.methods.get(-583565890)
                    if (method == null) {
                        val owner = ReflectCache.loadClass('\u0000', 456, 37) as Class<*>
                        val key = (encodedData[3] - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(key.toShort(), key.toInt(), key.toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target, so the cause is rethrown
                    // when present.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }

            cursor.position = 0
            // First pass: each char is turned into a Long by the char method, then mixed with its
            // position, longSeed and seed.
            while (cursor.position < count) {
                val next = stateB + 49
                stateA = next % 128
                // The slot index is captured before the reflective calls, so the result lands
                // where the char was read.
                val index = cursor.position
                // The parity of stateB + 49 chooses the index expression; the even case reads
                // charTable[position + offset].
                val encoded = if (next % 2 != 0) {
                    charTable[offset / cursor.position]
                } else {
                    charTable[cursor.position + offset]
                }
                val mixed: Long
                try {
                    var charMethod = ReflectCache.methods.get(-1906896943)
                    if (charMethod == null) {
                        val owner = ReflectCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val key = (encodedData[3] - 1).toByte()
                        val last = encodedData[3]
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(key.toShort(), key.toInt(), last.toShort(), name)
                        charMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectCache.methods.put(-1906896943, charMethod)
                    }
                    val charValue = (charMethod as Method).invoke(null, encoded.code) as Long
                    var mixMethod = ReflectCache.methods.get(-1618389283)
                    if (mixMethod == null) {
                        mixMethod = (ReflectCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectCache.methods.put(-1618389283, mixMethod)
                    }
                    mixed = (mixMethod as Method).invoke(null, charValue, cursor.position.toLong(), longSeed, seed.code) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                longs[index] = mixed
                // The loop ends only if advance moves position forward, since nothing else in the
                // loop changes it.
                advance()
                val next2 = stateB + 61
                stateA = next2 % 128
            }
            // Second pass: each Long is narrowed to Int and then to Char, keeping its low 16 bits.
            val chars = CharArray(longs.size)
            cursor.position = 0
            while (cursor.position < count) {
                chars[cursor.position] = (longs[cursor.position]).toInt().toChar()
                advance()
                val next = stateA + 29
                stateB = next % 128
                if (next % 2 == 0) {
                }
            }
            // The result is returned through out[0] rather than as a return value.
            out[0] = String(chars)
        } catch (th: Throwable) {
            throw rethrow(th)
        }
    }

    // Derives a member name from encodedData.
    private fun decodeBytes(offsetSeed: Short, lengthSeed: Int, valueSeed: Short, out: Array<Any?>) {
        val encodedData = encodedData
        val length = 1 - lengthSeed * 2
        var position = 3 - offsetSeed * 2
        var value = 116 - valueSeed * 4
        val bytes = ByteArray(length)
        val lastIndex = length - 1
        var index: Int
        if (encodedData == null) {
            index = 0
            value = position + -lastIndex
        } else {
            index = 0
        }
        // Each step stores the current value, stops after the last index, and otherwise subtracts
        // the next encodedData byte; position is pre-incremented, so the first byte read lies one
        // past the start.
        while (true) {
            position++
            bytes[index] = value.toByte()
            if (index == lastIndex) {
                // This constructor uses 0 as the high byte, so each char is the byte's value
                // masked to 0..255.
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            val delta = encodedData[position]
            index++
            value += -delta
        }
    }

    /**
     * Returns its argument, so "throw rethrow(th)" throws the original throwable.
     */
    private fun rethrow(th: Throwable): Throwable {
        return th
    }
}
