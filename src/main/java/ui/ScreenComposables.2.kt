@file:Suppress("UNCHECKED_CAST")

package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.telreno.network.error.ErrorException
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

private const val BYTE_MASK = 0x264559edf55e2f5eL

// 0xbe1ed7534af03308 as a signed long
private const val CHAR_MASK = -0x41e128acb50fccf8L

// 0xee1ef0123c7519ce as a signed long
private const val LONG_MASK = -0x11e10fedc38ae632L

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

object ScreenComposables {
    @JvmField
    var lambdaEmpty: Function2<Composer, Int, Unit> =
        ComposableLambdas.composableLambdaInstance(-100237035, false, EmptyContent.INSTANCE)
            as Function2<Composer, Int, Unit>

    @JvmField
    var lambdaScoped: Function3<ContentScope, Composer, Int, Unit> =
        ComposableLambdas.composableLambdaInstance(-845353403, false, ScopedContent.INSTANCE)
            as Function3<ContentScope, Composer, Int, Unit>

    @JvmField
    var lambdaEmptyScoped: Function3<ContentScope, Composer, Int, Unit> =
        ComposableLambdas.composableLambdaInstance(-2141634491, false, EmptyScopedContent.INSTANCE)
            as Function3<ContentScope, Composer, Int, Unit>

    @JvmField
    var lambdaError: Function3<ErrorException, Composer, Int, Unit> =
        ComposableLambdas.composableLambdaInstance(584872796, false, ErrorContent.INSTANCE)
            as Function3<ErrorException, Composer, Int, Unit>

    @JvmField
    var lambdaMain: Function2<Composer, Int, Unit> =
        ComposableLambdas.composableLambdaInstance(430464500, false, MainContent.INSTANCE)
            as Function2<Composer, Int, Unit>

    fun mainContent(): Function2<Composer, Int, Unit> = lambdaMain

    fun errorContent(): Function3<ErrorException, Composer, Int, Unit> = lambdaError

    fun emptyScopedContent(): Function3<ContentScope, Composer, Int, Unit> = lambdaEmptyScoped

    fun scopedContent(): Function3<ContentScope, Composer, Int, Unit> = lambdaScoped

    fun emptyContent(): Function2<Composer, Int, Unit> = lambdaEmpty
}

internal class EmptyContent : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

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
        if ((changed and 0xb) == 2 && composer.skipping) {
            val skipGuard = counterA + 107
            counterB = skipGuard % 128
            composer.skipToGroupEnd()
            if (skipGuard % 2 == 0) throw NullPointerException()
            return
        }
        if (isTraceInProgress()) {
            val traceGuard = counterA + 45
            counterB = traceGuard % 128
            val out = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 136, out)
            traceEventStart(-100237035, changed, -1, (out[0] as String).intern())
        }
        if (isTraceInProgress()) {
            val endGuard = counterA + 115
            counterB = endGuard % 128
            traceEventEnd()
            if (endGuard % 2 == 0) throw NullPointerException()
        }
    }

    companion object {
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

        @JvmField
        val INSTANCE: EmptyContent

        init {
            initKeys()
            INSTANCE = EmptyContent()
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
            while (state.index < chars.size) {
                val roundGuard = decodeCounterA + 73
                decodeCounterB = roundGuard % 128
                pair[0] = chars[state.index]
                pair[1] = chars[state.index + 1]
                var sum = 58224
                var round = 0
                while (round < 16) {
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
                        decodeName(0, 0, -1, name)
                        name[0] as String
                    }, objectType, objectType).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result, 0, length)
        }

        internal fun initKeys() {
            key2 = '\u7e72'
            key3 = '\u3dba'
            key0 = '\u3c76'
            key1 = '\uf142'
        }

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
}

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

