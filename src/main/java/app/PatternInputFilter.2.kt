package app

import android.text.InputFilter
import android.text.Spanned
import java.lang.reflect.Method

class PatternInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val text: CharSequence = source.toString()
        val allowedOut = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), allowedOut)
        val allowed = (allowedOut[0] as String).intern()
        val result: CharSequence?
        if (!CharPattern(allowed).matches(text)) {
            val removedOut = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 1317746768, charArrayOf(), '\u0000', charArrayOf(), removedOut)
            val removed = (removedOut[0] as String).intern()
            result = CharPattern(removed).replace(text, "")
        } else {
            result = null
            val step = filterSeed + 101
            filterCounter = step % 128
        }
        return result
    }

    companion object {
        private var keyInt = 0
        private var keyLong = 0L
        private var keyChar = '\u0000'
        private val nameTable = byteArrayOf()
        private const val NAME_SEED = 57
        private const val KEY_MASK = 0x7e2d2a1262c5630aL
        private var counterA = 0
        private var counterB = 1
        private var filterCounter = 0
        private var filterSeed = 1

        init {
            initKeys()
            val step = filterSeed + 37
            filterCounter = step % 128
            if (step % 2 != 0) {
                91 / 0
            }
        }

        // Decodes an obfuscated string and stores it in out[0]
        private fun decode(
            block: CharArray,
            shift: Int,
            input: CharArray,
            keyXor: Char,
            keySeed: CharArray,
            out: Array<Any?>
        ) {
            val state = CipherState()
            val keys = CharArray(keySeed.size)
            val blockCopy = CharArray(block.size)
            System.arraycopy(keySeed, 0, keys, 0, keys.size)
            System.arraycopy(block, 0, blockCopy, 0, blockCopy.size)
            keys[0] = (keys[0].code xor keyXor.code).toChar()
            blockCopy[2] = (blockCopy[2].code + shift).toChar()
            val length = input.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val first: Int
                val second: Int
                try {
                    var firstMethod: Any? = ReflectionRegistry.cache.get(-818761910)
                    if (firstMethod == null) {
                        val owner = ReflectionRegistry.resolveClass('\uc39f', 589, 59) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(zero, zero, zero.toInt(), nameOut)
                        firstMethod = owner.getMethod(nameOut[0] as String, Any::class.java)
                        ReflectionRegistry.cache.put(-818761910, firstMethod)
                    }
                    first = (firstMethod as Method).invoke(null, state) as Int
                    var secondMethod: Any? = ReflectionRegistry.cache.get(-1356573093)
                    if (secondMethod == null) {
                        secondMethod = (ReflectionRegistry.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionRegistry.cache.put(-1356573093, secondMethod)
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed = keys[state.index % 4].code * 32718
                val firstChar = blockCopy[first]
                try {
                    var mixMethod: Any? = ReflectionRegistry.cache.get(1813657188)
                    if (mixMethod == null) {
                        mixMethod = (ReflectionRegistry.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Integer.TYPE, Integer.TYPE)
                        ReflectionRegistry.cache.put(1813657188, mixMethod)
                    }
                    (mixMethod as Method).invoke(null, state, mixed, firstChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedSecond = keys[second].code * 32718
                val secondChar = blockCopy[first]
                val transformed: Char
                try {
                    var transform: Any? = ReflectionRegistry.cache.get(-1139470247)
                    if (transform == null) {
                        val owner = ReflectionRegistry.resolveClass('\uf425', 1336, 16) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(zero, zero, (zero + 1).toByte().toInt(), nameOut)
                        transform = owner.getMethod(nameOut[0] as String, Integer.TYPE, Integer.TYPE)
                        ReflectionRegistry.cache.put(-1139470247, transform)
                    }
                    transformed = (transform as Method).invoke(null, mixedSecond, secondChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                blockCopy[second] = transformed
                keys[second] = state.key
                result[state.index] = (input[state.index].code.toLong() xor
                        keys[second].code.toLong() xor
                        (keyLong xor KEY_MASK) xor
                        (keyInt.toLong() xor KEY_MASK).toInt().toLong() xor
                        (keyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
                val step = counterA + 107
                counterB = step % 128
            }
            val decoded = String(result)
            val step = counterA + 83
            counterB = step % 128
            out[0] = decoded
        }

        internal fun initKeys() {
            keyLong = -6445309174804850133L
            keyInt = 1657103114
            keyChar = '\u630a'
        }

        // Builds the name of a reflectively resolved method and stores it in out[0]
        private fun decodeMethodName(seed: Byte, lengthSeed: Byte, valueSeed: Int, out: Array<Any?>) {
            val size = 1 - seed * 4
            val table = nameTable
            var tableIndex = 4 - lengthSeed * 3
            var value = valueSeed * 7 + 114
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            if (table == null) {
                position = 0
                value = last + tableIndex
                tableIndex++
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val next = table[tableIndex]
                position++
                value += next
                tableIndex++
            }
        }
    }
}
