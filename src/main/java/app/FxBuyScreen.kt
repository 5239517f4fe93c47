/*
 * Renders a currency-exchange screen with Jetpack Compose and turns its user actions into
 * navigation calls or events. content reads each piece of state from FxBuyViewModel, works out
 * whether the screen is disabled and passes everything to screenContent. screenContent remembers
 * the sheet handle, the focus targets and the focus flags across recompositions, then builds a
 * scaffold from a top bar, a body and a bottom bar. handleBuyAction lets the base screen handle
 * each action first, then maps continue, card picking, details, messages and close to navigator or
 * event-sink calls. errorContent handles a pending negotiated-flow error itself and passes every
 * other error to the base screen. The companion's static helpers reach private helpers through
 * dispatch, which picks a branch from the sum of its first two integers, and decode rebuilds the
 * labels handed to Compose tracing.
 */
package app

import ui.CornerShape
import o.Buttons
import o.Spacers
import o.Texts
import o.MutableValue
import o.RowLayouts
import o.TextAlignment
import o.ScreenScaffold
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.telreno.network.error.ErrorException
import java.lang.reflect.Method
import java.math.BigDecimal
import java.math.RoundingMode
import java.nio.ByteBuffer
import ro.fenbeto.businessmodel.fx.model.FxNegotiatedQuoteThresholdModel
import ro.fenbeto.fx.model.FxCardDetailsModel
import ro.fenbeto.fx.usecases.FxGetNegotiatedQuoteArgs
import ro.fenbeto.repository.error.api.FxNegotiatedAnotherFlowInPendingException

