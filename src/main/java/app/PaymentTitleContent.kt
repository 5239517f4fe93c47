/*
 * Draws the payments toolbar title as a Compose function. invoke passes straight to PaymentTitle,
 * which picks the title text from the screen state's account scope and gives the title bar a
 * PaymentTitleClick that is remembered across recompositions. The companion's decode builds the
 * trace-section name from pairs of characters. It uses a character table and a row width, both got
 * through methods loaded by reflection and cached in RuntimeClasses.methodCache, and
 * decodeMethodName builds the names of those methods. decode keeps its progress for each pair in
 * one CipherState, so each helper call must fill the row and column fields before the following
 * lines read them.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

internal class PaymentTitleContent(
    private val domain: PaymentsScreen
    ) : (Composer, Int) -> Unit {

    /**
     * Compose passes the composer and the changed-flags int, and both are sent on unchanged.
     */
    override fun invoke(composer: Composer, i: Int): Unit = PaymentTitle(composer, i)

    /**
     * Заголовок с действием: «открыть счёт» в режиме добавления счёта, иначе «новый платёж».
     */
    fun PaymentTitle(composer: Composer, i: Int) {
        // This follows the Compose rule for skipping: with i = 2 (2 and 11 = 2) and a skipping
        // composer, the body is skipped, and any other flag value or a non-skipping composer draws
        // it again.
        if ((i and 11) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                val info = arrayOfNulls<Any>(1)
                // The trace-section name comes back in info[0] and is interned before it is passed
                // to traceEventStart.
                decode(60, 110, charArrayOf(), info)
                traceEventStart(871679556, i, -1, (info[0] as String).intern())
            }
            // Compares by identity with ADD_ACCOUNT_SCOPE. Only that scope picks
            // open_account_title, and every other scope picks new_payment.
            val i2 =
                if ((MethodDispatcher.dispatch(
                        arrayOf<Any?>(domain),
                        -1157186570,
                        1157186579,
                        System.identityHashCode(domain)
                    ) as PaymentsState).content().accountScope() === AccountScope.ADD_ACCOUNT_SCOPE
                ) R.string.open_account_title else R.string.new_payment
            composer.startReplaceableGroup(-21736934)
            // A new PaymentTitleClick is made only when domain has changed or nothing is stored
            // yet. Otherwise the same instance is reused, so titleBar gets a stable callback.
            val zChanged = composer.changed(domain)
            var objRememberedValue = composer.rememberedValue()
            if (zChanged || objRememberedValue === Composer.Empty) {
                objRememberedValue = PaymentTitleClick(domain)
                composer.updateRememberedValue(objRememberedValue)
            }
            composer.endReplaceableGroup()
            // Passes the chosen string resource, the remembered click handler and the action
            // style. Every other argument is zero or null.
            TitleBars.titleBar(
                i2,
                null,
                0.0f,
                objRememberedValue as () -> Unit,
                TitleBarDefaults.Companion.actionStyle(),
                0,
                0L,
                null,
                0L,
                0L,
                0,
                0,
                composer,
                24576,
                0,
                4070
            )
            // Closes the section only when tracing is on, matching the opening check.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else composer.skipToGroupEnd()
    }

    companion object {
        private val methodNameData = byteArrayOf()
        private val encodedTable: CharArray? = charArrayOf()
        private val encodedWidth = '\u54b2'

        /**
         * Расшифровывает строку из [data] (биграммы по таблице символов) и кладёт результат в out[0].
         */
        private fun decode(offset: Byte, length: Int, data: CharArray, out: Array<Any?>) {
            // Mutable because an odd length is reduced by one before the pairs are handled.
            var count = length
            // One state object holds index, rows and columns for the current pair. The reflected
            // helpers read and write it.
            val state = CipherState()
            val table = encodedTable
            val chars: CharArray?
            if (table != null) {
                // Each table entry is passed through the cached reflected Int-to-Char method, so
                // chars has the same size as the table.
                chars = CharArray(table.size)
                for (index in table.indices) {
                    chars[index] = try {
                        val args = arrayOf<Any?>(table[index].code)
                        // On the first call the class is loaded and the method is resolved by
                        // name, and then it is stored under this key. Later calls reuse the cached
                        // Method.
                        var method: Any? = RuntimeClasses.methodCache.get(592732776)
                        if (method == null) {
                            val type = RuntimeClasses.load('\ud32b', 419, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            RuntimeClasses.methodCache.put(592732776, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown inside invoked methods, so the
                        // underlying cause is rethrown when there is one.
                        throw e.cause ?: e
                    }
                }
            } else {
                chars = table
            }
            // Ширина таблицы символов
            val width = (try {
                // Uses the same cached method as the table characters. The code of the char it
                // returns is the table's row length.
                val args = arrayOf<Any?>(encodedWidth.code)
                var method: Any? = RuntimeClasses.methodCache.get(592732776)
                if (method == null) {
                    val type = RuntimeClasses.load('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    RuntimeClasses.methodCache.put(592732776, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }).code
            val result = CharArray(count)
            // With length 5, count becomes 4 and result[4] is data[4] minus offset. Pairs are then
            // read at 0 and 2.
            if (count % 2 != 0) {
                count--
                result[count] = (data[count].code - offset).toChar()
            }
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.firstChar = data[state.index]
                    state.secondChar = data[state.index + 1]
                    // A pair of identical characters is only shifted back by offset and never
                    // looked up in the table.
                    if (state.firstChar == state.secondChar) {
                        result[state.index] = (state.firstChar.code - offset).toChar()
                        result[state.index + 1] = (state.secondChar.code - offset).toChar()
                    } else {
                        // Заполняет строки и столбцы пары в state
                        val foundColumn = try {
                            // The returned column, compared with secondColumn, picks which of
                            // three table lookups follows.
                            val args = arrayOf<Any?>(
                                state, state, width, state, state, width, state, state, width, state, state, width, state
                            )
                            var method: Any? = RuntimeClasses.methodCache.get(-40273166)
                            if (method == null) {
                                val type = RuntimeClasses.load('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(53, 0, 0, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                RuntimeClasses.methodCache.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (foundColumn == state.secondColumn) {
                            // In the same-column case only the first index comes from a helper,
                            // and the second is computed directly.
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, width, width, state, state, width, width, state, width, state
                                )
                                var method: Any? = RuntimeClasses.methodCache.get(2034981593)
                                if (method == null) {
                                    val type = RuntimeClasses.load('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(51, 0, 0, name)
                                    method = type.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                    RuntimeClasses.methodCache.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Row-major index: with width 10, row 2 and column 3 give 23.
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = chars!![firstIndex]
                            result[state.index + 1] = chars[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Each column moves one step left and wraps around: with width 5,
                            // column 0 becomes (0 + 4) % 5 = 4 and column 3 becomes 2. Adding
                            // width first keeps the value from going negative.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = chars!![firstIndex]
                            result[state.index + 1] = chars[secondIndex]
                        } else {
                            // Different rows and columns: each character takes its own row and the
                            // other character's column.
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            result[state.index] = chars!![firstIndex]
                            result[state.index + 1] = chars[secondIndex]
                        }
                    }
                    // Moves to the next pair. The loop ends once index reaches count, so
                    // data[index + 1] stays inside the even count.
                    state.index += 2
                }
            }
            for (index in result.indices) {
                // The XOR step runs after the pair step and covers every position, including the
                // trailing odd character.
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            // Callers read the result from out[0], not from a return value.
            out[0] = String(result)
        }

        /**
         * Собирает имя метода для рефлексии из [methodNameData] и кладёт его в out[0].
         */
        private fun decodeMethodName(shift: Short, step: Short, size: Int, out: Array<Any?>) {
            // With step 0, reading in methodNameData starts at position 4.
            var position = 4 - step * 3
            // size 0 gives length 1 and last 0, so the loop writes one byte and returns without
            // reading methodNameData.
            val length = size * 4 + 1
            // A larger shift gives a smaller first byte. The later bytes are running sums that
            // start from it.
            var value = 118 - shift
            val source: ByteArray? = methodNameData
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            // With no source array, the start value is taken from last and position instead of
            // shift.
            if (source == null) {
                value = last + position
                position++
            }
            while (true) {
                bytes[index] = value.toByte()
                // The loop stops right after the last byte is written, so the source is read
                // length minus one times.
                if (index == last) {
                    // Каждый байт становится символом со старшим байтом 0
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each signed delta byte is added to value, so every output byte is the sum of the
                // start value and all the deltas before it.
                val delta = source!![position]
                index++
                value += delta
                position++
            }
        }
    }
}