internal class ErrorContent : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val guard = counterA + 115
        counterB = guard % 128
        content(p1 as ErrorException, p2 as Composer, (p3 as Number).toInt())
        val unit = Unit
        val exitGuard = counterB + 27
        counterA = exitGuard % 128
        return unit
    }

    fun content(error: ErrorException, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16) {
            val guard = counterA + 13
            counterB = guard % 128
            if (composer.skipping) {
                composer.skipToGroupEnd()
                val skipGuard = counterB + 67
                counterA = skipGuard % 128
                if (skipGuard % 2 != 0) throw ArithmeticException("/ by zero")
                return
            }
        }
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decode(-1336304246, -118, -1361629849, 0, -1048547112, out)
            traceEventStart(584872796, changed, -1, (out[0] as String).intern())
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private var stepKey = 0
        private var lengthKey = 0
        private var byteTable: ByteArray? = null
        private var shortTable: ShortArray? = null
        private var positionKey = 0
        private val table = ByteArray(0)
        private val tableSeed = 245
        private var decodeCounterA = 0
        private var decodeCounterB = 1

        // Rolling counters; some parities end in an exception.
        private var counterA = 0
        private var counterB = 1

        @JvmField
        val INSTANCE: ErrorContent

        init {
            initKeys()
            INSTANCE = ErrorContent()
            val guard = counterA + 3
            counterB = guard % 128
        }

        // Reads the string's length and chars from the key tables through cached cipher steps.
        private fun decode(stepSeed: Int, xorKey: Byte, offset: Int, addend: Short, lengthSeed: Int, out: Array<Any?>) {
            val state = ByteCipherState()
            val builder = StringBuilder()
            val lengthSecret = lengthKey
            var length = try {
                cachedMethod(-2013912985, '\u3a43', 1518, 41, {
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, table.size.toByte(), name)
                    name[0] as String
                }, intType, intType).invoke(null, lengthSeed, lengthSecret) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                val guard = decodeCounterB + 69
                decodeCounterA = guard % 128
                var bytes = byteTable
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        val value = bytes[index]
                        decoded[index] = try {
                            cachedMethod(26780931, '\u0000', 2057, 20, {
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 3, name)
                                name[0] as String
                            }, intType).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val source = byteTable
                    val position = positionKey
                    val index = try {
                        cachedMethod(-2013912985, '\u3a43', 1518, 41, {
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, table.size.toByte(), name)
                            name[0] as String
                        }, intType, intType).invoke(null, offset, position) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((source!![index].toLong() xor BYTE_MASK).toInt().toByte() +
                        (lengthKey.toLong() xor BYTE_MASK).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![(positionKey.toLong() xor BYTE_MASK).toInt() + offset].toLong() xor BYTE_MASK)
                        .toInt().toShort() + (lengthKey.toLong() xor BYTE_MASK).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                val end = offset + length - 2
                val position = positionKey
                val start = (position.toLong() xor BYTE_MASK).toInt() + end
                val extra = if (fromTable != 0) {
                    val guard = decodeCounterB + 59
                    decodeCounterA = guard % 128
                    1
                } else {
                    0
                }
                state.position = extra + start
                val stepSecret = stepKey
                val appended = try {
                    cachedMethod(-225920088, '\u0000', 2057, 20, {
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        name[0] as String
                    }, objectType, intType, intType, objectType).invoke(null, state, stepSeed, stepSecret, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = byteTable
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val guard = decodeCounterB + 47
                        decodeCounterA = guard % 128
                        if (guard % 2 != 0) {
                            decoded[index] = (bytes[index].toLong() or BYTE_MASK).toInt().toByte()
                            throw ArithmeticException("/ by zero")
                        }
                        decoded[index] = (bytes[index].toLong() xor BYTE_MASK).toInt().toByte()
                        index++
                    }
                    bytes = decoded
                }
                val useBytes = if (bytes != null) {
                    val guard = decodeCounterB + 65
                    decodeCounterA = guard % 128
                    if (guard % 2 != 0) 0 else 1
                } else {
                    0
                }
                state.count = 1
                while (state.count < length) {
                    val guard = decodeCounterA + 63
                    decodeCounterB = guard % 128
                    if (guard % 2 == 0) throw NullPointerException()
                    state.current = if (useBytes != 0) {
                        ((((byteTable!![state.position--].toLong() xor BYTE_MASK).toInt().toByte() + addend)
                            .toByte().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    } else {
                        ((((shortTable!![state.position--].toLong() xor BYTE_MASK).toInt().toShort() + addend)
                            .toShort().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        internal fun initKeys() {
            positionKey = -1535705657
            lengthKey = -886988561
            stepKey = -1158132298
            byteTable = ByteArray(0)
        }

        private fun decodeName(count: Short, start: Byte, base: Byte, out: Array<Any?>) {
            var position = 4 - start * 2
            var value = 110 - base * 2
            val size = count * 2 + 1
            val source = table
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = latin1String(bytes)
                    return
                }
                val next = source[position]
                index++
                position++
                value += next
            }
        }
    }
}

internal class ScopedContent : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val guard = counterA + 71
        counterB = guard % 128
        content(p1 as ContentScope, p2 as Composer, (p3 as Number).toInt())
        val unit = Unit
        val exitGuard = counterA + 51
        counterB = exitGuard % 128
        return unit
    }

    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        val entryGuard = counterB + 3
        counterA = entryGuard % 128
        val checkSkip = if (entryGuard % 2 != 0) (changed and 0x51) == 80 else (changed and 0x51) == 16
        if (checkSkip && composer.skipping) {
            val skipGuard = counterB + 11
            counterA = skipGuard % 128
            composer.skipToGroupEnd()
            if (skipGuard % 2 != 0) throw NullPointerException()
            return
        }
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decode(2080769644, -89, -1465298239, 0, 2118566132, out)
            traceEventStart(-845353403, changed, -1, (out[0] as String).intern())
        }
        ScopedScreen.Content(composer, 0)
        if (isTraceInProgress()) {
            val endGuard = counterB + 75
            counterA = endGuard % 128
            traceEventEnd()
        }
    }

    companion object {
        private var stepKey = 0
        private var shortTable: ShortArray? = null
        private var lengthKey = 0
        private var byteTable: ByteArray? = null
        private var positionKey = 0
        private val table = ByteArray(0)
        private val tableSeed = 65
        private var decodeCounterA = 0
        private var decodeCounterB = 1

        // Rolling counters; some parities end in an exception.
        private var counterA = 0
        private var counterB = 1

        @JvmField
        val INSTANCE: ScopedContent

        init {
            initKeys()
            INSTANCE = ScopedContent()
            val guard = counterB + 113
            counterA = guard % 128
            if (guard % 2 != 0) throw NullPointerException()
        }

        // Reads the string's length and chars from the key tables through cached cipher steps.
        private fun decode(stepSeed: Int, xorKey: Byte, offset: Int, addend: Short, lengthSeed: Int, out: Array<Any?>) {
            val state = ByteCipherState()
            val builder = StringBuilder()
            val lengthSecret = lengthKey
            var length = try {
                cachedMethod(-2013912985, '\u3a43', 1518, 41, {
                    val first = table.size.toByte()
                    val second = (first - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first, second.toShort(), second.toShort(), name)
                    name[0] as String
                }, intType, intType).invoke(null, lengthSeed, lengthSecret) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val fromTable = if (length == -1) {
                1
            } else {
                val guard = decodeCounterB + 63
                decodeCounterA = guard % 128
                0
            }
            if (fromTable != 0) {
                val guard = decodeCounterB + 7
                decodeCounterA = guard % 128
                var bytes = byteTable
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        val value = bytes[index]
                        decoded[index] = try {
                            cachedMethod(26780931, '\u0000', 2057, 20, {
                                val name = arrayOfNulls<Any>(1)
                                decodeName(3, 0, 0, name)
                                name[0] as String
                            }, intType).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val tableGuard = decodeCounterB + 35
                    decodeCounterA = tableGuard % 128
                    val source = byteTable
                    val position = positionKey
                    val index = try {
                        cachedMethod(-2013912985, '\u3a43', 1518, 41, {
                            val first = table.size.toByte()
                            val second = (first - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second.toShort(), second.toShort(), name)
                            name[0] as String
                        }, intType, intType).invoke(null, offset, position) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((source!![index].toLong() xor BYTE_MASK).toInt().toByte() +
                        (lengthKey.toLong() xor BYTE_MASK).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![(positionKey.toLong() xor BYTE_MASK).toInt() + offset].toLong() xor BYTE_MASK)
                        .toInt().toShort() + (lengthKey.toLong() xor BYTE_MASK).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                val end = offset + length - 2
                val start = (positionKey.toLong() xor BYTE_MASK).toInt() + end
                val extra = if (fromTable != 0) {
                    val guard = decodeCounterA + 63
                    decodeCounterB = guard % 128
                    1
                } else {
                    0
                }
                state.position = extra + start
                val stepSecret = stepKey
                val appended = try {
                    cachedMethod(-225920088, '\u0000', 2057, 20, {
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        name[0] as String
                    }, objectType, intType, intType, objectType).invoke(null, state, stepSeed, stepSecret, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                val source = byteTable
                val bytes = if (source != null) {
                    val size = source.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        decoded[index] = (source[index].toLong() xor BYTE_MASK).toInt().toByte()
                    }
                    decoded
                } else {
                    source
                }
                val useBytes = if (bytes != null) {
                    val guard = decodeCounterB + 9
                    decodeCounterA = guard % 128
                    1
                } else {
                    0
                }
                state.count = 1
                while (state.count < length) {
                    val guard = decodeCounterB + 119
                    decodeCounterA = guard % 128
                    if (guard % 2 != 0) throw NullPointerException()
                    state.current = if (useBytes != 0) {
                        ((((byteTable!![state.position--].toLong() xor BYTE_MASK).toInt().toByte() + addend)
                            .toByte().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    } else {
                        ((((shortTable!![state.position--].toLong() xor BYTE_MASK).toInt().toShort() + addend)
                            .toShort().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        internal fun initKeys() {
            positionKey = -1576500639
            lengthKey = 1961300171
            stepKey = 1990710616
            byteTable = ByteArray(0)
        }

        private fun decodeName(base: Byte, start: Short, count: Short, out: Array<Any?>) {
            var value = 110 - base * 2
            val position0 = start * 3 + 4
            val source = table
            val size = 1 - count * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            var position = position0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = latin1String(bytes)
                    return
                }
                val next = source[position]
                index++
                position++
                value += -next
            }
        }
    }
}

internal class EmptyScopedContent : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val guard = counterA + 55
        counterB = guard % 128
        content(p1 as ContentScope, p2 as Composer, (p3 as Number).toInt())
        val unit = Unit
        val exitGuard = counterA + 37
        counterB = exitGuard % 128
        if (exitGuard % 2 == 0) throw NullPointerException()
        return unit
    }

    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        val entryGuard = counterB + 83
        counterA = entryGuard % 128
        val checkSkip = if (entryGuard % 2 != 0) (changed and 0x64) == 10 else (changed and 0x51) == 16
        if (checkSkip && composer.skipping) {
            val skipGuard = counterB + 117
            counterA = skipGuard % 128
            composer.skipToGroupEnd()
            if (skipGuard % 2 != 0) throw NullPointerException()
            return
        }
        if (isTraceInProgress()) {
            val traceGuard = counterA + 103
            counterB = traceGuard % 128
            val out = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 33769, out)
            traceEventStart(-2141634491, changed, -1, (out[0] as String).intern())
            if (traceGuard % 2 == 0) throw NullPointerException()
        }
        if (isTraceInProgress()) {
            val endGuard = counterB + 99
            counterA = endGuard % 128
            traceEventEnd()
        }
    }

    companion object {
        private var key = 0L
        private var decodeCounterA = 0
        private var decodeCounterB = 1

        // Rolling counters; some parities end in an exception.
        private var counterA = 0
        private var counterB = 1

        @JvmField
        val INSTANCE: EmptyScopedContent

        init {
            initKey()
            INSTANCE = EmptyScopedContent()
            val guard = counterB + 65
            counterA = guard % 128
        }

        // Turns each char into a long through a cached cipher step, then back into chars.
        private fun decode(chars: CharArray, seed: Int, out: Array<Any?>) {
            val state = LongCipherState()
            state.seed = seed
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val value = try {
                    cachedMethod(1402162071, '\ue275', 3643, 40, { "" }, intType, objectType, objectType)
                        .invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = value xor (key xor LONG_MASK)
                try {
                    cachedMethod(-1754542114, '\u951e', 3067, 54, { "" }, objectType, objectType)
                        .invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(values.size)
            state.index = 0
            val startGuard = decodeCounterA + 95
            decodeCounterB = startGuard % 128
            while (state.index < chars.size) {
                val roundGuard = decodeCounterA + 125
                decodeCounterB = roundGuard % 128
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    cachedMethod(-1754542114, '\u951e', 3067, 54, { "" }, objectType, objectType)
                        .invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (roundGuard % 2 == 0) throw NullPointerException()
            }
            out[0] = String(result)
        }

        internal fun initKey() {
            key = 7512516808754100683L
        }
    }
}
