/*
 * Renders a bold title above a full-width rounded card that lays the given country options out in
 * a wrapping row, with each option's width taken from the screen width. renderCountryList opens a
 * restart group and emits a column node, then draws the title, a gap and the card. The card's
 * content lambda emits the row node and calls renderClicked once per option. Both nodes follow the
 * same sequence: start a reusable node, create or reuse it, set its measure policy, locals and key
 * hash, then materialize its modifier, with every start call closed by a matching end call in
 * reverse order. On recomposition, the registered scope passes the captured arguments to
 * decodeCall, and step counters in the companion and CountryRowState are advanced throughout.
 */
package app

import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * All shown drawing lives in renderCountryList; the companion object holds the step counters it
 * updates.
 */
class CountrySelectionScreen : BaseScreen() {

    /**
     * changed carries the caller's change flags: its bits masked with 0xe go with titleRes to the
     * string lookup, and changed with bit 0 set is used when the group is restarted.
     */
    private fun renderCountryList(
        titleRes: Int,
        items: List<CountryOption>,
        onItemSelected: (CountryOption) -> Unit,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        // Keeps flowGuard in 0..127 while flowSeed is non-negative; for example, a seed of 0 gives
        // 111.
        val entryStep = flowSeed + 111
        flowGuard = entryStep % 128
        if (entryStep % 2 != 0) {
        }
        // Paired with endRestartGroup at the end of this method, which returns the scope used to
        // re-run this code on recomposition.
        val screenComposer = composer.startRestartGroup(197865892)
        // Only while tracing: the event name is built into a one-slot holder and interned, and the
        // event is closed by traceEventEnd near the end.
        if (androidx.compose.runtime.isTraceInProgress()) {
            val nameHolder = arrayOfNulls<Any>(1)
            decodeText(105, '\uedee', 769, nameHolder)
            androidx.compose.runtime.traceEventStart(197865892, changed, -1, (nameHolder[0] as String).intern())
        }
        // Opens the column group; it is closed last among the replaceable groups, after the node
        // itself ends.
        screenComposer.startReplaceableGroup(-483455358)
        val modifier = UiModifier.Companion
        // Stacks the column's children from the top, aligned to the start edge.
        val columnPolicy = VerticalLayout.measurePolicy(
            Arrangements.INSTANCE.top(),
            Alignments.INSTANCE.start(), screenComposer, 0
        )
        screenComposer.startReplaceableGroup(-1323940314)
        // The key hash marks this position in the composition and is written onto the node further
        // down.
        val keyHash = CompositionSupport.currentKeyHash(screenComposer)
        val currentCompositionLocalMap = screenComposer.currentCompositionLocalMap
        val nodeFactory = UiNode.Companion.nodeFactory()
        val materializer = NodeMaterializer.forModifier(modifier)
        // Reports an unsuitable applier before any node is created or reused.
        if (screenComposer.applier !is androidx.compose.runtime.Applier<*>) {
            val applierStep = flowSeed + 97
            flowGuard = applierStep % 128
            if (applierStep % 2 != 0) {
            }
            CompositionSupport.invalidApplier()
        }
        screenComposer.startReusableNode()
        // On first composition a new node is built from the factory; otherwise the node already in
        // this slot is reused.
        if (screenComposer.inserting) {
            screenComposer.createNode(nodeFactory)
            val insertStep = flowSeed + 31
            flowGuard = insertStep % 128
        } else {
            screenComposer.useNode()
        }
        // Sets the measure policy and composition locals on the node before its modifier is
        // materialized.
        val updater = NodeUpdater.of(screenComposer)
        NodeUpdater.set(
            updater, columnPolicy, UiNode.Companion.setMeasurePolicy()
        )
        NodeUpdater.set(
            updater, currentCompositionLocalMap,
            UiNode.Companion.setLocalMap()
        )
        val setKeyHash = UiNode.Companion.setKeyHash()
        // The key hash is re-applied only when the node is new or the remembered value differs;
        // for example, a stored 42 and a new 42 skip both calls.
        if (!updater.inserting) {
            if (updater.rememberedValue() != Integer.valueOf(keyHash)) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
        } else {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, setKeyHash)
        }
        // Applies the modifier to the node once the node and its properties are in place and
        // before any child content is emitted.
        materializer.invoke(
            SkippableNodeUpdater.box(
                SkippableNodeUpdater.create(screenComposer)
            ),
            screenComposer, 0
        )
        screenComposer.startReplaceableGroup(2058660585)
        val columnScope = VerticalScopeImpl.INSTANCE as VerticalScope
        // Resolves the title text for the resource id, using the flag bits that belong to
        // titleRes.
        val title = StringResources.string(titleRes, screenComposer, changed and 0xe)
        val titleSize = TextUnits.sp(14)
        val titleWeight = TextWeight.Companion.bold()
        // Draws the title at 14 sp in bold, using the theme's text color; the remaining arguments
        // are passed positionally unchanged.
        TextLabel.show(
            title, null,
            ThemeColors
                .of(AppTheme.INSTANCE, screenComposer, AppTheme.STABILITY)
                .textColor(),
            titleSize, null, titleWeight, null, 0L, null, null,
            0L, 0, false, 0, 0, null, null, screenComposer, 199680, 0, 131026
        )
        // Separates the title from the card.
        SectionGap.show(screenComposer, 0)
        // Makes the card span the full width and size its height to its content.
        val cardModifier = SizeModifiers.wrapHeight(
            SizeModifiers.fillWidth(UiModifier.Companion)
        )
        val cardColor = ThemeColors
            .of(AppTheme.INSTANCE, screenComposer, AppTheme.STABILITY)
            .surfaceColor()