class FxBuyScreen : FxBaseScreen() {
    companion object {
        /**
         * decodeName reads this source only after writing its first byte, so a one-byte name never
         * touches it.
         */
        private val encodedBytes = ByteArray(0)
        private val KEY_SEED: Int = 133
        /**
         * Character table for decode, which reads length entries starting at offset. The calls in
         * this class read 0..85, 226..544, 620..790 and 838..841, all inside the 842 slots filled
         * in init.
         */
        private val encodedChars: CharArray
        /**
         * Seed passed to the per-character mixing call in decode, together with the character, its
         * position and the caller's key character. It is assigned once in init.
         */
        private val decodeKey: Long

        init {
            // The size 842 is exactly what the highest read needs: offset 838 plus length 4.
            val chars = CharArray(842)
            ByteBuffer.wrap("".toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(chars, 0, 842)
            encodedChars = chars
            decodeKey = 6510170075541415111L
        }

        // Routes a call to one of the entry points below, selected by the key pair.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            // The when selector reduces to first + second with Int overflow. Checked bit by bit
            // over all eight combinations of first, second and third, the three bitwise terms net
            // to second minus first, so the 70, -68 and ±69 weights leave one first and one
            // second, and third drops out. For example, accessCanContinue passes 1963580531 and
            // -1963580530, whose sum 1 selects canContinueImpl. accessPanelState's pair sums to 3,
            // panelHeader's to 2, and accessPanelHeader's to 0, which falls to else.
            val result: Any?
            when (first * 70 + second * -68 +
                    ((first.inv() or second.inv() or third).inv() or (first or second or third).inv()) * 69 +
                    ((first.inv() or second).inv() or (first.inv() or third).inv() or (second or third).inv()) * -69 +
                    (second.inv() or first).inv() * 69) {
                // Case 1 expects the five-element array built by accessCanContinue or canContinue
                // and returns a Boolean, which those callers cast back.
                1 -> result = canContinueImpl(args)
                // Case 2 draws the panel header: a rounded, bordered card with a centred title, a
                // divider and, only while the panel is Closed, a subtitle. args must hold the
                // screen, the panel state, the Composer and the caller's changed flags, in that
                // order, or the casts throw.
                2 -> {
                    val screen = args[0] as FxBuyScreen
                    val listener = args[1] as FxBaseScreen.PanelState
                    val composer = args[2] as Composer
                    val changed = (args[3] as Number).toInt()
                    // Everything from here to endRestartGroup must run in this order; the restart
                    // group lets Compose rerun just this block when the listener changes.
                    val composer1 = composer.startRestartGroup(560518087)
                    val dirty: Int
                    // Only the listener has a slot here (bits 1–3). When the caller left that slot
                    // at zero, the composer compares the listener with its last value: 4 means
                    // changed and 2 means the same.
                    if ((changed and 0xe) == 0) {
                        val flag = if (composer1.changed(listener)) 4 else 2
                        dirty = flag or changed
                    } else {
                        dirty = changed
                    }
                    // The mask 0xb includes bit 0, so skipping needs the listener slot at 2 and
                    // bit 0 clear. For example, dirty 2 with a skipping composer jumps to the
                    // group end, while dirty 4 or 3 composes again.
                    if ((dirty and 0xb) == 2 && composer1.skipping) {
                        composer1.skipToGroupEnd()
                    } else {
                        // The trace label is decoded from encodedChars 0..85 only while a trace is
                        // running, so normal composition never pays for the decode.
                        if (isTraceInProgress()) {
                            val out = arrayOfNulls<Any>(1)
                            decode(86, '\u312c', 0, out)
                            traceEventStart(560518087, dirty, -1, (out[0] as String).intern())
                        }
                        // The modifier chain applies from the inside out: 20 dp horizontal padding
                        // on the base modifier, then full width, a layer, a clip to a 10 dp
                        // rounded shape and finally the theme's card background.
                        val modifier = Backgrounds.fill(
                            Clips.clipTo(
                                Layers.layer(
                                    Sizes.fillWidth(
                                        Paddings.symmetricPadding(UiModifier.BASE as UiModifier, Dimens.dp(20.0f), 0.0f, 2)
                                    ),
                                    0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                                ),
                                Shapes.rounded(Dimens.dp(10.0f)) as CornerShape
                            ),
                            ThemeColors.current(ThemeKeys.COLORS, composer1, ThemeKeys.FLAGS).cardBackground()
                        )
                        val borderWidth = Dimens.dp(1.0f)
                        val colors = ThemeColors.current(ThemeKeys.COLORS, composer1, ThemeKeys.FLAGS)
                        // The 1 dp border uses the same 10 dp rounded shape as the clip, so the
                        // outline follows the clipped background. Its colour is the Long returned
                        // by AppColors.dispatch for the current theme colours.
                        val borderedModifier = Borders.border(
                            modifier, borderWidth,
                            AppColors.dispatch(arrayOf<Any?>(colors), 934034058, -934034054, System.identityHashCode(colors)) as Long,
                            Shapes.rounded(Dimens.dp(10.0f)) as CornerShape
                        )
                        val arrangement = Arrangements.Row.centered()
                        val alignment = Alignments.Horizontal.center()
                        // The replaceable groups opened here and below, and the reusable node, are
                        // closed in reverse order after the subtitle. A missing or reordered end
                        // call would leave the composer's groups unbalanced.
                        composer1.startReplaceableGroup(-483455358)
                        val policy = ColumnLayouts.policy(arrangement, alignment, composer1, 54)
                        composer1.startReplaceableGroup(-1323940314)
                        val hash = CompositionKeys.currentHash(composer1)
                        val locals = composer1.currentCompositionLocalMap
                        val factory = UiNode.OPS.factory()
                        val content = Materializers.of(borderedModifier)
                        if (composer1.applier !is Applier<*>) {
                            CompositionKeys.invalidApplier()
                        }
                        composer1.startReusableNode()
                        // A node is created only the first time this position is composed; on
                        // later passes the existing node is reused and updated in place.
                        if (composer1.inserting) {
                            composer1.createNode(factory)
                        } else {
                            composer1.useNode()
                        }
                        val updater = NodeUpdater.of(composer1)
                        NodeUpdater.set(updater, policy, UiNode.OPS.setPolicy())
                        NodeUpdater.set(updater, locals, UiNode.OPS.setLocals())
                        val setHash = UiNode.OPS.setKeyHash()
                        // The key hash is written only on insertion or when it differs from the
                        // remembered one, so a recomposition with the same hash performs no node
                        // update.
                        if (updater.inserting || updater.rememberedValue() != hash) {
                            updater.updateRememberedValue(hash)
                            updater.apply(hash, setHash)
                        }
                        content.invoke(UpdaterScope.box(UpdaterScope.create(composer1)), composer1, 0)
                        composer1.startReplaceableGroup(2058660585)
                        val base = UiModifier.BASE
                        val titleStart = Dimens.dp(20.0f)
                        val titleEnd = Dimens.dp(20.0f)
                        val titleTop = Dimens.dp(10.0f)
                        val titleBottom = Dimens.dp(0.0f)
                        val titleModifier = Paddings.padding(base as UiModifier, titleStart, titleTop, titleEnd, titleBottom)
                        val title = ResourceText.get(ro.fenbeto.pay.R.string.fx_negotiated_buy_info_title)
                        val titleStyle = TextStyles.title()
                        Texts.text(
                            title, titleModifier, Palette.primaryText(), 0L, null, null, null, 0L, null,
                            TextAlignment.box(TextAlignment.Companion.center()),
                            0L, 0, false, 0, 0, null, titleStyle, composer1, 0, 0, 65016
                        )
                        Dividers.divider(composer1, 0)
                        composer1.startReplaceableGroup(-283296429)
                        // The subtitle is emitted only for the Closed state. The replaceable group
                        // around it keeps the group structure the same whether or not it appears.
                        if (listener == FxBaseScreen.PanelState.Closed) {
                            val subtitleBase = UiModifier.BASE
                            val subtitleStart = Dimens.dp(20.0f)
                            val subtitleEnd = Dimens.dp(20.0f)
                            val subtitleTop = Dimens.dp(0.0f)
                            val subtitleBottom = Dimens.dp(10.0f)
                            val subtitleModifier = Paddings.padding(
                                subtitleBase as UiModifier, subtitleStart, subtitleTop, subtitleEnd, subtitleBottom
                            )
                            val subtitle = ResourceText.get(ro.fenbeto.pay.R.string.fx_negotiated_buy_info_subtitle)
                            val subtitleStyle = TextStyles.subtitle()
                            Texts.text(
                                subtitle, subtitleModifier, Palette.primaryText(), 0L, null, null, null, 0L, null,
                                TextAlignment.box(TextAlignment.Companion.center()),
                                0L, 0, false, 0, 0, null, subtitleStyle, composer1, 0, 0, 65016
                            )
                        }
                        composer1.endReplaceableGroup()
                        composer1.endReplaceableGroup()
                        composer1.endNode()
                        composer1.endReplaceableGroup()
                        composer1.endReplaceableGroup()
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                    // When the scope is non-null, it is given a
                    // `CSHAKEDigest$ActivityViewModelLazyKtviewModelsfactoryPromise2` built from
                    // the screen, the listener and the caller's original changed flags, so a rerun
                    // repeats this call with the same inputs.
                    val scope = composer1.endRestartGroup()
                    if (scope != null) {
                        scope.updateScope(`CSHAKEDigest$ActivityViewModelLazyKtviewModelsfactoryPromise2`(screen, listener, changed))
                    }
                    result = null
                }
                // Case 3 returns the panel state read from args[0]. The else branch takes every
                // other sum, including 0 from accessPanelHeader.
                3 -> result = panelStateEntry(args)
                else -> result = panelHeaderEntry(args)
            }
            return result
        }

        // Decodes a string from the packed character table.
        private fun decode(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // holder.index is the counter for both loops and is advanced only by the reflective
            // call at the end of each iteration, so each loop ends only if that call moves the
            // index forward.
            val holder = IndexHolder()
            val values = LongArray(length)
            holder.index = 0
            while (holder.index < length) {
                val position = holder.index
                // Reads encodedChars at offset + index, so offset + length must not exceed the 842
                // entries or the read throws ArrayIndexOutOfBoundsException.
                val encoded = encodedChars[holder.index + offset]
                val mixed: Long = try {
                    // The Method is resolved by reflection only when the cache has no entry under
                    // this key and is then stored there, so later characters and later decode
                    // calls reuse it.
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val type = ReflectionCache.load('\u8dcc', 1202, 60) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1.toInt(), (b1 - 1).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.java)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // A failed reflective call is rethrown as its cause when one exists. An
                    // InvocationTargetException therefore surfaces as the exception thrown inside
                    // the invoked method, not as the wrapper.
                    throw e.cause ?: e
                }
                val index = holder.index.toLong()
                val seed = decodeKey
                // The mixing call receives the mapped character, its position, decodeKey and the
                // caller's key character, and returns a Long. Values stay Long until the second
                // pass narrows them.
                val decoded: Long = try {
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.load('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, mixed, index, seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // position was captured before the advance call, so each decoded value lands in
                // the slot matching the table entry it came from.
                values[position] = decoded
                // This advance call is cached under the same key as the one in the second loop. It
                // receives holder as both arguments.
                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.load('\u0000', 456, 37) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1.toInt(), (-b1).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass keeps only the low 16 bits of each value when turning it into a
            // Char; for example, 0x10041 becomes 0x41.
            val chars = CharArray(values.size)
            holder.index = 0
            while (holder.index < length) {
                chars[holder.index] = values[holder.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.load('\u0000', 456, 37) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1.toInt(), (-b1).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The string is returned through out[0] rather than as a return value; every caller
            // casts it to String and interns it.
            out[0] = String(chars)
        }

        /**
         * The static accessors below forward straight to private helpers; setRequested and
         * markRequested both write the value through update.
         */
        @JvmStatic
        fun accessSetRequested(state: MutableValue<Boolean>, value: Boolean) {
            setRequested(state, value)
        }

        /**
         * The pair sums to 1, so dispatch runs canContinueImpl and this returns its Boolean. The
         * identity hash passed as third has no effect on the branch.
         */
        @JvmStatic
        fun accessCanContinue(screen: FxBuyScreen, disabled: Boolean, targetSelected: Boolean, first: String, second: String): Boolean {
            return dispatch(
                arrayOf<Any?>(screen, disabled, targetSelected, first, second),
                1963580531, -1963580530, System.identityHashCode(screen)
            ) as Boolean
        }

        @JvmStatic
        fun accessIsTargetFocusRequested(state: MutableValue<Boolean>): Boolean {
            return isTargetFocusRequested(state)
        }

        /**
         * defaults is forwarded unchanged, so a caller that sets bit 0x10 makes rateText use the
         * preferential text whatever useStandardRate says.
         */
        @JvmStatic
        fun accessRateText(
            screen: FxBuyScreen,
            rate: ExchangeRate,
            first: String?,
            second: String?,
            rateValue: String?,
            useStandardRate: Boolean,
            composer: Composer,
            changed: Int,
            defaults: Int
        ): String {
            return screen.rateText(rate, first, second, rateValue, useStandardRate, false, composer, changed, defaults)
        }

        /**
         * These forward to the instance's private members and add no checks of their own.
         */
        @JvmStatic
        fun accessIsDomesticRegion(screen: FxBuyScreen): Boolean {
            return screen.isDomesticRegion()
        }

        @JvmStatic
        fun accessFormatAmount(screen: FxBuyScreen, currency: String?, amount: String): String {
            return screen.formatAmount(currency, amount)
        }

        /**
         * Rebuilds the argument array and dispatches again with a pair summing to 2.
         * accessPanelHeader therefore reaches the panel-header body of case 2 through two dispatch
         * calls; this always returns null.
         */
        private fun panelHeaderEntry(args: Array<Any?>): Any? {
            val screen = args[0] as FxBuyScreen
            val listener = args[1] as FxBaseScreen.PanelState
            val composer = args[2] as Composer
            val changed = (args[3] as Number).toInt()
            dispatch(arrayOf<Any?>(screen, listener, composer, changed), 2115362668, -2115362666, changed)
            return null
        }

        @JvmStatic
        fun accessMarkRequested(state: MutableValue<Boolean>, value: Boolean) {
            markRequested(state, value)
        }

        /**
         * The cast to MutableValue<PanelState> is unchecked, so a wrong element type fails only
         * when panelStateOf casts the value it reads.
         */
        private fun panelStateEntry(args: Array<Any?>): Any? {
            val state = args[0] as MutableValue<FxBaseScreen.PanelState>
            return panelStateOf(state)
        }

        @JvmStatic
        fun accessIsSourceFocusRequested(state: MutableValue<Boolean>): Boolean {
            return isSourceFocusRequested(state)
        }

        /**
         * The three readers go through ReadableValue; the state must implement it, or the cast
         * throws ClassCastException.
         */
        private fun panelStateOf(state: MutableValue<FxBaseScreen.PanelState>): FxBaseScreen.PanelState {
            return (state as ReadableValue<*>).get() as FxBaseScreen.PanelState
        }

        private fun isSourceFocusRequested(state: MutableValue<Boolean>): Boolean {
            return (state as ReadableValue<*>).get() as Boolean
        }

        private fun isTargetFocusRequested(state: MutableValue<Boolean>): Boolean {
            return (state as ReadableValue<*>).get() as Boolean
        }

        /**
         * disabled overrides everything. With a target selected, one non-empty amount is enough;
         * otherwise both must be non-empty. For example, disabled false, first "100" and second ""
         * give false when targetSelected is false and true when it is true.
         */
        private fun canContinueImpl(args: Array<Any?>): Any? {
            val screen = args[0] as FxBuyScreen
            val disabled = args[1] as Boolean
            val targetSelected = args[2] as Boolean
            val first = args[3] as String
            val second = args[4] as String
            val result: Boolean
            if (disabled) {
                result = false
            } else if (targetSelected) {
                result = first.length > 0 || second.length > 0
            } else {
                result = first.length > 0 && second.length > 0
            }
            return result
        }

        /**
         * setRequested and markRequested have the same body, so either static accessor sets the
         * flag the same way.
         */
        private fun setRequested(state: MutableValue<Boolean>, value: Boolean) {
            state.update(value)
        }

        private fun markRequested(state: MutableValue<Boolean>, value: Boolean) {
            state.update(value)
        }

        /**
         * The pair sums to 0, matching no case, so the call goes to panelHeaderEntry. changed
         * doubles as third, which does not affect the selection.
         */
        @JvmStatic
        fun accessPanelHeader(screen: FxBuyScreen, listener: FxBaseScreen.PanelState, composer: Composer, changed: Int) {
            dispatch(arrayOf<Any?>(screen, listener, composer, changed), -685550902, 685550902, changed)
        }

        /**
         * The pair sums to 3, selecting panelStateEntry. The time value passed as third plays no
         * part, and the result is cast to PanelState.
         */
        @JvmStatic
        fun accessPanelState(state: MutableValue<*>): FxBaseScreen.PanelState {
            return dispatch(arrayOf<Any?>(state), 455611363, -455611360, System.currentTimeMillis().toInt()) as FxBaseScreen.PanelState
        }

        /**
         * Builds a name of 1 - count * 4 bytes from a running value seeded by start, subtracting
         * each further byte of encodedBytes as it goes. Every call in this class passes count 0,
         * so the result is one byte and the loop returns before reading encodedBytes.
         */
        private fun decodeName(count: Short, start: Int, step: Short, out: Array<Any?>) {
            var index = step + 4
            var value = start * 4 + 112
            val size = 1 - count * 4
            val source = encodedBytes
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            if (source == null) {
                value += -index
            }
            while (true) {
                result[position] = value.toByte()
                index++
                val next = position + 1
                // The exit check comes after the write and before the next read, so the last byte
                // is stored without reading the source again.
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val b = source[index]
                position = next
                // Each further byte is the previous value minus the next source byte; only the low
                // 8 bits are kept when it is stored.
                value += -b
            }
        }
    }

    // Decodes the trace label of the title bar content.
    private object TitleDecoder {
        private val bytes = ByteArray(0)
        private val chars: CharArray? = charArrayOf()
        /**
         * Seed for the reflective call that produces mix, the amount subtracted from every output
         * character.
         */
        private val key = -1975575311
        private val reversed = true
        /**
         * fromBytes is fixed true, so decode always takes the byte-index path, and byteIndices
         * must be non-null or the !! throws.
         */
        private val fromBytes = true

        /**
         * Builds a mapped copy of chars, derives mix from key, then fills the result from the
         * chosen indices read last to first. Each output character is the table entry at index
         * plus offset, minus mix.
         */
        fun decode(indices: IntArray?, offset: Int, charIndices: CharArray?, byteIndices: ByteArray?, out: Array<Any?>) {
            val state = CipherState()
            val source = chars
            // Each character of chars goes through a cached reflective mapping. If chars were
            // null, the table would stay null and the first table read would throw at the !!.
            val table: CharArray?
            if (source != null) {
                val length = source.size
                table = CharArray(length)
                var index = 0
                while (index < length) {
                    val mapped: Char = try {
                        var method = ReflectionCache.methods.get(678113782)
                        if (method == null) {
                            val type = ReflectionCache.load('\u0000', 456, 37) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toInt(), b1.toInt(), b1, name)
                            method = type.getMethod(name[0] as String, Int::class.java)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        (method as Method).invoke(null, source[index].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    table[index] = mapped
                    index++
                }
            } else {
                table = source
            }
            val seed = key
            // mix is computed once per call and subtracted from every character, so it shifts the
            // whole label by the same amount.
            val mix: Int = try {
                var method = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val type = ReflectionCache.load('\u0000', 1410, 37) as Class<*>
                    val b: Byte = 0
                    val b1: Byte = (b + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b.toInt(), b1.toInt(), (b1 - 1).toByte(), name)
                    method = type.getMethod(name[0] as String, Int::class.java)
                    ReflectionCache.methods.put(1899903855, method)
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (fromBytes) {
                // The output length equals byteIndices.size, and position p reads
                // byteIndices[length - 1 - p], so indices are used in reverse; with three indices,
                // the first output character comes from the third.
                state.length = byteIndices!!.size
                val result = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    // Each byte index is widened to Int and shifted by offset before the lookup,
                    // so a byte of -1 with offset 127 reads table slot 126. An index outside the
                    // table throws.
                    result[state.position] =
                        (table!![byteIndices[state.length - 1 - state.position] + offset].code - mix).toChar()
                    // The loop has no other increment; advance moves state.position through a
                    // reflective call that receives state as both arguments.
                    advance(state)
                }
                out[0] = String(result)
                return
            }
            if (reversed) {
                state.length = charIndices!!.size
                val result = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    result[state.position] =
                        (table!![charIndices[state.length - 1 - state.position].code - offset].code - mix).toChar()
                    advance(state)
                }
                out[0] = String(result)
                return
            }
            state.length = indices!!.size
            val result = CharArray(state.length)
            state.position = 0
            while (state.position < state.length) {
                result[state.position] = (table!![indices[state.length - 1 - state.position] - offset].code - mix).toChar()
                state.position++
            }
            out[0] = String(result)
        }

        /**
         * The Method is looked up once under its own cache key and reused afterwards; a failure
         * surfaces as the underlying cause.
         */
        private fun advance(state: CipherState) {
            try {
                var method = ReflectionCache.methods.get(-1584789702)
                if (method == null) {
                    val type = ReflectionCache.load('\u0000', 1597, 19) as Class<*>
                    val b = bytes.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, b.toInt(), (b - 4).toByte(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1584789702, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Works like the companion's decodeName but adds successive bytes to a running value
         * seeded from start, over 1 - count * 2 bytes. Every call passes count 0, so one byte is
         * produced and bytes is never read.
         */
        private fun decodeName(count: Int, start: Int, step: Byte, out: Array<Any?>) {
            val source = bytes
            var value = 101 - start
            var index = 4 - step * 4
            val size = 1 - count * 2
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            if (source == null) {
                value = last + value
                index++
            }
            while (true) {
                result[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += source[index]
                index++
                position = next
            }
        }
    }

    /**
     * Every action reaching this screen must be an FxBuyContract.Action; any other ScreenAction
     * fails the cast with ClassCastException before handleBuyAction runs.
     */
    override suspend fun handleAction(action: ScreenAction) {
        handleBuyAction(action as FxBuyContract.Action)
    }

    override fun errorContent(
        error: ErrorException?,
        onRetry: Function0<Unit>,
        onDismiss: Function0<Unit>,
        composer: Composer,
        changed: Int
    ) {
        val composer1 = composer.startRestartGroup(69911896)
        var dirty: Int
        // Four 3-bit slots follow bit 0: error (0xe), onRetry (0x70), onDismiss (0x380) and the
        // screen (0x1c00). A slot the caller left at zero is filled by comparing with the last
        // composition, and the higher code of each pair means changed.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer1.changed(error)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // The two callbacks are compared with changedInstance, by identity; error and the screen
        // use changed.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer1.changedInstance(onRetry)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer1.changedInstance(onDismiss)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = (if (composer1.changed(this)) 2048 else 1024) or dirty
        }
        // 1170 is 2 + 16 + 128 + 1024, the "same" code in all four slots. Since 0x16db also masks
        // bit 0, the body is skipped only when all four are unchanged, bit 0 is clear and the
        // composer is skipping.
        if ((dirty and 0x16db) == 1170 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            // The trace label comes from encodedChars 715..790 and is decoded only while tracing.
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decode(76, '\u0000', 715, out)
                traceEventStart(69911896, dirty, -1, (out[0] as String).intern())
            }
            // A pending negotiated-flow error is handled here. Any other error, including null,
            // goes to the base implementation.
            if (error is FxNegotiatedAnotherFlowInPendingException) {
                composer1.startReplaceableGroup(-341915850)
                val pendingError = error
                pendingError.message
                val pending = pendingError.pendingFlow()
                // quote is null when the error has no pending flow or the flow has no quote. Then
                // nothing is drawn for the error, but ErrorHandled is still sent below.
                val quote = if (pending != null) pending.quote() else null
                composer1.startReplaceableGroup(-341915738)
                if (quote != null) {
                    val quoteId = PendingFlow.Quote.dispatch(
                        arrayOf<Any?>(quote), -1342184401, 1342184401, System.identityHashCode(quote)
                    ) as String?
                    var description = quote.description()
                    val pending1 = pendingError.pendingFlow()
                    val reference = if (pending1 != null) pending1.reference() else null
                    val quoteTitle = quote.title()
                    composer1.startReplaceableGroup(650785251)
                    // Navigation needs both the quote id from PendingFlow.Quote.dispatch and the
                    // flow reference. A null title or description becomes an empty string instead
                    // of blocking navigation.
                    if (quoteId != null && reference != null) {
                        val navigate = navigator()
                        val title = quoteTitle ?: ""
                        if (description == null) {
                            description = ""
                        }
                        navigate.invoke(FxBuyContract.Navigation.PendingQuote(quoteId, reference, title, description))
                    } else {
                        // Without an id or a reference, the base error UI is shown. It receives
                        // all four dirty slots combined with ErrorException.read.
                        super.errorContent(
                            error, onRetry, onDismiss, composer1,
                            ErrorException.read or (dirty and 0xe) or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00)
                        )
                    }
                    composer1.endReplaceableGroup()
                }
                composer1.endReplaceableGroup()
                // Sent after the pending branch every time it composes, including when no quote
                // was found.
                navigator().invoke(FxBuyContract.Navigation.ErrorHandled)
            } else {
                composer1.startReplaceableGroup(-341914660)
                super.errorContent(
                    error, onRetry, onDismiss, composer1,
                    ErrorException.read or (dirty and 0xe) or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00)
                )
                // For other errors, ErrorHandled is sent only when an error is present; a null
                // error just renders the base content.
                if (error != null) {
                    navigator().invoke(FxBuyContract.Navigation.ErrorHandled)
                }
            }
            // Closes whichever outer replaceable group was opened; each branch leaves exactly one
            // open at this point.
            composer1.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            // Reruns with the caller's original flags with bit 0 set. The skip test masks bit 0
            // and expects it clear, so a value still carrying that bit cannot take the skip path.
            scope.updateScope { composer2: Composer, _: Int ->
                this@FxBuyScreen.errorContent(error, onRetry, onDismiss, composer2, ChangedFlags.update(changed or 1))
            }
        }
    }

    suspend fun handleBuyAction(action: FxBuyContract.Action) {
        // The base handler sees every action first; the branches below add this screen's handling
        // after it returns.
        super.handleAction(action as ScreenAction)
        if (action is FxBuyContract.Action.Ui.Continue) {
            // A negotiated continue navigates to a quote request; any other continue sends the
            // card details as an event.
            if (action.isNegotiated()) {
                // isSell decides which side carries the amount; the other side is sent as the Int
                // 0.
                val isSell = (viewModel() as FxBuyViewModel).directionState().current() == FxDirection.SELL
                val navigate = navigator()
                val sourceAccount = ((viewModel() as FxBuyViewModel).sourceCardState().current() as FxCard).accountId()
                val model = viewModel() as FxBuyViewModel
                // targetAccount comes from the observable returned by FxBuyViewModel.dispatch. Its
                // current value must be an FxCard, or the cast throws.
                val targetAccount = ((FxBuyViewModel.dispatch(
                    arrayOf<Any?>(model), -1913286105, 1913286111, System.identityHashCode(model)
                ) as ObservableValue<*>).current() as FxCard).accountId()
                val sourceValue: Number = if (!isSell) {
                    (viewModel() as FxBuyViewModel).sourceAmount().toDouble()
                } else {
                    0
                }
                val sourceText = sourceValue.toString()
                val targetValue: Number = if (isSell) {
                    (viewModel() as FxBuyViewModel).targetAmount().toDouble()
                } else {
                    0
                }
                val targetText = targetValue.toString()
                val sourceCurrency = (viewModel() as FxBuyViewModel).sourceCurrency()
                val targetCurrency = (viewModel() as FxBuyViewModel).targetCurrency()
                val optionEnabled = (viewModel() as FxBuyViewModel).quoteOptions().isEnabled()
                val out = arrayOfNulls<Any>(1)
                // The label is decoded from encodedChars 838..841, the last four entries of the
                // table, and interned.
                decode(4, '\ua3d2', 838, out)
                val label = (out[0] as String).intern()
                // The quote arguments carry both amounts as text, the label, both account ids,
                // both currencies, the sell flag and the quote-options flag; the remaining
                // arguments are fixed values.
                val args = FxGetNegotiatedQuoteArgs(
                    sourceText, targetText, label, null, null, sourceAccount, targetAccount, sourceCurrency,
                    targetCurrency, isSell, optionEnabled, 24, null
                )
                navigate.invoke(FxBuyContract.Navigation.NegotiatedQuote(args))
            } else {
                val events = eventSink()
                val sourceCard = (viewModel() as FxBuyViewModel).sourceCardState().current() as FxCard
                val model = viewModel() as FxBuyViewModel
                val targetCard = (FxBuyViewModel.dispatch(
                    arrayOf<Any?>(model), -1913286105, 1913286111, System.identityHashCode(model)
                ) as ObservableValue<*>).current() as FxCard
                val sourceAmount = (viewModel() as FxBuyViewModel).sourceAmount()
                val targetAmount = (viewModel() as FxBuyViewModel).targetAmount()
                val sourceCurrency = (viewModel() as FxBuyViewModel).sourceCurrency()
                val targetCurrency = (viewModel() as FxBuyViewModel).targetCurrency()
                val rate: String
                // With no negotiated rate, the plain exchange rate's value is sent; otherwise the
                // negotiated rate text is sent, so the details always carry exactly one rate
                // string.
                if ((viewModel() as FxBuyViewModel).negotiatedRate() == null) {
                    rate = (viewModel() as FxBuyViewModel).exchangeRate().value().toString()
                } else {
                    rate = (viewModel() as FxBuyViewModel).negotiatedRateText().toString()
                }
                val targetSelected = (viewModel() as FxBuyViewModel).targetSelectedState().current() as Boolean
                val details = FxCardDetailsModel(
                    sourceCard, targetCard, sourceAmount, targetAmount, sourceCurrency, targetCurrency, rate,
                    targetSelected
                )
                events.invoke(FxBuyContract.Action.Event.CardDetails(details))
            }
        } else if (action is FxBuyContract.Action.Ui.SelectCard) {
            // When the target is not selected, the source amount is prefilled and the picker opens
            // with flags (true, false); otherwise the target amount is used with (false, true).
            // The prefill is navigated before the picker, and the amount is read again for each
            // call.
            if (!((viewModel() as FxBuyViewModel).targetSelectedState().current() as Boolean)) {
                val navigate = navigator()
                val amount = (viewModel() as FxBuyViewModel).sourceAmount()
                navigate.invoke(FxBuyContract.Navigation.AmountPrefill(amount))
                val navigate1 = navigator()
                val amount1 = (viewModel() as FxBuyViewModel).sourceAmount()
                navigate1.invoke(FxBuyContract.Navigation.CardPicker(amount1, true, false))
            } else {
                val navigate = navigator()
                val amount = (viewModel() as FxBuyViewModel).targetAmount()
                navigate.invoke(FxBuyContract.Navigation.AmountPrefill(amount))
                val navigate1 = navigator()
                val amount1 = (viewModel() as FxBuyViewModel).targetAmount()
                navigate1.invoke(FxBuyContract.Navigation.CardPicker(amount1, false, true))
            }
        } else if (action is FxBuyContract.Action.Ui.OpenCardPicker) {
            // Unlike SelectCard, this sends no AmountPrefill, only the picker with the same flag
            // pairs.
            if ((viewModel() as FxBuyViewModel).targetSelectedState().current() as Boolean) {
                val navigate = navigator()
                val amount = (viewModel() as FxBuyViewModel).targetAmount()
                navigate.invoke(FxBuyContract.Navigation.CardPicker(amount, false, true))
            } else {
                val navigate = navigator()
                val amount = (viewModel() as FxBuyViewModel).sourceAmount()
                navigate.invoke(FxBuyContract.Navigation.CardPicker(amount, true, false))
            }
        } else if (action is FxBuyContract.Action.Ui.OpenDetails) {
            // The remaining branches pass the action's data straight to the navigator or the event
            // sink. Action types not listed get only the base handling.
            val navigate = navigator()
            val target = action.target()
            navigate.invoke(FxBuyContract.Navigation.Details(target))
        } else if (action is FxBuyContract.Action.Ui.ShowMessage) {
            val events = eventSink()
            val message = action.message()
            events.invoke(FxBuyContract.Action.Event.Message(message))
        } else if (action is FxBuyContract.Action.Ui.Close) {
            eventSink().invoke(FxBuyContract.Action.Event.Dismiss)
        }
    }

    override fun content(composer: Composer, changed: Int) {
        val composer1 = composer.startRestartGroup(-532182060)
        val dirty: Int
        // Only the screen has a slot here (bits 1–3). 0xb adds bit 0, so a pass with bit 0 set is
        // never skipped.
        if ((changed and 0xe) == 0) {
            val flag = if (composer1.changed(this)) 4 else 2
            dirty = flag or changed
        } else {
            dirty = changed
        }
        if ((dirty and 0xb) == 2 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decode(75, '\u0000', 306, out)
                traceEventStart(-532182060, dirty, -1, (out[0] as String).intern())
            }
            // The remembered limits are read again only on first composition or when limitsState
            // compares unequal to the previous one. currentLimits below, by contrast, is read on
            // every pass.
            val limitsState = (viewModel() as FxBuyViewModel).limitsState()
            composer1.startReplaceableGroup(-664434696)
            val limitsChanged = composer1.changed(limitsState)
            var remembered = composer1.rememberedValue()
            if (limitsChanged || remembered === Composer.Empty) {
                val current = (viewModel() as FxBuyViewModel).limitsState().current() as AmountLimits
                composer1.updateRememberedValue(current)
                remembered = current
            }
            val limits = remembered as AmountLimits
            composer1.endReplaceableGroup()
            // Source and target inputs are collected into state triples on every pass. The target
            // input comes from FxBuyViewModel.dispatch and is fetched twice: once for the triple
            // and once as the raw input.
            val sourceStates = AmountInputStates.collect(
                (viewModel() as FxBuyViewModel).sourceInputState().current() as AmountInput, composer1,
                AmountInput.STABILITY
            )
            val model = viewModel() as FxBuyViewModel
            val targetStates = AmountInputStates.collect(
                (FxBuyViewModel.dispatch(
                    arrayOf<Any?>(model), 1380638895, -1380638891, System.identityHashCode(model)
                ) as ObservableValue<*>).current() as AmountInput, composer1, AmountInput.STABILITY
            )
            val model1 = viewModel() as FxBuyViewModel
            val targetInput = (FxBuyViewModel.dispatch(
                arrayOf<Any?>(model1), 1380638895, -1380638891, System.identityHashCode(model1)
            ) as ObservableValue<*>).current() as AmountInput
            // Only the first element of loadingState's Pair is read here; it must be a Boolean.
            val isLoading = ((viewModel() as FxBuyViewModel).loadingState().current() as Pair<*, *>).first as Boolean
            val disabled: Boolean
            // disabled is true if the rate is loading, the cards are loading or the dispatched
            // flag is true; only when all three are false does it take errorState. For example,
            // false, false, false with errorState true gives true, and a loading rate alone also
            // gives true.
            if (!((viewModel() as FxBuyViewModel).rateLoadingState().current() as Boolean)) {
                if (!((viewModel() as FxBuyViewModel).cardsLoadingState().current() as Boolean)) {
                    val model2 = viewModel() as FxBuyViewModel
                    if (!((FxBuyViewModel.dispatch(
                            arrayOf<Any?>(model2), -350273824, 350273827, System.identityHashCode(model2)
                        ) as ObservableValue<*>).current() as Boolean)) {
                        disabled = (viewModel() as FxBuyViewModel).errorState().current() as Boolean
                    } else {
                        disabled = true
                    }
                } else {
                    disabled = true
                }
            } else {
                disabled = true
            }
            val sourceCurrency = (viewModel() as FxBuyViewModel).sourceCurrency()
            val targetCurrency = (viewModel() as FxBuyViewModel).targetCurrency()
            val isRateLoading = (viewModel() as FxBuyViewModel).rateLoadingState().current() as Boolean
            val negotiationAvailable = (viewModel() as FxBuyViewModel).isNegotiationAvailable()
            val isCardsLoading = (viewModel() as FxBuyViewModel).cardsLoadingState().current() as Boolean
            val currentLimits = (viewModel() as FxBuyViewModel).limitsState().current() as AmountLimits
            val infoText = (viewModel() as FxBuyViewModel).infoText()
            val negotiatedRateText = (viewModel() as FxBuyViewModel).negotiatedRateText()
            val exchangeRate = (viewModel() as FxBuyViewModel).exchangeRate()
            val threshold = (viewModel() as FxBuyViewModel).thresholdState().current() as FxNegotiatedQuoteThresholdModel
            val showThreshold = (viewModel() as FxBuyViewModel).thresholdVisibleState().current() as Boolean
            val direction = (viewModel() as FxBuyViewModel).directionState().current() as FxDirection
            val infoVisible = (viewModel() as FxBuyViewModel).infoVisibleState().current() as Boolean
            val warningText = (viewModel() as FxBuyViewModel).warningState().current() as String
            val errorText = (viewModel() as FxBuyViewModel).errorTextState().current() as String
            val model3 = viewModel() as FxBuyViewModel
            val extraText = (FxBuyViewModel.dispatch(
                arrayOf<Any?>(model3), -451507231, 451507231, System.identityHashCode(model3)
            ) as ObservableValue<*>).current() as String
            // The stability values of ExchangeRate and FxNegotiatedQuoteThresholdModel are shifted
            // by 15 into the flags covering their parameters' sixth slots (0x70000) in changed and
            // changed1.
            val rateStability = ExchangeRate.`$stable`
            // The last argument, (dirty shl 6) and 0x380, moves this screen's slot from bits 1–3
            // to bits 7–9 of changed2, where screenContent keeps the screen. A 4 (changed) becomes
            // 256, the same code screenContent would set itself.
            screenContent(
                sourceStates, targetStates, targetInput, limits, isLoading, exchangeRate, disabled, sourceCurrency,
                targetCurrency, isRateLoading, isCardsLoading, negotiationAvailable, currentLimits, infoText,
                negotiatedRateText, threshold, showThreshold, direction, infoVisible, warningText, errorText,
                extraText, composer1, (rateStability shl 15) or 0,
                (FxNegotiatedQuoteThresholdModel.`$stable` shl 15) or 0, (dirty shl 6) and 0x380
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            scope.updateScope { composer2: Composer, _: Int ->
                this@FxBuyScreen.content(composer2, ChangedFlags.update(changed or 1))
            }
        }
    }

    fun screenContent(
        sourceStates: StateTriple<out MutableValue<String>, out MutableValue<FieldStatus>, out MutableValue<Boolean>>,
        targetStates: StateTriple<out MutableValue<String>, out MutableValue<FieldStatus>, out MutableValue<Boolean>>,
        targetInput: AmountInput,
        limits: AmountLimits,
        isLoading: Boolean,
        exchangeRate: ExchangeRate,
        isDisabled: Boolean,
        sourceCurrency: String,
        targetCurrency: String,
        isRateLoading: Boolean,
        isCardsLoading: Boolean,
        negotiationAvailable: Boolean,
        currentLimits: AmountLimits,
        infoText: String,
        negotiatedRateText: String?,
        threshold: FxNegotiatedQuoteThresholdModel,
        showThreshold: Boolean,
        direction: FxDirection,
        infoVisible: Boolean,
        warningText: String,
        errorText: String,
        extraText: String,
        composer: Composer,
        changed: Int,
        changed1: Int,
        changed2: Int
    ) {
        val composer1 = composer.startRestartGroup(64008172)
        var dirty: Int
        // Parameters sit in 3-bit slots: ten in changed, ten in changed1, and errorText, extraText
        // and the screen in changed2. Each slot the caller left at zero is filled from a
        // comparison with the previous composition.
        if ((changed and 0xe) == 0) {
            dirty = changed or (if (composer1.changed(sourceStates)) 4 else 2)
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer1.changed(targetStates)) 32 else 16)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composer1.changed(limits)) 2048 else 1024)
        }
        if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (composer1.changed(isLoading)) 16384 else 8192)
        }
        if ((0x70000 and changed) == 0) {
            dirty = dirty or (if (composer1.changed(exchangeRate)) 131072 else 65536)
        }
        if ((0x380000 and changed) == 0) {
            dirty = dirty or (if (composer1.changed(isDisabled)) 1048576 else 524288)
        }
        if ((0x1c00000 and changed) == 0) {
            dirty = dirty or (if (composer1.changed(sourceCurrency)) 8388608 else 4194304)
        }
        if ((0xe000000 and changed) == 0) {
            dirty = dirty or (if (composer1.changed(targetCurrency)) 67108864 else 33554432)
        }
        if ((0x70000000 and changed) == 0) {
            dirty = (if (composer1.changed(isRateLoading)) 536870912 else 268435456) or dirty
        }
        var dirty1: Int
        if ((changed1 and 0xe) == 0) {
            dirty1 = changed1 or (if (composer1.changed(isCardsLoading)) 4 else 2)
        } else {
            dirty1 = changed1
        }
        if ((changed1 and 0x70) == 0) {
            dirty1 = dirty1 or (if (composer1.changed(negotiationAvailable)) 32 else 16)
        }
        if ((changed1 and 0x380) == 0) {
            dirty1 = dirty1 or (if (composer1.changed(currentLimits)) 256 else 128)
        }
        if ((changed1 and 0x1c00) == 0) {
            dirty1 = dirty1 or (if (composer1.changed(infoText)) 2048 else 1024)
        }
        if ((0xe000 and changed1) == 0) {
            dirty1 = dirty1 or (if (composer1.changed(negotiatedRateText)) 16384 else 8192)
        }
        if ((0x70000 and changed1) == 0) {
            dirty1 = dirty1 or (if (composer1.changed(threshold)) 131072 else 65536)
        }
        if ((0x380000 and changed1) == 0) {
            dirty1 = dirty1 or (if (composer1.changed(showThreshold)) 1048576 else 524288)
        }
        if ((0x1c00000 and changed1) == 0) {
            dirty1 = dirty1 or (if (composer1.changed(direction)) 8388608 else 4194304)
        }
        if ((0xe000000 and changed1) == 0) {
            dirty1 = dirty1 or (if (composer1.changed(infoVisible)) 67108864 else 33554432)
        }
        if ((0x70000000 and changed1) == 0) {
            dirty1 = (if (composer1.changed(warningText)) 536870912 else 268435456) or dirty1
        }
        var dirty2: Int
        if ((changed2 and 0xe) == 0) {
            dirty2 = changed2 or (if (composer1.changed(errorText)) 4 else 2)
        } else {
            dirty2 = changed2
        }
        if ((changed2 and 0x70) == 0) {
            dirty2 = dirty2 or (if (composer1.changed(extraText)) 32 else 16)
        }
        if ((changed2 and 0x380) == 0) {
            dirty2 = (if (composer1.changed(this)) 256 else 128) or dirty2
        }
        // 306783378 is the "same" code 2 in all ten slots of dirty1, and 146 is 2 + 16 + 128 for
        // dirty2. The mask for dirty leaves out the third slot, so targetInput plays no part in
        // skipping. Every test must match and the composer must be skipping.
        if ((0x5b6db45b and dirty) == 306783250 && (0x5b6db6db and dirty1) == 306783378 &&
            (dirty2 and 0x2db) == 146 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decode(79, '\u0000', 381, out)
                traceEventStart(64008172, dirty, dirty1, (out[0] as String).intern())
            }
            composer1.startReplaceableGroup(-1118253102)
            // The sheet handle is remembered with no key, so it is created once for this call site
            // and kept across recompositions.
            var sheetValue = composer1.rememberedValue()
            if (sheetValue === Composer.Empty) {
                sheetValue = SheetHandles.create(SheetHandle.DEFAULT)
                composer1.updateRememberedValue(sheetValue)
            }
            val sheetHandle = sheetValue as SheetHandle
            composer1.endReplaceableGroup()
            // rememberPanelState receives the screen's slot from dirty2, moved down to bits 1–3.
            val panelState = rememberPanelState(composer1, (dirty2 shr 6) and 0xe)
            val sourceText = sourceStates.textState()
            val targetText = targetStates.textState()
            val targetStatus = StateTriple.dispatch(
                arrayOf<Any?>(targetStates), -723238842, 723238842, System.identityHashCode(targetStates)
            ) as MutableValue<*>
            val targetFlag = targetStates.flagState()
            composer1.startReplaceableGroup(-1118252780)
            // The focus targets and their request flags are remembered without keys, so the same
            // objects live as long as this call site; the flags start false.
            var sourceFocusValue = composer1.rememberedValue()
            if (sourceFocusValue === Composer.Empty) {
                sourceFocusValue = FocusTarget()
                composer1.updateRememberedValue(sourceFocusValue)
            }
            val sourceFocus = sourceFocusValue as FocusTarget
            composer1.endReplaceableGroup()
            composer1.startReplaceableGroup(-1118252717)
            var targetFocusValue = composer1.rememberedValue()
            if (targetFocusValue === Composer.Empty) {
                targetFocusValue = FocusTarget()
                composer1.updateRememberedValue(targetFocusValue)
            }
            val targetFocus = targetFocusValue as FocusTarget
            composer1.endReplaceableGroup()
            composer1.startReplaceableGroup(-1118252658)
            var sourceFlagValue = composer1.rememberedValue()
            if (sourceFlagValue === Composer.Empty) {
                sourceFlagValue = MutableValues.of(false)
                composer1.updateRememberedValue(sourceFlagValue)
            }
            val sourceFocusFlag = sourceFlagValue as MutableValue<Boolean>
            composer1.endReplaceableGroup()
            composer1.startReplaceableGroup(-1118252593)
            var targetFlagValue = composer1.rememberedValue()
            if (targetFlagValue === Composer.Empty) {
                targetFlagValue = MutableValues.of(false)
                composer1.updateRememberedValue(targetFlagValue)
            }
            val targetFocusFlag = targetFlagValue as MutableValue<Boolean>
            composer1.endReplaceableGroup()
            // Each field's effect is launched with its flag's current value and a remembered
            // `CSHAKEDigest$ActivityViewModelLazyKt` or `CSHAKEDigest$read` built once from that
            // field's focus target and flag, which are never recreated either.
            val sourceRequested = isSourceFocusRequested(sourceFocusFlag)
            composer1.startReplaceableGroup(-1118252519)
            var sourceEffectValue = composer1.rememberedValue()
            if (sourceEffectValue === Composer.Empty) {
                sourceEffectValue = `CSHAKEDigest$ActivityViewModelLazyKt`(sourceFocus, sourceFocusFlag, null)
                composer1.updateRememberedValue(sourceEffectValue)
            }
            val sourceEffect = sourceEffectValue as Function2<*, *, *>
            composer1.endReplaceableGroup()
            Effects.launch(sourceRequested, sourceEffect, composer1, 64)
            val targetRequested = isTargetFocusRequested(targetFocusFlag)
            composer1.startReplaceableGroup(-1118252333)
            var targetEffectValue = composer1.rememberedValue()
            if (targetEffectValue === Composer.Empty) {
                targetEffectValue = `CSHAKEDigest$read`(targetFocus, targetFocusFlag, null)
                composer1.updateRememberedValue(targetEffectValue)
            }
            val targetEffect = targetEffectValue as Function2<*, *, *>
            composer1.endReplaceableGroup()
            Effects.launch(targetRequested, targetEffect, composer1, 64)
            // The scaffold receives three wrapped lambdas. The top bar shows the title, the back
            // action and the threshold. The body captures the text states, currencies, loading and
            // warning values, limits, rates, focus targets and focus flags. The bottom bar
            // captures showThreshold, the target flag, the screen, panelState, the sheet handle
            // and sourceCurrency. isDisabled's slot is forwarded through 0x380000 alongside fixed
            // bits 0x6c30.
            ScreenScaffold.render(
                null,
                ComposableLambdas.wrap(composer1, -634932, { _: LayoutColumnScope, composer2: Composer, changed3: Int ->
                    if ((changed3 and 0x51) == 16 && composer2.skipping) {
                        // Reached when the top bar's masked flags (bit 0 included via 0x51) read
                        // 16 and the composer is skipping.
                        composer2.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) {
                            val labelBytes = byteArrayOf()
                            val out = arrayOfNulls<Any>(1)
                            TitleDecoder.decode(null, 127, null, labelBytes, out)
                            traceEventStart(-634932, changed3, -1, (out[0] as String).intern())
                        }
                        composer2.startReplaceableGroup(553755352)
                        // onBack is rebuilt only when the screen instance changes, so the title
                        // bar keeps one callback object across recompositions.
                        val screenChanged = composer2.changed(this@FxBuyScreen)
                        val screen = this@FxBuyScreen
                        var backValue = composer2.rememberedValue()
                        if (screenChanged || backValue === Composer.Empty) {
                            val onBack = `CSHAKEDigest$RemoteActionCompatParcelizer$read`(screen)
                            composer2.updateRememberedValue(onBack)
                            backValue = onBack
                        }
                        val onBack = backValue as Function0<*>
                        composer2.endReplaceableGroup()
                        // The title bar's extra content is a wrapped
                        // `CSHAKEDigest$RemoteActionCompatParcelizer$2` that captures the screen
                        // and the threshold.
                        TopBars.titleBar(
                            ro.fenbeto.pay.R.string.fx_buy_title, null, 0.0f, onBack,
                            ComposableLambdas.wrap(
                                composer2, 2065107933,
                                `CSHAKEDigest$RemoteActionCompatParcelizer$2`(this@FxBuyScreen, threshold)
                            ) as Function2<*, *, *>,
                            0, 0L, null, 0L, 0L, 0, 0, composer2, 24576, 0, 4070
                        )
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                }) as Function3<*, *, *>,
                null,
                ComposableLambdas.wrap(
                    composer1, 101255139,
                    `CSHAKEDigest$write`(
                        sourceText, this, sourceCurrency, targetText, targetCurrency, isLoading, infoVisible,
                        warningText, errorText, extraText, limits, isRateLoading, isCardsLoading,
                        negotiationAvailable, showThreshold, direction, sourceFocus, targetFlag, currentLimits,
                        targetFocus, targetStatus, infoText, negotiatedRateText, exchangeRate, sourceFocusFlag,
                        targetFocusFlag
                    )
                ) as Function3<*, *, *>,
                ComposableLambdas.wrap(
                    composer1, 44392059,
                    `CSHAKEDigest$ActivityViewModelLazyKtviewModels1`(
                        showThreshold, targetFlag, this, panelState, sheetHandle, sourceCurrency
                    )
                ) as BottomBarContent,
                null, isDisabled, false, null, null, 0L, null, null, composer1, (0x380000 and dirty) or 0x6c30, 0, 8101
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            // Only changed gets bit 0 on the rerun; changed1 and changed2 are passed without it.
            scope.updateScope { composer2: Composer, _: Int ->
                this@FxBuyScreen.screenContent(
                    sourceStates, targetStates, targetInput, limits, isLoading, exchangeRate, isDisabled,
                    sourceCurrency, targetCurrency, isRateLoading, isCardsLoading, negotiationAvailable,
                    currentLimits, infoText, negotiatedRateText, threshold, showThreshold, direction, infoVisible,
                    warningText, errorText, extraText, composer2, ChangedFlags.update(changed or 1),
                    ChangedFlags.update(changed1), ChangedFlags.update(changed2)
                )
            }
        }
    }

    private fun rateText(
        rate: ExchangeRate,
        first: String?,
        second: String?,
        rateValue: String?,
        useStandardRate: Boolean,
        unusedFlag: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int
    ): String {
        var standard = useStandardRate
        var value = rateValue
        // This method is not restartable; it opens one replaceable group, which the final
        // endReplaceableGroup closes before the text is returned.
        composer.startReplaceableGroup(1309115412)
        // Bit 0x10 of defaults marks useStandardRate as not supplied; it then becomes false
        // whatever value was passed.
        if ((defaults and 0x10) != 0) {
            standard = false
        }
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decode(80, '\u0000', 226, out)
            traceEventStart(1309115412, changed, -1, (out[0] as String).intern())
        }
        val resId: Int
        // The preferential text uses rateValue, with null turned into an empty string. The
        // standard text ignores rateValue and uses the rate's own value.
        if (!standard) {
            resId = ro.fenbeto.pay.R.string.fx_buy_preferential_exchange_rate
            if (value == null) {
                value = ""
            }
        } else {
            resId = ro.fenbeto.pay.R.string.fx_buy_standard_rate
            value = rate.value().toString()
        }
        val text: String
        // Argument order follows the quote direction. With first "EUR", second "RON" and value
        // "4.97", a direct quote formats ("EUR", "4.97", "RON") and an indirect one ("RON",
        // "4.97", "EUR").
        if (rate.isDirectQuote()) {
            composer.startReplaceableGroup(1002126066)
            text = StringResources.format(resId, arrayOf<Any?>(first, value, second), composer, 64)
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(1002126154)
            text = StringResources.format(resId, arrayOf<Any?>(second, value, first), composer, 64)
            composer.endReplaceableGroup()
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return text
    }

    fun balanceRow(amount: String, currency: String, composer: Composer, changed: Int) {
        val composer1 = composer.startRestartGroup(61387483)
        var dirty: Int
        // amount uses slot 0xe and currency slot 0x70. The mask 0x5b with 18 (2 + 16) skips only
        // when both are unchanged and bit 0 is clear.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer1.changed(amount)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            val flag = if (composer1.changed(currency)) 32 else 16
            dirty = flag or dirty
        }
        if ((dirty and 0x5b) == 18 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decode(85, '\u0000', 460, out)
                traceEventStart(61387483, dirty, -1, (out[0] as String).intern())
            }
            // The row fills the width with 20 dp horizontal padding and uses the spaced row
            // arrangement.
            val modifier = Paddings.symmetricPadding(
                Sizes.fillWidth(UiModifier.BASE as UiModifier), Dimens.dp(20.0f), 0.0f, 2
            )
            val arrangement = Arrangements.Row.spaced() as Arrangements.Row
            composer1.startReplaceableGroup(693286680)
            val policy = RowLayouts.policy(arrangement, Alignments.Horizontal.rowAlignment(), composer1, 6)
            composer1.startReplaceableGroup(-1323940314)
            val hash = CompositionKeys.currentHash(composer1)
            val locals = composer1.currentCompositionLocalMap
            val factory = UiNode.OPS.factory()
            val content = Materializers.of(modifier)
            if (composer1.applier !is Applier<*>) {
                CompositionKeys.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(factory)
            } else {
                composer1.useNode()
            }
            val updater = NodeUpdater.of(composer1)
            NodeUpdater.set(updater, policy, UiNode.OPS.setPolicy())
            NodeUpdater.set(updater, locals, UiNode.OPS.setLocals())
            val setHash = UiNode.OPS.setKeyHash()
            if (updater.inserting || updater.rememberedValue() != hash) {
                updater.updateRememberedValue(hash)
                updater.apply(hash, setHash)
            }
            content.invoke(UpdaterScope.box(UpdaterScope.create(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val labelStyle = TextStyles.body()
            val colors = ThemeColors.current(ThemeKeys.COLORS, composer1, ThemeKeys.FLAGS)
            val labelColor = AppColors.dispatch(
                arrayOf<Any?>(colors), 333131969, -333131966, System.identityHashCode(colors)
            ) as Long
            // The label, amount and currency are drawn in that order. Each is coloured from the
            // same AppColors dispatch, with a fresh theme lookup per text.
            Texts.text(
                StringResources.text(ro.fenbeto.pay.R.string.fx_cards_balance, composer1, 0), null, labelColor, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer1, 0, 0, 65530
            )
            val amountModifier = Paddings.symmetricPadding(UiModifier.BASE as UiModifier, Dimens.dp(5.0f), 0.0f, 2)
            val amountStyle = TextStyles.emphasis()
            val colors1 = ThemeColors.current(ThemeKeys.COLORS, composer1, ThemeKeys.FLAGS)
            // (dirty and 0xe) or 0x30 passes amount's own slot as the slot of the text argument.
            // The currency call below moves currency's slot down with shr 3, so 32 (changed)
            // becomes 4.
            Texts.text(
                amount, amountModifier,
                AppColors.dispatch(arrayOf<Any?>(colors1), 333131969, -333131966, System.identityHashCode(colors1)) as Long,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, amountStyle, composer1,
                (dirty and 0xe) or 0x30, 0, 65528
            )
            val currencyStyle = TextStyles.body()
            val colors2 = ThemeColors.current(ThemeKeys.COLORS, composer1, ThemeKeys.FLAGS)
            Texts.text(
                currency, null,
                AppColors.dispatch(arrayOf<Any?>(colors2), 333131969, -333131966, System.identityHashCode(colors2)) as Long,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, currencyStyle, composer1,
                (dirty shr 3) and 0xe, 0, 65530
            )
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            scope.updateScope { composer3: Composer, _: Int ->
                this@FxBuyScreen.balanceRow(amount, currency, composer3, ChangedFlags.update(changed or 1))
            }
        }
    }

    fun actionButtons(
        onEvent: (FxBuyContract.Action.Event) -> Unit,
        showThreshold: Boolean,
        threshold: FxNegotiatedQuoteThresholdModel,
        composer: Composer,
        changed: Int
    ) {
        val composer1 = composer.startRestartGroup(1145144500)
        var dirty: Int
        // onEvent is compared by instance; showThreshold, threshold and the screen use changed.
        // 1170 again means all four are unchanged.
        if ((changed and 0xe) == 0) {
            val flag = if (composer1.changedInstance(onEvent)) 4 else 2
            dirty = flag or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer1.changed(showThreshold)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer1.changed(threshold)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = (if (composer1.changed(this)) 2048 else 1024) or dirty
        }
        if ((dirty and 0x16db) == 1170 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decode(95, '\u8d03', 620, out)
                traceEventStart(1145144500, dirty, -1, (out[0] as String).intern())
            }
            val modifier = Paddings.paddingWithMask(
                UiModifier.BASE as UiModifier, 0.0f, 0.0f, Dimens.dp(10.0f), 0.0f, 11
            )
            composer1.startReplaceableGroup(693286680)
            val policy = RowLayouts.policy(Arrangements.Row.start(), Alignments.Horizontal.rowAlignment(), composer1, 0)
            composer1.startReplaceableGroup(-1323940314)
            val hash = CompositionKeys.currentHash(composer1)
            val locals = composer1.currentCompositionLocalMap
            val factory = UiNode.OPS.factory()
            val content = Materializers.of(modifier)
            if (composer1.applier !is Applier<*>) {
                CompositionKeys.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(factory)
            } else {
                composer1.useNode()
            }
            val updater = NodeUpdater.of(composer1)
            NodeUpdater.set(updater, policy, UiNode.OPS.setPolicy())
            NodeUpdater.set(updater, locals, UiNode.OPS.setLocals())
            val setHash = UiNode.OPS.setKeyHash()
            // The same rule as in the other layouts, written out branch by branch: on insertion
            // the hash is always written, otherwise only when it differs.
            if (!updater.inserting) {
                if (updater.rememberedValue() != hash) {
                    updater.updateRememberedValue(hash)
                    updater.apply(hash, setHash)
                }
            } else {
                updater.updateRememberedValue(hash)
                updater.apply(hash, setHash)
            }
            content.invoke(UpdaterScope.box(UpdaterScope.create(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            composer1.startReplaceableGroup(802951946)
            // The threshold button appears only when showThreshold is true and threshold differs
            // from FxNegotiatedQuoteThresholdModel.empty(). The replaceable group around it stays
            // in place either way.
            if (showThreshold) {
                if (threshold != FxNegotiatedQuoteThresholdModel.empty()) {
                    val thresholdModifier = Sizes.fixedHeight(UiModifier.BASE as UiModifier, Dimens.dp(24.0f))
                    Buttons.button(
                        `CSHAKEDigest$ActivityViewModelLazyKtviewModels2`(onEvent, threshold), thresholdModifier,
                        false, null, ButtonStyles.Defaults.outlined(), composer1, 24624, 12
                    )
                }
            }
            composer1.endReplaceableGroup()
            // A fixed 10 dp spacer separates the optional threshold button from the main button.
            Spacers.spacer(Sizes.fixedSize(UiModifier.BASE as UiModifier, Dimens.dp(10.0f)), composer1, 6)
            val buttonModifier = Sizes.fixedHeight(UiModifier.BASE as UiModifier, Dimens.dp(24.0f))
            composer1.startReplaceableGroup(802952676)
            // The click lambda is rebuilt on first composition or when the screen's slot reads
            // 2048 or onEvent's reads 4, the "changed" codes, so it never keeps an outdated screen
            // or callback.
            val screenChanged = (dirty and 0x1c00) == 2048
            val eventChanged = (dirty and 0xe) == 4
            var clickValue = composer1.rememberedValue()
            if (eventChanged || screenChanged || clickValue === Composer.Empty) {
                // A click goes through the screen's performAction with a
                // `CSHAKEDigest$viewModelsdefault$4` that wraps onEvent.
                clickValue = {
                    this@FxBuyScreen.performAction(`CSHAKEDigest$viewModelsdefault$4`(onEvent))
                }
                composer1.updateRememberedValue(clickValue)
            }
            val onClick = clickValue as Function0<*>
            composer1.endReplaceableGroup()
            Buttons.button(onClick, buttonModifier, false, null, ButtonStyles.Defaults.filled(), composer1, 24624, 12)
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            scope.updateScope { composer3: Composer, _: Int ->
                this@FxBuyScreen.actionButtons(onEvent, showThreshold, threshold, composer3, ChangedFlags.update(changed or 1))
            }
        }
    }

    /**
     * True only when the observable returned by FxBuyViewModel.dispatch currently holds Region.RO;
     * any other value, including null, gives false.
     */
    private fun isDomesticRegion(): Boolean {
        val model = viewModel() as FxBuyViewModel
        return (FxBuyViewModel.dispatch(
            arrayOf<Any?>(model), 800737383, -800737382, System.identityHashCode(model)
        ) as ObservableValue<*>).current() == Region.RO
    }

    /**
     * Rounding applies only when TextCompare.matches reports currency as matching
     * Currencies.WHOLE's code. The text is parsed as a Double and rounded HALF_UP to zero
     * decimals, so "12.5" becomes "13" and "12.49" becomes "12". Empty text is returned as it is,
     * text that is not a number throws NumberFormatException, and other currencies return the text
     * unchanged.
     */
    private fun formatAmount(currency: String?, amount: String): String {
        var result = amount
        if (TextCompare.matches(Currencies.WHOLE.code(), currency, true)) {
            if (result.length > 0) {
                result = BigDecimal(result.toDouble()).setScale(0, RoundingMode.HALF_UP).toString()
            }
        }
        return result
    }

    /**
     * The instance form of accessCanContinue: the pair sums to 1, so dispatch runs canContinueImpl
     * with this screen as the first element.
     */
    private fun canContinue(disabled: Boolean, targetSelected: Boolean, first: String, second: String): Boolean {
        return dispatch(
            arrayOf<Any?>(this, disabled, targetSelected, first, second),
            1963580531, -1963580530, System.identityHashCode(this)
        ) as Boolean
    }

    /**
     * The pair sums to 2, reaching the panel-header body in dispatch directly, with changed
     * serving as both the flags and the third argument.
     */
    private fun panelHeader(listener: FxBaseScreen.PanelState, composer: Composer, changed: Int) {
        dispatch(arrayOf<Any?>(this, listener, composer, changed), 2115362668, -2115362666, changed)
    }
}
