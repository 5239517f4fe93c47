/*
 * Holds three lists of loan origination lookup entries, with equals and hashCode defined over
 * those lists and a toString that builds its labels at run time. Each label comes from invoke,
 * which runs pairs of chars through sixteen rounds of a static function found by reflection; after
 * each pair, a second reflected function advances the shared DecodeState index. Both reflected
 * methods are looked up once and kept in ReflectionCache under fixed integer keys, and
 * residentialStatusBytesInvoke builds the second one's name.
 */
package o

import java.lang.reflect.Method

class LoanOriginationExtraInformationResponse(
    private val residentialStatus: List<ResidentialStatusResponse>,
    private val maritalStatus: List<MaritalStatusResponse>,
    private val educationStatus: List<EducationResponse>
) {
    /**
     * Mixes the three list hashes with the multiplier 31, over the same lists that equals
     * compares, so equal objects get equal hashes.
     */
    override fun hashCode(): Int {
        var result = residentialStatus.hashCode()
        result = 31 * result + maritalStatus.hashCode()
        result = 31 * result + educationStatus.hashCode()
        return result
    }

    companion object {
        /**
         * In each round, C and A are combined with xorKey and added into the mixed value, while D
         * and B are passed as the round function's last argument.
         */
        private var charKeyC: Char = '\u1613'
        private var charKeyD: Char = '\u3081'
        private var charKeyA: Char = '\ub579'
        private var charKeyB: Char = '\u23b0'

        private val xorKey: Long = 0xBE1ED7534AF03308uL.toLong()

        // Decodes an obfuscated string: each pair of chars goes through 16 rounds of a round function
        // resolved by reflection, and the first `length` decoded chars are stored in result[0].
        private fun invoke(encoded: CharArray, length: Int, result: Array<Any?>) {
            val state = DecodeState()
            val chars = CharArray(encoded.size)
            state.index = 0
            val source = CharArray(2)
            // Reads encoded two chars at a time, so its length must be even; only invokeVoidMethod
            // moves the index forward, so the loop depends on that call in every pass.
            while (state.index < encoded.size) {
                source[0] = encoded[state.index]
                source[1] = encoded[state.index + 1]
                var shift = 58224
                repeat(16) {
                    // Each round first updates the second char from the first, then updates the
                    // first from the new second, so the order of these two halves matters.
                    val char1 = source[1]
                    val xorValue = (source[0].code + shift) xor
                        ((source[0].code shl 4) + (charKeyC.code.toLong() xor xorKey).toInt().toChar().code)
                    val shiftedValue = source[0].code ushr 5
                    source[1] = invokeCharMethod(char1.code, xorValue, shiftedValue, charKeyD.code)
                    val char2 = source[0]
                    val xorValue2 = (source[1].code + shift) xor
                        ((source[1].code shl 4) + (charKeyA.code.toLong() xor xorKey).toInt().toChar().code)
                    val shiftedValue2 = source[1].code ushr 5
                    source[0] = invokeCharMethod(char2.code, xorValue2, shiftedValue2, charKeyB.code)
                    shift -= 40503
                }
                chars[state.index] = source[0]
                chars[state.index + 1] = source[1]
                invokeVoidMethod(state)
            }
            result[0] = String(chars, 0, length)
        }

        // Calls the cached round function; failures are rethrown as their cause when there is one.
        private fun invokeCharMethod(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            try {
                // The reflected method is cached under a fixed key, so the class load and
                // getMethod run only on the first call; a null receiver is passed because the
                // method is static.
                var method: Any? = ReflectionCache.methodCache.get(1430812162)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                        .getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    ReflectionCache.methodCache.put(1430812162, method)
                }
                return (method as Method).invoke(null, value, mixed, shifted, key) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Moves the decode state on to the next pair of chars.
        private fun invokeVoidMethod(state: DecodeState) {
            try {
                var method: Any? = ReflectionCache.methodCache.get(-1313859182)
                if (method == null) {
                    // With b at 0, b1 is -1 and the third argument is 0, so the name built below
                    // has length 1 - 2 * 0 = 1.
                    val clazz = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val b: Byte = 0
                    val b1 = (b - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    residentialStatusBytesInvoke(b.toShort(), b1, (b1 + 1).toByte(), name)
                    // The method takes two Object parameters, and it is called statically with the
                    // same state passed as both.
                    method = clazz.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1313859182, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a name from the byte table, starting at a value derived from s and stepping by the table's bytes.
        private fun residentialStatusBytesInvoke(s: Short, b: Byte, b2: Byte, result: Array<Any?>) {
            val table = stringTable
            // The output length is 1 - 2 * b2 and the first byte is 2 * s + 72; each later byte
            // adds the table entry read after tableIndex is incremented, so the first read is at b
            // + 5. With the call above (s 0, b -1, b2 0), size is 1, so the method writes one byte
            // and returns before it reads the table.
            val size = 1 - b2 * 2
            var value = s * 2 + 72
            var tableIndex = b + 4
            val array = ByteArray(size)
            var index = 0
            while (true) {
                val next = index + 1
                array[index] = value.toByte()
                tableIndex++
                if (next == size) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has size chars.
                    result[0] = String(array, Charsets.ISO_8859_1)
                    return
                }
                val step = table[tableIndex]
                index = next
                value += step
            }
        }

        private val stringTable: ByteArray = ByteArray(0)
    }

    override fun toString(): String {
        // Appends a decoded prefix, the residential list, a label, the marital list, a label, the
        // education list and a decoded suffix, in that order; each decoded text is interned before
        // it is appended.
        val prefix = arrayOfNulls<Any>(1)
        invoke(charArrayOf(), 61, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(residentialStatus)
        val maritalLabel = arrayOfNulls<Any>(1)
        invoke(charArrayOf(), 16, maritalLabel)
        builder.append((maritalLabel[0] as String).intern()).append(maritalStatus)
        val educationLabel = arrayOfNulls<Any>(1)
        invoke(charArrayOf(), 18, educationLabel)
        builder.append((educationLabel[0] as String).intern()).append(educationStatus)
        val suffix = arrayOfNulls<Any>(1)
        invoke(charArrayOf('\ue335', '\uc89b'), 1, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    /**
     * These getters return the constructor's lists themselves; equals and the mappers read the
     * data through them.
     */
    val residentialStatusList: List<ResidentialStatusResponse>
        get() = residentialStatus

    val maritalStatusList: List<MaritalStatusResponse>
        get() = maritalStatus

    val educationStatusList: List<EducationResponse>
        get() = educationStatus

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoanOriginationExtraInformationResponse) return false

        // List equality compares elements in order, so the same entries in a different order make
        // two responses unequal.
        if (residentialStatusList != other.residentialStatusList) return false
        if (maritalStatusList != other.maritalStatusList) return false
        if (educationStatusList != other.educationStatusList) return false

        return true
    }
}
