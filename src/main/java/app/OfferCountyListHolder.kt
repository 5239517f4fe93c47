/*
 * Wraps a nullable list of OfferCountyModel; equals and hashCode come from that list. toString
 * puts the list between two strings built by decodeString. Every accessor also steps the companion
 * counters readIndex and writeIndex modulo 128, so all instances share them. decodeString unpacks
 * data with CipherState.unpack, imported here as MRTDData. It then rewrites each char from index 4
 * onward through reflected helpers cached in ReflectCache.methods.
 */
package app

import java.lang.reflect.Method
import ro.fenbeto.commons.model.OfferCountyModel
import o.CipherState as MRTDData

class OfferCountyListHolder {
    private var itemList: List<OfferCountyModel>? = null

    // The given list is not stored; the holder starts empty.
    constructor(list: List<OfferCountyModel>?)

    /**
     * Every constructor leaves itemList null; only setItems fills it.
     */
    constructor(marker: Byte) : this(null)

    constructor() : this(0.toByte())

    override fun toString(): String {

        return StringBuilder(
            run {
                val data = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decodeString(data, 0, out)
                (out[0] as String).intern()
            }
        ).append(
            itemList
        ).append(
            run {
                val data = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decodeString(data, 0, out)
                (out[0] as String).intern()
            }
        ).toString().also {
            readIndex = (writeIndex + 63) % 128
        }
    }

    @JvmName(name = "setItems")
    fun setItems(list: List<OfferCountyModel>?) {
        writeIndex = (readIndex + 27) % 128
        itemList = list
        writeIndex = (readIndex + 39) % 128
    }

    /**
     * Returns 0 for a null list and the list's hash otherwise, so holders that are equal under
     * equals get equal hashes.
     */
    override fun hashCode(): Int {

        writeIndex = (readIndex + 51) % 128
        val list = itemList
        return if (list != null) {
            list.hashCode()
        } else {
            readIndex = (writeIndex + 67) % 128
            writeIndex = (readIndex + 85) % 128
            0
        }
    }

    @JvmName(name = "getItems")
    fun getItems(): List<OfferCountyModel>? {
        readIndex = (writeIndex + 53) % 128
        val list = itemList
        val next = writeIndex + 61
        readIndex = next % 128
        if (next % 2 == 0) {
            // Unreachable while the counters keep their parity
            throw NullPointerException()
        }
        return list
    }

    /**
     * Lists are compared with ==, which is structural equals in Kotlin. Two holders with null
     * lists are equal.
     */
    override fun equals(other: Any?): Boolean {

        readIndex = (writeIndex + 57) % 128
        return if (this === other) {
            true
        } else {
            if (other !is OfferCountyListHolder) {
                val next = readIndex + 117
                writeIndex = next % 128
                if (next % 2 != 0) {
                    // Unreachable while the counters keep their parity
                    throw NullPointerException()
                }
                false
            } else if (itemList != other.itemList) false else true
        }
    }

    companion object {
        // Flow counters; they only update one another
        private var cursorA = 0
        private var cursorB = 1
        private var writeIndex = 0
        private var readIndex = 1
        private val decodeKey = 8537024298389036856L

        // Decodes a string; the helper methods are looked up once and cached
        private fun decodeString(
            data: CharArray, count: Int, out: Array<Any?>
        ) {

            val dg = MRTDData()

            // The first four unpacked chars act as a rolling key and are skipped in the output.
            val chars =
                MRTDData.unpack(decodeKey xor 0xC2633718D77256E4uL.toLong(), data, count)
            dg.index = 4
            cursorA = (cursorB + 97) % 128

            while (dg.index < chars.size) {
                cursorB = (cursorA + 91) % 128
                // offset counts from the first data char. At index 6 the char is XORed with
                // chars[2], and offset is 2.
                dg.offset = dg.index - 4

                val position = dg.index
                val mixed = (chars[dg.index].code xor chars[dg.index % 4].code).toLong()
                val offset = dg.offset.toLong()
                val key = decodeKey
                val num: Char
                try {
                    var method: Any? = ReflectCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectCache.classFor('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.java, Long::class.java, Long::class.java)
                        ReflectCache.methods.put(-1783642377, method)
                    }
                    // The helper returns the replacement char for this position, built from the
                    // mixed value, the offset and decodeKey.
                    num = (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                chars[position] = num
                try {
                    var method: Any? = ReflectCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectCache.classFor('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, dg, dg)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Needs at least four chars; a shorter array gives a negative length and String
            // throws.
            out[0] = String(chars, 4, chars.size - 4)
        }
    }
}
