/*
 * HolderInfo holds a holder's logo, name and percentage as nullable properties that only the class
 * itself can assign, with value equality and hashing over all three. toString interleaves the
 * three values with separator strings built at runtime by decodeString. decodeString maps a char
 * table and a key through methods found by reflection, naming them with decodeName and storing
 * each Method in MethodCache.methods under a fixed integer key, so later calls reuse the stored
 * Method.
 */
package app

import java.lang.reflect.Method
import java.math.BigDecimal

class HolderInfo {
    /**
     * The annotation's value repeats the property name; the private setter stops code outside the
     * class from assigning it.
     */
    @JsonKey(value = "holderLogo")
    var holderLogo: String? = null
        private set

    @JsonKey(value = "holderName")
    var holderName: String? = null
        private set

    @JsonKey(value = "holderPercentage")
    var holderPercentage: BigDecimal? = null
        private set

    companion object {
        // Decodes a string into out[0], indexing the decoded char table through bytes, chars or keys.
        private fun decodeString(keys: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray, out: Array<Any?>) {
            // Reflective invoke wraps failures, so the catch rethrows the cause when there is one,
            // surfacing the underlying exception.
            try {
                DecodeCursor().let { cursor ->
                    val decodedChars = encodedChars?.map { c ->
                        var method = MethodCache.methods[678113782]
                        // On a cache miss the class is loaded, the method name is built by
                        // decodeName, and the Method taking one int is stored for later calls.
                        if (method == null) {
                            val target = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any?>(1)
                            decodeName(0, 0, encodedData.size.toByte(), name)
                            method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.methods[678113782] = method
                        }
                        (method as Method).invoke(null, c.code) as Char
                    }?.toCharArray()

                    var keyMethod = MethodCache.methods[1899903855]
                    if (keyMethod == null) {
                        val target = MethodCache.loadClass('\u0000', 1410, 37) as Class<*>
                        val name = arrayOfNulls<Any?>(1)
                        decodeName(0, 0, 3, name)
                        keyMethod = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        MethodCache.methods[1899903855] = keyMethod
                    }
                    // decodeKey is subtracted from every looked-up char below.
                    val decodeKey = (keyMethod as Method).invoke(null, key) as Int

                    // altFlag is checked before branchFlag, so when both are true only the bytes
                    // path runs. Input is read back to front, and each byte plus offset indexes
                    // decodedChars: a byte of -102 with offset 127 reads decodedChars[25].
                    if (altFlag) {
                        cursor.length = bytes.size
                        val temp = CharArray(cursor.length)
                        cursor.index = 0
                        while (cursor.index < cursor.length) {
                            temp[cursor.index] = (decodedChars!![bytes[cursor.length - 1 - cursor.index] + offset].code - decodeKey).toChar()
                            // Nothing else in this loop changes cursor.index, so the loop ends
                            // only if this reflected call, given the cursor twice, advances it.
                            var step = MethodCache.methods[-1584789702]
                            if (step == null) {
                                val target = MethodCache.loadClass('\u0000', 1597, 19) as Class<*>
                                val name = arrayOfNulls<Any?>(1)
                                decodeName(0, 0, 0, name)
                                step = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                MethodCache.methods[-1584789702] = step
                            }
                            (step as Method).invoke(null, cursor, cursor)
                        }
                        out[0] = String(temp)
                        return
                    }

                    // Here chars are read back to front, and offset is subtracted from each char
                    // code to get the table index.
                    if (branchFlag) {
                        cursor.length = chars!!.size
                        val temp = CharArray(cursor.length)
                        cursor.index = 0
                        while (cursor.index < cursor.length) {
                            temp[cursor.index] = (decodedChars!![chars[cursor.length - 1 - cursor.index].code - offset].code - decodeKey).toChar()
                            var step = MethodCache.methods[-1584789702]
                            if (step == null) {
                                val target = MethodCache.loadClass('\u0000', 1597, 19) as Class<*>
                                val name = arrayOfNulls<Any?>(1)
                                decodeName(0, 0, 0, name)
                                step = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                MethodCache.methods[-1584789702] = step
                            }
                            (step as Method).invoke(null, cursor, cursor)
                        }
                        out[0] = String(temp)
                        return
                    }

                    // With neither flag set the keys array is used, and the index is advanced
                    // directly rather than through a reflected step.
                    cursor.length = keys!!.size
                    val temp = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        temp[cursor.index] = (decodedChars!![keys[cursor.length - 1 - cursor.index] - offset].code - decodeKey).toChar()
                        cursor.index++
                    }
                    out[0] = String(temp)
                }
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name into out[0] by summing bytes of encodedData onto the seed.
        private fun decodeName(position: Int, size: Short, seed: Byte, out: Array<Any?>) {
            // With size 0, length is 1 - 0 * 3 = 1, so the loop stores the seed-derived first byte
            // and returns without reading data.
            var dataIndex = position * 3 + 4
            var index = -1
            val data: ByteArray? = encodedData
            val length = 1 - size * 3
            var value = seed + 97
            val result = ByteArray(length)
            val last = length - 1
            if (data == null) {
                value = last + value
                dataIndex++
            }
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes the char with the same low eight bits.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                    return
                }
                // Each further byte is a running sum: the previous value plus the next data byte.
                value += data!![dataIndex]
                dataIndex++
            }
        }

        private val encodedData: ByteArray = byteArrayOf()
        private val seedLength = 23
        private val key: Int = -1975575399
        private var encodedChars: CharArray? = charArrayOf()
        private var branchFlag: Boolean = true
        private var altFlag: Boolean = true
    }

    /**
     * Each separator is decoded afresh on every call and interned; a null property is appended as
     * the text "null".
     */
    override fun toString() = StringBuilder((arrayOfNulls<Any?>(1).also { decodeString(null, 127, null, byteArrayOf(), it) }[0] as String).intern())
        .append(holderLogo)
        .append((arrayOfNulls<Any?>(1).also { decodeString(null, 127, null, byteArrayOf(), it) }[0] as String).intern())
        .append(holderName)
        .append((arrayOfNulls<Any?>(1).also { decodeString(null, 127, null, byteArrayOf(), it) }[0] as String).intern())
        .append(holderPercentage)
        .append((arrayOfNulls<Any?>(1).also { decodeString(null, 127, null, byteArrayOf(-102), it) }[0] as String).intern())
        .toString()

    override fun hashCode(): Int {
        // Combines the three hashes with multiplier 31, using 0 for null, matching the fields
        // equals compares.
        return (((holderLogo?.hashCode() ?: 0) * 31 + (holderName?.hashCode() ?: 0)) * 31) + (holderPercentage?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is HolderInfo -> false

            holderLogo != other.holderLogo -> false
            holderName != other.holderName -> false
            // BigDecimal equality is scale-sensitive, so 1.0 and 1.00 make two holders unequal.
            holderPercentage != other.holderPercentage -> false

            else -> true
        }
    }
}
