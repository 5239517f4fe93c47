/*
 * Wraps a non-null list of NotificationRecord, delegating equality and hashing to that list, and
 * builds toString from a prefix and suffix decoded on each call. decrypt copies its key and table
 * arrays and adjusts the copies. It then walks the encrypted chars one at a time, calling
 * reflectively resolved methods that read and update a shared KeyedCipherState, and rewriting
 * entries of the copied table and key as it goes. Two of the method names are rebuilt by
 * decodeName from NAME_BYTES. Every resolved Method is cached in ReflectionCache.methods, so each
 * lookup is set up once per key.
 */
package o

import app.NotificationRecord

import java.lang.reflect.Method

class NotificationsHistory(
    @JvmField var notificationsHistory: List<NotificationRecord>,
) {

    companion object {
        private val NAME_BYTES: ByteArray = byteArrayOf()

        private const val LONG_SEED: Long = 9091969481185780490L
        private const val INT_SEED: Int = 1657103114
        private const val CHAR_SEED: Char = '\u5299'
        private const val SEED_MASK: Long = 0x7e2d2a1262c5630aL

        // Decrypts an encoded string constant through cipher steps resolved by reflection.
        private fun decrypt(table: CharArray, offset: Int, encrypted: CharArray, keyMask: Char, key: CharArray, out: Array<Any?>) {
            val state = KeyedCipherState()
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            // The copies are mutated in place below, so the caller's arrays stay unchanged.
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            // Before the loop, only the first key char is XORed with keyMask and only the third
            // table char is shifted by offset.
            keyCopy[0] = (keyCopy[0].code xor keyMask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset).toChar()
            val length = encrypted.size
            val decoded = CharArray(length)
            state.index = 0
            // Unlike NamedItemList's decrypt, this loop advances state.index itself at the end of
            // each pass.
            while (state.index < length) {
                val first: Int
                val second: Int
                try {
                    var firstMethod = ReflectionCache.methods.get(-818761910)
                    if (firstMethod == null) {
                        val owner = ReflectionCache.resolveClass('\uc39f', 589, 59) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 0, -1, nameOut)
                        firstMethod = owner.getMethod(nameOut[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, firstMethod)
                    }
                    first = (firstMethod as Method).invoke(null, state) as Int
                    var secondMethod = ReflectionCache.methods.get(-1356573093)
                    if (secondMethod == null) {
                        secondMethod = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, secondMethod)
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key slot cycles through the first four entries. For example, index 5 reads
                // keyCopy[1] and index 6 reads keyCopy[2].
                val scaledKey = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    var mixMethod = ReflectionCache.methods.get(1813657188)
                    if (mixMethod == null) {
                        mixMethod = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, mixMethod)
                    }
                    (mixMethod as Method).invoke(null, state, scaledKey, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaledSecond = keyCopy[second].code * 32718
                // The table is indexed by first here as well, not by second, so both calls receive
                // the same table char.
                val secondTableChar = tableCopy[first]
                val charValue: Char
                try {
                    var charMethod = ReflectionCache.methods.get(-1139470247)
                    if (charMethod == null) {
                        val owner = ReflectionCache.resolveClass('\uf425', 1336, 16) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 1, -1, nameOut)
                        charMethod = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, charMethod)
                    }
                    charValue = (charMethod as Method).invoke(null, scaledSecond, secondTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The table and key slots at second are overwritten, so later chars are decoded
                // against the updated values.
                tableCopy[second] = charValue
                keyCopy[second] = state.nextChar
                // Each seed is XORed with SEED_MASK. The Int and Char terms are narrowed before
                // being widened again, so only their low 32 and low 16 bits take part. The final
                // toInt().toChar() keeps the low 16 bits of the combined value.
                decoded[state.index] = ((encrypted[state.index].code xor keyCopy[second].code).toLong()
                        xor (LONG_SEED xor SEED_MASK)
                        xor (INT_SEED.toLong() xor SEED_MASK).toInt().toLong()
                        xor (CHAR_SEED.code.toLong() xor SEED_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            out[0] = String(decoded)
        }

        // Rebuilds a reflective method name from the encoded byte table.
        private fun decodeName(count: Int, start: Byte, offset: Short, out: Array<Any?>) {
            var position = offset + 4
            var value = start * 7 + 114
            var index = -1
            val table = NAME_BYTES
            val size = count * 4 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            while (true) {
                index++
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned value, so every
                    // byte converts one to one.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += -table[position]
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NotificationsHistory) {
            return false
        }
        // List equality compares the records element by element in order, which matches the list
        // hashCode used below.
        if (notificationsHistory != other.notificationsHistory) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return notificationsHistory.hashCode()
    }

    /**
     * Both strings come from decrypt through one-element out arrays and are interned. The list is
     * rendered by its own toString between them.
     */
    override fun toString(): String {
        val out = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 348035540, charArrayOf(), '\ueb5d', charArrayOf(), out)
        val prefix = (out[0] as String).intern()
        val out1 = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 393168156, charArrayOf('\u504a'), '\ube69', charArrayOf(), out1)
        val suffix = (out1[0] as String).intern()
        return StringBuilder(prefix).append(notificationsHistory).append(suffix).toString()
    }
}
