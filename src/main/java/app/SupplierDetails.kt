/*
 * Holds an optional list of SupplierDetail values and bases equality, hashing and the string form
 * on that list alone. The text around the list in toString comes from buildString, which turns
 * stored number arrays into characters. buildString fetches its helper methods from ClassResolver
 * by reflection and keeps each Method in ClassResolver.methodCache under a fixed integer key, so
 * later calls skip the lookup. decodeName builds those helper method names from NAME_DATA.
 */
package app

import java.lang.reflect.Method

class SupplierDetails {
  companion object {
    /**
     * Many stored values are XORed with this mask and then cut down to Int, Byte or Short before
     * they are used.
     */
    private const val MASK = 0x264559edf55e2f5eL
    private const val INDEX_SEED = 431265587
    private const val SHIFT_SEED = -178376869
    private const val CALL_SEED = 1374715302
    private val NAME_DATA = byteArrayOf()
    /**
     * buildString reads this byte array when it is non-null and otherwise falls back to
     * ENCODED_SHORTS.
     */
    private val ENCODED_BYTES: ByteArray? = byteArrayOf()
    private val ENCODED_SHORTS: ShortArray? = null

    // Decodes an obfuscated string constant; the helper methods are looked up by reflection and cached.
    private fun buildString(seed: Int, xorKey: Byte, offset: Int, shift: Short, lengthSeed: Int): String {
        // The state object carries index, position, current and previous characters across the
        // reflective call and the loop below.
        val state = DecoderState()
        val builder = StringBuilder()
        var length: Int
        try {
            // The two-Int helper is cached under this key, and the same entry is reused below for
            // the position lookup.
            var method = ClassResolver.methodCache[-2013912985]
            if (method == null) {
                val type = ClassResolver.resolveClass('\u3a43', 1518, 41) as Class<*>
                method = type.getMethod(decodeName(0, 0, NAME_DATA.size.toByte()), Integer.TYPE, Integer.TYPE)
                ClassResolver.methodCache[-2013912985] = method
            }
            // The helper maps lengthSeed with SHIFT_SEED to the character count, and a result of
            // -1 makes the count come from the stored arrays instead.
            length = (method as Method).invoke(null, lengthSeed, SHIFT_SEED) as Int
        } catch (e: Throwable) {
            // Rethrowing the cause lets the caller see the helper's own exception rather than the
            // reflection wrapper.
            throw e.cause ?: e
        }
        // extra is 1 only when the count came back as -1, and it also moves the start index up by
        // one.
        val extra = if (length == -1) 1 else 0
        if (extra != 0) {
            var bytes = ENCODED_BYTES
            if (bytes != null) {
                val copy = ByteArray(bytes.size)
                // Each byte is passed through the one-Int helper cached under 26780931.
                for (index in bytes.indices) {
                    val value = bytes[index]
                    val decoded: Byte
                    try {
                        var method = ClassResolver.methodCache[26780931]
                        if (method == null) {
                            val type = ClassResolver.resolveClass('\u0000', 2057, 20) as Class<*>
                            method = type.getMethod(decodeName(0, 0, 3), Integer.TYPE)
                            ClassResolver.methodCache[26780931] = method
                        }
                        decoded = (method as Method).invoke(null, value.toInt()) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    copy[index] = decoded
                }
                bytes = copy
            }
            if (bytes != null) {
                val source = ENCODED_BYTES
                val position: Int
                try {
                    var method = ClassResolver.methodCache[-2013912985]
                    if (method == null) {
                        val type = ClassResolver.resolveClass('\u3a43', 1518, 41) as Class<*>
                        method = type.getMethod(decodeName(0, 0, NAME_DATA.size.toByte()), Integer.TYPE, Integer.TYPE)
                        ClassResolver.methodCache[-2013912985] = method
                    }
                    position = (method as Method).invoke(null, offset, INDEX_SEED) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The stored element is unmasked, the unmasked SHIFT_SEED is added, and the sum is
                // cut to a Byte, so this count lies in -128..127.
                length = ((source!![position].toLong() xor MASK).toInt().toByte() + (SHIFT_SEED.toLong() xor MASK).toInt()).toByte().toInt()
            } else {
                length = ((ENCODED_SHORTS!![(INDEX_SEED.toLong() xor MASK).toInt() + offset].toLong() xor MASK).toInt().toShort() + (SHIFT_SEED.toLong() xor MASK).toInt()).toShort().toInt()
            }
        }
        // A count of zero or less leaves the builder empty, so an empty string is returned.
        if (length > 0) {
            // Reading starts at the last element of the run and counts down. For example, offset
            // 10, length 5 and extra 0 give start 13 plus the unmasked INDEX_SEED.
            val start = offset + length - 2
            state.index = extra + ((INDEX_SEED.toLong() xor MASK).toInt() + start)
            val result: Any?
            try {
                var method = ClassResolver.methodCache[-225920088]
                if (method == null) {
                    val type = ClassResolver.resolveClass('\u0000', 2057, 20) as Class<*>
                    method = type.getMethod(decodeName(0, 0, 0), Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                    ClassResolver.methodCache[-225920088] = method
                }
                // The helper sets state.current to the first character, and the builder it returns
                // receives that character.
                result = (method as Method).invoke(null, state, seed, CALL_SEED, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (result as StringBuilder).append(state.current)
            state.previous = state.current
            val bytes = ENCODED_BYTES
            val decoded = if (bytes != null) ByteArray(bytes.size) { (bytes[it].toLong() xor MASK).toInt().toByte() } else null
            val useBytes = decoded != null
            state.position = 1
            while (state.position < length) {
                if (useBytes) {
                    // Each character is the unmasked element plus shift, XORed with xorKey and
                    // added to the previous character code. For example, element 5 with shift 0
                    // and key 0 after code 65 gives code 70.
                    state.current = ((((ENCODED_BYTES!![state.index--].toLong() xor MASK).toInt().toByte() + shift).toByte().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                } else {
                    state.current = ((((ENCODED_SHORTS!![state.index--].toLong() xor MASK).toInt().toShort() + shift).toShort().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.position++
            }
        }
        return builder.toString()
    }

    // Decodes the name of a reflectively called helper method.
    private fun decodeName(offsetSeed: Short, lengthSeed: Byte, valueSeed: Byte): String {
        val data = NAME_DATA
        // With valueSeed 3 the first output value is 104. Each later value subtracts the next
        // NAME_DATA byte, and lengthSeed 0 gives a single character.
        var value = 110 - valueSeed * 2
        val size = lengthSeed * 2 + 1
        var position = 4 - offsetSeed * 4
        val out = ByteArray(size)
        val last = size - 1
        var index = 0
        while (true) {
            out[index] = value.toByte()
            if (index == last) {
                // each byte becomes the char with the same low 8 bits
                return String(CharArray(size) { (out[it].toInt() and 0xff).toChar() })
            }
            value -= data[position]
            position++
            index++
        }
    }
  }
  private var supplierDetails:List<SupplierDetail>? = null
/**
 * The list's own string sits between two decoded fragments, and intern lets repeated calls share
 * one instance of each fragment.
 */
override fun toString() = buildString(1532079447, 0, 320161683, 0, -6).intern() + supplierDetails + buildString(1532079409, 0, 320161724, 0, -6).intern()

override fun hashCode(): Int {
    // A null list hashes to 0, which matches equals, where two null lists count as equal.
    return this.supplierDetails?.hashCode() ?: 0
}
fun getSupplierDetails()= this.supplierDetails
override fun equals(other: Any?): Boolean {
    if (this === other)
        return true
    if (other !is SupplierDetails) return false
    val that = other
    // The lists are compared with ==, so element order and each element's equals decide the
    // result.
    return this.supplierDetails == that.supplierDetails
}
}
