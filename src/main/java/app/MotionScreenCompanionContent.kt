/*
 * Supplies a composable content lambda that, when invoked with a Composer and change flags, either
 * skips its group or renders ScreenContent with its captured index, state, read callback and the
 * ScreenDefaults provider. When tracing is active, the render is bracketed by trace start and end
 * events. The companion holds shared static counters that invoke, composeContent and both decoders
 * update on every pass, plus the tables that decodeString and decodeName turn into the trace label
 * and reflected method names. Reflected helpers are resolved once per key and kept in
 * ReflectionCache.methodCache, so later calls reuse the same Method.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class MotionScreenCompanionContent : Lambda<Unit>, Function2<Composer, Int, Unit> {
    private val index: Int
    private val read: Function1<String, Unit>
    private val state: ScreenState
    /**
     * Passing 2 to Lambda sets the arity to the two parameters that invoke takes.
     */
    constructor(index: Int, state: ScreenState, read: Function1<String, Unit>) : super(2) {
        this.index = index
        this.state = state
        this.read = read
    }
    /**
     * Wraps composeContent with updates to the shared counters; for example, with stateIndexA at
     * 0, counter is 109 and stateIndexB becomes 109.
     */
    public override fun invoke(p0: Composer, p1: Int) {
        val counter = stateIndexA + 109
        stateIndexB = counter % 128
        composeContent(p0, p1)
        if (counter % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val next = stateIndexA + 55
        stateIndexB = next % 128
    }
    public fun composeContent(p0: Composer, p1: Int) {
        // Masking with 0xb keeps the flag bits 1, 2 and 8, so the test holds only when bit 2 is
        // set and the other two are clear; combined with p0.skipping, the group is skipped and
        // nothing renders.
        if ((p1 and 0xb) == 2 && p0.skipping) {
            val counter = stateIndexA + 63
            stateIndexB = counter % 128
            p0.skipToGroupEnd()
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
            return
        }
        if (isTraceInProgress()) {
            val counter = stateIndexB + 117
            stateIndexA = counter % 128
            // decodeString returns its text through slot 0 of this one-element array, and the
            // label is interned before it is passed to traceEventStart.
            val traceName = arrayOfNulls<Any>(1)
            decodeString(76, 102, charArrayOf(), traceName)
            traceEventStart(760327936, p1, -1, (traceName[0] as String).intern())
            val next = stateIndexB + 41
            stateIndexA = next % 128
        }
        // Passes 0 as the changed flags, so ScreenContent gets no skip hints from this caller.
        ScreenContent.render(this.index, this.state, ScreenDefaults.Provider.get(), this.read, p0, 0)
        // Checked again after rendering so that traceEventEnd is only called while a trace is in
        // progress.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private val keyOffset: Int = 19
        private var stateIndexA: Int = 0
        private var stateIndexB: Int = 1
        private var decodeCounterA: Int = 0
        private var decodeCounterB: Int = 1
        private var encodedData: CharArray = charArrayOf()
        private var encodedLength: Char = '\u54b2'

        private val intType = Int::class.javaPrimitiveType
        private val objectType = Any::class.java

        // Looks up a cached static method, resolving it on first use, and unwraps reflection failures.
        private fun invokeCached(key: Int, resolve: () -> Method, vararg args: Any?): Any? {
            // Any failure, including one inside resolve, is rethrown as its cause when there is
            // one, so an exception thrown inside the reflected method reaches the caller
            // unwrapped.
            try {
                var method = ReflectionCache.methodCache.get(key)
                if (method == null) {
                    method = resolve()
                    // Stores the resolved Method under key, so resolve runs only on the first call
                    // for each key.
                    ReflectionCache.methodCache.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Passes the character's code as an Int argument and casts the helper's result back to
         * Char.
         */
        private fun mapChar(value: Char): Char = invokeCached(592732776, {
            val owner = ReflectionCache.resolveClass('\ud32b', 419, 37) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeName(0, 0x35, 0, name)
            owner.getMethod(name[0] as String, intType)
        }, value.code) as Char

        // Decodes character pairs against a square alphabet, then applies a xor mask.
        private fun decodeString(byte0: Byte, byte1: Int, charArray2: CharArray, objectRef3: Array<Any?>) {
            // count is the length of the decoded output, taken from byte1.
            var count = byte1
            val state = DecodeState()
            val source = encodedData
            // Each entry of encodedData is mapped into the alphabet, so an empty encodedData
            // yields an empty alphabet.
            val alphabet = CharArray(source.size)
            for (position in source.indices) {
                alphabet[position] = mapChar(source[position])
            }
            val afterAlphabet = decodeCounterA + 39
            decodeCounterB = afterAlphabet % 128
            // key acts as the side of the square alphabet: index = row * key + column.
            val key = mapChar(encodedLength).code
            val output = CharArray(count)
            // With an odd count, the last character is shifted by byte0 alone, and the pair loop
            // then covers only the even prefix; for count 5, index 4 is shifted and pairs start at
            // 0 and 2.
            if (count % 2 != 0) {
                count--
                output[count] = (charArray2[count].code - byte0).toChar()
            }
            if (count > 1) {
                state.position = 0
                while (state.position < count) {
                    state.firstChar = charArray2[state.position]
                    state.secondChar = charArray2[state.position + 1]
                    // A pair made of two identical characters is not looked up; each character is
                    // just shifted down by byte0.
                    if (state.firstChar == state.secondChar) {
                        output[state.position] = (state.firstChar.code - byte0).toChar()
                        output[state.position + 1] = (state.secondChar.code - byte0).toChar()
                    } else {
                        val column = invokeCached(-40273166, {
                            val owner = ReflectionCache.resolveClass('\ue776', 1352, 16) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            owner.getMethod(name[0] as String, objectType, objectType, intType, objectType,
                                    objectType, intType, objectType, objectType, intType, objectType,
                                    objectType, intType, objectType)
                        }, state, state, key, state, state, key, state, state, key, state, state, key, state) as Int
                        // The first branch runs when the value from the reflected helper equals
                        // secondColumn; the second position keeps its row and column.
                        if (column == state.secondColumn) {
                            val counter = decodeCounterB + 33
                            decodeCounterA = counter % 128
                            val first = invokeCached(2034981593, {
                                val owner = ReflectionCache.resolveClass('\u0000', 147, 14) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 2, 0, name)
                                owner.getMethod(name[0] as String, objectType, objectType, intType, intType,
                                        objectType, objectType, intType, intType, objectType, intType,
                                        objectType)
                            }, state, state, key, key, state, state, key, key, state, key, state) as Int
                            // For example, with key 5, row 2 and column 3, the index is 2 * 5 + 3
                            // = 13.
                            val second = state.secondRow * key + state.secondColumn
                            output[state.position] = alphabet[first]
                            output[state.position + 1] = alphabet[second]
                        } else if (state.firstRow == state.secondRow) {
                            // Characters in the same row each move one column left, wrapping
                            // around; with key 5, column 0 becomes (0 + 4) % 5 = 4.
                            state.firstColumn = (state.firstColumn + key - 1) % key
                            state.secondColumn = (state.secondColumn + key - 1) % key
                            val first = state.firstRow * key + state.firstColumn
                            val second = state.secondRow * key + state.secondColumn
                            output[state.position] = alphabet[first]
                            output[state.position + 1] = alphabet[second]
                        } else {
                            // Otherwise the two characters swap columns and keep their rows, the
                            // corners of their rectangle.
                            val first = state.firstRow * key + state.secondColumn
                            val second = state.secondRow * key + state.firstColumn
                            output[state.position] = alphabet[first]
                            output[state.position + 1] = alphabet[second]
                        }
                    }
                    state.position += 2
                }
            }
            var position = 0
            val beforeMask = decodeCounterA + 25
            decodeCounterB = beforeMask % 128
            // The step's parity picks the mask: an odd step applies 0x5ba5 and then moves 85
            // positions on, while an even step applies 0x359a and moves one position on.
            while (position < output.size) {
                val step = decodeCounterB + 11
                decodeCounterA = step % 128
                if (step % 2 != 0) {
                    output[position] = (output[position].code xor 0x5ba5).toChar()
                    position += 85
                } else {
                    output[position] = (output[position].code xor 0x359a).toChar()
                    position++
                }
            }
            val text = String(output)
            val last = decodeCounterB + 57
            decodeCounterA = last % 128
            if (last % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            // Hands the decoded text back through the first slot of objectRef3.
            objectRef3[0] = text
        }

        // Builds a name from running byte differences; each byte becomes one Latin-1 character.
        private fun decodeName(byte0: Byte, byte1: Byte, byte2: Byte, objectRef3: Array<Any?>) {
            // index is incremented before each read, so with byte2 at 0 the first byte read is at
            // position 4.
            var index = 3 - byte2 * 4
            var value = byte1 + 65
            // With byte0 at 0, size is 1, so the loop stores one value and returns before it reads
            // encodedBytes.
            val size = 1 - byte0 * 2
            val data = encodedBytes
            val result = ByteArray(size)
            var position = 0
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == size) {
                    // Masking with 0xff maps each signed byte to a character code from 0 to 255.
                    objectRef3[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                value += -data[index]
                position = next
            }
        }
    }
}
