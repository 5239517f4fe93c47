package ro.fenbeto.devoptions.ui.fragment

import java.lang.reflect.Method
import common.CharDecodeState
import common.DecodeCursor
import common.DismissibleDialog
import common.ErrorLogger
import common.ReflectionLoader

internal class DevOptionsFragment private constructor() {

    // Logs a throwable's message under a decoded tag and prefix.
    private object LogErrorAction : (Throwable) -> Unit {
        private var decodeIndex = 0
        private var lengthKey = 0
        private var textIndex = 0
        private var byteTable: ByteArray? = null
        private var shortTable: ShortArray? = null
        private val encodedBytes = ByteArray(0)
        private const val KEY_SEED = 66
        private var cursorA = 0
        private var cursorB = 1
        private var stateA = 0
        private var stateB = 1

        init {
            prepareSeed()
            val mixed = stateA + 77
            stateB = mixed % 128
            if (mixed % 2 == 0) {
                throw NullPointerException()
            }
        }

        private fun prepareSeed() {
            decodeIndex = 978399847
            lengthKey = -178376880
            textIndex = -1184363507
            byteTable = ByteArray(0)
        }

        // Builds a reflective method name from encodedBytes into output[0].
        private fun decodeName(first: Byte, second: Byte, third: Short, output: Array<Any?>) {
            var index = 3 - first * 3
            var value = 110 - second * 2
            val size = 1 - third * 3
            val bytes = encodedBytes
            val buffer = ByteArray(size)
            var position = 0
            while (true) {
                index++
                buffer[position] = value.toByte()
                if (++position == size) {
                    output[0] = java.lang.String(buffer, 0).toString()
                    return
                }
                value += bytes[index]
            }
        }

