/*
 * Compose content that skips itself when nothing changed and otherwise gathers a modifier, a value
 * derived from sessionId, a style, an alignment and an overflow setting. It passes these, with
 * timeoutMs, to getBridge.IconCompatParcelizer, optionally wrapped in a trace event. The private
 * companion turns coded character data into strings. It calls static methods found by reflection
 * and cached by key, and it indexes a square character table by row and column. Each call to
 * decodeString rebuilds that table through mapChar, so every call pays for one reflective call per
 * table entry.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class WorkflowLoadingFragmentOnCreateView111Text(
    private val sessionId: Int,
    private val timeoutMs: Long,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) = content(composer = p1, changed = p2)

    fun content(composer: Composer, changed: Int) {
        // When the change flags report no changed input and the composer allows skipping, the
        // earlier output is kept by jumping to the group end. Without this early return the
        // content would be rebuilt on every recomposition.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // The trace event started here is closed by traceEventEnd at the end of the method, under
        // the same condition.
        if (isTraceInProgress()) {
            traceEventStart(-1037643717, changed, -1, decodeString(60, 97, charArrayOf()).intern())
        }

        val modifier = accessmergedWriteObserver.read(
            r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
            0.7f
        )
        // This value is derived from sessionId through the composer, so it is read again on each
        // composition that is not skipped.
        val text = observeForever.ActivityViewModelLazyKt(sessionId, composer, 0)
        val style = AppTypography.getBodyStyle()
        val alignment = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()
        val overflow = hasAnyOfTheFlags.IconCompatParcelizer.RemoteActionCompatParcelizer()

        // The callee fixes the argument order: timeoutMs goes in the third position, and the
        // alignment is converted by doesTransientStatePreventRecycling.write before it is passed.
        // The composer and the three trailing integers come last.
        getBridge.IconCompatParcelizer(
            text,
            modifier,
            timeoutMs,
            0L,
            null,
            null,
            null,
            0L,
            null,
            doesTransientStatePreventRecycling.write(alignment),
            0L,
            overflow,
            false,
            1,
            0,
            null,
            style,
            composer,
            48,
            3120,
            54776
        )

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private companion object {
        // Lookup table and seed used by the string decoder
        private val charTable = charArrayOf()
        /**
         * Passed through mapChar to get the table width, which decodeString uses in every row *
         * width + column position.
         */
        private const val TABLE_SEED = '\u54b2'
        /**
         * Step values read by methodName, starting at offset * 3 + 4.
         */
        private val nameBytes = byteArrayOf()

        // Resolves a cached static method by reflection and calls it
        private fun callCached(
            cacheKey: Int,
            classKey: Char,
            classOffset: Int,
            classLength: Int,
            nameSeed: Int,
            parameterTypes: Array<Class<*>?>,
            arguments: Array<Any?>,
        ): Any? {
            try {
                var method = ReflectionCache.methodCache[cacheKey]
                // On a cache miss, the owner class is loaded and the public method is looked up by
                // its built name and parameter types. The method is then stored, so later calls
                // with the same cacheKey skip both lookups.
                if (method == null) {
                    val owner = ReflectionCache.loadClass(classKey, classOffset, classLength) as Class<*>
                    method = owner.getMethod(methodName(0, 0, nameSeed), *parameterTypes)
                    ReflectionCache.methodCache[cacheKey] = method
                }
                // A null receiver means the resolved method must be static.
                return (method as Method).invoke(null, *arguments)
            } catch (e: Throwable) {
                // A reflective invoke wraps exceptions thrown by the target, so the cause is
                // rethrown where present and callers see the original exception.
                throw e.cause ?: e
            }
        }

        private fun mapChar(c: Char): Char =
            callCached(
                592732776, '\ud32b', 419, 37, 0x35,
                arrayOf(Int::class.javaPrimitiveType),
                arrayOf(c.code)
            ) as Char

        // Builds a method name from the byte table
        private fun methodName(length: Int, offset: Int, seed: Int): String {
            // The first byte is seed + 65, and each following byte adds the next step from
            // nameBytes. With length 0 the size is 1, so the name is a single char from the seed
            // alone and nameBytes is never read.
            var value = seed + 65
            val size = length * 2 + 1
            var position = offset * 3 + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                // Because the loop stops at the last index, nameBytes is read size - 1 times.
                if (index == last) {
                    // Each byte becomes one char with a zero high byte
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                index++
                value += nameBytes[position]
                position++
            }
        }

        // Decodes character pairs against the lookup table, then unmasks every char
        private fun decodeString(key: Byte, length: Int, data: CharArray): String {
            // Pairs are decoded through the table, an odd trailing char is shifted by key alone,
            // and at the end every char is XOR-masked.
            val state = DecoderState()
            val table = CharArray(charTable.size) { mapChar(charTable[it]) }
            val width = mapChar(TABLE_SEED).code
            val result = CharArray(length)
            var count = length
            // An odd length leaves one char without a partner. For length 5, count becomes 4,
            // result[4] is data[4] minus key, and pairs start at indices 0 and 2.
            if (count % 2 != 0) {
                count--
                result[count] = (data[count].code - key).toChar()
            }
            if (count > 1) {
                val any = Any::class.java
                val int = Int::class.javaPrimitiveType
                state.index = 0
                while (state.index < count) {
                    state.first = data[state.index]
                    state.second = data[state.index + 1]
                    // A pair of identical chars bypasses the table, and each char is only shifted
                    // by key.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - key).toChar()
                        result[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        val column = callCached(
                            -40273166, '\ue776', 1352, 16, 0,
                            arrayOf(any, any, int, any, any, int, any, any, int, any, any, int, any),
                            arrayOf(state, state, width, state, state, width, state, state, width, state, state, width, state)
                        ) as Int
                        // A result equal to state.secondColumn selects the case where the first
                        // position comes from a second reflective call and the second position is
                        // secondRow * width + secondColumn.
                        if (column == state.secondColumn) {
                            val firstPosition = callCached(
                                2034981593, '\u0000', 147, 14, 2,
                                arrayOf(any, any, int, int, any, any, int, int, any, int, any),
                                arrayOf(state, state, width, width, state, state, width, width, state, width, state)
                            ) as Int
                            val secondPosition = state.secondRow * width + state.secondColumn
                            result[state.index] = table[firstPosition]
                            result[state.index + 1] = table[secondPosition]
                        } else if (state.firstRow == state.secondRow) {
                            // In the same row, both columns step one place left with wrap-around.
                            // With width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstPosition = state.firstRow * width + state.firstColumn
                            val secondPosition = state.secondRow * width + state.secondColumn
                            result[state.index] = table[firstPosition]
                            result[state.index + 1] = table[secondPosition]
                        } else {
                            // Otherwise, each char takes its own row and the other char's column.
                            val firstPosition = state.firstRow * width + state.secondColumn
                            val secondPosition = state.secondRow * width + state.firstColumn
                            result[state.index] = table[firstPosition]
                            result[state.index + 1] = table[secondPosition]
                        }
                    }
                    state.index += 2
                }
            }
            // This runs after all pairs are decoded, so chars written by the key shift are masked
            // too.
            for (i in result.indices) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            return String(result)
        }
    }
}
