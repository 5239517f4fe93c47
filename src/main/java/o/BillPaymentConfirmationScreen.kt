/*
 * Shows a bill payment confirmation page in a WebView inside a scaffold with a closable top bar,
 * and turns the screen's effects into results for its caller. Content reads the URL and headers
 * from the BillPaymentViewModel state. It builds a web state and a PaymentWebViewClient keyed on
 * the URL, and passes topBar and body to ScreenScaffold as composable lambdas. The close icon and
 * the back handler both send Result.Closed, page events and finished loads flow back through
 * onEvent, and handleEffect maps Finished and Aborted effects to results through onResult. The
 * companion rebuilds trace labels at run time from keyed tables, finding helper methods by
 * reflection and caching them in DecodeRuntime.methodCache.
 */
package o

import app.BackPressHandler
import android.webkit.WebView
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.enrollment.model.SalaryPortingCarrierModel
import ro.fenbeto.pay.R
import app.EventScreen

/**
 * Every type argument but the effect is Any?, so the view model and its state are cast to their
 * concrete types where Content reads them.
 */
class BillPaymentConfirmationScreen: EventScreen<Any?, Any?, BillPaymentContract.Effect, Any?>() {

    /**
     * Calls super first, then maps just two effects to results: Finished passes its carrier into
     * CarrierSelected, and Aborted becomes Cancelled; any other effect is handled by super alone.
     */
    override suspend fun handleEffect(effect: BillPaymentContract.Effect) {
        super.handleEffect(effect)
        if (effect is BillPaymentContract.Effect.Finished) {
            val carrier: SalaryPortingCarrierModel = effect.carrier
            onResult.invoke(BillPaymentContract.Effect.Result.CarrierSelected(carrier))
        } else if (effect is BillPaymentContract.Effect.Aborted) {
            onResult.invoke(BillPaymentContract.Effect.Result.Cancelled)
        }
    }

