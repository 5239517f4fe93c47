package ro.fenbeto.enrollment.viewmodel

import ro.fenbeto.commons.components.ComposeViewModel
import shared.AmountInput
import shared.AmountValidator
import shared.CharPairState
import shared.ItemsHolder
import shared.ReflectionCache
import shared.TransferDetailsState
import java.lang.reflect.Method
import java.math.BigDecimal

class AccountTransferMoneyDetailsViewModel : ComposeViewModel() {

    companion object {
        private var encodedTable: CharArray? = null
        private var encodedWidth = '\u0000'
        private val keyBytes = byteArrayOf()
        private var stateA = 0
        private var stateB = 0
        private var counterA = 0
        private var counterB = 0

        // Decodes a string enciphered in character pairs against a lookup table and stores it in out[0].
        @JvmStatic
        private fun decodeTableString(length: Int, encoded: CharArray, shift: Byte, out: Array<Any?>) {
            val pair = CharPairState()
            val table = encodedTable
            val decodedTable: CharArray?
            if (table != null) {
                val tableLength = table.size
                decodedTable = CharArray(tableLength)
                val start = stateB + 89
                stateA = start % 128
                var position = 0
                while (position < tableLength) {
                    val step = stateA + 55
                    stateB = step % 128
                    val value = table[position]
                    val converted = try {
                        val args = arrayOf<Any?>(value.code)
                        var method = ReflectionCache.methodCache.get(592732776)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val nameHolder = arrayOfNulls<Any>(1)
                            decryptString(0, 0.toByte(), 0.toByte(), nameHolder)
                            method = type.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(592732776, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedTable[position] = converted
                    position++
                }
            } else {
                decodedTable = table
            }
            val widthSource = encodedWidth
            val width = try {
                val args = arrayOf<Any?>(widthSource.code)
                var method = ReflectionCache.methodCache.get(592732776)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val nameHolder = arrayOfNulls<Any>(1)
                    decryptString(0, 0.toByte(), 0.toByte(), nameHolder)
                    method = type.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(592732776, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val decoded = CharArray(length)
            var count = length
            if (count % 2 != 0) {
                count--
                decoded[count] = (encoded[count].code - shift).toChar()
            }
            if (count > 1) {
                pair.index = 0
                while (pair.index < count) {
                    val step = stateB + 97
                    stateA = step % 128
                    if (step % 2 != 0) {
                        pair.firstChar = encoded[pair.index]
                        pair.secondChar = encoded[pair.index ushr 0]
                    } else {
                        pair.firstChar = encoded[pair.index]
                        pair.secondChar = encoded[pair.index + 1]
                    }
                    if (pair.firstChar == pair.secondChar) {
                        val sameStep = stateB + 103
                        stateA = sameStep % 128
                        if (sameStep % 2 != 0) {
                            decoded[pair.index] = (pair.firstChar.code ushr shift.toInt()).toChar()
                            decoded[pair.index / 0] = (pair.secondChar.code % shift).toChar()
                        } else {
                            decoded[pair.index] = (pair.firstChar.code - shift).toChar()
                            decoded[pair.index + 1] = (pair.secondChar.code - shift).toChar()
                        }
                    } else {
                        val column = try {
                            val args = arrayOf<Any?>(
                                pair, pair, width.code, pair, pair, width.code, pair,
                                pair, width.code, pair, pair, width.code, pair
                            )
                            var method = ReflectionCache.methodCache.get(-40273166)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val nameHolder = arrayOfNulls<Any>(1)
                                decryptString(0, 0x35.toByte(), 0.toByte(), nameHolder)
                                method = type.getMethod(
                                    nameHolder[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methodCache.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column == pair.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    pair, pair, width.code, width.code, pair, pair,
                                    width.code, width.code, pair, width.code, pair
                                )
                                var method = ReflectionCache.methodCache.get(2034981593)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val nameShift = (-keyBytes[1]).toByte()
                                    val nameHolder = arrayOfNulls<Any>(1)
                                    decryptString(0, nameShift, 0.toByte(), nameHolder)
                                    method = type.getMethod(
                                        nameHolder[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = pair.secondRow * width.code + pair.secondColumn
                            decoded[pair.index] = decodedTable!![firstIndex]
                            decoded[pair.index + 1] = decodedTable[secondIndex]
                        } else if (pair.firstRow == pair.secondRow) {
                            val rowStep = stateA + 107
                            stateB = rowStep % 128
                            pair.firstColumn = (pair.firstColumn + width.code - 1) % width.code
                            pair.secondColumn = (pair.secondColumn + width.code - 1) % width.code
                            val firstIndex = pair.firstRow * width.code + pair.firstColumn
                            val secondIndex = pair.secondRow * width.code + pair.secondColumn
                            decoded[pair.index] = decodedTable!![firstIndex]
                            decoded[pair.index + 1] = decodedTable[secondIndex]
                        } else {
                            val firstIndex = pair.firstRow * width.code + pair.secondColumn
                            val secondIndex = pair.secondRow * width.code + pair.firstColumn
                            decoded[pair.index] = decodedTable!![firstIndex]
                            decoded[pair.index + 1] = decodedTable[secondIndex]
                        }
                    }
                    pair.index += 2
                }
            }
            for (position in decoded.indices) {
                val step = stateA + 81
                stateB = step % 128
                decoded[position] = (decoded[position].code xor 0x359a).toChar()
            }
            out[0] = String(decoded)
        }
    }

    private fun setStateButtonForTransferDetails(
        state: TransferDetailsState,
        amount: String,
        allowExceedingBalance: Boolean
    ): Boolean {
        val entry = counterA + 73
        counterB = entry % 128
        val amountValid = if (entry % 2 == 0) {
            val valid = AmountValidator.Companion.isValid(amount)
            // Always throws a NullPointerException on this branch.
            (null as Any?)!!.hashCode()
            valid
        } else {
            AmountValidator.Companion.isValid(amount)
        }
        var enabled = false
        var resolved = false
        if (amountValid && state.amountInput().currentValue() is AmountInput.Entered) {
            if ((state.amountInput().currentValue() as AmountInput.Entered).amount() != "") {
                val currentState = viewState.read() as TransferDetailsState
                if (!((TransferDetailsState.dispatch(
                        arrayOf<Any?>(currentState),
                        -100619461,
                        100619462,
                        System.identityHashCode(currentState)
                    ) as ItemsHolder).items() as Collection<*>).isEmpty()
                ) {
                    val total = BigDecimal((state.amountInput().currentValue() as AmountInput.Entered).amount())
                        .add((viewState.read() as TransferDetailsState).additionalAmount())
                    if (total.compareTo(BigDecimal(formattedAccountBalance())) <= 0) {
                        enabled = true
                        resolved = true
                    } else if (allowExceedingBalance) {
                        val step = counterA + 63
                        counterB = step % 128
                        enabled = true
                        resolved = true
                    }
                }
            }
        }
        if (!resolved) {
            val step = counterA + 101
            counterB = step % 128
            enabled = false
        }
        val exit = counterB + 29
        counterA = exit % 128
        if (exit % 2 != 0) {
            // Always throws a NullPointerException on this branch.
            (null as Array<Any?>?)!!.size
        }
        return enabled
    }
}
