package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class KeyModuleWrite(val content: () -> Unit) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    companion object {
        private val keyTable: ByteArray? = byteArrayOf()
        private val keyBase = 156
        private var stringGuard = 0
        private var stringGuardNext = 1
        private var guardNext = 0
        private var guardIndex = 1
        private var charTable = CharArray(0)
        private var writeSeed = 2743026451754837991L

        // Decodes an obfuscated string from charTable into out[0].
        @JvmStatic
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            val counter = IndexHolder()
            val values = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                val position = counter.index
                val encoded = charTable[counter.index + offset]
                val mixed: Long
                try {
                    var method = ReflectionCache.methodCache.get(-1906896943)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val flag: Byte = 0
                        val flag2: Byte = flag
                        val name = arrayOfNulls<Any>(1)
                        buildKeyString(flag, flag2.toInt(), (flag2 + 1).toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Integer.TYPE)
                        ReflectionCache.methodCache.put(-1906896943, method)
                    }
                    mixed = (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index = counter.index.toLong()
                val seed = writeSeed
                val decoded: Long
                try {
                    var method = ReflectionCache.methodCache.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE)
                        ReflectionCache.methodCache.put(-1618389283, method)
                    }
                    decoded = (method as Method).invoke(null, mixed, index, seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = decoded
                try {
                    var method = ReflectionCache.methodCache.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val flag: Byte = 0
                        val flag2: Byte = flag
                        val name = arrayOfNulls<Any>(1)
                        buildKeyString(flag, flag2.toInt(), flag2.toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = stringGuard + 27
                stringGuardNext = next % 128
            }
            val chars = CharArray(values.size)
            counter.index = 0
            while (counter.index < length) {
                val next = stringGuard + 19
                stringGuardNext = next % 128
                chars[counter.index] = values[counter.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methodCache.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val flag: Byte = 0
                        val flag2: Byte = flag
                        val name = arrayOfNulls<Any>(1)
                        buildKeyString(flag, flag2.toInt(), flag2.toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        // Builds a method name from keyTable into out[0].
        @JvmStatic
        private fun buildKeyString(base: Byte, size: Int, start: Int, out: Array<Any?>) {
            val table = keyTable
            val length = size * 3 + 1
            var index = 4 - base * 2
            var value = 116 - start * 4
            val bytes = ByteArray(length)
            var position: Int
            if (table == null) {
                position = 0
                value = index + -value
                index++
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = table!![index]
                position = next
                value += -step
                index++
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val first = guardIndex + 57
        guardNext = first % 128
        val result = wrap(p1 as ModifierElement, p2 as Composer, (p3 as Number).toInt())
        val second = guardIndex + 65
        guardNext = second % 128
        return result
    }

    fun wrap(element: ModifierElement, composer: Composer, changed: Int): ModifierElement {
        composer.startReplaceableGroup(1725055974)
        if (isTraceInProgress()) {
            val next = guardIndex + 43
            guardNext = next % 128
            val info = arrayOfNulls<Any>(1)
            if (next % 2 != 0) {
                decodeString(115, '\u0000', 0, info)
            } else {
                decodeString(94, '\u0000', 0, info)
            }
            traceEventStart(1725055974, changed, -1, (info[0] as String).intern())
        }
        composer.startReplaceableGroup(-323340104)
        var remembered = composer.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = RememberedSources.create()
            composer.updateRememberedValue(remembered)
        }
        val source = remembered as RememberedSource
        composer.endReplaceableGroup()
        val result = ModifierBuilder.attach(element, source, null, false, null, content, 28)
        if (isTraceInProgress()) {
            val next = guardNext + 69
            guardIndex = next % 128
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return result
    }
}