    /**
     * Renders the screen as a restartable group; dirty records whether this screen instance
     * changed, and the scope registered at the end lets recomposition call Content again on its
     * own.
     */
    override fun Content(composer: Composer, changed: Int) {
        val composer1 = composer.startRestartGroup(-1112873746)
        var dirty = changed
        // The bits under mask 14 hold the state of the screen parameter; when the caller gave
        // none, composer.changed(this) decides, writing 4 for changed or 2 for unchanged. Example:
        // changed 0 with the same screen yields dirty 2.
        if ((changed and 14) == 0) {
            dirty = (if (composer1.changed(this)) 4 else 2) or changed
        }
        // Skips only when the screen is reported unchanged (2), bits 1 and 8 are clear and the
        // composer allows skipping; dirty 2 skips, while dirty 4 or 3 does not, since 3 and 11 is
        // 3.
        if ((dirty and 11) == 2 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The trace label is rebuilt by decode on every traced composition; intern returns
                // one canonical instance for equal strings.
                traceEventStart(-1112873746, dirty, -1, decode(226857648, 0, -1312524659, 0, -41).intern())
            }
            // The casts throw ClassCastException if the view model or its state value is of
            // another type.
            val state = (viewModel as BillPaymentViewModel).state.value as BillPaymentState
            val webState: WebContentState = WebViewComposables.rememberState(state.url, state.headers, composer1)
            val url: String = state.url
            composer1.startReplaceableGroup(-638550861)
            val urlChanged: Boolean = composer1.changed(url)
            // A new PaymentWebViewClient is built when the URL changes or nothing is remembered
            // yet, so each URL gets its own client while recompositions with the same URL reuse
            // the existing one.
            var client = composer1.rememberedValue()
            if (urlChanged || client === Composer.Empty) {
                client = PaymentWebViewClient()
                composer1.updateRememberedValue(client)
            }
            val webViewClient = client as PaymentWebViewClient
            composer1.endReplaceableGroup()
            composer1.startReplaceableGroup(-638550502)
            // True only when dirty says the screen instance changed (value 4), which forces the
            // close callback to be rebuilt for the new instance.
            val screenChanged = (dirty and 14) == 4
            var onClose = composer1.rememberedValue()
            if (screenChanged || onClose === Composer.Empty) {
                // Closing goes through EventScreen.dispatch with this screen and its identity
                // hash, then invokes the returned function with Result.Closed; topBar builds the
                // same callback.
                onClose = {
                    val screen = this
                    (EventScreen.dispatch(arrayOf<Any?>(screen), 1598841046, -1598841035,
                        System.identityHashCode(screen)) as Function1<Any?, Unit>)
                        .invoke(BillPaymentContract.Effect.Result.Closed)
                }
                composer1.updateRememberedValue(onClose)
            }
            composer1.endReplaceableGroup()
            // The back handler gets the same remembered onClose, so pressing back ends in the same
            // Result.Closed as the close icon.
            BackPressHandler.register(false, onClose as Function0<Unit>, composer1, 0, 1)
            // The keys given to ComposableLambdas.create match the trace keys inside topBar and
            // body; webState and webViewClient are captured, so body uses the instances remembered
            // in this composition.
            ScreenScaffold.render(
                null, null,
                ComposableLambdas.create(composer1, 625683017, { topComposer: Composer, topChanged: Int ->
                    topBar(topComposer, topChanged)
                }) as Function2<Composer, Int, Unit>,
                null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                ComposableLambdas.create(composer1, -1478003472, { padding: InnerPadding, bodyComposer: Composer, bodyChanged: Int ->
                    body(padding, bodyComposer, bodyChanged, webState, webViewClient)
                }) as Function3<InnerPadding, Composer, Int, Unit>,
                composer1, 384, 12582912, 131067
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // When endRestartGroup returns a scope, it is told to re-run Content with bit 1 added to
        // the original changed flags, the force bit that the skip test above checks.
        composer1.endRestartGroup()?.updateScope { updatedComposer, _ ->
            Content(updatedComposer, ChangedFlags.update(changed or 1))
        }
    }

    /**
     * Draws the title resource, a close icon and a background taken from the theme colours; the
     * close action is remembered per screen instance in the same way as in Content.
     */
    private fun topBar(composer: Composer, changed: Int) {
        // Skips only when the caller reports nothing changed and the force bit is clear.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(625683017, changed, -1, decodeBlocks(intArrayOf(), 134).intern())
        }
        composer.startReplaceableGroup(877304351)
        // The key here is composer.changed(this) itself, since topBar receives no dirty bits for
        // the screen from its caller.
        val screenChanged: Boolean = composer.changed(this)
        var onClose = composer.rememberedValue()
        if (screenChanged || onClose === Composer.Empty) {
            onClose = {
                val screen = this
                (EventScreen.dispatch(arrayOf<Any?>(screen), 1598841046, -1598841035,
                    System.identityHashCode(screen)) as Function1<Any?, Unit>)
                    .invoke(BillPaymentContract.Effect.Result.Closed)
            }
            composer.updateRememberedValue(onClose)
        }
        composer.endReplaceableGroup()
        // The close icon callback is the remembered onClose, so tapping it dispatches
        // Result.Closed.
        AppTopBar.render(
            R.string.pago_confirm_bill_payment_title, null, 0.0f, onClose as Function0<Unit>,
            TopBarStyle.standard, R.drawable.ic_close, 0L,
            ColorValues.of(AppTheme.colors(ThemeMode.primary, composer, ThemeMode.secondary).background),
            0L, 0L, 0, 0, composer, 24576, 0, 3910
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Lays out a Column that fills the space and holds one web view; every group and node opened
     * here must be closed in reverse order at the end.
     */
    private fun body(
        padding: InnerPadding,
        composer: Composer,
        changed: Int,
        webState: WebContentState,
        client: PaymentWebViewClient
    ) {
        // Skips only when the changed bits under mask 81 equal 16 and the composer allows
        // skipping; the force bit 1 is inside the mask, so a forced call never skips.
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(-1478003472, changed, -1, decodePairs(87, 134, charArrayOf()).intern())
        }
        val columnModifier = SizeModifiers.fill(UiModifier)
        val alignment = ContentAlignment.horizontal
        composer.startReplaceableGroup(-483455358)
        val measurePolicy = ColumnLayout.measurePolicy(VerticalArrangement.top, alignment, composer, 48)
        composer.startReplaceableGroup(-1323940314)
        // The composite key hash is written to the node only on insert or when it differs from the
        // remembered value, which avoids repeating the update on every recomposition.
        val compositeKeyHash = ComposeNodes.compositeKeyHash(composer)
        val localMap = composer.currentCompositionLocalMap
        val factory = UiNode.factory
        val content = NodeContent.materialize(columnModifier)
        // Emitting a UI node needs an Applier; otherwise ComposeNodes.invalidApplier is called
        // before any node is created.
        if (composer.applier !is Applier<*>) {
            ComposeNodes.invalidApplier()
        }
        composer.startReusableNode()
        // A node is created on first composition; later compositions reuse the existing node and
        // only refresh its properties below.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val updater: Composer = NodeUpdater.of(composer)
        // NodeUpdater.set receives each new value together with the setter that applies it to the
        // node.
        NodeUpdater.set(updater, measurePolicy, UiNode.setMeasurePolicy)
        NodeUpdater.set(updater, localMap, UiNode.setLocalMap)
        val setCompositeKeyHash = UiNode.setCompositeKeyHash
        if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
            updater.updateRememberedValue(compositeKeyHash)
            updater.apply(compositeKeyHash, setCompositeKeyHash)
        }
        // Materializes the column modifier into the node before its children are composed.
        content.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val webViewModifier = SizeModifiers.fill(UiModifier)
        // Enables JavaScript on the created WebView; this lambda is not remembered, so each
        // composition of body passes a new instance.
        val onCreated: (WebView) -> Unit = { view ->
            view.settings.javaScriptEnabled = true
        }
        composer.startReplaceableGroup(1748504367)
        val screenChanged: Boolean = composer.changed(this)
        // Page events are forwarded to onEvent wrapped in PageEvent; the lambda is rebuilt only
        // when the screen instance changes.
        var onPageEvent = composer.rememberedValue()
        if (screenChanged || onPageEvent === Composer.Empty) {
            onPageEvent = { event: WebPageEvent ->
                onEvent.invoke(BillPaymentContract.Event.PageEvent(event))
            }
            composer.updateRememberedValue(onPageEvent)
        }
        composer.endReplaceableGroup()
        // Passes the web state, a filling modifier, the creation hook, the page event callback and
        // the client remembered in Content, together with the composer and flag values, to
        // WebViewComposables.dispatch.
        WebViewComposables.dispatch(
            arrayOf<Any?>(webState, webViewModifier, false, null, onCreated, null, onPageEvent, client, null,
                composer, 25008, 296), 1763523141, -1763523141, 25008
        )
        // Closes, in reverse order, the content group, the node and the two layout groups opened
        // at the start of body; the composer needs every end to match its start.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Inner, so it can reach the screen's onEvent; Content builds one per URL.
     */
    inner class PaymentWebViewClient constructor() : BaseWebViewClient() {
        public override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Reports each finished load after the base client has handled it; a null URL is sent
            // as an empty string, so PageFinished never carries null.
            onEvent.invoke(BillPaymentContract.Event.PageFinished(url ?: ""))
        }
    }

