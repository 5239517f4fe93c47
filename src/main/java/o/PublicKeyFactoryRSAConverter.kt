/*
 * Composes a details screen for a transfer between two cards with Jetpack Compose.
 * transferDetailsScreen builds a scaffold whose top bar comes from TopBarContent and whose body
 * comes from BodyContent, and BodyContent calls transferDetailsCard for the card that
 * DetailsCardContent fills. transferDetailsScreen and transferDetailsCardContent both build a
 * dirty mask from the caller's changed word and composer comparisons, skip when all inputs read as
 * unchanged and the composer allows skipping, and otherwise emit children and register an update
 * scope that re-calls them. Callbacks reach children only as actions remembered per onEvent
 * instance. Trace names and some text pieces come from per-class decodeString helpers whose steps
 * are Methods resolved by reflection once and cached in ReflectionCache.methods under fixed
 * integer keys.
 */
package o

import app.DetailRows
import app.TopBars

import domain.CardSelection
import domain.TransferDetailsEvents

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * Details screen for a transfer between cards: top bar, the two cards, an optional
 * insufficient-funds note and the transfer details card.
 *
 * The tick/tock counters only feed parity checks; on odd parities some branches fail on purpose.
 */
object PublicKeyFactoryRSAConverter {
    /**
     * Byte table that this object's decodeMethodName walks after the first output byte, adding one
     * entry per further byte of a reflective method name.
     */
    private val nameBytes = byteArrayOf()
    private val nameSeed = 108
    /**
     * Two counter pairs kept in 0..127: each update sets one member to the other plus a constant,
     * modulo 128. decoderTick and decoderTock are updated by decodeString, flowTick and flowTock
     * by the composables of this object; the nested classes read their own companions' fields of
     * the same names, which shadow these.
     */
    private var decoderTick = 0
    private var decoderTock = 1
    private var flowTick = 0
    private var flowTock = 1
    /**
     * Key characters used by decodeString: each delta key is XORed with a 64-bit constant and
     * narrowed to a char before it is added to the shifted half, and each round key goes to the
     * reflective round method as its fourth argument.
     */
    private var secondDeltaKey = '\u932c'
    private var secondRoundKey = '\u3078'
    private var firstDeltaKey = '\uf11f'
    private var firstRoundKey = '\ud21b'

    /**
     * Public entry point for the details card: it updates flowTock and flowTick around a call to
     * transferDetailsCardContent, which does all the composing. That function's update scope calls
     * back into this method, so a recomposition re-enters here and updates the counters again.
     */
    @JvmStatic
    fun transferDetailsCard(details: ProofOfAddressProofOfAddressDocumentSide, composer: Composer, changed: Int) {
        // On a first call flowTick is 0, so tick is 19 and flowTock becomes 19.
        val tick = flowTick + 19
        flowTock = tick % 128
        transferDetailsCardContent(details, composer, changed)
        val tock = flowTock + 65
        flowTick = tock % 128
        if (tock % 2 != 0) {
            val length = (null as Array<Any?>?)!!.size
        }
    }

