/*
 * Holds two strings and a kind as one value whose equality and hash cover all three fields. Its
 * toString joins the fields with literal separators that are rebuilt at runtime by decode. decode
 * runs each pair of chars through 16 rounds that call a round function found by reflection, and it
 * relies on advanceCursor to move through the input. Both reflective lookups are cached by integer
 * id in ReflectionCache, and decodeName builds a method name from bytes.
 */
package core

import java.lang.reflect.Method

class TypedPair(
    val first: String,
    val second: String,
    val kind: PairKind
) {
    override fun toString(): String {
        val first = this.first
        val second = this.second
        val kind = this.kind
        val sb = StringBuilder()
        // Each separator comes from decode, which returns only the first length chars of the
        // result.
        sb.append(decode(charArrayOf(), 46).intern())
        sb.append(first)
        sb.append(decode(charArrayOf(), 11).intern())
        sb.append(second)
        sb.append(decode(charArrayOf(), 13).intern())
        sb.append(kind)
        sb.append(decode(charArrayOf('\u2e30', '\uf1ef'), 1).intern())
        val obj = sb.toString()
        return obj
    }

    override fun hashCode(): Int {
        // The usual 31-multiplier fold, matching equals, which compares the same three fields.
        return (first.hashCode() * 31 + second.hashCode()) * 31 + kind.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypedPair) return false
        if (first != other.first) return false
        if (second != other.second) return false
        // The kind is compared by identity.
        return kind === other.kind
    }

    companion object {
        private val nameData = byteArrayOf()
        private const val KEY0 = '\ue59d'
        private const val KEY1 = '\u0797'
        private const val KEY2 = '\u4c25'
        private const val KEY3 = '\uef0e'

        // 0xbe1ed7534af03308 as a signed long
        private const val KEY_MASK = -0x41e128acb50fccf8L

        // Decodes an encoded string: each pair of chars runs through 16 cipher rounds.
        private fun decode(encoded: CharArray, length: Int): String {
            val cursor = DecodeCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val block = CharArray(2)
            // Only advanceCursor changes cursor.index, so the loop ends only if that call moves it
            // forward. Each pass reads index and index + 1, so the encoded input must have an even
            // length.
            while (cursor.index < encoded.size) {
                block[0] = encoded[cursor.index]
                block[1] = encoded[cursor.index + 1]
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0].code
                    // Kotlin gives additive operators higher precedence than the infix xor, so the
                    // mixed argument is (left + sum) xor ((left shl 4) + key). Only the low 16
                    // bits of the key xor the mask survive toChar.
                    block[1] = cipherStep(
                        right.code,
                        left + sum xor (left shl 4) + (KEY2.code.toLong() xor KEY_MASK).toInt().toChar().code,
                        left ushr 5,
                        KEY3.code
                    )
                    val nextLeft = block[0]
                    val nextRight = block[1].code
                    // This half uses the block[1] value computed just above, so the two updates in
                    // a round must keep this order.
                    block[0] = cipherStep(
                        nextLeft.code,
                        nextRight + sum xor (nextRight shl 4) + (KEY0.code.toLong() xor KEY_MASK).toInt().toChar().code,
                        nextRight ushr 5,
                        KEY1.code
                    )
                    // The sum starts at 58224 and falls by 40503 in each of the 16 rounds, with
                    // every round using a different value.
                    sum -= 40503
                }
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                advanceCursor(cursor)
            }
            return String(decoded, 0, length)
        }

        // The round function is resolved reflectively and cached by its id.
        private fun cipherStep(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            try {
                val args = arrayOf<Any?>(value, mixed, shifted, key)
                // After the first lookup the method is served from the cache, so the class load
                // and getMethod run once per id.
                var method = ReflectionCache.methods.get(1430812162)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                        .getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    ReflectionCache.methods.put(1430812162, method)
                }
                // A null receiver works only because the method is static.
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Reflective failures arrive wrapped, so the cause is rethrown when there is one
                // and the original throwable otherwise.
                throw e.cause ?: e
            }
        }

        private fun advanceCursor(cursor: DecodeCursor) {
            try {
                // The same cursor is passed as both arguments.
                val args = arrayOf<Any?>(cursor, cursor)
                var method = ReflectionCache.methods.get(-1313859182)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    method = type.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1313859182, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeName(seed: Int, halfLength: Byte, offset: Short): String {
            val data = nameData
            // Reading starts at index 4 - offset * 4 in nameData, and size is halfLength * 2 + 1
            // bytes.
            var index = 4 - offset * 4
            val size = halfLength * 2 + 1
            var value = seed * 3 + 72
            val out = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                // Each byte is the running value, which starts at seed * 3 + 72 and grows by the
                // next data byte. With halfLength 0 the loop writes one byte and returns before
                // reading any data.
                out[position] = value.toByte()
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val step = data[index]
                position++
                index++
                value += step
            }
        }
    }
}
