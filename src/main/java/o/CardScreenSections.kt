/*
 * Builds three Compose UI sections for a card screen: a padded card preview column, a centered
 * placeholder column for an empty history, and an action grid built from card action entries. Each
 * content function opens a restart group, may skip when its changed flags show unchanged inputs,
 * emits its layout through the composer, and ends by registering a lambda that re-runs it through
 * its public entry with bit 0 set in the flags. The card actions path packs its arguments into a
 * positional array that dispatch hands to invokeCardActions, which unpacks them in the same order.
 * Trace section names and one feature key are produced at runtime by decodeString and decodeChars,
 * which call helper methods found by reflection and cached in MethodCache under integer keys.
 */
package o

import core.CardActionItem

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method
import ro.fenbeto.commons.model.CardExpensesModel
import ro.fenbeto.pay.R

/**
 * Stateless holder: its only state is the constant tables below, which every call reads and none
 * writes.
 */
object CardScreenSections {

    // Encoded data and key used by decodeString
    private val encodedChars = charArrayOf()
    /**
     * Passed as the third long argument to the four-argument reflective helper for every character
     * decodeString produces.
     */
    private const val DECODE_KEY = -8065006727341050677L
    /**
     * Step table for methodName, read from position index * 3 + 4 onward; each byte is added to
     * the running character value.
     */
    private val nameBytes = byteArrayOf()

    // Data and keys used by decodeChars
    private const val STATE_KEY = 2829970684553346143L
    private const val STATE_SEED = 1657103114
    private const val STATE_CHAR = '\u630a'
    /**
     * Step table for stateMethodName, read from position start * 2 + 4 onward; each byte is
     * subtracted from the running character value.
     */
    private val stateNameBytes = byteArrayOf()

    /**
     * The positional order is list, info, nullable applet, callback, composer, flags, and it must
     * match every array built in cardActions and the restart lambda; a different order fails with
     * ClassCastException. The flags slot is read as Number, so any boxed numeric type works.
     * Always returns null.
     */
    @Suppress("UNCHECKED_CAST")
    private fun invokeCardActions(args: Array<Any?>): Any? {
        val expenses = args[0] as List<CardActionEntry>
        val cardInfo = args[1] as CardInfo
        val cardApplet = args[2] as MatrixHCECard?
        val onRequestAction = args[3] as (CardScreenContract.Action.Navigation) -> Unit
        val composer = args[4] as Composer
        val changed = (args[5] as Number).toInt()
        cardActionsContent(expenses, cardInfo, cardApplet, onRequestAction, composer, changed)
        return null
    }

    /**
     * Public entry for the preview section and the target of its restart lambda, so the flags it
     * receives may already have bit 0 set.
     */
    @JvmStatic
    fun cardPreviewSection(model: CardPreviewModel, composer: Composer, changed: Int) {
        cardPreviewContent(model, composer, changed)
    }

    // Argument-array entry point for the card actions grid
    @JvmStatic
    fun dispatch(args: Array<Any?>, key: Int, mask: Int, seed: Int): Any? {
        return invokeCardActions(args)
    }

    /**
     * Public entry for the empty history section, also re-entered by its own restart lambda.
     */
    @JvmStatic
    fun emptyHistory(composer: Composer, changed: Int) {
        emptyHistoryContent(composer, changed)
    }