    /** Decodes an encrypted string pairwise in 16 rounds; each round step is looked up by reflection. */
    private fun decodeString(encoded: CharArray, length: Int, out: Array<Any?>) {
        // The loop below never increments cursor.index itself; the reflective step method invoked
        // with the cursor at the end of each pass is what moves it. The loop therefore ends only
        // when that method advances the index past encoded.size.
        val cursor = CipherCursor()
        val decoded = CharArray(encoded.size)
        cursor.index = 0
        // Two-character block worked on by one outer pass; reading encoded[index + 1] needs an
        // element after every index the loop visits, so an odd-length array fails if its last
        // index is reached.
        val pair = CharArray(2)
        val tick = decoderTick + 59
        decoderTock = tick % 128
        while (cursor.index < encoded.size) {
            val tock = decoderTock + 27
            decoderTick = tock % 128
            pair[0] = encoded[cursor.index]
            pair[1] = encoded[cursor.index + 1]
            // sum starts at 58224 for each block and drops by 40503 after each round as a plain
            // Int: after round 1 it is 17721, after round 2 it is -22782.
            var sum = 58224
            var round = 0
            // Sixteen rounds per block, each updating pair[1] from pair[0] and then pair[0] from
            // the new pair[1], so every half depends on the other's latest value.
            while (round < 16) {
                val right = pair[1]
                // Combines the left char with the running sum and with the left char shifted left
                // by 4 plus the narrowed delta key; the reflective method gets this value, the old
                // right char, the left char shifted right by 5 and the round key.
                val mixedRight = (pair[0].code + sum) xor ((pair[0].code shl 4) +
                        (firstDeltaKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                val shiftedRight = pair[0].code ushr 5
                val rightKey = firstRoundKey
                pair[1] = try {
                    // Looked up on first use and then reused under key 1430812162; the second half
                    // of the round reads the same cache entry, so both halves go through one
                    // Method.
                    var roundMethod = ReflectionCache.methods.get(1430812162)
                    if (roundMethod == null) {
                        roundMethod = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1430812162, roundMethod)
                    }
                    (roundMethod as Method).invoke(null, right.code, mixedRight, shiftedRight, rightKey.code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so rethrowing the cause surfaces the target's own
                    // exception; lookup failures with no cause are rethrown as they are.
                    throw e.cause ?: e
                }
                // Uses pair[1] as already updated in this round, so the two half-updates must stay
                // in this order.
                val left = pair[0]
                val mixedLeft = (pair[1].code + sum) xor ((pair[1].code shl 4) +
                        (secondDeltaKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                val shiftedLeft = pair[1].code ushr 5
                val leftKey = secondRoundKey
                pair[0] = try {
                    var roundMethod = ReflectionCache.methods.get(1430812162)
                    if (roundMethod == null) {
                        roundMethod = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1430812162, roundMethod)
                    }
                    (roundMethod as Method).invoke(null, left.code, mixedLeft, shiftedLeft, leftKey.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The sum changes only after both halves, so both halves of one round see the same
                // value.
                sum -= 40503
                round++
            }
            // The finished block goes back to the same two positions it was read from.
            decoded[cursor.index] = pair[0]
            decoded[cursor.index + 1] = pair[1]
            try {
                // The step method's name comes from decodeMethodName rather than a literal, and
                // the Method is cached under -1313859182 so the name is built only once.
                var stepMethod = ReflectionCache.methods.get(-1313859182)
                if (stepMethod == null) {
                    val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                    val zero = 0.toByte()
                    val minusOne = (zero - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    // Passes length 0, which makes the name one byte long; decodeMethodName then
                    // returns before it reads its table.
                    decodeMethodName(zero.toShort(), minusOne.toInt(), (minusOne + 1).toByte().toShort(), name)
                    stepMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1313859182, stepMethod)
                }
                (stepMethod as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length chars are kept; length must not exceed encoded.size, since this
        // String constructor throws IndexOutOfBoundsException when offset plus count passes the
        // array end.
        out[0] = String(decoded, 0, length)
    }

    /**
     * Screen composable: builds the dirty mask for its five parameters, then either skips or
     * renders ScreenScaffold with top-bar and body lambdas, and finally registers an update scope
     * that re-runs it with the same arguments.
     */
    @JvmStatic
    fun transferDetailsScreen(
        onEvent: (TransferDetailsEvents.Event) -> Unit,
        fromCard: CardSelection,
        toCard: CardSelection,
        details: ProofOfAddressProofOfAddressDocumentSide,
        insufficientFunds: Boolean,
        composer: Composer,
        changed: Int
    ) {
        // Group key 1968375903 is reused for traceEventStart so the trace event and the restart
        // group carry the same identity.
        val restartComposer = composer.startRestartGroup(1968375903)
        var dirty: Int
        // Each parameter has a 3-bit slot in changed: onEvent 0xe, fromCard 0x70, toCard 0x380,
        // details 0x1c00, insufficientFunds 0xe000. A zero slot means the caller gave no
        // information, so the composer compares the value itself and sets the slot's changed bit
        // (4 shifted) or same bit (2 shifted).
        if ((changed and 0xe) == 0) {
            val flag: Int
            // changedInstance compares the lambda by identity, so a new lambda object counts as
            // changed even if it behaves the same.
            if (restartComposer.changedInstance(onEvent)) {
                val tick = flowTock + 55
                flowTick = tick % 128
                flag = 4
            } else {
                flag = 2
                val tick = flowTock + 75
                flowTick = tick % 128
            }
            dirty = flag or changed
        } else {
            dirty = changed
        }
        // fromCard's slot starts at bit 4: 32 marks it changed and 16 unchanged.
        if ((changed and 0x70) == 0) {
            val flag: Int
            if (restartComposer.changed(fromCard)) {
                val tick = flowTock + 121
                flowTick = tick % 128
                flag = if (tick % 2 != 0) 69 else 32
            } else {
                flag = 16
            }
            dirty = dirty or flag
        }
        // toCard's slot uses 256 for changed and 128 for unchanged; details below uses 2048 and
        // 1024.
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (restartComposer.changed(toCard)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (restartComposer.changed(details)) 2048 else 1024)
        }
        // insufficientFunds occupies the top slot: 16384 for changed, 8192 for unchanged.
        if ((0xe000 and changed) == 0) {
            val tick = flowTick + 79
            flowTock = tick % 128
            val flag: Int
            if (restartComposer.changed(insufficientFunds)) {
                val tock = flowTick + 41
                flowTock = tock % 128
                flag = 16384
            } else {
                flag = 8192
            }
            dirty = flag or dirty
        }
        // 0xb6db keeps bit 0 plus the low and high bit of each slot, and 9362 is
        // 2+16+128+1024+8192, the same bit of every slot. With changed 0 and all five values equal
        // to the previous ones, dirty is 9362 and the body is skipped; a changed value or bit 0
        // set makes the test fail.
        if ((0xb6db and dirty) == 9362 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            // The trace name is only decoded while a system trace is running, so normal
            // composition pays nothing for it.
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 84, out)
                traceEventStart(1968375903, dirty, -1, (out[0] as String).intern())
            }
            // The top-bar lambda key 1372186687 and the body key -813417898 match the keys
            // TopBarContent.content and BodyContent.content pass to traceEventStart, tying each
            // lambda group to its trace event.
            ScreenScaffold.render(
                null,
                ComposableLambdas.create(restartComposer, 1372186687, TopBarContent(onEvent)),
                null,
                ComposableLambdas.create(restartComposer, -813417898,
                    BodyContent(onEvent, fromCard, toCard, details, insufficientFunds)),
                AppColors.INSTANCE.screenBackground(), null, false, false, null, null, 0L, null, null,
                restartComposer, 27696, 0, 8165
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns a scope only when this group can be recomposed; the lambda
        // re-invokes this function with the captured arguments and passes changed with bit 0 set
        // through ChangedFlags.update.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { updatedComposer: Composer, _: Int ->
                transferDetailsScreen(onEvent, fromCard, toCard, details, insufficientFunds, updatedComposer,
                    ChangedFlags.update(changed or 1))
            }
        }
    }

    /**
     * Card composable with one parameter slot (0xe for details); it wraps a themed card around
     * DetailsCardContent and is only reached through transferDetailsCard.
     */
    private fun transferDetailsCardContent(
        details: ProofOfAddressProofOfAddressDocumentSide,
        composer: Composer,
        changed: Int
    ) {
        val restartComposer = composer.startRestartGroup(-221096697)
        val dirty: Int
        if ((changed and 0xe) == 0) {
            val flag = if (restartComposer.changed(details)) 4 else 2
            dirty = flag or changed
            val tick = flowTick + 65
            flowTock = tick % 128
        } else {
            dirty = changed
        }
        // With changed 0 and details unchanged, dirty is 2 and (2 and 0xb) is 2, so the card is
        // skipped when the composer allows it; bit 0 or bit 3 set prevents the skip.
        if ((dirty and 0xb) == 2 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 74, out)
                traceEventStart(-221096697, dirty, -1, (out[0] as String).intern())
            }
            // The card fills the available width and gets symmetric padding of 20 dp and 0; the
            // trailing 2 is a flag word for PaddingModifiers.symmetric.
            val cardModifier = PaddingModifiers.symmetric(SizeModifiers.fillWidth(UiModifier.DEFAULT),
                DpUnits.of(20.0f), 0.0f, 2)
            val shape = AppTheme.INSTANCE.shapes(restartComposer, AppTheme.STABILITY).cardShape()
            val elevation = DpUnits.of(10.0f)
            val background = ThemeColors.of(AppTheme.INSTANCE, restartComposer, AppTheme.STABILITY).cardBackground()
            // Card content is a composable lambda under key 910008362, the same key
            // DetailsCardContent.content uses for its trace event, with a 10 dp elevation.
            CardComponents.card(cardModifier, shape, background, 0L, null, elevation,
                ComposableLambdas.create(restartComposer, 910008362, DetailsCardContent(details)),
                restartComposer, 1769478, 24)
            if (isTraceInProgress()) {
                val tick = flowTock + 65
                flowTick = tick % 128
                if (tick % 2 != 0) {
                    traceEventEnd()
                    val unused = 99 / 0
                }
                traceEventEnd()
            }
        }
        // The update scope re-enters through transferDetailsCard rather than this function, so the
        // outer counters are updated again on each recomposition.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { updatedComposer: Composer, _: Int ->
                transferDetailsCard(details, updatedComposer, ChangedFlags.update(changed or 1))
            }
        }
    }

    /**
     * Builds an ISO-8859-1 name of 1 - length*2 bytes: the first byte is 72 - seed*4 and each
     * later byte adds table[position] to the previous value, where position starts at offset + 5
     * because it is incremented before the read.
     */
    private fun decodeMethodName(length: Short, offset: Int, seed: Short, out: Array<Any?>) {
        var position = offset + 4
        val size = 1 - length * 2
        val table: ByteArray? = nameBytes
        var value = 72 - seed * 4
        val bytes = ByteArray(size)
        var index: Int
        if (table == null) {
            index = 0
            value = position + value
        } else {
            index = 0
        }
        while (true) {
            // The increment comes before the read, so the first table entry used is table[offset +
            // 5].
            position++
            val next = index + 1
            bytes[index] = value.toByte()
            if (next == size) {
                // ISO-8859-1 maps each byte to exactly one char, so the name has as many chars as
                // the array has bytes.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            val delta = table!![position]
            index = next
            value += delta
        }
    }

    /**
     * Top-bar lambda for the scaffold; it captures onEvent, and inside it flowTick, flowTock and
     * decodeString resolve to its companion's members, not the outer object's.
     */
    private class TopBarContent(
        private val onEvent: (TransferDetailsEvents.Event) -> Unit
    ) : (SnapshotContextElementKt, Composer, Int) -> Unit {

        /**
         * invoke adjusts the companion counters before and after delegating all composing to
         * content.
         */
        override fun invoke(scope: SnapshotContextElementKt, composer: Composer, changed: Int) {
            val tick = flowTock + 57
            flowTick = tick % 128
            content(scope, composer, changed)
            val tock = flowTock + 67
            flowTick = tock % 128
            if (tock % 2 != 0) {
                val length = (null as Array<Any?>?)!!.size
            }
        }

        fun content(scope: SnapshotContextElementKt, composer: Composer, changed: Int) {
            // 0x51 selects bits 0, 4 and 6; the lambda is skipped only when bit 4 alone among them
            // is set and the composer is skipping, so changed 16 skips and 17 does not.
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    val tick = flowTock + 39
                    flowTick = tick % 128
                    val out = arrayOfNulls<Any>(1)
                    if (tick % 2 != 0) {
                        // The trace name is decoded with one of two argument sets, picked by the
                        // parity of tick.
                        decodeString(true, 49, charArrayOf(), 56, 26505, out)
                    } else {
                        decodeString(false, 62, charArrayOf(), 97, 235, out)
                    }
                    traceEventStart(1372186687, changed, -1, (out[0] as String).intern())
                }
                // Replaceable group around the remembered back action: rememberedValue returns
                // Composer.Empty on first composition, and a new BackNavigationAction is stored
                // only then or when onEvent's identity changes, so the title bar gets the same
                // instance otherwise.
                composer.startReplaceableGroup(1921472186)
                val callbackChanged = composer.changedInstance(onEvent)
                val callback = onEvent
                var backAction = composer.rememberedValue()
                if (callbackChanged || backAction == Composer.Empty) {
                    val action = BackNavigationAction(callback)
                    composer.updateRememberedValue(action)
                    backAction = action
                }
                val onBack = backAction as () -> Unit
                composer.endReplaceableGroup()
                // Title bar showing R.string.transfer_between_cards_details, with onBack as its
                // back handler and AppColors' bar color.
                TopBars.titleBar(R.string.transfer_between_cards_details, null, 0.0f, onBack,
                    AppColors.INSTANCE.barColor(), 0, 0L, null, 0L, 0L, 0, 0, composer, 24576, 0, 4070)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                val tick = flowTock + 59
                flowTick = tick % 128
            }
        }

        companion object {
            private val nameBytes = byteArrayOf()
            private val nameSeed = 45
            private var decoderTick = 0
            private var decoderTock = 1
            private var flowTick = 0
            private var flowTock = 1
            private var charKey = 661538730

            /**
             * Per char: adds offset to the encoded char, mixes the sum with charKey through a
             * reflective method, and advances the cursor through another reflective method. Then
             * it optionally rotates the result left and optionally reverses it before storing the
             * string in out[0].
             */
            private fun decodeString(
                reverse: Boolean,
                rotation: Int,
                encoded: CharArray,
                length: Int,
                offset: Int,
                out: Array<Any?>
            ) {
                val cursor = ShiftCipherCursor()
                // Declared var because the reverse step replaces it with a new array.
                var decoded = CharArray(length)
                cursor.index = 0
                val tick = decoderTock + 69
                decoderTick = tick % 128
                // Like the outer decoder, the loop relies on the reflective step method to advance
                // cursor.index; length must not exceed encoded.size.
                while (cursor.index < length) {
                    cursor.current = encoded[cursor.index]
                    decoded[cursor.index] = (cursor.current.code + offset).toChar()
                    val position = cursor.index
                    val shifted = decoded[position]
                    val key = charKey
                    decoded[position] = try {
                        // Cached under 2055536084; DetailsCardContent's decoder uses the same key
                        // and owner class arguments, so whichever resolves first fills the shared
                        // entry.
                        var mixMethod = ReflectionCache.methods.get(2055536084)
                        if (mixMethod == null) {
                            val owner = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                            val first = nameBytes[0]
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(first.toInt(), second.toInt(), (second - 1).toByte().toShort(), name)
                            mixMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(2055536084, mixMethod)
                        }
                        (mixMethod as Method).invoke(null, shifted.code, key) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    try {
                        // The step method is shared under -508744446 by both loops here and by
                        // DetailsCardContent's decoder.
                        var stepMethod = ReflectionCache.methods.get(-508744446)
                        if (stepMethod == null) {
                            stepMethod = (ReflectionCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, stepMethod)
                        }
                        (stepMethod as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Left rotation by rotation places: for length 5, abcde becomes cdeab, since
                // copy[0..2) goes to the tail and copy[2..5) to the front. rotation must not
                // exceed length or System.arraycopy throws.
                if (rotation > 0) {
                    cursor.rotation = rotation
                    val copy = CharArray(length)
                    System.arraycopy(decoded, 0, copy, 0, length)
                    System.arraycopy(copy, 0, decoded, length - cursor.rotation, cursor.rotation)
                    System.arraycopy(copy, cursor.rotation, decoded, 0, length - cursor.rotation)
                }
                // Reverses into a new array, so abc becomes cba; the index is again advanced only
                // by the reflective step.
                if (reverse) {
                    val reversed = CharArray(length)
                    cursor.index = 0
                    while (cursor.index < length) {
                        reversed[cursor.index] = decoded[length - cursor.index - 1]
                        try {
                            var stepMethod = ReflectionCache.methods.get(-508744446)
                            if (stepMethod == null) {
                                stepMethod = (ReflectionCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-508744446, stepMethod)
                            }
                            (stepMethod as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    decoded = reversed
                }
                val text = String(decoded)
                val tock = decoderTock + 25
                decoderTick = tock % 128
                if (tock % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
                out[0] = text
            }

            /**
             * Builds an ISO-8859-1 name of 1 - length*3 bytes: the first byte is seed*4 + 122 and
             * each later byte subtracts table[position], with position moving to offset + 5 before
             * the first read.
             */
            private fun decodeMethodName(seed: Int, length: Int, offset: Short, out: Array<Any?>) {
                val size = 1 - length * 3
                val table: ByteArray? = nameBytes
                var position = offset + 4
                var value = seed * 4 + 122
                val bytes = ByteArray(size)
                val last = size - 1
                var index: Int
                if (table == null) {
                    index = 0
                    value = position + -value
                } else {
                    index = 0
                }
                while (true) {
                    bytes[index] = value.toByte()
                    // Stops after writing the byte at last, so a size of 1 writes one byte and
                    // reads no table entry.
                    if (index == last) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    position++
                    val delta = table!![position]
                    index++
                    value += -delta
                }
            }
        }
    }

    /**
     * Body lambda for the scaffold; it captures all screen data, and its flowTick, flowTock and
     * decodeString resolve to its own companion.
     */
    private class BodyContent(
        private val onEvent: (TransferDetailsEvents.Event) -> Unit,
        private val fromCard: CardSelection,
        private val toCard: CardSelection,
        private val details: ProofOfAddressProofOfAddressDocumentSide,
        private val insufficientFunds: Boolean
    ) : (ContentInsets, Composer, Int) -> Unit {

        override fun invoke(padding: ContentInsets, composer: Composer, changed: Int) {
            val tick = flowTick + 39
            flowTock = tick % 128
            if (tick % 2 == 0) {
                content(padding, composer, changed)
                val unused = 83 / 0
            } else {
                content(padding, composer, changed)
            }
        }

        fun content(padding: ContentInsets, composer: Composer, changed: Int) {
            // The same 0x51 skip test as the top bar: bit 4 must be set and bits 0 and 6 clear
            // while the composer is skipping.
            if ((changed and 0x51) == 16 && composer.skipping) {
                val tick = flowTick + 33
                flowTock = tick % 128
                composer.skipToGroupEnd()
                val tock = flowTock + 63
                flowTick = tock % 128
                if (tock % 2 != 0) {
                    val length = (null as Array<Any?>?)!!.size
                }
                return
            }
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), -404945648, charArrayOf(), '\u462b', charArrayOf(), out)
                traceEventStart(-813417898, changed, -1, (out[0] as String).intern())
                val tick = flowTock + 61
                flowTick = tick % 128
            }
            // Vertical spacers separate the cards section, the optional note and the details card.
            Spacers.verticalSpace(composer, 0)
            val from = fromCard
            val to = toCard

            // Each of the three actions sits in its own replaceable group with a distinct key, so
            // each rememberedValue call reads back its own slot. An action is rebuilt only on
            // first composition or when onEvent's identity changes.
            composer.startReplaceableGroup(1921472456)
            val firstChanged = composer.changedInstance(onEvent)
            val firstCallback = onEvent
            var firstAction = composer.rememberedValue()
            // Same rule as the other two groups written in two steps: create when onEvent changed,
            // else only if nothing is stored yet.
            var createFirst = firstChanged
            if (!firstChanged) {
                val tick = flowTock + 51
                flowTick = tick % 128
                createFirst = firstAction == Composer.Empty
            }
            if (createFirst) {
                firstAction = FirstCardAction(firstCallback)
                composer.updateRememberedValue(firstAction)
            }
            val onFirst = firstAction as () -> Unit
            composer.endReplaceableGroup()

            composer.startReplaceableGroup(1921472572)
            val secondChanged = composer.changedInstance(onEvent)
            val secondCallback = onEvent
            var secondAction = composer.rememberedValue()
            if (secondChanged || secondAction == Composer.Empty) {
                secondAction = SecondCardAction(secondCallback)
                composer.updateRememberedValue(secondAction)
            }
            val onSecond = secondAction as () -> Unit
            composer.endReplaceableGroup()

            composer.startReplaceableGroup(1921472684)
            val thirdChanged = composer.changedInstance(onEvent)
            val thirdCallback = onEvent
            var thirdAction = composer.rememberedValue()
            var createThird = thirdChanged
            if (!thirdChanged) {
                val tick = flowTick + 29
                flowTock = tick % 128
                if (tick % 2 == 0) {
                    val empty = Composer.Empty
                    val unused = 35 / 0
                    createThird = thirdAction == empty
                } else {
                    createThird = thirdAction == Composer.Empty
                }
            }
            if (createThird) {
                val action = CardsSectionAction(thirdCallback)
                composer.updateRememberedValue(action)
                thirdAction = action
            }
            val onThird = thirdAction as () -> Unit
            composer.endReplaceableGroup()

            val fromStable = CardSelection.STABLE
            val toStable = CardSelection.STABLE
            // Shows the from and to cards with the three remembered actions; the two calls above
            // only read CardSelection.STABLE.
            RetryWorkflowScreenCompanion.cardsSection(from, to, onFirst, onSecond, 0, onThird, composer, 0, 16)
            Spacers.verticalSpace(composer, 0)
            // Wrapping the conditional note in its own group keeps the slot table shape the same
            // whether insufficientFunds is true or false.
            composer.startReplaceableGroup(1921472819)
            if (insufficientFunds) {
                InfoNotes.note(null, R.drawable.ic_error,
                    TextResources.string(R.string.insufficient_funds_for_this_card, composer, 0), composer, 0, 1)
                Spacers.verticalSpace(composer, 0)
            }
            composer.endReplaceableGroup()
            // The changed word comes from $stable; when its low slot (0xe) is zero,
            // transferDetailsCardContent compares details itself.
            PublicKeyFactoryRSAConverter.transferDetailsCard(details, composer,
                ProofOfAddressProofOfAddressDocumentSide.`$stable`)
            Spacers.verticalSpace(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        companion object {
            private val nameBytes = byteArrayOf()
            private val nameSeed = 202
            private var decoderTick = 0
            private var decoderTock = 1
            private var flowTick = 0
            private var flowTock = 1
            private var longKey = 3282950946859954277L
            private var intKey = 1657103114
            private var charKey = '\u630a'

            /**
             * Works on copies, so the caller's seed and key arrays are left untouched. keyCopy[0]
             * is XORed with keyMask and seedCopy[2] is raised by shift, so key needs at least one
             * element and seed at least three.
             */
            private fun decodeString(
                seed: CharArray,
                shift: Int,
                encoded: CharArray,
                keyMask: Char,
                key: CharArray,
                out: Array<Any?>
            ) {
                val cursor = StreamCipherCursor()
                val keyCopy = CharArray(key.size)
                val seedCopy = CharArray(seed.size)
                System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
                System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
                keyCopy[0] = (keyCopy[0].code xor keyMask.code).toChar()
                seedCopy[2] = (seedCopy[2].code + shift.toChar().code).toChar()
                val length = encoded.size
                val decoded = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val tick = decoderTick + 101
                    decoderTock = tick % 128
                    // Two reflective reads on the cursor give the indices first and second, which
                    // select entries of seedCopy and keyCopy for this char.
                    val first = try {
                        var firstMethod = ReflectionCache.methods.get(-818761910)
                        if (firstMethod == null) {
                            val owner = ReflectionCache.resolveClass('\uc39f', 589, 59) as Class<*>
                            val zero = 0.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(zero.toInt(), zero.toInt(), zero, name)
                            firstMethod = owner.getMethod(name[0] as String, Any::class.java)
                            ReflectionCache.methods.put(-818761910, firstMethod)
                        }
                        (firstMethod as Method).invoke(null, cursor) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val second = try {
                        var secondMethod = ReflectionCache.methods.get(-1356573093)
                        if (secondMethod == null) {
                            secondMethod = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java)
                            ReflectionCache.methods.put(-1356573093, secondMethod)
                        }
                        (secondMethod as Method).invoke(null, cursor) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Key entries are scaled by 32718 before use; a key char with code 1
                    // contributes 32718.
                    val scaledKey = keyCopy[cursor.index % 4].code * 32718
                    val seedChar = seedCopy[first]
                    // Feeds the scaled key and the seed char to a reflective update on the cursor,
                    // which later supplies cursor.keyChar.
                    try {
                        var updateMethod = ReflectionCache.methods.get(1813657188)
                        if (updateMethod == null) {
                            updateMethod = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1813657188, updateMethod)
                        }
                        (updateMethod as Method).invoke(null, cursor, scaledKey, seedChar.code)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val scaledSecond = keyCopy[second].code * 32718
                    val mixSeed = seedCopy[first]
                    seedCopy[second] = try {
                        var mixMethod = ReflectionCache.methods.get(-1139470247)
                        if (mixMethod == null) {
                            val owner = ReflectionCache.resolveClass('\uf425', 1336, 16) as Class<*>
                            val zero = 0.toByte()
                            val one = (zero + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(zero.toInt(), one.toInt(), (one - 1).toByte(), name)
                            mixMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1139470247, mixMethod)
                        }
                        (mixMethod as Method).invoke(null, scaledSecond, mixSeed.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // keyCopy[second] is replaced by the cursor's key char before the XOR below
                    // uses it, so each char changes the key state seen by later chars.
                    keyCopy[second] = cursor.keyChar
                    // XORs the encoded char with the updated key char and three constants folded
                    // to Long, Int and Char width; converting back through Int to Char keeps only
                    // the low 16 bits.
                    decoded[cursor.index] = ((encoded[cursor.index].code xor keyCopy[second].code).toLong()
                            xor (longKey xor 0x7e2d2a1262c5630aL)
                            xor (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                            xor (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                        .toInt().toChar()
                    // Unlike the other decoders, this loop advances cursor.index itself.
                    cursor.index++
                }
                val text = String(decoded)
                val tock = decoderTock + 101
                decoderTick = tock % 128
                out[0] = text
            }

            /**
             * Builds an ISO-8859-1 name of length*4 + 1 bytes: the first byte is seed*7 + 114 and
             * each later byte adds table[position], read from offset*2 + 4 onward with position
             * incremented after each read.
             */
            private fun decodeMethodName(length: Int, seed: Int, offset: Byte, out: Array<Any?>) {
                val table: ByteArray? = nameBytes
                var value = seed * 7 + 114
                val size = length * 4 + 1
                var position = offset * 2 + 4
                val bytes = ByteArray(size)
                val last = size - 1
                var index: Int
                if (table == null) {
                    value = last + value
                    position++
                    index = 0
                } else {
                    index = 0
                }
                while (true) {
                    bytes[index] = value.toByte()
                    val next = index + 1
                    if (index == last) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    value += table!![position]
                    position++
                    index = next
                }
            }
        }
    }

    /**
     * Content lambda of the details card; it lays out a column and fills it according to
     * details.transferType().
     */
    private class DetailsCardContent(
        private val details: ProofOfAddressProofOfAddressDocumentSide
    ) : (Composer, Int) -> Unit {

        override fun invoke(composer: Composer, changed: Int) {
            val tick = flowTock + 57
            flowTick = tick % 128
            if (tick % 2 != 0) {
                content(composer, changed)
                val length = (null as Array<Any?>?)!!.size
            } else {
                content(composer, changed)
            }
        }

        fun content(composer: Composer, changed: Int) {
            val tick = flowTock + 65
            flowTick = tick % 128
            // The skip test depends on tick's parity: an even tick uses the one-slot rule (changed
            // and 0xb) == 2, an odd tick uses (changed and 0x67) == 5.
            val maySkip = if (tick % 2 != 0) (changed and 0x67) == 5 else (changed and 0xb) == 2
            if (maySkip && composer.skipping) {
                val tock = flowTick + 1
                flowTock = tock % 128
                if (tock % 2 == 0) {
                    composer.skipToGroupEnd()
                    (null as Any?)!!.hashCode()
                    return
                }
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decodeString(false, 70, charArrayOf(), 86, 114, out)
                traceEventStart(910008362, changed, -1, (out[0] as String).intern())
            }
            // The column gets 10 dp padding on every side.
            val columnModifier = PaddingModifiers.all(UiModifier.DEFAULT, DpUnits.of(10.0f))
            val side = details
            // The column needs balanced calls: the groups started here and at the next three start
            // calls plus startReusableNode are closed in reverse order by the endReplaceableGroup
            // and endNode calls after the rows.
            composer.startReplaceableGroup(-483455358)
            // The measure policy places children from the top with start alignment.
            val policy = SnapshotContextElementImpl.columnPolicy(SnapshotApplyConflictException.INSTANCE.top(),
                CredentialProviderCreatePasswordController.DEFAULTS.start(), composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = CompositionHelpers.currentKeyHash(composer)
            val locals = composer.currentCompositionLocalMap
            val factory = UiNode.FACTORY.nodeConstructor()
            val materializer = ModifierMaterializer.of(columnModifier)
            // Calls invalidApplier when the composer's applier is not an Applier.
            if (composer.applier !is Applier<*>) {
                CompositionHelpers.invalidApplier()
            }
            composer.startReusableNode()
            // While inserting, a new node is created from the factory; otherwise useNode reuses
            // the existing one.
            if (!composer.inserting) {
                composer.useNode()
                val useTick = flowTick + 45
                flowTock = useTick % 128
            } else {
                composer.createNode(factory)
            }
            val nodeComposer = NodeSetter.create(composer)
            NodeSetter.set(nodeComposer, policy, UiNode.FACTORY.measurePolicySetter())
            NodeSetter.set(nodeComposer, locals, UiNode.FACTORY.localsSetter())
            val keyHashSetter = UiNode.FACTORY.keyHashSetter()
            // The key hash is written only on insertion or when it differs from the remembered
            // one, so unchanged recompositions skip the node update.
            if (nodeComposer.inserting || nodeComposer.rememberedValue() != keyHash) {
                nodeComposer.updateRememberedValue(keyHash)
                nodeComposer.apply(keyHash, keyHashSetter)
            }
            materializer.invoke(NodeUpdater.box(NodeUpdater.create(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val columnScope = VerticalScopeInstance.INSTANCE
            // Only the between-cards type produces rows: SENT and RECEIVED fail the first test,
            // and any other type fails the BETWEEN_CARDS comparison, leaving the column empty.
            val type = side.transferType()
            composer.startReplaceableGroup(187106220)
            if (type != DocumentCompanion.SENT && type != DocumentCompanion.RECEIVED) {
                val typeTick = flowTock + 91
                flowTick = typeTick % 128
                val betweenCards: Boolean
                if (typeTick % 2 != 0) {
                    val expected = DocumentCompanion.BETWEEN_CARDS
                    val unused = 71 / 0
                    betweenCards = type == expected
                } else {
                    betweenCards = type == DocumentCompanion.BETWEEN_CARDS
                }
                if (betweenCards) {
                    val messageLabel = TextResources.string(R.string.transfer_between_cards_input_message_hint,
                        composer, 0)
                    val message = side.message()
                    val prefixOut = arrayOfNulls<Any>(1)
                    // The message row text is a decoded prefix, then details.message(), then a
                    // decoded suffix.
                    decodeString(true, 1, charArrayOf('\u0000'), 1, 54, prefixOut)
                    val prefix = (prefixOut[0] as String).intern()
                    val messageText = StringBuilder(prefix).append(message)
                    val suffixOut = arrayOfNulls<Any>(1)
                    decodeString(true, 1, charArrayOf('\u0000'), 1, 54, suffixOut)
                    DetailRows.labelValue(messageLabel,
                        messageText.append((suffixOut[0] as String).intern()).toString(), null, null, 0L, 0L,
                        null, null, false, composer, 0, 508)

                    val amountLabel = TextResources.string(R.string.transfer_between_cards_input_amount_hint,
                        composer, 0)
                    // The amount is read through ProofOfAddressProofOfAddressDocumentSide.dispatch
                    // with side as its only argument and cast to Double; a non-Double result
                    // throws ClassCastException.
                    val amount = ProofOfAddressProofOfAddressDocumentSide.dispatch(arrayOf<Any>(side),
                        -781802057, 781802059, System.identityHashCode(side)) as Double
                    val amountCurrency = side.currency().name
                    // StringBuilder.append(Double) uses Double.toString, so 12.5 appears as 12.5
                    // and 10000000.0 as 1.0E7, followed by the separator and the currency's enum
                    // name.
                    val amountText = StringBuilder().append(amount)
                    val amountSeparatorOut = arrayOfNulls<Any>(1)
                    decodeString(false, 1, charArrayOf('\u0000'), 1, 52, amountSeparatorOut)
                    // The amount row is the only one that passes a style,
                    // DetailStyles.highlighted(); the message and commission rows pass null.
                    DetailRows.labelValue(amountLabel,
                        amountText.append((amountSeparatorOut[0] as String).intern()).append(amountCurrency)
                            .toString(), null, DetailStyles.highlighted(), 0L, 0L, null, null, false, composer, 0,
                        500)

                    val commissionLabel = TextResources.string(R.string.transfer_between_cards_details_commission,
                        composer, 0)
                    val commission = side.commission()
                    val commissionCurrency = side.currency().name
                    // The commission text is built the same way as the amount: the value, then the
                    // separator, then the currency name.
                    val commissionText = StringBuilder().append(commission)
                    val commissionSeparatorOut = arrayOfNulls<Any>(1)
                    decodeString(false, 1, charArrayOf('\u0000'), 1, 52, commissionSeparatorOut)
                    DetailRows.labelValue(commissionLabel,
                        commissionText.append((commissionSeparatorOut[0] as String).intern())
                            .append(commissionCurrency).toString(), null, null, 0L, 0L, null, null, false,
                        composer, 0, 508)
                }
            }
            // Closes, in reverse order, the groups opened at keys 187106220 and 2058660585, then
            // the node, then the groups at -1323940314 and -483455358.
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        companion object {
            private val nameBytes = byteArrayOf()
            private val nameSeed = 205
            private var decoderTick = 0
            private var decoderTock = 1
            private var flowTick = 0
            private var flowTock = 1
            private var charKey = 661538610

            /**
             * Same steps as TopBarContent's decoder (add offset, reflective mix with charKey,
             * reflective step, optional left rotation, optional reversal) but with this
             * companion's charKey and counters; here decoded is never reassigned and result picks
             * the final array.
             */
            private fun decodeString(
                reverse: Boolean,
                rotation: Int,
                encoded: CharArray,
                length: Int,
                offset: Int,
                out: Array<Any?>
            ) {
                val cursor = ShiftCipherCursor()
                val decoded = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val source = encoded[cursor.index]
                    cursor.current = source
                    decoded[cursor.index] = (cursor.current.code + offset).toChar()
                    val position = cursor.index
                    val shifted = decoded[position]
                    val key = charKey
                    decoded[position] = try {
                        var mixMethod = ReflectionCache.methods.get(2055536084)
                        if (mixMethod == null) {
                            val owner = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                            val zero = 0.toByte()
                            val name = arrayOfNulls<Any>(1)
                            // All three arguments are zero, so the name is one byte long and
                            // decodeMethodName returns before reading its table.
                            decodeMethodName(zero.toShort(), zero, zero.toInt(), name)
                            mixMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(2055536084, mixMethod)
                        }
                        (mixMethod as Method).invoke(null, shifted.code, key) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    try {
                        var stepMethod = ReflectionCache.methods.get(-508744446)
                        if (stepMethod == null) {
                            stepMethod = (ReflectionCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, stepMethod)
                        }
                        (stepMethod as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val tock = decoderTock + 91
                    decoderTick = tock % 128
                }
                // rotation must not exceed length; for length 4 and rotation 1, abcd becomes bcda.
                if (rotation > 0) {
                    val tick = decoderTick + 65
                    decoderTock = tick % 128
                    cursor.rotation = rotation
                    val copy = CharArray(length)
                    System.arraycopy(decoded, 0, copy, 0, length)
                    System.arraycopy(copy, 0, decoded, length - cursor.rotation, cursor.rotation)
                    System.arraycopy(copy, cursor.rotation, decoded, 0, length - cursor.rotation)
                }
                val result: CharArray
                if (reverse) {
                    result = CharArray(length)
                    cursor.index = 0
                    while (cursor.index < length) {
                        val tick = decoderTick + 83
                        decoderTock = tick % 128
                        result[cursor.index] = decoded[length - cursor.index - 1]
                        try {
                            var stepMethod = ReflectionCache.methods.get(-508744446)
                            if (stepMethod == null) {
                                stepMethod = (ReflectionCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-508744446, stepMethod)
                            }
                            (stepMethod as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                } else {
                    // Without reversal the rotated array itself becomes the result, with no copy.
                    result = decoded
                }
                out[0] = String(result)
            }

            /**
             * Builds an ISO-8859-1 name of 1 - length*2 bytes: the first byte is seed*2 + 122 and
             * each later byte subtracts table[position], with reads starting at 4 - offset*3 and
             * position incremented after each read.
             */
            private fun decodeMethodName(offset: Short, length: Byte, seed: Int, out: Array<Any?>) {
                val size = 1 - length * 2
                var position = 4 - offset * 3
                val table: ByteArray? = nameBytes
                var value = seed * 2 + 122
                val bytes = ByteArray(size)
                val last = size - 1
                var index: Int
                if (table == null) {
                    index = 0
                    value += -position
                    position++
                } else {
                    index = 0
                }
                while (true) {
                    bytes[index] = value.toByte()
                    // A size of 1 makes last 0, so one byte is written and no table entry is read.
                    if (index == last) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    val delta = table!![position]
                    index++
                    value += -delta
                    position++
                }
            }
        }
    }
}
