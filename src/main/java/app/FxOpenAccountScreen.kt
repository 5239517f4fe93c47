/*
 * Renders and drives an account-opening screen for currency exchange, and turns its contract
 * events into result output or navigation to a quote. Content builds a scaffold whose top bar,
 * body and bottom bar are lambda classes that each hold the screen. The body shows the view
 * model's terms document through showDocumentSection when it is non-empty, and documentSection
 * then reaches renderDocument through dispatch to host a document view. The bottom bar remembers
 * two boolean states, accepted and preChecked, and shows either a summary confirmation or a
 * checkbox with a confirm button whose style follows accepted. The submitted flag, set by
 * markSubmitted and read by wasSubmitted, lets the bottom bar pre-check its box while it is
 * visible.
 */
package app

import o.align
import o.ButtonStyle
import o.Texts
import o.StateFactory
import o.MutableValue
import android.content.Context
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda
import ro.fenbeto.fx.usecases.FxGetNegotiatedQuoteArgs
import ro.fenbeto.pay.R
import java.lang.reflect.Method

// Looks up a cached reflective helper, creating it on first use, and calls it statically.
// Failures are rethrown as their cause when there is one.
private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
    // The cache is keyed by the int alone, so every call site that passes the same key shares
    // whichever Method was stored first. The lookup lambda runs only when the cache has no entry
    // for that key.
    try {
        var method = ReflectionCache.methodCache.get(key)
        if (method == null) {
            method = lookup()
            ReflectionCache.methodCache.put(key, method)
        }
        // Passing null as the receiver means each looked-up Method must be static. The varargs are
        // spread, so primitive arguments arrive boxed and reflection unboxes them to match the
        // method's parameter types.
        return (method as Method).invoke(null, *args)
    } catch (error: Throwable) {
        // An exception raised inside the invoked method arrives wrapped in
        // InvocationTargetException, so callers see its cause rather than the wrapper. A throwable
        // with no cause, such as one raised by the lookup itself, propagates unchanged.
        throw error.cause ?: error
    }
}

/**
 * The screen's only own state is the submitted flag. Rendering goes through Content, ErrorContent
 * and documentSection, and input goes through the two handleEvent overloads.
 */
class FxOpenAccountScreen : BaseScreen() {

