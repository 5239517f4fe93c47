package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

object ComposableSingletons {

    @Suppress("UNCHECKED_CAST")
    @JvmField
    var emptyContent: Function3<Boolean, Composer, Int, Unit> =
        ComposableLambdas.instance(1360879751, false, EmptyContentLambda.instance) as Function3<Boolean, Composer, Int, Unit>

    fun emptyContent(): Function3<Boolean, Composer, Int, Unit> = emptyContent

    private class EmptyContentLambda : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

        // Draws nothing; only opens and closes a trace section while tracing is on.
        fun content(composer: Composer, changed: Int) {
            val step = callCounter + 35
            callToggle = step % 128
            val mayCheckSkip = if (step % 2 == 0) {
                (changed and 0x73) == 10
            } else {
                (changed and 0x51) == 16
            }
            if (mayCheckSkip && composer.skipping) {
                val skipStep = callCounter + 43
                callToggle = skipStep % 128
                if (skipStep % 2 == 0) {
                    composer.skipToGroupEnd()
                    throw NullPointerException()
                }
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                val name = arrayOfNulls<Any>(1)
                decode(null, 127, null, byteArrayOf(), name)
                traceEventStart(1360879751, changed, -1, (name[0] as String).intern())
                val traceStep = callToggle + 89
                callCounter = traceStep % 128
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            val endStep = callToggle + 99
            callCounter = endStep % 128
            if (endStep % 2 != 0) {
                throw NullPointerException()
            }
        }

        override fun invoke(flag: Any?, composer: Any?, changed: Any?): Any? {
            val step = callToggle + 7
            callCounter = step % 128
            flag as Boolean
            content(composer as Composer, (changed as Number).toInt())
            val result = Unit
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return result
        }

        companion object {
            private var useCharKeys = false
            private var alphabet: CharArray? = null
            private var useByteKeys = false
            private var shiftSeed = 0
            private val nameBytes = byteArrayOf()
            private const val NAME_BASE = 100
            private var decodeCounter = 0
            private var decodeToggle = 1
            private var callCounter = 0
            private var callToggle = 1

            @JvmField
            val instance: EmptyContentLambda

            init {
                initKeys()
                instance = EmptyContentLambda()
                val step = callToggle + 121
                callCounter = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
            }

            private fun initKeys() {
                alphabet = charArrayOf()
                shiftSeed = -1975575315
                useCharKeys = true
                useByteKeys = true
            }

            // Decodes a string from the key array that the current mode selects and stores it in out[0].
            private fun decode(
                intKeys: IntArray?, offset: Int, charKeys: CharArray?, byteKeys: ByteArray?,
                out: Array<Any?>
            ) {
                val cursor = DecodeCursor()
                val source = alphabet
                val table: CharArray?
                if (source != null) {
                    val step = decodeCounter + 95
                    decodeToggle = step % 128
                    val length = source.size
                    val mapped = CharArray(length)
                    var i = if (step % 2 == 0) 1 else 0
                    while (i < length) {
                        mapped[i] = mapChar(source[i])
                        i++
                    }
                    table = mapped
                } else {
                    table = source
                }
                val shift = readShift(shiftSeed)
                if (useByteKeys) {
                    cursor.length = byteKeys!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        val step = decodeToggle + 17
                        decodeCounter = step % 128
                        if (step % 2 != 0) {
                            result[cursor.index] =
                                (table!![byteKeys[(cursor.length ushr 1) * cursor.index].toInt() ushr offset].code shl shift).toChar()
                        } else {
                            result[cursor.index] =
                                (table!![byteKeys[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
                        }
                        advance(cursor)
                    }
                    out[0] = String(result)
                    return
                }
                if (!useCharKeys) {
                    cursor.length = intKeys!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    val step = decodeCounter + 13
                    decodeToggle = step % 128
                    while (cursor.index < cursor.length) {
                        val loopStep = decodeToggle + 103
                        decodeCounter = loopStep % 128
                        result[cursor.index] =
                            (table!![intKeys[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
                        cursor.index++
                    }
                    out[0] = String(result)
                    return
                }
                cursor.length = charKeys!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (table!![charKeys[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
                    advance(cursor)
                }
                out[0] = String(result)
            }

            private fun mapChar(c: Char): Char {
                try {
                    var method = ReflectionCache.methods.get(678113782)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildName(0, -1, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(678113782, method)
                    }
                    return (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            private fun readShift(seed: Int): Int {
                try {
                    var method = ReflectionCache.methods.get(1899903855)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 1410, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildName(1, -1, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1899903855, method)
                    }
                    return (method as Method).invoke(null, seed) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            private fun advance(cursor: DecodeCursor) {
                try {
                    var method = ReflectionCache.methods.get(-1584789702)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                        val seed = nameBytes.size.toByte()
                        val start = (seed - 5).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildName(seed.toInt(), start.toInt(), (start + 1).toByte().toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Builds a method name from nameBytes and stores it in out[0].
            private fun buildName(seed: Int, start: Int, lengthSeed: Int, out: Array<Any?>) {
                var value = 101 - seed
                val length = 1 - lengthSeed * 4
                val source: ByteArray? = nameBytes
                var position = start + 4
                val result = ByteArray(length)
                var written = 0
                if (source == null) {
                    value = position + -length
                }
                while (true) {
                    val next = written + 1
                    result[written] = value.toByte()
                    position++
                    if (next == length) {
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    val delta = source!![position]
                    written = next
                    value += -delta
                }
            }
        }
    }
}
