/*
 * Wraps a composable body as a two-argument function: invoke casts its untyped arguments to a
 * Composer and an Int flag word and hands them to content, which either skips the group or renders
 * ScreenContent between optional trace events. The trace name is built at run time by
 * decodeString, which maps input chars in pairs through a grid of chars built from the cached
 * table and XORs every output char. Reflected helper methods are named through decodeKey, resolved
 * once and kept in ReflectionCache under fixed integer keys. The companion's counters and states
 * are mutable statics shared by every call.
 */
package o

import shared.CharPairState

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * One shared instance is exposed as instance in the companion, and invoke is the entry point used
 * through the Function2 interface.
 */
class FromInputStreamLambda : Function2<Any?, Any?, Unit> {

    fun content(composer: Composer, changed: Int) {
        // When the bits selected by 0xb equal 2 and the composer reports skipping, the whole group
        // is skipped; for example changed 2 can skip, while changed 3 always renders.
        if ((changed and 0xb) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                stateA = (stateB + 91) % 128
                val input = charArrayOf()
                val name = arrayOfNulls<Any?>(1)
                // The name is only decoded while a trace is running, so untraced compositions
                // never pay for decodeString; the result lands in name[0] and is interned before
                // being used as the event name.
                decodeString(101.toByte(), 136, input, name)
                traceEventStart(
                    382971182,
                    changed,
                    -1,
                    (name[0] as String).intern()
                )
            }
            // Render gets the same composer and a changed value of 0.
            ScreenContent.Render(composer, 0)
            if (isTraceInProgress()) {
                // This end event pairs with the start event above because both are guarded by the
                // same isTraceInProgress check.
                traceEventEnd()
            }
            stateA = (stateB + 53) % 128
        } else {
            // Skipping jumps the composer past this group's recorded content instead of re-running
            // Render.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Function2 passes its arguments untyped, so composer must be a Composer and changed any
     * Number, otherwise the casts throw ClassCastException before content runs.
     */
    override fun invoke(composer: Any?, changed: Any?) {
        val next = stateA + 81
        // stateB is updated before content runs; starting from stateA 0, next is 81 and stateB
        // becomes 81.
        stateB = next % 128
        content(composer as Composer, (changed as Number).toInt())
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        stateA = (stateB + 103) % 128
    }

    /**
     * These fields are plain vars shared by all instances and updated from invoke, content and
     * decodeString with no locking.
     */
    companion object {
        private var charKey = '\u0000'
        private var cache: CharArray? = null
        private val keyBytes = byteArrayOf()
        private val keyLength = 11
        private var counterA = 0
        private var counterB = 1
        private var stateA = 0
        private var stateB = 1
        val instance = FromInputStreamLambda()

        init {
            counterA = 0
            counterB = 1
            stateA = 0
            stateB = 1
            // initChars must run before any call to decodeString, because decodeString reads both
            // cache and charKey.
            initChars()
            val next = stateA + 47
            stateB = next % 128
            if (next % 2 == 0) {
                val unused = 23 / 0
            }
        }

        private fun initChars() {
            // cache is set to a non-null array, so decodeString takes the branch that builds its
            // alphabet from this table.
            cache = CharArray(0)
            charKey = '\u54b2'
        }

        // Builds a method name from keyBytes; each byte becomes one char.
        private fun decodeKey(start: Short, offset: Byte, size: Int, out: Array<Any?>) {
            // The output length is 1 - size * 4, so a size of 0 yields exactly one byte and the
            // loop returns after its first write.
            val length = 1 - size * 4
            val source = keyBytes
            var value = 118 - offset
            var sourceIndex = start * 3 + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            if (source == null) {
                sourceIndex++
                value = last + -value
            }
            // Each byte after the first is the running value minus the next source byte, and
            // source is read from index start * 3 + 4 onward.
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // Masking with 0xff maps each byte to a char in 0 to 255 instead of
                    // sign-extending negative bytes.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                val next = source[sourceIndex]
                sourceIndex++
                value += -next
            }
        }

        // Decodes the char pairs of input into out[0], looking the pairs up in the cached table.
        private fun decodeString(shift: Byte, length: Int, input: CharArray, out: Array<Any?>) {
            var count = length
            val state = CharPairState()
            // alphabet is null only when cache is null; otherwise it holds each table char passed
            // through the reflected single-Int method.
            val table = cache
            val alphabet: CharArray?
            if (table == null) {
                alphabet = table
            } else {
                counterA = (counterB + 33) % 128
                val size = table.size
                val decoded = CharArray(size)
                for (index in 0 until size) {
                    val c = table[index]
                    val value = try {
                        // The method is resolved once, cached under 592732776 and reused by the
                        // key lookup below, so only the first call pays for class loading and
                        // getMethod.
                        var method = ReflectionCache.methods[592732776]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val name = arrayOfNulls<Any?>(1)
                            decodeKey(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[592732776] = method
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (t: Throwable) {
                        // Reflection wraps failures in InvocationTargetException, so the cause is
                        // rethrown to surface the real error, or the throwable itself when it has
                        // no cause.
                        throw t.cause ?: t
                    }
                    decoded[index] = value
                }
                alphabet = decoded
            }
            val c = charKey
            // key is charKey passed through the same reflected method; key.code then serves as the
            // grid width for every row and column computation below.
            val key = try {
                var method = ReflectionCache.methods[592732776]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any?>(1)
                    decodeKey(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[592732776] = method
                }
                (method as Method).invoke(null, c.code) as Char
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            val result = CharArray(count)
            // An odd count has its last char handled on its own so that the pair loop only ever
            // sees an even count; for example 5 becomes 4, index 4 is handled here and pairs cover
            // 0 to 3.
            if (count % 2 != 0) {
                val next = counterA + 29
                counterB = next % 128
                if (next % 2 == 0) {
                    count += 33
                    result[count] = (input[count].code shl shift.toInt()).toChar()
                } else {
                    count--
                    result[count] = (input[count].code - shift).toChar()
                }
            }
            if (count > 1) {
                counterB = (counterA + 109) % 128
                state.index = 0
                // The loop steps two chars at a time, so input[state.index + 1] stays in range as
                // long as count is even.
                while (state.index < count) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // Two equal chars are not looked up in the grid; each is just lowered by
                    // shift.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The reflected method receives state and key.code and returns an Int
                        // compared with state.secondColumn to choose the grid rule.
                        val column = try {
                            var method = ReflectionCache.methods[-40273166]
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any?>(1)
                                decodeKey(0, 0x35, 0, name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods[-40273166] = method
                            }
                            (method as Method).invoke(
                                null,
                                state, state, key.code,
                                state, state, key.code,
                                state, state, key.code,
                                state, state, key.code,
                                state
                            ) as Int
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        if (column != state.secondColumn) {
                            if (state.firstRow == state.secondRow) {
                                // On a shared row each column moves one place left with
                                // wraparound: with width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                                state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                                state.secondColumn =
                                    (state.secondColumn + key.code - 1) % key.code
                                val firstPosition = state.firstRow * key.code + state.firstColumn
                                val secondPosition = state.secondRow * key.code + state.secondColumn
                                result[state.index] = alphabet!![firstPosition]
                                result[state.index + 1] = alphabet[secondPosition]
                            } else {
                                // On different rows the columns are swapped, taking the other
                                // corners of the rectangle; rows 1 and 3 with columns 2 and 4 at
                                // width 5 give positions 9 and 17.
                                val firstPosition = state.firstRow * key.code + state.secondColumn
                                val secondPosition = state.secondRow * key.code + state.firstColumn
                                result[state.index] = alphabet!![firstPosition]
                                result[state.index + 1] = alphabet[secondPosition]
                            }
                        } else {
                            counterA = (counterB + 27) % 128
                            // When the columns match, the first position comes from the reflected
                            // method while the second is computed directly from the row and
                            // column.
                            val firstPosition = try {
                                var method = ReflectionCache.methods[2034981593]
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any?>(1)
                                    decodeKey(0, 0x33, 0, name)
                                    method = owner.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                    ReflectionCache.methods[2034981593] = method
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, key.code, key.code,
                                    state, state, key.code, key.code,
                                    state, key.code, state
                                ) as Int
                            } catch (t: Throwable) {
                                throw t.cause ?: t
                            }
                            val secondPosition = state.secondRow * key.code + state.secondColumn
                            result[state.index] = alphabet!![firstPosition]
                            result[state.index + 1] = alphabet[secondPosition]
                            counterB = (counterA + 33) % 128
                        }
                    }
                    state.index += 2
                }
            }
            // Every output char, including the odd tail and equal pairs, is XORed with 0x359a as
            // the last step.
            for (position in result.indices) {
                result[position] = (result[position].code xor 0x359a).toChar()
            }
            // The decoded text is handed back through out[0], which callers cast to String.
            out[0] = String(result)
        }
    }
}
