package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class TermsContentLambda(private val background: TermsItem) : Lambda<Unit>(3), Function3<ListItemScope, Composer, Int, Unit> {
    override fun invoke(scope: ListItemScope, composer: Composer, changed: Int) {
        val entryStep = secondaryCounter + 81
        primaryCounter = entryStep % 128
        content(scope, composer, changed)
        val exitStep = secondaryCounter + 83
        primaryCounter = exitStep % 128
        if (exitStep % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
    }

    fun content(scope: ListItemScope, composer: Composer, changed: Int) {
        val entryStep = primaryCounter + 115
        secondaryCounter = entryStep % 128
        val skippable = if (entryStep % 2 == 0) (changed and 0x66) == 11 else (changed and 0x51) == 16
        if (skippable && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val traceStep = primaryCounter + 19
            secondaryCounter = traceStep % 128
            val traceName = arrayOfNulls<Any>(1)
            if (traceStep % 2 == 0) {
                decode(103.toByte(), 8336, charArrayOf(), traceName)
            } else {
                decode(83.toByte(), 144, charArrayOf(), traceName)
            }
            traceEventStart(-2074530304, changed, -1, (traceName[0] as String).intern())
        }
        val title = background.title()
        val subtitle = background.subtitle()
        val detail = TermsItem.dispatch(arrayOf<Any?>(background), -218112395, 218112395, System.identityHashCode(background)) as String
        val iconRes = background.iconRes()
        val label = background.label()
        TermsItemRow.render(
            TermsRowState(title, false, subtitle, detail, false, false, 0, 0, null, 0, iconRes, label, false, null, null, 29682),
            composer,
            TermsRowState.changedFlags
        )
        if (isTraceInProgress()) {
            val endStep = secondaryCounter + 77
            primaryCounter = endStep % 128
            if (endStep % 2 != 0) {
                traceEventEnd()
                (null as Any?)!!.hashCode()
            } else {
                traceEventEnd()
            }
            val doneStep = secondaryCounter + 27
            primaryCounter = doneStep % 128
        }
    }

    companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 170
        private var decodeStepCounter = 0
        private var decodeStepParity = 1
        private var primaryCounter = 0
        private var secondaryCounter = 1
        private val alphabet: CharArray? = charArrayOf()
        private val encodedWidth: Char = '\u54b2'

        // Decodes an obfuscated string into out[0] using a reflectively loaded digraph table lookup.
        private fun decode(shift: Byte, length: Int, input: CharArray, out: Array<Any?>) {
            var remaining = length
            val state = CipherState()
            val source = alphabet
            val table: CharArray?
            if (source != null) {
                val size = source.size
                val converted = CharArray(size)
                for (index in 0 until size) {
                    val step = decodeStepCounter + 31
                    decodeStepParity = step % 128
                    val encoded = source[index]
                    val decoded: Char
                    try {
                        var method = ReflectionCache.methods.get(592732776)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(zero.toInt(), zero.toShort(), zero.toInt(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(592732776, method)
                        }
                        decoded = (method as Method).invoke(null, encoded.code) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    converted[index] = decoded
                }
                val step = decodeStepParity + 75
                decodeStepCounter = step % 128
                table = converted
            } else {
                table = source
            }
            val widthSource = encodedWidth
            val width: Char
            try {
                var method = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val zero: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(zero.toInt(), zero.toShort(), zero.toInt(), nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, method)
                }
                width = (method as Method).invoke(null, widthSource.code) as Char
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            val result = CharArray(remaining)
            if (remaining % 2 != 0) {
                val step = decodeStepCounter + 3
                decodeStepParity = step % 128
                remaining--
                result[remaining] = (input[remaining].code - shift).toChar()
            }
            if (remaining > 1) {
                val step = decodeStepParity + 55
                decodeStepCounter = step % 128
                state.index = 0
                while (state.index < remaining) {
                    val loopStep = decodeStepParity + 73
                    decodeStepCounter = loopStep % 128
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        val lookedUpColumn: Int
                        try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code,
                                state, state, width.code, state, state, width.code, state
                            )
                            var method = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val zero: Byte = 0
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(53, zero.toShort(), zero.toInt(), nameOut)
                                method = owner.getMethod(
                                    nameOut[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            lookedUpColumn = (method as Method).invoke(null, *args) as Int
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        if (lookedUpColumn == state.secondColumn) {
                            val shiftedIndex: Int
                            try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                var method = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val zero: Byte = 0
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(51, zero.toShort(), zero.toInt(), nameOut)
                                    method = owner.getMethod(
                                        nameOut[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                shiftedIndex = (method as Method).invoke(null, *args) as Int
                            } catch (t: Throwable) {
                                throw t.cause ?: t
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table!![shiftedIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow != state.secondRow) {
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            // Same row: both columns move one step to the left, wrapping around.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                    val nextStep = decodeStepParity + 1
                    decodeStepCounter = nextStep % 128
                }
            }
            for (position in result.indices) {
                result[position] = (result[position].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Builds a method name from nameBytes into out[0].
        private fun decodeName(offset: Int, start: Short, count: Int, out: Array<Any?>) {
            var index = start * 2 + 4
            val source = nameBytes
            val size = 1 - count * 4
            var value = 118 - offset
            val bytes = ByteArray(size)
            var position = 0
            if (source == null) {
                value += -index
                index++
            }
            while (true) {
                bytes[position] = value.toByte()
                position++
                if (position == size) {
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += -source!![index]
                index++
            }
        }
    }
}
