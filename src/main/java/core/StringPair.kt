package core

import java.lang.reflect.Method

class StringPair(private val firstValue: String, private val secondValue: String) {

    val first: String
        get() {
            val step = sequenceA + 111
            sequenceB = step % 128
            val value = firstValue
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val next = sequenceB + 117
            sequenceA = next % 128
            return value
        }

    val second: String
        get() {
            val step = sequenceB + 71
            sequenceA = step % 128
            val value = secondValue
            val next = sequenceB + 97
            sequenceA = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

    override fun toString(): String {
        val first = this.firstValue
        val second = this.secondValue
        val builder = StringBuilder(decode(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()).intern()).append(first)
        val builder1 = builder.append(decode(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()).intern()).append(second)
        val text = builder1.append(decode(charArrayOf(), -729098365, charArrayOf('\udfac'), '\u5c21', charArrayOf()).intern()).toString()
        val step = sequenceB + 115
        sequenceA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    override fun hashCode(): Int {
        val step = sequenceB + 15
        sequenceA = step % 128
        return if (step % 2 != 0) {
            (firstValue.hashCode() + 104) shl secondValue.hashCode()
        } else {
            firstValue.hashCode() * 31 + secondValue.hashCode()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StringPair) {
            val step = sequenceB + 33
            sequenceA = step % 128
            return false
        }
        if (firstValue != other.firstValue) {
            val step = sequenceA + 71
            sequenceB = step % 128
            return false
        }
        if (secondValue != other.secondValue) {
            val step = sequenceB + 59
            sequenceA = step % 128
            return false
        }
        return true
    }

    companion object {
        private val decodeTable: ByteArray = byteArrayOf()
        private const val TABLE_SEED = 31
        private var tickA: Int = 0
        private var tickB: Int = 1
        private var sequenceA: Int = 0
        private var sequenceB: Int = 1
        private val keyLong: Long = 9091969481185780490L
        private val keyInt: Int = 1657103114
        private val keyChar: Char = '\u1245'

        // Restores a string from its encoded character data, using helper methods looked up by reflection.
        private fun decode(state: CharArray, shift: Int, data: CharArray, seed: Char, key: CharArray): String {
            val cipher = DecodeState()
            val keyCopy = CharArray(key.size)
            val stateCopy = CharArray(state.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(state, 0, stateCopy, 0, stateCopy.size)
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            stateCopy[2] = (stateCopy[2].code + shift).toChar()
            val length = data.size
            val result = CharArray(length)
            cipher.position = 0
            while (cipher.position < length) {
                val tick = tickB + 61
                tickA = tick % 128
                try {
                    var stateIndexMethod = StringCipher.methodCache.get(-818761910)
                    if (stateIndexMethod == null) {
                        val owner = StringCipher.loadClass('\uc39f', 589, 59) as Class<*>
                        stateIndexMethod = owner.getMethod(decodeName(0, 0, 0), Any::class.java)
                        StringCipher.methodCache.put(-818761910, stateIndexMethod)
                    }
                    val stateIndex = (stateIndexMethod as Method).invoke(null, cipher) as Int
                    var keyIndexMethod = StringCipher.methodCache.get(-1356573093)
                    if (keyIndexMethod == null) {
                        keyIndexMethod = (StringCipher.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        StringCipher.methodCache.put(-1356573093, keyIndexMethod)
                    }
                    val keyIndex = (keyIndexMethod as Method).invoke(null, cipher) as Int
                    val product = keyCopy[cipher.position % 4].code * 32718
                    val current = stateCopy[stateIndex]
                    var stepMethod = StringCipher.methodCache.get(1813657188)
                    if (stepMethod == null) {
                        stepMethod = (StringCipher.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        StringCipher.methodCache.put(1813657188, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, cipher, product, current.code)
                    val keyProduct = keyCopy[keyIndex].code * 32718
                    val stateChar = stateCopy[stateIndex]
                    var mixMethod = StringCipher.methodCache.get(-1139470247)
                    if (mixMethod == null) {
                        val owner = StringCipher.loadClass('\uf425', 1336, 16) as Class<*>
                        mixMethod = owner.getMethod(decodeName(0, 1, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        StringCipher.methodCache.put(-1139470247, mixMethod)
                    }
                    val mixed = (mixMethod as Method).invoke(null, keyProduct, stateChar.code) as Char
                    stateCopy[keyIndex] = mixed
                    keyCopy[keyIndex] = cipher.carry
                    result[cipher.position] = ((data[cipher.position].code xor keyCopy[keyIndex].code).toLong()
                            xor (keyLong xor 0x7e2d2a1262c5630aL)
                            xor (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                            xor (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                    cipher.position++
                    val nextTick = tickA + 71
                    tickB = nextTick % 128
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            return String(result)
        }

        private fun decodeName(offsetStep: Byte, valueStep: Byte, lengthStep: Byte): String {
            var index = -1
            var value = valueStep * 7 + 114
            val length = lengthStep * 4 + 1
            val table = decodeTable
            var offset = 4 - offsetStep * 4
            val bytes = ByteArray(length)
            val last = length - 1
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val step = table[offset]
                offset++
                value += step
            }
        }
    }
}
