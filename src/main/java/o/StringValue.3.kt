package o

import java.lang.reflect.Method

class StringValue(val value: String) {

    override fun toString(): String {
        val prefixResult = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 0, charArrayOf(), '\u418f', charArrayOf(), prefixResult)
        val prefix = (prefixResult[0] as String).intern()
        val builder = StringBuilder(prefix).append(value)
        val suffixResult = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), -1837159870, charArrayOf('\uce9c'), '\ub42d', charArrayOf(), suffixResult)
        return builder.append((suffixResult[0] as String).intern()).toString()
    }

    override fun hashCode(): Int = value.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringValue) return false
        return value == other.value
    }

    private companion object {
        private val methodNameBytes = byteArrayOf()
        private val cipherKeyLong = 9091969481185780490L
        private val cipherKeyInt = -749428319
        private val cipherKeyChar = '\u630a'

        // Decodes an obfuscated string; the helper methods are looked up reflectively and cached.
        private fun decrypt(
            key: CharArray,
            offset: Int,
            input: CharArray,
            seed: Char,
            mask: CharArray,
            out: Array<Any?>,
        ) {
            val state = CipherState()
            val maskCopy = CharArray(mask.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(mask, 0, maskCopy, 0, maskCopy.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            maskCopy[0] = (maskCopy[0].code xor seed.code).toChar()
            keyCopy[2] = (keyCopy[2].code + offset).toChar()
            val length = input.size
            val output = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val first: Int
                val second: Int
                try {
                    var method = CipherMethods.methodCache[-818761910]
                    if (method == null) {
                        val holder = CipherMethods.loadClass('\uc39f', 589, 59) as Class<*>
                        val base: Byte = -1
                        val next = (base + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildMethodName(base, next.toShort(), next, name)
                        method = holder.getMethod(name[0] as String, Any::class.java)
                        CipherMethods.methodCache[-818761910] = method
                    }
                    first = (method as Method).invoke(null, state) as Int
                    var secondMethod = CipherMethods.methodCache[-1356573093]
                    if (secondMethod == null) {
                        secondMethod = (CipherMethods.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        CipherMethods.methodCache[-1356573093] = secondMethod
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedMask = maskCopy[state.index % 4].code * 32718
                val keyChar = keyCopy[first]
                try {
                    var method = CipherMethods.methodCache[1813657188]
                    if (method == null) {
                        method = (CipherMethods.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherMethods.methodCache[1813657188] = method
                    }
                    (method as Method).invoke(null, state, mixedMask, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextMask = maskCopy[second].code * 32718
                val nextKey = keyCopy[first]
                val updated: Char
                try {
                    var method = CipherMethods.methodCache[-1139470247]
                    if (method == null) {
                        val holder = CipherMethods.loadClass('\uf425', 1336, 16) as Class<*>
                        val base: Byte = -1
                        val next = (-base).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildMethodName(base, next.toShort(), (next - 1).toByte(), name)
                        method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherMethods.methodCache[-1139470247] = method
                    }
                    updated = (method as Method).invoke(null, nextMask, nextKey.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                keyCopy[second] = updated
                maskCopy[second] = state.lastChar
                val mixed = (input[state.index].code xor maskCopy[second].code).toLong() xor
                    (cipherKeyLong xor 0x7e2d2a1262c5630aL) xor
                    (cipherKeyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                    (cipherKeyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()
                output[state.index] = mixed.toInt().toChar()
                state.index++
            }
            out[0] = String(output)
        }

        // Rebuilds a reflective method name from the encoded byte table.
        private fun buildMethodName(offset: Byte, seed: Short, lengthKey: Byte, out: Array<Any?>) {
            var index = offset + 4
            val length = 1 - lengthKey * 4
            var current = seed * 7 + 114
            val source = methodNameBytes
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                index++
                bytes[position] = current.toByte()
                val next = position + 1
                if (position == last) {
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = source[index]
                position = next
                current += -step
            }
        }
    }
}
