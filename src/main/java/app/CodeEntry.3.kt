package app

import java.lang.reflect.Method

class CodeEntry(
    private val code: Int,
    private val name: String,
    private val value: String,
) {
    override fun toString(): String = buildString {

        val code: Int = this@CodeEntry.code
        val name: String = this@CodeEntry.name
        val value: String = this@CodeEntry.value
        append(decryptInto(CharArray(0), -39452295, CharArray(0), '\u6061', CharArray(0)).intern())
        append(code)
        append(decryptInto(CharArray(0), 0, CharArray(0), '\u0000', CharArray(0)).intern())
        append(name)
        append(decryptInto(CharArray(0), -1401365997, CharArray(0), '\u0000', CharArray(0)).intern())
        append(value)
        append(decryptInto(CharArray(0), -445516991, "↦".toCharArray(), '\ud63a', CharArray(0)).intern())
    }

    override fun hashCode(): Int {
        var result = code
        result = 31 * result + name.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    fun getName(): String {
        return name
    }

    fun getValue(): String {
        return value
    }

    fun getCode(): Int {
        return code
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CodeEntry) return false
        if (code != other.code) return false
        if (name != other.name) return false
        return value == other.value
    }

    companion object {

        private val encodedBytes: ByteArray = byteArrayOf()
        private val longKey: Long = 9091969481185780490L
        private val intKey: Int = 1657103114
        private val charKey: Char = '\u5112'

        // Builds a method name from encodedBytes and stores it in out[0].
        private fun decodeName(first: Short, second: Short, third: Short, out: Array<Any?>) {
            val length = 1 - second * 2
            var position = 4 - first * 2
            val bytes = encodedBytes
            var index = -1
            var current = third * 7 + 114
            val decoded = ByteArray(length)
            val last = length - 1
            if (bytes == null) {
                current += position
                position++
            }
            while (true) {
                index++
                decoded[index] = current.toByte()
                if (index == last) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                current += bytes[position]
                position++
            }
        }
    }

    // Decodes an obfuscated string; the mixing steps are resolved through cached reflective methods.
    private fun decryptInto(prefix: CharArray, tag: Int, buffer: CharArray, checksum: Char, encrypted: CharArray): String {
        val state = CipherState()
        val keySegment = CharArray(encrypted.size)
        val saltedPrefix = CharArray(prefix.size)
        System.arraycopy(encrypted, 0, keySegment, 0, keySegment.size)
        System.arraycopy(prefix, 0, saltedPrefix, 0, saltedPrefix.size)
        keySegment[0] = ((keySegment[0].code xor checksum.code)).toChar()
        saltedPrefix[2] = ((saltedPrefix[2].code + tag)).toChar()
        val length = buffer.size
        val result = CharArray(length)
        state.index = 0
        while (state.index < length) {
            val first: Int = try {
                var method = ReflectionCache.methods.get(-818761910)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, methodName)
                    method = owner.getMethod(methodName[0] as String, Any::class.java)
                    ReflectionCache.methods.put(-818761910, method)
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val second: Int = try {
                var method = ReflectionCache.methods.get(-1356573093)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java)
                    ReflectionCache.methods.put(-1356573093, method)
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val product = keySegment[state.index % 4].code * 32718
            val prefixChar = saltedPrefix[first]
            try {
                var method = ReflectionCache.methods.get(1813657188)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1813657188, method)
                }
                (method as Method).invoke(null, state, product, prefixChar.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val secondProduct = keySegment[second].code * 32718
            val secondPrefixChar = saltedPrefix[first]
            val mixed: Char = try {
                var method = ReflectionCache.methods.get(-1139470247)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 1, methodName)
                    method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1139470247, method)
                }
                (method as Method).invoke(null, secondProduct, secondPrefixChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            saltedPrefix[second] = mixed
            keySegment[second] = state.output
            result[state.index] = (buffer[state.index].code.toLong()
                    xor keySegment[second].code.toLong()
                    xor (longKey xor 0x7e2d2a1262c5630aL)
                    xor (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                    xor (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
            state.index++
        }
        return String(result)
    }
}
