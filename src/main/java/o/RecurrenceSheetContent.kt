/*
 * Renders a recurrence bottom sheet's body as a Compose column. The three-argument function object
 * casts its untyped arguments and delegates to a typed overload. That overload lays out a
 * full-width padded column with a centered handle bar, then picks the content from the current
 * RecurrenceStep in `available`. Each step branch passes the `callback` sheet and freshly built
 * click handlers to a RecurrenceBottomSheet content function. The payment-option branch also
 * passes the recurrence type, day selections, date, both flags and the listener. Companion
 * counters are rewritten along the way and, by parity, choose some branches; a companion routine
 * builds the trace name through reflectively loaded, cached helper methods.
 */
package o

import common.RecurrenceType

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.enrollment.model.DaysOfMonthCarrierModel
import ro.fenbeto.enrollment.model.DaysOfWeekCarrierModel
import ro.fenbeto.pay.R

/**
 * Only `available` is read directly here: `weeklySelection` goes to the weekly content, while the
 * type, day, date and flag holders reach only the payment-option confirm handler, together with
 * `listener`, which the other two payment handlers also get.
 */
internal class RecurrenceSheetContent(
    private val available: StateHolder<RecurrenceStep>,
    private val callback: RecurrenceBottomSheet,
    private val weeklySelection: String,
    private val recurrenceType: StateHolder<RecurrenceType>,
    private val daysOfWeek: StateHolder<DaysOfWeekCarrierModel>,
    private val daysOfMonth: StateHolder<DaysOfMonthCarrierModel>,
    private val selectedDate: StateHolder<Long>,
    private val firstFlag: StateHolder<Boolean>,
    private val secondFlag: StateHolder<Boolean>,
    private val listener: RecurrenceSheetListener
) : Lambda<Any?>(3),
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * Casts p1 to ColumnContentScope, p2 to Composer and p3 to a Number whose int value is the
     * change mask, so other argument types raise ClassCastException. With flowCounterB = 1, tick
     * is 102 and flowCounterA becomes 102; 102 is even, so the branch below is not taken and Unit
     * is returned.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val tick = flowCounterB + 101
        flowCounterA = tick % 128
        invoke(p1 as ColumnContentScope, p2 as Composer, (p3 as Number).toInt())
        if (tick % 2 != 0) {
            // Deliberate trap on the odd path of the control-flow counter
            17 / 0
        }
        return Unit
    }

    /**
     * `changed` carries the change bits from the caller for this call; the counter update below
     * runs even when the group is skipped.
     */
    fun invoke(content: ColumnContentScope, composer: Composer, changed: Int) {
        val entry = flowCounterA + 71
        flowCounterB = entry % 128
        // Skips only when, of the bits in 0x51, bit 4 alone is set and the composer allows
        // skipping: changed = 0x10 gives 16 and can skip, while 0x11 gives 17 and recomposes. A
        // skip also bypasses the trace events and the remaining counter updates.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The name is only built while a trace is running; decode writes its result into the
            // one-element array instead of returning it.
            if (isTraceInProgress()) {
                val tick = flowCounterB + 39
                flowCounterA = tick % 128
                val traceName = arrayOfNulls<Any>(1)
                if (tick % 2 != 0) {
                    decode(charArrayOf(), 32659, traceName)
                } else {
                    decode(charArrayOf(), 139, traceName)
                }
                // The name is interned before being handed to the trace along with the fixed key
                // and the change mask.
                traceEventStart(248574134, changed, -1, (traceName[0] as String).intern())
            }
            // Full width, with 12 dp and 20 dp passed as the symmetric padding pair; this modifier
            // is applied to the column node itself.
            val edgeSwitchStyle = PaddingModifiers.symmetric(
                SizeModifiers.fillWidth(UiModifier.EMPTY),
                Dimensions.dp(12.0f),
                Dimensions.dp(20.0f)
            )
            // Opens the outer of four nested scopes; after the step branch, the content group, the
            // node, the inner group and this group must be closed in that reverse order.
            composer.startReplaceableGroup(-483455358)
            val measurePolicy = ColumnLayout.measurePolicy(
                Arrangements.INSTANCE.top(),
                Alignments.INSTANCE.start(),
                composer,
                0
            )
            composer.startReplaceableGroup(-1323940314)
            // Key hash of the current composite; it is written to the node when it is new or when
            // it differs from the remembered value.
            val space = ComposeNodes.currentKeyHash(composer)
            val localMap = composer.currentCompositionLocalMap
            val nodeFactory = UiNode.COMPANION.nodeFactory()
            val materialized = LayoutMaterializer.of(edgeSwitchStyle)
            // Checks that the composer's applier is an Applier before any node is created or
            // reused.
            if (composer.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            composer.startReusableNode()
            // A new composition creates the node from the factory; a recomposition reuses the node
            // already in the slot table.
            if (composer.inserting) {
                val tick = flowCounterA + 21
                flowCounterB = tick % 128
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // The measure policy and the composition locals are handed to the updater on every
            // pass; the key hash below is handled separately.
            val updater = NodeUpdater.create(composer)
            NodeUpdater.set(updater, measurePolicy, UiNode.COMPANION.measurePolicySetter())
            NodeUpdater.set(updater, localMap, UiNode.COMPANION.localMapSetter())
            val keyHashSetter = UiNode.COMPANION.keyHashSetter()
            // On recomposition the key hash is reapplied only if it changed; on first insertion it
            // is remembered and applied unconditionally.
            if (!updater.inserting) {
                val tick = flowCounterB + 109
                flowCounterA = tick % 128
                if (tick % 2 != 0) {
                    val sameHash = updater.rememberedValue() == space
                    // Deliberate trap on the odd path of the control-flow counter
                    val trap: Any? = null
                    trap!!.hashCode()
                    if (!sameHash) {
                        updater.updateRememberedValue(space)
                        updater.apply(space, keyHashSetter)
                    }
                } else if (updater.rememberedValue() != space) {
                    updater.updateRememberedValue(space)
                    updater.apply(space, keyHashSetter)
                }
            } else {
                updater.updateRememberedValue(space)
                updater.apply(space, keyHashSetter)
            }
            // Invoked with a skippable updater for the node, the composer and a zero mask, after
            // the node's policy, locals and key hash have been set.
            materialized(
                NodeSkipUpdater.wrap(NodeSkipUpdater.create(composer)),
                composer,
                0
            )
            // Group for the column's children: the handle bar, then the step-specific content.
            composer.startReplaceableGroup(2058660585)
            // Handle bar: 20 dp of padding on one side, 11% of the available width (about 39.6 dp
            // on a 360 dp-wide content area), 4 dp tall, clipped to the theme's small shape,
            // filled with the handle color and centered horizontally.
            Spacers.spacer(
                ColumnScopes.INSTANCE.align(
                    BackgroundModifiers.background(
                        ClipModifiers.clip(
                            SizeModifiers.height(
                                SizeModifiers.fillWidthFraction(
                                    PaddingModifiers.sides(UiModifier.EMPTY, 0.0f, 0.0f, 0.0f, Dimensions.dp(20.0f), 7),
                                    0.11f
                                ),
                                Dimensions.dp(4.0f)
                            ),
                            AppTheme.INSTANCE.shapes(composer, AppTheme.STABLE).small() as UiShape
                        ),
                        AppColors.extended(AppTheme.INSTANCE, composer, AppTheme.STABLE).handleColor()
                    ),
                    Alignments.INSTANCE.centerHorizontally()
                ),
                composer,
                0
            )
            // Each step gets its own group key so Compose does not reuse one step's slots for
            // another when the step changes; unmatched steps still open and close an empty group
            // to keep the structure balanced.
            when (available.current()) {
                is RecurrenceStep.TypeSelection -> {
                    composer.startReplaceableGroup(-901640077)
                    // Each of the four type options gets its own handler object holding the sheet,
                    // so a click is routed back through `callback`.
                    RecurrenceBottomSheet.typeSelectionContent(
                        callback,
                        OnFirstTypeOptionClick(callback),
                        OnSecondTypeOptionClick(callback),
                        OnThirdTypeOptionClick(callback),
                        OnFourthTypeOptionClick(callback),
                        composer,
                        32768
                    )
                    composer.endReplaceableGroup()
                }
                is RecurrenceStep.Monthly -> {
                    composer.startReplaceableGroup(-901639587)
                    val title = StringResources.text(R.string.month_recurrence, composer, 0)
                    val dateHint = StringResources.text(R.string.recurrence_select_the_date, composer, 0)
                    // Passes the sheet to the dispatcher with two fixed ids and its identity hash;
                    // the result must be both a SheetState and a SheetViewState, or the casts
                    // throw.
                    val monthlyLabel = (AccessorDispatcher.dispatch(
                        arrayOf<Any?>(callback),
                        -1157186570,
                        1157186579,
                        System.identityHashCode(callback)
                    ) as SheetState as SheetViewState).monthlyLabel()
                    // Shares the date-selection hint with the one-time step; the default callback
                    // is a shared singleton, while day selection goes through a handler bound to
                    // this sheet.
                    RecurrenceBottomSheet.monthlyContent(
                        callback,
                        title,
                        dateHint,
                        MonthlyDefaultCallback.INSTANCE,
                        OnMonthlyDaySelected(callback),
                        monthlyLabel,
                        composer,
                        262528
                    )
                    composer.endReplaceableGroup()
                }
                is RecurrenceStep.OneTime -> {
                    composer.startReplaceableGroup(-901638850)
                    // Same hint string as the monthly step, with its own title.
                    RecurrenceBottomSheet.oneTimeContent(
                        callback,
                        OneTimeDefaultAction.INSTANCE,
                        OnOneTimeDateSelected(callback),
                        StringResources.text(R.string.recurrence_one_time, composer, 0),
                        StringResources.text(R.string.recurrence_select_the_date, composer, 0),
                        composer,
                        32774
                    )
                    composer.endReplaceableGroup()
                }
                is RecurrenceStep.Weekly -> {
                    composer.startReplaceableGroup(-901638325)
                    // `weeklySelection` is passed as given, between the description and the days
                    // handler.
                    RecurrenceBottomSheet.weeklyContent(
                        callback,
                        StringResources.text(R.string.weekly_recurrence, composer, 0),
                        StringResources.text(R.string.savings_add_recurrence_bottom_sheet_weekly_description, composer, 0),
                        weeklySelection,
                        OnWeeklyDaysSelected(callback),
                        WeeklyDefaultCallback.INSTANCE,
                        composer,
                        286720
                    )
                    composer.endReplaceableGroup()
                }
                is RecurrenceStep.PaymentOption -> {
                    composer.startReplaceableGroup(-901637449)
                    // The confirm handler captures every state holder, so it reads their values
                    // when clicked rather than when composed; the two other actions see only the
                    // sheet and the listener.
                    RecurrenceBottomSheet.paymentOptionContent(
                        callback,
                        StringResources.text(R.string.recurrence_select_payment_option, composer, 0),
                        OnPaymentOptionConfirm(
                            callback,
                            recurrenceType,
                            daysOfWeek,
                            daysOfMonth,
                            selectedDate,
                            firstFlag,
                            secondFlag,
                            listener
                        ),
                        OnPaymentOptionSecondClick(callback, listener),
                        OnPaymentOptionThirdClick(callback, listener),
                        composer,
                        32768
                    )
                    composer.endReplaceableGroup()
                }
                else -> {
                    // An empty group keeps group nesting balanced for steps with no content.
                    composer.startReplaceableGroup(-901633741)
                    composer.endReplaceableGroup()
                }
            }
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Ends the trace section only if a trace is still running when composition of this
            // body finishes.
            if (isTraceInProgress()) {
                val tick = flowCounterA + 87
                flowCounterB = tick % 128
                traceEventEnd()
            }
        }
    }

    /**
     * Members are shared by every instance of the class, so the counters carry over between calls
     * and between sheets.
     */
    private companion object {
        /**
         * Byte source for buildName; the name length chosen by advance makes buildName return
         * before reading it.
         */
        private val NAME_BYTES: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 44

        // Control-flow counters
        private var decodeCounterA = 0
        /**
         * Counters start at 0 and 1; each later write is a sum taken modulo 128, so non-negative
         * sums keep them within 0 to 127.
         */
        private var decodeCounterB = 1
        private var flowCounterA = 0
        private var flowCounterB = 1

        /**
         * Before use, each salt is XORed with SALT_MASK and narrowed to a Char, so only the low 16
         * bits of the result count.
         */
        private var secondRoundSalt = '\u1d6a'
        private var secondRoundKey = '\u2d1a'
        private var firstRoundSalt = '\u62cc'
        private var firstRoundKey = '\u2141'

        private val SALT_MASK: Long = 0xbe1ed7534af03308uL.toLong()

        // Decodes the character pairs of input and stores the first length chars as a String in out[0]
        private fun decode(input: CharArray, length: Int, out: Array<Any?>) {
            // Works on the input two chars at a time, so the input length must be even or reading
            // the second char of the last pair fails.
            val cursor = CipherCursor()
            val result = CharArray(input.size)
            cursor.index = 0
            val pair = CharArray(2)
            val entry = decodeCounterB + 67
            decodeCounterA = entry % 128
            // The index is changed only by advance, so the loop ends only if that helper moves the
            // cursor forward.
            while (cursor.index < input.size) {
                pair[0] = input[cursor.index]
                pair[1] = input[cursor.index + 1]
                // The running sum starts at 58224 and drops by 40503 per round, so the second
                // round uses 17721.
                var sum = 58224
                for (round in 0 until 16) {
                    val tick = decodeCounterA + 21
                    decodeCounterB = tick % 128
                    // The second char is updated from the first, then the first from the new
                    // second, over 16 rounds per pair.
                    pair[1] = mixPair(
                        pair[1].code,
                        (pair[0].code + sum) xor ((pair[0].code shl 4) + (firstRoundSalt.code.toLong() xor SALT_MASK).toInt().toChar().code),
                        pair[0].code ushr 5,
                        firstRoundKey.code
                    )
                    pair[0] = mixPair(
                        pair[0].code,
                        (pair[1].code + sum) xor ((pair[1].code shl 4) + (secondRoundSalt.code.toLong() xor SALT_MASK).toInt().toChar().code),
                        pair[1].code ushr 5,
                        secondRoundKey.code
                    )
                    sum -= 40503
                }
                result[cursor.index] = pair[0]
                result[cursor.index + 1] = pair[1]
                advance(cursor)
            }
            // `length` may not exceed the input size, otherwise the String constructor throws
            // StringIndexOutOfBoundsException.
            out[0] = String(result, 0, length)
        }

        /**
         * Looks up a static four-int method by its cache id, loading and caching it on a miss,
         * then invokes it with a null receiver.
         */
        private fun mixPair(value: Int, salted: Int, shifted: Int, key: Int): Char {
            try {
                var method = ReflectionCache.METHODS.get(1430812162)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                        "",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.METHODS.put(1430812162, method)
                }
                return (method as Method).invoke(null, value, salted, shifted, key) as Char
            } catch (e: Throwable) {
                // Rethrows the exception raised inside the invoked method rather than the
                // reflection wrapper; without a cause the original throwable is rethrown.
                throw e.cause ?: e
            }
        }

        /**
         * Same cache-or-load pattern as mixPair, but the method name is built at run time and the
         * method takes two Object parameters.
         */
        private fun advance(cursor: CipherCursor) {
            try {
                var method = ReflectionCache.METHODS.get(-1313859182)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val seed: Byte = 0
                    val offset = (seed - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    // With seed 0, offset -1 and a length seed of 0, buildName produces a
                    // one-character name (1 - 0 * 3).
                    buildName(seed, offset.toShort(), (offset + 1).toByte().toShort(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.METHODS.put(-1313859182, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a name of 1 - 3 * lengthSeed bytes: the first byte is seed * 3 + 72, and each
         * later byte adds the next NAME_BYTES entry, starting at offset + 5.
         */
        private fun buildName(seed: Byte, offset: Short, lengthSeed: Short, out: Array<Any?>) {
            var value = seed * 3 + 72
            val length = 1 - lengthSeed * 3
            var position = offset + 4
            val source = NAME_BYTES
            val bytes = ByteArray(length)
            var index = 0
            // A null source changes the starting value to position + length.
            if (source == null) {
                value = position + length
            }
            while (true) {
                position++
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    // Each byte is masked with 0xff before becoming a char, so negative bytes map
                    // to 128 to 255 instead of sign-extending.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = source!![position]
                index = next
                value += delta
            }
        }
    }
}
