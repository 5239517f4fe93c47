/*
 * Renders a Compose screen for reordering accounts and turns its events into navigation or a
 * reorder result. handleEvent casts each incoming event to the contract's Event type and passes it
 * to onScreenEvent, which sends Back on Close and a Reordered result with the event's payload on
 * Done. Content builds a ScreenScaffold whose top bar, bottom bar and body are composable lambdas.
 * BottomBarContent draws the confirm button, styled from the view model's confirmEnabled state,
 * and ListScreenContent draws a reorderable list and records the first account order. Each class
 * keeps counters that advance modulo 128 in its companion, plus a decodeString helper that builds
 * trace event names through reflected methods cached in HiddenMethods.cache.
 */
package o


import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R
import app.IndexCursor
import app.BaseComposeScreen

/**
 * All four type arguments of BaseComposeScreen are Any?, so the view model is obtained through
 * BaseComposeScreen.dispatch and cast at each use, not typed by the base class.
 */
class AccountsReorderScreen : BaseComposeScreen<Any?, Any?, Any?, Any?>() {

    /**
     * Forwards the event to onScreenEvent and returns its result. The cast to
     * AccountsReorderContract.Event means an event of any other type raises ClassCastException
     * before anything is handled. Both parity branches make the same call, so the event reaches
     * onScreenEvent once on either path.
     */
    override suspend fun handleEvent(event: UiEvent): Any {
        // The rotating counters steer the control flow; some branches fail on purpose.
        val step = flowTickA + 101
        flowTickB = step % 128
        val result: Any
        if (step % 2 == 0) {
            result = onScreenEvent(event as AccountsReorderContract.Event)
            (null as Any?)!!.hashCode()
        } else {
            result = onScreenEvent(event as AccountsReorderContract.Event)
        }
        // Continuing that example: flowTickB 101 plus 115 is 216, so flowTickA becomes 216 % 128 =
        // 88 and next is even.
        val next = flowTickB + 115
        flowTickA = next % 128
        if (next % 2 != 0) {
            0 / 0
        }
        return result
    }

    /**
     * Maps contract events to outputs: Close invokes the navigation handler with Navigation.Back,
     * Done wraps event.payload in Result.Reordered for the result handler, and any other event has
     * no effect. The return value is Unit in every case, which handleEvent passes back to its
     * caller.
     */
    fun onScreenEvent(event: AccountsReorderContract.Event): Any {
        if (event is AccountsReorderContract.Event.Close) {
            // flowTickB plus 73 folded into 0..127 becomes flowTickA; e.g. flowTickB 1 gives 74,
            // an even step.
            val step = flowTickB + 73
            flowTickA = step % 128
            // Both parity branches send the same Back navigation through navigationHandler.
            if (step % 2 != 0) {
                navigationHandler().invoke(AccountsReorderContract.Event.Navigation.Back)
                17 / 0
            } else {
                navigationHandler().invoke(AccountsReorderContract.Event.Navigation.Back)
            }
            val next = flowTickB + 31
            flowTickA = next % 128
        } else if (event is AccountsReorderContract.Event.Done) {
            // The payload is passed on unchanged; this method does not inspect or reorder it.
            resultHandler().invoke(AccountsReorderContract.Result.Reordered(event.payload))
        }
        return Unit
    }

