/*
 * Renders an account selector's confirm button as a four-argument content lambda. invoke unpacks
 * the scope, the composer and the change flags and passes them to render. render skips when
 * Compose reports nothing changed, and it brackets its work with trace events. It shows the button
 * only when the dispatch check on the available accounts returns false. A click sends the
 * confirmation and then opens a withdraw transfer from the state's savings account to the account
 * at the holder's selected index. The companion's decryptString and decodeName build the trace
 * label from encoded data.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.businessmodel.savings.model.SavingAccountModel
import ro.fenbeto.commons.model.SavingsRecurrentlyModel

private class AccountSelectorContent(
    private val available: HexDigest<List<SelectableAccount>>,
    private val domain: domain,
    private val module: SecurityPolicyKeyModule,
    private val selector: SelectorAction,
    private val holder: ActionHolder
) : Lambda<Any?>(4), ContentLambda {

    fun render(scope: ContentScope, composer: Composer, changed: Int) {
        // nothing changed since the last composition
        if ((changed and 0x281) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val names = arrayOfNulls<Any>(1)
                decryptString(charArrayOf(), 129, names)
                // The trace label is the string decryptString writes into names[0]; the matching
                // traceEventEnd below runs only if tracing is still in progress then.
                traceEventStart(520149845, changed, -1, (names[0] as String).intern())
            }
            val available = this.available
            // The button is emitted only when this dispatch on the available holder returns false;
            // otherwise render draws nothing between the trace events.
            if (!(HexDigest.dispatch(arrayOf<Any?>(available), 324526967, -324526966, System.identityHashCode(available)) as Boolean)) {
                val modifier = ModifierUtils.withDp(BaseModifier.DEFAULT, DpUtils.dp(20.0f))
                // The third argument picks KeyModuleRead when the available list has entries and
                // KeyModuleIcon when it is empty.
                AccountRecurrencePaymentsBinds.ActionButton(
                    ResourceStrings.stringResource(ro.fenbeto.pay.R.string.savings_select_account_button, composer, 0),
                    modifier,
                    if (!this.available.value.isEmpty()) AccountSettingsKeyModule.KeyModuleRead else AccountSettingsKeyModule.KeyModuleIcon,
                    {
                        domain.runAction {
                            module.execute {
                                // The confirmation reaches the action handler before the state is
                                // read and the transfer screen is opened.
                                domain.actionHandler().invoke(SavingsTransferContract.Action.SelectionConfirmed(selector))
                                val navigate = StaticDispatcher.call(arrayOf<Any?>(domain), 1598841046, -1598841035, System.identityHashCode(domain)) as Function1<Any?, Any?>
                                val savingAccount: SavingAccountModel = ((StaticDispatcher.call(arrayOf<Any?>(domain), -1157186570, 1157186579, System.identityHashCode(domain)) as StateHolder) as SavingsTransferState).savingAccount
                                // The state is fetched again to index its accounts list with
                                // holder.selectedIndex; an index outside the list throws
                                // IndexOutOfBoundsException, and an element that is not a
                                // SelectableAccount fails the cast.
                                val account = (((StaticDispatcher.call(arrayOf<Any?>(domain), -1157186570, 1157186579, System.identityHashCode(domain)) as StateHolder) as SavingsTransferState).accounts.value as List<*>)[holder.selectedIndex] as SelectableAccount
                                // A recurrence with empty strings and zero numbers is passed, so
                                // the transfer opens with no recurrence values filled in.
                                val recurrence = SavingsRecurrentlyModel("", 0.0, 0, description = "")
                                // The operation is always WITHDRAW_MONEY here, whichever selector
                                // this content was built for.
                                val operation = SavingsOperation.WITHDRAW_MONEY
                                navigate.invoke(SavingsTransferContract.Navigation.Savings.OpenTransfer(savingAccount, account, recurrence, operation, ""))
                            }
                        }
                    },
                    composer,
                    48,
                    0
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * p2 is ignored; p4 carries the change flags as a Number and is narrowed to Int for render.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        render(p1 as ContentScope, p3 as Composer, (p4 as Number).toInt())
        return Unit
    }

    private companion object {
        private val tableBytes: ByteArray = byteArrayOf()

        private const val roundKey0 = '\u7e06'
        private const val roundKey1 = '\ue7a3'
        private const val roundKey2 = '\ub092'
        private const val roundKey3 = '\u73c3'

        // Decrypts an encoded char array in blocks of two; the round function and the
        // cursor step are looked up reflectively and cached.
        private fun decryptString(data: CharArray, length: Int, out: Array<Any?>) {
            // Reflective calls wrap failures, so the catch rethrows the underlying cause when
            // there is one.
            try {
                val cursor = CipherIndex()
                val result = CharArray(data.size)
                cursor.position = 0
                val block = CharArray(2)
                // Chars are taken two at a time, so an odd-length input reads past the end at
                // data[position + 1] and throws.
                while (cursor.position < data.size) {
                    block[0] = data[cursor.position]
                    block[1] = data[cursor.position + 1]
                    // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so every
                    // round mixes with a different value.
                    var sum = 58224
                    var round = 0
                    while (round < 16) {
                        val right = block[1]
                        val mixed = (block[0].code + sum) xor ((block[0].code shl 4) + (roundKey0.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                        val shifted = block[0].code ushr 5
                        // The round method is resolved once and cached in ReflectionCache.methods
                        // under this key; later rounds and calls reuse it.
                        var method = ReflectionCache.methods[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[1430812162] = method
                        }
                        // The reflective result must be a Char; it replaces block[1], which the
                        // second half-round then uses to update block[0].
                        block[1] = (method as Method).invoke(null, right.code, mixed, shifted, roundKey1.code) as Char

                        val left = block[0]
                        val mixedNext = (block[1].code + sum) xor ((block[1].code shl 4) + (roundKey2.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                        val shiftedNext = block[1].code ushr 5
                        var methodNext = ReflectionCache.methods[1430812162]
                        if (methodNext == null) {
                            methodNext = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[1430812162] = methodNext
                        }
                        block[0] = (methodNext as Method).invoke(null, left.code, mixedNext, shiftedNext, roundKey3.code) as Char
                        sum -= 40503
                        round++
                    }
                    result[cursor.position] = block[0]
                    result[cursor.position + 1] = block[1]
                    // The cursor step is found by a name that decodeName builds; the loop ends
                    // only if invoking it moves cursor.position forward.
                    var advance = ReflectionCache.methods[-1313859182]
                    if (advance == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val first: Byte = -1
                        // first is -1 and second is 0, so decodeName gets start -1, count 0 and
                        // offset 0; size becomes 1, and one byte is stored before any table read.
                        val second = (first + 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toShort(), second.toShort(), names)
                        advance = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1313859182] = advance
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                }
                // Only the first length chars are kept; a length larger than the input throws.
                out[0] = String(result, 0, length)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }

        /**
         * Produces count * 4 + 1 chars; the first comes from 72 - offset * 2, and each later one
         * adds the next signed table byte to the running value.
         */
        private fun decodeName(start: Short, count: Short, offset: Short, out: Array<Any?>) {
            val table = tableBytes
            var value = 72 - offset * 2
            val size = count * 4 + 1
            var index = start + 4
            val bytes = ByteArray(size)
            var position = 0
            while (true) {
                // index is bumped before the table is read, so the first byte used sits at start +
                // 5.
                index++
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == size) {
                    // each char takes the unsigned value of its byte
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Bytes are added as signed values, so a negative table entry lowers the next
                // char.
                value += table[index]
                position = next
            }
        }
    }
}