    companion object {
        const val SCREEN_TYPE = 8
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 81
        /**
         * decodeSteps and decodeTicks are advanced by the decoding helpers, while flowSteps and
         * flowTicks are advanced by the rendering and event methods. Every update stores a
         * non-negative sum modulo 128, so each of the four counters stays within 0..127.
         */
        private var decodeSteps = 0
        private var decodeTicks = 1
        private var flowSteps = 0
        private var flowTicks = 1
        /**
         * When this table is non-null, decodeTable maps a copy of every character through a
         * reflective helper before it takes its slice.
         */
        private var charTable: CharArray? = charArrayOf()
        /**
         * XORed with a fixed constant to form the mask that decodeLongs applies to every Long it
         * gets back; no method in this class reassigns it.
         */
        private var keySeed = 7533604882422591372L

        /**
         * Entry point used by documentSection and showDocument. It returns null on every path that
         * completes, because renderDocument does.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            val selector = first * 371 + second * 371 +
                    ((second.inv() or third.inv()).inv() or (first.inv() or third).inv()) * -370 +
                    ((first.inv() or third.inv()).inv() or (second.inv() or third).inv() or (first or second).inv()) * -370 +
                    (first or second).inv() * 370
            // Every call continues to renderDocument. args must hold, in order, the screen, the
            // document string, a Context, the Composer and a Number for the changed flags; any
            // other order fails a cast in renderDocument.
            return renderDocument(args)
        }

        /**
         * Static bridge through which BodyContent, and the recompose scope of documentSection,
         * reach the private documentSection of a given screen.
         */
        @JvmStatic
        fun showDocumentSection(screen: FxOpenAccountScreen, document: String, composer: Composer, changed: Int) {
            val step = flowSteps + 85
            flowTicks = step % 128
            screen.documentSection(document, composer, changed)
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val after = flowSteps + 65
            flowTicks = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Sets the flag that wasSubmitted later reports. The bottom bar uses that flag to
         * pre-check its checkbox.
         */
        @JvmStatic
        fun markSubmitted(screen: FxOpenAccountScreen) {
            val step = flowTicks + 73
            flowSteps = step % 128
            screen.submitted = true
            val after = flowTicks + 81
            flowSteps = after % 128
            if (after % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        /**
         * Returns the screen's submitted flag. BottomBarContent calls it only while its visible
         * argument is true.
         */
        @JvmStatic
        fun wasSubmitted(screen: FxOpenAccountScreen): Boolean {
            val step = flowTicks + 67
            flowSteps = step % 128
            val value = screen.submitted
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            val after = flowSteps + 19
            flowTicks = after % 128
            return value
        }

        /**
         * Composable body for the hosted document view. It opens a restart group keyed 260583345
         * and shows a full-size DocumentViewFactory built from the context, the document and the
         * screen. It then registers a DocumentRecomposer so that Compose can rerun it with the
         * same four values.
         */
        private fun renderDocument(args: Array<Any?>): Any? {
            val screen = args[0] as FxOpenAccountScreen
            val document = args[1] as String
            val context = args[2] as Context
            val composer = args[3] as Composer
            val changed = (args[4] as Number).toInt()
            val step = flowTicks + 13
            flowSteps = step % 128
            // The restart group must be opened before anything is emitted and closed by
            // endRestartGroup below. The scope returned there is how this call is replayed on
            // recomposition.
            val restartComposer = composer.startRestartGroup(260583345)
            if (step % 2 != 0) {
                isTraceInProgress()
                throw NullPointerException()
            }
            // The trace label is decoded only while a trace is recording, so ordinary frames skip
            // the decoding work. traceEventStart is paired with the traceEventEnd further down,
            // which sits behind the same check.
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decodeLongs(charArrayOf(), 57193, out)
                traceEventStart(260583345, changed, -1, (out[0] as String).intern())
            }
            HostedView.show(
                DocumentViewFactory(context, document, screen),
                Sizing.fillMax(UiModifier.EMPTY as UiModifier),
                null, restartComposer, 48, 4
            )
            if (isTraceInProgress()) {
                val traceStep = flowSteps + 89
                flowTicks = traceStep % 128
                traceEventEnd()
            }
            // endRestartGroup returns null when no recompose scope is needed, and then no callback
            // is registered. Otherwise DocumentRecomposer captures the same screen, document,
            // context and changed values for the rerun.
            restartComposer.endRestartGroup()?.updateScope(DocumentRecomposer(screen, document, context, changed))
            val after = flowTicks + 77
            flowSteps = after % 128
            return null
        }

        // Decodes a slice of the character table, optionally reversed and shifted.
        private fun decodeTable(reverse: Boolean, flags: ByteArray?, layout: IntArray, out: Array<Any?>) {
            // layout is read as start, length, delta and shift from indices 0 to 3, so it needs at
            // least four entries. The steps run in a fixed order: map the table, copy the slice,
            // optionally chain-transform it with flags, rotate it left by shift, optionally
            // reverse it, then subtract delta from each char.
            val cursor = IndexCursor()
            val start = layout[0]
            val length = layout[1]
            val delta = layout[2]
            val shift = layout[3]
            var table = charTable
            if (table != null) {
                val step = decodeSteps + 75
                decodeTicks = step % 128
                val size = table.size
                val mapped = CharArray(size)
                var index = if (step % 2 == 0) 1 else 0
                while (index < size) {
                    val c = table[index]
                    // Each table char goes through the cached static helper one at a time. The
                    // mapped copy replaces only the local table after the loop, and charTable
                    // itself is left unchanged.
                    mapped[index] = invokeCached(26989468, {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameLength = nameBytes.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, nameLength.toShort(), (nameLength - 4).toByte(), name)
                        type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    }, c.code) as Char
                    index++
                }
                table = mapped
            }
            val chars = CharArray(length)
            // Copies length chars of the table, starting at start. If start + length goes past the
            // end of the table, System.arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(table, start, chars, 0, length)
            val decoded: CharArray
            // With flags present, each output char depends on the output char before it. A flag of
            // 1 selects one two-argument helper and any other flag value selects a second one.
            // previous starts as the zero char, and flags needs at least length entries.
            if (flags != null) {
                decoded = CharArray(length)
                var previous = '\u0000'
                cursor.index = 0
                // cursor.index is not incremented in this loop's own code. Progress depends on the
                // reflective call below, which is passed the cursor twice.
                while (cursor.index < length) {
                    if (flags[cursor.index].toInt() == 1) {
                        val step = decodeTicks + 83
                        decodeSteps = step % 128
                        val position = cursor.index
                        val c = chars[cursor.index]
                        decoded[position] = invokeCached(1317125068, {
                            val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }, c.code, previous.code) as Char
                    } else {
                        val position = cursor.index
                        val c = chars[cursor.index]
                        decoded[position] = invokeCached(253592377, {
                            val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 1, 0, name)
                            type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }, c.code, previous.code) as Char
                        val step = decodeSteps + 51
                        decodeTicks = step % 128
                    }
                    // previous is read back from decoded after the helper returns, so the chain is
                    // fed by decoded output rather than by the input chars.
                    previous = decoded[cursor.index]
                    invokeCached(-1571968791, {
                        (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }, cursor, cursor)
                }
            } else {
                // Without flags the slice is used as-is. decoded then shares its array with chars,
                // so the rotation below edits that array in place.
                decoded = chars
            }
            if (shift > 0) {
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                // A full copy is taken first because the two writes would otherwise overlap their
                // source. For example, with length 5 and shift 2, abcde becomes cdeab; a shift
                // greater than length makes arraycopy throw.
                System.arraycopy(copy, 0, decoded, length - shift, shift)
                System.arraycopy(copy, shift, decoded, 0, length - shift)
            }
            val result: CharArray
            // Reversal writes result[i] from decoded[length - i - 1], so cdeab becomes baedc.
            // Without reverse, result is the same array as decoded.
            if (reverse) {
                val step = decodeTicks + 121
                decodeSteps = step % 128
                result = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val inner = decodeTicks + 113
                    decodeSteps = inner % 128
                    result[cursor.index] = decoded[length - cursor.index - 1]
                    cursor.index++
                }
            } else {
                result = decoded
            }
            // layout[2] is subtracted from every char code; a delta of 3, for example, turns d
            // (100) into a (97). A delta of zero or less leaves the chars unchanged.
            if (delta > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    val step = decodeTicks + 61
                    decodeSteps = step % 128
                    result[cursor.index] = (result[cursor.index].code - layout[2]).toChar()
                    cursor.index++
                }
            }
            // out is the only result channel: callers read out[0] and cast it to String.
            out[0] = String(result)
        }

