/*
 * Handles a loaded statements state. When the daily PDF list is empty, it emits the unavailable
 * effect. Otherwise it stores the list in the shared view model's data map under a key built at
 * run time, then emits the effect that opens yesterday's statement for the given date. The key
 * comes from the companion's decode routine, which writes into a one-slot output array. Its helper
 * calls for the character mapping, the offset and the cursor step are found by reflection and
 * cached by integer key.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import java.lang.reflect.Method
import common.ClassResolver
import common.DecodeCursor
import common.ViewState
import ro.fenbeto.businessmodel.account_statements.model.AccountStatementPdfModel

internal class GetAccountStatementsLambda(
    private val model: AccountsTabViewModel,
    private val yesterdayDate: String
) : Function1<ViewState<AccountStatementPdfModel>, Unit> {
    override fun invoke(statements: ViewState<AccountStatementPdfModel>) {
        // An empty list returns early, before any key is built, so nothing is written to the
        // shared map.
        if (statements.data.dailyPdfs.isEmpty()) {
            model.setEffect(
                EmptyStatementsEffect
            )
        } else {
            // The key under which the daily PDFs are stored is kept encoded
            val decoded = arrayOfNulls<Any>(1)
            decode(null, 127, null, byteArrayOf(), decoded)
            // The list is stored before the effect is set, so the data is already in the map when
            // the yesterday effect is emitted; intern returns the canonical instance of the built
            // key.
            model.mCommonViewModel.mData[(decoded[0] as String)
                .intern()] = statements.data.dailyPdfs
            model.setEffect(
                YesterdayStatementsEffect(yesterdayDate)
            )
        }
    }

    /**
     * Tables and flags are shared by every instance: the two flags pick which input array decode
     * reads, and the char table and offset pass through reflected methods before use.
     */
    private companion object {
        private val nameTable = byteArrayOf()
        private var charTable: CharArray? = charArrayOf()
        private var tableOffset = -1975575363
        private var useCharInput = true
        private var useByteInput = true

        /**
         * Builds a string from one of three inputs: bytes when useByteInput is set, else chars
         * when useCharInput is set, else ints. Each element is read from last to first and
         * adjusted by shift, which is subtracted for chars and ints and added for bytes. The
         * result indexes the mapped char table, and the mapped char's code minus offset becomes
         * the output char, written in forward order.
         */
        private fun decode(ints: IntArray?, shift: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val table = charTable
            // Every table char goes through a reflected Int-to-Char method; mapped is null only
            // when the table is, and each loop below requires it non-null.
            val mapped: CharArray? = if (table != null) {
                CharArray(table.size) { position ->
                    unwrapping {
                        lookUpMethod(678113782, 456, 37, arrayOf(Int::class.javaPrimitiveType!!)) {
                            decodeName(0, 0, 0)
                        }.invoke(null, table[position].code) as Char
                    }
                }
            } else {
                null
            }
            val offset = unwrapping {
                lookUpMethod(1899903855, 1410, 37, arrayOf(Int::class.javaPrimitiveType!!)) {
                    decodeName(0, 1, 0)
                }.invoke(null, tableOffset) as Int
            }
            if (!useByteInput) {
                if (useCharInput) {
                    cursor.length = chars!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        result[cursor.index] =
                            (mapped!![chars[cursor.length - 1 - cursor.index].code - shift].code - offset).toChar()
                        // The char and byte loops move the cursor through the reflected advance
                        // call, while the int loop increments index directly.
                        advance(cursor)
                    }
                    out[0] = String(result)
                    return
                }
                cursor.length = ints!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (mapped!![ints[cursor.length - 1 - cursor.index] - shift].code - offset).toChar()
                    cursor.index++
                }
                out[0] = String(result)
                return
            }
            cursor.length = bytes!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] =
                    (mapped!![bytes[cursor.length - 1 - cursor.index] + shift].code - offset).toChar()
                advance(cursor)
            }
            out[0] = String(result)
        }

        /**
         * Invokes a reflected two-argument static method with the cursor passed as both arguments;
         * the decode loops end only if this moves cursor.index forward.
         */
        private fun advance(cursor: DecodeCursor) {
            unwrapping {
                lookUpMethod(-1584789702, 1597, 19, arrayOf(Any::class.java, Any::class.java)) {
                    val size = nameTable.size.toByte()
                    decodeName(0, size.toShort(), (size - 4).toByte().toInt())
                }.invoke(null, cursor, cursor)
            }
        }

        /**
         * Returns the Method cached under key. On a miss it loads the owner class through
         * ClassResolver from classStart and classLength, resolves the public method by name and
         * parameter types, and caches it. The name lambda therefore runs only on a miss.
         */
        private fun lookUpMethod(
            key: Int,
            classStart: Int,
            classLength: Int,
            parameterTypes: Array<Class<*>>,
            methodName: () -> String
        ): Method {
            var method = ClassResolver.methodCache[key]
            if (method == null) {
                val owner = ClassResolver.loadClass('\u0000', classStart, classLength) as Class<*>
                method = owner.getMethod(methodName(), *parameterTypes)
                ClassResolver.methodCache[key] = method
            }
            return method as Method
        }

        // Failures of reflective calls are rethrown as their cause when there is one
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        /**
         * Builds a string of 1 - 3*third bytes. The first byte is 101 - second, and each later
         * byte is the previous value minus the next nameTable entry, read upward from index 4 -
         * 2*first. The running value stays an Int and is cut to its low byte only when stored.
         */
        private fun decodeName(first: Byte, second: Short, third: Int): String {
            val length = 1 - third * 3
            var index = 3 - first * 2
            val source = nameTable
            var value = 101 - second
            val result = ByteArray(length)
            var position = 0
            while (true) {
                index++
                val next = position + 1
                result[position] = value.toByte()
                // The loop stops right after writing the last byte, so nameTable is read length -
                // 1 times.
                if (next == length) {
                    // Each byte becomes a char with a zero high byte
                    return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                }
                position = next
                value -= source[index]
            }
        }
    }
}
