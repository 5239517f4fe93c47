/*
 * Renders one card-limit item as a composable content lambda. It reads the limit and period from
 * shared Ref holders and takes the maximum withdrawal limit from the screen's view-model UI state.
 * It picks a period label and hands everything to MireLixScreen.limitItem, together with three
 * callback objects built over the same holders. A companion object builds the trace label at
 * runtime. It works on character pairs, uses static helper methods found by reflection, and caches
 * those methods after the first lookup.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import ro.fenbeto.pay.R

internal class SetupViewsReadLambda(
    private val limitValue: Ref.IntRef,
    private val card: CardDetails,
    private val screen: MireLixScreen,
    private val period: Ref.LongRef
) : Lambda<Unit>(3), (ContentScope, Composer, Int) -> Unit {

    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        content(scope, composer, changed)
    }

    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        // When the masked change bits equal 16 and the composer allows skipping, nothing this
        // lambda depends on has changed, so the whole group is skipped and nothing is emitted
        // again.
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            // The label is only built while a trace is running, so normal composition never pays
            // for decoding it.
            traceEventStart(1141218380, changed, -1, decodeString(31, 51, charArrayOf()).intern())
        }
        // A stored limit of zero counts as having no limit, so hasLimit is false.
        val hasLimit = limitValue.element != 0
        val currentLimit = limitValue.element
        val currency = card.currency()
        val viewsRef = screen
        // The maximum comes from the view model's current UI state and is cut to an Int, so
        // 1500.75 is shown as 1500.
        val maxLimit = ((MethodDispatcher.dispatch(arrayOf<Any?>(viewsRef), -1157186570, 1157186579, System.identityHashCode(viewsRef)) as MireLixViewModel).uiState().currentValue() as MireLixState).maxWithdrawalLimit().toInt()
        // The replaceable group wraps the branch below, because only one branch calls the
        // composable formatPeriod, and the slot table must stay consistent when the period
        // switches between zero and non-zero.
        composer.startReplaceableGroup(-1885825790)
        // A period of 0 means no period has been chosen, so the fixed "undetermined" string is
        // used instead of a formatted period.
        val periodText = if (period.element == 0L) ResourceStrings.getString(R.string.card_limits_undetermined_period) else MireLixScreen.formatPeriod(screen, period.element, composer)
        composer.endReplaceableGroup()
        // The trailing integers are the Compose change and default masks passed on to limitItem.
        MireLixScreen.limitItem(screen, hasLimit, currentLimit.toString(), maxLimit.toString(), periodText, R.string.available_amount_threshold, currency, SetupViewsReadCallbackZero(screen, period, card, limitValue), SetupViewsReadValueCallback(limitValue, screen, card, period), SetupViewsReadUpdateCallback(limitValue, screen, card, period), ResourceStrings.getString(R.string.settings_daily_card_limits_info_withdrawls), composer, 0, 8, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private companion object {
        // Substitution table and key used by decodeString
        private val cipherTable: CharArray? = charArrayOf()
        /**
         * Passed through mapChar before use, and the mapped value is the row width used for every
         * index in decodeString.
         */
        private val cipherKey = '\u54b2'
        private val methodNameBytes: ByteArray? = byteArrayOf()

        // Decodes an encoded string constant, two characters at a time through the substitution table.
        private fun decodeString(b: Byte, length: Int, data: CharArray): String {
            // Kept mutable because an odd length is reduced by one before pairs are processed.
            var count = length
            val state = CipherState()
            val table = cipherTable
            // A mapped copy of the table, with each entry passed through mapChar, or null when
            // there is no table.
            val mapped: CharArray? = if (table != null) {
                val copy = CharArray(table.size)
                for (i in table.indices) {
                    copy[i] = mapChar(table[i])
                }
                copy
            } else {
                null
            }
            val key = mapChar(cipherKey)
            val result = CharArray(count)
            // For an odd length, the last character is handled on its own by subtracting b. With
            // length 5, count becomes 4 and result[4] is data[4] minus b.
            if (count % 2 != 0) {
                count--
                result[count] = (data[count].code - b).toChar()
            }
            if (count > 1) {
                state.position = 0
                while (state.position < count) {
                    state.first = data[state.position]
                    state.second = data[state.position + 1]
                    // A pair of identical characters is not looked up at all; both are just
                    // shifted down by b.
                    if (state.first == state.second) {
                        result[state.position] = (state.first.code - b).toChar()
                        result[state.position + 1] = (state.second.code - b).toChar()
                    } else {
                        val column = try {
                            // The resolved helper takes the shared state and the width and returns
                            // a column value, which is then compared with the state's second
                            // column to choose one of three index rules.
                            hiddenMethod(-40273166, '\ue776', 1352, 16, 0x35,
                                Any::class.java, Any::class.java, Int::class.java,
                                Any::class.java, Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                Int::class.java, Any::class.java, Any::class.java, Int::class.java, Any::class.java)
                                .invoke(null, state, state, key.code, state, state, key.code, state, state,
                                    key.code, state, state, key.code, state) as Int
                        } catch (e: Throwable) {
                            // Reflection wraps errors thrown by the helper, so the cause is
                            // rethrown to show the helper's own exception.
                            throw e.cause ?: e
                        }
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                hiddenMethod(2034981593, '\u0000', 147, 14, 0x33,
                                    Any::class.java, Any::class.java,
                                    Int::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                    Int::class.java, Any::class.java, Int::class.java, Any::class.java)
                                    .invoke(null, state, state, key.code, key.code, state, state, key.code,
                                        key.code, state, key.code, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Index is row times width plus column. With width 5, row 2 and column
                            // 3, it is 13.
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            result[state.position] = mapped!![firstIndex]
                            result[state.position + 1] = mapped[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: each column moves one step left and wraps around. Column 0
                            // with width 5 becomes 4.
                            state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                            state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                            val firstIndex = state.firstRow * key.code + state.firstColumn
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            result[state.position] = mapped!![firstIndex]
                            result[state.position + 1] = mapped[secondIndex]
                        } else {
                            // Different row and column: the two characters swap columns, taking
                            // the other corners of their rectangle.
                            val firstIndex = state.firstRow * key.code + state.secondColumn
                            val secondIndex = state.secondRow * key.code + state.firstColumn
                            result[state.position] = mapped!![firstIndex]
                            result[state.position + 1] = mapped[secondIndex]
                        }
                    }
                    state.position += 2
                }
            }
            for (i in result.indices) {
                // Every character, including an odd trailing one, is finally XORed with the same
                // constant.
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            return String(result)
        }

        // Maps one character through the reflectively resolved table function.
        private fun mapChar(c: Char): Char {
            try {
                return hiddenMethod(592732776, '\ud32b', 419, 37, 0, Int::class.java)
                    .invoke(null, c.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Looks up a static method by its cache key, resolving and caching it on first use.
        private fun hiddenMethod(cacheKey: Int, classKey: Char, classOffset: Int, classLength: Int, nameKey: Short, vararg parameterTypes: Class<*>): Method {
            // The cache is keyed by the integer, so the class load and name lookup happen only on
            // the first call for each key.
            var method = ReflectionCache.methods.get(cacheKey)
            if (method == null) {
                val type = ReflectionCache.loadClass(classKey, classOffset, classLength) as Class<*>
                // getMethod finds only public methods, so the resolved helper must be public and
                // static for invoke(null, …) to work.
                method = type.getMethod(decodeMethodName(0, 0, nameKey), *parameterTypes)
                ReflectionCache.methods.put(cacheKey, method)
            }
            return method as Method
        }

        private fun decodeMethodName(b: Byte, s: Short, s1: Short): String {
            var index = 4 - b * 2
            var position = -1
            val bytes = methodNameBytes
            var value = 118 - s1
            // With s equal to 0, as hiddenMethod passes it, the length is 1, so the loop returns
            // after the first byte and never reads the table.
            val length = s * 3 + 1
            val result = ByteArray(length)
            val last = length - 1
            if (bytes == null) {
                value = last + -value
                index++
            }
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    // Each byte is masked with 0xff so that it maps to a character in the range 0
                    // to 255 instead of a negative value.
                    return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                }
                value += -bytes!![index]
                index++
            }
        }
    }
}
