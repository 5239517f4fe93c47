/*
 * Wraps a composable body that emits nothing in a two-argument function: invoke casts its
 * arguments to a Composer and a changed mask and hands them to content. content skips the group
 * when the composer allows it. Otherwise, while tracing is on, it opens and closes a trace event
 * whose name comes from decode. decode needs the four keys set by initKeys, which init runs. Its
 * per-round step and its index advance are methods looked up through cachedMethod. Every call also
 * rolls counterA and counterB, which are shared by all entry points.
 */
package ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object EmptyContent : Function2<Any?, Any?, Any?> {
    // Composable slot that ignores its Boolean argument and emits nothing
    val booleanContent: @Composable (Boolean) -> Unit = { _ -> }

    /**
     * p1 must be a Composer and p2 a Number, or the casts fail. For example, with counterA 0 the
     * guard is 45, which is odd, so the call goes on. exitGuard is then 45 + 19 = 64, even, so
     * Unit is returned.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val guard = counterA + 45
        counterB = guard % 128
        content(p1 as Composer, (p2 as Number).toInt())
        val unit = Unit
        if (guard % 2 == 0) throw NullPointerException()
        val exitGuard = counterB + 19
        counterA = exitGuard % 128
        if (exitGuard % 2 != 0) throw ArithmeticException("/ by zero")
        return unit
    }

    fun content(composer: Composer, changed: Int) {
        val entryGuard = counterB + 37
        counterA = entryGuard % 128
        // The mask keeps bits 0, 1 and 3. With changed 6 the masked value is 2, so the group is
        // skipped if the composer is skipping. With changed 3 the masked value is 3, so the body
        // runs.
        if ((changed and 0xb) == 2 && composer.skipping) {
            val skipGuard = counterA + 107
            counterB = skipGuard % 128
            composer.skipToGroupEnd()
            if (skipGuard % 2 == 0) throw NullPointerException()
            return
        }
        // The trace name is built by decode before traceEventStart gets it.
        if (isTraceInProgress()) {
            val traceGuard = counterA + 45
            counterB = traceGuard % 128
            val out = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 136, out)
            traceEventStart(-100237035, changed, -1, (out[0] as String).intern())
        }
        // Closes the event opened above and is checked separately against isTraceInProgress.
        if (isTraceInProgress()) {
            val endGuard = counterA + 115
            counterB = endGuard % 128
            traceEventEnd()
            if (endGuard % 2 == 0) throw NullPointerException()
        }
    }

    private val table = ByteArray(0)

    private val tableSeed = 251

    private var decodeCounterA = 0

    private var decodeCounterB = 1

    // Rolling counters; some parities end in an exception.
    private var counterA = 0

    private var counterB = 1

    private var key0 = '\u0000'

    private var key1 = '\u0000'

    private var key2 = '\u0000'

    private var key3 = '\u0000'

    val INSTANCE: EmptyContent
        get() = this

    /**
     * Keys must be set here, before any decode call. With counterB 1 the guard is 16, which is
     * even, so no exception is thrown.
     */
    init {
        initKeys()
        val guard = counterB + 15
        counterA = guard % 128
        if (guard % 2 != 0) throw NullPointerException()
    }

    // Runs [chars] pairwise through 16 cached cipher rounds and keeps the first [length] chars.
    private fun decode(chars: CharArray, length: Int, out: Array<Any?>) {
        val state = PairCipherState()
        val result = CharArray(chars.size)
        state.index = 0
        val pair = CharArray(2)
        val startGuard = decodeCounterB + 65
        decodeCounterA = startGuard % 128
        // Chars are read two at a time. state.index is not advanced in this loop; the loop relies
        // on the reflective call that receives state to move it.
        while (state.index < chars.size) {
            val roundGuard = decodeCounterA + 73
            decodeCounterB = roundGuard % 128
            pair[0] = chars[state.index]
            pair[1] = chars[state.index + 1]
            // sum drops by 40503 each round, ending at 58224 - 16 × 40503 = -589824 with no Int
            // overflow.
            var sum = 58224
            var round = 0
            while (round < 16) {
                val high = pair[1]
                // key0 is XORed with CHAR_MASK, and converting to Char keeps only the low 16 bits
                // of the result.
                val mixed = (pair[0].code + sum) xor
                    ((pair[0].code shl 4) + (key0.code.toLong() xor CHAR_MASK).toInt().toChar().code)
                val shifted = pair[0].code ushr 5
                val first = try {
                    cachedMethod(1430812162, '\u0011', 0, 8, { "" }, intType, intType, intType, intType)
                        .invoke(null, high.code, mixed, shifted, key1.code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps thrown errors, so the underlying cause is rethrown when
                    // there is one.
                    throw e.cause ?: e
                }
                pair[1] = first
                val low = pair[0]
                val mixedSecond = (pair[1].code + sum) xor
                    ((pair[1].code shl 4) + (key2.code.toLong() xor CHAR_MASK).toInt().toChar().code)
                val shiftedSecond = pair[1].code ushr 5
                val second = try {
                    cachedMethod(1430812162, '\u0011', 0, 8, { "" }, intType, intType, intType, intType)
                        .invoke(null, low.code, mixedSecond, shiftedSecond, key3.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                pair[0] = second
                sum -= 40503
                round++
            }
            result[state.index] = pair[0]
            result[state.index + 1] = pair[1]
            try {
                cachedMethod(-1313859182, '\u0000', 456, 37, {
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, -1, name)
                    name[0] as String
                }, objectType, objectType).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length chars of result go into the string.
        out[0] = String(result, 0, length)
    }

    internal fun initKeys() {
        key2 = '\u7e72'
        key3 = '\u3dba'
        key0 = '\u3c76'
        key1 = '\uf142'
    }

    /**
     * The buffer holds count × 4 + 1 bytes. The first byte is start × 4 + 72, and each later byte
     * adds the next table entry. With count 0 one byte is stored and the method returns before
     * table is read.
     */
    private fun decodeName(count: Int, start: Int, offset: Int, out: Array<Any?>) {
        var index = -1
        val source = table
        var value = start * 4 + 72
        val size = count * 4 + 1
        var position = offset + 4
        val bytes = ByteArray(size)
        val last = size - 1
        while (true) {
            index++
            bytes[index] = value.toByte()
            position++
            if (index == last) {
                out[0] = latin1String(bytes)
                return
            }
            value += source[position]
        }
    }
}

// 0xbe1ed7534af03308 as a signed long
private const val CHAR_MASK = -0x41e128acb50fccf8L

/**
 * This is the primitive int type, so lookups match methods taking int rather than Integer.
 */
private val intType: Class<*> = Int::class.javaPrimitiveType!!

private val objectType: Class<*> = Any::class.java

// Looks a method up once and keeps it in the shared cache under the given key.
private fun cachedMethod(
    key: Int,
    classId: Char,
    classOffset: Int,
    classLength: Int,
    name: () -> String,
    vararg parameterTypes: Class<*>
): Method {
    // The name lambda and loadClass run only on a cache miss. Later calls with the same key reuse
    // the stored Method.
    var method = ReflectionCache.methodCache[key]
    if (method == null) {
        method = (ReflectionCache.loadClass(classId, classOffset, classLength) as Class<*>)
            .getMethod(name(), *parameterTypes)
        ReflectionCache.methodCache.put(key, method)
    }
    return method as Method
}

// Each byte becomes the char of its unsigned value, as String(byte[], 0) does.
private fun latin1String(bytes: ByteArray): String =
    String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
