/*
 * Runs a Compose feedback screen with a title bar, a document list, a text input and a bottom bar,
 * and turns screen events into results for a caller. handleEvent forwards to handleFeedbackEvent,
 * which runs the base handler first and then reports Submit, carrying the view model's result
 * text, or Dismiss through resultCallback. Content reads view-model state and passes it to Screen.
 * Screen remembers a back action and a pair state across recompositions and hands them to
 * ScreenScaffold slots. The two companions hold key fields and parity counters shared by every
 * instance, plus the string and method-name decoders that build trace labels and reflective
 * lookups.
 */
package app

import o.AppTopBar
import o.StateFactory
import o.ScreenScaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

class FxFeedbackScreen : BaseScreen() {

    /**
     * Casts every incoming event to FeedbackContract.Event, so a ScreenEvent of any other type
     * fails with ClassCastException. The counter updates around the call do not change which event
     * path runs.
     */
    override suspend fun handleEvent(event: ScreenEvent) {
        val i = flowCounter + 99
        flowState = i % 128
        handleFeedbackEvent(event as FeedbackContract.Event)
        val i2 = flowState + 11
        flowCounter = i2 % 128
    }

    /**
     * Asks the view model for its OperationType through dispatch, using a fixed argument pair plus
     * the view model's identity hash. FX maps to FX_NEGOTIATED and every other type maps to
     * DEPOSIT_NEGOTIATED. Content passes the same arguments when it reads the operation type it
     * renders with, so both agree.
     */
    override fun negotiationType(): NegotiationType {
        val i1 = flowCounter + 125
        flowState = i1 % 128
        val viewModel = viewModel() as FeedbackViewModel
        val result: NegotiationType
        if (FeedbackViewModel.dispatch(
                arrayOf<Any?>(viewModel),
                398917429,
                -398917428,
                System.identityHashCode(viewModel)
            ) as OperationType == OperationType.FX
        ) {
            result = NegotiationType.FX_NEGOTIATED
            val i2 = flowState + 79
            flowCounter = i2 % 128
        } else {
            result = NegotiationType.DEPOSIT_NEGOTIATED
            val i2 = flowState + 113
            flowCounter = i2 % 128
        }
        return result
    }

    suspend fun handleFeedbackEvent(event: FeedbackContract.Event) {
        // The base handler sees every event before any result is sent, so its effects happen even
        // for Submit and Dismiss. Events other than those two reach only the base handler.
        super.handleEvent(event)
        // Submit is matched by equality and Dismiss by type. Result.Submitted carries resultText
        // as it stands at the moment of submitting.
        if (event == FeedbackContract.Event.Submit) {
            val callback = resultCallback()
            val text = (viewModel() as FeedbackViewModel).resultText()
            callback.invoke(FeedbackContract.Event.Result.Submitted(text))
        } else if (event is FeedbackContract.Event.Dismiss) {
            resultCallback().invoke(FeedbackContract.Event.Result.Dismissed)
        }
    }

