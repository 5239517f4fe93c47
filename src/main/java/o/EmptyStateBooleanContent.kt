/*
 * Provides a composable body that takes a Boolean and emits no UI. While a trace is in progress it
 * builds a section name with decodeChars and wraps the call in traceEventStart and traceEventEnd.
 * decodeChars reads charTable, keyC, flagA and flagB, which initTables sets from the init block,
 * so that setup must come first. Helper methods are looked up by reflection once and kept in
 * ReflectionCache.methodCache, with their names built by decodeBytesHelper from encodedBytes. The
 * four counters are updated as sums taken modulo 128 as calls go through invoke and content.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Composable lambda body taking a boolean argument; it renders no content.
 */
internal object EmptyStateBooleanContent : (Boolean, Composer, Int) -> Unit {
    /**
     * Source table for decodeChars. initTables sets it to an empty array, so the mapping loop runs
     * zero times and the copy is empty. A null value leaves table null, which makes the first
     * table!! lookup throw.
     */
    private var charTable: CharArray? = null
    private var flagA: Boolean = false
    private var flagB: Boolean = false
    /**
     * Passed through a reflected one-int method at the start of decodeChars; the Int it returns is
     * the offset subtracted from every output char code.
     */
    private var keyC: Int = 0

    private val encodedBytes: ByteArray = byteArrayOf()

    private val encodedLength: Int = 190
    /**
     * stepCounter, nextStep, stateOne and stateTwo are only assigned sums taken modulo 128, so
     * from non-negative starting values they stay in 0..127.
     */
    private var stepCounter: Int = 0
    private var nextStep: Int = 1
    private var stateTwo: Int = 0
    private var stateOne: Int = 1

    init {
        // Must run before anything else: decodeChars reads charTable, keyC, flagA and flagB, and
        // content can reach decodeChars as soon as the object is used.
        initTables()
        // stateTwo is still 0 here, so tick is 35 and stateOne becomes 35; 35 is odd, so the throw
        // below is skipped.
        val tick = stateTwo + 35
        stateOne = tick % 128
        if (tick % 2 == 0) {
            // Counter parity guard: this branch always fails.
            throw NullPointerException()
        }
    }

