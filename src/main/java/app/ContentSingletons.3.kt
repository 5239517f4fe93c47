package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * @suppress
 */
object ContentSingletons {
    @Suppress("UNCHECKED_CAST")
    var emptyContent: Function2<Composer, Int, Unit> =
        ComposableLambdaFactory.lambdaInstance(-57211757, false, EmptyContentLambda.INSTANCE) as Function2<Composer, Int, Unit>

    internal class EmptyContentLambda private constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

        fun compose(composer: Composer, changed: Int) {
            if ((changed and 0xb) == 2) {
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            if (isTraceInProgress()) {
                val step = tempIndexA + 111
                tempIndexB = step % 128
                if (step % 2 != 0) {
                    val os = arrayOfNulls<Any>(1)
                    decode(charArrayOf(), 157, os)
                    traceEventStart(-57211757, changed, -1, (os[0] as String).intern())
                } else {
                    val os = arrayOfNulls<Any>(1)
                    decode(charArrayOf(), 29711, os)
                    traceEventStart(-57211757, changed, -1, (os[0] as String).intern())
                }
            }
            if (isTraceInProgress()) {
                val step = tempIndexB + 121
                tempIndexA = step % 128
                if (step % 2 != 0) {
                }
                traceEventEnd()
            }
        }

        override fun invoke(composer: Any?, changed: Any?): Any? {
            val step = tempIndexB + 103
            tempIndexA = step % 128
            val unit: Unit
            if (step % 2 != 0) {
                compose(composer as Composer, (changed as Number).toInt())
                unit = Unit
                val trap = 61 / 0
            } else {
                compose(composer as Composer, (changed as Number).toInt())
                unit = Unit
            }
            return unit
        }

        companion object {
            private var keyRead: Char = '\u0000'
            private var keyWrite: Char = '\u0000'
            private var keyMid: Char = '\u0000'
            private var keyHigh: Char = '\u0000'
            private val encodedBytes = byteArrayOf()
            private val seedByte = 107
            private var counter = 0
            private var slot: Int = 1
            private var tempIndexA: Int = 0
            private var tempIndexB: Int = 1

            @JvmField
            val INSTANCE: EmptyContentLambda

            init {
                setKeys()
                INSTANCE = EmptyContentLambda()
                val step = tempIndexB + 25
                tempIndexA = step % 128
                if (step % 2 != 0) {
                }
            }

            private fun setKeys() {
                keyWrite = 0x46c7.toChar()
                keyHigh = 0x8fd5.toChar()
                keyMid = 0xbcab.toChar()
                keyRead = 0xec70.toChar()
            }

            private val midKey: Char
                get() {
                    return (keyMid.code.toLong() xor 0xBE1ED7534AF03308UL.toLong()).toInt().toChar()
                }

            private val writeKey: Char
                get() {
                    return (keyWrite.code.toLong() xor 0xBE1ED7534AF03308UL.toLong()).toInt().toChar()
                }

            // Decrypts an obfuscated char array two chars at a time and stores the result in os[0].
            private fun decode(input: CharArray, length: Int, os: Array<Any?>) {
                val cursor = DecodeCursor()
                val result = CharArray(input.size)

                cursor.index = 0
                val chunk = CharArray(2)

                while (cursor.index < input.size) {
                    slot = counter + 63
                    slot %= 128

                    chunk[0] = input[cursor.index]

                    if ((counter + 63) % 2 != 0) {
                        chunk[1] = input[cursor.index + 1]
                    } else {
                        chunk[1] = input[cursor.index ushr 0]
                    }

                    var mask = 58224

                    for (maskOffset in 0..15) {
                        slot = counter + 5
                        slot %= 128

                        if (slot % 2 == 0) {
                        }

                        try {
                            var method = DecodeSupport.methodCache.get(1430812162)
                            if (method == null) {
                                method = (DecodeSupport.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                DecodeSupport.methodCache.put(1430812162, method)
                            }
                            chunk[1] = (method as Method).invoke(
                                null,
                                chunk[1].code,
                                (chunk[0].code + mask) xor ((chunk[0].code shl 4) + midKey.code),
                                chunk[0].code ushr 5,
                                keyRead.code
                            ) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        try {
                            var method = DecodeSupport.methodCache.get(1430812162)
                            if (method == null) {
                                method = (DecodeSupport.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                DecodeSupport.methodCache.put(1430812162, method)
                            }
                            chunk[0] = (method as Method).invoke(
                                null,
                                chunk[0].code,
                                (chunk[1].code + mask) xor ((chunk[1].code shl 4) + writeKey.code),
                                chunk[1].code ushr 5,
                                keyHigh.code
                            ) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        mask -= 40503
                    }

                    result[cursor.index] = chunk[0]
                    result[cursor.index + 1] = chunk[1]

                    try {
                        var method = DecodeSupport.methodCache.get(-1313859182)
                        if (method == null) {
                            val target = DecodeSupport.loadClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0.toByte(), name)
                            method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            DecodeSupport.methodCache.put(-1313859182, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                os[0] = String(result, 0, length)
            }

            // Builds an obfuscated name from encodedBytes and stores it in os[0].
            private fun decodeBytes(lengthSeed: Int, startSeed: Int, offsetSeed: Byte, os: Array<Any?>) {
                var diff = 3 - offsetSeed * 4
                val source = encodedBytes
                var index = -1
                var byteVal = 72 - startSeed * 3
                val lengthOffset = 1 - lengthSeed * 4
                val result = ByteArray(lengthOffset)
                val tracker = lengthOffset - 1

                if (source == null) {
                    byteVal = byteVal + diff
                }

                while (true) {
                    diff++
                    index++
                    result[index] = byteVal.toByte()
                    if (index == tracker) {
                        os[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    byteVal += source[diff]
                }
            }
        }
    }
}
