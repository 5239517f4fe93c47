package o

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class ViewModelContentLambda : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        indexA = (indexB + 61) % 128
        content(p1 as Composer, (p2 as Number).toInt())
        indexB = (indexA + 9) % 128
    }

    @OptIn(ComposeCompilerApi::class)
    fun content(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val step = indexB + 115
            indexA = step % 128
            val skipping = composer.skipping
            if (step % 2 != 0) {
                // Never taken: indexB stays odd, so this sum stays even
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val trap = 7 / 0
            }
            if (skipping) {
                composer.skipToGroupEnd()
                indexB = (indexA + 55) % 128
                return
            }
        }
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), 110, traceName)
            traceEventStart(-49414624, changed, -1, (traceName[0] as String).intern())
        }
        val encrypted = charArrayOf()
        val title = arrayOfNulls<Any>(1)
        decryptString(encrypted, 15, title)
        SectionComposables.Section(
            (title[0] as String).intern(),
            ContentFactoryLambda.instance,
            composer,
            54
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {

        private var charOne = 0.toChar()
        private var charTwo = 0.toChar()
        private var charThree = 0.toChar()
        private var charFour = 0.toChar()
        private var counterA = 0
        private var counterB = 1
        private var indexA = 0
        private var indexB = 1
        private val lookupBytes = byteArrayOf()
        private val lookupSeed = 108

        @JvmField
        val instance: ViewModelContentLambda

        init {
            counterA = 0
            counterB = 1
            indexA = 0
            indexB = 1

            initChars()
            instance = ViewModelContentLambda()
            indexA = (indexB + 75) % 128
        }


        private fun initChars() {
            charThree = '\uD753'
            charFour = '\u1117'
            charTwo = '\u83FC'
            charOne = '\u7127'
        }

        private fun decryptString(encrypted: CharArray, length: Int, out: Array<Any?>) {
            val state = DecryptState()
            val decrypted = CharArray(encrypted.size)
            state.index = 0
            val pair = CharArray(2)

            while (state.index < encrypted.size) {
                counterA = (counterB + 119) % 128

                pair[0] = encrypted[state.index]
                pair[1] = encrypted[state.index + 1]

                var sum = 58224

                counterB = (counterA + 93) % 128

                // 16 rounds; each half is mixed through a reflectively looked-up function
                for (round in 0 until 16) {
                    val right = pair[1]
                    val mixedLeft = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (charTwo.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shiftedLeft = pair[0].code ushr 5
                    val keyLeft = charOne
                    try {
                        var method = ReflectionCache.methodCache[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methodCache[1430812162] = method
                        }
                        pair[1] = (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, keyLeft.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    val left = pair[0]
                    val mixedRight = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (charThree.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shiftedRight = pair[1].code ushr 5
                    val keyRight = charFour
                    try {
                        var method = ReflectionCache.methodCache[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methodCache[1430812162] = method
                        }
                        pair[0] = (method as Method).invoke(null, left.code, mixedRight, shiftedRight, keyRight.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    sum -= 40503
                }

                decrypted[state.index] = pair[0]
                decrypted[state.index + 1] = pair[1]

                // Advances the cursor to the next pair
                try {
                    var method = ReflectionCache.methodCache[-1313859182]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), zero, zero, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1313859182] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            out[0] = String(decrypted, 0, length)
        }

        private fun decodeName(offsetSeed: Int, startSeed: Byte, lengthSeed: Byte, out: Array<Any?>) {
            val source = lookupBytes
            val size = lengthSeed * 3 + 1
            var value = 72 - startSeed * 4
            val start = 4 - offsetSeed * 2
            val result = ByteArray(size)
            var pos: Int
            var sourcePos: Int
            if (source == null) {
                pos = 0
                sourcePos = start
                sourcePos++
                value = size + -start
            } else {
                pos = 0
                sourcePos = start
            }
            while (true) {
                val next = pos + 1
                result[pos] = value.toByte()
                if (next == size) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val step = source[sourcePos]
                pos = next
                sourcePos++
                value += -step
            }
        }
    }
}
