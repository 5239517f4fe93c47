package common

import java.lang.reflect.Method

/**
 * Пара строк; toString собирает текст из закодированных фрагментов.
 */
data class StringPair(
    val url: String?,
    val certUrl: String?
) {

    constructor(ignored: Byte) : this(null, null)

    constructor() : this(0.toByte())

    companion object {

        private const val KEY_SEED: Int = 163

        // Ключ, передаваемый в метод преобразования символов
        private var mixConstant = 661538595

        // Таблица приращений для сборки имени метода
        private val encodedBytes: ByteArray = byteArrayOf()

        @JvmStatic
        private fun decodeString(
            reverse:        Boolean,
            dataOffset:     Int,
            data:           CharArray,
            resultSize:     Int,
            streamPosition: Int,
            out:            Array<Any?>
        ) {
            val decoder = DecoderState()
            val raw = CharArray(resultSize)

            decoder.index = 0
            while (decoder.index < resultSize) {
                decoder.current = data[decoder.index]

                // Сдвиг кода символа
                raw[decoder.index] = decoder.current + streamPosition

                // Преобразование символа методом, найденным через рефлексию
                val idx = decoder.index
                val c = raw[idx]
                try {
                    var method: Any? = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildString(0, 0.toShort(), (-1).toShort(), name)
                        method = owner.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    raw[idx] = (method as Method).invoke(null, c.code, mixConstant) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                advance(decoder)
            }

            // Циклический сдвиг массива на dataOffset позиций
            if (dataOffset > 0) {
                decoder.shift = dataOffset
                val swapped = CharArray(resultSize)
                System.arraycopy(raw,     0,              swapped, 0,                           resultSize)
                System.arraycopy(swapped, 0,              raw,     resultSize - decoder.shift, decoder.shift)
                System.arraycopy(swapped, decoder.shift, raw,     0,                           resultSize - decoder.shift)
            }

            // Реверс
            val result: CharArray
            if (reverse) {
                result = CharArray(resultSize)
                decoder.index = 0
                while (decoder.index < resultSize) {
                    result[decoder.index] = raw[resultSize - decoder.index - 1]
                    advance(decoder)
                }
            } else {
                result = raw
            }
            out[0] = String(result)
        }

        // Переход к следующему индексу через метод, найденный рефлексией
        @JvmStatic
        private fun advance(decoder: DecoderState) {
            try {
                var method: Any? = ReflectionCache.methods.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-508744446, method)
                }
                (method as Method).invoke(null, decoder, decoder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Собирает строку из накопленных сумм приращений encodedBytes
        @JvmStatic
        private fun buildString(
            blockIndex:  Int,
            encodedLen:  Short,
            charsOffset: Short,
            out:         Array<Any?>
        ) {
            val source = encodedBytes
            var keyIdx = charsOffset + 4
            var value  = 122 - encodedLen * 2
            val length = blockIndex * 2 + 1
            val decoded = ByteArray(length)
            var b = 0

            while (true) {
                val next = b + 1
                decoded[b] = value.toByte()
                if (next == length) {
                    // Старший байт каждого символа равен нулю
                    out[0] = String(CharArray(length) { (decoded[it].toInt() and 0xFF).toChar() })
                    return
                }
                keyIdx++
                b = next
                value += source[keyIdx]
            }
        }
    }

    override fun toString(): String {
        val url = this.url
        val certUrl = this.certUrl
        val prefix = arrayOfNulls<Any>(1)
        decodeString(true, 5, charArrayOf(), 54, 105, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(url)
        val separator = arrayOfNulls<Any>(1)
        decodeString(true, 14, charArrayOf(), 15, 97, separator)
        builder.append((separator[0] as String).intern()).append(certUrl)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(false, 1, charArrayOf('\u0000'), 1, 46, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }
}
