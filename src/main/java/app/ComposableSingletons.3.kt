package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

public object ComposableSingletons {

    private class EmptyContentLambda private constructor() : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
        companion object {
            private var counterA: Int = 0
            private var longKey: Long = 0L
            private var counterB: Int = 1
            private var counterC: Int = 0
            private var counterD: Int = 1
            val instance: EmptyContentLambda = EmptyContentLambda()

            init {
                initLongKey()
                val local55: Int = counterD + 55
                counterC = local55 % 128
            }

            private fun initLongKey() {
                longKey = -2906497080300390896L
            }

            // 解码追踪事件名称
            private fun decodeString(
                encoded: CharArray,
                offset: Int,
                out: Array<Any?>
            ) {
                val state1 = KeyCipher()
                var chars = encoded

                chars = KeyCipher.transform(longKey xor -0x3d9cc8e7288da91cL, chars, offset)

                state1.index = 4
                counterA = (counterB + 25) % 128
                while (state1.index < chars.size) {
                    counterB = (counterA + 83) % 128
                    state1.length = state1.index - 4
                    val position = state1.index
                    val mixed = (chars[state1.index].code xor chars[state1.index % 4].code).toLong()
                    val charValue = try {
                        var invoke = ReflectionCache.methodCache.get(-1783642377)
                        if (invoke == null) {
                            invoke = (ReflectionCache.classFor('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Long::class.java, Long::class.java, Long::class.java)
                            ReflectionCache.methodCache.put(-1783642377, invoke)
                        }
                        (invoke as Method).invoke(null, mixed, state1.length.toLong(), longKey) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    chars[position] = charValue
                    try {
                        var invoke = ReflectionCache.methodCache.get(-551961777)
                        if (invoke == null) {
                            invoke = (ReflectionCache.classFor('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-551961777, invoke)
                        }
                        (invoke as Method).invoke(null, state1, state1)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }

                out[0] = String(chars, 4, chars.size - 4)
                counterB = (counterA + 103) % 128
            }
        }

        override fun invoke(composer: Composer, changed: Int) {
            val local47: Int = counterC + 47
            counterD = local47 % 128
            content(composer, changed)
            if (local47 % 2 == 0) {
                // 计数器奇偶校验分支
                throw NullPointerException()
            }
            val local77: Int = counterD + 77
            counterC = local77 % 128
            if (local77 % 2 != 0) {
                throw NullPointerException()
            }
        }

        public fun content(
            composer: Composer,
            i: Int
        ) {
            val local13: Int = counterC + 13
            counterD = local13 % 128
            val unchanged = if (local13 % 2 == 0) (i and 95) == 5 else (i and 11) == 2
            if (unchanged) {
                val local3: Int = counterD + 3
                counterC = local3 % 128
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    val local61: Int = counterD + 61
                    counterC = local61 % 128
                    if (local61 % 2 != 0) {
                        // 计数器奇偶校验分支
                        throw NullPointerException()
                    }
                    return
                }
            }
            if (isTraceInProgress()) {
                val chars: CharArray = charArrayOf()
                val dummy: Int = 0 // 解码偏移
                val objArray: Array<Any?> = arrayOfNulls(1)
                decodeString(chars, dummy, objArray)
                val string: String = objArray.get(0) as String
                traceEventStart(-41945524, i, -1, string.intern())
            }
            if (isTraceInProgress()) {
                val local87: Int = counterD + 87
                counterC = local87 % 128
                traceEventEnd()
                val local17: Int = counterC + 17
                counterD = local17 % 128
            }
        }
    }

    private class IconContentLambda private constructor() : Lambda<Unit>(3),
        Function3<VerticalScrollRange, Composer, Int, Unit> {
        companion object {
            private var keyChars: CharArray? = CharArray(0)
            private val keyBytes: ByteArray = ByteArray(0)
            private var seed: Int = 0
            private var useA: Boolean = true
            private var useB: Boolean = true

            private const val keyLimit: Int = 186

            private var counterA: Int = 0
            private var counterB: Int = 1
            private var counterC: Int = 0
            private var counterD: Int = 1

            val instance: IconContentLambda = IconContentLambda()

            init {
                initKeys()
                val local3: Int = counterC + 3
                counterD = local3 % 128
            }

            private fun initKeys() {
                keyChars = CharArray(0)
                seed = -1975575425
                useA = true
                useB = true
            }

            private fun buildName(
                delta: Int,
                shift: Int,
                mutator: Short,
                resultArr: Array<Any?>
            ) {
                val source = keyBytes
                val length = 1 - shift * 2
                var value = 101 - mutator
                var position = 3 - delta * 2
                val bytes = ByteArray(length)
                var index = 0
                if (source == null) {
                    value += -position
                }
                while (true) {
                    bytes[index] = value.toByte()
                    index++
                    if (index == length) {
                        // 每个字节按 0..255 直接映射为一个字符
                        resultArr[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    position++
                    value += -source[position]
                }
            }

            // 解码追踪事件名称
            private fun decodeString(
                keyLength: IntArray?,
                flagsMask: Int,
                numericKeys: CharArray?,
                keys: ByteArray?,
                resultArr: Array<Any?>
            ) {
                val state = DecodeState()
                val chars = keyChars
                var keyChars: CharArray? = chars
                if (chars != null) {
                    val copy = CharArray(chars.size)
                    for (i in chars.indices) {
                        counterB = (counterA + 17) % 128
                        val ch = chars[i]
                        copy[i] = try {
                            var invoke = ReflectionCache.methodCache.get(678113782)
                            if (invoke == null) {
                                val name: Array<Any?> = arrayOfNulls(1)
                                buildName(0, 0, 0, name)
                                invoke = (ReflectionCache.classFor('\u0000', 456, 37) as Class<*>)
                                    .getMethod(name[0] as String, Int::class.java)
                                ReflectionCache.methodCache.put(678113782, invoke)
                            }
                            (invoke as Method).invoke(null, ch.code) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                    keyChars = copy
                }
                val seedValue = try {
                    var invoke2 = ReflectionCache.methodCache.get(1899903855)
                    if (invoke2 == null) {
                        val name: Array<Any?> = arrayOfNulls(1)
                        buildName(0, 0, 1, name)
                        invoke2 = (ReflectionCache.classFor('\u0000', 1410, 37) as Class<*>)
                            .getMethod(name[0] as String, Int::class.java)
                        ReflectionCache.methodCache.put(1899903855, invoke2)
                    }
                    (invoke2 as Method).invoke(null, seed) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                if (useB) {
                    counterA = (counterB + 19) % 128
                    state.length = keys!!.size
                    val out = CharArray(state.length)
                    state.index = 0
                    counterA = (counterB + 83) % 128
                    while (state.index < state.length) {
                        out[state.index] =
                            (keyChars!![keys[state.length - 1 - state.index] + flagsMask].code - seedValue).toChar()
                        try {
                            var advance = ReflectionCache.methodCache.get(-1584789702)
                            if (advance == null) {
                                val name: Array<Any?> = arrayOfNulls(1)
                                buildName(0, 0, keyBytes.size.toByte().toShort(), name)
                                advance = (ReflectionCache.classFor('\u0000', 1597, 19) as Class<*>)
                                    .getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-1584789702, advance)
                            }
                            (advance as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                    resultArr[0] = String(out)
                    return
                } else if (useA) {
                    state.length = numericKeys!!.size
                    val out = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        out[state.index] =
                            (keyChars!![numericKeys[state.length - 1 - state.index].code - flagsMask].code - seedValue).toChar()
                        try {
                            var advance = ReflectionCache.methodCache.get(-1584789702)
                            if (advance == null) {
                                val name: Array<Any?> = arrayOfNulls(1)
                                buildName(0, 0, keyBytes.size.toByte().toShort(), name)
                                advance = (ReflectionCache.classFor('\u0000', 1597, 19) as Class<*>)
                                    .getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-1584789702, advance)
                            }
                            (advance as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                    val s = String(out)
                    counterA = (counterB + 69) % 128
                    resultArr[0] = s
                    return
                }
                state.length = keyLength!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val local35: Int = counterA + 35
                    counterB = local35 % 128
                    if (local35 % 2 == 0) {
                        out[state.index] =
                            (keyChars!![keyLength[state.length shr 0 shl state.index] shr flagsMask].code / seedValue).toChar()
                        state.index = state.index ushr 0
                    } else {
                        out[state.index] =
                            (keyChars!![keyLength[state.length - 1 - state.index] - flagsMask].code - seedValue).toChar()
                        state.index++
                    }
                }
                resultArr[0] = String(out)
            }
        }

        override fun invoke(range: VerticalScrollRange, composer: Composer, changed: Int) {
            counterD = (counterC + 71) % 128
            drawIcon(range, composer, changed)
            counterC = (counterD + 65) % 128
        }

        fun drawIcon(
            imageVector: VerticalScrollRange,
            composer: Composer,
            i: Int
        ) {
            var i = i
            val local45: Int = counterD + 45
            counterC = local45 % 128
            val mask = if (local45 % 2 == 0) 14 else 102
            if ((i and mask) == 0) {
                val changed = if (composer.changed(imageVector)) 4 else 2
                i = i or changed
            }
            if ((i and 91) == 18) {
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            if (isTraceInProgress()) {
                val local117: Int = counterD + 117
                counterC = local117 % 128
                val dummy: Int = if (local117 % 2 != 0) 44 else 127 // 解码偏移
                val keyLength: IntArray? = null
                val numericKeys: CharArray? = null
                val keys: ByteArray? = byteArrayOf()
                val objArray: Array<Any?> = arrayOfNulls(1)
                decodeString(keyLength, dummy, numericKeys, keys, objArray)
                val path: String = objArray.get(0) as String
                traceEventStart(-778557764, i, -1, path.intern())
            }
            ImageVectorMapperKC.render(imageVector.model().icon(), 0L, composer, 0, 2)

            if (isTraceInProgress()) {
                counterC = (counterD + 27) % 128
                traceEventEnd()
            }
        }
    }

    @JvmField
    var emptyContent: Function2<Composer, Int, Unit> =
        ComposableLambdas.lambdaInstance(-41945524, false, EmptyContentLambda.instance) as Function2<Composer, Int, Unit>

    @JvmField
    var iconCompatLambda: Function3<VerticalScrollRange, Composer, Int, Unit> =
        ComposableLambdas.lambdaInstance(-778557764, false, IconContentLambda.instance) as Function3<VerticalScrollRange, Composer, Int, Unit>

    fun getIconCompatLambda(): Function3<VerticalScrollRange, Composer, Int, Unit> {
        return iconCompatLambda
    }

    fun getEmptyContent(): Function2<Composer, Int, Unit> {
        return emptyContent
    }
}
