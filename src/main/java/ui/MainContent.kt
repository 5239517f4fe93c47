@file:Suppress("UNCHECKED_CAST")

package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

// 0xbe1ed7534af03308 as a signed long
private const val CHAR_MASK = -0x41e128acb50fccf8L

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

internal class MainContent : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val guard = counterA + 21
        counterB = guard % 128
        content(p1 as Composer, (p2 as Number).toInt())
        val unit = Unit
        val exitGuard = counterA + 85
        counterB = exitGuard % 128
        return unit
    }

    fun content(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val traceGuard = counterB + 103
            counterA = traceGuard % 128
            val out = arrayOfNulls<Any>(1)
            if (traceGuard % 2 != 0) {
                decode(charArrayOf(), 23820, out)
            } else {
                decode(charArrayOf(), 137, out)
            }
            traceEventStart(430464500, changed, -1, (out[0] as String).intern())
        }
        MainScreen.Content(composer, 0)
        if (isTraceInProgress()) {
            val endGuard = counterA + 15
            counterB = endGuard % 128
            traceEventEnd()
        }
    }

    companion object {
        private val table = ByteArray(0)
        private val tableSeed = 41
        private var decodeCounterA = 0
        private var decodeCounterB = 1

        // Rolling counters; some parities end in an exception.
        private var counterA = 0
        private var counterB = 1
        private var key0 = '\u0000'
        private var key1 = '\u0000'
        private var key2 = '\u0000'
        private var key3 = '\u0000'

        @JvmField
        val INSTANCE: MainContent

        init {
            initKeys()
            INSTANCE = MainContent()
            val guard = counterB + 15
            counterA = guard % 128
            if (guard % 2 != 0) throw ArithmeticException("/ by zero")
        }

        // Runs [chars] pairwise through 16 cached cipher rounds and keeps the first [length] chars.
        private fun decode(chars: CharArray, length: Int, out: Array<Any?>) {
            val state = PairCipherState()
            val result = CharArray(chars.size)
            state.index = 0
            val pair = CharArray(2)
            while (state.index < chars.size) {
                val roundGuard = decodeCounterA + 77
                decodeCounterB = roundGuard % 128
                if (roundGuard % 2 == 0) {
                    pair[1] = chars[state.index]
                    throw ArithmeticException("/ by zero")
                }
                pair[0] = chars[state.index]
                pair[1] = chars[state.index + 1]
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val mixGuard = decodeCounterB + 13
                    decodeCounterA = mixGuard % 128
                    val high = pair[1]
                    val mixed = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (key0.code.toLong() xor CHAR_MASK).toInt().toChar().code)
                    val shifted = pair[0].code ushr 5
                    val first = try {
                        cachedMethod(1430812162, '\u0011', 0, 8, { "" }, intType, intType, intType, intType)
                            .invoke(null, high.code, mixed, shifted, key1.code) as Char
                    } catch (e: Throwable) {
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
                        decodeName(0, 0, 0, name)
                        name[0] as String
                    }, objectType, objectType).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val endGuard = decodeCounterB + 45
                decodeCounterA = endGuard % 128
            }
            out[0] = String(result, 0, length)
        }

        internal fun initKeys() {
            key2 = '\ua4a2'
            key3 = '\u3bbe'
            key0 = '\ua64c'
            key1 = '\ua96a'
        }

        private fun decodeName(start: Int, count: Short, base: Byte, out: Array<Any?>) {
            val source = table
            var index = -1
            var position = 3 - start * 2
            val size = 1 - count * 2
            var value = 72 - base * 3
            val bytes = ByteArray(size)
            val last = size - 1
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = latin1String(bytes)
                    return
                }
                position++
                value += source[position]
            }
        }
    }
}
