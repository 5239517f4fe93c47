package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// Компонуемое содержимое: рендерит экран по двум значениям из Ref.IntRef
internal class ScreenContentLambda(
    @JvmField val outer: Screen,
    @JvmField val refA: Ref.IntRef,
    @JvmField val refB: Ref.IntRef
) : Lambda<Unit>(3), Function3<SearchState, Composer, Int, Unit> {

    override fun invoke(
        state: SearchState,
        composer: Composer,
        `$changed`: Int
    ) {
        val step = flowCounter + 45
        flowCounterNext = step % 128
        render(state, composer, `$changed`)
        val next = flowCounterNext + 105
        flowCounter = next % 128
        // при чётном счётчике ветка не выполняется
        if (next % 2 != 0) {
            val trap = 22 / 0
        }
    }

    fun render(search: SearchState, composer: Composer, changed: Int) {
        val step = flowCounter + 5
        flowCounterNext = step % 128
        var skip: Boolean
        if (step % 2 != 0) {
            skip = (changed and 0x51) == 16
        } else {
            skip = (changed and 0x11) == 67
        }
        if (skip) {
            val next = flowCounterNext + 81
            flowCounter = next % 128
            if (next % 2 != 0) {
                val skipping = composer.skipping
                val empty: Array<Any?>? = null
                val length = empty!!.size
                skip = skipping
            } else {
                skip = composer.skipping
            }
            if (skip) {
                val last = flowCounterNext + 87
                flowCounter = last % 128
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decryptString(true, 58, charArrayOf(), 142, 146, out)
            traceEventStart(1932812562, changed, -1, (out[0] as String).intern())
        }
        Screen.renderComposable(
            arrayOf<Any?>(
                outer,
                ObserveHelper.resolve(refA.element, composer, 0),
                ObserveHelper.resolve(refB.element, composer, 0),
                composer, 0, 0
            ),
            2019649929, -2019649929, 0
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private val decodeTable: ByteArray = byteArrayOf()
        private val tableSeed = 75
        private var decodeCounter = 0
        private var decodeCounterBase = 1
        private var flowCounter = 0
        private var flowCounterNext = 1
        private var iconKey = 661538583

        // Декодирование строки: сдвиг каждого символа, преобразование через
        // метод, найденный рефлексией, затем циклический сдвиг и разворот
        private fun decryptString(
            info: Boolean,
            obtain: Int,
            resolve: CharArray,
            exists: Int,
            resolve1: Int,
            reset: Array<Any?>
        ) {
            val res = ErrorState()
            var chars = CharArray(exists)
            res.isReady = 0
            while (res.isReady < exists) {
                res.event = resolve[res.isReady]
                chars[res.isReady] = (res.event.code + resolve1).toChar()
                val index = res.isReady
                val c = chars[index]
                val key = iconKey
                val decoded = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = c.code
                    var method: Any? = ReflectionCache.methodCache.get(2055536084)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val nameOut = arrayOfNulls<Any>(1)
                        buildName(b, b1, (b1 - 1).toShort(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methodCache.put(2055536084, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[index] = decoded
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = res
                    args[0] = res
                    var method: Any? = ReflectionCache.methodCache.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            if (obtain > 0) {
                val first = decodeCounterBase + 115
                decodeCounter = first % 128
                res.shift = obtain
                val copy = CharArray(exists)
                System.arraycopy(chars, 0, copy, 0, exists)
                System.arraycopy(copy, 0, chars, exists - res.shift, res.shift)
                System.arraycopy(copy, res.shift, chars, 0, exists - res.shift)
                val second = decodeCounterBase + 75
                decodeCounter = second % 128
            }

            if (info) {
                val reversed = CharArray(exists)
                res.isReady = 0
                while (res.isReady < exists) {
                    reversed[res.isReady] = chars[exists - res.isReady - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = res
                        args[0] = res
                        var method: Any? = ReflectionCache.methodCache.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }

            reset[0] = String(chars)
        }

        // Строит имя метода из таблицы байтов
        private fun buildName(b: Byte, b1: Byte, s: Short, out: Array<Any?>) {
            var pos = s + 4
            val length = 1 - b1 * 2
            val table: ByteArray? = decodeTable
            var value = b * 4 + 122
            val bytes = ByteArray(length)
            if (table == null) {
                value = pos + -length
            }
            var written = 0
            while (true) {
                val count = written + 1
                bytes[written] = value.toByte()
                pos++
                if (count == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = table!![pos]
                written = count
                value += -delta
            }
        }
    }
}
