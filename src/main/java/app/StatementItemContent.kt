/*
 * Draws one statement row for the list content: invoke unboxes its four arguments and passes them
 * to itemContent, which computes Compose dirty bits and skips when nothing changed. Otherwise it
 * renders the statement at the given index with StatementRow, passing its date text, whether it is
 * the selected statement, and an OpenStatement built from the screen context. When tracing is on,
 * the row is wrapped in a trace section whose name comes from decodeString. The companion's
 * counters are shared by every instance.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import o.checkAndOverwriteUnusedRecordsLocked
import o.isOnlyOneDocAvailable
import o.parseSydeVioWarning
import ro.fenbeto.businessmodel.account_statements.model.AccountStatementsModel
import ro.fenbeto.businessmodel.account_statements.model.AccountStatementsPdfModel
import ro.fenbeto.businessmodel.account_statements.model.PdfStatementDataModel
import ro.fenbeto.pay.R
import java.lang.reflect.Method

class StatementItemContent(
    private val statements: List<PdfStatementDataModel>,
    private val selectedHolder: SelectedStatementHolder,
    private val created: StatementsScreen,
    private val title: String,
    private val pdfModel: AccountStatementsPdfModel,
    private val names: List<String>,
    private val available: isOnlyOneDocAvailable<AccountStatementsModel>,
    private val flag: Boolean
) : parseSydeVioWarning {

    /**
     * Casts each boxed argument to the type itemContent expects; a wrong type throws
     * ClassCastException. The call always returns Unit.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?, o4: Any?): Any {
        invokeSlot = (invokeCounter + 83) % 128
        itemContent(
            o1 as checkAndOverwriteUnusedRecordsLocked,
            (o2 as Number).toInt(),
            o3 as Composer,
            (o4 as Number).toInt()
        )
        invokeCounter = (invokeSlot + 43) % 128
        return Unit
    }

    fun itemContent(
        locked: checkAndOverwriteUnusedRecordsLocked,
        index: Int,
        composer: Composer,
        changedBits: Int
    ) {
        invokeSlot = (invokeCounter + 87) % 128
        // Work out which parameters changed, and skip when nothing did
        var dirty: Int
        // Bits 0xe describe locked; when the caller left them zero, the composer is asked:
        // unchanged adds 2, changed adds 3 or 4 depending on the counter's parity.
        if ((changedBits and 0xe) == 0) {
            invokeSlot = (invokeCounter + 71) % 128
            val lockedBits: Int
            if (composer.changed(locked)) {
                val counter = invokeCounter + 63
                invokeSlot = counter % 128
                lockedBits = if (counter % 2 == 0) 3 else 4
            } else {
                lockedBits = 2
            }
            dirty = lockedBits or changedBits
        } else {
            dirty = changedBits
        }
        // Bits 0x70 describe index; when the caller left them unset, 32 marks a changed index and
        // 16 an unchanged one.
        if ((changedBits and 0x70) == 0) {
            invokeCounter = (invokeSlot + 77) % 128
            dirty = (if (composer.changed(index)) 32 else 16) or dirty
        }
        // Skips only when the masked bits equal 146 and the composer is skipping, e.g. changedBits
        // 128 plus locked unchanged (2) plus index unchanged (16) gives 146.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            invokeCounter = (invokeSlot + 83) % 128
            return
        }
        // The trace name is decoded only while a trace runs; the key matches the one
        // StatementListContent registers for this item content.
        if (isTraceInProgress()) {
            val s00 = charArrayOf()
            val s01 = arrayOfNulls<Any>(1)
            decodeString(s00, 14153, s01)
            traceEventStart(-632_812_321, dirty, -1, (s01[0] as String).intern())
        }
        // Index comes from the caller and must lie within statements, which StatementListContent
        // sorts newest first before passing them in.
        val model = this.statements[index]
        // Partial statements show the formatted date inside the partial-statement string; the row
        // is marked selected when its statementId equals the holder's current value.
        StatementRow.write(
            R.drawable.ic_statement,
            if (StatementDates.isPartial(model.date))
                ResourceStrings.getString(
                    R.string.account_statement_partial_statement,
                    StatementDates.formatDate(model.date)
                )
            else
                StatementDates.formatDate(model.date),
            model.statementId == selectedHolder.read(),
            OpenStatement(
                model,
                created,
                title,
                pdfModel,
                names,
                available,
                flag
            ),
            composer,
            0
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    // Decodes an encoded string through reflectively loaded, cached helper methods
    private fun decodeString(cs: CharArray, offset: Int, os: Array<Any?>) {
        // Read starts at offset and write indexes the input; one Long slot is kept per input char.
        val state = DecoderState()
        state.read = offset
        val ls = LongArray(cs.size)
        state.write = 0

        // Moves the decoder state on to the next position
        fun advance() {
            // The helper is looked up by key in the cache and loaded only when absent; reflection
            // wraps thrown errors, so the cause is rethrown instead.
            try {
                var method = DecoderMethods.methodCache.get(-1754542114)
                if (method == null) {
                    method = (DecoderMethods.loadClass('\u951e', 3067, 54) as Class<*>).getMethod(
                        "",
                        Any::class.java,
                        Any::class.java
                    )
                    DecoderMethods.methodCache.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }

        // First pass: each char code goes with the state to the cached helper, and its Long result
        // is xored with decodeKey xor the fixed constant and stored at the same index.
        while (state.write < cs.size) {
            val i = state.write
            val c = cs[state.write]
            val k = try {
                var method = DecoderMethods.methodCache.get(1402162071)
                if (method == null) {
                    method = (DecoderMethods.loadClass('\ue275', 3643, 40) as Class<*>).getMethod(
                        "",
                        Int::class.java,
                        Any::class.java,
                        Any::class.java
                    )
                    DecoderMethods.methodCache.put(1402162071, method)
                }
                (method as Method).invoke(null, c.code, state, state) as Long
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            ls[i] = k xor (decodeKey xor 0xEE1EF0123C7519CEuL.toLong())
            advance()
            decodeSlot = (decodeOffsetA + 73) % 128
        }
        // Second pass restarts write at 0 and keeps the low 16 bits of each Long as a char.
        val chs = CharArray(ls.size)
        state.write = 0
        while (state.write < cs.size) {
            val counter = decodeOffsetA + 17
            decodeSlot = counter % 128
            chs[state.write] = ls[state.write].toInt().toChar()
            advance()
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
        }
        os[0] = String(chs)
    }

    companion object {
        // Rolling counters updated on each call
        private var decodeOffsetA = 0
        private var decodeSlot = 1
        private var invokeCounter = 0
        private var invokeSlot = 1

        /**
         * Combined with the fixed constant in decodeString; changing either alters every decoded
         * char.
         */
        private val decodeKey = -1_830_885_602_190_569_165L
    }
}
