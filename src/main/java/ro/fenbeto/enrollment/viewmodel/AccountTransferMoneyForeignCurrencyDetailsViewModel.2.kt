package ro.fenbeto.enrollment.viewmodel

import java.lang.reflect.Method
import decoder.ChunkCursor
import decoder.ChunkCursorWithLength
import decoder.ReflectionLookup

import ro.fenbeto.commons.components.ComposeViewModel

class AccountTransferMoneyForeignCurrencyDetailsViewModel : ComposeViewModel() {

    companion object {
        private var cipherChars: CharArray? = null
        private var secondMaskChar: Char = '\u0000'
        private var offsetKey: Int = 0
        private var maskChar: Char = '\u0000'
        private var flagRead: Boolean = false
        private var secondRoundKey: Char = '\u0000'
        private var firstRoundKey: Char = '\u0000'
        private var flagWrite: Boolean = false
        private val dataBytes: ByteArray = byteArrayOf()
        private var flowCounter: Int = 0
        private var flowSeed: Int = 0

        /**
         * Decrypts the chars pair by pair with sixteen rounds each; the round function is
         * resolved by reflection and cached. The first [length] decrypted chars go to out[0].
         */
        private fun decodeChars(encoded: CharArray, length: Int, out: Array<Any?>) {
            val cursor = ChunkCursor()
            val decoded = CharArray(encoded.size)
            cursor.write = 0
            val block = CharArray(2)
            while (cursor.write < encoded.size) {
                block[0] = encoded[cursor.write]
                block[1] = encoded[cursor.write + 1]
                var sum = 58224
                val step = flowSeed + 109
                flowCounter = step % 128
                if (step % 2 != 0) {
                }
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    val mixed = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (maskChar.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shifted = block[0].code ushr 5
                    val firstKey = firstRoundKey
                    val newRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = firstKey.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = right.code
                        var method = ReflectionLookup.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionLookup.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionLookup.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val left = block[0]
                    val mixedRight = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (secondMaskChar.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedRight = block[1].code ushr 5
                    val secondKey = secondRoundKey
                    val newLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondKey.code
                        args[2] = shiftedRight
                        args[1] = mixedRight
                        args[0] = left.code
                        var method = ReflectionLookup.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionLookup.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionLookup.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                    val nextStep = flowCounter + 119
                    flowSeed = nextStep % 128
                }
                decoded[cursor.write] = block[0]
                decoded[cursor.write + 1] = block[1]
                // advances the cursor to the next pair
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionLookup.methodCache.get(-1313859182)
                    if (method == null) {
                        val cls = ReflectionLookup.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), (zero.toInt() or 0x1d).toByte().toInt(), 0, nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionLookup.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded, 0, length)
        }

        /**
         * Builds a string from indices read back to front into the converted cipher alphabet,
         * shifted by [offset] and by a value derived from [offsetKey]. Which index array is used
         * depends on [flagWrite] and [flagRead].
         */
        private fun decodeString(
            intIndices: IntArray,
            offset: Int,
            charIndices: CharArray,
            byteIndices: ByteArray,
            out: Array<Any?>
        ) {
            val cursor = ChunkCursorWithLength()
            val source = cipherChars
            val alphabet: CharArray?
            if (source != null) {
                val size = source.size
                alphabet = CharArray(size)
                var index = 0
                while (index < size) {
                    val step = flowCounter + 67
                    flowSeed = step % 128
                    val converted = try {
                        val args = arrayOf<Any?>(source[index].code)
                        var method = ReflectionLookup.methodCache.get(678113782)
                        if (method == null) {
                            val cls = ReflectionLookup.loadClass('\u0000', 456, 37) as Class<*>
                            val zero: Byte = 0
                            val same: Byte = zero
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), same.toInt(), same.toInt(), nameOut)
                            method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionLookup.methodCache.put(678113782, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    alphabet[index] = converted
                    if (step % 2 == 0) {
                        index = index shl 1
                    } else {
                        index++
                    }
                }
            } else {
                alphabet = source
            }
            val key = offsetKey
            val shift = try {
                val args = arrayOf<Any?>(key)
                var method = ReflectionLookup.methodCache.get(1899903855)
                if (method == null) {
                    val cls = ReflectionLookup.loadClass('\u0000', 1410, 37) as Class<*>
                    val zero: Byte = 0
                    val one = (zero + 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(zero.toShort(), one.toInt(), (one - 1).toByte().toInt(), nameOut)
                    method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionLookup.methodCache.put(1899903855, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (flagWrite) {
                val step = flowSeed + 47
                flowCounter = step % 128
                if (step % 2 != 0) {
                }
                cursor.length = byteIndices.size
                val result = CharArray(cursor.length)
                cursor.write = 0
                while (cursor.write < cursor.length) {
                    result[cursor.write] =
                        (alphabet!![byteIndices[cursor.length - 1 - cursor.write] + offset].code - shift).toChar()
                    // advances the cursor
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionLookup.methodCache.get(-1584789702)
                        if (method == null) {
                            val cls = ReflectionLookup.loadClass('\u0000', 1597, 19) as Class<*>
                            val size = dataBytes.size.toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0.toShort(), size.toInt(), (size - 4).toByte().toInt(), nameOut)
                            method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionLookup.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            val flag = flagRead
            when (if (flag) 0 else 1) {
                0 -> {
                    cursor.length = charIndices.size
                    val result = CharArray(cursor.length)
                    cursor.write = 0
                    while (cursor.write < cursor.length) {
                        result[cursor.write] =
                            (alphabet!![charIndices[cursor.length - 1 - cursor.write].code - offset].code - shift).toChar()
                        // advances the cursor
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = cursor
                            args[0] = cursor
                            var method = ReflectionLookup.methodCache.get(-1584789702)
                            if (method == null) {
                                val cls = ReflectionLookup.loadClass('\u0000', 1597, 19) as Class<*>
                                val size = dataBytes.size.toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(0.toShort(), size.toInt(), (size - 4).toByte().toInt(), nameOut)
                                method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                ReflectionLookup.methodCache.put(-1584789702, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(result)
                }
                else -> {
                    cursor.length = intIndices.size
                    val result = CharArray(cursor.length)
                    cursor.write = 0
                    while (cursor.write < cursor.length) {
                        result[cursor.write] =
                            (alphabet!![intIndices[cursor.length - 1 - cursor.write] - offset].code - shift).toChar()
                        cursor.write++
                        val step = flowSeed + 85
                        flowCounter = step % 128
                        if (step % 2 != 0) {
                        }
                    }
                    out[0] = String(result)
                }
            }
        }
    }

}
