/*
 * Draws a pending-transactions card with Compose. pendingTransactionsCard animates between states,
 * and PendingContent shows the summary row when the held summary's count is above zero; otherwise
 * it shows the empty row, reached through emptyPendingTransactions, dispatch and
 * emptyPendingTransactionsBody. pendingTransactionsPlaceholder draws a shimmering loading variant.
 * Each composable opens a restart group, draws a row of icon, title and round badge, and registers
 * a restart lambda that re-enters a public method. Trace labels are decoded only while a trace is
 * recording, by routines that fetch helper methods through reflection and cache them in
 * ReflectionCache.methods, and the counters in the object and companion are shared by all calls.
 */
package o

import app.ImageComposables
import ui.Shapes

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

object PendingTransactionsCard {
    private val KEY_SEED: Int = 218

    // Opaque counters that only steer the branch choices below.
    private var stateA: Int = 0
    /**
     * Every write to stateA or stateB takes a sum modulo 128, so both stay in 0..127. For example,
     * with stateB at 1, pendingTransactionsSummary sets stateA to (1 + 69) % 128 = 70 and then
     * stateB to (70 + 97) % 128 = 39.
     */
    private var stateB: Int = 1

    /**
     * Source table for decodeShiftedChars. Each char goes through the one-int reflected transform
     * before the params slice is cut, so offset and length in params index into the mapped copy of
     * this array.
     */
    private val charBuffer: CharArray = charArrayOf()

    /**
     * charRead and charRemote feed the second half of each decodeChars round: charRead is folded
     * into the additive term that rewrites pair[0], and charRemote is the fourth argument of the
     * reflected step.
     */
    private var charRead: Char = '\u8732'
    private var charRemote: Char = '\u74a8'

    /**
     * Delta table read by the outer buildMethodName; each name byte after the first is the
     * previous byte minus the next entry taken from here.
     */
    private val encodedBytes: ByteArray = byteArrayOf()

    /**
     * Counters used by decodeChars and decodeShiftedChars, kept apart from stateA and stateB and
     * following the same modulo-128 update rule.
     */
    private var counterA: Int = 0
    private var counterB: Int = 1
    /**
     * charIcon and charActivity play the same roles as charRead and charRemote, but in the first
     * half of each decodeChars round, the half that rewrites pair[1].
     */
    private var charIcon: Char = '\u328c'
    private var charActivity: Char = '\u40f6'

