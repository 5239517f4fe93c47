/*
 * Runs a suspending step that raises a SnapshotObserver's count by one through
 * SnapshotObserver.write while the count is below limit minus one, and holds the helpers that
 * build its error text. The coroutine is a two-state machine: create copies observer and limit
 * onto a new instance tied to the given completion, read or invoke starts that instance at label
 * 0, and a suspended write resumes it at label 1. The companion turns chars and strings into text
 * through static methods found by reflection, keeping each resolved Method in
 * ReflectionCache.methods under a fixed key, with decodeName building the method names.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class PageWriteCoroutine(private val observer: SnapshotObserver, private val limit: Int, continuation: Continuation<in PageWriteCoroutine>?) :
    CoroutineLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Records where to resume: 0 before the write, 1 after a suspended write; any other value
     * falls to the else branch.
     */
    private var label: Int = 0

    final override fun invokeSuspend(result: Any?): Any? {
        val coroutine_suspended = CoroutineMarkers.suspended()
        when (label) {
            0 -> {
                if (result is Result.Failure) throw result.exception
                // Example: with limit 5 and count 3, 3 < 4, so write gets 4; at count 4 no write
                // happens, so this path never takes count past limit minus one.
                if (observer.count() < limit - 1) {
                    // Set before calling write so that, if write suspends, the resumed call takes
                    // branch 1 instead of writing again.
                    label = 1
                    if (SnapshotObserver.write(observer, observer.count() + 1, this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
            }
            // Only a failed result matters on resumption; success falls through to Unit.
            1 -> if (result is Result.Failure) throw result.exception
            else -> {
                // Reached only when label is neither 0 nor 1; the message is built by decodeString
                // and interned before it is thrown.
                val out = arrayOfNulls<Any>(1)
                decodeString(96.toByte(), 47, charArrayOf(), out)
                throw IllegalStateException((out[0] as String).intern())
            }
        }
        return Unit
    }

    fun read(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        // Runs a fresh instance from label 0, so this instance's own label is never advanced.
        return (create(scope, continuation) as PageWriteCoroutine).invokeSuspend(Unit)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return read(p1 as CoroutineScope, p2 as Continuation<in Unit>)
    }

    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // observer and limit are copied; value, the scope, is not kept.
        return PageWriteCoroutine(observer, limit, completion as Continuation<in PageWriteCoroutine>) as Continuation<Unit>
    }

    companion object {
        /**
         * Holds the increments that decodeName adds between output bytes.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        /**
         * Only its bits under mask 6 are used, which gives the name key 2.
         */
        private const val payloadMask: Int = 139
        /**
         * Grid read row by row in decodeString; each entry first goes through decodeChar.
         */
        private var cipherTable: CharArray? = charArrayOf()
        /**
         * Passed through decodeChar to give the grid width used in row * width + column.
         */
        private var cipherWidth: Char = '\u54b1'

        /** Passes a char through the reflectively loaded char decoder; failures surface as their cause. */
        private fun decodeChar(value: Char): Char {
            try {
                // Cached under a fixed key, so the class lookup and name building run only on the
                // first call.
                var method = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(53, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, method)
                }
                return (method as Method).invoke(null, value.code) as Char
            } catch (e: Throwable) {
                // Reflective invoke wraps a thrown error so that the real error is its cause; that
                // cause is rethrown, or e itself if there is none.
                throw e.cause ?: e
            }
        }

        /** Decodes a pair-substituted char array over the cipher table and stores the text in out[0]. */
        private fun decodeString(key: Byte, length: Int, data: CharArray, out: Array<Any?>) {
            var count = length
            val state = PairCipherState()
            val table = cipherTable
            // A new array is built, so the stored table is left unchanged.
            val decodedTable: CharArray? = if (table != null) {
                CharArray(table.size) { decodeChar(table[it]) }
            } else {
                table
            }
            val width = decodeChar(cipherWidth)
            val result = CharArray(count)
            // An odd trailing char has no partner and only has key subtracted; length 47 leaves 46
            // chars for the pair loop.
            if (count % 2 != 0) {
                count--
                result[count] = (data[count].code - key).toChar()
            }
            if (count > 1) {
                val anyType = Any::class.java
                val intType = Int::class.javaPrimitiveType
                state.index = 0
                while (state.index < count) {
                    state.first = data[state.index]
                    state.second = data[state.index + 1]
                    // Equal pairs skip the grid; each char just has key subtracted.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - key).toChar()
                        result[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        // state and width go to a reflectively resolved static method, and its
                        // result is compared with state.secondColumn to choose the branch.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code,
                                state, state, width.code, state, state, width.code, state
                            )
                            var method = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = type.getMethod(
                                    name[0] as String, anyType, anyType, intType, anyType, anyType, intType,
                                    anyType, anyType, intType, anyType, anyType, intType, anyType
                                )
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // On a match, a second reflective call gives the first char's grid
                        // position, while the second char's position is computed directly from
                        // state.
                        if (column == state.secondColumn) {
                            val position = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                var method = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    // 139 and 6 is 2, so nameKey is 2 and nameSeed is 0.
                                    val nameKey = (payloadMask and 6).toByte()
                                    val nameSeed = (nameKey - 2).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(nameKey, nameSeed.toShort(), nameSeed.toInt(), name)
                                    method = type.getMethod(
                                        name[0] as String, anyType, anyType, intType, intType, anyType, anyType,
                                        intType, intType, anyType, intType, anyType
                                    )
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondPosition = state.secondRow * width.code + state.secondColumn
                            result[state.index] = decodedTable!![position]
                            result[state.index + 1] = decodedTable[secondPosition]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns move one step left and wrap; with width 5,
                            // column 0 becomes (0 + 5 - 1) % 5 = 4. The shifted columns are stored
                            // back into state.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstPosition = state.firstRow * width.code + state.firstColumn
                            val secondPosition = state.secondRow * width.code + state.secondColumn
                            result[state.index] = decodedTable!![firstPosition]
                            result[state.index + 1] = decodedTable[secondPosition]
                        } else {
                            // Different row and column: each char takes the other's column in its
                            // own row; width 5, rows 1 and 3, columns 0 and 2 give positions 7 and
                            // 15.
                            val firstPosition = state.firstRow * width.code + state.secondColumn
                            val secondPosition = state.secondRow * width.code + state.firstColumn
                            result[state.index] = decodedTable!![firstPosition]
                            result[state.index + 1] = decodedTable[secondPosition]
                        }
                    }
                    // Pairs are taken two at a time, so count must be even, which the odd-length
                    // step above ensures.
                    state.index += 2
                }
            }
            for (i in result.indices) {
                // Every char, including an odd trailing one, is XORed with the same constant after
                // substitution.
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        /** Builds a method name from running sums over the name bytes and stores it in out[0]. */
        private fun decodeName(key: Byte, lengthSeed: Short, offsetSeed: Int, out: Array<Any?>) {
            // Running sum that starts at key + 65; each output byte is the sum so far, truncated
            // to a byte.
            var value = key + 65
            val source = nameBytes
            // Output length is 1 - 3 * lengthSeed: seed 0 gives one byte, seed -1 gives four.
            val size = 1 - lengthSeed * 3
            var index = -1
            // Incremented before each read, so with offsetSeed 0 the first addition uses
            // nameBytes[4].
            var sourceIndex = 3 - offsetSeed * 2
            val bytes = ByteArray(size)
            val last = size - 1
            // With no source bytes, the starting value is replaced by sourceIndex + last.
            if (source == null) {
                value = sourceIndex + last
            }
            while (true) {
                index++
                sourceIndex++
                bytes[index] = value.toByte()
                // Returning before the next addition means a one-byte name never reads source.
                if (index == last) {
                    // With hibyte 0, this constructor maps each byte to the char with its unsigned
                    // value.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += source!![sourceIndex]
            }
        }
    }
}