    // Decodes a string from encodedChars through cached reflective helpers
    private fun decodeString(length: Int, key: Char, offset: Int): String {
        val cursor = DecodeCursor()
        val values = LongArray(length)
        cursor.index = 0
        // The loop ends only once advance has moved cursor.index up to length; the index is never
        // incremented directly here.
        while (cursor.index < length) {
            // Captured before the helpers run so the result is stored at the index that was
            // current when the char was read.
            val position = cursor.index
            val encoded = encodedChars[cursor.index + offset]
            val mixed = try {
                // The first call loads the class and resolves the method, then stores it; later
                // calls reuse the cached Method under the same key.
                var method = MethodCache.methods.get(-1906896943)
                if (method == null) {
                    val type = MethodCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                    method = type.getMethod(methodName(0, 1, 0), Int::class.javaPrimitiveType)
                    MethodCache.methods.put(-1906896943, method)
                }
                (method as Method).invoke(null, encoded.code) as Long
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException;
                // rethrowing its cause hands the caller the original exception, or the wrapper
                // itself when it has no cause.
                throw e.cause ?: e
            }
            val index = cursor.index.toLong()
            val decodedValue = try {
                var method = MethodCache.methods.get(-1618389283)
                if (method == null) {
                    method = (MethodCache.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    MethodCache.methods.put(-1618389283, method)
                }
                (method as Method).invoke(null, mixed, index, DECODE_KEY, key.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            values[position] = decodedValue
            advance(cursor)
        }
        val chars = CharArray(values.size)
        cursor.index = 0
        while (cursor.index < length) {
            // toInt().toChar() keeps only the low 16 bits of each decoded long.
            chars[cursor.index] = values[cursor.index].toInt().toChar()
            advance(cursor)
        }
        return String(chars)
    }

    // Moves the decode cursor forward through a cached reflective helper
    private fun advance(cursor: DecodeCursor) {
        try {
            var method = MethodCache.methods.get(-583565890)
            if (method == null) {
                val type = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                method = type.getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                MethodCache.methods.put(-583565890, method)
            }
            (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Builds a reflective method name from nameBytes
    private fun methodName(index: Int, base: Int, size: Int): String {
        var position = index * 3 + 4
        val data = nameBytes
        var value = 116 - base * 4
        val length = 1 - size * 2
        val out = ByteArray(length)
        var count = 0
        while (true) {
            out[count] = value.toByte()
            count++
            if (count == length) {
                // Each byte becomes one char with a zero high byte
                return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
            }
            val step = data[position]
            position++
            value += step
        }
    }

    // Decodes a string from the given char arrays through cached reflective helpers
    private fun decodeChars(seed: CharArray, shift: Int, data: CharArray, key: Char, keys: CharArray): String {
        val state = CharDecodeState()
        val keyCopy = CharArray(keys.size)
        val seedCopy = CharArray(seed.size)
        System.arraycopy(keys, 0, keyCopy, 0, keyCopy.size)
        System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
        keyCopy[0] = (keyCopy[0].code xor key.code).toChar()
        seedCopy[2] = (seedCopy[2].code + shift.toChar().code).toChar()
        val length = data.size
        val result = CharArray(length)
        state.index = 0
        // Each step reads two indices, first and second, from the state through helpers, feeds the
        // key char times 32718 and seed[first] into the state, writes a new seed[second], sets
        // key[second] from state.current, then XORs the data char with that updated key.
        while (state.index < length) {
            var first: Int
            var second: Int
            try {
                var method = MethodCache.methods.get(-818761910)
                if (method == null) {
                    val type = MethodCache.loadClass('\uc39f', 589, 59) as Class<*>
                    method = type.getMethod(stateMethodName(0, 0, 0), Any::class.java)
                    MethodCache.methods.put(-818761910, method)
                }
                first = (method as Method).invoke(null, state) as Int
                var otherMethod = MethodCache.methods.get(-1356573093)
                if (otherMethod == null) {
                    otherMethod = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java)
                    MethodCache.methods.put(-1356573093, otherMethod)
                }
                second = (otherMethod as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Keys rotate every four characters: position 5 uses keyCopy[1], since 5 % 4 = 1.
            val product = keyCopy[state.index % 4].code * 32718
            val current = seedCopy[first]
            try {
                var method = MethodCache.methods.get(1813657188)
                if (method == null) {
                    method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    MethodCache.methods.put(1813657188, method)
                }
                (method as Method).invoke(null, state, product, current.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val nextProduct = keyCopy[second].code * 32718
            // seedCopy[first] is read again after the state update; no seed entry was written in
            // between, so it holds the same char as current.
            val next = seedCopy[first]
            val replaced = try {
                var method = MethodCache.methods.get(-1139470247)
                if (method == null) {
                    val type = MethodCache.loadClass('\uf425', 1336, 16) as Class<*>
                    method = type.getMethod(stateMethodName(0, 1, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    MethodCache.methods.put(-1139470247, method)
                }
                (method as Method).invoke(null, nextProduct, next.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            seedCopy[second] = replaced
            // Overwriting key[second] here means the next positions mix with keys updated from the
            // state, not the original keys.
            keyCopy[second] = state.current
            // The data char XORed with the updated key is XORed again with values derived from the
            // three STATE constants; only the low 16 bits of the final long are kept as the output
            // char.
            result[state.index] = ((data[state.index].code xor keyCopy[second].code).toLong()
                xor (STATE_KEY xor 0x7e2d2a1262c5630aL)
                xor (STATE_SEED.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                xor (STATE_CHAR.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
            state.index++
        }
        return String(result)
    }

    // Builds a reflective method name from stateNameBytes
    private fun stateMethodName(start: Int, base: Int, size: Int): String {
        var value = base * 7 + 114
        val length = 1 - size * 2
        val data = stateNameBytes
        var position = start * 2 + 4
        val out = ByteArray(length)
        var count = 0
        while (true) {
            out[count] = value.toByte()
            count++
            if (count == length) {
                // Each byte becomes one char with a zero high byte
                return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
            }
            val step = data[position]
            position++
            value += -step
        }
    }

    /**
     * Bits 1 to 3 of changed describe model. When the caller leaves them zero, the composer
     * compares model with its stored value: 4 if it differs, 2 if equal. With changed 0 and an
     * equal model, dirty is 2, dirty and 0xb is 2, so the body is skipped while the composer is
     * skipping; changed 1 gives dirty 3 and forces a rerun.
     */
    private fun cardPreviewContent(model: CardPreviewModel, composer: Composer, changed: Int) {
        val composer1 = composer.startRestartGroup(208517226)
        var dirty = changed
        if ((changed and 0xe) == 0) {
            dirty = (if (composer1.changed(model)) 4 else 2) or changed
        }
        if ((dirty and 0xb) == 2 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(208517226, dirty, -1, decodeString(72, '\u0000', 0).intern())
            }
            // Full-width node, 20dp top and 30dp bottom padding
            val modifier = PaddingModifiers.padding(
                SizeModifiers.fillWidth(UiModifier.EMPTY),
                0.0f, Dimensions.dp(20.0f), 0.0f, Dimensions.dp(30.0f), 5
            )
            val alignment = Alignments.Horizontal.center()
            // The replaceable groups opened here and at -1323940314 and 2058660585 wrap one
            // reusable node. They are closed below in reverse order, so adding or removing any
            // start or end unbalances the composition.
            composer1.startReplaceableGroup(-483455358)
            val policy = ColumnLayout.measurePolicy(Arrangements.Defaults.top(), alignment, composer1, 48)
            composer1.startReplaceableGroup(-1323940314)
            val keyHash = ComposeSupport.compositeKeyHash(composer1)
            val localValues = composer1.currentCompositionLocalMap
            val factory = UiNode.FACTORY.nodeFactory()
            val content = NodeMaterializer.of(modifier)
            // The composer must be driving a real Applier before a layout node can be emitted;
            // otherwise the support call handles the invalid case.
            if (composer1.applier !is Applier<*>) {
                ComposeSupport.invalidApplier()
            }
            composer1.startReusableNode()
            // A new node is created only on first composition at this slot; later passes reuse the
            // existing node.
            if (composer1.inserting) {
                composer1.createNode(factory)
            } else {
                composer1.useNode()
            }
            val nodeComposer = NodeUpdater.create(composer1)
            NodeUpdater.set(nodeComposer, policy, UiNode.FACTORY.setMeasurePolicy())
            NodeUpdater.set(nodeComposer, localValues, UiNode.FACTORY.setLocalValues())
            val setKeyHash = UiNode.FACTORY.setKeyHash()
            // The key hash is written to the node only when the node is new or the remembered hash
            // has changed, which avoids a redundant update on every recomposition.
            if (nodeComposer.inserting || nodeComposer.rememberedValue() != keyHash) {
                nodeComposer.updateRememberedValue(keyHash)
                nodeComposer.apply(keyHash, setKeyHash)
            }
            // Applies the padded, full-width modifier to the node just set up.
            content.invoke(SkippableUpdate.box(SkippableUpdate.create(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            // Only model's changed bits (dirty and 0xe) are forwarded, combined with the model
            // type's stability flag, so the preview can make its own skip decision.
            CardPreview.content(
                model, false, false, false, null, composer1,
                CardPreviewModel.STABILITY or (dirty and 0xe), 30
            )
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // The lambda runs when this scope is invalidated. It re-enters through cardPreviewSection
        // with bit 0 set, so the rerun cannot be skipped.
        composer1.endRestartGroup()?.updateScope { composer3, _ ->
            cardPreviewSection(model, composer3, ChangedFlags.update(changed or 1))
        }
    }

    /**
     * No parameters besides the composer, so the body is skipped only when changed is 0 and the
     * composer is skipping.
     */
    private fun emptyHistoryContent(composer: Composer, changed: Int) {
        val composer1 = composer.startRestartGroup(-2029900924)
        if (changed == 0 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-2029900924, changed, -1, decodeString(64, '\uc44c', 276).intern())
            }
            // Full-size node, 140dp top padding
            val modifier = PaddingModifiers.padding(
                SizeModifiers.fillSize(UiModifier.EMPTY),
                0.0f, Dimensions.dp(140.0f), 0.0f, 0.0f, 13
            )
            val alignment = Alignments.Horizontal.center()
            val arrangement = Arrangements.Defaults.center()
            composer1.startReplaceableGroup(-483455358)
            // Unlike the preview, this column centers its children vertically as well as
            // horizontally, with 140dp above them.
            val policy = ColumnLayout.measurePolicy(arrangement as Arrangements.Vertical, alignment, composer1, 54)
            composer1.startReplaceableGroup(-1323940314)
            val keyHash = ComposeSupport.compositeKeyHash(composer1)
            val localValues = composer1.currentCompositionLocalMap
            val factory = UiNode.FACTORY.nodeFactory()
            val content = NodeMaterializer.of(modifier)
            if (composer1.applier !is Applier<*>) {
                ComposeSupport.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(factory)
            } else {
                composer1.useNode()
            }
            val nodeComposer = NodeUpdater.create(composer1)
            NodeUpdater.set(nodeComposer, policy, UiNode.FACTORY.setMeasurePolicy())
            NodeUpdater.set(nodeComposer, localValues, UiNode.FACTORY.setLocalValues())
            val setKeyHash = UiNode.FACTORY.setKeyHash()
            if (nodeComposer.inserting || nodeComposer.rememberedValue() != keyHash) {
                nodeComposer.updateRememberedValue(keyHash)
                nodeComposer.apply(keyHash, setKeyHash)
            }
            content.invoke(SkippableUpdate.box(SkippableUpdate.create(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            // The shared column scope supplies align, so the icon and the text are each centered
            // on their own, independent of the column's alignment.
            val scope = ColumnScopeHolder.INSTANCE as ColumnContentScope
            val iconModifier = PaddingModifiers.padding(
                scope.align(UiModifier.EMPTY, Alignments.Horizontal.center()),
                0.0f, 0.0f, 0.0f, Dimensions.dp(10.0f), 7
            )
            // The icon gets 10dp below it and the text 30dp below it; the column measures them in
            // that order.
            ImageContent.image(
                ResourcePainters.painter(R.drawable.ic_try_instant_transfer, composer1, 0),
                null, iconModifier, null, null, 0.0f, null, composer1, 56, 120
            )
            val textModifier = PaddingModifiers.padding(
                scope.align(UiModifier.EMPTY, Alignments.Horizontal.center()),
                0.0f, 0.0f, 0.0f, Dimensions.dp(30.0f), 7
            )
            val text = StringResources.get(R.string.main_screen_transaction_history_widget_empty)
            val style = AppTypography.body()
            val colors = ThemeColorAccess.colors(AppTheme.INSTANCE, composer1, AppTheme.STABILITY)
            // The text color comes from the theme colors through ThemeColors.dispatch and is read
            // as a Long; it does not come from the typography style.
            TextContent.text(
                text, textModifier,
                ThemeColors.dispatch(arrayOf<Any?>(colors), 333131969, -333131966, System.identityHashCode(colors)) as Long,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer1, 0, 0, 65528
            )
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        composer1.endRestartGroup()?.updateScope { composer3, _ ->
            emptyHistory(composer3, ChangedFlags.update(changed or 1))
        }
    }

    /**
     * Has no skip check, so the body reruns, and the action list is rebuilt, on every
     * recomposition of this scope.
     */
    private fun cardActionsContent(
        expenses: List<CardActionEntry>,
        cardInfo: CardInfo,
        cardApplet: MatrixHCECard?,
        onRequestAction: (CardScreenContract.Action.Navigation) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val composer1 = composer.startRestartGroup(1093698981)
        if (isTraceInProgress()) {
            traceEventStart(1093698981, changed, -1, decodeString(64, '\u0000', 212).intern())
        }
        val items = ArrayList<CardActionItem>()
        // sortedBy is a stable sort, so entries with equal sortOrder keep their input order in the
        // grid.
        val sortedExpenses = expenses.sortedBy { it.sortOrder() }

        for (expense in sortedExpenses) {
            val actionType = expense.type()

            // Only these action ordinals get an item; all others are skipped
            when (actionType.ordinal) {
                5 -> {
                    items.add(
                        CardActionItem.ExpensesItem(expense.title(), expense.icon()) {
                            // Card data is read when the item is clicked, not during composition;
                            // with a null applet, the click does nothing.
                            cardApplet?.let { applet ->
                                val months = HceCardData.months(applet)
                                val dataSource = HceCardData.dataSource(applet).value()
                                val profile = HceCardData.profile(applet).value()
                                val locale = HceCardData.dispatch(arrayOf<Any?>(applet), 69575056, -69575028, System.currentTimeMillis().toInt()) as String
                                val expenseFilters = CardExpensesModel(months, dataSource, profile, locale)
                                val cardNumber = HceCardData.dispatch(arrayOf<Any?>(applet), 1096480039, -1096480036, System.currentTimeMillis().toInt()) as String

                                onRequestAction(
                                    CardScreenContract.Action.Navigation.OpenExpenses(expenseFilters, cardNumber)
                                )
                            }
                        }
                    )
                }
                28 -> {
                    items.add(
                        CardActionItem.OwnerItem(expense.title(), expense.icon()) {
                            cardApplet?.let { applet ->
                                val mode = RequestMode.GENERAL
                                // pinEnabled is true only when the applet's ownership value equals
                                // OWNED; any other value gives false.
                                val pinEnabled = (HceCardData.dispatch(arrayOf<Any?>(applet), 1348995994, -1348995965, System.currentTimeMillis().toInt()) as CardOwnership) == CardOwnership.OWNED

                                onRequestAction(
                                    CardScreenContract.Action.Navigation.OpenWithOwnership(cardInfo, mode, pinEnabled)
                                )
                            }
                        }
                    )
                }
                29 -> {
                    items.add(
                        CardActionItem.FeatureItem(expense.title(), expense.icon()) {
                            cardApplet?.let { applet ->
                                val mode = RequestMode.GENERAL
                                val features = HceCardData.features(applet)
                                // A null feature set counts as general mode; otherwise the set
                                // must contain the key that decodeChars produces at click time.
                                val isGeneralMode = features == null ||
                                    features.contains(decodeChars(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()).intern())

                                onRequestAction(
                                    CardScreenContract.Action.Navigation.OpenWithFeature(cardInfo, mode, isGeneralMode)
                                )
                            }
                        }
                    )
                }
                31 -> {
                    items.add(
                        CardActionItem.CardItem(expense.title(), expense.icon()) {
                            onRequestAction(CardScreenContract.Action.Navigation.OpenForCard(cardInfo))
                        }
                    )
                }
            }
        }

        // The grid receives the finished list in sorted order.
        ActionGrid.content(
            items,
            ActionGridLayout.CIRCLE_WITH_4_BUTTONS,
            false,
            null,
            false,
            composer1,
            440,
            24
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // A rerun goes back through dispatch with the original arguments in the same positional
        // order, but with the new composer and with bit 0 set in the flags.
        composer1.endRestartGroup()?.updateScope { composer2, _ ->
            val flags = ChangedFlags.update(changed or 1)
            dispatch(arrayOf<Any?>(expenses, cardInfo, cardApplet, onRequestAction, composer2, flags), 71627514, -71627514, flags)
        }
    }

    /**
     * Public entry: it packs the six arguments in the order invokeCardActions expects and routes
     * them through dispatch.
     */
    @JvmStatic
    fun cardActions(
        expenses: List<CardActionEntry>,
        cardInfo: CardInfo,
        cardApplet: MatrixHCECard?,
        onRequestAction: (CardScreenContract.Action.Navigation) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        dispatch(arrayOf<Any?>(expenses, cardInfo, cardApplet, onRequestAction, composer, changed), 71627514, -71627514, changed)
    }
}
