package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

object ComposableSingletons {
    @JvmField
    var contentLambda: Function2<Composer, Int, Unit> =
        ComposableLambdaFactory.lambdaInstance(91501809, false, ContentLambda.INSTANCE) as Function2<Composer, Int, Unit>

    fun content(): Function2<Composer, Int, Unit> = contentLambda

    internal class ContentLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

        companion object {
            private lateinit var encodedChars: CharArray
            private var keySeed: Long = 0
            private val encodedBytes: ByteArray = byteArrayOf()
            private val byteKey: Int
            private var decodeState: Int = 0
            private var decodeStep: Int = 0
            private var invokeState: Int = 0
            private var invokeStep: Int = 0

            @JvmField
            val INSTANCE: ContentLambda

            init {
                byteKey = 157
                decodeState = 0
                decodeStep = 1
                invokeState = 0
                invokeStep = 1
                initKeys()
                INSTANCE = ContentLambda()
                val i = invokeState + 13
                invokeStep = i % 128
                if (i % 2 == 0) {
                }
            }

            @JvmStatic
            internal fun initKeys() {
                encodedChars = charArrayOf()
                keySeed = -4992456331578904393L
            }

            // Builds a method name from encodedBytes into array[0].
            private fun decodeBytes(b0: Byte, s: Short, i0: Int, array: Array<Any?>) {
                val i1: Int = b0 * 4
                val i: Int = s * 4 + 1
                var i2: Int = i0 * 4 + 112
                val array2: ByteArray? = encodedBytes
                val i3: Int = 4 - i1
                val result: ByteArray = ByteArray(i)
                val i4: Int = i - 1
                var i5: Int
                var i6: Int
                if (array2 == null) {
                    i5 = 0
                    i6 = i3
                    i6++
                    i2 = i4 + i3
                } else {
                    i5 = 0
                    i6 = i3
                }
                while (true) {
                    result[i5] = i2.toByte()
                    if (i5 == i4) {
                        array[0] = java.lang.String(result, 0).toString()
                        return
                    }
                    val step = array2!![i6]
                    i5++
                    i6++
                    i2 += step
                }
            }

            // Decodes i0 characters of encodedChars starting at i into objArr[0].
            private fun decodeString(i0: Int, char: Char, i: Int, objArr: Array<Any?>) {
                val counter = IndexHolder()
                val values = LongArray(i0)
                counter.index = 0
                while (counter.index < i0) {
                    val i3 = decodeStep + 123
                    decodeState = i3 % 128
                    if (i3 % 2 != 0) {
                    }
                    val i4 = counter.index
                    val c = encodedChars[counter.index + i]
                    val j: Long = try {
                        var mtd = ReflectionCache.methodCache.get(-1906896943)
                        if (mtd == null) {
                            val cls = ReflectionCache.lookupClass('\u8dcc', 1202, 60) as Class<*>
                            val b: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(b, b.toShort(), b.toInt(), name)
                            mtd = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1906896943, mtd)
                        }
                        (mtd as Method).invoke(null, c.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val j2 = counter.index.toLong()
                    val j3 = keySeed
                    val value: Long = try {
                        var mtd = ReflectionCache.methodCache.get(-1618389283)
                        if (mtd == null) {
                            mtd = (ReflectionCache.lookupClass('\ue40a', 123, 24) as Class<*>).getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-1618389283, mtd)
                        }
                        (mtd as Method).invoke(null, j, j2, j3, char.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[i4] = value
                    try {
                        var mtd2 = ReflectionCache.methodCache.get(-583565890)
                        if (mtd2 == null) {
                            val cls = ReflectionCache.lookupClass('\u0000', 456, 37) as Class<*>
                            val b: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(b, b.toShort(), b + 1, name)
                            mtd2 = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-583565890, mtd2)
                        }
                        (mtd2 as Method).invoke(null, counter, counter)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                val charArray2 = CharArray(values.size)
                counter.index = 0
                while (counter.index < i0) {
                    charArray2[counter.index] = values[counter.index].toInt().toChar()
                    try {
                        var mtd2 = ReflectionCache.methodCache.get(-583565890)
                        if (mtd2 == null) {
                            val cls = ReflectionCache.lookupClass('\u0000', 456, 37) as Class<*>
                            val b: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(b, b.toShort(), b + 1, name)
                            mtd2 = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-583565890, mtd2)
                        }
                        (mtd2 as Method).invoke(null, counter, counter)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val i5 = decodeState + 15
                    decodeStep = i5 % 128
                    val i7 = i5 % 2
                }
                objArr[0] = String(charArray2)
            }
        }

        override fun invoke(composer: Composer, changed: Int) {
            val i = invokeState + 25
            invokeStep = i % 128
            when (if (i % 2 == 0) 0 else 1) {
                1 -> render(composer, changed)
                else -> {
                    render(composer, changed)
                    val nothing: Any? = null
                    nothing!!.hashCode()
                }
            }
            val i1 = invokeStep + 51
            invokeState = i1 % 128
            if (i1 % 2 != 0) {
            }
        }

        fun render(composer: Composer, changed: Int) {
            if ((changed and 0xb) == 2 && composer.skipping) {
                val i1 = invokeStep + 113
                invokeState = i1 % 128
                if (i1 % 2 != 0) {
                }
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                val i1 = invokeState + 57
                invokeStep = i1 % 128
                if (i1 % 2 == 0) {
                }
                val objArr = arrayOfNulls<Any>(1)
                decodeString(125, '\u0000', 0, objArr)
                traceEventStart(91501809, changed, -1, (objArr[0] as String).intern())
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            val i2 = invokeStep + 83
            invokeState = i2 % 128
            if (i2 % 2 != 0) {
            }
        }
    }
}