    /**
     * Whatever the three ints are, the call always goes on to emptyPendingTransactionsBody with
     * args unchanged and returns its result, which is null. args must hold a Composer at index 0
     * and a Number at index 1, in that order, because the body casts them by position.
     */
    @JvmStatic
    fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
        // the checksum is computed but not used
        val checksum = first * 628 + second * 628 + (second or third or first.inv()) * -627 +
            ((second.inv() or third).inv() or first) * -627 +
            ((third.inv() or second).inv() or (first or third).inv()) * 627
        return emptyPendingTransactionsBody(args)
    }

    /**
     * Public entry for the filled card. It passes summary, onClick and the changed flags straight
     * to pendingTransactionsSummaryContent, and that method's restart lambda calls back into this
     * one, so every recomposition of the summary re-enters here.
     */
    @JvmStatic
    fun pendingTransactionsSummary(
        summary: PendingTransactions.Summary,
        onClick: Function0<Unit>,
        composer: Composer,
        changed: Int
    ) {
        val current = stateB
        val next = current + 69
        stateA = next % 128
        if (next % 2 != 0) { }
        // The changed flags reach the content method unaltered, so its click-lambda check reads
        // the same bits the caller set.
        pendingTransactionsSummaryContent(summary, onClick, composer, changed)
        val after = stateA + 97
        stateB = after % 128
        if (after % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    /**
     * On its normal path it packs composer and changed into a two-element array in that order and
     * hands it to dispatch. The extra ints only feed dispatch's arithmetic and do not change which
     * body runs.
     */
    @JvmStatic
    fun emptyPendingTransactions(composer: Composer, changed: Int) {
        val next = stateB + 43
        stateA = next % 128
        if (next % 2 != 0) {
            dispatch(arrayOf<Any?>(composer, changed), 949537148, -949537148, changed)
            (null as Any?)!!.hashCode()
        } else {
            dispatch(arrayOf<Any?>(composer, changed), 949537148, -949537148, changed)
        }
    }

    /**
     * Top-level card. It opens a restart group keyed -1095008400, the same key given to
     * traceEventStart so the trace event lines up with the group. It then lets
     * AnimatedStates.animatedContent draw PendingContent for the holder, and finally registers a
     * restart lambda that calls this method again with the same state and onClick.
     */
    @JvmStatic
    fun pendingTransactionsCard(
        state: ValueHolder<PendingTransactions.Summary>,
        onClick: Function0<Unit>,
        composer: Composer,
        changed: Int
    ) {
        val next = stateB + 11
        stateA = next % 128
        val composer1: Composer
        val traceInProgress: Boolean
        if (next % 2 != 0) {
            composer1 = composer.startRestartGroup(-1095008400)
            traceInProgress = isTraceInProgress()
            val trap = 39 / 0
        } else {
            composer1 = composer.startRestartGroup(-1095008400)
            traceInProgress = isTraceInProgress()
        }
        // The trace label is decoded only while a trace is recording, so normal composition never
        // runs decodeChars. The result comes back through out[0] and is interned before
        // traceEventStart takes it.
        if (traceInProgress) {
            val chars = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decodeChars(chars, 81, out)
            traceEventStart(-1095008400, changed, -1, (out[0] as String).intern())
        }
        // The holder itself, not its value, is passed as the animated target, and PendingContent
        // keeps its own reference to it. The lambda is wrapped by composableLambda under key
        // 1726877076, the same key content() reports to traceEventStart.
        AnimatedStates.animatedContent(
            state,
            false,
            ComposableLambdas.composableLambda(composer1, 1726877076, PendingContent(state, onClick)) as Function3<*, *, *, *>,
            null,
            null,
            AnimationSpecs.DEFAULTS.standard(),
            composer1,
            197048,
            12
        )
        // traceEventEnd closes the event opened above. The check reads isTraceInProgress again
        // instead of reusing traceInProgress, so an end is sent only if a trace is still recording
        // at this point.
        if (isTraceInProgress()) {
            val step = stateB + 71
            stateA = step % 128
            if (step % 2 != 0) {
                traceEventEnd()
                (null as Any?)!!.hashCode()
            } else {
                traceEventEnd()
            }
        }
        // endRestartGroup yields null when nothing in the group can trigger recomposition, and
        // then no lambda is kept. Otherwise the lambda reruns this method with bit 0 of changed
        // set and passed through ChangedFlags.update, the usual Compose restart form.
        val restartScope = composer1.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope { composer2: Composer, _: Int ->
                pendingTransactionsCard(state, onClick, composer2, ChangedFlags.update(changed or 1))
            }
        }
    }

    // Content shown inside the animated card: the summary when there are pending transactions, else the empty card.
    private class PendingContent(
        private val state: ValueHolder<PendingTransactions.Summary>,
        private val onClick: Function0<Unit>
    ) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

        /**
         * animatedContent calls this with three arguments: the target, the Composer and the
         * changed flags as a Number. It casts them in that order before handing them to content.
         */
        override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
            val next = contentStateB + 27
            contentStateA = next % 128
            val unit: Unit
            if (next % 2 != 0) {
                content(p1 as PendingTransactions.Summary, p2 as Composer, (p3 as Number).toInt())
                unit = Unit
                val size = (null as Array<Any?>?)!!.size
            } else {
                content(p1 as PendingTransactions.Summary, p2 as Composer, (p3 as Number).toInt())
                unit = Unit
            }
            val after = contentStateA + 17
            contentStateB = after % 128
            if (after % 2 == 0) {
                val size = (null as Array<Any?>?)!!.size
            }
            return unit
        }

        /**
         * Picks the card from state.value().count() rather than from its summary parameter, so the
         * holder's current value decides, and a count of zero or below shows the empty card. The
         * branches sit in replaceable groups with different keys, so switching replaces the group
         * instead of reusing the other branch's slots. The summary branch passes 8 as its changed
         * flags and the empty branch passes 0.
         */
        fun content(summary: PendingTransactions.Summary, composer2: Composer, changed: Int) {
            val next = contentStateB + 11
            contentStateA = next % 128
            if (next % 2 != 0) { }
            // The label for traceEventStart comes from decode, and only while a trace is
            // recording. Key 1726877076 matches the composableLambda key used in
            // pendingTransactionsCard.
            if (isTraceInProgress()) {
                val bytes = byteArrayOf()
                val ints = intArrayOf()
                val out = arrayOfNulls<Any>(1)
                decode(false, bytes, ints, out)
                traceEventStart(1726877076, changed, -1, (out[0] as String).intern())
                val step = contentStateA + 25
                contentStateB = step % 128
                if (step % 2 == 0) { }
            }
            if (state.value().count() > 0) {
                val step = contentStateB + 77
                contentStateA = step % 128
                if (step % 2 != 0) { }
                composer2.startReplaceableGroup(1902080248)
                PendingTransactionsCard.pendingTransactionsSummary(state.value(), onClick, composer2, 8)
                composer2.endReplaceableGroup()
            } else {
                composer2.startReplaceableGroup(1902080413)
                PendingTransactionsCard.emptyPendingTransactions(composer2, 0)
                composer2.endReplaceableGroup()
            }
            // Closes the trace event only if a trace is still recording, mirroring the start
            // above.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        /**
         * PendingContent keeps its own tables and counters, separate from the outer object's, so
         * decode and this buildMethodName never touch counterA, counterB or encodedBytes.
         */
        companion object {
            private val contentBytes: ByteArray = byteArrayOf()
            private val CONTENT_KEY_SEED: Int = 124
            private var contentCounterA: Int = 0
            private var contentCounterB: Int = 1
            private var contentStateA: Int = 0
            private var contentStateB: Int = 1
            private val contentChars: CharArray = charArrayOf()

            // Decodes an obfuscated string through char transforms loaded by reflection.
            private fun decode(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
                // cursor.index is the position shared between the flag loop and the reflected
                // advance step, which receives the cursor twice. That loop has no increment of its
                // own, so it moves forward only through that call.
                val cursor = DecodeCursor()
                // params must hold at least four entries, laid out as offset, length, shift and
                // rotation; a shorter array throws ArrayIndexOutOfBoundsException here.
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                // Each char of contentChars is first mapped through a one-int reflected method, so
                // offset and length below index into the mapped copy, not into the raw table.
                var chars: CharArray? = contentChars
                if (chars != null) {
                    val size = chars.size
                    val mapped = CharArray(size)
                    for (index in 0 until size) {
                        val c = chars[index]
                        val value: Char = try {
                            val args = arrayOf<Any?>(c.code)
                            // Lookup-then-resolve cache: the first call loads the class, builds
                            // the name and calls getMethod, and later calls reuse the cached
                            // Method. decodeShiftedChars stores under the same key 26989468 but
                            // builds its name with a different base, so whichever runs first
                            // decides which Method both use afterwards.
                            var method = ReflectionCache.methods.get(26989468)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val zero = 0.toByte()
                                val nameLength = contentBytes.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildMethodName(zero.toShort(), zero, nameLength.toInt(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(26989468, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps whatever the target throws in an
                            // InvocationTargetException. Rethrowing the cause lets callers see the
                            // original exception, and a Throwable without a cause is rethrown as
                            // is.
                            throw e.cause ?: e
                        }
                        mapped[index] = value
                    }
                    chars = mapped
                }
                // Cuts the working slice [offset, offset + length); for example, offset 3 and
                // length 5 copy indices 3 through 7. System.arraycopy throws
                // IndexOutOfBoundsException if the slice runs past the array.
                var copied = CharArray(length)
                System.arraycopy(chars, offset, copied, 0, length)
                if (flags != null) {
                    val result = CharArray(length)
                    var previous = '\u0000'
                    cursor.index = 0
                    // The exit test sits at the top of the loop, so once cursor.index reaches
                    // length the chained result replaces copied and the later steps work on it.
                    while (true) {
                        if (cursor.index >= length) {
                            val step = contentCounterA + 61
                            contentCounterB = step % 128
                            copied = result
                            break
                        }
                        val step = contentCounterB + 3
                        contentCounterA = step % 128
                        if (flags[cursor.index].toInt() == 1) {
                            val position = cursor.index
                            val c = copied[cursor.index]
                            val value: Char = try {
                                val args = arrayOf<Any?>(c.code, previous.code)
                                var method = ReflectionCache.methods.get(1317125068)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                    val zero = 0.toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    buildMethodName(zero.toShort(), zero, zero.toInt(), name)
                                    method = type.getMethod(
                                        name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methods.put(1317125068, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            result[position] = value
                        } else {
                            val position = cursor.index
                            val c = copied[cursor.index]
                            val value: Char = try {
                                val args = arrayOf<Any?>(c.code, previous.code)
                                var method = ReflectionCache.methods.get(253592377)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                    val zero = 0.toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    buildMethodName(zero.toShort(), zero, (zero + 1).toByte().toInt(), name)
                                    method = type.getMethod(
                                        name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methods.put(253592377, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            result[position] = value
                        }
                        // previous is read from the output just written, so changing one char
                        // changes every char after it in the chain.
                        previous = result[cursor.index]
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method = ReflectionCache.methods.get(-1571968791)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1571968791, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // Rotates left by rotation places through a temporary copy. For length 5 and
                // rotation 2, "abcde" becomes "cdeab", because temp[0..1] moves to the end and
                // temp[2..4] to the front. rotation must not exceed length, or the copies run out
                // of bounds.
                if (rotation > 0) {
                    val step = contentCounterA + 41
                    contentCounterB = step % 128
                    if (step % 2 == 0) { }
                    val temp = CharArray(length)
                    System.arraycopy(copied, 0, temp, 0, length)
                    System.arraycopy(temp, 0, copied, length - rotation, rotation)
                    System.arraycopy(temp, rotation, copied, 0, length - rotation)
                }
                val result: CharArray
                // Reversal writes copied[length - 1 - i] to position i, so "cdeab" becomes
                // "baedc". Without reverse, result is the same array as copied, so the shift below
                // edits it in place.
                if (reverse) {
                    result = CharArray(length)
                    cursor.index = 0
                    while (cursor.index < length) {
                        result[cursor.index] = copied[length - cursor.index - 1]
                        cursor.index++
                    }
                } else {
                    result = copied
                }
                // Subtracts params[2], the shift value, from every char code; shift 3 turns 'd'
                // (100) into 'a' (97). A code that drops below zero wraps to the top of the char
                // range through toChar.
                if (shift > 0) {
                    cursor.index = 0
                    while (cursor.index < length) {
                        val step = contentCounterA + 103
                        contentCounterB = step % 128
                        if (step % 2 == 0) { }
                        result[cursor.index] = (result[cursor.index].code - params[2]).toChar()
                        cursor.index++
                    }
                }
                // The string is handed back through out[0] instead of a return value, so callers
                // read out[0] and cast it to String.
                val text = String(result)
                val step = contentCounterB + 107
                contentCounterA = step % 128
                if (step % 2 != 0) { }
                out[0] = text
            }

            // Builds a reflective method name from the encoded bytes.
            private fun buildMethodName(seed: Short, base: Byte, offset: Int, out: Array<Any?>) {
                val start = seed * 4 + 4
                var value = offset + 107
                val source: ByteArray? = contentBytes
                val size = base * 2 + 1
                val bytes = ByteArray(size)
                val last = size - 1
                var index: Int
                var position: Int
                if (source == null) {
                    index = 0
                    position = start
                    position++
                    value = last + start
                } else {
                    index = 0
                    position = start
                }
                while (true) {
                    bytes[index] = value.toByte()
                    if (index == last) {
                        out[0] = java.lang.String(bytes, 0)
                        return
                    }
                    // Each delta is added to the running value, and toByte keeps only its low
                    // eight bits for the next byte, so sums past a byte's range wrap.
                    val delta = source!![position]
                    index++
                    position++
                    value += delta
                }
            }
        }
    }

    /**
     * Draws the filled card as a clickable row holding an icon, a title, a round badge with
     * summary.count() and a column with a chevron. Each start call for a group or node here has a
     * matching end further down in reverse order, and Compose relies on that exact nesting to keep
     * its group structure consistent.
     */
    private fun pendingTransactionsSummaryContent(
        summary: PendingTransactions.Summary,
        onClick: Function0<Unit>,
        composer: Composer,
        changed: Int
    ) {
        val composer1 = composer.startRestartGroup(1271147540)
        // The trace label comes from decodeShiftedChars, again only while a trace is recording,
        // under the same key 1271147540 as the restart group.
        if (isTraceInProgress()) {
            val bytes = byteArrayOf()
            val ints = intArrayOf()
            val out = arrayOfNulls<Any>(1)
            decodeShiftedChars(bytes, ints, false, out)
            traceEventStart(1271147540, changed, -1, (out[0] as String).intern())
            val next = stateA + 25
            stateB = next % 128
            if (next % 2 == 0) { }
        }
        // The modifiers read inside out: full width, 72dp tall, 20dp padding, a default graphics
        // layer, a 10dp rounded clip and then the themed background. Padding comes before clip and
        // background, so the painted, rounded card sits inside the 20dp gap.
        val cardModifier = ModifierBackgrounds.background(
            ModifierClips.clip(
                ModifierLayers.layerDefault(
                    ModifierPaddings.paddingDefault(
                        ModifierSizes.height(
                            ModifierSizes.fillMaxWidth(UiModifier.EMPTY as UiModifier),
                            Dimensions.dp(72.0f)
                        ),
                        Dimensions.dp(20.0f), 0.0f, 2
                    ),
                    0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                ),
                Shapes.rounded(Dimensions.dp(10.0f)) as ShapeSpec
            ),
            ThemeLocals.current(ColorLocals.LOCAL, composer1, ColorLocals.KEY).invoke()
        )
        // Remembers one click lambda per group, so clickable gets the same instance across
        // recompositions. clickChanged reads onClick's flag bits under 0x70. A value of 0x20
        // forces a rebuild, because (0x20 and 0x30) == 32. A value of 0x10 skips the check,
        // because 0x10 xor 0x30 = 32, which is not above 32. A value of 0 falls back to
        // changedInstance, because 0 xor 0x30 = 48.
        composer1.startReplaceableGroup(-1957487548)
        val clickChanged = ((changed and 0x70) xor 0x30) > 32 && composer1.changedInstance(onClick) ||
            (changed and 0x30) == 32
        var remembered = composer1.rememberedValue()
        // Composer.Empty means nothing has been stored yet, as on first composition, so a handler
        // is always built then; otherwise the stored one is kept unless onClick changed.
        if (clickChanged || remembered === Composer.Empty) {
            val clickHandler: Function0<Unit> = { onClick.invoke() }
            remembered = clickHandler
            composer1.updateRememberedValue(remembered)
        }
        val onCardClick = remembered as Function0<*>
        composer1.endReplaceableGroup()
        // clickable wraps the finished card modifier, so taps land anywhere on the padded, clipped
        // card.
        val clickableModifier = ModifierClicks.clickableDefault(cardModifier, false, onCardClick, 7)
        val vertical = Placement.DEFAULTS.invoke()
        composer1.startReplaceableGroup(693286680)
        // Row layout built inline. Policy, composition hash, local map, node factory and modifier
        // materializer are gathered first; then the node is created on insertion or reused
        // otherwise, and the policy, locals and hash are written into it.
        val rowPolicy = RowLayouts.rowPolicy(Arrangements.DEFAULTS.invoke(), vertical, composer1, 48)
        composer1.startReplaceableGroup(-1323940314)
        val rowHash = CompositionHashes.currentHash(composer1)
        val rowLocals = composer1.currentCompositionLocalMap
        val rowFactory = UiNode.DEFAULTS.factory()
        val rowContent = Materializers.of(clickableModifier)
        // The node can only be emitted through an Applier, so invalidApplier is called when the
        // composer's applier is anything else.
        if (composer1.applier !is Applier<*>) {
            val next = stateA + 35
            stateB = next % 128
            if (next % 2 == 0) {
                CompositionHashes.invalidApplier()
                (null as Any?)!!.hashCode()
            } else {
                CompositionHashes.invalidApplier()
            }
        }
        composer1.startReusableNode()
        if (composer1.inserting) {
            composer1.createNode(rowFactory)
        } else {
            composer1.useNode()
        }
        val rowUpdater = NodeUpdates.of(composer1)
        NodeUpdates.set(rowUpdater, rowPolicy, UiNode.DEFAULTS.setPolicy())
        NodeUpdates.set(rowUpdater, rowLocals, UiNode.DEFAULTS.setLocals())
        val setRowHash = UiNode.DEFAULTS.setHash()
        // The hash setter runs only on insertion or when the stored hash differs, so an unchanged
        // node is not rewritten on each recomposition.
        if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowHash) {
            rowUpdater.updateRememberedValue(rowHash)
            rowUpdater.apply(rowHash, setRowHash)
        }
        // Applies the materialized modifier to the new node before its children are composed.
        rowContent.invoke(NodeUpdater.wrap(NodeUpdater.create(composer1)), composer1, 0)
        composer1.startReplaceableGroup(2058660585)
        val rowScope = RowScopeHolder.INSTANCE as RowContentScope
        // Icon: 20dp padding, then a 27dp size. The null content description leaves the image out
        // of accessibility text.
        val iconModifier = ModifierSizes.invoke(
            ModifierPaddings.paddingDefault(
                UiModifier.EMPTY as UiModifier, Dimensions.dp(20.0f), 0.0f, 0.0f, 0.0f, 14
            ),
            Dimensions.dp(27.0f)
        )
        ImageComposables.image(
            Painters.painterResource(ro.fenbeto.pay.R.drawable.ic_accounts_pending_transactions, composer1, 0),
            null, iconModifier, null, null, 0.0f, null, composer1, 440, 120
        )
        // Title text from a string resource, colored from the same theme local that supplies the
        // card background.
        val title = StringResources.stringResource(ro.fenbeto.pay.R.string.pending_transactions_card_title, composer1, 0)
        val titleStyle = Typography.titleStyle()
        val titleColor = ThemeLocals.current(ColorLocals.LOCAL, composer1, ColorLocals.KEY).titleColor()
        Texts.text(
            title,
            ModifierPaddings.paddingDefault(UiModifier.EMPTY as UiModifier, Dimensions.dp(15.0f), 0.0f, 2),
            titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
            composer1, 48, 0, 65528
        )
        // Badge: 4dp padding and a 20dp size, wrapped to its content, with a circular background
        // in Palette.badgeColor.
        val badgeModifier = ModifierBackgrounds.backgroundShaped(
            ModifierWraps.wrapContent(
                ModifierSizes.invoke(
                    ModifierPaddings.padding(UiModifier.EMPTY as UiModifier, Dimensions.dp(4.0f)),
                    Dimensions.dp(20.0f)
                )
            ),
            Palette.badgeColor(),
            Shapes.circle() as ShapeSpec
        )
        val center = Placement.DEFAULTS.center()
        composer1.startReplaceableGroup(733328855)
        // Box with centered content inside the row, built through the same create-or-reuse and
        // hash steps as the row.
        val boxPolicy = BoxLayouts.boxPolicy(center, false, composer1, 6)
        composer1.startReplaceableGroup(-1323940314)
        val boxHash = CompositionHashes.currentHash(composer1)
        val boxLocals = composer1.currentCompositionLocalMap
        val boxFactory = UiNode.DEFAULTS.factory()
        val boxContent = Materializers.of(badgeModifier)
        if (composer1.applier !is Applier<*>) {
            val next = stateB + 9
            stateA = next % 128
            if (next % 2 != 0) { }
            CompositionHashes.invalidApplier()
        }
        composer1.startReusableNode()
        if (composer1.inserting) {
            composer1.createNode(boxFactory)
        } else {
            composer1.useNode()
        }
        val boxUpdater = NodeUpdates.of(composer1)
        NodeUpdates.set(boxUpdater, boxPolicy, UiNode.DEFAULTS.setPolicy())
        NodeUpdates.set(boxUpdater, boxLocals, UiNode.DEFAULTS.setLocals())
        val setBoxHash = UiNode.DEFAULTS.setHash()
        if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxHash) {
            boxUpdater.updateRememberedValue(boxHash)
            boxUpdater.apply(boxHash, setBoxHash)
            val next = stateA + 95
            stateB = next % 128
            if (next % 2 == 0) { }
        }
        boxContent.invoke(NodeUpdater.wrap(NodeUpdater.create(composer1)), composer1, 0)
        composer1.startReplaceableGroup(2058660585)
        val boxScope = BoxScopeHolder.INSTANCE as BoxContentScope
        // The badge shows summary.count() as plain digits, so a count of 3 draws "3". This is the
        // summary parameter, which content() took from state.value().
        val count = summary.count()
        val valueColor = Palette.valueColor()
        val valueStyle = Typography.valueStyle()
        val fontStyle = FontStyleValue.wrap(FontStyleValue.DEFAULTS.emphasized())
        Texts.text(
            count.toString(), null, valueColor, 0L, null, null, null, 0L, null, fontStyle, 0L, 0, false, 0, 0,
            null, valueStyle, composer1, 0, 0, 65018
        )
        // Closes the badge box in reverse order of opening: its content group, its node, the hash
        // group and the box group.
        composer1.endReplaceableGroup()
        composer1.endNode()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        val horizontal = Placement.DEFAULTS.centerHorizontally()
        // weight(0.25f) comes from the row scope, so the chevron column takes a weighted share of
        // the row's remaining width.
        val weightModifier = with(rowScope) { (UiModifier.EMPTY as UiModifier).weight(0.25f) }
        composer1.startReplaceableGroup(-483455358)
        val columnPolicy = ColumnLayouts.columnPolicy(Arrangements.DEFAULTS.top(), horizontal, composer1, 48)
        composer1.startReplaceableGroup(-1323940314)
        val columnHash = CompositionHashes.currentHash(composer1)
        val columnLocals = composer1.currentCompositionLocalMap
        val columnFactory = UiNode.DEFAULTS.factory()
        val columnContent = Materializers.of(weightModifier)
        if (composer1.applier !is Applier<*>) {
            CompositionHashes.invalidApplier()
        }
        composer1.startReusableNode()
        if (composer1.inserting) {
            val next = stateB + 17
            stateA = next % 128
            if (next % 2 != 0) { }
            composer1.createNode(columnFactory)
        } else {
            composer1.useNode()
        }
        val columnUpdater = NodeUpdates.of(composer1)
        NodeUpdates.set(columnUpdater, columnPolicy, UiNode.DEFAULTS.setPolicy())
        NodeUpdates.set(columnUpdater, columnLocals, UiNode.DEFAULTS.setLocals())
        val setColumnHash = UiNode.DEFAULTS.setHash()
        // Same hash rule as the row: always written on insertion, and later only when it differs
        // from the stored one.
        if (!columnUpdater.inserting) {
            if (columnUpdater.rememberedValue() != columnHash) {
                columnUpdater.updateRememberedValue(columnHash)
                columnUpdater.apply(columnHash, setColumnHash)
            }
        } else {
            columnUpdater.updateRememberedValue(columnHash)
            columnUpdater.apply(columnHash, setColumnHash)
        }
        columnContent.invoke(NodeUpdater.wrap(NodeUpdater.create(composer1)), composer1, 0)
        composer1.startReplaceableGroup(2058660585)
        // The chevron gets 20dp padding on one side and a -90 degree rotation, which turns the
        // down chevron to point sideways; it is then centered horizontally in the column.
        val chevronModifier = (ColumnScopeHolder.INSTANCE as ColumnContentScope).align(
            ModifierRotations.rotate(
                ModifierPaddings.paddingDefault(
                    UiModifier.EMPTY as UiModifier, 0.0f, 0.0f, Dimensions.dp(20.0f), 0.0f, 11
                ),
                -90.0f
            ),
            Placement.DEFAULTS.centerHorizontally()
        )
        Icons.icon(
            Painters.painterResource(ro.fenbeto.pay.R.drawable.ic_chevron_down, composer1, 0),
            null, chevronModifier, 0L, composer1, 56, 8
        )
        // Closes the column and then the row, each as content group, node, hash group and layout
        // group; these eight ends pair with the starts above.
        composer1.endReplaceableGroup()
        composer1.endNode()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        composer1.endNode()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // The restart lambda calls pendingTransactionsSummary, not this method, and that entry
        // forwards here again with bit 0 of changed set.
        val restartScope = composer1.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope { composer5: Composer, _: Int ->
                pendingTransactionsSummary(summary, onClick, composer5, ChangedFlags.update(changed or 1))
            }
        }
    }

    // Decodes an obfuscated string with a 16-round pair cipher whose steps are loaded by reflection.
    private fun decodeChars(chars: CharArray, length: Int, out: Array<Any?>) {
        val cursor = PairCursor()
        val decoded = CharArray(chars.size)
        cursor.index = 0
        val pair = CharArray(2)
        outer@ while (cursor.index < chars.size) {
            pair[0] = chars[cursor.index]
            pair[1] = chars[cursor.index + 1]
            var sum = 58224
            var round = 0
            while (true) {
                if (round >= 16) {
                    decoded[cursor.index] = pair[0]
                    decoded[cursor.index + 1] = pair[1]
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methods.get(-1313859182)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val zero = 0.toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildMethodName(zero.toShort(), zero, zero, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1313859182, method)
                        }
                        (method as Method).invoke(null, *args)
                        continue@outer
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val next = counterA + 49
                    counterB = next % 128
                    if (next % 2 == 0) { }
                    // First half: pair[1] is rewritten from pair[0]. mixed is (pair[0] + sum) xor
                    // ((pair[0] shl 4) + k), where k is the low 16 bits of charIcon xor the fixed
                    // long, and shifted is pair[0] ushr 5. All four values go to the reflected
                    // step cached under 1430812162.
                    val c = pair[1]
                    val mixed = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (charIcon.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shifted = pair[0].code ushr 5
                    val keyChar = charActivity
                    val value: Char = try {
                        val args = arrayOf<Any?>(c.code, mixed, shifted, keyChar.code)
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[1] = value
                    // The second half uses the freshly written pair[1] to rewrite pair[0], with
                    // charRead and charRemote as keys. Running the halves in the other order would
                    // give different output.
                    val c2 = pair[0]
                    val mixed2 = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (charRead.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shifted2 = pair[1].code ushr 5
                    val keyChar2 = charRemote
                    val value2: Char = try {
                        val args = arrayOf<Any?>(c2.code, mixed2, shifted2, keyChar2.code)
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = value2
                    sum -= 40503
                    round++
                }
            }
        }
        // String(decoded, 0, length) keeps only the first length chars, so length must not exceed
        // chars.size.
        val text = String(decoded, 0, length)
        val next = counterA + 117
        counterB = next % 128
        if (next % 2 == 0) {
            val size = (null as Array<Any?>?)!!.size
            out[0] = text
        } else {
            out[0] = text
        }
    }

    /**
     * Empty-state card with the same row shape as the summary card. It uses the muted surface, has
     * no click handler or chevron, and shows the no_transactions_count_value string in a
     * placeholder-colored badge.
     */
    private fun emptyPendingTransactionsBody(args: Array<Any?>): Any? {
        val composer = args[0] as Composer
        val changed = (args[1] as Number).toInt()
        val composer1 = composer.startRestartGroup(-826881324)
        // changed == 0 means no parameter was marked changed or forced, and skipping means the
        // composer can reuse the last output; both must hold before the body is skipped, since the
        // composer is its only input.
        if (changed == 0 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val chars = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                // The trace label is decoded with length 90 and reported under -826881324, the
                // restart group's key.
                decodeChars(chars, 90, out)
                traceEventStart(-826881324, changed, -1, (out[0] as String).intern())
            }
            val cardModifier = ModifierBackgrounds.background(
                ModifierClips.clip(
                    ModifierLayers.layerDefault(
                        ModifierPaddings.paddingDefault(
                            ModifierSizes.height(
                                ModifierSizes.fillMaxWidth(UiModifier.EMPTY as UiModifier),
                                Dimensions.dp(72.0f)
                            ),
                            Dimensions.dp(20.0f), 0.0f, 2
                        ),
                        0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                    ),
                    Shapes.rounded(Dimensions.dp(10.0f)) as ShapeSpec
                ),
                ThemeLocals.current(ColorLocals.LOCAL, composer1, ColorLocals.KEY).mutedSurface()
            )
            val vertical = Placement.DEFAULTS.invoke()
            composer1.startReplaceableGroup(693286680)
            val rowPolicy = RowLayouts.rowPolicy(Arrangements.DEFAULTS.invoke(), vertical, composer1, 48)
            composer1.startReplaceableGroup(-1323940314)
            val rowHash = CompositionHashes.currentHash(composer1)
            val rowLocals = composer1.currentCompositionLocalMap
            val rowFactory = UiNode.DEFAULTS.factory()
            val rowContent = Materializers.of(cardModifier)
            if (composer1.applier !is Applier<*>) {
                CompositionHashes.invalidApplier()
                val next = stateB + 9
                stateA = next % 128
                if (next % 2 != 0) { }
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(rowFactory)
            } else {
                composer1.useNode()
            }
            val rowUpdater = NodeUpdates.of(composer1)
            NodeUpdates.set(rowUpdater, rowPolicy, UiNode.DEFAULTS.setPolicy())
            NodeUpdates.set(rowUpdater, rowLocals, UiNode.DEFAULTS.setLocals())
            val setRowHash = UiNode.DEFAULTS.setHash()
            // On insertion the hash is always written; on later passes it is written only if the
            // stored value differs.
            if (rowUpdater.inserting) {
                rowUpdater.updateRememberedValue(rowHash)
                rowUpdater.apply(rowHash, setRowHash)
            } else {
                val next = stateB + 73
                stateA = next % 128
                if (next % 2 != 0) {
                    val same = rowUpdater.rememberedValue() == rowHash
                    (null as Any?)!!.hashCode()
                    if (!same) {
                        rowUpdater.updateRememberedValue(rowHash)
                        rowUpdater.apply(rowHash, setRowHash)
                    }
                } else if (rowUpdater.rememberedValue() != rowHash) {
                    rowUpdater.updateRememberedValue(rowHash)
                    rowUpdater.apply(rowHash, setRowHash)
                }
            }
            rowContent.invoke(NodeUpdater.wrap(NodeUpdater.create(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val rowScope = RowScopeHolder.INSTANCE as RowContentScope
            val iconModifier = ModifierSizes.invoke(
                ModifierPaddings.paddingDefault(
                    UiModifier.EMPTY as UiModifier, Dimensions.dp(20.0f), 0.0f, 0.0f, 0.0f, 14
                ),
                Dimensions.dp(27.0f)
            )
            ImageComposables.image(
                Painters.painterResource(ro.fenbeto.pay.R.drawable.ic_accounts_pending_transactions, composer1, 0),
                null, iconModifier, null, null, 0.0f, null, composer1, 440, 120
            )
            val title = StringResources.stringResource(ro.fenbeto.pay.R.string.pending_transactions_card_title, composer1, 0)
            val titleStyle = Typography.titleStyle()
            val titleColor = ThemeLocals.current(ColorLocals.LOCAL, composer1, ColorLocals.KEY).titleColor()
            Texts.text(
                title,
                ModifierPaddings.paddingDefault(UiModifier.EMPTY as UiModifier, Dimensions.dp(15.0f), 0.0f, 2),
                titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                composer1, 48, 0, 65528
            )
            val badgeModifier = ModifierBackgrounds.backgroundShaped(
                ModifierWraps.wrapContent(
                    ModifierSizes.invoke(
                        ModifierPaddings.padding(UiModifier.EMPTY as UiModifier, Dimensions.dp(4.0f)),
                        Dimensions.dp(20.0f)
                    )
                ),
                Palette.placeholderColor(),
                Shapes.circle() as ShapeSpec
            )
            val center = Placement.DEFAULTS.center()
            composer1.startReplaceableGroup(733328855)
            val boxPolicy = BoxLayouts.boxPolicy(center, false, composer1, 6)
            composer1.startReplaceableGroup(-1323940314)
            val boxHash = CompositionHashes.currentHash(composer1)
            val boxLocals = composer1.currentCompositionLocalMap
            val boxFactory = UiNode.DEFAULTS.factory()
            val boxContent = Materializers.of(badgeModifier)
            if (composer1.applier !is Applier<*>) {
                val next = stateB + 121
                stateA = next % 128
                if (next % 2 != 0) { }
                CompositionHashes.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(boxFactory)
            } else {
                composer1.useNode()
            }
            val boxUpdater = NodeUpdates.of(composer1)
            NodeUpdates.set(boxUpdater, boxPolicy, UiNode.DEFAULTS.setPolicy())
            NodeUpdates.set(boxUpdater, boxLocals, UiNode.DEFAULTS.setLocals())
            val setBoxHash = UiNode.DEFAULTS.setHash()
            if (boxUpdater.inserting) {
                boxUpdater.updateRememberedValue(boxHash)
                boxUpdater.apply(boxHash, setBoxHash)
            } else if (boxUpdater.rememberedValue() != boxHash) {
                boxUpdater.updateRememberedValue(boxHash)
                boxUpdater.apply(boxHash, setBoxHash)
            }
            boxContent.invoke(NodeUpdater.wrap(NodeUpdater.create(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val boxScope = BoxScopeHolder.INSTANCE as BoxContentScope
            // The badge shows a fixed string resource instead of a count.
            val noCount = StringResources.stringResource(ro.fenbeto.pay.R.string.no_transactions_count_value, composer1, 0)
            val valueColor = Palette.valueColor()
            val valueStyle = Typography.valueStyle()
            Texts.text(
                noCount, null, valueColor, 0L, null, null, null, 0L, null,
                FontStyleValue.wrap(FontStyleValue.DEFAULTS.emphasized()),
                0L, 0, false, 0, 0, null, valueStyle, composer1, 0, 0, 65018
            )
            // Closes box and row in reverse order of opening: content group, node, hash group and
            // layout group for each.
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        val restartScope = composer1.endRestartGroup()
        if (restartScope != null) {
            // The restart callback is an object built with changed and passed to updateScope as a
            // Function2, in place of the lambdas used by the other composables.
            restartScope.updateScope(`PendingTransactionsCard$EmptyRestart`(changed) as Function2<Composer, Int, Unit>)
            val next = stateB + 41
            stateA = next % 128
            if (next % 2 != 0) { }
        }
        // Always returns null, which dispatch passes back to its caller.
        return null
    }

    // Decodes an obfuscated string by per-char transforms, rotation, reversal and shift.
    private fun decodeShiftedChars(flags: ByteArray?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
        val cursor = DecodeCursor()
        // params holds offset, length, shift and rotation, in that order, and needs at least four
        // entries.
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        val source: CharArray? = charBuffer
        val chars: CharArray?
        if (source != null) {
            val size = source.size
            chars = CharArray(size)
            var index = 0
            while (index < size) {
                val c = source[index]
                val value: Char = try {
                    val args = arrayOf<Any?>(c.code)
                    var method = ReflectionCache.methods.get(26989468)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero = 0.toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildMethodName(zero.toShort(), (zero.toInt() or 0x27).toByte(), 0.toByte(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(26989468, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[index] = value
                index++
            }
        } else {
            chars = source
        }
        // System.arraycopy throws if offset + length runs past the mapped array.
        val copied = CharArray(length)
        System.arraycopy(chars, offset, copied, 0, length)
        var result: CharArray
        if (flags != null) {
            val next = counterA + 67
            counterB = next % 128
            var previous: Char
            if (next % 2 == 0) {
                result = CharArray(length)
                previous = '\u0001'
                cursor.index = 1
            } else {
                result = CharArray(length)
                previous = '\u0000'
                cursor.index = 0
            }
            // As in decode, the loop has no increment of its own; the reflected call at the end of
            // each pass moves cursor.index on.
            while (cursor.index < length) {
                if (flags[cursor.index].toInt() == 1) {
                    val step = counterB + 13
                    counterA = step % 128
                    if (step % 2 == 0) {
                        val position = cursor.index
                        val c = copied[cursor.index]
                        val value: Char = try {
                            val args = arrayOf<Any?>(c.code, previous.code)
                            var method = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val zero = 0.toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildMethodName(zero.toShort(), (zero.toInt() or 0x23).toByte(), 0.toByte(), name)
                                method = type.getMethod(
                                    name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(1317125068, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[position] = value
                    } else {
                        val position = cursor.index
                        val c = copied[cursor.index]
                        val value: Char = try {
                            val args = arrayOf<Any?>(c.code, previous.code)
                            var method = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val zero = 0.toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildMethodName(zero.toShort(), (zero.toInt() or 0x23).toByte(), 0.toByte(), name)
                                method = type.getMethod(
                                    name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(1317125068, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[position] = value
                        (null as Any?)!!.hashCode()
                    }
                } else {
                    // Any flag byte other than 1 picks the method cached under 253592377, the same
                    // cache entry PendingContent.decode uses.
                    val position = cursor.index
                    val c = copied[cursor.index]
                    val value: Char = try {
                        val args = arrayOf<Any?>(c.code, previous.code)
                        var method = ReflectionCache.methods.get(253592377)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                            val zero = 0.toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildMethodName(zero.toShort(), (zero.toInt() or 0x24).toByte(), 0.toByte(), name)
                            method = type.getMethod(
                                name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(253592377, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    result[position] = value
                }
                // Each char chains to the next through previous, taken from the output just
                // written.
                previous = result[cursor.index]
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods.get(-1571968791)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1571968791, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        } else {
            result = copied
        }
        // Left rotation through a copy of result; rotation must be at most length.
        if (rotation > 0) {
            val temp = CharArray(length)
            System.arraycopy(result, 0, temp, 0, length)
            System.arraycopy(temp, 0, result, length - rotation, rotation)
            System.arraycopy(temp, rotation, result, 0, length - rotation)
        }
        if (reverse) {
            val reversed = CharArray(length)
            cursor.index = 0
            val next = counterA + 123
            counterB = next % 128
            if (next % 2 == 0) { }
            while (cursor.index < length) {
                val step = counterB + 87
                counterA = step % 128
                if (step % 2 != 0) {
                    reversed[cursor.index] = result[(cursor.index + length) ushr 0]
                    cursor.index += 0
                } else {
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    cursor.index++
                }
            }
            result = reversed
        }
        // Subtracts params[2], which equals shift, from each code; toChar wraps codes that fall
        // below zero.
        if (shift > 0) {
            cursor.index = 0
            while (cursor.index < length) {
                result[cursor.index] = (result[cursor.index].code - params[2]).toChar()
                cursor.index++
            }
        }
        // The result comes back through out[0], which callers cast to String.
        out[0] = String(result)
    }

    /**
     * Loading card: a shimmer over the same 72dp rounded, padded card shape, with three
     * placeholder boxes in place of the 27dp round icon, a 133dp by 18dp title bar with 8dp
     * corners, and the 20dp round badge. It takes no data, so with changed at 0 and a skipping
     * composer it redraws nothing.
     */
    @JvmStatic
    fun pendingTransactionsPlaceholder(composer: Composer, changed: Int) {
        val next = stateA + 25
        stateB = next % 128
        val composer1: Composer
        if (next % 2 != 0) {
            composer1 = composer.startRestartGroup(2145059847)
        } else {
            composer1 = composer.startRestartGroup(2145059847)
            (null as Any?)!!.hashCode()
        }
        if (changed == 0 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val chars = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decodeChars(chars, 89, out)
                traceEventStart(2145059847, changed, -1, (out[0] as String).intern())
            }
            // shimmer wraps the finished background modifier, so the effect covers the whole card,
            // including the placeholder boxes drawn inside it.
            val placeholderModifier = ModifierShimmers.shimmer(
                ModifierBackgrounds.background(
                    ModifierClips.clip(
                        ModifierLayers.layerDefault(
                            ModifierPaddings.paddingDefault(
                                ModifierSizes.height(
                                    ModifierSizes.fillMaxWidth(UiModifier.EMPTY as UiModifier),
                                    Dimensions.dp(72.0f)
                                ),
                                Dimensions.dp(20.0f), 0.0f, 2
                            ),
                            0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                        ),
                        Shapes.rounded(Dimensions.dp(10.0f)) as ShapeSpec
                    ),
                    ThemeLocals.current(ColorLocals.LOCAL, composer1, ColorLocals.KEY).mutedSurface()
                ),
                null, composer1, 1
            )
            val vertical = Placement.DEFAULTS.invoke()
            composer1.startReplaceableGroup(693286680)
            val rowPolicy = RowLayouts.rowPolicy(Arrangements.DEFAULTS.invoke(), vertical, composer1, 48)
            composer1.startReplaceableGroup(-1323940314)
            val rowHash = CompositionHashes.currentHash(composer1)
            val rowLocals = composer1.currentCompositionLocalMap
            val rowFactory = UiNode.DEFAULTS.factory()
            val rowContent = Materializers.of(placeholderModifier)
            if (composer1.applier !is Applier<*>) {
                CompositionHashes.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(rowFactory)
            } else {
                composer1.useNode()
            }
            val rowUpdater = NodeUpdates.of(composer1)
            NodeUpdates.set(rowUpdater, rowPolicy, UiNode.DEFAULTS.setPolicy())
            NodeUpdates.set(rowUpdater, rowLocals, UiNode.DEFAULTS.setLocals())
            val setRowHash = UiNode.DEFAULTS.setHash()
            if (!rowUpdater.inserting) {
                val step = stateB + 31
                stateA = step % 128
                if (step % 2 != 0) { }
                if (rowUpdater.rememberedValue() != rowHash) {
                    rowUpdater.updateRememberedValue(rowHash)
                    rowUpdater.apply(rowHash, setRowHash)
                }
            } else {
                rowUpdater.updateRememberedValue(rowHash)
                rowUpdater.apply(rowHash, setRowHash)
            }
            rowContent.invoke(NodeUpdater.wrap(NodeUpdater.create(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val rowScope = RowScopeHolder.INSTANCE as RowContentScope
            // Each box repeats the padding, size and shape used by the matching element of the
            // filled card, filled with Palette.placeholderColor.
            BoxLayouts.box(
                ModifierBackgrounds.backgroundShaped(
                    ModifierWraps.wrapContent(
                        ModifierSizes.invoke(
                            ModifierPaddings.paddingDefault(
                                UiModifier.EMPTY as UiModifier, Dimensions.dp(20.0f), 0.0f, 0.0f, 0.0f, 14
                            ),
                            Dimensions.dp(27.0f)
                        )
                    ),
                    Palette.placeholderColor(),
                    Shapes.circle() as ShapeSpec
                ),
                composer1, 0
            )
            BoxLayouts.box(
                ModifierBackgrounds.background(
                    ModifierClips.clip(
                        ModifierSizes.width(
                            ModifierPaddings.paddingDefault(
                                ModifierSizes.height(UiModifier.EMPTY as UiModifier, Dimensions.dp(18.0f)),
                                Dimensions.dp(15.0f), 0.0f, 2
                            ),
                            Dimensions.dp(133.0f)
                        ),
                        Shapes.rounded(Dimensions.dp(8.0f)) as ShapeSpec
                    ),
                    Palette.placeholderColor()
                ),
                composer1, 0
            )
            BoxLayouts.box(
                ModifierBackgrounds.backgroundShaped(
                    ModifierWraps.wrapContent(
                        ModifierSizes.invoke(
                            ModifierPaddings.padding(UiModifier.EMPTY as UiModifier, Dimensions.dp(4.0f)),
                            Dimensions.dp(20.0f)
                        )
                    ),
                    Palette.placeholderColor(),
                    Shapes.circle() as ShapeSpec
                ),
                composer1, 0
            )
            // Closes the row's content group, node, hash group and layout group, in reverse order
            // of opening.
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
                val step = stateB + 49
                stateA = step % 128
                if (step % 2 != 0) { }
            }
        }
        // Registers a restart lambda that calls this method again with bit 0 of changed set.
        val restartScope = composer1.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope { composer3: Composer, _: Int ->
                pendingTransactionsPlaceholder(composer3, ChangedFlags.update(changed or 1))
            }
            val step = stateA + 115
            stateB = step % 128
            if (step % 2 == 0) { }
        }
    }

    private fun renderEmptyPendingTransactions(composer: Composer, changed: Int) {
        dispatch(arrayOf<Any?>(composer, changed), 949537148, -949537148, changed)
    }

    // Builds a reflective method name from the encoded bytes.
    private fun buildMethodName(seed: Short, base: Byte, offset: Byte, out: Array<Any?>) {
        val size = seed * 2 + 1
        var position = 4 - offset * 3
        var value = base + 72
        val source: ByteArray? = encodedBytes
        val bytes = ByteArray(size)
        val last = size - 1
        var index: Int
        if (source == null) {
            index = 0
            value += -position
            position++
        } else {
            index = 0
        }
        while (true) {
            bytes[index] = value.toByte()
            val nextIndex = index + 1
            if (index == last) {
                out[0] = java.lang.String(bytes, 0)
                return
            }
            // Unlike the companion's version, each delta is subtracted, and toByte keeps only the
            // low eight bits of the running value for each byte.
            val delta = source!![position]
            index = nextIndex
            value += -delta
            position++
        }
    }
}
