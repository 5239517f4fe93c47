/*
 * Renders a top title bar with a close icon as a composable lambda that takes a content scope, a
 * composer and change flags. invoke forwards to Content, which skips when allowed, may open a
 * trace section, resolves the title string, remembers a click lambda wrapping onClose and hands
 * everything to TopBars.titleBar. The companion keeps counters reassigned modulo 128 along these
 * steps. It also holds a pairwise string decoder for the trace label, whose helpers are found
 * reflectively and cached by integer key.
 */
package o

import app.TopBars

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Implements the three-argument function type so it can be passed wherever such a content lambda
 * is expected; onClose is reached only through the remembered click lambda.
 */
internal class CloseButtonContent(private val onClose: () -> Unit) : (ContentScope, Composer, Int) -> Unit {

    override fun invoke(ktUtil: ContentScope, composer: Composer, changed: Int) {
        // flowSeed starts at 0 and is only ever assigned a value modulo 128, so both counters stay
        // within 0..127.
        val entry = flowSeed + 35
        flowState = entry % 128
        Content(ktUtil, composer, changed)
        val exit = flowSeed + 63
        flowState = exit % 128
    }

    fun Content(ktUtil: ContentScope, composer: Composer, changed: Int) {
        // Skips only when the masked flags equal 16 (bit 4 set, bits 0 and 6 clear) and the
        // composer reports it may skip. Otherwise the whole body runs again.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace label comes from one of two decodeString calls, picked by the parity of
        // flowState + 113. The start here is paired with traceEventEnd below, under the same
        // isTraceInProgress check.
        if (isTraceInProgress()) {
            val step = flowState + 113
            flowSeed = step % 128
            val info = if (step % 2 == 0) {
                decodeString(60, 147, charArrayOf())
            } else {
                decodeString(103, 13732, charArrayOf())
            }
            traceEventStart(1357597289, changed, -1, info.intern())
        }
        val title = ResourceStrings.stringResource(ro.fenbeto.pay.R.string.credit_insurance_choose_card_title, composer, 0)
        // The replaceable group brackets the remembered slot, and endReplaceableGroup below must
        // close it before titleBar is emitted. Otherwise the slot table's group structure would
        // not match between compositions.
        composer.startReplaceableGroup(737157058)
        val changedInstance = composer.changedInstance(onClose)
        val callback = onClose
        var remembered = composer.rememberedValue()
        // A new click lambda is stored when onClose changed by identity or when nothing is
        // remembered yet, which is marked by the Composer.Empty sentinel. Otherwise the lambda
        // from the previous composition is reused.
        val create = if (changedInstance) {
            true
        } else {
            val step = flowSeed + 89
            flowState = step % 128
            if (step % 2 == 0) {
                Composer.Empty
                // Even flow values fail on purpose
                throw NullPointerException()
            }
            remembered === Composer.Empty
        }
        if (create) {
            // The wrapper calls the captured callback, so the stored value stays the same object
            // until onClose itself is replaced.
            val wrapped: () -> Unit = { callback() }
            composer.updateRememberedValue(wrapped)
            remembered = wrapped
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = remembered as () -> Unit
        composer.endReplaceableGroup()
        TopBars.titleBar(
            0, title, 0.0f, onClick, IconStyle.Companion.standard(), ro.fenbeto.pay.R.drawable.ic_close,
            0L, null, 0L, 0L, 0, 0, composer, 24576, 0, 4037
        )
        // Closes the trace section opened above only when tracing is still active.
        if (isTraceInProgress()) {
            val step = flowSeed + 113
            flowState = step % 128
            traceEventEnd()
        }
    }

    companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private val byteKey: Int = 125
        /**
         * These decode counters are separate from flowSeed and flowState. Like them, they are only
         * ever assigned values modulo 128.
         */
        private var decodeFlowSeed: Int = 0
        private var decodeFlowState: Int = 1
        private var flowSeed: Int = 0
        private var flowState: Int = 1
        private val alphabet: CharArray? = charArrayOf()
        private val encodedWidth: Char = '\u54b2'

        // Decodes an obfuscated string by pair substitution over a grid built from [alphabet]
        private fun decodeString(key: Byte, length: Int, data: CharArray): String {
            var size = length
            val state = CipherState()
            val source = alphabet
            val table: CharArray?
            if (source != null) {
                val count = source.size
                table = CharArray(count)
                val start = decodeFlowSeed + 87
                decodeFlowState = start % 128
                var position = 0
                while (position < count) {
                    val step = decodeFlowSeed + 89
                    decodeFlowState = step % 128
                    table[position] = decodeChar(source[position])
                    // Even flow values stay on the same position
                    if (step % 2 != 0) {
                        position++
                    }
                }
            } else {
                table = source
            }
            // The grid width comes from decodeChar. Grid positions are flattened as row * width +
            // col, so with width 5, row 2 and column 3 give index 13.
            val width = decodeChar(encodedWidth)
            val result = CharArray(size)
            // Odd lengths decode their last char alone by subtracting key. For example, length 5
            // gives pairs (0,1) and (2,3), and index 4 becomes data[4] - key.
            if (size % 2 != 0) {
                size--
                result[size] = data[size] - key.toInt()
            }
            if (size > 1) {
                val step = decodeFlowState + 43
                decodeFlowSeed = step % 128
                state.index = 0
                while (state.index < size) {
                    state.first = data[state.index]
                    state.second = data[state.index + 1]
                    // Identical chars in a pair are not looked up in the grid; each one just has
                    // key subtracted.
                    if (state.first == state.second) {
                        result[state.index] = state.first - key.toInt()
                        result[state.index + 1] = state.second - key.toInt()
                    } else {
                        val anyType = Any::class.java
                        val intType = Int::class.javaPrimitiveType
                        // The first helper receives state several times. The row and column fields
                        // read after it are those held by state once this call returns.
                        val firstColumn = callStatic(-40273166, {
                            (ClassResolver.loadClass('\ue776', 1352, 16) as Class<*>).getMethod(
                                decodeName(0, 53, -1),
                                anyType, anyType, intType, anyType, anyType, intType, anyType,
                                anyType, intType, anyType, anyType, intType, anyType
                            )
                        }, state, state, width.code, state, state, width.code, state,
                            state, width.code, state, state, width.code, state) as Int
                        // When the first helper's result equals col2, a second helper supplies the
                        // index for the first output char. The second output char comes straight
                        // from row2 and col2.
                        if (firstColumn == state.col2) {
                            val shifted = callStatic(2034981593, {
                                (ClassResolver.loadClass('\u0000', 147, 14) as Class<*>).getMethod(
                                    decodeName(0, 51, -1),
                                    anyType, anyType, intType, intType, anyType, anyType, intType,
                                    intType, anyType, intType, anyType
                                )
                            }, state, state, width.code, width.code, state, state, width.code,
                                width.code, state, width.code, state) as Int
                            val second = state.row2 * width.code + state.col2
                            result[state.index] = table!![shifted]
                            result[state.index + 1] = table[second]
                        } else if (state.row1 == state.row2) {
                            val rowStep = decodeFlowState + 103
                            decodeFlowSeed = rowStep % 128
                            // Same-row pairs move each column one step left and wrap around. With
                            // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.col1 = (state.col1 + width.code - 1) % width.code
                            state.col2 = (state.col2 + width.code - 1) % width.code
                            val first = state.row1 * width.code + state.col1
                            val second = state.row2 * width.code + state.col2
                            result[state.index] = table!![first]
                            result[state.index + 1] = table[second]
                        } else {
                            // Otherwise the columns are swapped: the first char takes row1 with
                            // col2, and the second takes row2 with col1.
                            val first = state.row1 * width.code + state.col2
                            val second = state.row2 * width.code + state.col1
                            result[state.index] = table!![first]
                            result[state.index + 1] = table[second]
                        }
                    }
                    state.index += 2
                }
            }
            for (position in result.indices) {
                val step = decodeFlowSeed + 115
                decodeFlowState = step % 128
                // Every char, including an odd trailing one, is XORed with 0x359a as the last step
                // before the string is built.
                result[position] = (result[position].code xor 0x359a).toChar()
            }
            return String(result)
        }

        private fun decodeChar(value: Char): Char =
            callStatic(592732776, {
                (ClassResolver.loadClass('\ud32b', 419, 37) as Class<*>).getMethod(
                    decodeName(0, 0, -1),
                    Int::class.javaPrimitiveType
                )
            }, value.code) as Char

        // Looks up a static method once, caches it and calls it, rethrowing the underlying cause
        private fun callStatic(cacheKey: Int, lookup: () -> Method, vararg args: Any?): Any? {
            // The Method is looked up once per cacheKey and then reused from the cache. It is
            // invoked with a null receiver, so it must be static. Any Throwable, including one
            // from lookup, is rethrown as its cause when there is one, which unwraps the exception
            // raised inside the invoked method.
            try {
                var method = ClassResolver.methodCache.get(cacheKey)
                if (method == null) {
                    method = lookup()
                    ClassResolver.methodCache.put(cacheKey, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * The length is 1 - lengthKey * 4, so with lengthKey 0 it is 1 and the loop stores the
         * single byte 118 - offset. It returns before it reads source.
         */
        private fun decodeName(lengthKey: Int, offset: Short, start: Int): String {
            val source = nameBytes
            var position = start + 4
            var value = 118 - offset
            val length = 1 - lengthKey * 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            if (source == null) {
                value += last
            }
            while (true) {
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                index++
                value += source!![position]
            }
        }
    }
}
