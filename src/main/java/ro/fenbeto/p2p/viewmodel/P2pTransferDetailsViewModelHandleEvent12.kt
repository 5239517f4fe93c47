/*
 * Reducer for a text-changed event: it reads the typed text through TextCallDispatcher, replaces
 * every pattern match, limits the result with 100, and stores it as the details input only when
 * DetailsTextValidator accepts it. Either way the entry at position 12 becomes false. The pattern
 * and replacement strings are built at run time by decodeString, which works through character
 * pairs on a grid from mapChar and calls reflective helpers cached in ReflectionCache. The
 * companion's counters and tables are static, so all instances and calls share them.
 */
package ro.fenbeto.p2p.viewmodel

import common.CipherState
import common.DetailsTextValidator
import common.InputFieldState
import common.ReflectionCache
import common.StateEntry
import common.TextCallDispatcher
import common.TextLimiter
import common.TextPattern
import common.TransferDetailsContract
import common.TransferDetailsViewState
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class P2pTransferDetailsViewModelHandleEvent12(private val event: TransferDetailsContract.Event) :
    Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Untyped entry point: it casts the argument to TransferDetailsViewState, so any other type
     * throws ClassCastException, and then delegates to the typed overload.
     */
    override fun invoke(p1: Any?): Any? {
        // invokeStep is never reassigned and stays 1, so step is 38, invokeCursor becomes 38 and
        // the even branch runs.
        val step = invokeStep + 37
        invokeCursor = step % 128
        val state: TransferDetailsViewState
        if (step % 2 != 0) {
            state = invoke(p1 as TransferDetailsViewState)
            // never taken while the counters keep their values; throws ArithmeticException
            val unreachable = 66 / 0
        } else {
            state = invoke(p1 as TransferDetailsViewState)
        }
        return state
    }

    fun invoke(state: TransferDetailsViewState): TransferDetailsViewState {
        // The event must be a TextChanged. Its text is the only argument to
        // TextCallDispatcher.dispatch, whose result must be a CharSequence.
        val input = (TextCallDispatcher.dispatch(arrayOf<Any?>((event as TransferDetailsContract.Event.TextChanged).text()), -1916829610, 1916829615, System.currentTimeMillis().toInt()) as CharSequence).toString()
        val patternChars = charArrayOf()
        val patternOut = arrayOfNulls<Any>(1)
        // The pattern uses key 104 and length 3 and is interned, so equal strings share one
        // instance.
        decodeString(104.toByte(), 3, patternChars, patternOut)
        val pattern = (patternOut[0] as String as java.lang.String).intern()
        val textPattern = TextPattern(pattern)
        val replacementChars = charArrayOf('\u35e9')
        val replacementOut = arrayOfNulls<Any>(1)
        // With length 1, decodeString takes only its odd-length path here, so no grid lookup
        // happens.
        decodeString(47.toByte(), 1, replacementChars, replacementOut)
        val replacement = (replacementOut[0] as String as java.lang.String).intern()
        // Every match is replaced before TextLimiter runs with 100, so the validator sees the
        // cleaned and limited text.
        val text = TextLimiter.limit(textPattern.replace(input, replacement), 100)
        val valid = DetailsTextValidator.Companion.isValid(text)
        val flag = false
        val result: TransferDetailsViewState
        // Rejected text leaves the details input unchanged: mask 28671 clears only bit 12, so only
        // position 12 is replaced, with false.
        if (!valid) {
            result = TransferDetailsViewState.copy(state, null, null, null, null, null, null, null, null, null, null, null, null, StateEntry(flag, null, false, null, false, 30), null, null, 28671)
        } else {
            // Mask 508 leaves bits 0 and 1 clear, so the field takes the text and the false flag,
            // and the other fields keep their defaults.
            val field = InputFieldState(text, false, false, false, null, null, null, null, null, 508)
            // Mask 27647 clears bits 10 and 12: position 10 receives the new field and position 12
            // receives false.
            result = TransferDetailsViewState.copy(state, null, null, null, null, null, null, null, null, null, null, StateEntry(field, null, false, null, false, 30), null, StateEntry(flag, null, false, null, false, 30), null, null, 27647)
        }
        val step = invokeStep + 117
        invokeCursor = step % 128
        return result
    }

    companion object {
        /**
         * Table of deltas that decodeName walks; its index 3 also seeds the name of the
         * cell-lookup helper.
         */
        private val NAME_BYTES: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 1
        /**
         * These are mod-128 counters. decodeStep starts odd, and each update adds an even amount
         * to it, so it stays odd.
         */
        private var decodeCursor = 0
        private var decodeStep = 1
        private var invokeCursor = 0
        private var invokeStep = 1
        /**
         * Source of the grid; each decode maps it through mapChar into a fresh array and leaves
         * this array unchanged.
         */
        private var cipherAlphabet: CharArray? = charArrayOf()
        private var cipherWidthSeed = '\u54b6'

        // Decodes a pair-substitution encoded string into out[0].
        private fun decodeString(key: Byte, length: Int, input: CharArray, out: Array<Any?>) {
            var count = length
            val state = CipherState()
            val source = cipherAlphabet
            val alphabet: CharArray?
            if (source != null) {
                val seed = decodeStep + 119
                decodeCursor = seed % 128
                val size = source.size
                alphabet = CharArray(size)
                var position = 0
                while (position < size) {
                    val step = decodeCursor + 19
                    decodeStep = step % 128
                    // Because decodeStep is odd, decodeCursor is even and step is odd, so this
                    // loop advances position by one.
                    if (step % 2 == 0) {
                        alphabet[position] = mapChar(source[position].code)
                        position = position ushr 1
                    } else {
                        alphabet[position] = mapChar(source[position].code)
                        position++
                    }
                }
            } else {
                alphabet = source
            }
            // The grid width also comes from mapChar; cells are indexed as row * width + column.
            val width = mapChar(cipherWidthSeed.code).code
            val result = CharArray(count)
            // An odd length leaves the last character unpaired, and it is only shifted down by
            // key. For example, length 3 drops count to 2, sets result[2] to input[2] minus key,
            // and leaves one pair.
            if (count % 2 != 0) {
                count--
                result[count] = (input[count].code - key).toChar()
            }
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - key).toChar()
                        result[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        val column = try {
                            val args = arrayOf<Any?>(state, state, width, state, state, width, state, state, width, state, state, width, state)
                            // Each helper is looked up once, stored in ReflectionCache.methodCache
                            // under a fixed key, and reused on later calls.
                            var method: Any? = ReflectionCache.methodCache.get(-40273166)
                            if (method == null) {
                                val target = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val first = (NAME_SEED - 1).toByte()
                                val second = first
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toInt(), second.toInt(), second.toInt(), name)
                                val objectType = Any::class.java
                                val intType = Int::class.javaPrimitiveType
                                method = target.getMethod(name[0] as String, objectType, objectType, intType, objectType, objectType, intType, objectType, objectType, intType, objectType, objectType, intType, objectType)
                                ReflectionCache.methodCache.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            // Method.invoke wraps failures in InvocationTargetException, so the
                            // cause is rethrown to surface the helper's own exception.
                            throw e.cause ?: e
                        }
                        // A column equal to col2 sends the pair to a second helper for the first
                        // index. The second index is row2 * width + col2, so width 5, row2 1 and
                        // col2 3 give 8.
                        if (column == state.col2) {
                            val cell = try {
                                val args = arrayOf<Any?>(state, state, width, width, state, state, width, width, state, width, state)
                                var method: Any? = ReflectionCache.methodCache.get(2034981593)
                                if (method == null) {
                                    val target = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val first = NAME_BYTES!![3]
                                    val second = (first - 2).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(first.toInt(), second.toInt(), second.toInt(), name)
                                    val objectType = Any::class.java
                                    val intType = Int::class.javaPrimitiveType
                                    method = target.getMethod(name[0] as String, objectType, objectType, intType, intType, objectType, objectType, intType, intType, objectType, intType, objectType)
                                    ReflectionCache.methodCache.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val second = state.row2 * width + state.col2
                            result[state.index] = alphabet!![cell]
                            result[state.index + 1] = alphabet[second]
                        } else if (state.row1 == state.row2) {
                            val step = decodeStep + 107
                            decodeCursor = step % 128
                            state.col1 = (state.col1 + width - 1) % width
                            state.col2 = (state.col2 + width - 1) % width
                            val first = state.row1 * width + state.col1
                            val second = state.row2 * width + state.col2
                            result[state.index] = alphabet!![first]
                            result[state.index + 1] = alphabet[second]
                        } else {
                            // Otherwise each character keeps its row and takes the other's column:
                            // with width 5, (0,1) and (2,3) give indices 3 and 11.
                            val first = state.row1 * width + state.col2
                            val second = state.row2 * width + state.col1
                            result[state.index] = alphabet!![first]
                            result[state.index + 1] = alphabet[second]
                        }
                    }
                    state.index += 2
                }
            }
            // The XOR is the last step and covers every character, including the unpaired one.
            for (i in result.indices) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        /**
         * Maps one code point to a char through a reflective static helper that takes an int; the
         * helper is cached under its own key.
         */
        private fun mapChar(value: Int): Char = try {
            val args = arrayOf<Any?>(value)
            var method: Any? = ReflectionCache.methodCache.get(592732776)
            if (method == null) {
                val target = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                val first = (NAME_SEED or 0x34).toByte()
                val second = (NAME_SEED - 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(first.toInt(), second.toInt(), second.toInt(), name)
                method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(592732776, method)
            }
            (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // Builds a method name from the byte table into out[0].
        private fun decodeName(base: Int, size: Int, offset: Int, out: Array<Any?>) {
            val table = NAME_BYTES
            // The name has size * 3 + 1 bytes. The first byte is base + 65, and each later byte
            // adds the next table entry, so size 2 yields 7 bytes from 6 deltas.
            val length = size * 3 + 1
            var value = base + 65
            // position is incremented before each read, so the first delta comes from index 4 -
            // offset * 4.
            var position = 3 - offset * 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            if (table == null) {
                value += position
            }
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = table!![position]
                index++
                value += step
            }
        }
    }
}
