package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

object ComposableLambdas {
    @JvmField
    var mainContentLambda: Function2<Composer, Int, Unit> =
        ComposableLambdaFactory.create(475718599, false, MainContentLambda.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var emptyContentLambda: Function2<Composer, Int, Unit> =
        ComposableLambdaFactory.create(64071024, false, EmptyContentLambda.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var extraContentLambda: Function2<Composer, Int, Unit> =
        ComposableLambdaFactory.create(-280844721, false, ExtraContentLambda.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var scopedContentLambda: Function3<ScopeReceiver, Composer, Int, Unit> =
        ComposableLambdaFactory.create(1721981063, false, ScopedContentLambda.INSTANCE) as Function3<ScopeReceiver, Composer, Int, Unit>

    @JvmField
    var toggleContentLambda: Function3<Boolean, Composer, Int, Unit> =
        ComposableLambdaFactory.create(1166261742, false, ToggleContentLambda.INSTANCE) as Function3<Boolean, Composer, Int, Unit>

    fun toggleContent(): Function3<Boolean, Composer, Int, Unit> = toggleContentLambda

    fun scopedContent(): Function3<ScopeReceiver, Composer, Int, Unit> = scopedContentLambda

    fun extraContent(): Function2<Composer, Int, Unit> = extraContentLambda

    fun emptyContent(): Function2<Composer, Int, Unit> = emptyContentLambda

    fun mainContent(): Function2<Composer, Int, Unit> = mainContentLambda

    internal class EmptyContentLambda private constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

        override fun invoke(p1: Any?, p2: Any?): Any? {
            val step = stateB + 27
            stateA = step % 128
            val unit: Unit
            if (step % 2 == 0) {
                content(p1 as Composer, (p2 as Number).toInt())
                unit = Unit
            } else {
                content(p1 as Composer, (p2 as Number).toInt())
                unit = Unit
                throw NullPointerException()
            }
            val nextStep = stateB + 103
            stateA = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
            return unit
        }

        fun content(composer: Composer, changed: Int) {
            val step = stateA + 21
            stateB = step % 128
            val unchanged = if (step % 2 == 0) {
                (changed and 0x2c) == 4
            } else {
                (changed and 0xb) == 2
            }
            if (unchanged) {
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            if (isTraceInProgress()) {
                val traceStep = stateA + 125
                stateB = traceStep % 128
                if (traceStep % 2 != 0) {
                    val data = charArrayOf()
                    val name = arrayOfNulls<Any>(1)
                    decode(false, 85, data, 138, 139, name)
                    traceEventStart(64071024, changed, -1, (name[0] as String).intern())
                } else {
                    val data = charArrayOf()
                    val name = arrayOfNulls<Any>(1)
                    decode(true, 69, data, 16754, 31749, name)
                    traceEventStart(64071024, changed, -1, (name[0] as String).intern())
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        companion object {
            private var keySeed = 0
            private val encodedData = byteArrayOf()
            private val shiftBase: Int
            private var sequence = 0
            private var sequenceSeed: Int = 1
            private var stateA = 0
            private var stateB = 1

            @JvmField
            val INSTANCE: EmptyContentLambda

            init {
                shiftBase = 136
                initKeySeed()
                INSTANCE = EmptyContentLambda()
                val step = stateB + 109
                stateA = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
            }

            @JvmStatic
            fun initKeySeed() {
                keySeed = 661538573
            }

            // Decodes an encrypted string into decoded[0].
            @JvmStatic
            private fun decode(initialLen: Boolean, offset: Int, data: CharArray, outIdx: Int, prg2: Int, decoded: Array<Any?>) {
                val errorIdx = Error()
                val outLen = outIdx
                val output = CharArray(outLen)
                errorIdx.index = 0
                while (errorIdx.index < outLen) {
                    errorIdx.current = data[errorIdx.index]
                    output[errorIdx.index] = errorIdx.current + prg2
                    val idx = errorIdx.index
                    val simple = output[idx]
                    val number = keySeed
                    val charValue: Char
                    try {
                        val sources = arrayOf<Any?>(simple.code, number)
                        var transform = MethodCache.methods.get(2055536084)
                        if (transform == null) {
                            val owner = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val lengthKey: Byte = 0
                            val offsetKey: Byte = lengthKey
                            val methodName = arrayOfNulls<Any>(1)
                            decodeName(lengthKey.toShort(), offsetKey, offsetKey.toShort(), methodName)
                            transform = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(2055536084, transform)
                        }
                        charValue = (transform as Method).invoke(null, *sources) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    output[idx] = charValue
                    try {
                        val counters = arrayOf<Any?>(errorIdx, errorIdx)
                        var increment = MethodCache.methods.get(-508744446)
                        if (increment == null) {
                            increment = (MethodCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(-508744446, increment)
                        }
                        (increment as Method).invoke(null, *counters)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                if (offset > 0) {
                    errorIdx.shift = offset
                    val duplicate = CharArray(outLen)
                    System.arraycopy(output, 0, duplicate, 0, outLen)
                    System.arraycopy(duplicate, 0, output, outLen - errorIdx.shift, errorIdx.shift)
                    System.arraycopy(duplicate, errorIdx.shift, output, 0, outLen - errorIdx.shift)
                }
                val result: CharArray
                if (initialLen) {
                    val counterStep = sequenceSeed + 55
                    sequence = counterStep % 128
                    result = CharArray(outLen)
                    errorIdx.index = 0
                    while (errorIdx.index < outLen) {
                        val loopStep = sequence + 47
                        sequenceSeed = loopStep % 128
                        result[errorIdx.index] = output[outLen - errorIdx.index - 1]
                        try {
                            val counters = arrayOf<Any?>(errorIdx, errorIdx)
                            var increment = MethodCache.methods.get(-508744446)
                            if (increment == null) {
                                increment = (MethodCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                MethodCache.methods.put(-508744446, increment)
                            }
                            (increment as Method).invoke(null, *counters)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                } else {
                    result = output
                }
                decoded[0] = String(result)
            }

            // Builds a method name from encodedData into decoded[0].
            @JvmStatic
            private fun decodeName(lenKey: Short, dataOffset: Byte, seedKey: Short, decoded: Array<Any?>) {
                var index = -1
                var dataIdx = 3 - seedKey * 2
                val len = lenKey * 4 + 1
                val src: ByteArray? = encodedData
                var value = 122 - dataOffset * 4
                val out = ByteArray(len)
                val last = len - 1
                if (src == null) {
                    value = dataIdx + value
                }
                while (true) {
                    index++
                    dataIdx++
                    out[index] = value.toByte()
                    if (index == last) {
                        decoded[0] = String(out, Charsets.ISO_8859_1)
                        return
                    }
                    value += src!![dataIdx]
                }
            }
        }
    }
}
