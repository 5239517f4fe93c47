package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

class StringDecoder internal constructor() : Lambda<Any>(5), Frame {

    companion object {
        private const val KEY = 0x264559edf55e2f5eL
        private const val NAME_SEED = 34

        private var indexKey: Int = 0
        private var offsetKey: Int = 0
        private var shortTable: ShortArray? = null
        private var byteTable: ByteArray? = null
        private var seed: Int = 0
        private val nameTable: ByteArray? = byteArrayOf()
        private var flowState: Int = 0
        private var flowSeed: Int = 0
        private var invokeState: Int = 0
        private var invokeSeed: Int = 0

        @JvmField
        val INSTANCE: StringDecoder

        init {
            flowState = 0
            flowSeed = 1
            invokeState = 0
            invokeSeed = 1
            initKeys()
            INSTANCE = StringDecoder()
            val step = invokeState + 59
            invokeSeed = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Builds a method name from the name table; the bytes are taken as the low half of each char.
        private fun decodeName(base: Int, offset: Short, count: Short, out: Array<Any?>) {
            val table = nameTable
            val length = count * 3 + 1
            val start = base * 3 + 4
            var value = offset * 2 + 102
            val bytes = ByteArray(length)
            var index: Int
            var position: Int
            if (table == null) {
                index = 0
                position = start
                position++
                value = start + -length
            } else {
                index = 0
                position = start
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = table!![position]
                index = next
                position++
                value += -step
            }
        }

        internal fun initKeys() {
            indexKey = 206832897
            offsetKey = -1995199853
            seed = 1366874950
            byteTable = byteArrayOf()
        }

        // Decodes a string from the byte or short table; reflective failures are rethrown unwrapped.
        private fun decodeString(seedValue: Int, mask: Byte, start: Int, shift: Short, key: Int, out: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            val offset = offsetKey
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = offset
                args[0] = key
                var method: Any? = ReflectCache.methods.get(-2013912985)
                if (method == null) {
                    val type = ReflectCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val names = arrayOfNulls<Any>(1)
                    decodeName(first.toInt(), second.toShort(), second.toShort(), names)
                    method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val fromTable = length == -1
            if (fromTable) {
                val source = byteTable
                val decoded: ByteArray?
                if (source != null) {
                    val step = flowSeed + 85
                    flowState = step % 128
                    val size: Int
                    var position: Int
                    if (step % 2 != 0) {
                        size = source.size
                        decoded = ByteArray(size)
                        position = 1
                    } else {
                        size = source.size
                        decoded = ByteArray(size)
                        position = 0
                    }
                    while (position < size) {
                        val branch = flowSeed + 87
                        flowState = branch % 128
                        val raw = source[position]
                        val value: Byte = try {
                            val args = arrayOf<Any?>(raw.toInt())
                            var method: Any? = ReflectCache.methods.get(26780931)
                            if (method == null) {
                                val type = ReflectCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val first: Byte = 0
                                val second: Byte = (first + 1).toByte()
                                val names = arrayOfNulls<Any>(1)
                                decodeName(first.toInt(), second.toShort(), (second - 1).toByte().toShort(), names)
                                method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                                ReflectCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = value
                        if (branch % 2 == 0) {
                            position++
                        } else {
                            position = position ushr 1
                        }
                    }
                } else {
                    decoded = source
                }
                if (decoded == null) {
                    length = ((shortTable!![(indexKey.toLong() xor KEY).toInt() + start].toLong() xor KEY).toInt().toShort()
                            + (offsetKey.toLong() xor KEY).toInt()).toShort().toInt()
                } else {
                    val step = flowSeed + 47
                    flowState = step % 128
                    val table = byteTable
                    val index = indexKey
                    val position: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = index
                        args[0] = start
                        var method: Any? = ReflectCache.methods.get(-2013912985)
                        if (method == null) {
                            val type = ReflectCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val names = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), second.toShort(), second.toShort(), names)
                            method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((table!![position].toLong() xor KEY).toInt().toByte()
                            + (offsetKey.toLong() xor KEY).toInt()).toByte().toInt()
                }
            }
            if (length > 0) {
                val base = (indexKey.toLong() xor KEY).toInt() + (start + length - 2)
                val extra: Int
                if (fromTable) {
                    val step = flowState + 11
                    flowSeed = step % 128
                    extra = 1
                } else {
                    extra = 0
                }
                state.index = extra + base
                val seedCopy = seed
                val target: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = seedCopy
                    args[1] = seedValue
                    args[0] = state
                    var method: Any? = ReflectCache.methods.get(-225920088)
                    if (method == null) {
                        val type = ReflectCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val size = nameTable!!.size.toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeName(0, size.toShort(), (size - 4).toByte().toShort(), names)
                        method = type.getMethod(names[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java)
                        ReflectCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                val source = byteTable
                val decoded: ByteArray?
                if (source != null) {
                    val size = source.size
                    decoded = ByteArray(size)
                    for (i in 0 until size) {
                        val step = flowState + 105
                        flowSeed = step % 128
                        decoded[i] = (source[i].toLong() xor KEY).toInt().toByte()
                    }
                } else {
                    decoded = source
                }
                val fromBytes: Boolean
                if (decoded != null) {
                    val step = flowSeed + 61
                    flowState = step % 128
                    fromBytes = true
                } else {
                    fromBytes = false
                }
                state.count = 1
                while (state.count < length) {
                    if (fromBytes) {
                        state.current = ((((byteTable!![state.index--].toLong() xor KEY).toInt().toByte() + shift)
                                .toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((shortTable!![state.index--].toLong() xor KEY).toInt().toShort() + shift)
                                .toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            out[0] = builder.toString()
        }
    }

    override fun invoke(scope: Any?, item: Any?, icon: Any?, composer: Any?, changed: Any?): Any {
        val step = invokeSeed + 45
        invokeState = step % 128
        if (step % 2 != 0) {
            content(scope as FrameScope, item as FrameData.Item, icon as FrameContent, composer as Composer?, (changed as Number).toInt())
            throw NullPointerException()
        } else {
            content(scope as FrameScope, item as FrameData.Item, icon as FrameContent, composer as Composer?, (changed as Number).toInt())
        }
        val next = invokeSeed + 101
        invokeState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return Unit
    }

    fun content(scope: FrameScope, item: FrameData.Item, icon: FrameContent, composer: Composer?, changed: Int) {
        val step = invokeSeed + 19
        invokeState = step % 128
        val tracing: Boolean
        if (step % 2 != 0) {
            isTraceInProgress()
            throw NullPointerException()
        } else {
            tracing = isTraceInProgress()
        }
        if (tracing) {
            val next = invokeSeed + 121
            invokeState = next % 128
            val out = arrayOfNulls<Any>(1)
            decodeString(1540951130, 123, 116774305, 0, -2085455177, out)
            traceEventStart(675753921, changed, -1, (out[0] as String).intern())
        }
        FrameWidgets.render(icon, null, FrameModifiers.of(FrameLambdas.modifierLambda as FrameLambdas), null,
            FrameStyles.defaults.resolve(), 0.0f, null, composer, 25016, 104)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
