package core

import java.lang.reflect.Method
import ro.fenbeto.commons.model.BillModel

data class BillEntry public constructor (val permitted: Boolean, val billModel: BillModel) {

    override fun toString(): String {
        val permitted = permitted
        val billModel = billModel
        val prefix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 43, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(permitted)
        val separator = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 12, separator)
        val withBill = builder.append((separator[0] as String).intern()).append(billModel)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf('\u017c', '\u87de'), 1, suffix)
        return withBill.append((suffix[0] as String).intern()).toString()
    }

    public companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private const val encodedLength: Int = 171

        private var firstAddKey: Char = '\u0000'
        private var firstMixKey: Char = '\u0000'
        private var secondAddKey: Char = '\u0000'
        private var secondMixKey: Char = '\u0000'

        init {
            initKeys()
        }

        internal fun initKeys() {
            secondAddKey = '\u5f55'
            secondMixKey = '\ufadb'
            firstAddKey = '\u0718'
            firstMixKey = '\ucc6b'
        }

        /**
         * Deciphers [bytes] two chars at a time in 16 rounds and stores the first [len] chars in outArray[0].
         */
        private fun decodeString(bytes: CharArray, len: Int, outArray: Array<Any?>) {
            val buf = CipherCursor()
            val chars = CharArray(bytes.size)
            buf.position = 0
            val byteCopies = CharArray(2)
            while (buf.position < bytes.size) {
                byteCopies[0] = bytes[buf.position]
                byteCopies[1] = bytes[buf.position + 1]
                var keysum = 58224
                var round = 0
                while (round < 16) {
                    byteCopies[1] = decodeChar(
                        byteCopies[1],
                        (byteCopies[0].code + keysum) xor ((byteCopies[0].code shl 4) + (firstAddKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code),
                        byteCopies[0].code ushr 5,
                        firstMixKey
                    )
                    byteCopies[0] = decodeChar(
                        byteCopies[0],
                        (byteCopies[1].code + keysum) xor ((byteCopies[1].code shl 4) + (secondAddKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code),
                        byteCopies[1].code ushr 5,
                        secondMixKey
                    )
                    keysum -= 40503

                    round++
                }

                chars[buf.position] = byteCopies[0]
                chars[buf.position + 1] = byteCopies[1]
                // Moves the cursor on to the next block.
                try {
                    val args = arrayOf<Any?>(buf, buf)
                    var method = MethodCache.methods.get(-1313859182)
                    if (method == null) {
                        val owner = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(zero, zero.toShort(), zero.toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            outArray[0] = String(chars, 0, len)
        }

        /**
         * Runs one reflective round function on a single char of a block.
         */
        private fun decodeChar(value: Char, sumTerm: Int, shiftTerm: Int, key: Char): Char {
            try {
                val args = arrayOf<Any?>(value.code, sumTerm, shiftTerm, key.code)
                var method = MethodCache.methods.get(1430812162)
                if (method == null) {
                    method = (MethodCache.loadClass('\u0011', 0, 8) as Class<*>)
                        .getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    MethodCache.methods.put(1430812162, method)
                }
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a name from [encodedBytes] by running differences and stores it in outArray[0].
         */
        private fun decodeBytes(keysum: Byte, skip4: Short, skip72: Short, outArray: Array<Any?>) {
            val length = 1 - skip4 * 2
            var currentChar = 72 - keysum * 2
            val source: ByteArray? = encodedBytes
            var index = skip72 * 2 + 4
            val buffer = ByteArray(length)
            val last = length - 1
            var position: Int
            if (source == null) {
                position = 0
                currentChar = index + -currentChar
                index++
            } else {
                position = 0
            }

            while (true) {
                buffer[position] = currentChar.toByte()
                if (position == last) {
                    outArray[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                val b = source!![index]
                position++
                currentChar += -b
                index++
            }
        }
    }
}