    /**
     * Root composable following the Compose restart-group protocol. It works out whether the
     * receiver changed, skips the whole body when it did not and the composer allows skipping, and
     * otherwise lays out the scaffold. At the end it registers a RestartContent with the restart
     * scope so a later invalidation calls Content again.
     */
    override fun Content(composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(-169989846)
        val dirty: Int
        // Mask 0xe covers the bits that describe the receiver. When they are all zero the composer
        // is asked directly: 4 is ORed in if this screen changed and 2 if it did not, e.g. changed
        // 0 with an unchanged screen gives dirty 2.
        if ((changed and 0xe) == 0) {
            val step = flowTickA + 101
            flowTickB = step % 128
            dirty = (if (restartComposer.changed(this)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Mask 0xb keeps the force bit and the receiver bits; a result of 2 means unchanged and
        // not forced. E.g. dirty 2 gives 2 and may skip, while dirty 3 gives 3 and dirty 4 gives
        // 0, so both recompose.
        if ((dirty and 0xb) == 2 && restartComposer.skipping) {
            val step = flowTickB + 31
            flowTickA = step % 128
            if (step % 2 != 0) {
                restartComposer.skipToGroupEnd()
                (null as Any?)!!.hashCode()
            }
            restartComposer.skipToGroupEnd()
        } else {
            // The trace name is decoded only while a trace is recorded: 92 characters from offset
            // 0 of the companion's encodedChars, interned before traceEventStart receives it.
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decodeString(92, '\u0000', 0, traceName)
                traceEventStart(-169989846, dirty, -1, (traceName[0] as String).intern())
            }
            // The scaffold state comes from the base screen, so it is shared with whatever else
            // the base class renders into the scaffold.
            val scaffoldState = scaffoldState()
            // The themed background colour is read as a packed ARGB Long and passed to the
            // scaffold's background slot.
            val backgroundColor: Long = ThemeColors.colorOf(
                ColorPalette.background, restartComposer, ColorPalette.regular
            ).argb
            // The three ComposableLambdas.create calls supply the top bar, bottom bar and body.
            // The keys given for the bottom bar and body (2064530340 and 400902316) are the same
            // keys those lambdas pass to traceEventStart, so their trace events line up with these
            // groups. The trailing three ints are the changed and default masks for render's
            // arguments.
            ScreenScaffold.render(
                null, scaffoldState,
                ComposableLambdas.create(restartComposer, -1938051131, AccountsReorderTopBar(this)),
                ComposableLambdas.create(restartComposer, 2064530340, BottomBarContent(this)),
                null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L,
                backgroundColor, 0L,
                ComposableLambdas.create(restartComposer, 400902316, ListScreenContent(this)),
                restartComposer, 3456, 12582912, 98289
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when nothing in the body can invalidate it. Otherwise the
        // scope keeps a RestartContent carrying this call's changed flags, and that object reruns
        // Content on recomposition.
        val restartScope = restartComposer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(RestartContent(this, changed))
        }
    }

    /** Bottom bar with the confirm button. */
    private class BottomBarContent(private val screen: AccountsReorderScreen) : (Composer, Int) -> Unit {

        /**
         * Called by the scaffold as the bottom bar slot. It delegates to render with the same
         * composer and flags, moving flowTickB before and after the call.
         */
        override fun invoke(composer: Composer, changed: Int) {
            val step = flowTickA + 21
            flowTickB = step % 128
            render(composer, changed)
            val next = flowTickA + 1
            flowTickB = next % 128
            if (next % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        }

        /**
         * Draws an 84 dp tall, full-width column on the theme background holding a single padded
         * ActionButtons button. The column is emitted by hand: a replaceable group, a layout
         * group, a reusable node and a content group are opened in that order. Each must be closed
         * in reverse order before the trace ends, or the composer's group stack no longer matches.
         */
        fun render(composer: Composer, changed: Int) {
            // Same skip test as Content: 0xb keeps the force bit and the receiver bits, and 2
            // means unchanged and not forced.
            if ((changed and 0xb) == 2 && composer.skipping) {
                val step = flowTickA + 25
                flowTickB = step % 128
                if (step % 2 == 0) {
                    composer.skipToGroupEnd()
                    (null as Any?)!!.hashCode()
                }
                composer.skipToGroupEnd()
                return
            }
            // The group's trace name is decoded only while tracing, with shift 21 and length 105,
            // then interned.
            if (isTraceInProgress()) {
                val step = flowTickB + 61
                flowTickA = step % 128
                val encoded = charArrayOf()
                val traceName = arrayOfNulls<Any>(1)
                decodeString(21.toByte(), 105, encoded, traceName)
                traceEventStart(2064530340, changed, -1, (traceName[0] as String).intern())
                val next = flowTickA + 51
                flowTickB = next % 128
            }
            // The modifier chain reads inside out: fill the width, fix the height to 84 dp, then
            // paint the themed background.
            val modifier = BackgroundModifiers.background(
                SizeModifiers.height(SizeModifiers.fillWidth(UiModifier), Dimensions.dp(84.0f)),
                ThemeColors.colorOf(ColorPalette.background, composer, ColorPalette.regular).argb
            )
            // Opens the outer replaceable group; the last of the four endReplaceableGroup calls at
            // the end of render closes it.
            composer.startReplaceableGroup(-483455358)
            // A column measure policy with top arrangement and start alignment stacks the children
            // downward from the top-start corner.
            val measurePolicy = ColumnLayout.measurePolicy(LayoutArrangement.Defaults.top(), LayoutAlignment.Defaults.start(), composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val keyHash: Int = RuntimeHelpers.currentKeyHash(composer)
            val localMap = composer.currentCompositionLocalMap
            val factory = UiNode.nodeFactory()
            val content = LayoutMaterializer.materializerOf(modifier)
            // A node can be emitted only when the composer's applier is an Applier. Otherwise
            // RuntimeHelpers.invalidApplier is called on either parity branch.
            if (composer.applier !is Applier<*>) {
                val step = flowTickB + 47
                flowTickA = step % 128
                if (step % 2 != 0) {
                    RuntimeHelpers.invalidApplier()
                    (null as Array<Any?>?)!!.size
                } else {
                    RuntimeHelpers.invalidApplier()
                }
            }
            // createNode runs the factory only on first composition (inserting); on recomposition
            // useNode reattaches the existing node, so state held by the node survives.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // The updater writes the measure policy and the current composition locals into the
            // node through the setters that UiNode provides.
            val updater: Composer = NodeUpdater.wrap(composer)
            NodeUpdater.set(updater, measurePolicy, UiNode.setMeasurePolicy())
            NodeUpdater.set(updater, localMap, UiNode.setCompositionLocals())
            val setKeyHash = UiNode.setKeyHash()
            // The key hash is written only on insert or when it differs from the remembered one,
            // which saves a redundant node update on each recomposition.
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            // The modifier chain is materialized onto the node before the column's children are
            // composed inside the content group.
            content.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val columnScope = ColumnScopes.instance as ColumnContentScope
            // The button label is read from the string resource for the confirm action.
            val confirmText: String = ResourceStrings.text(R.string.accounts_reorder_confirm)
            val buttonModifier = PaddingModifiers.padding(UiModifier, Dimensions.dp(20.0f))
            // The view model is fetched through BaseComposeScreen.dispatch with this screen as its
            // only argument, then cast to ScreenViewModel and on to AccountsReorderViewModel; any
            // other type raises ClassCastException. A true confirmEnabled value gives
            // ButtonStyle.Active and false gives Inactive.
            val buttonStyle: ButtonStyle = if ((BaseComposeScreen.dispatch(
                    arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
                ) as ScreenViewModel as AccountsReorderViewModel).confirmEnabled().current() as Boolean
            ) ButtonStyle.Active else ButtonStyle.Inactive
            // The click handler is remembered in its own group. It is rebuilt only when the screen
            // instance changed or the slot still holds Composer.Empty, so each recomposition with
            // the same screen reuses one AccountsReorderConfirmAction.
            composer.startReplaceableGroup(-1987360704)
            val confirmChanged = composer.changed(screen)
            var onConfirm = composer.rememberedValue()
            if (!confirmChanged) {
                val step = flowTickA + 65
                flowTickB = step % 128
            }
            // Composer.Empty marks a slot that has never been written, which is the case on first
            // composition even when the screen is unchanged.
            if (confirmChanged || onConfirm === Composer.Empty) {
                onConfirm = AccountsReorderConfirmAction(screen)
                composer.updateRememberedValue(onConfirm)
            }
            val confirmAction = onConfirm as () -> Unit
            composer.endReplaceableGroup()
            // Label, modifier, style and handler go to ActionButtons; the last two ints are passed
            // through as its changed and default masks.
            ActionButtons.render(confirmText, buttonModifier, buttonStyle, confirmAction, composer, 48, 0)
            // The four closing calls are the reverse of the opening order: content group, node,
            // layout group, then outer group.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Ends the trace event started above; it runs only if tracing is still in progress,
            // matching the start condition.
            if (isTraceInProgress()) {
                traceEventEnd()
                val step = flowTickB + 5
                flowTickA = step % 128
            }
        }

        /**
         * Per-class state for BottomBarContent. flowTickA and flowTickB advance in the composable
         * code, cipherTickA and cipherTickB advance only inside decodeString, and each update
         * folds its sum into 0..127.
         */
        companion object {
            /**
             * Byte deltas that decodeName adds one by one to build the name of a reflected method.
             */
            private val nameTable = byteArrayOf()
            private val nameSeed = 84
            /**
             * Both counter pairs start at 0 and 1 and are only ever replaced by a sum taken modulo
             * 128.
             */
            private var cipherTickA = 0
            private var cipherTickB = 1
            private var flowTickA = 0
            private var flowTickB = 1
            /**
             * Each character is passed through a reflected Int method to build the grid alphabet
             * that unequal pairs index into. A null value skips that step and leaves the alphabet
             * null.
             */
            private var encodedChars: CharArray? = charArrayOf()
            /**
             * Passed through the same reflected method to produce the grid width used in every row
             * and column calculation.
             */
            private var encodedWidth = '\u54b3'

            /** Decodes a string by pairs over a character grid. */
            private fun decodeString(shift: Byte, length: Int, encoded: CharArray, out: Array<Any?>) {
                // Decodes length characters of encoded two at a time. An odd final character and
                // pairs of equal characters are simply shifted down by shift. Unequal pairs are
                // mapped to cells of a grid, width characters per row, read from the alphabet.
                // Every output character is then XORed with 0x359a and the resulting string is
                // stored in out[0].
                var count = length
                // The PairCursor carries the pair index plus the two characters and the row and
                // column fields the grid rules read.
                val cursor = PairCursor()
                try {
                    val source = encodedChars
                    val alphabet: CharArray?
                    if (source != null) {
                        val step = cipherTickB + 25
                        cipherTickA = step % 128
                        val size = source.size
                        val decoded = CharArray(size)
                        var index = 0
                        val next = cipherTickA + 89
                        cipherTickB = next % 128
                        while (index < size) {
                            val c = source[index]
                            val args = arrayOf<Any?>(c.code)
                            // Looked up once by reflection and cached in HiddenMethods.cache under
                            // a fixed key, so later characters and later calls skip the lookup. It
                            // is invoked with a null receiver, so it must be a static method.
                            var method = HiddenMethods.cache.get(592732776)
                            if (method == null) {
                                val cls = HiddenMethods.loadClass('\ud32b', 419, 37) as Class<*>
                                val first: Byte = 0
                                val second: Byte = first
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toInt(), second.toInt(), second.toInt(), name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                HiddenMethods.cache.put(592732776, method)
                            }
                            // Each source character is replaced by the Char the reflected method
                            // returns for its code, giving an alphabet of the same size.
                            decoded[index] = (method as Method).invoke(null, *args) as Char
                            index++
                        }
                        alphabet = decoded
                    } else {
                        alphabet = source
                    }
                    // The width comes from the same cached method as the alphabet, looked up under
                    // the same cache key.
                    val widthKey = encodedWidth
                    val widthArgs = arrayOf<Any?>(widthKey.code)
                    var widthMethod = HiddenMethods.cache.get(592732776)
                    if (widthMethod == null) {
                        val cls = HiddenMethods.loadClass('\ud32b', 419, 37) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second.toInt(), second.toInt(), name)
                        widthMethod = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        HiddenMethods.cache.put(592732776, widthMethod)
                    }
                    val width = (widthMethod as Method).invoke(null, *widthArgs) as Char
                    // The result has one slot per requested character, whatever the size of the
                    // alphabet.
                    val result = CharArray(count)
                    // With an odd count the last character is handled alone. E.g. count 5 drops to
                    // 4, result[4] becomes encoded[4] minus shift, and the pairs then cover
                    // indices 0 to 3.
                    if (count % 2 != 0) {
                        val step = cipherTickA + 29
                        cipherTickB = step % 128
                        count--
                        result[count] = (encoded[count].code - shift).toChar()
                    }
                    // Pairs are processed only when at least two characters remain; a count of 1
                    // ends after the single-character step above.
                    if (count > 1) {
                        val step = cipherTickB + 43
                        cipherTickA = step % 128
                        if (step % 2 != 0) {
                            cursor.index = 1
                        } else {
                            cursor.index = 0
                        }
                        while (cursor.index < count) {
                            cursor.first = encoded[cursor.index]
                            cursor.second = encoded[cursor.index + 1]
                            // Two equal characters cannot occupy two distinct grid cells, so equal
                            // pairs bypass the grid.
                            if (cursor.first == cursor.second) {
                                val next = cipherTickB + 91
                                cipherTickA = next % 128
                                if (next % 2 != 0) {
                                    result[cursor.index] = (cursor.first.code / shift).toChar()
                                    result[cursor.index % 0] = (cursor.second.code % shift).toChar()
                                } else {
                                    result[cursor.index] = (cursor.first.code - shift).toChar()
                                    result[cursor.index + 1] = (cursor.second.code - shift).toChar()
                                }
                            } else {
                                // Unequal pair: a reflected static method receives the cursor and
                                // the width several times and returns a column, which is compared
                                // with cursor.secondColumn to choose one of three mapping rules.
                                val columnArgs = arrayOf<Any?>(
                                    cursor, cursor, width.code, cursor, cursor, width.code,
                                    cursor, cursor, width.code, cursor, cursor, width.code, cursor
                                )
                                var columnMethod = HiddenMethods.cache.get(-40273166)
                                if (columnMethod == null) {
                                    val cls = HiddenMethods.loadClass('\ue776', 1352, 16) as Class<*>
                                    val first: Byte = 0
                                    val second: Byte = first
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(first.toInt(), second.toInt(), (second.toInt() or 0x35).toByte().toInt(), name)
                                    columnMethod = cls.getMethod(
                                        name[0] as String, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    HiddenMethods.cache.put(-40273166, columnMethod)
                                }
                                val column = (columnMethod as Method).invoke(null, *columnArgs) as Int
                                // When the returned column equals the second column, a second
                                // reflected method supplies the first letter's grid index and the
                                // second is computed directly.
                                if (column == cursor.secondColumn) {
                                    val indexArgs = arrayOf<Any?>(
                                        cursor, cursor, width.code, width.code, cursor, cursor,
                                        width.code, width.code, cursor, width.code, cursor
                                    )
                                    var indexMethod = HiddenMethods.cache.get(2034981593)
                                    if (indexMethod == null) {
                                        val cls = HiddenMethods.loadClass('\u0000', 147, 14) as Class<*>
                                        val first: Byte = 0
                                        val second: Byte = first
                                        val name = arrayOfNulls<Any>(1)
                                        decodeName(first.toInt(), second.toInt(), (second.toInt() or 0x33).toByte().toInt(), name)
                                        indexMethod = cls.getMethod(
                                            name[0] as String, Any::class.java,
                                            Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java, Int::class.javaPrimitiveType,
                                            Any::class.java
                                        )
                                        HiddenMethods.cache.put(2034981593, indexMethod)
                                    }
                                    val firstIndex = (indexMethod as Method).invoke(null, *indexArgs) as Int
                                    // Cell index is row times width plus column; e.g. width 5, row
                                    // 2, column 3 gives 13.
                                    val secondIndex = cursor.secondRow * width.code + cursor.secondColumn
                                    result[cursor.index] = alphabet!![firstIndex]
                                    result[cursor.index + 1] = alphabet[secondIndex]
                                } else if (cursor.firstRow == cursor.secondRow) {
                                    val next = cipherTickB + 125
                                    cipherTickA = next % 128
                                    cursor.firstColumn = (cursor.firstColumn + width.code - 1) % width.code
                                    cursor.secondColumn = (cursor.secondColumn + width.code - 1) % width.code
                                    val firstIndex = cursor.firstRow * width.code + cursor.firstColumn
                                    val secondIndex = cursor.secondRow * width.code + cursor.secondColumn
                                    result[cursor.index] = alphabet!![firstIndex]
                                    result[cursor.index + 1] = alphabet[secondIndex]
                                } else {
                                    val firstIndex = cursor.firstRow * width.code + cursor.secondColumn
                                    val secondIndex = cursor.secondRow * width.code + cursor.firstColumn
                                    result[cursor.index] = alphabet!![firstIndex]
                                    result[cursor.index + 1] = alphabet[secondIndex]
                                }
                            }
                            cursor.index += 2
                        }
                    }
                    // The XOR runs over every slot, including the odd final character and equal
                    // pairs, so all output characters take the same final step.
                    for (k in result.indices) {
                        result[k] = (result[k].code xor 0x359a).toChar()
                    }
                    // The string is returned through the one-element out array rather than as a
                    // return value.
                    out[0] = String(result)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            /** Builds a method name from the name table. */
            private fun decodeName(first: Int, second: Int, third: Int, out: Array<Any?>) {
                // Produces second*2+1 bytes. The first byte is 118 minus third, and each following
                // byte adds table[position] while position moves forward from 3 - first*3.
                var position = 3 - first * 3
                val table = nameTable
                val size = second * 2 + 1
                var value = 118 - third
                val bytes = ByteArray(size)
                var index: Int
                if (table == null) {
                    index = 0
                    value += position
                } else {
                    index = 0
                }
                while (true) {
                    val next = index + 1
                    position++
                    bytes[index] = value.toByte()
                    if (next == size) {
                        // The String(bytes, hibyte) constructor gives each byte a zero high byte,
                        // so each char equals the byte read as unsigned, 0 to 255.
                        out[0] = java.lang.String(bytes, 0).toString()
                        return
                    }
                    // The delta is read at the position already advanced for this step, so the
                    // first delta used is table[4 - first*3].
                    val delta = table[position]
                    index = next
                    value += delta
                }
            }
        }
    }

    /** Screen body with the reorderable accounts list. */
    private class ListScreenContent(private val screen: AccountsReorderScreen) : (InsetValues, Composer, Int) -> Unit {

        /**
         * Body slot of the scaffold: passes the inset padding, composer and flags to render on
         * either parity branch.
         */
        override fun invoke(padding: InsetValues, composer: Composer, changed: Int) {
            val step = flowTickB + 41
            flowTickA = step % 128
            if (step % 2 != 0) {
                render(padding, composer, changed)
                (null as Any?)!!.hashCode()
            } else {
                render(padding, composer, changed)
            }
        }

        /**
         * Draws the body as a column padded 10 dp at the top and 84 dp at the bottom, which
         * matches the bottom bar's 84 dp height. The column holds a reorderable vertical list
         * whose move, drag-over and drag-end callbacks are remembered per screen. Before the list
         * is drawn, the current accounts are copied into initialOrder while the view model says no
         * initial order has been saved.
         */
        fun render(padding: InsetValues, composer: Composer, changed: Int) {
            // Mask 0x51 keeps the force bit and the bits that report argument changes. The body is
            // skipped only when the result is 16 and the composer is skipping; e.g. changed 16
            // qualifies, while 17 has the force bit set and does not.
            if ((changed and 0x51) == 16) {
                val step = flowTickA + 93
                flowTickB = step % 128
                if (composer.skipping) {
                    val next = flowTickA + 103
                    flowTickB = next % 128
                    composer.skipToGroupEnd()
                    return
                }
            }
            // While useByteIndices is true, the companion's decodeString takes its byte path, so
            // only the byte array and shift 127 matter for this trace name.
            if (isTraceInProgress()) {
                val encoded = byteArrayOf()
                val traceName = arrayOfNulls<Any>(1)
                decodeString(null, 127, null, encoded, traceName)
                traceEventStart(400902316, changed, -1, (traceName[0] as String).intern())
            }
            // Padding starts from the empty modifier, so the column carries no other modifiers.
            val emptyModifier = UiModifier.Companion
            val bottom: Float = Dimensions.dp(84.0f)
            val top: Float = Dimensions.dp(10.0f)
            // The trailing 5 is the default-arguments mask: bits 0 and 2 are set, so start and end
            // fall back to their defaults and only top and bottom are applied.
            val modifier = PaddingModifiers.paddingWithDefaults(emptyModifier, 0.0f, top, 0.0f, bottom, 5)
            composer.startReplaceableGroup(-483455358)
            val measurePolicy = ColumnLayout.measurePolicy(LayoutArrangement.Defaults.top(), LayoutAlignment.Defaults.start(), composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val keyHash: Int = RuntimeHelpers.currentKeyHash(composer)
            val localMap = composer.currentCompositionLocalMap
            val factory = UiNode.nodeFactory()
            val content = LayoutMaterializer.materializerOf(modifier)
            if (composer.applier !is Applier<*>) {
                val step = flowTickA + 107
                flowTickB = step % 128
                if (step % 2 == 0) {
                    RuntimeHelpers.invalidApplier()
                    67 / 0
                }
                RuntimeHelpers.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater: Composer = NodeUpdater.wrap(composer)
            NodeUpdater.set(updater, measurePolicy, UiNode.setMeasurePolicy())
            NodeUpdater.set(updater, localMap, UiNode.setCompositionLocals())
            val setKeyHash = UiNode.setKeyHash()
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            content.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val columnScope = ColumnScopes.instance as ColumnContentScope
            // Keep the first order once more than one account is shown.
            if (((BaseComposeScreen.dispatch(
                    arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
                ) as ScreenViewModel as AccountsReorderViewModel).accounts().current() as List<*>).size > 1
            ) {
                // initialOrderSaved is read from the same view model on either parity branch; with
                // zero or one account nothing here runs.
                val step = flowTickA + 77
                flowTickB = step % 128
                val orderSaved: Boolean
                if (step % 2 == 0) {
                    orderSaved = (BaseComposeScreen.dispatch(
                        arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
                    ) as ScreenViewModel as AccountsReorderViewModel).initialOrderSaved().current() as Boolean
                    33 / 0
                } else {
                    orderSaved = (BaseComposeScreen.dispatch(
                        arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
                    ) as ScreenViewModel as AccountsReorderViewModel).initialOrderSaved().current() as Boolean
                }
                // Nothing in this method sets initialOrderSaved, so the copy into initialOrder
                // repeats on every composition of this body until other code marks the order as
                // saved.
                if (!orderSaved) {
                    val next = flowTickB + 47
                    flowTickA = next % 128
                    (BaseComposeScreen.dispatch(
                        arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
                    ) as ScreenViewModel as AccountsReorderViewModel).initialOrder().update(
                        (BaseComposeScreen.dispatch(
                            arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
                        ) as ScreenViewModel as AccountsReorderViewModel).accounts().current()
                    )
                }
            }
            // Move callback: rebuilt only when the screen changed or the slot is still
            // Composer.Empty, so it stays the same object across recompositions.
            composer.startReplaceableGroup(-1987365283)
            val moveChanged = composer.changed(screen)
            var onMove = composer.rememberedValue()
            if (!moveChanged) {
                val step = flowTickB + 71
                flowTickA = step % 128
                if (step % 2 != 0) {
                    (null as Array<Any?>?)!!.size
                }
            }
            if (moveChanged || onMove === Composer.Empty) {
                onMove = AccountsReorderMoveAction(screen)
                composer.updateRememberedValue(onMove)
            }
            val moveAction = onMove as (Any?, Any?) -> Unit
            composer.endReplaceableGroup()
            // The drag-over check is remembered the same way, under its own group key, so the
            // three callbacks never share a slot.
            composer.startReplaceableGroup(-1987364885)
            val dragOverChanged = composer.changed(screen)
            var canDragOver = composer.rememberedValue()
            if (!dragOverChanged) {
                val step = flowTickB + 51
                flowTickA = step % 128
                if (step % 2 != 0) {
                    (null as Array<Any?>?)!!.size
                }
            }
            if (dragOverChanged || canDragOver === Composer.Empty) {
                canDragOver = AccountsReorderCanDragOver(screen)
                composer.updateRememberedValue(canDragOver)
            }
            val dragOverCheck = canDragOver as (Any?, Any?) -> Unit
            composer.endReplaceableGroup()
            // The drag-end callback follows the same rule; the three callbacks reach
            // ReorderStates.rememberState in the order move, drag-over, drag-end.
            composer.startReplaceableGroup(-1987364994)
            val dragEndChanged = composer.changed(screen)
            var onDragEnd = composer.rememberedValue()
            if (dragEndChanged || onDragEnd === Composer.Empty) {
                onDragEnd = AccountsReorderDragEndAction(screen)
                composer.updateRememberedValue(onDragEnd)
            }
            val dragEndAction = onDragEnd as (Any?, Any?) -> Unit
            composer.endReplaceableGroup()
            // A single reorder state feeds both the reorderable modifier and the list content, so
            // drag gestures and item positions refer to the same state and list state.
            val reorderState = ReorderStates.rememberState(moveAction, dragOverCheck, dragEndAction, composer)
            val listState = reorderState.listState()
            // Modifiers read inside out: reorderable first, then 20 dp start and end padding (mask
            // 10 sets bits 1 and 3, leaving top and bottom at their defaults), then fill the whole
            // size. Items are spaced 20 dp apart.
            VerticalList.show(
                SizeModifiers.fillSize(
                    PaddingModifiers.paddingWithDefaults(
                        ReorderModifiers.reorderable(UiModifier, reorderState),
                        Dimensions.dp(20.0f), 0.0f, Dimensions.dp(20.0f), 0.0f, 10
                    )
                ),
                listState, null, false,
                LayoutArrangement.Defaults.spacedBy(Dimensions.dp(20.0f)),
                null, null, false,
                AccountsReorderListContent(screen, reorderState),
                composer, 24576, 236
            )
            // Closes the content group, the node, the layout group and the outer group, in reverse
            // of their opening order.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        /**
         * Per-class state for ListScreenContent. It has the same layout as the bottom bar's
         * companion, plus flags that choose which index array decodeString reads.
         */
        companion object {
            /**
             * Byte deltas that this class's decodeName subtracts one by one to build reflected
             * method names.
             */
            private val nameTable = byteArrayOf()
            private val nameSeed = 236
            private var cipherTickA = 0
            private var cipherTickB = 1
            private var flowTickA = 0
            private var flowTickB = 1
            /**
             * Mapped character by character through a reflected Int method into the alphabet that
             * the indices point into.
             */
            private var encodedChars: CharArray? = charArrayOf()
            /**
             * Passed to a reflected Int method whose result is subtracted from every decoded
             * character.
             */
            private var encodedShift = -1975575297
            /**
             * The byte path is tried first, then the char path when useCharIndices is set; the Int
             * array is read only when both flags are false.
             */
            private var useCharIndices = true
            private var useByteIndices = true

            /** Decodes a string from reversed indices into a character table. */
            private fun decodeString(indices: IntArray?, shift: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
                // Reads the chosen index array from back to front: result[p] comes from the index
                // at length-1-p, adjusted by shift, looked up in the alphabet, and lowered by the
                // offset. Bytes are signed and shift is added, so with shift 127 a byte of -100
                // selects alphabet index 27. Char and Int indices subtract shift instead.
                val cursor = IndexCursor()
                val source = encodedChars
                try {
                    val alphabet: CharArray?
                    if (source != null) {
                        val step = cipherTickB + 103
                        cipherTickA = step % 128
                        val size = source.size
                        val decoded = CharArray(size)
                        var index = 0
                        // Each alphabet character is produced by a reflected static method cached
                        // under its own key.
                        while (index < size) {
                            val branch = cipherTickB + 49
                            cipherTickA = branch % 128
                            val c = source[index]
                            val args = arrayOf<Any?>(c.code)
                            var method = HiddenMethods.cache.get(678113782)
                            if (method == null) {
                                val cls = HiddenMethods.loadClass('\u0000', 456, 37) as Class<*>
                                val first: Byte = 0
                                val second = nameTable.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toInt(), first.toInt(), second.toShort(), name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                HiddenMethods.cache.put(678113782, method)
                            }
                            decoded[index] = (method as Method).invoke(null, *args) as Char
                            if (branch % 2 != 0) {
                                index = index ushr 1
                            } else {
                                index++
                            }
                            val next = cipherTickB + 87
                            cipherTickA = next % 128
                        }
                        alphabet = decoded
                    } else {
                        alphabet = source
                    }
                    // The offset comes from encodedShift through its own cached reflected method
                    // and applies to every output character on all three paths.
                    val shiftKey = encodedShift
                    val shiftArgs = arrayOf<Any?>(shiftKey)
                    var shiftMethod = HiddenMethods.cache.get(1899903855)
                    if (shiftMethod == null) {
                        val cls = HiddenMethods.loadClass('\u0000', 1410, 37) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second.toInt(), (second + 3).toByte().toShort(), name)
                        shiftMethod = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        HiddenMethods.cache.put(1899903855, shiftMethod)
                    }
                    val offset = (shiftMethod as Method).invoke(null, *shiftArgs) as Int
                    // Unlike the Int path below, which increments cursor.position itself, this
                    // loop and the char loop hand the cursor to a reflected step method after each
                    // character.
                    if (useByteIndices) {
                        cursor.length = bytes!!.size
                        val result = CharArray(cursor.length)
                        cursor.position = 0
                        while (cursor.position < cursor.length) {
                            result[cursor.position] =
                                (alphabet!![bytes[cursor.length - 1 - cursor.position] + shift].code - offset).toChar()
                            val stepArgs = arrayOf<Any?>(cursor, cursor)
                            var stepMethod = HiddenMethods.cache.get(-1584789702)
                            if (stepMethod == null) {
                                val cls = HiddenMethods.loadClass('\u0000', 1597, 19) as Class<*>
                                val first: Byte = 0
                                val second: Byte = first
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toInt(), second.toInt(), second.toShort(), name)
                                stepMethod = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                HiddenMethods.cache.put(-1584789702, stepMethod)
                            }
                            (stepMethod as Method).invoke(null, *stepArgs)
                        }
                        out[0] = String(result)
                        return
                    }
                    // Char indices use their UTF-16 code minus shift as the alphabet position.
                    if (useCharIndices) {
                        cursor.length = chars!!.size
                        val result = CharArray(cursor.length)
                        cursor.position = 0
                        while (cursor.position < cursor.length) {
                            result[cursor.position] =
                                (alphabet!![chars[cursor.length - 1 - cursor.position].code - shift].code - offset).toChar()
                            val stepArgs = arrayOf<Any?>(cursor, cursor)
                            var stepMethod = HiddenMethods.cache.get(-1584789702)
                            if (stepMethod == null) {
                                val cls = HiddenMethods.loadClass('\u0000', 1597, 19) as Class<*>
                                val first: Byte = 0
                                val second: Byte = first
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toInt(), second.toInt(), second.toShort(), name)
                                stepMethod = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                HiddenMethods.cache.put(-1584789702, stepMethod)
                            }
                            (stepMethod as Method).invoke(null, *stepArgs)
                        }
                        out[0] = String(result)
                        return
                    }
                    // Fallback path: Int indices minus shift, with cursor.position incremented
                    // directly.
                    cursor.length = indices!!.size
                    val result = CharArray(cursor.length)
                    cursor.position = 0
                    while (cursor.position < cursor.length) {
                        val position = cursor.position
                        result[position] =
                            (alphabet!![indices[cursor.length - 1 - cursor.position] - shift].code - offset).toChar()
                        cursor.position++
                    }
                    out[0] = String(result)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            /** Builds a method name from the name table. */
            private fun decodeName(first: Int, second: Int, seed: Short, out: Array<Any?>) {
                // value starts at seed + 97, and each following byte subtracts table[position]
                // while position moves forward from first*2+4. size is second*4+1, so second 0
                // yields a one-byte name.
                var value = seed + 97
                val start = first * 2 + 4
                val size = second * 4 + 1
                var index = -1
                val table = nameTable
                val bytes = ByteArray(size)
                val last = size - 1
                var position: Int
                if (table == null) {
                    position = start
                    position++
                    value += -start
                } else {
                    position = start
                }
                while (true) {
                    index++
                    bytes[index] = value.toByte()
                    if (index == last) {
                        // Each byte becomes a char with a zero high byte, so the name is read as
                        // unsigned bytes.
                        out[0] = java.lang.String(bytes, 0).toString()
                        return
                    }
                    val delta = table[position]
                    position++
                    value += -delta
                }
            }
        }
    }

    /** Re-runs [Content] when the restart scope is invalidated. */
    private class RestartContent(
        private val screen: AccountsReorderScreen,
        private val changed: Int
    ) : (Composer, Int) -> Unit {

        /**
         * ORing in 1 sets the force bit, so the restarted Content cannot take its skip path. The
         * result passes through ChangedFlags.update before Content receives it.
         */
        fun restart(composer: Composer) {
            screen.Content(composer, ChangedFlags.update(changed or 1))
        }

        /**
         * The caller's flags are ignored; the flags captured when Content ended its restart group
         * are used instead.
         */
        override fun invoke(composer: Composer, flags: Int) {
            restart(composer)
        }
    }

    /**
     * State for the screen's own decoder and composable code, with counters and inputs kept
     * separate from the nested classes' companions.
     */
    companion object {
        private val nameTable = byteArrayOf()
        private val nameSeed = 67
        private var cipherTickA = 0
        private var cipherTickB = 1
        private var flowTickA = 0
        private var flowTickB = 1
        /**
         * Source characters read from offset onward, one per output character.
         */
        private var encodedChars = charArrayOf()
        /**
         * Long key passed with every character to the reflected mixing method.
         */
        private var cipherKey = -27020884747693471L

        /** Decodes a string from the encoded characters through hidden methods. */
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // Two passes over length characters. The first maps encodedChars[offset + i] through a
            // reflected Int-to-Long method and combines that value with the index i, cipherKey and
            // key in a second reflected method, storing the result in values[i]. The second pass
            // turns each Long into a Char, and the string goes into out[0].
            try {
                val cursor = LongCursor()
                val values = LongArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val step = cipherTickB + 41
                    cipherTickA = step % 128
                    val slot = cursor.index
                    val encoded = encodedChars[cursor.index + offset]
                    val charArgs = arrayOf<Any?>(encoded.code)
                    var charMethod = HiddenMethods.cache.get(-1906896943)
                    if (charMethod == null) {
                        val cls = HiddenMethods.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val first = (-nameTable[2]).toByte()
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toInt(), second.toInt(), name)
                        charMethod = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        HiddenMethods.cache.put(-1906896943, charMethod)
                    }
                    // The Long for each character depends only on that character, so the index and
                    // the keys come in at the next step.
                    val charValue = (charMethod as Method).invoke(null, *charArgs) as Long
                    val position = cursor.index.toLong()
                    val mixKey = cipherKey
                    val mixArgs = arrayOf<Any?>(charValue, position, mixKey, key.code)
                    var mixMethod = HiddenMethods.cache.get(-1618389283)
                    if (mixMethod == null) {
                        mixMethod = (HiddenMethods.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        HiddenMethods.cache.put(-1618389283, mixMethod)
                    }
                    // Each stored value depends on the character, its index and both keys, so the
                    // same character gives different values at different positions.
                    values[slot] = (mixMethod as Method).invoke(null, *mixArgs) as Long
                    val stepArgs = arrayOf<Any?>(cursor, cursor)
                    var stepMethod = HiddenMethods.cache.get(-583565890)
                    if (stepMethod == null) {
                        val cls = HiddenMethods.loadClass('\u0000', 456, 37) as Class<*>
                        val first = (nameTable[2] + 1).toByte()
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toInt(), second.toInt(), name)
                        stepMethod = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        HiddenMethods.cache.put(-583565890, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, *stepArgs)
                    val next = cipherTickB + 49
                    cipherTickA = next % 128
                }
                // A second, separate loop converts the values only after every slot has been
                // filled.
                val chars = CharArray(values.size)
                cursor.index = 0
                while (cursor.index < length) {
                    val step = cipherTickA + 87
                    cipherTickB = step % 128
                    // toInt().toChar() keeps the low 16 bits; e.g. 0x10041 becomes the char
                    // 0x0041.
                    chars[cursor.index] = values[cursor.index].toInt().toChar()
                    val stepArgs = arrayOf<Any?>(cursor, cursor)
                    var stepMethod = HiddenMethods.cache.get(-583565890)
                    if (stepMethod == null) {
                        val cls = HiddenMethods.loadClass('\u0000', 456, 37) as Class<*>
                        val first = (nameTable[2] + 1).toByte()
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toInt(), second.toInt(), name)
                        stepMethod = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        HiddenMethods.cache.put(-583565890, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, *stepArgs)
                }
                // The result is built only after both passes complete; any failure before that
                // leaves out[0] untouched.
                out[0] = String(chars)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /** Builds a method name from the name table. */
        private fun decodeName(seed: Short, length: Int, start: Int, out: Array<Any?>) {
            // The first byte is 116 - seed*4. Each following byte adds table[position] after
            // position moves forward from 3 - start*4, and size is length*2+1.
            var value = 116 - seed * 4
            val size = length * 2 + 1
            val table = nameTable
            var position = 3 - start * 4
            val bytes = ByteArray(size)
            var index: Int
            if (table == null) {
                index = 0
                value += position
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    // Same unsigned byte-to-char conversion as the other decodeName helpers.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                position++
                val delta = table[position]
                index = next
                value += delta
            }
        }
    }
}