    companion object {
        /**
         * XORed with table entries and keys before use; after toInt, toShort or toByte, only its
         * low 32, 16 or 8 bits take effect.
         */
        private const val MASK = 0x264559edf55e2f5eL

        /**
         * Read by decode only when the byte table gives no mapped array; the !! makes that path
         * throw if this is null.
         */
        private val shortTable: ShortArray? = null
        /**
         * Its size is the seed for the name of the method that yields the first char in decode,
         * and methodName reads its entries as steps.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        /**
         * XORed with MASK to give the base index into the tables, and passed raw to the reflective
         * index lookup.
         */
        private val tableOffsetKey: Int = -1150966227
        /**
         * Passed raw with lengthSeed to the length lookup, and XORed with MASK when the length is
         * read from a table.
         */
        private val lengthKey: Int = -178376842
        /**
         * Handed to the reflective call in decode that produces the first char.
         */
        private val charKey: Int = 119816860
        /**
         * Source of the length entry and of each later char in decode; every entry is XORed with
         * MASK before use.
         */
        private val byteTable: ByteArray? = byteArrayOf()

        /**
         * Read by blockName as successive steps when it builds a method name.
         */
        private val blockNameBytes: ByteArray? = byteArrayOf()
        /**
         * Mapped entry by entry to form the schedule in decodeBlocks, which needs at least 18
         * entries because schedule[16] and schedule[17] are read.
         */
        private val blockKeys: IntArray? = intArrayOf()

        /**
         * Read by pairName as successive steps when it builds a method name.
         */
        private val pairNameBytes: ByteArray? = byteArrayOf()
        /**
         * Mapped char by char into the grid used by decodePairs, in which a cell's index is row *
         * width + column.
         */
        private val pairAlphabet: CharArray? = charArrayOf()
        /**
         * Mapped through the same cached call as the alphabet to give the grid width.
         */
        private val pairKey: Char = '\u54b3'

        // Rebuilds an obfuscated string from the byte or short table, one char relative to the previous one.
        private fun decode(key: Int, mask: Byte, offset: Int, delta: Short, lengthSeed: Int): String {
            // state carries index, current, previous and count between this method and the
            // reflective helpers it calls.
            val state = StringDecodeState()
            val builder = StringBuilder()
            // The length comes from a reflective method found once and cached under its key; a
            // result of -1 means the length must be read from the table instead.
            var length: Int = try {
                var method = DecodeRuntime.methodCache.get(-2013912985)
                if (method == null) {
                    val type = DecodeRuntime.loadClass('\u3a43', 1518, 41) as Class<*>
                    method = type.getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType)
                    DecodeRuntime.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, lengthSeed, lengthKey) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps a thrown exception in InvocationTargetException; rethrowing
                // its cause surfaces the helper's own exception, and each reflective call below
                // repeats this pattern.
                throw e.cause ?: e
            }
            // Reading the length from the table also shifts the start index up by 1 later.
            val fromTable = length == -1
            if (fromTable) {
                val bytes = byteTable
                val mapped: ByteArray?
                if (bytes != null) {
                    mapped = ByteArray(bytes.size)
                    // Maps every byte through a reflective single-argument call; only whether the
                    // result is null is checked afterwards, and its contents are not read.
                    for (index in bytes.indices) {
                        mapped[index] = try {
                            var method = DecodeRuntime.methodCache.get(26780931)
                            if (method == null) {
                                val type = DecodeRuntime.loadClass('\u0000', 2057, 20) as Class<*>
                                method = type.getMethod(methodName(0, 0, 1), Int::class.javaPrimitiveType)
                                DecodeRuntime.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, bytes[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                } else {
                    mapped = bytes
                }
                // With no mapped bytes, the length is read from shortTable at the base index plus
                // offset and summed with the XORed lengthKey as a short, so it can wrap to a
                // negative value and end decoding.
                if (mapped == null) {
                    length = ((shortTable!![(tableOffsetKey.toLong() xor MASK).toInt() + offset].toLong() xor MASK)
                        .toInt().toShort() + (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                } else {
                    val table = byteTable
                    // The byte index is computed by reflection from offset and tableOffsetKey; the
                    // entry plus the XORed lengthKey is cut to a byte, so the length lies in
                    // -128..127.
                    val index: Int = try {
                        var method = DecodeRuntime.methodCache.get(-2013912985)
                        if (method == null) {
                            val type = DecodeRuntime.loadClass('\u3a43', 1518, 41) as Class<*>
                            method = type.getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                            DecodeRuntime.methodCache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, offset, tableOffsetKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((table!![index].toLong() xor MASK).toInt().toByte() + (lengthKey.toLong() xor MASK)
                        .toInt()).toByte().toInt()
                }
            }
            // A zero or negative length returns an empty string before anything further is read.
            if (length <= 0) {
                return builder.toString()
            }
            // Chars are read backwards, starting at base + offset + length - 2, plus 1 when the
            // length came from the table. Example: base 10, offset 3 and length 5 from the table
            // give 1 + 10 + 6 = 17.
            state.index = (if (fromTable) 1 else 0) + (tableOffsetKey.toLong() xor MASK).toInt() + (offset + length - 2)
            // The first char comes from a reflective call that receives state, key, charKey and
            // builder; its result is cast to StringBuilder and gets state.current appended.
            val prefix: Any? = try {
                var method = DecodeRuntime.methodCache.get(-225920088)
                if (method == null) {
                    val type = DecodeRuntime.loadClass('\u0000', 2057, 20) as Class<*>
                    method = type.getMethod(methodName(0, 0, nameBytes!!.size.toByte().toShort()), Any::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                    DecodeRuntime.methodCache.put(-225920088, method)
                }
                (method as Method).invoke(null, state, key, charKey, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (prefix as StringBuilder).append(state.current)
            // Each later char is built from the one before, so previous must be set before the
            // loop.
            state.previous = state.current
            val bytes = byteTable
            val xored: ByteArray?
            if (bytes != null) {
                xored = ByteArray(bytes.size)
                for (index in bytes.indices) {
                    xored[index] = (bytes[index].toLong() xor MASK).toInt().toByte()
                }
            } else {
                xored = bytes
            }
            // The choice between the byte and short tables rests only on whether byteTable is
            // null; the XORed copy itself is not read afterwards.
            val useBytes = xored != null
            // count starts at 1 because the first char is already appended, so the loop adds
            // length - 1 more.
            state.count = 1
            while (state.count < length) {
                if (useBytes) {
                    // Each step is the table entry XOR MASK, plus delta, cut to a byte, XOR mask,
                    // then added to the previous char code. Example: a step value of 3 after 'a'
                    // (97) gives 'd' (100).
                    state.current = ((((byteTable!![state.index--].toLong() xor MASK).toInt().toByte() + delta).toByte()
                        .toInt() xor mask.toInt()) + state.previous.code).toChar()
                } else {
                    // The same step as above, read from shortTable and cut to a short instead of a
                    // byte.
                    state.current = ((((shortTable!![state.index--].toLong() xor MASK).toInt().toShort() + delta)
                        .toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.count++
            }
            return builder.toString()
        }

        /**
         * Builds a name of size * 2 + 1 single-byte chars that starts at seed * 2 + 102,
         * subtracting the next nameBytes entry for each later char; with size 0 it returns after
         * one char without reading nameBytes.
         */
        private fun methodName(start: Short, size: Int, seed: Short): String {
            var index = 4 - start * 4
            var value = seed * 2 + 102
            var position = -1
            val length = size * 2 + 1
            val source = nameBytes
            val result = ByteArray(length)
            val last = length - 1
            if (source == null) {
                value += -last
                index++
            }
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                value += -source!![index]
                index++
            }
        }

        // Decodes pairs of ints as 16-round blocks with the key schedule built from blockKeys.
        private fun decodeBlocks(data: IntArray, length: Int): String {
            // Each pair of ints forms one block that yields four chars, so output holds data.size
            // * 2 chars and only the first length of them are returned.
            val state = BlockDecodeState()
            val chars = CharArray(4)
            val output = CharArray(data.size * 2)
            // Maps each blockKeys entry through a reflective call, but only the size of this copy
            // is used, to size the schedule; the !! throws if blockKeys is null.
            val keys = blockKeys
            val copied: IntArray?
            if (keys != null) {
                copied = IntArray(keys.size)
                for (index in keys.indices) {
                    copied[index] = try {
                        var method = DecodeRuntime.methodCache.get(-1907295932)
                        if (method == null) {
                            val type = DecodeRuntime.loadClass('\u7705', 867, 40) as Class<*>
                            method = type.getMethod(blockName(0, 0, -1), Int::class.javaPrimitiveType)
                            DecodeRuntime.methodCache.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, keys[index]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                copied = keys
            }
            val schedule = IntArray(copied!!.size)
            // The same mapping is applied again, and this result is what gets copied into schedule
            // for the rounds.
            var roundKeys = blockKeys
            if (roundKeys != null) {
                val mapped = IntArray(roundKeys.size)
                for (index in roundKeys.indices) {
                    mapped[index] = try {
                        var method = DecodeRuntime.methodCache.get(-1907295932)
                        if (method == null) {
                            val type = DecodeRuntime.loadClass('\u7705', 867, 40) as Class<*>
                            method = type.getMethod(blockName(0, 0, -1), Int::class.javaPrimitiveType)
                            DecodeRuntime.methodCache.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, roundKeys[index]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                roundKeys = mapped
            }
            System.arraycopy(roundKeys, 0, schedule, 0, schedule.size)
            state.position = 0
            // The loop reads data[position + 1], so data must have an even size; no statement in
            // its body changes state.position, so progress depends on the reflective call at its
            // end, which receives state.
            while (state.position < data.size) {
                // Splits each int into its high and low 16-bit chars and rebuilds it: 0x00410042
                // gives 0x0041 and 0x0042, and left becomes 0x00410042 again.
                chars[0] = (data[state.position] shr 16).toChar()
                chars[1] = data[state.position].toChar()
                chars[2] = (data[state.position + 1] shr 16).toChar()
                chars[3] = data[state.position + 1].toChar()
                state.left = (chars[0].code shl 16) + chars[1].code
                state.right = (chars[2].code shl 16) + chars[3].code
                // reverse is called on the schedule before the rounds and again after them, so
                // each block's rounds sit between a pair of calls.
                BlockDecodeState.reverse(schedule)
                // Feistel-style rounds: left is XORed with one schedule entry and passed through
                // mix, a reflective call turns that into the new right half, and the old right
                // half becomes left.
                for (round in 0 until 16) {
                    state.left = state.left xor schedule[round]
                    val mixed = BlockDecodeState.mix(state.left)
                    val next: Int = try {
                        var method = DecodeRuntime.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (DecodeRuntime.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java)
                            DecodeRuntime.methodCache.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the swap from the last round, then XORs the halves with schedule[16] and
                // schedule[17].
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor schedule[16]
                state.left = state.left xor schedule[17]
                // Each half is split back into two 16-bit chars, high half first.
                chars[0] = (state.left ushr 16).toChar()
                chars[1] = state.left.toChar()
                chars[2] = (state.right ushr 16).toChar()
                chars[3] = state.right.toChar()
                BlockDecodeState.reverse(schedule)
                // The block at data position p fills output[2p] to output[2p + 3]; for p = 2 that
                // is output[4..7].
                output[state.position * 2] = chars[0]
                output[state.position * 2 + 1] = chars[1]
                output[state.position * 2 + 2] = chars[2]
                output[state.position * 2 + 3] = chars[3]
                try {
                    var method = DecodeRuntime.methodCache.get(1839068945)
                    if (method == null) {
                        method = (DecodeRuntime.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DecodeRuntime.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A length above data.size * 2 throws, while a smaller one drops the trailing chars.
            return String(output, 0, length)
        }

        /**
         * Builds a name of 1 - start * 3 single-byte chars starting at 103 - shift * 3, adding the
         * next blockNameBytes entry from index offset + 5 on; with start 0 it returns one char
         * without reading the array.
         */
        private fun blockName(start: Byte, shift: Short, offset: Int): String {
            val size = 1 - start * 3
            var value = 103 - shift * 3
            val source = blockNameBytes
            var index = offset + 4
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            if (source == null) {
                value += last
            }
            while (true) {
                index++
                result[position] = value.toByte()
                if (position == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                position++
                value += source!![index]
            }
        }

        // Decodes char pairs through a grid of pairAlphabet whose width is derived from pairKey.
        private fun decodePairs(mask: Byte, length: Int, data: CharArray): String {
            // Input is decoded two chars at a time through a grid; an odd length leaves the last
            // char to be shifted down by mask alone.
            var size = length
            val state = PairDecodeState()
            val alphabet = pairAlphabet
            val table: CharArray?
            if (alphabet != null) {
                table = CharArray(alphabet.size)
                for (index in alphabet.indices) {
                    table[index] = try {
                        var method = DecodeRuntime.methodCache.get(592732776)
                        if (method == null) {
                            val type = DecodeRuntime.loadClass('\ud32b', 419, 37) as Class<*>
                            method = type.getMethod(pairName(-1, 0, 0), Int::class.javaPrimitiveType)
                            DecodeRuntime.methodCache.put(592732776, method)
                        }
                        (method as Method).invoke(null, alphabet[index].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                table = alphabet
            }
            // width is the length of a grid row, taken from pairKey through the same cached call.
            val width: Char = try {
                var method = DecodeRuntime.methodCache.get(592732776)
                if (method == null) {
                    val type = DecodeRuntime.loadClass('\ud32b', 419, 37) as Class<*>
                    method = type.getMethod(pairName(-1, 0, 0), Int::class.javaPrimitiveType)
                    DecodeRuntime.methodCache.put(592732776, method)
                }
                (method as Method).invoke(null, pairKey.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(size)
            // Example: length 5 turns data[4] into data[4] - mask here and leaves 4 chars for the
            // pairs at positions 0 and 2.
            if (size % 2 != 0) {
                size--
                result[size] = (data[size].code - mask).toChar()
            }
            // With fewer than two chars left, the pair loop is skipped and only the final XOR
            // applies.
            if (size > 1) {
                state.position = 0
                while (state.position < size) {
                    state.first = data[state.position]
                    state.second = data[state.position + 1]
                    // A pair of equal chars is not looked up in the grid; both chars are shifted
                    // down by mask.
                    if (state.first == state.second) {
                        result[state.position] = (state.first.code - mask).toChar()
                        result[state.position + 1] = (state.second.code - mask).toChar()
                    } else {
                        // The branches below read firstRow, secondRow, firstColumn and
                        // secondColumn from state, which this method does not set; only the
                        // reflective calls, which receive state and width, can supply them.
                        val column: Int = try {
                            var method = DecodeRuntime.methodCache.get(-40273166)
                            if (method == null) {
                                val type = DecodeRuntime.loadClass('\ue776', 1352, 16) as Class<*>
                                method = type.getMethod(pairName(-1, 0, 0 or 0x35), Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java)
                                DecodeRuntime.methodCache.put(-40273166, method)
                            }
                            (method as Method).invoke(null, state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the result matches the second char's column, the first cell index
                        // comes from another reflective call and the second stays at secondRow *
                        // width + secondColumn.
                        if (column == state.secondColumn) {
                            val first: Int = try {
                                var method = DecodeRuntime.methodCache.get(2034981593)
                                if (method == null) {
                                    val type = DecodeRuntime.loadClass('\u0000', 147, 14) as Class<*>
                                    method = type.getMethod(pairName(-1, 0, 0 or 0x33), Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java)
                                    DecodeRuntime.methodCache.put(2034981593, method)
                                }
                                (method as Method).invoke(null, state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val second = state.secondRow * width.code + state.secondColumn
                            result[state.position] = table!![first]
                            result[state.position + 1] = table[second]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns move one step left, wrapping, so with width
                            // 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            // A cell index is row * width + column, so row 2, column 4 and width 5
                            // give 14.
                            val first = state.firstRow * width.code + state.firstColumn
                            val second = state.secondRow * width.code + state.secondColumn
                            result[state.position] = table!![first]
                            result[state.position + 1] = table[second]
                        } else {
                            // Different row and column: each char takes the other's column in its
                            // own row, the opposite corners of the rectangle the pair spans.
                            val first = state.firstRow * width.code + state.secondColumn
                            val second = state.secondRow * width.code + state.firstColumn
                            result[state.position] = table!![first]
                            result[state.position + 1] = table[second]
                        }
                    }
                    state.position += 2
                }
            }
            // Every char, including those shifted by mask and an odd last one, is XORed with
            // 0x359a before the string is built.
            for (index in result.indices) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            return String(result)
        }

        /**
         * Builds a name of 1 - shift * 3 single-byte chars starting at 118 - offset; with shift 0
         * it writes one char without reading pairNameBytes, and longer names add entries from
         * index start + 5 on.
         */
        private fun pairName(start: Byte, shift: Short, offset: Int): String {
            val size = 1 - shift * 3
            var value = 118 - offset
            val source = pairNameBytes
            var index = start + 4
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            if (source == null) {
                value += last
            }
            while (true) {
                result[position] = value.toByte()
                index++
                if (position == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                value += source!![index]
                position++
            }
        }
    }
}
