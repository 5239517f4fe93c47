package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Composable content lambda `(Boolean, Composer, Int)` whose body is empty;
 * it only emits trace events when tracing is on.
 */
internal object EmptyBooleanContent : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    private var charTable: CharArray? = null
    private var gridSizeChar: Char = '\u0000'
    private val byteTable: ByteArray = ByteArray(0)
    private const val BYTE_TABLE_SEED: Int = 247
    private var counterA: Int = 0
    private var counterB: Int = 1
    private var seedA: Int = 0
    private var seedB: Int = 1

    init {
        initTables()
        val step = seedA + 17
        seedB = step % 128
        if (step % 2 == 0) {
            val unused = 12 / 0
        }
    }

    internal fun initTables() {
        charTable = CharArray(0)
        gridSizeChar = '\u54b3'
    }

    /**
     * Decodes [key] two characters at a time against the character grid and
     * stores the resulting string in out[0].
     */
    private fun decrypt_string(
        start: Byte,
        length: Int,
        key: CharArray,
        out: Array<Any?>
    ) {
        var count = length
        val state = CipherState()
        val table = charTable
        val chars: CharArray?
        if (table != null) {
            counterA = (counterB + 101) % 128
            val size = table.size
            val converted = CharArray(size)
            var i = 0
            while (i < size) {
                counterB = (counterA + 33) % 128
                val mapped = try {
                    var method = ReflectionCache.methodCache.get(592732776)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildString(0, 0, 0x35.toByte(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(592732776, method)
                    }
                    (method as Method).invoke(null, table[i].code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                converted[i] = mapped
                i++
                counterA = (counterB + 73) % 128
            }
            chars = converted
        } else {
            chars = table
        }

        val gridWidth = try {
            var method = ReflectionCache.methodCache.get(592732776)
            if (method == null) {
                val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                val name = arrayOfNulls<Any>(1)
                buildString(0, 0, 0x35.toByte(), name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(592732776, method)
            }
            (method as Method).invoke(null, gridSizeChar.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val decryptedLength = CharArray(count)
        if (count % 2 != 0) {
            val step = counterB + 93
            counterA = step % 128
            if (step % 2 != 0) {
                count += 35
                decryptedLength[count] = (key[count].code - start).toChar()
            } else {
                count--
                decryptedLength[count] = (key[count].code - start).toChar()
            }
        }
        if (count > 1) {
            state.index = 0
            while (state.index < count) {
                counterB = (counterA + 93) % 128
                state.firstChar = key[state.index]
                state.secondChar = key[state.index + 1]
                if (state.firstChar == state.secondChar) {
                    decryptedLength[state.index] =
                        (state.firstChar.code - start).toChar()
                    decryptedLength[state.index + 1] =
                        (state.secondChar.code - start).toChar()
                } else {
                    val position = try {
                        val args = arrayOf<Any?>(
                            state, state, gridWidth.code,
                            state, state, gridWidth.code,
                            state, state, gridWidth.code,
                            state, state, gridWidth.code,
                            state
                        )
                        var method = ReflectionCache.methodCache.get(-40273166)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildString(0, 0, 0, name)
                            method = owner.getMethod(
                                name[0] as String,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(-40273166, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    if (position == state.secondColumn) {
                        val firstIndex = try {
                            val args = arrayOf<Any?>(
                                state, state, gridWidth.code, gridWidth.code,
                                state, state, gridWidth.code, gridWidth.code,
                                state, gridWidth.code, state
                            )
                            var method = ReflectionCache.methodCache.get(2034981593)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                buildString(0, 0, 2, name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methodCache.put(2034981593, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondIndex = state.secondRow * gridWidth.code + state.secondColumn
                        decryptedLength[state.index] = chars!![firstIndex]
                        decryptedLength[state.index + 1] = chars[secondIndex]
                    } else {
                        if (state.firstRow == state.secondRow) {
                            counterA = (counterB + 123) % 128
                            state.firstColumn =
                                (state.firstColumn + gridWidth.code - 1) % gridWidth.code
                            state.secondColumn =
                                (state.secondColumn + gridWidth.code - 1) % gridWidth.code
                            val firstIndex = state.firstRow * gridWidth.code + state.firstColumn
                            val secondIndex = state.secondRow * gridWidth.code + state.secondColumn
                            decryptedLength[state.index] = chars!![firstIndex]
                            decryptedLength[state.index + 1] = chars[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * gridWidth.code + state.secondColumn
                            val secondIndex = state.secondRow * gridWidth.code + state.firstColumn
                            decryptedLength[state.index] = chars!![firstIndex]
                            decryptedLength[state.index + 1] = chars[secondIndex]
                        }
                    }
                }
                state.index += 2
            }
        }
        for (i in 0 until decryptedLength.size) {
            decryptedLength[i] = (decryptedLength[i].code xor 0x359a).toChar()
        }
        out[0] = String(decryptedLength)
    }

    fun Render(composer: Composer, changed: Int) {
        val step = seedA + 1
        seedB = step % 128
        val canSkip = if (step % 2 == 0) {
            (changed and 0x76) == 30
        } else {
            (changed and 0x51) == 16
        }
        if (canSkip && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val traceStep = seedB + 49
            seedA = traceStep % 128
            val name = arrayOfNulls<Any>(1)
            if (traceStep % 2 != 0) {
                decrypt_string(88, 4484, CharArray(0), name)
            } else {
                decrypt_string(29, 135, CharArray(0), name)
            }
            traceEventStart(477994927, changed, -1, (name[0] as String).intern())
        }
        if (isTraceInProgress()) {
            val endStep = seedB + 5
            seedA = endStep % 128
            if (endStep % 2 != 0) {
                traceEventEnd()
                val length = (null as Array<Any>?)!!.size
            } else {
                traceEventEnd()
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        seedB = (seedA + 9) % 128
        p1 as Boolean
        Render(p2 as Composer, (p3 as Number).toInt())
        seedB = (seedA + 103) % 128
    }

    private fun buildString(
        start: Byte,
        length: Int,
        key: Byte,
        out: Array<Any?>
    ) {
        var value = key + 65
        val table: ByteArray? = dataBytesOrNull()
        val size = length * 2 + 1
        var idx = 3 - start * 2
        val bytes = ByteArray(size)
        val last = size - 1
        var pos = 0
        if (table == null) {
            value = idx + value
        }
        while (true) {
            bytes[pos] = value.toByte()
            idx++
            if (pos == last) {
                // Each byte becomes the char with the same low 8 bits.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            val next = table!![idx]
            pos++
            value += next
        }
    }

    private fun dataBytesOrNull(): ByteArray? = byteTable
}