        override fun invoke(p1: Throwable) {
            val mixed = stateB + 3
            stateA = mixed % 128
            report(p1)
            if (mixed % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        fun report(e: Throwable) {
            val logger = ErrorLogger.instance
            val message: String? = e.message
            val tagHolder = arrayOfNulls<Any>(1)
            decode(-1278616332, (-8).toByte(), 821093063, (-12).toShort(), -15, tagHolder)
            val tag = (tagHolder[0] as String).intern()
            val prefixHolder = arrayOfNulls<Any>(1)
            decode(-1278616334, (-101).toByte(), 821093070, (90).toShort(), -15, prefixHolder)
            val prefix = (prefixHolder[0] as String).intern()
            logger.write(tag, StringBuilder(prefix).append(message).toString())
            val mixed = stateB + 123
            stateA = mixed % 128
        }

        // Decodes an obfuscated string into output[0].
        private fun decode(
            seed: Int,
            xorKey: Byte,
            offset: Int,
            addKey: Short,
            lengthSeed: Int,
            output: Array<Any?>,
        ) {
            val cursor = DecodeCursor()
            val builder = StringBuilder()
            val key = lengthKey
            var length: Int = try {
                var method = ReflectionLoader.methodCache[-2013912985]
                if (method == null) {
                    val cls = ReflectionLoader.loadClass('\u3a43', 1518, 41) as Class<*>
                    val size = encodedBytes.size.toByte()
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeName(0.toByte(), size, (size - 4).toByte().toShort(), nameHolder)
                    method = cls.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionLoader.methodCache[-2013912985] = method
                }
                (method as Method).invoke(null, lengthSeed, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            var useBytes = 0
            if (length == -1) {
                val mixed = cursorB + 43
                cursorA = mixed % 128
                useBytes = 1
            }
            if (useBytes != 0) {
                val mixed = cursorB + 113
                cursorA = mixed % 128
                var bytes = byteTable
                if (bytes != null) {
                    val size = bytes.size
                    val copy = ByteArray(size)
                    for (i in 0 until size) {
                        val current = bytes[i]
                        copy[i] = try {
                            var method = ReflectionLoader.methodCache[26780931]
                            if (method == null) {
                                val cls = ReflectionLoader.loadClass('\u0000', 2057, 20) as Class<*>
                                val first: Byte = 0
                                val second = (first + 3).toByte()
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeName(first, second, (second - 3).toByte().toShort(), nameHolder)
                                method = cls.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                                ReflectionLoader.methodCache[26780931] = method
                            }
                            (method as Method).invoke(null, current.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = copy
                }
                if (bytes == null) {
                    length = ((shortTable!![(decodeIndex.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong() xor
                            0x264559edf55e2f5eL).toInt().toShort() +
                            (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                } else {
                    val table = byteTable
                    val base = decodeIndex
                    val index = try {
                        var method = ReflectionLoader.methodCache[-2013912985]
                        if (method == null) {
                            val cls = ReflectionLoader.loadClass('\u3a43', 1518, 41) as Class<*>
                            val size = encodedBytes.size.toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeName(0.toByte(), size, (size - 4).toByte().toShort(), nameHolder)
                            method = cls.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionLoader.methodCache[-2013912985] = method
                        }
                        (method as Method).invoke(null, offset, base) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((table!![index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                            (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                }
            }
            if (length > 0) {
                val mixed = cursorB + 101
                cursorA = mixed % 128
                val end = offset + length - 2
                val start = (decodeIndex.toLong() xor 0x264559edf55e2f5eL).toInt() + end
                val extra: Int
                if (useBytes != 0) {
                    val step = cursorA + 103
                    cursorB = step % 128
                    extra = if (step % 2 == 0) 0 else 1
                } else {
                    extra = 0
                }
                cursor.index = extra + start
                val seedKey = textIndex
                val target = try {
                    var method = ReflectionLoader.methodCache[-225920088]
                    if (method == null) {
                        val cls = ReflectionLoader.loadClass('\u0000', 2057, 20) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeName(first, second, second.toShort(), nameHolder)
                        method = cls.getMethod(
                            nameHolder[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                        )
                        ReflectionLoader.methodCache[-225920088] = method
                    }
                    (method as Method).invoke(null, cursor, seed, seedKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(cursor.current)
                cursor.previous = cursor.current
                var bytes = byteTable
                if (bytes != null) {
                    val size = bytes.size
                    val copy = ByteArray(size)
                    var i = 0
                    while (i < size) {
                        val step = cursorA + 91
                        cursorB = step % 128
                        if (step % 2 != 0) {
                            copy[i] = (bytes[i].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                            i++
                        } else {
                            copy[i] = (bytes[i] + 2757709225393008478L).toInt().toByte()
                            i = i shl 1
                        }
                    }
                    bytes = copy
                }
                val fromBytes = if (bytes != null) 1 else 0
                cursor.count = 1
                while (cursor.count < length) {
                    if (fromBytes != 0) {
                        val raw = (byteTable!![cursor.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        cursor.current = (((raw + addKey).toByte().toInt() xor xorKey.toInt()) + cursor.previous.code).toChar()
                    } else {
                        val raw = (shortTable!![cursor.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                        cursor.current = (((raw + addKey).toShort().toInt() xor xorKey.toInt()) + cursor.previous.code).toChar()
                    }
                    builder.append(cursor.current)
                    cursor.previous = cursor.current
                    cursor.count++
                }
            }
            output[0] = builder.toString()
        }
    }

    // Logs a throwable's message under a decoded tag and prefix.
    private object LogFailureAction : (Throwable) -> Unit {
        private var value = -5280893301813084728L
        private var cursorA = 0
        private var cursorB = 1
        private var stateA = 0
        private var stateB = 1

        init {
            val mixed = stateB + 73
            stateA = mixed % 128
            if (mixed % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        override fun invoke(p1: Throwable) {
            val mixed = stateB + 99
            stateA = mixed % 128
            reportFailure(p1)
            if (mixed % 2 != 0) {
                throw NullPointerException()
            }
            val after = stateB + 111
            stateA = after % 128
        }

        fun reportFailure(e: Throwable) {
            val logger = ErrorLogger.instance
            val message: String? = e.message
            val prefixChars = charArrayOf()
            val prefixHolder = arrayOfNulls<Any>(1)
            decodeChars(prefixChars, 0, prefixHolder)
            val prefix = (prefixHolder[0] as String).intern()
            val text = StringBuilder(prefix).append(message).toString()
            val tagChars = charArrayOf()
            val tagHolder = arrayOfNulls<Any>(1)
            decodeChars(tagChars, 0, tagHolder)
            logger.write((tagHolder[0] as String).intern(), text)
            val mixed = stateA + 63
            stateB = mixed % 128
            if (mixed % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        // Decodes an obfuscated char array into output[0].
        private fun decodeChars(chars: CharArray, offset: Int, output: Array<Any?>) {
            val state = CharDecodeState()
            val decoded = CharDecodeState.prepare(value xor 0xc2633718d77256e4uL.toLong(), chars, offset)
            state.index = 4
            while (state.index < decoded.size) {
                val mixed = cursorB + 15
                cursorA = mixed % 128
                state.position = state.index - 4
                val slot = state.index
                val pair = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val position = state.position.toLong()
                val key = value
                val next = try {
                    var method = ReflectionLoader.methodCache[-1783642377]
                    if (method == null) {
                        method = (ReflectionLoader.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionLoader.methodCache[-1783642377] = method
                    }
                    (method as Method).invoke(null, pair, position, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[slot] = next
                try {
                    var method = ReflectionLoader.methodCache[-551961777]
                    if (method == null) {
                        method = (ReflectionLoader.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionLoader.methodCache[-551961777] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val after = cursorA + 43
                cursorB = after % 128
            }
            output[0] = String(decoded, 4, decoded.size - 4)
        }
    }

    private object DismissAction : (DismissibleDialog) -> Unit {
        override fun invoke(text: DismissibleDialog) {
            dismissBrand(text)
        }

        fun dismissBrand(text: DismissibleDialog) {
            text.dismiss()
        }
    }
}
