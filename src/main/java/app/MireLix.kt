package app

import java.lang.reflect.Method

class MireLix(private val mireLix: List<CardLimit>) {

    override fun toString(): String {
        val mireLix = this.mireLix
        val prefix = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 34, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(mireLix)
        val suffix = arrayOfNulls<Any>(1)
        decrypt(charArrayOf('\ud910', '\ua278'), 1, suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        val check = flowCounter + 117
        flowCheck = check % 128
        // flowCounter always stays even, so this branch is never taken
        if (check % 2 == 0) {
            3 / 0
        }
        return result
    }

    override fun hashCode(): Int {
        val check = flowCounter + 59
        flowCheck = check % 128
        val hashCode = mireLix.hashCode()
        val next = flowCheck + 47
        flowCounter = next % 128
        return hashCode
    }

    fun getMireLix(): List<CardLimit> {
        val check = flowCheck + 61
        flowCounter = check % 128
        val mireLix = this.mireLix
        val next = flowCounter + 99
        flowCheck = next % 128
        return mireLix
    }

    override fun equals(other: Any?): Boolean {
        var result = true
        val check = flowCheck + 37
        flowCounter = check % 128
        // flowCheck always stays odd, so this branch is never taken
        if (check % 2 != 0) {
            60 / 0
        }
        if (this === other) {
            val next = flowCounter + 117
            flowCheck = next % 128
            return result
        }
        if (other !is MireLix) {
            result = false
        } else if (mireLix != other.mireLix) {
            val next = flowCheck + 113
            flowCounter = next % 128
            result = false
        }
        return result
    }

    companion object {
        private val nameTable = byteArrayOf()
        private var cipherFlowCounter = 0
        private var cipherFlowCheck = 1
        private var flowCounter = 0
        private var flowCheck = 1
        private var secondShiftKey = '\u05ff'
        private var secondMixKey = '\u1db6'
        private var firstShiftKey = '\u5c10'
        private var firstMixKey = '\u973e'

        // Decrypts pairs of chars in 16 rounds, mixing through a reflectively loaded helper.
        private fun decrypt(encrypted: CharArray, length: Int, out: Array<Any?>) {
            val cursor = CipherCursor()
            val decrypted = CharArray(encrypted.size)
            cursor.write = 0
            val block = CharArray(2)
            while (cursor.write < encrypted.size) {
                val step = cipherFlowCounter + 7
                cipherFlowCheck = step % 128
                var delta = 58224
                var round: Int
                // cipherFlowCounter always stays even, so the first branch is never taken
                if (step % 2 == 0) {
                    block[0] = encrypted[cursor.write]
                    block[1] = encrypted[cursor.write ushr 1]
                    round = 1
                } else {
                    block[0] = encrypted[cursor.write]
                    block[1] = encrypted[cursor.write + 1]
                    round = 0
                }
                val next = cipherFlowCheck + 105
                cipherFlowCounter = next % 128
                while (round < 16) {
                    val roundStep = cipherFlowCounter + 7
                    cipherFlowCheck = roundStep % 128
                    val firstMix = (block[0].code + delta) xor
                            ((block[0].code shl 4) + (firstShiftKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val firstShift = block[0].code ushr 5
                    block[1] = mixRound(block[1], firstMix, firstShift, firstMixKey)
                    val secondMix = (block[1].code + delta) xor
                            ((block[1].code shl 4) + (secondShiftKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val secondShift = block[1].code ushr 5
                    block[0] = mixRound(block[0], secondMix, secondShift, secondMixKey)
                    delta -= 40503
                    round++
                }
                decrypted[cursor.write] = block[0]
                decrypted[cursor.write + 1] = block[1]
                try {
                    var method = ReflectionCache.methodCache[-1313859182]
                    if (method == null) {
                        val seed: Byte = 0
                        val offset = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed, offset.toInt(), offset + 1, name)
                        method = (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                            .getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1313859182] = method
                    }
                    // Advances the cursor to the next pair
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decrypted, 0, length)
        }

        private fun mixRound(value: Char, mixed: Int, shifted: Int, key: Char): Char {
            try {
                var method = ReflectionCache.methodCache[1430812162]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[1430812162] = method
                }
                return (method as Method).invoke(null, value.code, mixed, shifted, key.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeName(seed: Byte, offset: Int, base: Int, out: Array<Any?>) {
            var value = base * 2 + 72
            var index = offset + 4
            val size = 1 - seed * 3
            val table = nameTable
            val decoded = ByteArray(size)
            val last = size - 1
            val position0 = 0
            var position = position0
            if (table == null) {
                value += index
            }
            while (true) {
                decoded[position] = value.toByte()
                index++
                if (position == last) {
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                val next = table[index]
                position++
                value += next
            }
        }
    }
}
