package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

object ComposableSingletons {

    val lambda1 = ComposableLambdaFactory.create(
        -518598973,
        false,
        TracedContent.instance
    ) as Function2<Composer, Int, Unit>


    internal class TracedContent private constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
        override fun invoke(p1: Any?, p2: Any?): Any? {
            val before = guardA + 89
            guardB = before % 128
            content(p1 as Composer, (p2 as Number).toInt())
            val unit = Unit
            val after = guardA + 69
            guardB = after % 128
            return unit
        }

        fun content(composer: Composer, changed: Int) {
            if ((changed and 0xb) == 2) {
                val next = guardB + 103
                guardA = next % 128
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            if (isTraceInProgress()) {
                val next = guardA + 57
                guardB = next % 128
                if (next % 2 != 0) {
                    val os = arrayOfNulls<Any>(1)
                    decodeString(-1763687875, 0.toByte(), -1022344145, (-81).toShort(), 296791548, os)
                    traceEventStart(
                        -518598973, changed, -1,
                        (os[0] as String).intern()
                    )
                } else {
                    val os = arrayOfNulls<Any>(1)
                    decodeString(-1763687875, 0.toByte(), -1022344145, 54.toShort(), 296791548, os)
                    traceEventStart(
                        -518598973, changed, -1,
                        (os[0] as String).intern()
                    )
                }
            }
            if (isTraceInProgress()) {
                val next = guardB + 45
                guardA = next % 128
                traceEventEnd()
            }
        }

        companion object {
            private const val MASK = 0x264559edf55e2f5eL
            private val tableBytes = byteArrayOf()
            private const val tableSize = 192
            // Counters that drive the branch choices below
            private var cursorA = 0
            private var cursorB = 1
            private var guardA = 0
            private var guardB = 1
            private var dataBytes: ByteArray? = null
            private var shortTable: ShortArray? = null
            private var seedA = 0
            private var seedB = 0
            private var guardC = 0
            val instance: TracedContent

            init {
                reset()
                instance = TracedContent()
                val next = guardA + 81
                guardB = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
            }

            internal fun reset() {
                seedB = -911108977
                seedA = 454131163
                guardC = -1673424533
                dataBytes = byteArrayOf()
            }

            // Decodes an obfuscated string into os[0], partly through reflectively loaded helpers.
            private fun decodeString(
                i: Int,
                b: Byte,
                offset: Int,
                delta: Short,
                seed: Int,
                os: Array<Any?>
            ) {
                val state = DecodeState()
                val builder = StringBuilder()
                val localSeed = seedA
                var length = try {
                    var method = ReflectionCache.methods.get(-2013912985)
                    if (method == null) {
                        val c = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                        val b1: Byte = 0
                        val b2: Byte = b1
                        val names = arrayOfNulls<Any>(1)
                        buildString(b1, b2, b2.toShort(), names)
                        method = c.getMethod(names[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(-2013912985, method)
                    }
                    (method as Method).invoke(null, seed, localSeed) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val fromTable: Boolean
                if (length == -1) {
                    val next = cursorB + 55
                    cursorA = next % 128
                    fromTable = true
                } else {
                    fromTable = false
                }
                if (fromTable) {
                    var bs = dataBytes
                    if (bs != null) {
                        val size = bs.size
                        val copy = ByteArray(size)
                        var k = 0
                        while (k < size) {
                            val value = try {
                                var method = ReflectionCache.methods.get(26780931)
                                if (method == null) {
                                    val c = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                    val b2: Byte = 1
                                    val b3 = (b2 - 1).toByte()
                                    val names = arrayOfNulls<Any>(1)
                                    buildString(b2, b3, b3.toShort(), names)
                                    method = c.getMethod(names[0] as String, Int::class.java)
                                    ReflectionCache.methods.put(26780931, method)
                                }
                                (method as Method).invoke(null, bs[k].toInt()) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            copy[k] = value
                            k++
                        }
                        bs = copy
                    }
                    if (bs != null) {
                        val raw = dataBytes
                        val keyB = seedB
                        val index = try {
                            var method = ReflectionCache.methods.get(-2013912985)
                            if (method == null) {
                                val c = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                                val b1: Byte = 0
                                val b2: Byte = b1
                                val names = arrayOfNulls<Any>(1)
                                buildString(b1, b2, b2.toShort(), names)
                                method = c.getMethod(names[0] as String, Int::class.java, Int::class.java)
                                ReflectionCache.methods.put(-2013912985, method)
                            }
                            (method as Method).invoke(null, offset, keyB) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        length = ((raw!![index].toLong() xor MASK).toInt().toByte() +
                                (seedA.toLong() xor MASK).toInt()).toByte().toInt()
                    } else {
                        length = ((shortTable!![(seedB.toLong() xor MASK).toInt() + offset].toLong() xor MASK)
                            .toInt().toShort() + (seedA.toLong() xor MASK).toInt()).toShort().toInt()
                    }
                }

                if (length > 0) {
                    val step = cursorA + 31
                    cursorB = step % 128
                    val end = offset + length - 2
                    val start = (seedB.toLong() xor MASK).toInt() + end
                    val extra: Int
                    if (fromTable) {
                        val next = cursorA + 111
                        cursorB = next % 128
                        extra = 1
                    } else {
                        extra = 0
                    }
                    state.index = extra + start
                    val keyC = guardC
                    val result = try {
                        var method = ReflectionCache.methods.get(-225920088)
                        if (method == null) {
                            val c = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val b1 = tableBytes.size.toByte()
                            val b2 = (b1 - 4).toByte()
                            val names = arrayOfNulls<Any>(1)
                            buildString(b1, b2, b2.toShort(), names)
                            method = c.getMethod(
                                names[0] as String,
                                Any::class.java, Int::class.java, Int::class.java, Any::class.java
                            )
                            ReflectionCache.methods.put(-225920088, method)
                        }
                        (method as Method).invoke(null, state, i, keyC, builder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (result as StringBuilder).append(state.current)
                    state.previous = state.current
                    val bs = dataBytes
                    val copy: ByteArray?
                    if (bs != null) {
                        copy = ByteArray(bs.size)
                        for (k in 0 until bs.size) {
                            val next = cursorB + 7
                            cursorA = next % 128
                            copy[k] = (bs[k].toLong() xor MASK).toInt().toByte()
                        }
                    } else {
                        copy = bs
                    }
                    val hasBytes = copy != null
                    state.count = 1
                    while (state.count < length) {
                        val next = cursorA + 113
                        cursorB = next % 128
                        if (next % 2 == 0) {
                            throw NullPointerException()
                        }
                        if (hasBytes) {
                            state.current = ((((dataBytes!![state.index--].toLong() xor MASK).toInt().toByte() + delta)
                                .toByte().toInt() xor b.toInt()) + state.previous.code).toChar()
                        } else {
                            state.current = ((((shortTable!![state.index--].toLong() xor MASK).toInt().toShort() + delta)
                                .toShort().toInt() xor b.toInt()) + state.previous.code).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.count++
                    }
                }
                os[0] = builder.toString()
            }

            // Builds a method name from tableBytes into os[0], one char per byte.
            private fun buildString(b: Byte, seed: Byte, size: Short, os: Array<Any?>) {
                var i = 4 - size * 3
                var value = b * 2 + 102
                val bs: ByteArray? = tableBytes
                val length = 1 - seed * 4
                val out = ByteArray(length)
                var pos: Int
                if (bs == null) {
                    pos = 0
                    value = i + length
                    i++
                } else {
                    pos = 0
                }
                while (true) {
                    val nextPos = pos + 1
                    out[pos] = value.toByte()
                    if (nextPos == length) {
                        os[0] = String(out, Charsets.ISO_8859_1)
                        return
                    }
                    val step = bs!![i]
                    pos = nextPos
                    value += step
                    i++
                }
            }
        }
    }
}
