package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class SizeStateContentLambda internal constructor(
    internal val sizeState: MutableObservableState<SizeValue>
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val counter = stateC + 119
        stateD = counter % 128
        val unit: Unit
        if (counter % 2 == 0) {
            invokeContent(p1 as ConstraintScope, p2 as Composer, (p3 as Number).toInt())
            unit = Unit
        } else {
            invokeContent(p1 as ConstraintScope, p2 as Composer, (p3 as Number).toInt())
            unit = Unit
            val trap = 30 / 0
        }
        val next = stateD + 49
        stateC = next % 128
        if (next % 2 == 0) {
        }
        return unit
    }

    fun invokeContent(scope: ConstraintScope, composer: Composer, changed: Int) {
        var dirty = changed
        if ((dirty and 0xe) == 0) {
            val flag: Int
            if (composer.changed(scope)) {
                val first = stateD + 75
                stateC = first % 128
                if (first % 2 == 0) {
                }
                flag = 4
                val second = stateC + 3
                stateD = second % 128
                if (second % 2 != 0) {
                }
            } else {
                flag = 2
            }
            dirty = dirty or flag
        }
        if ((dirty and 0x5b) == 18) {
            if (composer.skipping) {
                val step = stateC + 29
                stateD = step % 128
                if (step % 2 != 0) {
                    composer.skipToGroupEnd()
                    throw NullPointerException()
                }
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val decoded = arrayOfNulls<Any>(1)
            decodeString(99, '\u0000', 0, decoded)
            traceEventStart(2057704681, dirty, -1, (decoded[0] as String).intern())
            val step = stateC + 85
            stateD = step % 128
            if (step % 2 == 0) {
            }
        }
        SizeStateUpdates.update(
            sizeState,
            SizeMath.pack(
                ConstraintValues.widthOf(scope.constraints()),
                ConstraintValues.heightOf(scope.constraints())
            )
        )
        if (isTraceInProgress()) {
            val step = stateC + 47
            stateD = step % 128
            if (step % 2 != 0) {
                traceEventEnd()
                throw NullPointerException()
            }
            traceEventEnd()
        }
    }

    companion object {
        private val stringTable = byteArrayOf()
        private const val lookupSeed = 100

        // Counters that drive opaque branch selection.
        private var stateIndexB = 0
        private var stateIndexA = 1
        private var stateD = 0
        private var stateC = 1

        private var charTable = charArrayOf()
        private var seedLong = -7957721228672703887L

        // Rebuilds a string from the encoded char table through reflectively loaded transforms.
        @JvmStatic
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            val cursor = CipherCursor()
            val values = LongArray(length)
            cursor.position = 0
            while (true) {
                if (cursor.position >= length) {
                    val chars = CharArray(values.size)
                    cursor.position = 0
                    while (true) {
                        if (cursor.position < length) {
                            val step = stateIndexB + 109
                            stateIndexA = step % 128
                            chars[cursor.position] = values[cursor.position].toInt().toChar()
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = cursor
                                args[0] = cursor
                                var method = ReflectionCache.methodCache.get(-583565890)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                    val zero: Byte = 0
                                    val same: Byte = zero
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(zero.toShort(), same.toInt(), (same + 1).toByte().toShort(), name)
                                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    ReflectionCache.methodCache.put(-583565890, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                        } else {
                            out[0] = String(chars)
                            return
                        }
                    }
                } else {
                    val step = stateIndexB + 35
                    stateIndexA = step % 128
                    if (step % 2 != 0) {
                        val slot = cursor.position
                        val source = charTable[cursor.position + offset]
                        val encoded = try {
                            val args = arrayOf<Any?>(source.code)
                            var method = ReflectionCache.methodCache.get(-1906896943)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                                val zero: Byte = 0
                                val same: Byte = zero
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero.toShort(), same.toInt(), same.toShort(), name)
                                method = owner.getMethod(name[0] as String, Integer.TYPE)
                                ReflectionCache.methodCache.put(-1906896943, method)
                            }
                            (method as Method).invoke(null, *args) as Long
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        val position = cursor.position.toLong()
                        val seed = seedLong
                        val transformed = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = key.code
                            args[2] = seed
                            args[1] = position
                            args[0] = encoded
                            var method = ReflectionCache.methodCache.get(-1618389283)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                                    .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE)
                                ReflectionCache.methodCache.put(-1618389283, method)
                            }
                            (method as Method).invoke(null, *args) as Long
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        values[slot] = transformed
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = cursor
                            args[0] = cursor
                            var method = ReflectionCache.methodCache.get(-583565890)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                val zero: Byte = 0
                                val same: Byte = zero
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero.toShort(), same.toInt(), (same + 1).toByte().toShort(), name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-583565890, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    } else {
                        val slot = cursor.position
                        val source = charTable[cursor.position * offset]
                        val encoded = try {
                            val args = arrayOf<Any?>(source.code)
                            var method = ReflectionCache.methodCache.get(-1906896943)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                                val zero: Byte = 0
                                val same: Byte = zero
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero.toShort(), same.toInt(), same.toShort(), name)
                                method = owner.getMethod(name[0] as String, Integer.TYPE)
                                ReflectionCache.methodCache.put(-1906896943, method)
                            }
                            (method as Method).invoke(null, *args) as Long
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        val position = cursor.position.toLong()
                        val seed = seedLong
                        val transformed = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = key.code
                            args[2] = seed
                            args[1] = position
                            args[0] = encoded
                            var method = ReflectionCache.methodCache.get(-1618389283)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                                    .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE)
                                ReflectionCache.methodCache.put(-1618389283, method)
                            }
                            (method as Method).invoke(null, *args) as Long
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        values[slot] = transformed
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = cursor
                            args[0] = cursor
                            var method = ReflectionCache.methodCache.get(-583565890)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                val zero: Byte = 0
                                val same: Byte = zero
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero.toShort(), same.toInt(), (same + 1).toByte().toShort(), name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-583565890, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                }
            }
        }

        // Builds a reflective member name from the byte table.
        @JvmStatic
        private fun decodeName(length: Short, start: Int, base: Short, out: Array<Any?>) {
            val size = length * 2 + 1
            val table = stringTable
            var written = -1
            var index = 4 - start * 3
            var value = base * 4 + 112
            val bytes = ByteArray(size)
            val last = size - 1
            if (table == null) {
                value = index + value
                index++
            }
            while (true) {
                written++
                bytes[written] = value.toByte()
                if (written == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += table[index]
                index++
            }
        }
    }
}
