package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class ReadLambda(val content: (Composer, Int) -> Unit) :
    (ContentScope, Composer, Int) -> Unit {

    companion object {
        private var shortTable: ShortArray? = null
        private val encodedBytes: ByteArray = byteArrayOf()
        private const val tableSize: Int = 10
        private var cursor: Int = 0
        private var cursorBackup: Int = 1
        private var decodeIndexA: Int = 0
        private var decodeIndexB: Int = 1
        private var readSeed: Int = 424600709
        private var writeSeed: Int = -1950693458
        private var nameSeed: Int = -266558384
        private var ByteTable: ByteArray? = byteArrayOf()

        /** Decodes an obfuscated string into out[0]. */
        @JvmStatic
        private fun decodeString(
            key: Int, mask: Byte,
            start: Int, offset: Short,
            check: Int, out: Array<Any?>
        ) {
            val state = DecoderState()
            val sb = StringBuilder()
            val s = writeSeed
            var length: Int = try {
                var method = ReflectionCache.methodCache.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildName(0, 0, 0, name)
                    method = type.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, check, s) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val flag = if (length == -1) {
                val first = cursorBackup + 49
                cursor = first % 128
                val second = cursor + 27
                cursorBackup = second % 128
                1
            } else {
                0
            }
            if (flag != 0) {
                val table = ByteTable
                val decoded: ByteArray?
                if (table != null) {
                    val step = cursor + 123
                    cursorBackup = step % 128
                    decoded = ByteArray(table.size)
                    var i = if (step % 2 == 0) 1 else 0
                    while (i < table.size) {
                        val value = try {
                            var method = ReflectionCache.methodCache.get(26780931)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                buildName(0, 0, 1, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, table[i].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[i] = value
                        i++
                    }
                } else {
                    decoded = table
                }
                if (decoded != null) {
                    val step = cursor + 3
                    cursorBackup = step % 128
                    val position = try {
                        var method = ReflectionCache.methodCache.get(-2013912985)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildName(0, 0, 0, name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, start, readSeed) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = if (step % 2 == 0) {
                        ((ByteTable!![position].toLong() or 0x264559edf55e2f5eL).toInt().toByte() +
                                (writeSeed.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                    } else {
                        ((ByteTable!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                                (writeSeed.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                    }
                } else {
                    length = ((shortTable!![(readSeed.toLong() xor 0x264559edf55e2f5eL).toInt() + start].toLong()
                            xor 0x264559edf55e2f5eL).toInt().toShort() +
                            (writeSeed.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                val base = start + length - 2 + (readSeed.toLong() xor 0x264559edf55e2f5eL).toInt()
                val extra: Int
                if (flag != 0) {
                    val step = cursor + 29
                    cursorBackup = step % 128
                    extra = 1
                } else {
                    extra = 0
                    val step = cursorBackup + 17
                    cursor = step % 128
                }
                state.index = extra + base
                val n = nameSeed
                val result = try {
                    var method = ReflectionCache.methodCache.get(-225920088)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildName(0, 0, encodedBytes.size.toByte().toShort(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java
                        )
                        ReflectionCache.methodCache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, key, n, sb)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                val table = ByteTable
                val decoded: ByteArray?
                if (table != null) {
                    decoded = ByteArray(table.size)
                    var i = 0
                    while (i < table.size) {
                        val step = cursor + 73
                        cursorBackup = step % 128
                        if (step % 2 == 0) {
                            decoded[i] = (table[i] - 2757709225393008478L).toInt().toByte()
                            i = i shr 0
                            continue
                        }
                        decoded[i] = (table[i].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        i++
                    }
                } else {
                    decoded = table
                }
                val fromBytes = if (decoded != null) 1 else 0
                state.count = 1
                while (state.count < length) {
                    if (fromBytes != 0) {
                        state.current = ((((ByteTable!![state.index--].toLong() xor 0x264559edf55e2f5eL)
                            .toInt().toByte() + offset).toByte().toInt() xor mask.toInt()) +
                                state.previous.code).toChar()
                    } else {
                        state.current = ((((shortTable!![state.index--].toLong() xor 0x264559edf55e2f5eL)
                            .toInt().toShort() + offset).toShort().toInt() xor mask.toInt()) +
                                state.previous.code).toChar()
                    }
                    sb.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            out[0] = sb.toString()
        }

        /** Builds a reflective member name into out[0]. */
        @JvmStatic
        private fun buildName(idx: Int, len: Int, idx2: Short, out: Array<Any?>) {
            var p = 3 - idx * 3
            val total = len * 3 + 1
            val bytes: ByteArray? = encodedBytes
            var v = (idx2.toInt() * 2) + 102
            val arr = ByteArray(total)
            var i = 0
            if (bytes == null) {
                v += -p
            }
            while (true) {
                arr[i] = v.toByte()
                i++
                p++
                if (i == total) break
                v += -(bytes!![p]).toInt()
            }
            out[0] = String(arr, Charsets.ISO_8859_1)
        }
    }

    override fun invoke(p1: ContentScope, p2: Composer, p3: Int) {
        val before = decodeIndexA + 39
        decodeIndexB = before % 128
        render(p1, p2, p3)
        val after = decodeIndexA + 5
        decodeIndexB = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun render(scope: ContentScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16) {
            val step = decodeIndexB + 25
            decodeIndexA = step % 128
            if (composer.skipping) {
                composer.skipToGroupEnd()
                val next = decodeIndexA + 67
                decodeIndexB = next % 128
                return
            }
        }
        if (isTraceInProgress()) {
            val step = decodeIndexB + 53
            decodeIndexA = step % 128
            val name = arrayOfNulls<Any>(1)
            if (step % 2 != 0) {
                decodeString(-88246940, 66, 334443557, 5, -2128930926, name)
            } else {
                decodeString(-88246940, 127, 334443557, 2, -2128930926, name)
            }
            traceEventStart(1726664114, changed, -1, (name[0] as String).intern())
        }
        content(composer, 0)
        if (isTraceInProgress()) {
            val step = decodeIndexB + 7
            decodeIndexA = step % 128
            traceEventEnd()
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }
    }
}