    /**
     * Follows the Compose restart-group protocol. It opens a group with a fixed key and works out
     * dirty bits for the receiver. It then either skips or reads state and calls Screen. Finally
     * it closes the group and registers a lambda that can recompose it later.
     */
    override fun Content(composer: Composer, changed: Int) {
        val composer1 = composer.startRestartGroup(-450817515)
        val dirty: Int
        // The low bits 0xe of changed describe the receiver. When they are zero,
        // composer.changed(this) decides: 4 means different and 2 means same. For example, changed
        // 0 with an unchanged receiver gives dirty 2.
        if ((changed and 0xe) == 0) {
            val flag: Int
            if (composer1.changed(this)) {
                val i4 = flowState + 125
                flowCounter = i4 % 128
                flag = 4
            } else {
                flag = 2
            }
            dirty = flag or changed
        } else {
            val i3 = flowCounter + 47
            flowState = i3 % 128
            dirty = changed
        }
        // A masked value of 2 means the receiver is known to be unchanged and no other flagged bit
        // is set. While the composer is skipping, the whole body is skipped and Screen is not
        // called.
        if ((dirty and 0xb) == 2 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val os = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 1282411280, charArrayOf(), '\ufcd2', charArrayOf(), os)
                // The trace label is produced by decodeString into os[0] and interned. This step
                // only runs while a trace is recording, so normal composition never decodes it.
                traceEventStart(-450817515, dirty, -1, (os[0] as String).intern())
            }
            val enabled: Boolean
            // The enabled flag is true when the confirmed state holds, or when the document-list
            // dispatch returns true. Otherwise it comes from counter parity. For example, if
            // flowState is 0, i3 is 101, which is odd, so enabled is false.
            if (!((viewModel() as FeedbackViewModel).confirmedState().currentValue() as Boolean)) {
                val viewModel = viewModel() as FeedbackViewModel
                // Fetches the DocumentListState with a second argument pair.
                // DocumentListState.dispatch then answers with the Boolean that is tested next.
                val documents = FeedbackViewModel.dispatch(
                    arrayOf<Any?>(viewModel),
                    1777209300,
                    -1777209300,
                    System.identityHashCode(viewModel)
                ) as DocumentListState
                if (!(DocumentListState.dispatch(
                        arrayOf<Any?>(documents),
                        954340017,
                        -954340017,
                        System.identityHashCode(documents)
                    ) as Boolean)
                ) {
                    val i3 = flowState + 101
                    flowCounter = i3 % 128
                    enabled = i3 % 2 == 0
                } else {
                    enabled = true
                }
            } else {
                enabled = true
            }
            val viewModel = viewModel() as FeedbackViewModel
            val operationType = FeedbackViewModel.dispatch(
                arrayOf<Any?>(viewModel),
                398917429,
                -398917428,
                System.identityHashCode(viewModel)
            ) as OperationType
            val viewModel1 = viewModel() as FeedbackViewModel
            // Each value is read from the view model at this point, so a recomposition picks up
            // fresh state. The last argument moves dirty's receiver bits (0xe) up by 18 into
            // 0x380000, the slot that Screen tests for this. For example, dirty 4 becomes
            // 0x100000.
            Screen(
                enabled,
                operationType,
                (FeedbackViewModel.dispatch(
                    arrayOf<Any?>(viewModel1),
                    1777209300,
                    -1777209300,
                    System.identityHashCode(viewModel1)
                ) as DocumentListState).documents() as List<DocumentItem>,
                (viewModel() as FeedbackViewModel).inputText(),
                (viewModel() as FeedbackViewModel).loadingState().currentValue() as Boolean,
                (viewModel() as FeedbackViewModel).uiEventState().currentValue() as UiEvent,
                composer1,
                dirty shl 18 and 0x380000 or 0x200
            )
            if (isTraceInProgress()) {
                val i3 = flowCounter + 17
                flowState = i3 % 128
                if (i3 % 2 == 0) {
                    traceEventEnd()
                } else {
                    traceEventEnd()
                    (null as Array<Any>?)!!.size
                }
            }
        }
        // A non-null scope means this group can be recomposed on its own. The stored lambda calls
        // Content again, with bit 0 of changed set and passed through ChangedFlags.update.
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            scope.updateScope { composer2: Composer, _: Int ->
                Content(composer2, ChangedFlags.update(changed or 1))
            }
        }
    }

    /**
     * Builds the scaffold from values already read by Content. It keeps two remembered values at
     * stable composer positions: the pair state and the back action. Their replaceable groups open
     * and close in a fixed order, and later recompositions depend on that order to find them.
     */
    fun Screen(
        enabled: Boolean,
        operationType: OperationType,
        documents: List<DocumentItem>,
        text: String,
        inProgress: Boolean,
        event: UiEvent,
        composer: Composer,
        changed: Int
    ) {
        val composer1 = composer.startRestartGroup(-1904914763)
        if (isTraceInProgress()) {
            val os = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), -309183439, charArrayOf(), '\u0000', charArrayOf(), os)
            traceEventStart(-1904914763, changed, -1, (os[0] as String).intern())
        }
        composer1.startReplaceableGroup(159848998)
        // Composer.Empty marks a slot with nothing stored yet. So the ValueState holding Pair("",
        // "") is created once, and every recomposition reuses it. FeedbackContent and
        // FeedbackBottomBar receive this same state, so they share it.
        var remembered = composer1.rememberedValue()
        if (remembered == Composer.Empty) {
            remembered = StateFactory.create(Pair("", ""))
            composer1.updateRememberedValue(remembered)
        }
        val pairState = remembered as ValueState
        composer1.endReplaceableGroup()
        composer1.startReplaceableGroup(159849091)
        val thisChanged: Int
        // Decides whether the receiver changed, from bits 0x380000. Content's value 0x100000 gives
        // 0x80000 after the xor, which fails the first test, but the masked check equals 1048576,
        // so thisChanged is 1. The value 0x80000 gives 0. Zero bits give 0x180000, which is above
        // the limit, so composer.changed(this) decides.
        if ((changed and 0x380000 xor 0x180000) > 1048576 && composer1.changed(this) || (changed and 0x180000) == 1048576) {
            val i2 = flowCounter + 113
            flowState = i2 % 128
            thisChanged = 1
        } else {
            thisChanged = 0
        }
        // Uses the same scheme for operationType on bits 0x70. Content passes 0x200, whose 0x70
        // bits are zero. The xor then yields 48, which exceeds 32, so
        // composer.changed(operationType) decides.
        val typeChanged =
            if ((changed and 0x70 xor 0x30) > 32 && composer1.changed(operationType) || (changed and 0x30) == 32) 1 else 0
        var onBackValue = composer1.rememberedValue()
        if ((typeChanged or thisChanged) == 0) {
            val i3 = flowState + 119
            flowCounter = i3 % 128
        }
        // The back lambda is rebuilt when the receiver or the operation type changed, or when
        // nothing is stored yet. It therefore always captures the current operationType when it
        // creates TokenDeliveryAction, and its identity stays stable otherwise.
        if ((typeChanged or thisChanged) != 0 || onBackValue == Composer.Empty) {
            val action: () -> Unit = { runAction(TokenDeliveryAction(this, operationType)) }
            onBackValue = action
            composer1.updateRememberedValue(onBackValue)
        }
        val onBack = onBackValue as () -> Unit
        composer1.endReplaceableGroup()
        // Registers the remembered lambda on every composition. Because the lambda is reused, the
        // handler receives the same instance unless one of its inputs changed.
        BackPressHandler.register(false, onBack, composer1, 0, 1)
        // Fills the top, content and bottom slots with lambdas wrapped under fixed keys, and
        // passes enabled through. The flag expression shifts Screen's bits for enabled (0xe) into
        // 0x380000. That matches the position of enabled among the scaffold's arguments, as the
        // seventh.
        ScreenScaffold.render(
            null,
            ComposableLambdas.create(composer1, -329461035, TopBarContent(this, operationType)),
            null,
            ComposableLambdas.create(
                composer1,
                -553826082,
                FeedbackContent(operationType, documents, text, inProgress, event, this, pairState)
            ),
            ComposableLambdas.create(
                composer1,
                -1958557882,
                FeedbackBottomBar(pairState, inProgress, event, this, operationType)
            ) as BottomSlot,
            null,
            enabled,
            false,
            null,
            null,
            0L,
            null,
            null,
            composer1,
            changed shl 18 and 0x380000 or 0x6c30,
            0,
            8101
        )
        // Both branches close the trace event that was opened at the top, so start and end stay
        // paired while tracing.
        if (isTraceInProgress()) {
            val i3 = flowCounter + 105
            flowState = i3 % 128
            if (i3 % 2 != 0) {
                traceEventEnd()
                val i4 = 16 / 0
            } else {
                traceEventEnd()
            }
        }
        // The restart lambda re-invokes Screen with the same captured arguments and with bit 0 of
        // changed set.
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            scope.updateScope { composer2: Composer, _: Int ->
                Screen(
                    enabled,
                    operationType,
                    documents,
                    text,
                    inProgress,
                    event,
                    composer2,
                    ChangedFlags.update(changed or 1)
                )
            }
        }
        val i3 = flowCounter + 59
        flowState = i3 % 128
        if (i3 % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    /**
     * Acts as the top-bar slot content. It holds the screen and the operation type so that the
     * back action can be rebuilt when either of them changes.
     */
    private class TopBarContent(
        private val screen: FxFeedbackScreen,
        private val operationType: OperationType
    ) : (ContentScope, Composer, Int) -> Unit {

        /**
         * Delegates to render. The step counters updated around the call are shared with the
         * companion.
         */
        override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
            val i = stepCounter + 111
            stepState = i % 128
            render(scope, composer, changed)
            val i1 = stepCounter + 105
            stepState = i1 % 128
        }

        fun render(scope: ContentScope, composer: Composer, changed: Int) {
            // Skips the body when the masked flags equal 16 and the composer is skipping. This
            // test checks bits 0, 4 and 6 together.
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            // Counter parity chooses between two decodeTitle calls. They differ only in the mask
            // and lengthSeed arguments, and both feed the same trace key.
            if (isTraceInProgress()) {
                val i5 = stepCounter + 111
                stepState = i5 % 128
                if (i5 % 2 != 0) {
                    val os1 = arrayOfNulls<Any>(1)
                    decodeTitle(-1146421805, (-120).toByte(), -1082059651, 0.toShort(), -93, os1)
                    traceEventStart(-329461035, changed, -1, (os1[0] as String).intern())
                } else {
                    val os1 = arrayOfNulls<Any>(1)
                    decodeTitle(-1146421805, 25.toByte(), -1082059651, 0.toShort(), 68, os1)
                    traceEventStart(-329461035, changed, -1, (os1[0] as String).intern())
                }
            }
            composer.startReplaceableGroup(302738915)
            // Both changed() calls use the non-short-circuit or, so each runs on every pass.
            // Compose's changed consumes a slot, so skipping one would shift every later slot
            // read.
            val screenChanged = composer.changed(screen)
            val typeChanged = composer.changed(operationType)
            val target = screen
            val type = operationType
            var remembered = composer.rememberedValue()
            if (screenChanged or typeChanged || remembered == Composer.Empty) {
                val action: () -> Unit = TopBarBackAction(target, type)
                composer.updateRememberedValue(action)
                remembered = action
            }
            val onBack = remembered as () -> Unit
            composer.endReplaceableGroup()
            // Shows the fixed title resource, with the remembered onBack as the navigation action.
            // The other arguments are left at the values encoded by the last bitmask.
            AppTopBar.render(
                R.string.fx_feedback_exchange_screen_title,
                null, 0.0F, onBack, null, 0, 0L, null, 0L, 0L, 0, 0, composer, 0, 0, 4086
            )
            if (isTraceInProgress()) {
                traceEventEnd()
                val i5 = stepState + 49
                stepCounter = i5 % 128
            }
        }

        /**
         * Holds the tables, keys and counters that decodeTitle and decodeName read. The step
         * counters are shared by every TopBarContent instance.
         */
        companion object {
            private var shortTable: ShortArray? = null
            private val nameBytes: ByteArray = byteArrayOf()
            private const val NAME_SEED: Int = 12
            private var decodeCounter: Int = 0
            private var decodeState: Int = 1

            // Branch counters
            private var stepCounter: Int = 0
            private var stepState: Int = 1

            private var tableOffset: Int = -1256143651
            private var baseKey: Int = -178376958
            private var appendKey: Int = -1324667455
            private var byteTable: ByteArray? = byteArrayOf()

            // Decodes an obfuscated string into out[0]
            private fun decodeTitle(key: Int, mask: Byte, offset: Int, shift: Short, lengthSeed: Int, out: Array<Any?>) {
                // The state carries the index, the current character, the previous character and
                // the count across the loop below. The builder collects the output.
                val state = ByteDecodeState()
                val builder = StringBuilder()
                val base = baseKey
                // The length comes from a reflective two-int method, looked up once and cached in
                // ReflectionCache.methods under a fixed key. Later calls reuse the cached Method.
                var total = try {
                    var method: Any? = ReflectionCache.methods.get(-2013912985)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                        val seed: Byte = 0
                        val size = nameBytes.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed.toInt(), seed, size.toShort(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-2013912985, method)
                    }
                    (method as Method).invoke(null, lengthSeed, base) as Int
                } catch (e: Throwable) {
                    // Reflection wraps errors in InvocationTargetException. Rethrowing the cause
                    // lets the called method's own exception reach the caller.
                    throw e.cause ?: e
                }
                // A length of -1 switches to deriving the length from byteTable, or from
                // shortTable when byteTable is null.
                val fromTable = total == -1
                if (fromTable) {
                    // Copies byteTable one byte at a time, passing each byte through a cached
                    // one-int reflective method.
                    var table: ByteArray? = byteTable
                    if (table != null) {
                        val size = table.size
                        val copy = ByteArray(size)
                        var position = 0
                        while (position < size) {
                            val value = table[position]
                            val decoded = try {
                                var method: Any? = ReflectionCache.methods.get(26780931)
                                if (method == null) {
                                    val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                    val seed: Byte = 0
                                    val part: Byte = seed
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(seed.toInt(), part, (part + 3).toByte().toShort(), name)
                                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(26780931, method)
                                }
                                (method as Method).invoke(null, value.toInt()) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            copy[position] = decoded
                            position++
                        }
                        table = copy
                    }
                    if (table != null) {
                        val source = byteTable
                        // The index into byteTable comes from the same cached two-int method,
                        // applied to offset and tableOffset.
                        val tableIndex = try {
                            var method: Any? = ReflectionCache.methods.get(-2013912985)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                                val seed: Byte = 0
                                val size = nameBytes.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(seed.toInt(), seed, size.toShort(), name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-2013912985, method)
                            }
                            (method as Method).invoke(null, offset, tableOffset) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The length is the table byte and baseKey, each xored with the same fixed
                        // mask, added and truncated to a byte. The result can therefore be
                        // negative.
                        total = ((source!![tableIndex].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                            (baseKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                    } else {
                        total = ((shortTable!![(tableOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong()
                            xor 0x264559edf55e2f5eL).toInt().toShort() +
                            (baseKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                    }
                }
                // A length of zero or below skips decoding, which leaves the builder empty.
                if (total > 0) {
                    // The start index is tableOffset unmasked, plus offset, plus the length minus
                    // 2. Table mode adds one more.
                    val start = (tableOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + (offset + total - 2)
                    state.index = (if (fromTable) 1 else 0) + start
                    val appendKeyValue = appendKey
                    // The first character comes from a cached four-argument reflective call. That
                    // call receives the state, key, appendKey and the builder, and returns the
                    // builder. state.current is then appended to it.
                    val appended = try {
                        var method: Any? = ReflectionCache.methods.get(-225920088)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val seed: Byte = 0
                            val part: Byte = seed
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed.toInt(), part, part.toShort(), name)
                            method = cls.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                            ReflectionCache.methods.put(-225920088, method)
                        }
                        (method as Method).invoke(null, state, key, appendKeyValue, builder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (appended as StringBuilder).append(state.current)
                    state.previous = state.current
                    val source = byteTable
                    val decodedTable: ByteArray?
                    if (source != null) {
                        val size = source.size
                        decodedTable = ByteArray(size)
                        var position = 0
                        while (position < size) {
                            val i9 = decodeCounter + 99
                            decodeState = i9 % 128
                            decodedTable[position] = (source[position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                            position++
                        }
                    } else {
                        decodedTable = source
                    }
                    // useByteTable is true exactly when byteTable is non-null. In that case every
                    // later character comes from byteTable, and otherwise from shortTable.
                    val useByteTable = decodedTable != null
                    state.count = 1
                    // Produces the remaining characters, total minus 1 of them, while the index
                    // walks downward.
                    while (state.count < total) {
                        if (useByteTable) {
                            val i8 = decodeState + 53
                            decodeCounter = i8 % 128
                            if (i8 % 2 != 0) {
                                val table = byteTable
                                val index = state.index
                                state.index = index % 1
                                val value = (table!![index].toLong() or 0x264559edf55e2f5eL).toInt().toByte()
                                state.current = (state.previous.code /
                                    ((value.toInt() ushr shift.toInt()).toByte().toInt() xor mask.toInt())).toChar()
                            } else {
                                // Each entry is unmasked, added to shift, truncated, xored with
                                // mask and then added to the previous character code. For example,
                                // a previous 'A' with a term of 1 gives 'B'.
                                state.current = ((((byteTable!![state.index--].toLong() xor 0x264559edf55e2f5eL)
                                    .toInt().toByte() + shift).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                            }
                        } else {
                            state.current = ((((shortTable!![state.index--].toLong() xor 0x264559edf55e2f5eL)
                                .toInt().toShort() + shift).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.count++
                    }
                }
                out[0] = builder.toString()
            }

            // Builds a reflective method name from nameBytes into out[0]
            private fun decodeName(seed: Int, offset: Byte, lengthKey: Short, out: Array<Any?>) {
                // Builds a method name of seed times 3 plus 1 bytes. With seed 0 the length is 1,
                // so the loop returns after writing the first byte and nameBytes is never read.
                val source: ByteArray? = nameBytes
                val length = seed * 3 + 1
                var value = 110 - lengthKey * 2
                var index = 4 - offset * 3
                val result = ByteArray(length)
                val last = length - 1
                var position: Int
                if (source == null) {
                    position = 0
                    value = last + index
                    index++
                } else {
                    position = 0
                }
                // Each later byte adds the next source byte to a running value, and it is
                // truncated when stored. The name is read as ISO_8859_1, so each byte maps to one
                // char.
                while (true) {
                    result[position] = value.toByte()
                    if (position == last) {
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    val next = source!![index]
                    position++
                    value += next
                    index++
                }
            }
        }
    }

    /**
     * Holds the key fields and flow counters shared by every screen. The init block below sets the
     * keys before any decoding can use them.
     */
    companion object {
        private var intKey: Int = 0

        @JvmField
        val DEFAULT_VALUE: Int = 0

        private var charKey: Char = '\u0000'
        private var longKey: Long = 0L
        private val keyBytes: ByteArray = byteArrayOf()
        private const val KEY_SEED: Int = 219
        private var decodeCounter: Int = 0
        private var decodeState: Int = 1

        // Branch counters
        private var flowState: Int = 0
        private var flowCounter: Int = 1

        init {
            // initKeys runs while the companion is initialized, so the key fields are set before
            // the first decodeString call.
            initKeys()
            val i = flowCounter + 37
            flowState = i % 128
            if (i % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        }

        @JvmStatic
        fun initKeys() {
            // decodeString xors each of these keys with a fixed mask before mixing it into each
            // output character. @JvmStatic lets them also be set from static Java call sites.
            longKey = 9091969481185780490L
            intKey = -1251842029
            charKey = '\u630a'
        }

        // Decodes an obfuscated string into out[0]
        private fun decodeString(
            seedChars: CharArray,
            shift: Int,
            data: CharArray,
            mask: Char,
            keyChars: CharArray,
            out: Array<Any?>
        ) {
            // Works on copies so that the caller's arrays are never modified. It requires keyChars
            // to have at least 1 entry and seedChars at least 3, or indexing throws.
            val state = CharDecodeState()
            val keys = CharArray(keyChars.size)
            val seeds = CharArray(seedChars.size)
            System.arraycopy(keyChars, 0, keys, 0, keys.size)
            System.arraycopy(seedChars, 0, seeds, 0, seeds.size)
            keys[0] = (keys[0].code xor mask.code).toChar()
            seeds[2] = (seeds[2].code + shift.toChar().code).toChar()
            val length = data.size
            val result = CharArray(length)
            state.index = 0
            // For each position, two cached reflective methods derive the indices first and second
            // from the state. A third call then updates the state from a key product and a seed
            // char.
            while (state.index < length) {
                val i1 = decodeState + 27
                decodeCounter = i1 % 128
                val first = try {
                    var method: Any? = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val seed: Byte = 0
                        val part: Byte = seed
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(seed.toInt(), part.toShort(), part.toShort(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    var method: Any? = ReflectionCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The index modulo 4 picks the key. So keys must hold at least as many entries as
                // that index reaches, up to four.
                val product = keys[state.index % 4].code * 32718
                val seedChar = seeds[first]
                try {
                    var method: Any? = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, product, seedChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val product2 = keys[second].code * 32718
                val seedChar2 = seeds[first]
                val mixed = try {
                    var method: Any? = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        // KEY_SEED and 5 equals 1, so seed is 1 and part is 0. The call to
                        // decodeBytes therefore builds a one-byte name.
                        val seed = (KEY_SEED and 5).toByte()
                        val part = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(seed.toInt(), part.toShort(), part.toShort(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, product2, seedChar2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mixed char replaces seeds[second], and keys[second] takes the value from the
                // state. Later positions therefore depend on earlier ones.
                seeds[second] = mixed
                keys[second] = state.value
                // Each output char is the data char xored with keys[second] and with the three
                // unmasked key fields. The result is truncated to 16 bits.
                result[state.index] = (data[state.index].code.toLong()
                    xor keys[second].code.toLong()
                    xor (longKey xor 0x7e2d2a1262c5630aL)
                    xor (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                    xor (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
                val i3 = decodeState + 67
                decodeCounter = i3 % 128
            }
            out[0] = String(result)
        }

        // Builds a reflective method name from keyBytes into out[0]
        private fun decodeBytes(seed: Int, offset: Short, lengthKey: Short, out: Array<Any?>) {
            // Builds a name of 1 minus 4 times lengthKey bytes. A lengthKey of 0 gives one byte,
            // and a positive lengthKey gives a negative size, which throws.
            var index = 4 - offset * 2
            val source: ByteArray? = keyBytes
            var value = seed * 7 + 114
            val length = 1 - lengthKey * 4
            val result = ByteArray(length)
            var position: Int
            if (source == null) {
                position = 0
                value = index + length
                index++
            } else {
                position = 0
            }
            // Writes the running value and then stops once length bytes are filled. Any later byte
            // adds the next keyBytes entry, starting at index.
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val b = source!![index]
                position = next
                value += b
                index++
            }
        }
    }
}
