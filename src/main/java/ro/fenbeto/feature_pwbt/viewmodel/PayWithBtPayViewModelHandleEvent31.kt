/*
 * Builds the next PayWithBtPayViewState when a StarPointsAmountChanged event goes over the star
 * points maximum. The typed invoke reads the entered amount from the event and the maximum from
 * the view model's current state. It turns them into a formatted error message and returns a copy
 * of the given state with that error set and the amount reset to zero. The untyped invoke is the
 * Function1 entry point: it casts its argument and delegates to the typed one. Companion helpers
 * supply the message's third text argument by decoding a char buffer, resolving char-mapping and
 * grid-lookup methods reflectively through ReflectCache.
 */
package ro.fenbeto.feature_pwbt.viewmodel

import java.lang.reflect.Method
import java.math.BigDecimal
import kotlin.jvm.internal.Lambda
import shared.AmountValue
import shared.DecodeState
import shared.ErrorMessage
import shared.PayWithBtPayContract
import shared.PayWithBtPayViewState
import shared.ReflectCache
import shared.UiText

/**
 * Holds the triggering event and the view model so that the state update, run later as a
 * one-argument function, can read both.
 */
internal class PayWithBtPayViewModelHandleEvent31(
    private val event: PayWithBtPayContract.Event,
    private val viewModel: PayWithBtPayViewModel,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val round = invokeSeed + 99
        invokeState = round % 128
        // The unchecked cast means any argument that is not a PayWithBtPayViewState fails with
        // ClassCastException before any state is built.
        val converter = invoke(p1 as PayWithBtPayViewState)
        val next = invokeSeed + 31
        invokeState = next % 128
        if (next % 2 == 0) {
            val values: Array<Any?>? = null
            values!!.size
        }
        return converter
    }

    fun invoke(converter: PayWithBtPayViewState): PayWithBtPayViewState {
        // The event must be a StarPointsAmountChanged; any other event type throws
        // ClassCastException here.
        val starPointsAmount = (event as PayWithBtPayContract.Event.StarPointsAmountChanged).write()
        // The maximum comes from the view model's state holder, not from the converter argument,
        // and its star points value must be an AmountValue.
        val starPointsAmountLimitMax = (viewModel.viewState.read() as PayWithBtPayViewState)
            .starPoints().write() as AmountValue<*>
        // The !! throws NullPointerException when the star points value carries no amount.
        val amountLimitMax = starPointsAmountLimitMax.read()!!.toString()
        // A one-slot array is needed because decryptBuffer returns its text through output[0]
        // rather than as a return value.
        val decodedOut = arrayOfNulls<Any>(1)
        decryptBuffer(120.toByte(), 4, charArrayOf(), decodedOut)
        val decoded = (decodedOut[0] as String).intern()
        // The entered amount, the maximum as text and the decoded text become the format arguments
        // for the limit-max error string resource.
        val message = UiText.FormattedResource(
            starPointsAmount,
            amountLimitMax,
            decoded,
            ro.fenbeto.pay.R.string.pay_with_bt_pay_star_points_amount_limit_max_error,
        )
        val error = ErrorMessage(message)
        val amount = BigDecimal.ZERO
        // Setting starPointsAmount to zero together with the error clears the over-limit input,
        // while copy keeps every other field of converter as it was.
        val updated = converter.copy(starPointsAmountLimitError = error, starPointsAmount = amount)
        val round = invokeState + 77
        invokeSeed = round % 128
        if (round % 2 != 0) {
            val values: Array<Any?>? = null
            values!!.size
        }
        return updated
    }

    companion object {
        /**
         * Step table for decryptString: each byte after the first is derived by subtracting the
         * next entry from the running value.
         */
        private val constant0: ByteArray? = byteArrayOf()
        private val constant1: Int = 86
        private var roundSeed: Int = 0
        private var roundState: Int = 1
        /**
         * These counters live in the companion, so every instance of this class reads and writes
         * the same values.
         */
        private var invokeSeed: Int = 0
        private var invokeState: Int = 1
        /**
         * Source chars for the lookup grid in decryptBuffer; each char is mapped through
         * executeHandle before use.
         */
        private var constant2: CharArray? = charArrayOf()
        /**
         * Mapped through executeHandle, this char's code becomes the grid width used for every row
         * and column calculation.
         */
        private var sentinel: Char = '\u54b6'

        // Decodes a byte-encoded string into output[0]
        private fun decryptString(b: Byte, s: Short, s1: Short, output: Array<Any?>) {
            // The output length is size = 1 - 2b, so b = 0 yields one byte and a negative b yields
            // more. Reading from constant0 starts at index s1 * 3 + 4.
            var value = s + 65
            val bytes = constant0
            val size = 1 - b * 2
            val offset = s1 * 3 + 4
            val decoded = ByteArray(size)
            val last = size - 1
            var position = 0
            var cursor = offset
            // Without a step table, one index is skipped and the start value is recomputed from
            // the last position and the offset.
            if (bytes == null) {
                cursor++
                value = last + -offset
            }
            while (true) {
                decoded[position] = value.toByte()
                val next = position + 1
                // The loop stops right after writing the last position, so for size n it reads n -
                // 1 steps from constant0.
                if (position == last) {
                    // Each byte becomes a char with a zero high byte
                    output[0] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = bytes!![cursor]
                position = next
                cursor++
                value += -step
            }
        }

        // Decodes a pair-substituted char sequence into output[0]
        private fun decryptBuffer(b: Byte, length: Int, input: CharArray, output: Array<Any?>) {
            var count = length
            val state = DecodeState()
            val table = constant2
            val grid: CharArray?
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                var position = 0
                while (position < size) {
                    val round = roundSeed + 39
                    roundState = round % 128
                    if (round % 2 == 0) {
                        mapped[position] = executeHandle(table[position])
                        position /= 0
                        continue
                    }
                    mapped[position] = executeHandle(table[position])
                    position++
                }
                grid = mapped
            } else {
                grid = table
            }
            val width = executeHandle(sentinel)
            val result = CharArray(count)
            // An odd length is handled by decoding the last char on its own, so the loop only sees
            // full pairs. For example, length 5 gives count 4, and result[4] is input[4] minus b.
            if (count % 2 != 0) {
                count--
                result[count] = input[count] - b.toInt()
            }
            if (count > 1) {
                val round = roundSeed + 95
                roundState = round % 128
                state.index = 0
                while (state.index < count) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // A pair of identical chars is not looked up in the grid; each char is simply
                    // shifted down by b.
                    if (state.first == state.second) {
                        val pairRound = roundSeed + 85
                        roundState = pairRound % 128
                        if (pairRound % 2 == 0) {
                            result[state.index] = state.first - b.toInt()
                            result[state.index + 0] = (state.second.code shr b.toInt()).toChar()
                        } else {
                            result[state.index] = state.first - b.toInt()
                            result[state.index + 1] = state.second - b.toInt()
                        }
                    } else {
                        // The reflectively resolved method receives the shared DecodeState and the
                        // width, and its result is compared with state.secondColumn to pick the
                        // same-column rule.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state,
                            )
                            // The Method is resolved once and cached under this key, so later
                            // pairs skip class loading and name decoding.
                            var method = ReflectCache.cache.get(-40273166)
                            if (method == null) {
                                val owner = ReflectCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val zero: Byte = 0
                                val same = zero
                                val name = arrayOfNulls<Any>(1)
                                decryptString(zero, same.toShort(), same.toShort(), name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java,
                                )
                                ReflectCache.cache.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            // Rethrowing the cause unwraps the InvocationTargetException from
                            // Method.invoke, so callers see the exception the target method
                            // raised.
                            throw e.cause ?: e
                        }
                        if (column == state.secondColumn) {
                            val firstPosition = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state,
                                )
                                var method = ReflectCache.cache.get(2034981593)
                                if (method == null) {
                                    val owner = ReflectCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val zero: Byte = 0
                                    val two = (zero + 2).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decryptString(zero, two.toShort(), (two - 2).toByte().toShort(), name)
                                    method = owner.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    )
                                    ReflectCache.cache.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Grid cells are stored row by row: width 5, row 2, column 3 gives
                            // index 2 * 5 + 3 = 13.
                            val secondPosition = state.secondRow * width.code + state.secondColumn
                            result[state.index] = grid!![firstPosition]
                            result[state.index + 1] = grid[secondPosition]
                            val sameColumnRound = roundState + 111
                            roundSeed = sameColumnRound % 128
                        } else if (state.firstRow == state.secondRow) {
                            // For a pair in the same row, each column moves one step left and
                            // wraps around. With width 5, column 0 becomes (0 + 5 - 1) % 5 = 4,
                            // and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstPosition = state.firstRow * width.code + state.firstColumn
                            val secondPosition = state.secondRow * width.code + state.secondColumn
                            result[state.index] = grid!![firstPosition]
                            result[state.index + 1] = grid[secondPosition]
                        } else {
                            // For a pair in different rows and columns, the columns are swapped,
                            // so each char takes the grid cell at the opposite corner of their
                            // rectangle.
                            val firstPosition = state.firstRow * width.code + state.secondColumn
                            val secondPosition = state.secondRow * width.code + state.firstColumn
                            result[state.index] = grid!![firstPosition]
                            result[state.index + 1] = grid[secondPosition]
                        }
                    }
                    state.index = state.index + 2
                }
            }
            var position = 0
            while (position < result.size) {
                // The XOR with 0x359a applies to every output char, including the odd trailing one
                // decoded earlier.
                result[position] = (result[position].code xor 0x359a).toChar()
                position++
            }
            val text = String(result)
            val round = roundSeed + 113
            roundState = round % 128
            // The result is returned through the caller's one-slot array, matching how
            // decryptString delivers its text.
            output[0] = text
        }

        // Maps a char through a reflectively resolved, cached method
        private fun executeHandle(c: Char): Char {
            // The char code is passed as an int to a static method looked up by a decoded name,
            // and the returned value is cast back to Char.
            try {
                val args = arrayOf<Any?>(c.code)
                var method = ReflectCache.cache.get(592732776)
                if (method == null) {
                    val owner = ReflectCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decryptString(zero, (zero.toInt() or 0x35).toByte().toShort(), 0.toShort(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectCache.cache.put(592732776, method)
                }
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // The cause is unwrapped here as well, so a failure inside the reflected method
                // surfaces as its own exception type.
                throw e.cause ?: e
            }
        }
    }

}
