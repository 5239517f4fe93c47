package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class ContentLambda constructor(private val source: ContentModel.State) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    companion object {
        // ===== Class data =====
        private val encodedBytes: ByteArray = byteArrayOf()
        private val encodedInts: IntArray = intArrayOf()
        private val KEY_SEED: Int = 210

        private var cursorA: Int = 0
        private var cursorB: Int = 1
        private var readCursor: Int = 1
        private var writeCursor: Int = 0
    }

    private fun decryptInts(input: IntArray, size: Int, result: Array<Any?>) {
        // Ключи получаем через reflection
        val method = CipherState()
        val b = CharArray(4)
        val out = CharArray(2 * input.size)
        var table: IntArray? = encodedInts
        if (table != null) {
            val n1 = cursorB + 7
            cursorA = n1 % 128
            val transformed = if (n1 % 2 == 0) {
                val result = IntArray(table.size)
                for (idx in result.indices) {
                    result[idx] = transformKey(table[idx])
                }
                result
            } else {
                val result = IntArray(table.size)
                for (idx in 1 until result.size) {
                    result[idx] = transformKey(table[idx])
                }
                result
            }
            table = transformed
        }
        val keys = table!!
        var ints: IntArray? = encodedInts
        if (ints != null) {
            val n1 = cursorB + 17
            val m1 = n1 % 128
            cursorA = m1
            val transformed = if (n1 % 2 != 0) {
                val result2 = IntArray(ints.size)
                for (idx in result2.indices) {
                    val n = cursorA + 13
                    cursorB = n % 128
                    result2[idx] = transformKey(ints[idx])
                }
                result2
            } else {
                val result2 = IntArray(ints.size)
                for (idx in result2.indices) {
                    val n = cursorA + 13
                    cursorB = n % 128
                    result2[idx] = transformKey(ints[idx])
                }
                result2
            }
            ints = transformed
        }
        val expandedKeys = ints!!

        val expanded = IntArray(keys.size)
        System.arraycopy(expandedKeys, 0, expanded, 0, expanded.size)
        method.index = 0
        while (method.index < input.size) {
            b[0] = (input[method.index] shr 16).toChar()
            b[1] = input[method.index].toChar()
            b[2] = (input[method.index + 1] shr 16).toChar()
            b[3] = input[method.index + 1].toChar()
            method.left = (b[0].code shl 16) + b[1].code
            method.right = (b[2].code shl 16) + b[3].code
            CipherState.prepareKeys(expanded)

            for (idx in 0 until 16) {
                method.left = method.left xor expanded[idx]
                val t = CipherState.roundFunction(method.left)
                val mixed = try {
                    var cached = ReflectionCache.methods.get(-1961624268)
                    if (cached == null) {
                        cached = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1961624268, cached)
                    }
                    (cached as Method).invoke(null, method, t, method, method) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val temp = method.right
                method.left = temp
                method.right = mixed
            }

            val tmp = method.left
            method.left = method.right
            method.right = tmp
            method.right = method.right xor expanded[16]
            method.left = method.left xor expanded[17]
            intArrayOf(method.left, method.right)
            b[0] = (method.left ushr 16).toChar()
            b[1] = method.left.toChar()
            b[2] = (method.right ushr 16).toChar()
            b[3] = method.right.toChar()
            CipherState.prepareKeys(expanded)
            out[method.index * 2] = b[0]
            out[method.index * 2 + 1] = b[1]
            out[method.index * 2 + 2] = b[2]
            out[method.index * 2 + 3] = b[3]

            try {
                var cached = ReflectionCache.methods.get(1839068945)
                if (cached == null) {
                    cached = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(1839068945, cached)
                }
                (cached as Method).invoke(null, method, method)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        result[0] = String(out, 0, size)
        return
    }

    private fun transformKey(value: Int): Int {
        try {
            var cached = ReflectionCache.methods.get(-1907295932)
            if (cached == null) {
                val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                val nameHolder = arrayOfNulls<Any>(1)
                decodeString(0, 0, 0, nameHolder)
                cached = type.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(-1907295932, cached)
            }
            return (cached as Method).invoke(null, value) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    override fun invoke(composer: Composer?, changed: Int) {
        val n1 = readCursor + 105
        writeCursor = n1 % 128
        render(composer, changed)
        val n2 = readCursor + 65
        writeCursor = n2 % 128
    }

    fun render(composer: Composer?, changed: Int) {
        val n1 = writeCursor + 65
        readCursor = n1 % 128
        if ((changed and 0xb) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val n2 = writeCursor + 89
            readCursor = n2 % 128
            val info = arrayOfNulls<Any>(1)
            if (n2 % 2 == 0) {
                decryptInts(intArrayOf(), 35, info)
            } else {
                decryptInts(intArrayOf(), 109, info)
            }
            traceEventStart(1226778161, changed, -1, (info[0] as String).intern())
        }
        ContentDispatcher.dispatch(arrayOf<Any?>(source, composer, 0), -925117733, 925117734, 0)
        if (isTraceInProgress()) {
            val n3 = readCursor + 51
            writeCursor = n3 % 128
            if (n3 % 2 != 0) {
                traceEventEnd()
                // бросает ArithmeticException
                val trap = 66 / 0
            } else {
                traceEventEnd()
            }
        }
    }

    private fun decodeString(seed: Int, length: Int, offset: Int, result: Array<Any?>) {
        val src = encodedBytes
        val dst = ByteArray(3 * length + 1)
        var i = 3 - seed * 2
        var value = offset * 3 + 103
        var out = 0
        if (src == null) {
            out = 0
            value = dst.size + i
        }
        while (true) {
            i += 1
            dst[out++] = value.toByte()
            if (out == dst.size) break
            value += src[i].toInt()
        }
        result[0] = String(dst, Charsets.ISO_8859_1)
        return
    }
}