    /**
     * Decodes an obfuscated string into [outResult] at index 0.
     */
    private fun decodeChars(
        ints: IntArray?,
        shift: Int,
        chars: CharArray?,
        bytes: ByteArray?,
        outResult: Array<Any?>
    ) {
        // state carries length and index. In the flagA and flagB loops only the reflected call,
        // which is given state twice, can move index, because neither loop increments it itself.
        val state = CharDecodeState()
        val source = charTable
        val table: CharArray?
        if (source != null) {
            val tick = nextStep + 91
            stepCounter = tick % 128
            val size = source.size
            table = CharArray(size)
            var pos = 0
            while (pos < size) {
                val element = source[pos]
                val value = try {
                    // Each Method is looked up once and stored under a fixed key, so later calls
                    // skip the class lookup and the name building.
                    var method = ReflectionCache.methodCache[678113782]
                    if (method == null) {
                        val owner = ReflectionCache.findClass('\u0000', 456, 37) as Class<*>
                        val nameStep: Byte = 0
                        // In byte arithmetic 0 - 1 gives -1, and nameShift + 1 gives the length 0
                        // passed to decodeBytesHelper.
                        val nameShift = (nameStep - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytesHelper(nameStep.toShort(), nameShift, (nameShift + 1).toByte().toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.java)
                        ReflectionCache.methodCache[678113782] = method
                    }
                    (method as Method).invoke(null, element.code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException; rethrowing its cause surfaces the original, and e
                    // itself is rethrown when it has no cause.
                    throw e.cause ?: e
                }
                table[pos] = value
                pos++
                val loopTick = nextStep + 101
                stepCounter = loopTick % 128
            }
        } else {
            table = source
        }

        val key = keyC
        // offset is computed once per call and applied to every character on whichever path runs
        // below.
        val offset = try {
            var method = ReflectionCache.methodCache[1899903855]
            if (method == null) {
                val owner = ReflectionCache.findClass('\u0000', 1410, 37) as Class<*>
                val nameStep: Byte = 1
                val nameShift = (-nameStep).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeBytesHelper(nameStep.toShort(), nameShift, (nameShift + 1).toByte().toInt(), name)
                method = owner.getMethod(name[0] as String, Int::class.java)
                ReflectionCache.methodCache[1899903855] = method
            }
            (method as Method).invoke(null, key) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // initTables sets flagA, so this byte path is taken; the flagB and int paths run only when
        // flagA is false.
        if (flagA) {
            val tick = nextStep + 79
            stepCounter = tick % 128
            state.length = bytes!!.size
            val out = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // Input is read back to front, so with length 3, index 0 reads bytes[2]. Each byte
                // plus shift picks a table entry, and offset is subtracted from that entry's char
                // code.
                out[state.index] = (table!![bytes[state.length - 1 - state.index] + shift].code - offset).toChar()
                try {
                    var method = ReflectionCache.methodCache[-1584789702]
                    if (method == null) {
                        val owner = ReflectionCache.findClass('\u0000', 1597, 19) as Class<*>
                        val nameStep = encodedBytes.size.toByte()
                        val nameShift = (nameStep - 5).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytesHelper(nameStep.toShort(), nameShift, (nameShift + 1).toByte().toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1584789702] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Returning here keeps the flagB and int paths from overwriting outResult[0].
            outResult[0] = String(out)
            return
        }

        if (flagB) {
            state.length = chars!!.size
            val out = CharArray(state.length)
            state.index = 0
            val tick = nextStep + 65
            stepCounter = tick % 128
            while (true) {
                if (state.index >= state.length) {
                    outResult[0] = String(out)
                    return
                }
                // Here shift is subtracted from the character code instead of added before
                // indexing table.
                out[state.index] = (table!![chars[state.length - 1 - state.index].code - shift].code - offset).toChar()
                try {
                    var method = ReflectionCache.methodCache[-1584789702]
                    if (method == null) {
                        val owner = ReflectionCache.findClass('\u0000', 1597, 19) as Class<*>
                        val nameStep = encodedBytes.size.toByte()
                        val nameShift = (nameStep - 5).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytesHelper(nameStep.toShort(), nameShift, (nameShift + 1).toByte().toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1584789702] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val loopTick = nextStep + 5
                stepCounter = loopTick % 128
            }
        } else {
            // Unlike the two loops above, this loop advances index itself, with no reflected call
            // per character.
            state.length = ints!!.size
            val out = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                out[state.index] = (table!![ints[state.length - 1 - state.index] - shift].code - offset).toChar()
                state.index++
            }
            val text = String(out)
            val tick = nextStep + 67
            stepCounter = tick % 128
            outResult[0] = text
        }
    }

    /**
     * hasAction is not read. tick is computed before content runs and is checked after it returns.
     */
    override fun invoke(hasAction: Boolean, composer: Composer, changed: Int) {
        val tick = stateOne + 111
        stateTwo = tick % 128
        content(composer, changed)
        if (tick % 2 != 0) {
            // Counter parity guard: this branch always fails.
            throw ArithmeticException("/ by zero")
        }
    }

    fun content(composer: Composer, changed: Int) {
        // This tests the change bits. With changed = 16, 16 and 0x51 is 16, so a skipping composer
        // jumps to the group end. With changed = 17 the masked value is 17, and the body runs.
        if ((changed and 0x51) == 16 && composer.skipping) {
            val tick = stateOne + 37
            stateTwo = tick % 128
            composer.skipToGroupEnd()
            if (tick % 2 != 0) {
                // Counter parity guard: this branch always fails.
                throw ArithmeticException("/ by zero")
            }
            return
        }
        // The trace name is built only while tracing, so decodeChars and its reflection calls are
        // not paid for otherwise.
        if (isTraceInProgress()) {
            val bytes = byteArrayOf()
            val outResult = arrayOfNulls<Any>(1)
            decodeChars(null, 127, null, bytes, outResult)
            // -327560708 is the key EmptyStateComposables passes to ComposableLambdaFactory.create
            // for this object, so the trace event lines up with that lambda.
            traceEventStart(-327560708, changed, -1, (outResult[0] as String).intern())
        }
        if (isTraceInProgress()) {
            val tick = stateTwo + 55
            stateOne = tick % 128
            traceEventEnd()
            val endTick = stateTwo + 29
            stateOne = endTick % 128
        }
    }

    /**
     * Sets the state decodeChars depends on; with both flags true, the flagA byte path is the one
     * taken.
     */
    internal fun initTables() {
        charTable = charArrayOf()
        keyC = -1975575484
        flagB = true
        flagA = true
    }

    /**
     * Decodes an obfuscated method name into [outResult] at index 0.
     */
    private fun decodeBytesHelper(step: Short, charCode: Byte, length: Int, outResult: Array<Any?>) {
        // Each length unit gives four bytes plus one: length 0 yields a one-byte result, and
        // length 2 yields nine.
        val size = length * 4 + 1
        val buf = encodedBytes
        // The first byte is 101 - step; each later byte is the previous value minus the next byte
        // of buf.
        var value = 101 - step
        var resultIdx = -1
        // bufIdx is incremented before the first read, so the first byte taken from buf is at
        // charCode + 5. A one-byte result returns before reading buf at all.
        var bufIdx = charCode + 4
        val resultBuf = ByteArray(size)
        val last = size - 1
        if (buf == null) {
            value = last + -value
        }
        while (true) {
            resultIdx++
            bufIdx++
            resultBuf[resultIdx] = value.toByte()
            if (resultIdx == last) {
                // Each byte becomes one char with a zero high byte.
                outResult[0] = String(CharArray(resultBuf.size) { (resultBuf[it].toInt() and 0xff).toChar() })
                return
            }
            value += -buf[bufIdx]
        }
    }
}
