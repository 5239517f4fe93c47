package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object ComposableSingletons {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var composableLambda: Function2<Composer, Int, Unit> =
        ComposableLambdas.create(1447174886, false, ContentLambda.INSTANCE) as Function2<Composer, Int, Unit>

    fun lambda(): Function2<Composer, Int, Unit> = composableLambda

    private class ContentLambda private constructor() : Function2<Composer, Int, Unit> {

        override fun invoke(composer: Composer, changed: Int) {
            val i = counter + 99
            counterMod = i % 128
            render(composer, changed)
            val i1 = counterMod + 43
            counter = i1 % 128
        }

        fun render(composer: Composer, changed: Int) {
            val i2 = counterMod + 109
            counter = i2 % 128
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(1447174886, changed, -1, decrypt(charArrayOf(), 133).intern())
                    val i3 = counter + 81
                    counterMod = i3 % 128
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                    val i4 = counter + 67
                    counterMod = i4 % 128
                }
                val i5 = counter + 5
                counterMod = i5 % 128
                if (i5 % 2 == 0) {
                    throw NullPointerException()
                }
            }
        }

        companion object {
            // Key material of the string cipher
            private var key0: Char = 0.toChar()
            private var key1: Char = 0.toChar()
            private var key2: Char = 0.toChar()
            private var key3: Char = 0.toChar()
            private val nameBytes: ByteArray = byteArrayOf()
            private val nameSeed: Int

            // Counters whose values only steer branch selection
            private var decryptCounter = 0
            private var decryptCounterMod = 1
            private var counter = 0
            private var counterMod = 1
            val INSTANCE: ContentLambda

            init {
                nameSeed = 189
                initKeys()
                INSTANCE = ContentLambda()
                val i = counter + 119
                counterMod = i % 128
            }

            private fun initKeys() {
                key2 = '\u7769'
                key3 = '\u4c6c'
                key0 = '\u1572'
                key1 = '\uab05'
            }

            // Decodes character pairs with 16 Feistel rounds; the round function and the
            // cursor advance are resolved by reflection.
            private fun decrypt(data: CharArray, length: Int): String {
                val cursor = DecryptCursor()
                val out = CharArray(data.size)
                cursor.index = 0
                val pair = CharArray(2)
                while (cursor.index < data.size) {
                    val i1 = decryptCounter + 107
                    decryptCounterMod = i1 % 128
                    if (i1 % 2 == 0) {
                        pair[0] = data[cursor.index]
                        pair[1] = data[cursor.index % 0]
                    } else {
                        pair[0] = data[cursor.index]
                        pair[1] = data[cursor.index + 1]
                    }
                    var delta = 58224
                    var round = 0
                    while (round < 16) {
                        val c = pair[1]
                        val sum = (pair[0].code + delta) xor
                            ((pair[0].code shl 4) + (key0.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                        val shifted = pair[0].code ushr 5
                        pair[1] = mix(c, sum, shifted, key1)
                        val c1 = pair[0]
                        val sum1 = (pair[1].code + delta) xor
                            ((pair[1].code shl 4) + (key2.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                        val shifted1 = pair[1].code ushr 5
                        pair[0] = mix(c1, sum1, shifted1, key3)
                        delta -= 40503
                        round++
                    }
                    out[cursor.index] = pair[0]
                    out[cursor.index + 1] = pair[1]
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methods[-1313859182]
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            method = cls.getMethod(
                                decodeName(b.toInt(), b1.toShort(), b1.toShort()),
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods.put(-1313859182, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val s = String(out, 0, length)
                val i1 = decryptCounter + 101
                decryptCounterMod = i1 % 128
                return s
            }

            private fun mix(value: Char, sum: Int, shifted: Int, key: Char): Char {
                try {
                    val args = arrayOf<Any?>(value.code, sum, shifted, key.code)
                    var method = ReflectionCache.methods[1430812162]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(1430812162, method)
                    }
                    return (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            private fun decodeName(offset: Int, start: Short, seed: Short): String {
                var index = 3 - start * 3
                val source = nameBytes
                val length = 1 - offset * 2
                var value = seed * 2 + 72
                val bytes = ByteArray(length)
                var pos: Int
                if (source == null) {
                    value = length + value
                    pos = 0
                } else {
                    pos = 0
                }
                while (true) {
                    val next = pos + 1
                    bytes[pos] = value.toByte()
                    if (next == length) {
                        // Each byte becomes one char with a zero high byte
                        return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    }
                    index++
                    value += source[index]
                    pos = next
                }
            }
        }
    }
}
