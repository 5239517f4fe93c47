package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class ScreenContentLambda : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        render(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    fun render(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val info = arrayOfNulls<Any>(1)
            decodeString(-332540719, 28, 1100584175, 22, 53, info)
            traceEventStart(-1372421568, changed, -1, (info[0] as String).intern())
        }
        CommonComposables.render(true, ScreenComposables.INSTANCE.getContent(), composer, 54, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private const val XOR_KEY = 0x264559edf55e2f5eL

        private var encodedBytes: ByteArray? = null
        private var indexSeed = 0
        private var encodedShorts: ShortArray? = null
        private var stateSeed = 0
        private var lengthSeed = 0
        private val nameDeltas = byteArrayOf()

        init {
            initKeys()
        }

        @JvmField
        val INSTANCE = ScreenContentLambda()

        @JvmStatic
        internal fun initKeys() {
            indexSeed = 1261978703
            lengthSeed = -178376858
            stateSeed = -427031297
            encodedBytes = byteArrayOf()
        }

        // Looks up (and caches) the helper that maps two ints to an int.
        private fun lengthMethod(): Method {
            var method = DynamicClasses.methodCache[-2013912985]
            if (method == null) {
                val holder = DynamicClasses.loadClass('\u3a43', 1518, 41) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, -1, name)
                method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                DynamicClasses.methodCache[-2013912985] = method
            }
            return method as Method
        }

        // Looks up (and caches) the helper that maps one int to a byte.
        private fun byteMethod(): Method {
            var method = DynamicClasses.methodCache[26780931]
            if (method == null) {
                val holder = DynamicClasses.loadClass('\u0000', 2057, 20) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 1, -1, name)
                method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                DynamicClasses.methodCache[26780931] = method
            }
            return method as Method
        }

        // Looks up (and caches) the helper that fills the decoder state and returns the target builder.
        private fun appendMethod(): Method {
            var method = DynamicClasses.methodCache[-225920088]
            if (method == null) {
                val holder = DynamicClasses.loadClass('\u0000', 2057, 20) as Class<*>
                val size = nameDeltas.size.toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(0, size.toShort(), (size - 5).toByte().toInt(), name)
                method = holder.getMethod(
                    name[0] as String,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Any::class.java
                )
                DynamicClasses.methodCache[-225920088] = method
            }
            return method as Method
        }

        private fun decodeString(selector: Int, key: Byte, offset: Int, addend: Short, lengthKey: Int, out: Array<Any?>) {
            val state = DecoderState()
            val builder = StringBuilder()
            var length = try {
                lengthMethod().invoke(null, lengthKey, lengthSeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // -1 means the length is stored with the encoded data
            val lengthStored = length == -1
            if (lengthStored) {
                var data = encodedBytes
                if (data != null) {
                    val decoded = ByteArray(data.size)
                    var position = 0
                    while (position < data.size) {
                        decoded[position] = try {
                            byteMethod().invoke(null, data[position].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        position++
                    }
                    data = decoded
                }
                length = if (data != null) {
                    val bytes = encodedBytes
                    val index = try {
                        lengthMethod().invoke(null, offset, indexSeed) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((bytes!![index].toLong() xor XOR_KEY).toInt().toByte() +
                            (lengthSeed.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    ((encodedShorts!![(indexSeed.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY).toInt().toShort() +
                            (lengthSeed.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                state.index = (if (lengthStored) 1 else 0) + ((indexSeed.toLong() xor XOR_KEY).toInt() + (offset + length - 2))
                val target = try {
                    appendMethod().invoke(null, state, selector, stateSeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                var copy = encodedBytes
                if (copy != null) {
                    val decoded = ByteArray(copy.size)
                    for (position in decoded.indices) {
                        decoded[position] = (copy[position].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    copy = decoded
                }
                val hasBytes = copy != null
                state.position = 1
                while (state.position < length) {
                    val index = state.index
                    state.index = index - 1
                    state.current = if (hasBytes) {
                        ((((encodedBytes!![index].toLong() xor XOR_KEY).toInt().toByte() + addend).toByte().toInt() xor key.toInt()) +
                                state.previous.code).toChar()
                    } else {
                        ((((encodedShorts!![index].toLong() xor XOR_KEY).toInt().toShort() + addend).toShort().toInt() xor key.toInt()) +
                                state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            out[0] = builder.toString()
        }

        private fun decodeName(start: Short, step: Short, offset: Int, out: Array<Any?>) {
            var value = step * 2 + 102
            val size = 1 - start * 3
            var position = -1
            var source = offset + 4
            val deltas: ByteArray? = nameDeltas
            val bytes = ByteArray(size)
            val last = size - 1
            if (deltas == null) {
                value = source + last
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                source++
                if (position == last) {
                    // each byte becomes one Latin-1 char
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += deltas!![source]
            }
        }
    }
}