        // Card content as a two-argument function (composer, changed flags), wrapped below under
        // key 1974624747, the same key its trace event uses.
        val executor = object : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
            override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
                val invokeStep = CountryRowState.flowSeed + 29
                CountryRowState.flowGuard = invokeStep % 128
                renderOptionRow(composerArg as androidx.compose.runtime.Composer, (changedArg as Number).toInt())
                val returnStep = CountryRowState.flowSeed + 121
                CountryRowState.flowGuard = returnStep % 128
                if (returnStep % 2 != 0) {
                    // Deliberately fails with an ArithmeticException when this branch is taken
                    val trap = 55 / 0
                }
                return Unit
            }

            // Skips the whole row when the flags allow it and the composer reports skipping;
            // otherwise it emits a wrap row holding one item per option.
            fun renderOptionRow(rowComposer: androidx.compose.runtime.Composer, rowChanged: Int) {
                val skipStep = CountryRowState.flowGuard + 21
                CountryRowState.flowSeed = skipStep % 128
                // Which mask is tested depends on the step's parity: for an even step, rowChanged
                // 4 qualifies (4 and 0x7c is 4); for an odd step, rowChanged 2 qualifies (2 and
                // 0xb is 2).
                val skipCandidate = if (skipStep % 2 == 0) {
                    (rowChanged and 0x7c) == 4
                } else {
                    (rowChanged and 0xb) == 2
                }
                if (skipCandidate && rowComposer.skipping) {
                    rowComposer.skipToGroupEnd()
                    return
                }
                // While tracing, starts an event under the card's key, and that event is closed at
                // the end of this method.
                if (androidx.compose.runtime.isTraceInProgress()) {
                    val traceStep = CountryRowState.flowGuard + 13
                    CountryRowState.flowSeed = traceStep % 128
                    val table = charArrayOf()
                    val data = charArrayOf()
                    val key = charArrayOf()
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeChars(table, -1159922587, data, '\u0000', key, nameHolder)
                    androidx.compose.runtime.traceEventStart(1974624747, rowChanged, -1, (nameHolder[0] as String).intern())
                    if (traceStep % 2 == 0) {
                        // Deliberately fails with a NullPointerException when this branch is taken
                        val trap = (null as Array<Any?>?)!!.size
                    }
                }
                // Reads the current screen width in dp from the configuration local, so the row
                // recomposes when the configuration changes.
                val screenWidthDp = (rowComposer.consume(AndroidLocals.configuration()) as android.content.res.Configuration).screenWidthDp
                val state = this@CountrySelectionScreen
                val size = items.size
                // Each item gets an equal share of the width left after subtracting 55 dp; for
                // example, 360 dp with a divisor of 4 gives 305 / 4 = 76, truncated by integer
                // division, and a divisor of 0 throws ArithmeticException.
                val itemWidth = (screenWidthDp - 55) / (decodeCall(arrayOf(state, size), -1053673359, 1053673359, size) as Int)
                val horizontalArrangement = Arrangements.INSTANCE.start()
                // Wrapped lines are spaced 12 dp apart and centered vertically.
                val verticalArrangement = Arrangements.INSTANCE.spaced(
                    Dimensions.dp(12.0F),
                    Alignments.INSTANCE.center()
                )
                // Pads the row content with the dp values given positionally.
                val rowModifier = Paddings.padding(
                    UiModifier.Companion,
                    Dimensions.dp(15.0F),
                    Dimensions.dp(10.0F), 0.0F,
                    Dimensions.dp(10.0F), 4
                )
                val list = items
                val screen = this@CountrySelectionScreen
                val onSelect = onItemSelected
                // Opens the row group, which is closed after the row node ends.
                rowComposer.startReplaceableGroup(1098475987)
                // The wrap row places items from the start edge and moves overflow to new lines.
                val rowPolicy = WrapRowLayout.measurePolicy(horizontalArrangement, verticalArrangement, rowComposer, 54)
                rowComposer.startReplaceableGroup(-1323940314)
                val rowKeyHash = CompositionSupport.currentKeyHash(rowComposer)
                val rowLocalMap = rowComposer.currentCompositionLocalMap
                val rowNodeFactory = UiNode.Companion.nodeFactory()
                val rowMaterializer = NodeMaterializer.forModifier(rowModifier)
                // Runs the same applier, node and updater sequence as the column above, applied to
                // the row.
                if (rowComposer.applier !is androidx.compose.runtime.Applier<*>) {
                    CompositionSupport.invalidApplier()
                }
                rowComposer.startReusableNode()
                if (rowComposer.inserting) {
                    rowComposer.createNode(rowNodeFactory)
                } else {
                    rowComposer.useNode()
                }
                val rowUpdater = NodeUpdater.of(rowComposer)
                NodeUpdater.set(
                    rowUpdater, rowPolicy, UiNode.Companion.setMeasurePolicy()
                )
                NodeUpdater.set(
                    rowUpdater, rowLocalMap,
                    UiNode.Companion.setLocalMap()
                )
                val setRowKeyHash = UiNode.Companion.setKeyHash()
                if (!rowUpdater.inserting) {
                    if (rowUpdater.rememberedValue() != Integer.valueOf(rowKeyHash)) {
                        rowUpdater.updateRememberedValue(rowKeyHash)
                        rowUpdater.apply(rowKeyHash, setRowKeyHash)
                    }
                } else {
                    rowUpdater.updateRememberedValue(rowKeyHash)
                    rowUpdater.apply(rowKeyHash, setRowKeyHash)
                }
                rowMaterializer.invoke(
                    SkippableNodeUpdater.box(
                        SkippableNodeUpdater.create(rowComposer)
                    ),
                    rowComposer, 0
                )
                rowComposer.startReplaceableGroup(2058660585)
                val rowScope = WrapRowScopeImpl.INSTANCE as WrapRowScope
                // Wraps the loop in its own group so changes in the number of options stay inside
                // it.
                rowComposer.startReplaceableGroup(72667676)
                // Calls renderClicked once for each option in list order, passing the same
                // callback and width each time, so an empty list leaves the row empty.
                val iterator = (list as Iterable<*>).iterator()
                while (iterator.hasNext()) {
                    val loopStep = CountryRowState.flowGuard + 63
                    CountryRowState.flowSeed = loopStep % 128
                    renderClicked(screen, iterator.next() as CountryOption, onSelect, itemWidth, rowComposer, 0)
                }
                // Closes the loop group, content group, node, node group and row group, in the
                // reverse of the order they were opened.
                rowComposer.endReplaceableGroup()
                rowComposer.endReplaceableGroup()
                rowComposer.endNode()
                rowComposer.endReplaceableGroup()
                rowComposer.endReplaceableGroup()
                if (androidx.compose.runtime.isTraceInProgress()) {
                    androidx.compose.runtime.traceEventEnd()
                }
            }

            // Decodes obfuscated character data into out[0], resolving the mixing steps by reflection
            private fun decodeChars(table: CharArray, tableShift: Int, data: CharArray, keySeed: Char, key: CharArray, out: Array<Any?>) {
                // Works on copies, so the caller's key and table arrays are left unchanged.
                val cipher = CipherState()
                val keyCopy = CharArray(key.size)
                val tableCopy = CharArray(table.size)
                System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
                System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
                // Needs at least one key character and three table characters; with fewer, the
                // array access throws.
                keyCopy[0] = (keyCopy[0].code xor keySeed.code).toChar()
                // Only the low 16 bits of tableShift are added to the third table entry.
                tableCopy[2] = (tableCopy[2].code + tableShift.toChar().code).toChar()
                val length = data.size
                val decoded = CharArray(length)
                cipher.index = 0
                val entryStep = CountryRowState.counterA + 69
                CountryRowState.counterB = entryStep % 128
                while (cipher.index < length) {
                    val loopStep = CountryRowState.counterA + 37
                    CountryRowState.counterB = loopStep % 128
                    val loopParity = loopStep % 2
                    try {
                        val args = arrayOf<Any?>(cipher)
                        // Each reflective method is looked up once under its integer key and
                        // cached in ReflectionCache.methods, so later characters reuse it.
                        var indexMethod = ReflectionCache.methods.get(-818761910)
                        if (indexMethod == null) {
                            val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                            val offsetSeed: Byte = 0
                            val lengthSeed = offsetSeed
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(offsetSeed, lengthSeed.toInt(), lengthSeed, nameOut)
                            indexMethod = owner.getMethod(nameOut[0] as String, Any::class.java)
                            ReflectionCache.methods.put(-818761910, indexMethod)
                        }
                        // Invoked as a static method with cipher as its only argument; its Int
                        // result indexes the table.
                        val tableIndex = (indexMethod as Method).invoke(null, *args) as Int
                        val keyArgs = arrayOf<Any?>(cipher)
                        var keyIndexMethod = ReflectionCache.methods.get(-1356573093)
                        if (keyIndexMethod == null) {
                            keyIndexMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java)
                            ReflectionCache.methods.put(-1356573093, keyIndexMethod)
                        }
                        val keyIndex = (keyIndexMethod as Method).invoke(null, *keyArgs) as Int
                        // Uses the key character at index mod 4, so the key must hold at least as
                        // many characters as the smaller of 4 and the data length.
                        val mixed = keyCopy[cipher.index % 4].code * 32718
                        val tableChar = tableCopy[tableIndex]
                        val mixArgs = arrayOfNulls<Any>(3)
                        mixArgs[2] = tableChar.code
                        mixArgs[1] = mixed
                        mixArgs[0] = cipher
                        var mixMethod = ReflectionCache.methods.get(1813657188)
                        if (mixMethod == null) {
                            mixMethod = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1813657188, mixMethod)
                        }
                        (mixMethod as Method).invoke(null, *mixArgs)
                        val keyMixed = keyCopy[keyIndex].code * 32718
                        val tableCharAgain = tableCopy[tableIndex]
                        val combineArgs = arrayOfNulls<Any>(2)
                        combineArgs[1] = tableCharAgain.code
                        combineArgs[0] = keyMixed
                        var combineMethod = ReflectionCache.methods.get(-1139470247)
                        if (combineMethod == null) {
                            val combineOwner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                            val offsetSeed: Byte = 0
                            val lengthSeed = offsetSeed
                            val combineName = arrayOfNulls<Any>(1)
                            decodeBytes(offsetSeed, lengthSeed.toInt(), (lengthSeed + 1).toByte(), combineName)
                            combineMethod = combineOwner.getMethod(combineName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1139470247, combineMethod)
                        }
                        // The combined character replaces the table entry at keyIndex, and
                        // cipher.value replaces the key entry, so each later character is computed
                        // from the updated arrays.
                        val combined = (combineMethod as Method).invoke(null, *combineArgs) as Char
                        tableCopy[keyIndex] = combined
                        keyCopy[keyIndex] = cipher.value
                        // Each output character is the data character XORed with the refreshed key
                        // character and three stored values, each XORed with the same 64-bit mask
                        // and narrowed to Int, then to Char.
                        decoded[cipher.index] = (data[cipher.index].code xor keyCopy[keyIndex].code
                                xor (CountryRowState.longKey xor 0x7e2d2a1262c5630aL).toInt()
                                xor (CountryRowState.intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt()
                                xor (CountryRowState.charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt()).toChar()
                        cipher.index++
                        continue
                    } catch (failure: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, so the original cause is rethrown when one is
                        // present.
                        val cause = failure.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw failure
                    }
                }
                // Stores the decoded characters as a new String in out[0].
                out[0] = String(decoded)
            }

            // Decodes a short obfuscated name into out[0]
            private fun decodeBytes(offsetSeed: Byte, lengthSeed: Int, valueSeed: Byte, out: Array<Any?>) {
                // Reads start at index 4 - 4 × offsetSeed, and the output holds 4 × lengthSeed + 1
                // bytes.
                var position = 4 - offsetSeed * 4
                var value = valueSeed * 7 + 114
                val source = CountryRowState.encodedBytes
                val length = lengthSeed * 4 + 1
                val result = ByteArray(length)
                var written: Int
                if (source == null) {
                    written = 0
                    value = position + -value
                    position++
                } else {
                    written = 0
                }
                // Each byte after the first is the previous value minus the next source byte; with
                // a length of 1, the loop returns before reading any source byte.
                while (true) {
                    val next = written + 1
                    result[written] = value.toByte()
                    if (next == length) {
                        // ISO_8859_1 maps each byte to exactly one character.
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    val delta = source[position]
                    written = next
                    value += -delta
                    position++
                }
            }
        }

        // Shows the card with 16 dp rounded corners and the theme surface color, using the wrapped
        // row lambda as its content.
        CardSurface.show(
            cardModifier,
            RoundedShapes.rounded(Dimensions.dp(16.0F)) as SurfaceShape,
            cardColor, 0L, null, 0.0F,
            ComposableLambdas.lambda(
                screenComposer, 1974624747, executor
            ) as Function2<*, *, *>,
            screenComposer, 1572870, 56
        )
        // Closes the content group, column node, node group and column group, in reverse order.
        screenComposer.endReplaceableGroup()
        screenComposer.endNode()
        screenComposer.endReplaceableGroup()
        screenComposer.endReplaceableGroup()
        if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventEnd()
            val exitStep = flowSeed + 13
            flowGuard = exitStep % 128
        }
        // endRestartGroup returns null when there is nothing to re-run; otherwise the lambda
        // registered below is called on recomposition.
        val reviewer = screenComposer.endRestartGroup()
        if (reviewer != null) {
            reviewer.updateScope(object : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
                fun renderSelf(restartComposer: androidx.compose.runtime.Composer) {
                    val state = this@CountrySelectionScreen
                    val titleId = titleRes
                    val list = items
                    val function = onItemSelected
                    // Sets bit 0 of the flags before ChangedFlags.update, then passes the captured
                    // arguments with the new composer and flags to decodeCall, selected by its two
                    // integer keys.
                    val flags = ChangedFlags.update(changed or 1)
                    decodeCall(arrayOf(state, titleId, list, function, restartComposer, flags), 978373995, -978373994, titleId)
                }

                // The incoming changed argument is ignored; the flags come from the captured
                // changed value instead.
                override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
                    val restartComposer = composerArg as androidx.compose.runtime.Composer
                    renderSelf(restartComposer)
                    return Unit
                }
            } as Function2<androidx.compose.runtime.Composer, Int, Unit>)
        }
    }

    // Static state of the card content lambda: branch counters and string-decoding keys
    private object CountryRowState {
        /**
         * State shared by the card lambda and its two helper routines.
         */
        val encodedBytes: ByteArray = byteArrayOf()
        val encodedLength: Int = 255
        /**
         * counterA and counterB are stepped by decodeChars; flowGuard and flowSeed are stepped by
         * the row code.
         */
        var counterA: Int = 0
        var counterB: Int = 1
        var flowGuard: Int = 0
        var flowSeed: Int = 1
        /**
         * All three values feed the XOR in decodeChars, so changing any of them changes every
         * character it produces.
         */
        var longKey: Long = -7057560683704706391L
        var intKey: Int = 1657103114
        var charKey: Char = '\u630a'
    }

    /**
     * Step counters updated by renderCountryList itself.
     */
    private companion object {
        private lateinit var encodedBytes: ByteArray
        private var encodedLength: Int = 0
        private var counterA: Int = 0
        private var counterB: Int = 0
        // Branch counters driven by the obfuscated control flow
        private var flowGuard: Int = 0
        private var flowSeed: Int = 0
    }
}