        // Decodes characters through a seeded reflective long transform.
        private fun decodeLongs(input: CharArray, seed: Int, out: Array<Any?>) {
            // Each input char, together with a cursor that carries the seed, goes through a static
            // helper that returns a Long. That Long is XORed with the mask built from keySeed, and
            // the masked values are turned into chars in a second pass.
            val cursor = LongCursor()
            cursor.seed = seed
            val values = LongArray(input.size)
            cursor.index = 0
            while (cursor.index < input.size) {
                val position = cursor.index
                val c = input[cursor.index]
                val value = invokeCached(1402162071, {
                    (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                }, c.code, cursor, cursor) as Long
                // The mask keySeed xor constant is recomputed for each element, but it has the
                // same value every time because keySeed does not change inside this method.
                values[position] = value xor (keySeed xor 0xEE1EF0123C7519CEuL.toLong())
                invokeCached(-1754542114, {
                    (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }, cursor, cursor)
            }
            // Second pass: converting through toInt and then toChar keeps only the low 16 bits of
            // each masked Long.
            val chars = CharArray(values.size)
            cursor.index = 0
            val step = decodeTicks + 65
            decodeSteps = step % 128
            while (cursor.index < input.size) {
                val before = decodeSteps + 79
                decodeTicks = before % 128
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                invokeCached(-1754542114, {
                    (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }, cursor, cursor)
                val after = decodeTicks + 117
                decodeSteps = after % 128
            }
            out[0] = String(chars)
        }

        // Builds a reflective method name from the name bytes.
        private fun decodeName(first: Short, second: Short, count: Byte, out: Array<Any?>) {
            // Builds count * 2 + 1 bytes. The first byte is second + 107, and each later byte adds
            // the next nameBytes entry to a running value. Reads start at index 4 - first * 3,
            // because position is incremented before each read, and the bytes are read as
            // ISO-8859-1.
            val bytes: ByteArray? = nameBytes
            val size = count * 2 + 1
            var position = 3 - first * 3
            var value = second + 107
            val result = ByteArray(size)
            val last = size - 1
            var index: Int
            // The null branch changes only the first value. With a size of 1 the loop returns
            // before bytes is dereferenced, so nameBytes is never read in that case.
            if (bytes == null) {
                value = last + value
                index = 0
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                position++
                val next = index + 1
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // value accumulates as an Int, and each store keeps only its low 8 bits through
                // toByte, so sums wrap modulo 256.
                value += bytes!![position]
                index = next
            }
        }
    }

    /**
     * Set by markSubmitted and read by wasSubmitted. It starts false for each screen instance, and
     * no method here resets it.
     */
    private var submitted: Boolean = false

    /**
     * Base-class entry point. The event must be a FxOpenAccountContract.Event; anything else makes
     * the cast throw ClassCastException before any handling takes place.
     */
    override suspend fun handleEvent(event: ScreenEvent) {
        val before = flowSteps + 21
        flowTicks = before % 128
        handleEvent(event as FxOpenAccountContract.Event)
        val after = flowSteps + 125
        flowTicks = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    suspend fun handleEvent(event: FxOpenAccountContract.Event) {
        // The base class sees every event first, so its handling runs before the cases below, even
        // for events that this method then forwards.
        super.handleEvent(event as ScreenEvent)
        // Payload is forwarded as Output.Forward, Message is forwarded as Output.Text, and
        // QuoteReady navigates to OpenQuote. Any other event gets only the base handling.
        if (event is FxOpenAccountContract.Event.Payload) {
            resultHandler().invoke(FxOpenAccountContract.Event.Output.Forward(event.payload()))
        } else if (event is FxOpenAccountContract.Event.QuoteReady) {
            val args = event.args()
            // A QuoteReady event without args is dropped: it produces no navigation and no output.
            if (args != null) {
                val navigate = navigationHandler()
                val amountBuy = args.amountBuy
                val amountSell = args.amountSell
                val flowType = args.flowType
                val quote = event.quote()
                // quoteId comes from the quote through QuoteDetails.dispatch and is cast to
                // String. It is the only field of the new args that is taken from the quote rather
                // than from args.
                val quoteId = QuoteDetails.dispatch(arrayOf<Any?>(quote), 653413193, -653413189, System.identityHashCode(quote)) as String
                val fxAccountSell = args.fxAccountSell
                val fxCardInstanceUUIDBuy = args.fxCardInstanceUUIDBuy
                val fxCardInstanceUUIDSell = args.fxCardInstanceUUIDSell
                val fxCcyBuy = args.fxCcyBuy
                val fxCcySell = args.fxCcySell
                val amountFilled = args.isAmountFilled
                val strongestCcy = args.isStrongestCcy
                // The arguments are positional, so their order must match the
                // FxGetNegotiatedQuoteArgs constructor exactly. Swapping amountBuy and amountSell,
                // or the two currency fields, would still compile and would pass the wrong values.
                val quoteArgs = FxGetNegotiatedQuoteArgs(
                    amountBuy, amountSell, flowType, quoteId, fxAccountSell, fxCardInstanceUUIDBuy,
                    fxCardInstanceUUIDSell, fxCcyBuy, fxCcySell, amountFilled, strongestCcy
                )
                navigate.invoke(FxOpenAccountContract.Navigation.OpenQuote(quoteArgs))
            }
        } else if (event is FxOpenAccountContract.Event.Message) {
            val handler = resultHandler()
            val text = event.text()
            handler.invoke(FxOpenAccountContract.Event.Output.Text(text))
            val step = flowSteps + 63
            flowTicks = step % 128
        }
    }

    /**
     * Builds the scaffold. The three ComposableLambdas use the keys 1319184229, -1697590802 and
     * 502072406, which are the same keys the TopBarContent, BodyContent and BottomBarContent
     * classes use for their own trace events.
     */
    override fun Content(composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(-1839099067)
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decodeTable(true, byteArrayOf(), intArrayOf(), out)
            traceEventStart(-1839099067, changed, -1, (out[0] as String).intern())
        }
        // loading is read from the view model on every run of Content and passed to the scaffold.
        // The cast fails if the current value is not a Boolean.
        val loading = (viewModel() as FxOpenAccountViewModel).loading().current() as Boolean
        // Slot order matters: the top bar, body and bottom bar lambdas go into the second, fourth
        // and fifth parameters. The bottom bar is cast to BottomContent, which BottomBarContent
        // implements.
        ScaffoldLayout.show(
            null,
            ComposableLambdas.create(restartComposer, 1319184229, TopBarContent(this)),
            null,
            ComposableLambdas.create(restartComposer, -1697590802, BodyContent(this)),
            ComposableLambdas.create(restartComposer, 502072406, BottomBarContent(this)) as BottomContent,
            null, loading, false, null, null, 0L, null, null,
            restartComposer, 27696, 0, 8101
        )
        if (isTraceInProgress()) {
            val step = flowSteps + 85
            flowTicks = step % 128
            traceEventEnd()
        }
        // On recomposition Content is rerun with changed or 1, passed through ChangedFlags.update.
        // Every restartable method in this class uses the same pattern.
        restartComposer.endRestartGroup()?.updateScope { scopeComposer, _ ->
            Content(scopeComposer, ChangedFlags.update(changed or 1))
        }
        val after = flowSteps + 39
        flowTicks = after % 128
    }

    /**
     * Lays out a Column node at full size with 20 dp of padding, then calls dispatch inside it to
     * render the document. Groups open as restart, replaceable, replaceable, node and replaceable,
     * and they must close in exactly the reverse order.
     */
    private fun documentSection(document: String, composer: Composer, changed: Int) {
        val step = flowTicks + 89
        flowSteps = step % 128
        val restartComposer = composer.startRestartGroup(1674629779)
        if (step % 2 != 0) {
            isTraceInProgress()
            throw NullPointerException()
        }
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decodeTable(true, byteArrayOf(), intArrayOf(), out)
            traceEventStart(1674629779, changed, -1, (out[0] as String).intern())
        }
        val modifier = Paddings.all(Sizing.fillMax(UiModifier.EMPTY as UiModifier), Dimensions.dp(20.0f))
        restartComposer.startReplaceableGroup(-483455358)
        val measurePolicy = ColumnLayout.measurePolicy(Arrangements.DEFAULTS.vertical(), Alignments.DEFAULTS.columnHorizontal(), restartComposer, 0)
        restartComposer.startReplaceableGroup(-1323940314)
        // The composite key hash and the current composition locals are captured before the node
        // starts, so that they can be written onto the node through the updater.
        val keyHash = ComposeNodes.compositeKeyHash(restartComposer)
        val localMap = restartComposer.currentCompositionLocalMap
        val factory = UiNode.FACTORY.nodeConstructor()
        val content = LayoutMaterializer.of(modifier)
        if (restartComposer.applier !is Applier<*>) {
            val before = flowSteps + 101
            flowTicks = before % 128
            ComposeNodes.invalidApplier()
            val after = flowTicks + 123
            flowSteps = after % 128
        }
        restartComposer.startReusableNode()
        // A node is created on the first composition. On later passes the existing node is reused,
        // and only changed properties are written to it.
        if (restartComposer.inserting) {
            restartComposer.createNode(factory)
            val inserted = flowTicks + 15
            flowSteps = inserted % 128
        } else {
            restartComposer.useNode()
            val reused = flowSteps + 95
            flowTicks = reused % 128
        }
        // The measure policy and the locals go through Updater.set. The key hash is written when
        // the node is inserted, or when the remembered hash differs from the current one.
        val updater = Updater.create(restartComposer)
        Updater.set(updater, measurePolicy, UiNode.FACTORY.setMeasurePolicy())
        Updater.set(updater, localMap, UiNode.FACTORY.setLocals())
        val setKeyHash = UiNode.FACTORY.setKeyHash()
        if (!updater.inserting) {
            val check = flowTicks + 59
            flowSteps = check % 128
            if (updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
        } else {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, setKeyHash)
        }
        // Content derived from the modifier is materialized after the node's own properties are
        // set and before the child group opens.
        content.invoke(SkippableUpdater.wrap(SkippableUpdater.create(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)
        val context = screenContext()
        // flags keeps bits 1 to 3 of changed and ORs in 0x240. For example, a changed value of 0x6
        // gives 0x246.
        val flags = changed and 0xe or 0x240
        // The same flags value is passed both inside args and as the third int to dispatch.
        dispatch(arrayOf(this, document, context, restartComposer, flags), 325722789, -325722789, flags)
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // The recompose scope goes through the static showDocumentSection, which calls this
        // private method again with changed or 1.
        restartComposer.endRestartGroup()?.updateScope { scopeComposer, _ ->
            showDocumentSection(this, document, scopeComposer, ChangedFlags.update(changed or 1))
        }
    }

    /**
     * Draws the base error content and then navigates with Exit.DEFAULT whenever error is
     * non-null. That navigation call runs on every composition during which error stays non-null.
     */
    override fun ErrorContent(error: com.telreno.network.error.ErrorException?, onRetry: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) {
        val step = flowSteps + 5
        flowTicks = step % 128
        val restartComposer = composer.startRestartGroup(-1782865599)
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decodeTable(false, byteArrayOf(), intArrayOf(), out)
            traceEventStart(-1782865599, changed, -1, (out[0] as String).intern())
        }
        // The forwarded flags keep bits 1 to 3, 4 to 6 and 7 to 9 of changed and add 0x1008. For
        // example, a changed value of 0x3FF gives 0x3FE or 0x1008, which is 0x13FE.
        super.ErrorContent(
            error, onRetry, onDismiss, restartComposer,
            (changed and 0xe) or 0x1008 or (changed and 0x70) or (changed and 0x380)
        )
        if (error != null) {
            val errorStep = flowTicks + 15
            flowSteps = errorStep % 128
            navigationHandler().invoke(FxOpenAccountContract.Navigation.Exit.DEFAULT)
        }
        if (isTraceInProgress()) {
            val traceStep = flowSteps + 75
            flowTicks = traceStep % 128
            traceEventEnd()
        }
        restartComposer.endRestartGroup()?.updateScope { scopeComposer, _ ->
            ErrorContent(error, onRetry, onDismiss, scopeComposer, ChangedFlags.update(changed or 1))
        }
        val after = flowSteps + 55
        flowTicks = after % 128
        if (after % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Public route to the same document rendering that documentSection uses, but without the
     * column and padding; changed is passed through unchanged.
     */
    fun showDocument(document: String, context: Context, composer: Composer, changed: Int) {
        dispatch(arrayOf(this, document, context, composer, changed), 325722789, -325722789, changed)
    }

    /**
     * Three-argument composable lambda for the scaffold's top bar. invoke casts its arguments to
     * LayoutScope, Composer and Number, and show draws a TopBar titled fx_open_account_title with
     * a TopBarBackAction that holds the screen.
     */
    private class TopBarContent(private val screen: FxOpenAccountScreen) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

        companion object {
            private val nameBytes = byteArrayOf()
            private const val NAME_SEED = 130
            private var decodeSteps = 0
            private var decodeTicks = 1
            private var flowSteps = 0
            private var flowTicks = 1
            /**
             * Passed alongside each char as the second argument of the cached two-argument helper
             * in decode.
             */
            private var charKey = 661538562

            // Shifts, rotates and optionally reverses the input characters.
            private fun decode(reverse: Boolean, shift: Int, input: CharArray, length: Int, offset: Int, out: Array<Any?>) {
                // Each input char is shifted by offset and then passed with charKey to a cached
                // static helper. The resulting array is rotated left by shift and, when reverse is
                // set, reversed. input must hold at least length chars.
                val cursor = CharCursor()
                var chars = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val step = decodeTicks + 5
                    decodeSteps = step % 128
                    cursor.current = input[cursor.index]
                    chars[cursor.index] = (cursor.current.code + offset).toChar()
                    val position = cursor.index
                    val c = chars[position]
                    val key = charKey
                    // Key 2055536084 is also used by BottomBarContent.decode, so both classes
                    // share whichever Method is cached first under that key.
                    chars[position] = invokeCached(2055536084, {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }, c.code, key) as Char
                    invokeCached(-508744446, {
                        (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }, cursor, cursor)
                }
                // The rotation works as in decodeTable: length 5 with shift 2 turns abcde into
                // cdeab. A shift greater than length makes arraycopy throw.
                if (shift > 0) {
                    cursor.shift = shift
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift)
                    System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift)
                }
                if (reverse) {
                    val step = decodeTicks + 27
                    decodeSteps = step % 128
                    val reversed = CharArray(length)
                    cursor.index = 0
                    while (cursor.index < length) {
                        val inner = decodeSteps + 43
                        decodeTicks = inner % 128
                        reversed[cursor.index] = chars[length - cursor.index - 1]
                        invokeCached(-508744446, {
                            (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        }, cursor, cursor)
                    }
                    chars = reversed
                }
                out[0] = String(chars)
            }

            // Builds a reflective method name from the name bytes.
            private fun decodeName(first: Short, second: Short, count: Byte, out: Array<Any?>) {
                // Produces count * 3 + 1 bytes. The first byte is 122 - first * 3, and each later
                // byte adds the next nameBytes entry, starting at index 4 - second * 2.
                val size = count * 3 + 1
                var value = 122 - first * 3
                val bytes: ByteArray? = nameBytes
                var position = 4 - second * 2
                val result = ByteArray(size)
                var index: Int
                if (bytes == null) {
                    index = 0
                    value = position + value
                    position++
                } else {
                    index = 0
                }
                while (true) {
                    val next = index + 1
                    result[index] = value.toByte()
                    // The exit test runs after each store, so exactly size bytes are written and
                    // nameBytes is read size - 1 times.
                    if (next == size) {
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    val b = bytes!![position]
                    index = next
                    // The running sum is an Int, and each stored byte wraps modulo 256 through
                    // toByte.
                    value += b
                    position++
                }
            }
        }

        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
            val step = flowTicks + 75
            flowSteps = step % 128
            show(p1 as LayoutScope, p2 as Composer, (p3 as Number).toInt())
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return Unit
        }

        /**
         * canSkip tests the changed bits to see whether the inputs are unchanged. The lambda skips
         * to its group end only when composer.skipping is also true.
         */
        fun show(scope: LayoutScope, composer: Composer, changed: Int) {
            val step = flowTicks + 9
            flowSteps = step % 128
            val canSkip = if (step % 2 != 0) (changed and 0x62) == 72 else (changed and 0x51) == 16
            if (canSkip && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decode(true, 54, charArrayOf(), 101, 129, out)
                traceEventStart(1319184229, changed, -1, (out[0] as String).intern())
            }
            // A new TopBarBackAction holding the screen is built on every run of show that does
            // not skip.
            TopBar(
                R.string.fx_open_account_title, null, 0.0f, TopBarBackAction(screen),
                TopBarStyles.DEFAULT.standard(), 0, 0L, null, 0L, 0L, 0, 0, composer, 24576, 0, 4070
            )
            if (isTraceInProgress()) {
                traceEventEnd()
                val traceStep = flowTicks + 75
                flowSteps = traceStep % 128
            }
        }
    }

    /**
     * Body lambda. Inside a Box it shows the terms document through showDocumentSection when the
     * view model's termsDocument is non-empty, and an aligned fx_open_account_tnc_confirm message
     * otherwise.
     */
    private class BodyContent(private val screen: FxOpenAccountScreen) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

        companion object {
            private var decodeSteps = 0
            private var decodeTicks = 1
            private var flowSteps = 0
            private var flowTicks = 1
            /**
             * XORed with a constant to seed KeyStream.prepare, and also passed unchanged as the
             * third argument of every per-char helper call.
             */
            private var streamKey = -8015380577393381315L

            // Decodes characters through a reflective keyed stream.
            private fun decode(input: CharArray, offset: Int, out: Array<Any?>) {
                // KeyStream.prepare yields a buffer whose first four chars act as a header. The
                // loop starts at position 4, passes position - 4 as the offset and streamKey to a
                // cached helper, and the output leaves the header out.
                val stream = KeyStream()
                val chars = KeyStream.prepare(streamKey xor 0xC2633718D77256E4uL.toLong(), input, offset)
                stream.position = 4
                val step = decodeSteps + 33
                decodeTicks = step % 128
                while (stream.position < chars.size) {
                    val inner = decodeTicks + 63
                    decodeSteps = inner % 128
                    stream.offset = stream.position - 4
                    val index = stream.position
                    // position % 4 cycles through the header chars: positions 4, 5, 6, 7 and 8 are
                    // mixed with header chars 0, 1, 2, 3 and 0.
                    val mixed = (chars[stream.position].code xor chars[stream.position % 4].code).toLong()
                    val delta = stream.offset.toLong()
                    val key = streamKey
                    chars[index] = invokeCached(-1783642377, {
                        (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    }, mixed, delta, key) as Char
                    invokeCached(-551961777, {
                        (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }, stream, stream)
                }
                // The result holds chars.size - 4 characters, starting right after the header, so
                // chars needs at least four entries.
                out[0] = String(chars, 4, chars.size - 4)
            }
        }

        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
            val step = flowTicks + 65
            flowSteps = step % 128
            show(p1 as ContentScope, p2 as Composer, (p3 as Number).toInt())
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            val after = flowTicks + 11
            flowSteps = after % 128
            return Unit
        }

        fun show(scope: ContentScope, composer: Composer, changed: Int) {
            val step = flowTicks + 121
            flowSteps = step % 128
            val canSkip = if (step % 2 != 0) (changed and 0x60) == 91 else (changed and 0x51) == 16
            if (canSkip && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                val traceStep = flowSteps + 9
                flowTicks = traceStep % 128
                val out = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 1, out)
                traceEventStart(-1697590802, changed, -1, (out[0] as String).intern())
            }
            val screen = screen
            composer.startReplaceableGroup(733328855)
            val modifier = UiModifier.EMPTY as UiModifier
            val measurePolicy = BoxLayout.measurePolicy(Alignments.DEFAULTS.boxDefault(), false, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = ComposeNodes.compositeKeyHash(composer)
            val localMap = composer.currentCompositionLocalMap
            val factory = UiNode.FACTORY.nodeConstructor()
            val content = LayoutMaterializer.of(modifier)
            if (composer.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = Updater.create(composer)
            Updater.set(updater, measurePolicy, UiNode.FACTORY.setMeasurePolicy())
            Updater.set(updater, localMap, UiNode.FACTORY.setLocals())
            val setKeyHash = UiNode.FACTORY.setKeyHash()
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            content.invoke(SkippableUpdater.wrap(SkippableUpdater.create(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val boxScope = BoxLayoutScopeInstance.SHARED as BoxLayoutScope
            // termsDocument is read twice, once for the emptiness check and once for the text,
            // each time through BaseScreen.callAccessor with the screen's identity hash. A
            // zero-length value selects the message branch.
            if ((((BaseScreen.callAccessor(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as ScreenViewModel) as FxOpenAccountViewModel)
                    .termsDocument().current() as CharSequence).length > 0) {
                // Each branch opens its own replaceable group with a distinct key, so Compose
                // keeps the document and message subtrees apart when the choice flips.
                composer.startReplaceableGroup(-1815164821)
                // The changed argument is the fixed value 64, not a value derived from this
                // lambda's flags.
                FxOpenAccountScreen.showDocumentSection(
                    screen,
                    ((BaseScreen.callAccessor(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as ScreenViewModel) as FxOpenAccountViewModel)
                        .termsDocument().current() as String,
                    composer, 64
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-1815164728)
                // The message is padded by 20 dp and aligned within the box scope through align.
                MessageText.show(
                    boxScope.align(
                        Paddings.symmetricDefault(UiModifier.EMPTY as UiModifier, Dimensions.dp(20.0f), 0.0f, 2),
                        Alignments.DEFAULTS.boxContent()
                    ),
                    Texts.byId(R.string.fx_open_account_tnc_confirm),
                    composer, 0
                )
                composer.endReplaceableGroup()
            }
            // Closes the box content group, the node and the two layout groups, in the reverse of
            // the order in which they were opened.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                val traceStep = flowSteps + 35
                flowTicks = traceStep % 128
                traceEventEnd()
                if (traceStep % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
        }
    }

    /**
     * Four-argument lambda for the bottom bar. show receives a visibility flag, remembers the
     * accepted and preChecked states across compositions, and chooses between a summary
     * confirmation and a checkbox-and-button layout based on the view model's mode.
     */
    private class BottomBarContent(private val screen: FxOpenAccountScreen) : Lambda<Any?>(4), BottomContent {

        companion object {
            private val nameBytes = byteArrayOf()
            private const val NAME_SEED = 126
            private var decodeSteps = 0
            private var decodeTicks = 1
            private var flowSteps = 0
            private var flowTicks = 1
            /**
             * Passed alongside each char to the helper cached under key 2055536084, which
             * TopBarContent shares with a different charKey.
             */
            private var charKey = 661538629

            // Shifts, rotates and optionally reverses the input characters.
            private fun decode(reverse: Boolean, shift: Int, input: CharArray, length: Int, offset: Int, out: Array<Any?>) {
                // Uses the same steps as TopBarContent.decode: offset each char, map it with
                // charKey, rotate left by shift, then optionally reverse.
                val cursor = CharCursor()
                val chars = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    cursor.current = input[cursor.index]
                    chars[cursor.index] = (cursor.current.code + offset).toChar()
                    val position = cursor.index
                    val c = chars[position]
                    val key = charKey
                    chars[position] = invokeCached(2055536084, {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }, c.code, key) as Char
                    invokeCached(-508744446, {
                        (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }, cursor, cursor)
                }
                if (shift > 0) {
                    val step = decodeTicks + 1
                    decodeSteps = step % 128
                    cursor.shift = shift
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift)
                    System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift)
                }
                val result: CharArray
                if (reverse) {
                    val step = decodeSteps + 35
                    decodeTicks = step % 128
                    result = CharArray(length)
                    cursor.index = if (step % 2 == 0) 1 else 0
                    val loopStep = decodeTicks + 57
                    decodeSteps = loopStep % 128
                    while (cursor.index < length) {
                        result[cursor.index] = chars[length - cursor.index - 1]
                        invokeCached(-508744446, {
                            (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        }, cursor, cursor)
                    }
                } else {
                    result = chars
                }
                out[0] = String(result)
            }

            // Builds a reflective method name from the name bytes.
            private fun decodeName(first: Int, second: Byte, third: Int, out: Array<Any?>) {
                var value = 122 - first * 2
                val size = 1 - third * 2
                val bytes: ByteArray? = nameBytes
                val start = second * 2 + 4
                val result = ByteArray(size)
                var index: Int
                var position: Int
                if (bytes == null) {
                    index = 0
                    position = start
                    position++
                    value = size + -start
                } else {
                    index = 0
                    position = start
                }
                while (true) {
                    val next = index + 1
                    result[index] = value.toByte()
                    if (next == size) {
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    val b = bytes!![position]
                    index = next
                    position++
                    value += -b
                }
            }
        }

        override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
            val step = flowTicks + 23
            flowSteps = step % 128
            show(p1 as LayoutScope, p2 as Boolean, p3 as Composer, (p4 as Number).toInt())
            val after = flowTicks + 43
            flowSteps = after % 128
            return Unit
        }

        fun show(scope: LayoutScope, visible: Boolean, composer: Composer, changed: Int) {
            var dirty = changed
            val entry = flowSteps + 3
            flowTicks = entry % 128
            // When the caller left bits 4 to 6 of changed empty, the composer is asked whether
            // visible changed; dirty gains 32 if it did and 16 if it did not.
            if ((dirty and 0x70) == 0) {
                val step = flowTicks + 79
                flowSteps = step % 128
                dirty = dirty or if (composer.changed(visible)) 32 else 16
            }
            // Skipping requires (dirty and 0x2d1) == 144 and a skipping composer. A dirty value of
            // 16 or 128, with bits 1, 64 and 512 clear, matches.
            if ((dirty and 0x2d1) == 144 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decode(true, 38, charArrayOf(), 101, 192, out)
                traceEventStart(502072406, dirty, -1, (out[0] as String).intern())
            }
            composer.startReplaceableGroup(-276233147)
            // Two remembered MutableValues start as false. accepted is handed to
            // CheckedChangeAction and decides the confirm button's style; preChecked supplies the
            // checkbox's checked value.
            var acceptedValue = composer.rememberedValue()
            if (acceptedValue == Composer.Empty) {
                val step = flowTicks + 111
                flowSteps = step % 128
                // The state is created only when the slot is empty, so the same object survives
                // recompositions of this group.
                acceptedValue = StateFactory.create(false)
                composer.updateRememberedValue(acceptedValue)
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
            }
            val accepted = acceptedValue as MutableValue<Any?>
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-276233076)
            var preCheckedValue = composer.rememberedValue()
            if (preCheckedValue == Composer.Empty) {
                val step = flowTicks + 79
                flowSteps = step % 128
                preCheckedValue = StateFactory.create(false)
                composer.updateRememberedValue(preCheckedValue)
            }
            val preChecked = preCheckedValue as MutableValue<Any?>
            composer.endReplaceableGroup()
            // When visible is true and the screen reports submitted, preChecked is set to true.
            // show never sets it back to false.
            if (visible) {
                val step = flowTicks + 91
                flowSteps = step % 128
                if (step % 2 != 0) {
                    FxOpenAccountScreen.wasSubmitted(screen)
                    throw NullPointerException()
                }
                if (FxOpenAccountScreen.wasSubmitted(screen)) {
                    preChecked.set(true)
                }
            }
            val screen = screen
            // mode is compared with ==, which is equals in Kotlin, so the intern call does not
            // change the result. A match shows SummaryConfirmation; any other value shows the
            // checkbox and button layout.
            val mode = ((BaseScreen.callAccessor(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as ScreenViewModel) as FxOpenAccountViewModel)
                .mode().current() as String
            val out = arrayOfNulls<Any>(1)
            decode(true, 2, charArrayOf('\u0006', '\ufffb'), 2, 177, out)
            if (mode == (out[0] as String).intern()) {
                val step = flowSteps + 61
                flowTicks = step % 128
                composer.startReplaceableGroup(-276232873)
                val rowModifier = Paddings.all(UiModifier.EMPTY as UiModifier, Dimensions.dp(20.0f))
                composer.startReplaceableGroup(693286680)
                val measurePolicy = RowLayout.measurePolicy(Arrangements.DEFAULTS.horizontal(), Alignments.DEFAULTS.rowVertical(), composer, 0)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = ComposeNodes.compositeKeyHash(composer)
                val localMap = composer.currentCompositionLocalMap
                val factory = UiNode.FACTORY.nodeConstructor()
                val content = LayoutMaterializer.of(rowModifier)
                if (composer.applier !is Applier<*>) {
                    ComposeNodes.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    val inserted = flowSteps + 21
                    flowTicks = inserted % 128
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val updater = Updater.create(composer)
                Updater.set(updater, measurePolicy, UiNode.FACTORY.setMeasurePolicy())
                Updater.set(updater, localMap, UiNode.FACTORY.setLocals())
                val setKeyHash = UiNode.FACTORY.setKeyHash()
                if (!updater.inserting) {
                    val check = flowSteps + 31
                    flowTicks = check % 128
                    if (check % 2 == 0) {
                        val unchanged = updater.rememberedValue() == keyHash
                        throw NullPointerException()
                    }
                    if (updater.rememberedValue() != keyHash) {
                        updater.updateRememberedValue(keyHash)
                        updater.apply(keyHash, setKeyHash)
                    }
                } else {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, setKeyHash)
                }
                content.invoke(SkippableUpdater.wrap(SkippableUpdater.create(composer)), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // The three texts and a SummaryConfirmAction holding the screen are created on
                // each run of this branch.
                SummaryConfirmation.show(
                    Texts.byId(R.string.open_new_account_summary_document_and_conditions_checkbox),
                    Texts.byId(R.string.open_new_account_summary_clauses_checkbox),
                    Texts.byId(R.string.fx_open_account_confirm_button),
                    SummaryConfirmAction(screen),
                    composer, 0, 0
                )
                // Closes the row content, the node and the three enclosing groups, in the reverse
                // of the order in which they were opened.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            } else {
                // Column containing a padded row with the checkbox, followed by the confirm button
                // with symmetric padding.
                composer.startReplaceableGroup(-276232143)
                composer.startReplaceableGroup(-483455358)
                val columnModifier = UiModifier.EMPTY as UiModifier
                val measurePolicy = ColumnLayout.measurePolicy(Arrangements.DEFAULTS.vertical(), Alignments.DEFAULTS.columnHorizontal(), composer, 0)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = ComposeNodes.compositeKeyHash(composer)
                val localMap = composer.currentCompositionLocalMap
                val factory = UiNode.FACTORY.nodeConstructor()
                val content = LayoutMaterializer.of(columnModifier)
                if (composer.applier !is Applier<*>) {
                    ComposeNodes.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val updater = Updater.create(composer)
                Updater.set(updater, measurePolicy, UiNode.FACTORY.setMeasurePolicy())
                Updater.set(updater, localMap, UiNode.FACTORY.setLocals())
                val setKeyHash = UiNode.FACTORY.setKeyHash()
                if (!updater.inserting) {
                    val check = flowTicks + 45
                    flowSteps = check % 128
                    if (check % 2 != 0) {
                        val unchanged = updater.rememberedValue() == keyHash
                        throw ArithmeticException("/ by zero")
                    }
                    if (updater.rememberedValue() != keyHash) {
                        updater.updateRememberedValue(keyHash)
                        updater.apply(keyHash, setKeyHash)
                    }
                } else {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, setKeyHash)
                }
                content.invoke(SkippableUpdater.wrap(SkippableUpdater.create(composer)), composer, 0)
                composer.startReplaceableGroup(2058660585)
                val rowModifier = Paddings.all(UiModifier.EMPTY as UiModifier, Dimensions.dp(20.0f))
                composer.startReplaceableGroup(693286680)
                val rowPolicy = RowLayout.measurePolicy(Arrangements.DEFAULTS.horizontal(), Alignments.DEFAULTS.rowVertical(), composer, 0)
                composer.startReplaceableGroup(-1323940314)
                val rowKeyHash = ComposeNodes.compositeKeyHash(composer)
                val rowLocalMap = composer.currentCompositionLocalMap
                val rowFactory = UiNode.FACTORY.nodeConstructor()
                val rowContent = LayoutMaterializer.of(rowModifier)
                if (composer.applier !is Applier<*>) {
                    ComposeNodes.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(rowFactory)
                } else {
                    composer.useNode()
                }
                val rowUpdater = Updater.create(composer)
                Updater.set(rowUpdater, rowPolicy, UiNode.FACTORY.setMeasurePolicy())
                Updater.set(rowUpdater, rowLocalMap, UiNode.FACTORY.setLocals())
                val rowSetKeyHash = UiNode.FACTORY.setKeyHash()
                if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                    rowUpdater.updateRememberedValue(rowKeyHash)
                    rowUpdater.apply(rowKeyHash, rowSetKeyHash)
                }
                rowContent.invoke(SkippableUpdater.wrap(SkippableUpdater.create(composer)), composer, 0)
                composer.startReplaceableGroup(2058660585)
                val label = Texts.byId(R.string.fx_open_account_tnc_confirm)
                composer.startReplaceableGroup(243231764)
                // The checked-change callback is remembered in its own group keyed 243231764, so
                // the same CheckedChangeAction instance, bound to the first accepted state, is
                // reused across recompositions.
                var rememberedChange = composer.rememberedValue()
                if (rememberedChange == Composer.Empty) {
                    val created = CheckedChangeAction(accepted)
                    composer.updateRememberedValue(created)
                    rememberedChange = created
                }
                @Suppress("UNCHECKED_CAST")
                val onCheckedChange = rememberedChange as (Boolean) -> Unit
                composer.endReplaceableGroup()
                // The checkbox shows preChecked rather than accepted, so a submitted screen
                // renders it checked even while accepted is still false.
                LabeledCheckbox.show(label, onCheckedChange, preChecked.get() as Boolean, false, null, 0L, 0L, composer, 48, 120)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                val baseModifier = UiModifier.EMPTY
                val vertical = Dimensions.dp(10.0f)
                val horizontal = Dimensions.dp(20.0f)
                val buttonModifier = Paddings.symmetric(baseModifier as UiModifier, horizontal, vertical)
                val buttonText = Texts.byId(R.string.fx_open_account_confirm_button)
                val style: ButtonStyle
                // The button style follows accepted: Active when it is true and Inactive
                // otherwise. A TermsConfirmAction holding the screen is attached in both cases.
                if (accepted.get() as Boolean) {
                    val styleStep = flowTicks + 75
                    flowSteps = styleStep % 128
                    style = ButtonStyle.Active as ButtonStyle
                    if (styleStep % 2 != 0) {
                        throw ArithmeticException("/ by zero")
                    }
                } else {
                    style = ButtonStyle.Inactive as ButtonStyle
                }
                PrimaryButton.show(buttonText, buttonModifier, style, TermsConfirmAction(screen), composer, 0, 0)
                // Closes the outer column's content, its node and its three groups, after the row
                // has already been closed.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            // Pairs with the traceEventStart in show, which sits behind the same trace check.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
