/*
 * Handles the outcome of an email-code validation call and reports it through the callback of the
 * event this object was built with. ApiResult.dispatch picks the branch. On false, the status of
 * the result's value is compared with a text produced by decodeString, and the callback gets a
 * PagoResponse whose last argument records whether they matched. On true, the callback gets an
 * error response carrying the result's error message, or null. decodeString builds that text from
 * a char array by pair-wise lookups in an alphabet grid, then an XOR on every character; its
 * helpers resolve static methods by reflection once, name them through decodeName and cache them
 * in ReflectionCache.methods under fixed integer keys.
 */
package ro.fenbeto.commons.viewmodel

import app.pago.core.sdkApi.PagoErrorResponse
import app.pago.core.sdkApi.PagoResponse
import java.lang.reflect.Method
import shared.ApiResult
import app.CommonContract
import shared.DecodeState
import shared.EmailCodeResult
import shared.ReflectionCache
import shared.StringChecks

internal class ValidateRcaEmailCode1(
    private val event: CommonContract.Event.ValidateRcaEmailCode
) : (ApiResult<EmailCodeResult>) -> Unit {

    override fun invoke(result: ApiResult<EmailCodeResult>) {
        val step = invokeParity + 87
        invokeCounter = step % 128
        // The result and its identity hash go to ApiResult.dispatch, and the returned Boolean
        // chooses the branch: false leads to the status check, true to the error response.
        val failed = ApiResult.dispatch(
            arrayOf<Any?>(result), 324526967, -324526966, System.identityHashCode(result)
        ) as Boolean
        if (!failed) {
            // The result's value is read only on this branch.
            val status = result.value.status
            val decoded = arrayOfNulls<Any>(1)
            decodeString(97.toByte(), 5, charArrayOf(), decoded)
            // A matching status sends a non-error response whose last argument is true; any other
            // status falls through to the same response with false.
            if (StringChecks.equalsText(status, (decoded[0] as String).intern(), true)) {
                event.callback.invoke(PagoResponse(false, null, null, null, true))
                return
            }
            event.callback.invoke(PagoResponse(false, null, null, null, false))
            return
        }
        // On the error branch the first PagoResponse argument is true and the error response sits
        // in the fourth position.
        val callback = event.callback
        val error = result.error
        val message: String?
        if (error != null) {
            val next = invokeCounter + 113
            invokeParity = next % 128
            message = error.message
        } else {
            message = null
        }
        // The message is the error's message when the result carries an error, and null otherwise.
        val response = PagoErrorResponse("", message)
        callback.invoke(PagoResponse(true, null, null, response, null))
    }

    private companion object {
        /**
         * Read by decodeName as a list of byte steps and by sameColumnIndex, which takes its
         * second entry to build a name offset.
         */
        private val nameTable: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 147
        private var decodeCounter = 0
        private var decodeParity = 1
        private var invokeParity = 0
        private var invokeCounter = 1
        /**
         * Source for the alphabet grid; decodeString maps each character through lookupChar before
         * using it.
         */
        private var charTable: CharArray? = charArrayOf()
        /**
         * Mapped through lookupChar, its char code gives the grid width used to turn a row and
         * column into an alphabet index.
         */
        private var tableKey = '\u54b7'

        // Decodes an obfuscated string (pairwise grid substitution, then XOR) into out[0].
        private fun decodeString(key: Byte, length: Int, data: CharArray, out: Array<Any?>) {
            var size = length
            val state = DecodeState()
            val table = charTable
            val alphabet: CharArray?
            if (table != null) {
                // When charTable is non-null, each entry is mapped through lookupChar into a new
                // array of the same size; a null table leaves the alphabet null.
                val tableSize = table.size
                val decodedTable = CharArray(tableSize)
                var index = 0
                while (index < tableSize) {
                    val step = decodeCounter + 5
                    decodeParity = step % 128
                    if (step % 2 == 0) {
                        decodedTable[index] = lookupChar(table[index])
                        index += 0
                        continue
                    }
                    decodedTable[index] = lookupChar(table[index])
                    index++
                }
                alphabet = decodedTable
            } else {
                alphabet = table
            }
            // An alphabet index is row * gridSize + column, so with gridSize 5, row 2 and column 3
            // give index 13.
            val gridSize = lookupChar(tableKey).code
            val decoded = CharArray(size)
            // An odd trailing character is only shifted by the key.
            if (size % 2 != 0) {
                size--
                decoded[size] = data[size] - key.toInt()
                val step = decodeParity + 41
                decodeCounter = step % 128
            }
            // Pairs are read from data two characters at a time; size was made even above, so
            // index + 1 stays within it.
            if (size > 1) {
                state.index = 0
                while (state.index < size) {
                    state.firstChar = data[state.index]
                    state.secondChar = data[state.index + 1]
                    // Two identical characters are not looked up in the grid; both are shifted
                    // down by the key, so with key 97 a pair of code 100 becomes 3 and 3 before
                    // the final XOR.
                    if (state.firstChar == state.secondChar) {
                        decoded[state.index] = state.firstChar - key.toInt()
                        decoded[state.index + 1] = state.secondChar - key.toInt()
                    } else if (columnOfFirst(state, gridSize) != state.secondColumn) {
                        if (state.firstRow == state.secondRow) {
                            val step = decodeParity + 65
                            decodeCounter = step % 128
                            // Same row: both columns step one place left with wrap-around, so with
                            // gridSize 5 column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize
                            state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize
                            val firstIndex = state.firstRow * gridSize + state.firstColumn
                            val secondIndex = state.secondRow * gridSize + state.secondColumn
                            decoded[state.index] = alphabet!![firstIndex]
                            decoded[state.index + 1] = alphabet[secondIndex]
                        } else {
                            // Different rows and columns: each character takes its own row with
                            // the other character's column.
                            val firstIndex = state.firstRow * gridSize + state.secondColumn
                            val secondIndex = state.secondRow * gridSize + state.firstColumn
                            decoded[state.index] = alphabet!![firstIndex]
                            decoded[state.index + 1] = alphabet[secondIndex]
                        }
                    } else {
                        // Same column: the first index comes from the reflective helper, and the
                        // second uses the state's row and column as they stand.
                        val firstIndex = sameColumnIndex(state, gridSize)
                        val secondIndex = state.secondRow * gridSize + state.secondColumn
                        decoded[state.index] = alphabet!![firstIndex]
                        decoded[state.index + 1] = alphabet[secondIndex]
                    }
                    state.index += 2
                }
            }
            // The XOR with 0x359a is applied to every character, including a trailing one that
            // only had the key taken off.
            for (i in decoded.indices) {
                decoded[i] = (decoded[i].code xor 0x359a).toChar()
            }
            out[0] = String(decoded)
        }

        /**
         * Looks up the static method under key 592732776 and resolves it on first use from a
         * loaded class with a name built by decodeName; it then calls the method with the char's
         * code and returns its Char result.
         */
        private fun lookupChar(value: Char): Char {
            try {
                val args = arrayOf<Any?>(value.code)
                var method = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero.toInt(), zero.toInt() or 0x35, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, method)
                }
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps a thrown exception in InvocationTargetException, so the
                // cause is rethrown when present and the original throwable otherwise.
                throw e.cause ?: e
            }
        }

        /**
         * Works like lookupChar under key -40273166; the thirteen arguments must keep the order of
         * the parameter types given to getMethod, with state and gridSize repeated.
         */
        private fun columnOfFirst(state: DecodeState, gridSize: Int): Int {
            try {
                val args = arrayOf<Any?>(
                    state, state, gridSize, state, state, gridSize, state,
                    state, gridSize, state, state, gridSize, state
                )
                var method = ReflectionCache.methods.get(-40273166)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero.toInt(), zero.toInt(), zero, name)
                    val objectType = Any::class.java
                    val intType = Int::class.javaPrimitiveType
                    method = type.getMethod(
                        name[0] as String, objectType, objectType, intType, objectType, objectType, intType,
                        objectType, objectType, intType, objectType, objectType, intType, objectType
                    )
                    ReflectionCache.methods.put(-40273166, method)
                }
                return (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Works like lookupChar under key 2034981593 with eleven arguments; the name offset comes
         * from the negated second entry of nameTable, and the decodeName offset is that value
         * minus 2.
         */
        private fun sameColumnIndex(state: DecodeState, gridSize: Int): Int {
            try {
                val args = arrayOf<Any?>(
                    state, state, gridSize, gridSize, state, state,
                    gridSize, gridSize, state, gridSize, state
                )
                var method = ReflectionCache.methods.get(2034981593)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                    val shift = (-nameTable!![1]).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, shift.toInt(), (shift - 2).toByte(), name)
                    val objectType = Any::class.java
                    val intType = Int::class.javaPrimitiveType
                    method = type.getMethod(
                        name[0] as String, objectType, objectType, intType, intType, objectType,
                        objectType, intType, intType, objectType, intType, objectType
                    )
                    ReflectionCache.methods.put(2034981593, method)
                }
                return (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from the name table; each byte becomes one character.
        private fun decodeName(count: Int, start: Int, offset: Byte, out: Array<Any?>) {
            val table = nameTable
            var position = offset * 3 + 4
            var value = start + 65
            // With count 0, which every call here passes, size is 1, so the loop stores one byte
            // and returns before reading the table; count -1 would give 4.
            val size = 1 - count * 3
            val bytes = ByteArray(size)
            val last = size - 1
            // With a null table, the first value is lowered by last and the start position moves
            // one step.
            if (table == null) {
                value += -last
                position++
            }
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Bytes are masked with 0xff so that negative bytes become chars 128 to 255
                    // and not sign-extended values.
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += -table!![position]
                position++
                index++
            }
        }
    }
}
