package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class EmptyContentLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        val entry = stepB + 73
        stepA = entry % 128
        render(composer, changed)
        val exit = stepA + 85
        stepB = exit % 128
        if (exit % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun render(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val skipCheck = stepA + 89
            stepB = skipCheck % 128
            if (skipCheck % 2 == 0) {
                composer.skipping
                throw NullPointerException()
            }
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val name = arrayOfNulls<Any>(1)
            decodeChars(124, '\u6850', 0, name)
            traceEventStart(-335296842, changed, -1, (name[0] as String).intern())
        }
        if (isTraceInProgress()) {
            val endStep = stepA + 79
            stepB = endStep % 128
            traceEventEnd()
            if (endStep % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    companion object {
        private var decodeKey = 0L
        private lateinit var encodedChars: CharArray
        private val nameBytes = byteArrayOf()
        private val nameBase: Int

        // Parity counters that steer the obfuscated control flow.
        private var decodeStepA = 0
        private var decodeStepB = 0
        private var stepA = 0
        private var stepB = 0

        @JvmField
        val INSTANCE: EmptyContentLambda

        init {
            nameBase = 100
            decodeStepA = 0
            decodeStepB = 1
            stepA = 0
            stepB = 1
            initChars()
            INSTANCE = EmptyContentLambda()
            val step = stepA + 69
            stepB = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        @JvmStatic
        internal fun initChars() {
            encodedChars = charArrayOf()
            decodeKey = -8728736813698443644L
        }

        private fun decodeChars(count: Int, seed: Char, offset: Int, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val values = LongArray(count)
            cursor.position = 0
            while (cursor.position < count) {
                val step = decodeStepA + 119
                decodeStepB = step % 128
                val slot = cursor.position
                val encoded = if (step % 2 == 0) {
                    encodedChars[offset / cursor.position]
                } else {
                    encodedChars[cursor.position + offset]
                }
                val expanded = invokeCached(-1906896943, {
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 1, name)
                    (ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>)
                        .getMethod(name[0] as String, Int::class.javaPrimitiveType)
                }, encoded.code) as Long
                val mixed = invokeCached(-1618389283, {
                    (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }, expanded, cursor.position.toLong(), decodeKey, seed.code) as Long
                values[slot] = mixed
                advance(cursor)
            }
            val chars = CharArray(values.size)
            cursor.position = 0
            val phase = decodeStepA + 7
            decodeStepB = phase % 128
            while (cursor.position < count) {
                val step = decodeStepA + 69
                decodeStepB = step % 128
                chars[cursor.position] = values[cursor.position].toInt().toChar()
                advance(cursor)
                if (step % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
            val result = String(chars)
            val done = decodeStepA + 11
            decodeStepB = done % 128
            if (done % 2 == 0) {
                throw NullPointerException()
            }
            out[0] = result
        }

        private fun advance(cursor: DecodeCursor) {
            invokeCached(-583565890, {
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, 0, name)
                (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                    .getMethod(name[0] as String, Any::class.java, Any::class.java)
            }, cursor, cursor)
        }

        // Resolves a method once per key, caches it and invokes it statically;
        // a failure is rethrown as its cause when it has one.
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                var method = ReflectionCache.methods.get(key)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (failure: Throwable) {
                throw failure.cause ?: failure
            }
        }

        private fun decodeName(seedA: Short, seedB: Byte, seedC: Byte, out: Array<Any?>) {
            val source = nameBytes
            val size = seedB * 3 + 1
            var index = 3 - seedA * 3
            var value = 116 - seedC * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            if (source == null) {
                value = index + value
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one Latin-1 char.
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = source[index]
                position++
                value += delta
            }
        }
    }
}
