package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

// Compiled body of an empty composable lambda: it only handles skipping and trace events.
internal object EmptyContentLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    private val encodedBytes = byteArrayOf()

    private const val keyOffset = 39

    private var readChar = '哳'

    private var writeChars: CharArray? = charArrayOf()

    override fun invoke(composer: Composer, changed: Int) {

        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        if (isTraceInProgress()) {
            val name = arrayOfNulls<Any?>(1)
            decodeString(48.toByte(), 145, charArrayOf(), name)
            traceEventStart(599394185, changed, -1, (name[0] as String).intern())
        }

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    // Decodes a character-pair substituted string and stores it in output[0].
    private fun decodeString(param: Byte, length: Int, decoded: CharArray, output: Array<Any?>) {

        val codec = CharPairState()

        val chars = writeChars
        val mapped = if (chars != null) {

            CharArray(chars.size).also { result ->
                for (i in chars.indices) {

                    val mappedChar = try {
                        val method = ClassResolver.methodCache[592732776]
                            ?: (ClassResolver.resolveClass('\ud32b', 419, 37) as Class<*>).getMethod(
                                decodeName(0, 0, 0x35) as String, Int::class.javaPrimitiveType
                            ).also { ClassResolver.methodCache.put(592732776, it) }

                        (method as Method).invoke(null, chars[i].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    result[i] = mappedChar
                }
            }

        } else chars

        val s = readChar

        val replacement = try {
            val s2 = ClassResolver.methodCache[592732776]
                ?: (ClassResolver.resolveClass('\ud32b', 419, 37) as Class<*>).getMethod(
                    decodeName(0, 0, 0x35) as String, Int::class.javaPrimitiveType
                ).also { ClassResolver.methodCache.put(592732776, it) }

            (s2 as Method).invoke(null, s.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val result = CharArray(length)

        var size = length

        if (size % 2 != 0) {

            size--
            result[size] = (decoded[size].code - param).toChar()
        }

        if (size > 1) {

            codec.position = 0

            while (codec.position < size) {

                codec.firstChar = decoded[codec.position]
                codec.secondChar = decoded[codec.position + 1]

                if (codec.firstChar == codec.secondChar) {

                    result[codec.position] =
                        (codec.firstChar.code - param).toChar()

                    result[codec.position + 1] =
                        (codec.secondChar.code - param).toChar()

                } else {

                    val index = decodeIndex(codec, replacement)

                    when {

                        index == codec.secondColumn -> {

                            val v = decodePairIndex(codec, replacement)
                            val j = codec.secondRow * replacement.code + codec.secondColumn

                            result[codec.position] = mapped!![v]
                            result[codec.position + 1] = mapped[j]
                        }

                        codec.firstRow == codec.secondRow -> {

                            codec.firstColumn = (codec.firstColumn + replacement.code - 1) % replacement.code
                            codec.secondColumn = (codec.secondColumn + replacement.code - 1) % replacement.code

                            val a = codec.firstRow * replacement.code + codec.firstColumn
                            val b = codec.secondRow * replacement.code + codec.secondColumn

                            result[codec.position] = mapped!![a]
                            result[codec.position + 1] = mapped[b]
                        }

                        else -> {

                            val a = codec.firstRow * replacement.code + codec.secondColumn
                            val b = codec.secondRow * replacement.code + codec.firstColumn

                            result[codec.position] = mapped!![a]
                            result[codec.position + 1] = mapped[b]
                        }
                    }
                }

                codec.position += 2
            }
        }

        for (i in result.indices) {
            result[i] = (result[i].code xor 0x359A).toChar()
        }

        output[0] = String(result)
    }

    private fun decodeIndex(codec: CharPairState, replacement: Char): Int {

        val params = arrayOf(
            codec,
            codec,
            replacement.code,
            codec,
            codec,
            replacement.code,
            codec,
            codec,
            replacement.code,
            codec,
            codec,
            replacement.code,
            codec,
        )

        try {
            val method = ClassResolver.methodCache[-40273166]
                ?: (ClassResolver.resolveClass('\ue776', 1352, 16) as Class<*>).getMethod(
                    decodeName(0, 0, 0) as String,
                    Any::class.java,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Any::class.java,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Any::class.java,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Any::class.java,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Any::class.java
                ).also {
                    ClassResolver.methodCache.put(-40273166, it)
                }

            return (method as Method).invoke(null, *params) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    private fun decodePairIndex(codec: CharPairState, replacement: Char): Int {

        val params = arrayOf(
            codec,
            codec,
            replacement.code,
            replacement.code,
            codec,
            codec,
            replacement.code,
            replacement.code,
            codec,
            replacement.code,
            codec,
        )

        try {
            val method = ClassResolver.methodCache[2034981593]
                ?: (ClassResolver.resolveClass('\u0000', 147, 14) as Class<*>).getMethod(
                    decodeName(0, 0, 2) as String,
                    Any::class.java,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Any::class.java,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Any::class.java
                ).also {
                    ClassResolver.methodCache.put(2034981593, it)
                }

            return (method as Method).invoke(null, *params) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    private fun decodeName(i: Int, s: Short, i2: Int): Any? {

        val result = arrayOfNulls<Any?>(1)
        decodeBytes(i, s, i2, result)
        return result[0]
    }

    private fun decodeBytes(i: Int, s: Short, i2: Int, dest: Array<Any?>) {

        val bytes: ByteArray? = encodedBytes

        val size = i * 3 + 1
        var value = i2 + 65
        var start = s * 2 + 4

        val buffer = ByteArray(size)

        if (bytes == null) {
            value += -size
            start++
        }

        var index = 0

        while (true) {

            buffer[index] = value.toByte()
            index++

            if (index == size) {
                // Each byte becomes one char with a zero high byte.
                dest[0] = String(CharArray(buffer.size) { (buffer[it].toInt() and 0xFF).toChar() })
                return
            }

            value += -bytes!![start]
            start++
        }
    }
}
