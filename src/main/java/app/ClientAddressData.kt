/*
 * Holds a client's home address, branch and legal address and gives them value semantics: equals
 * and hashCode use the three fields in a fixed order, and toString places them between four text
 * segments. Each segment is rebuilt at call time by decodeString, which reads encoded entries from
 * the companion tables. decodeString gets its helper methods by reflection through cachedMethod
 * and calls them inside unwrapped. The companion keys, tables and counters are static, so every
 * instance shares one set of decoding state.
 */
package app

import java.lang.reflect.Method
import ro.fenbeto.businessmodel.onboarding.model.ApplicantBranchModel
import ro.fenbeto.businessmodel.onboarding.model.HomeAddressModel

class ClientAddressData(
    private val clientAddressDto: HomeAddressModel?,
    private val clientBranchDto: ApplicantBranchModel?,

    private val legalAddressDto: HomeAddressModel?,
) {

    companion object {
        /**
         * Values are xored with this mask and then narrowed to Int, Short or Byte, so only its low
         * 32, 16 or 8 bits affect a result.
         */
        private const val XOR_MASK = 0x264559edf55e2f5eL

        private val nameTable: ByteArray = byteArrayOf()
        private var byteTable: ByteArray? = byteArrayOf()
        private var shortTable: ShortArray? = null

        private var indexKey = 1681132352
        private var lengthKey = -178376933
        private var appendKey = -1045449618

        // Branch counters; the even ones always stay even and the odd ones odd
        private var decodeEvenCounter = 0
        private var decodeOddCounter = 1
        private var evenCounter = 0
        private var oddCounter = 1

        // Rethrows the cause of a failed reflective call, or the failure itself
        private inline fun <T> unwrapped(block: () -> T): T {
            try {
                return block()
            } catch (e: Throwable) {
                // Method.invoke reports an exception from the invoked code as
                // InvocationTargetException, so the cause is the exception callers should see.
                throw e.cause ?: e
            }
        }

        /**
         * Resolves a method only once per id. The first call loads the owner class through
         * ReflectionCache and looks the method up by a decoded name and the given parameter types.
         * Later calls with the same id return the cached Method without looking at the other
         * arguments, so each id must stand for exactly one method.
         */
        private fun cachedMethod(
            id: Int,
            classKey: Char,
            classIndex: Int,
            classLength: Int,
            nameBase: Int,
            nameShift: Byte,
            vararg parameterTypes: Class<*>,
        ): Method {
            var method = ReflectionCache.methodCache[id]
            if (method == null) {
                val owner = ReflectionCache.loadClass(classKey, classIndex, classLength) as Class<*>
                // getMethod finds only public methods and throws NoSuchMethodException when no
                // method matches the name and parameter types.
                method = owner.getMethod(decodeName(0, nameBase, nameShift), *parameterTypes)
                ReflectionCache.methodCache[id] = method
            }
            return method as Method
        }

        /**
         * Builds a name of halfLength * 2 + 1 characters, so every name has an odd length. The
         * first byte is derived from base, and each next byte adds the following table entry to
         * the running value, starting at index 4 - shift * 4. Each value keeps only its low 8
         * bits. For example, halfLength 0 gives a one-character name with no table entry read.
         */
        private fun decodeName(halfLength: Int, base: Int, shift: Byte): String {
            val start = 4 - shift * 4
            var value = base * 2 + 102
            val table = nameTable
            val length = halfLength * 2 + 1
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            var index = start
            if (table == null) {
                index++
                value += start
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // Every byte becomes one char with a zero high byte
                    return String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                position++
                value += table[index++]
            }
        }

        // Decodes a string from the encoded tables
        private fun decodeString(key: Int, mask: Byte, offset: Int, shift: Short, seed: Int): String {
            val state = DecodeState()
            val builder = StringBuilder()
            val intType = Int::class.javaPrimitiveType!!
            // The length comes from a reflective call on seed and lengthKey. A result of -1 means
            // the length must instead be read from the tables at offset.
            var length = unwrapped {
                cachedMethod(-2013912985, '\u3a43', 1518, 41, 0, 0, intType, intType)
                    .invoke(null, seed, lengthKey) as Int
            }
            val missing = length == -1
            if (missing) {
                val table = byteTable
                // The mapped copy only decides which branch below is taken; the length itself is
                // then read from byteTable.
                val mapped: ByteArray? = if (table != null) {
                    val copy = ByteArray(table.size)
                    for (index in table.indices) {
                        decodeEvenCounter = (decodeOddCounter + 85) % 128
                        copy[index] = unwrapped {
                            cachedMethod(26780931, '\u0000', 2057, 20, 1, 0, intType)
                                .invoke(null, table[index].toInt()) as Byte
                        }
                    }
                    copy
                } else {
                    table
                }
                // The stored entry is unmasked, narrowed and added to the unmasked lengthKey, then
                // narrowed again. A byte-table length is therefore in -128..127, and a length of
                // zero or below gives an empty string.
                length = if (mapped != null) {
                    val source = byteTable
                    val index = unwrapped {
                        cachedMethod(-2013912985, '\u3a43', 1518, 41, 0, 0, intType, intType)
                            .invoke(null, offset, indexKey) as Int
                    }
                    ((source!![index].toLong() xor XOR_MASK).toInt().toByte() +
                        (lengthKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![(indexKey.toLong() xor XOR_MASK).toInt() + offset].toLong() xor XOR_MASK).toInt().toShort() +
                        (lengthKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // Reading starts at the last entry of this string's run and moves backwards. With
                // offset 10 and length 3, the start is the unmasked indexKey plus 11, plus one
                // more when the length came from the tables.
                state.position = (if (missing) 1 else 0) + ((indexKey.toLong() xor XOR_MASK).toInt() + (offset + length - 2))
                val nameSize = nameTable.size.toByte()
                // The first character comes from a reflective helper that receives state, key,
                // appendKey and the builder. The helper returns the builder, and state.current is
                // then appended to it.
                val target = unwrapped {
                    cachedMethod(
                        -225920088,
                        '\u0000',
                        2057,
                        20,
                        nameSize.toInt(),
                        (nameSize - 4).toByte(),
                        Any::class.java,
                        intType,
                        intType,
                        Any::class.java,
                    ).invoke(null, state, key, appendKey, builder)
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                // The xored copy is only checked for null; the loop below still reads from
                // byteTable.
                var table = byteTable
                if (table != null) {
                    val copy = ByteArray(table.size)
                    decodeOddCounter = (decodeEvenCounter + 123) % 128
                    for (index in table.indices) {
                        decodeEvenCounter = (decodeOddCounter + 101) % 128
                        copy[index] = (table[index].toLong() xor XOR_MASK).toInt().toByte()
                        decodeOddCounter = (decodeEvenCounter + 13) % 128
                    }
                    table = copy
                }
                val hasTable = table != null
                state.counter = 1
                // Each further character is a delta: the entry is unmasked, shifted, xored with
                // mask and added to the previous character's code. One wrong entry therefore
                // shifts every character after it.
                while (state.counter < length) {
                    if (hasTable) {
                        decodeOddCounter = (decodeEvenCounter + 39) % 128
                        state.current = ((((byteTable!![state.position--].toLong() xor XOR_MASK).toInt().toByte() + shift)
                            .toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((shortTable!![state.position--].toLong() xor XOR_MASK).toInt().toShort() + shift)
                            .toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }
            return builder.toString()
        }
    }

    override fun toString(): String {
        val text = buildString {
            // Every segment is rebuilt on each call and interned, so repeated calls share one
            // String object per segment text.
            append(decodeString(
                -888249057,
                0,
                1855314914,
                0,
                -30,
            ).intern())
            // A null field is appended as the text null.
            append(clientAddressDto)
            append(decodeString(
                -888249092,
                0,
                1855314952,
                0,
                -51,
            ).intern())
            append(clientBranchDto)
            append(decodeString(
                -888249092,
                0,
                1855314969,
                0,
                -51,
            ).intern())

            append(legalAddressDto)
            append(decodeString(
                -888249095,
                0,
                1855314986,
                0,
                -68,
            ).intern())
        }
        oddCounter = (evenCounter + 95) % 128
        return text
    }

    override fun hashCode(): Int {
        evenCounter = (oddCounter + 73) % 128

        val addressHash = if (clientAddressDto == null) 0 else clientAddressDto.hashCode()
        val branchHash = if (clientBranchDto == null) 0 else clientBranchDto.hashCode()

        var legalHash = 0
        if (legalAddressDto != null) {
            evenCounter = (oddCounter + 19) % 128
            legalHash = legalAddressDto.hashCode()
        }

        // Combines the hashes in the order address, branch, legal address, with a null field
        // counting as 0. With hashes 1, 2 and 3 the result is (1 * 31 + 2) * 31 + 3 = 1026.
        return legalHash + (branchHash + addressHash * 31) * 31
    }

    override fun equals(other: Any?): Boolean {
        // After the identity check, the same three fields that hashCode uses are compared in order
        // with null-safe equality, which keeps equals consistent with hashCode.
        if (this === other) {
            evenCounter = (oddCounter + 69) % 128
            return true
        }
        if (other !is ClientAddressData) {
            oddCounter = (evenCounter + 57) % 128
            evenCounter = (oddCounter + 53) % 128
            return false
        }

        if (clientAddressDto != other.clientAddressDto) {
            return false
        }
        if (clientBranchDto != other.clientBranchDto) {
            return false
        }

        if (legalAddressDto != other.legalAddressDto) {
            oddCounter = (evenCounter + 11) % 128
            return false
        }

        return true
    }
}
