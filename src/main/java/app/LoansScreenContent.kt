/*
 * Renders the body of the loans screen as a composable lambda that takes a screen scope, the
 * composer and change flags. It picks one of four outcomes from the injected states: a header with
 * a scrollable error message, a loading view, a separator followed by the loans list, or an
 * empty-list message. Each branch opens Compose replaceable groups that the shared tail of content
 * closes, so start and end calls stay balanced on every path. The companion holds counters shared
 * by all instances and a routine that rebuilds the trace section name through reflected methods
 * cached in ReflectionCache.
 */
package app

import o.MutableValue
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.businessmodel.loans.model.LoanAccountModel
import ro.fenbeto.businessmodel.loans.model.LoanNextInstallmentModel
import ro.fenbeto.businessmodel.loans.model.LoanOriginationModel
import ro.fenbeto.pay.R
import o.ScreenScope

/**
 * hasError only chooses the branch; loans also chooses the branch and is forwarded to
 * LoansScreen.loansList together with the other states, callbacks and the click handler.
 */
internal class LoansScreenContent(
    private val hasError: LoadableState<Boolean>,
    private val loans: LoadableState<List<LoanAccountModel>>,
    private val origination: LoadableState<LoanOriginationModel>,
    private val nextInstallment: LoadableState<LoanNextInstallmentModel>,
    private val summary: LoadableState<LoanSummaryModel>,
    private val selection: MutableValue<Int>,
    private val refreshState: RefreshState,
    private val onToggle: (Boolean) -> Unit,
    private val clickHandler: LoanClickHandler,
    private val onLoanEvent: (LoansEvent.Loan.Selected) -> Unit,
    private val onAction: (LoansEvent.Action) -> Unit
) : Lambda<Unit>(3), Function3<ScreenScope, Composer, Int, Unit> {

    /**
     * Compose calls this with three arguments, matching the arity of 3 passed to Lambda; all
     * rendering is delegated to content.
     */
    override fun invoke(scope: ScreenScope, composer: Composer, changed: Int) {
        // The counters wrap into 0..127. Starting from flowCounterB = 1 this gives flowCounterA =
        // 48, then flowCounterB = (48 + 125) % 128 = 45. Rendering never branches on them.
        flowCounterA = (flowCounterB + 47) % 128
        content(scope, composer, changed)
        flowCounterB = (flowCounterA + 125) % 128
    }

    // Shows the error message, the loading state, the loans list or the empty message.
    fun content(scope: ScreenScope, composer: Composer, changed: Int) {
        // Masking with 0x51 keeps bits 0, 4 and 6, and a result of exactly 16 means only bit 4 is
        // set. Together with a skipping composer, the previous output is reused. No groups are
        // opened on this path, so the end calls below are not reached either.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The section name is rebuilt through decode only while a trace is running. The interned
        // string is then passed with key 1768396435.
        if (isTraceInProgress()) {
            val name = arrayOfNulls<Any>(1)
            decode(null, 127, null, byteArrayOf(), name)
            traceEventStart(1768396435, changed, -1, (name[0] as String).intern())
        }
        // An error takes priority over everything else: the loans state is not inspected at all on
        // this path.
        if (hasError.data()) {
            flowCounterB = (flowCounterA + 113) % 128
            // This group stays open until the last endReplaceableGroup call in content.
            composer.startReplaceableGroup(943873719)
            CommonComponents.header(arrayOf<Any?>(composer, 0), 15689620, -15689620, 0)
            // The message fills the available size and scrolls with a remembered scroll state; the
            // trailing 0, 0 and 8 are flags for the callee.
            ErrorMessage.show(
                ScrollModifiers.scroll(
                    SizeModifiers.fill(BaseModifier.EMPTY),
                    ScrollStates.remember(ScrollConfig.INITIAL, composer, ScrollConfig.FLAGS).current()
                ),
                TextResources.text(R.string.savings_generic_error_title),
                TextResources.text(R.string.savings_generic_error_message),
                0, composer, 0, 8
            )
        } else {
            // Outer group for the non-error path, closed by the last endReplaceableGroup call in
            // content.
            composer.startReplaceableGroup(943874186)
            // The labelled run lets the list branch leave early with return@contentGroup while
            // still reaching the shared end calls after the block.
            run contentGroup@{
                // While loading, the group opened here is left open and is closed by the end call
                // that follows the run block.
                if (loans.isLoading()) {
                    composer.startReplaceableGroup(943874235)
                    LoansScreen.loading(composer, 0)
                } else {
                    // Group for the loaded case. Each inner outcome closes its own nested group,
                    // and this one is closed right after the run block.
                    composer.startReplaceableGroup(943874283)
                    if (loans.data().isNotEmpty()) {
                        flowCounterB = (flowCounterA + 17) % 128
                        // If this check fails, control falls through to the empty message, just as
                        // it does for an empty list.
                        if (!loans.isLoading()) {
                            flowCounterB = (flowCounterA + 79) % 128
                            composer.startReplaceableGroup(943874364)
                            CommonComponents.separator(composer, 0)
                            val loansStability = LoadableState.stability
                            val originationStability = LoanOriginationModel.`$stable`
                            val installmentStateStability = LoadableState.stability
                            val installmentStability = LoanNextInstallmentModel.`$stable`
                            val summaryStateStability = LoadableState.stability
                            val summaryStability = LoanSummaryModel.stability
                            val handlerStability = LoanClickHandler.stability
                            // Packs stability bits into the callee's change flags. The loans and
                            // origination bits go to bit 3, the constant 8 also sets bit 3, the
                            // installment bits go to bit 6 and the summary state bit goes to bit
                            // 9. With every stability at 0 the result is 8; with every one at 1 it
                            // is 8 or 64 or 512 = 584.
                            val changedFlags = ((loansStability or originationStability) shl 3) or 8 or
                                ((installmentStateStability or installmentStability) shl 6) or
                                (summaryStateStability shl 9) or 0
                            // All arguments travel as one array with the composer and flags at its
                            // end; the flags value is also passed separately as the last argument.
                            LoansScreen.loansList(
                                arrayOf<Any?>(
                                    loans, origination, nextInstallment, summary, selection,
                                    refreshState, onToggle, clickHandler, onLoanEvent, onAction,
                                    composer, changedFlags
                                ),
                                952297758, -952297758, changedFlags
                            )
                            // Closes only the list group. The return then skips the empty message,
                            // while the loaded-case and outer groups are still closed after the
                            // block.
                            composer.endReplaceableGroup()
                            return@contentGroup
                        }
                    }
                    // Reached both for an empty list and when the loans state reports loading at
                    // the inner check.
                    composer.startReplaceableGroup(943875213)
                    LoansScreen.emptyMessage(TextResources.text(R.string.loans_page_no_loans_label), composer, 0)
                    composer.endReplaceableGroup()
                    flowCounterB = (flowCounterA + 85) % 128
                }
            }
            // Closes whichever nested group the loading case or the loaded case opened.
            composer.endReplaceableGroup()
        }
        // Closes the outer group opened by either the error branch or the non-error branch.
        composer.endReplaceableGroup()
        // Pairs with traceEventStart; each end of the trace checks isTraceInProgress on its own.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private companion object {
        private val nameData = byteArrayOf()
        private val nameSeed = 7
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        /**
         * Written on each invocation and kept in 0..127 by the modulo.
         */
        private var flowCounterA = 0
        private var flowCounterB = 1
        private var charTable: CharArray? = charArrayOf()
        /**
         * Input to the reflected key method; the result is subtracted from each looked-up table
         * char.
         */
        private var tableKey = -1975575551
        /**
         * decode checks the byte flag first, then the char flag, and falls back to the int input
         * only when both are false.
         */
        private var useCharInput = true
        private var useByteInput = true

        // Builds text from the char table, read backwards through the given index input.
        private fun decode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray, out: Array<Any?>) {
            // Carries length and position for the output loops. The byte and char loops change
            // position only through the reflected call on the cursor.
            val cursor = DecodeCursor()
            val source = charTable
            val table: CharArray?
            if (source != null) {
                // The parity of decodeCounterB + 73 chooses whether the copy starts at index 0 or
                // 1. For decodeCounterB = 1 the sum is 74, which is even, so the copy starts at 0.
                val start = decodeCounterB + 73
                decodeCounterA = start % 128
                val length = source.size
                table = CharArray(length)
                var index = if (start % 2 != 0) 1 else 0
                while (index < length) {
                    val step = decodeCounterB + 109
                    decodeCounterA = step % 128
                    val value: Char
                    try {
                        // Each reflected method is looked up once per integer key and reused from
                        // ReflectionCache.methods afterwards.
                        var method = ReflectionCache.methods.get(678113782)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                            val size = nameData.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildName(0, size.toShort(), (size - 4).toByte(), name)
                            method = owner.getMethod(name[0] as String, Int::class.java)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        // Each table char is passed as its code to the reflected one-argument
                        // method, and the returned Char is stored at the same index.
                        value = (method as Method).invoke(null, source[index].code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps errors thrown by the target, so the cause is rethrown
                        // to surface the original exception; errors without a cause propagate
                        // unchanged.
                        throw e.cause ?: e
                    }
                    table[index] = value
                    if (step % 2 != 0) {
                        index = index shl 0
                    } else {
                        index++
                    }
                }
            } else {
                table = source
            }
            val key: Int
            try {
                var method = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\u0000', 1410, 37) as Class<*>
                    val first: Byte = 0
                    val second = (first + 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildName(first.toShort(), second.toShort(), (second - 3).toByte(), name)
                    method = owner.getMethod(name[0] as String, Int::class.java)
                    ReflectionCache.methods.put(1899903855, method)
                }
                // The key is computed once per call from tableKey and reused for every output
                // char.
                key = (method as Method).invoke(null, tableKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteInput) {
                cursor.length = bytes.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    // Input is read back to front: for three bytes, position 0 reads bytes[2] and
                    // position 2 reads bytes[0]. Each byte plus offset is the table index, so with
                    // offset 127 a byte of -5 selects entry 122. The key is then subtracted from
                    // that entry's code.
                    result[cursor.position] =
                        (table!![bytes[cursor.length - 1 - cursor.position] + offset].code - key).toChar()
                    // The two-argument method is called with the cursor as both arguments. The
                    // loop body changes position only through this call, so the loop ends only
                    // when the call advances the cursor.
                    try {
                        var method = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                            val first: Byte = 0
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            buildName(first.toShort(), second.toShort(), second, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodeCounterB = (decodeCounterA + 25) % 128
                }
                // The result is handed back through the single-slot array rather than as a return
                // value.
                out[0] = String(result)
                return
            }
            if (useCharInput) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    // Same reversed walk as the byte mode, except that the table index is the char
                    // code minus offset.
                    result[cursor.position] =
                        (table!![chars[cursor.length - 1 - cursor.position].code - offset].code - key).toChar()
                    try {
                        var method = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                            val first: Byte = 0
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            buildName(first.toShort(), second.toShort(), second, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // The parity of decodeCounterA + 37 picks one of the two branches for each position.
            cursor.length = ints!!.size
            val result = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                val step = decodeCounterA + 37
                decodeCounterB = step % 128
                if (step % 2 == 0) {
                    result[cursor.position] =
                        (table!![ints[cursor.length shr 0 shr cursor.position] / offset].code ushr key).toChar()
                    cursor.position += 0
                } else {
                    // This branch mirrors the other modes: reversed index, minus offset, minus
                    // key, then one step forward.
                    result[cursor.position] =
                        (table!![ints[cursor.length - 1 - cursor.position] - offset].code - key).toChar()
                    cursor.position++
                }
            }
            out[0] = String(result)
        }

        // Builds a member name from the name data.
        private fun buildName(s: Short, s1: Short, b: Byte, out: Array<Any?>) {
            // With s = 0 the result holds one byte; each unit of s lowers the length by three.
            val length = 1 - s * 3
            var index = b * 4 + 4
            val data: ByteArray? = nameData
            // The first byte is s1 + 97, and each later byte is the previous one minus the next
            // data byte. With s1 = 3 and data bytes 2 and 1, the sequence is 100, 98, 97.
            var value = s1 + 97
            val result = ByteArray(length)
            var count = 0
            // Without data, the start value and index are derived from the length and index
            // instead.
            if (data == null) {
                value = length - index
                index++
            }
            while (true) {
                val next = count + 1
                result[count] = value.toByte()
                // The loop stops as soon as length bytes are written, so a length of one never
                // reads data.
                if (next == length) {
                    // The String constructor with high byte 0 maps each byte to a char in 0..255,
                    // treating negative bytes as unsigned.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val delta = data!![index]
                count = next
                value += -delta
                index++
            }
        }
    }
}
