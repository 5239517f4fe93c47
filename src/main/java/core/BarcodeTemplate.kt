/*
 * Holds one barcode template as six nullable values: an id, a decimal length, three yes/no flags
 * and a pattern. It gives them value semantics through field-by-field equals and hashCode. Most
 * getters return their field directly, but getBarcodeLength goes through the static dispatch,
 * which hands the instance to readBarcodeLength. toString interleaves the field values with text
 * pieces from decodeText, which runs decode over the shared charTable. decode finds its helper
 * methods by reflection and keeps them in ReflectionCache under fixed int keys, building their
 * names with decodeName from encodedBytes.
 */
package core

import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * Fields are set once in the constructor and never change; each may be null, and null counts as a
 * value of its own in equals and hashCode.
 */
class BarcodeTemplate(
    private val uuid: String?,
    private val barcodeLength: BigDecimal?,
    private val customAmount: Boolean?,
    private val customClientCode: Boolean?,
    private val customRef: Boolean?,
    private val pattern: String?
) {
    /**
     * Appends a decoded piece first, then each field followed by another piece, in the order uuid,
     * length, the three flags, pattern; a null field appends as the text null.
     */
    override fun toString(): String {
        val uuid = this.uuid
        val barcodeLength = this.barcodeLength
        val customAmount = this.customAmount
        val customClientCode = this.customClientCode
        val customRef = this.customRef
        val pattern = this.pattern
        return buildString {
            append(decodeText(true, byteArrayOf(), intArrayOf()))
            append(uuid).append(decodeText(false, byteArrayOf(1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0), intArrayOf()))
            append(barcodeLength).append(decodeText(false, byteArrayOf(), intArrayOf()))
            append(customAmount).append(decodeText(false, byteArrayOf(), intArrayOf()))
            append(customClientCode).append(decodeText(true, byteArrayOf(), intArrayOf()))
            append(customRef).append(decodeText(false, byteArrayOf(), intArrayOf()))
            append(pattern).append(decodeText(true, byteArrayOf(0), intArrayOf()))
        }
    }

    override fun hashCode(): Int {
        // Folds the fields with multiplier 31 in the same order as equals; a null field adds 0, so
        // a template with every field null hashes to 0.
        var result = uuid?.hashCode() ?: 0
        result = 31 * result + (barcodeLength?.hashCode() ?: 0)
        result = 31 * result + (customAmount?.hashCode() ?: 0)
        result = 31 * result + (customClientCode?.hashCode() ?: 0)
        result = 31 * result + (customRef?.hashCode() ?: 0)
        result = 31 * result + (pattern?.hashCode() ?: 0)
        return result
    }

    /**
     * BigDecimal equality also compares scale, so lengths 1.0 and 1.00 make two templates unequal;
     * hashCode agrees because BigDecimal.hashCode depends on scale too.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BarcodeTemplate) return false
        if (uuid != other.uuid) return false
        if (barcodeLength != other.barcodeLength) return false
        if (customAmount != other.customAmount) return false
        if (customClientCode != other.customClientCode) return false
        if (customRef != other.customRef) return false
        if (pattern != other.pattern) return false

        return true
    }

    fun getUuid(): String? = uuid

    fun getPattern(): String? = pattern

    fun getCustomRef(): Boolean? = customRef

    fun getCustomClientCode(): Boolean? = customClientCode

    fun getCustomAmount(): Boolean? = customAmount

    /**
     * Wraps the instance in a one-element array; dispatch returns its barcodeLength field
     * unchanged, including null.
     */
    fun getBarcodeLength(): BigDecimal? =
        dispatch(arrayOf(this), 579777483, -579777483, System.identityHashCode(this)) as BigDecimal?

    companion object {
        // Shared source characters for decode, which maps a fresh copy on each call and never
        // writes the mapped chars back here.
        private var charTable: CharArray? = charArrayOf()
        private val keyMask = 223
        private val encodedBytes = byteArrayOf()

        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, identity: Int): Any? {
            return readBarcodeLength(args)
        }

        private fun readBarcodeLength(args: Array<Any?>): Any? {
            val template = args[0] as BarcodeTemplate
            return template.barcodeLength
        }

        // decode reports through a one-slot array; interning makes equal decoded texts share one
        // String instance.
        private fun decodeText(reverse: Boolean, mask: ByteArray, params: IntArray): String {
            val out = arrayOfNulls<Any>(1)
            decode(reverse, mask, params, out)
            return (out[0] as String).intern()
        }

        // Builds a string from the char table into out[0]; params holds offset, length, shift and rotation.
        private fun decode(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            val holder = IndexHolder()
            // params needs at least four entries; offset and length pick a slice of the mapped
            // table, and offset + length beyond its size makes arraycopy throw.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            try {
                val original = charTable
                var table = original
                if (original != null) {
                    val size = original.size
                    val mapped = CharArray(size)
                    // Each char goes as its int code to a one-argument static method; reflection
                    // runs only on a cache miss for key 26989468, and the cached Method is reused
                    // for every later char and call.
                    for (i in 0 until size) {
                        var method = ReflectionCache.methodCache.get(26989468)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val count = encodedBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(-1, count.toInt(), (count - 4).toByte(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(26989468, method)
                        }
                        mapped[i] = (method as Method).invoke(null, original[i].code) as Char
                    }
                    table = mapped
                }
                val source = CharArray(length)
                System.arraycopy(table, offset, source, 0, length)
                var result: CharArray
                if (mask != null) {
                    result = CharArray(length)
                    var previous = '\u0000'
                    holder.index = 0
                    while (holder.index < length) {
                        val position = holder.index
                        val current = source[holder.index]
                        // A mask entry of 1 picks one cached two-argument method and any other
                        // value picks the other; both get the same argument order.
                        if (mask[holder.index].toInt() == 1) {
                            var method = ReflectionCache.methodCache.get(1317125068)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(-1, 0, 0, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1317125068, method)
                            }
                            result[position] = (method as Method).invoke(null, current.code, previous.code) as Char
                        } else {
                            var method = ReflectionCache.methodCache.get(253592377)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(-1, 1, 0, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(253592377, method)
                            }
                            result[position] = (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                        // This output becomes the previous char for the next position.
                        previous = result[holder.index]
                        // The loop has no increment of its own, so it ends only if this cached
                        // method, called with the holder twice, advances holder.index.
                        var step = ReflectionCache.methodCache.get(-1571968791)
                        if (step == null) {
                            step = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1571968791, step)
                        }
                        (step as Method).invoke(null, holder, holder)
                    }
                } else {
                    result = source
                }
                // Rotates left by rotation places: abcde with rotation 2 becomes cdeab; a rotation
                // larger than length makes arraycopy throw.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 0, length)
                    System.arraycopy(copy, 0, result, length - rotation, rotation)
                    System.arraycopy(copy, rotation, result, 0, length - rotation)
                }
                // Reversal runs after rotation, so abcde with rotation 2 and reverse set ends as
                // baedc.
                if (reverse) {
                    val reversed = CharArray(length)
                    holder.index = 0
                    while (holder.index < length) {
                        reversed[holder.index] = result[length - holder.index - 1]
                        holder.index++
                    }
                    result = reversed
                }
                // Subtracts shift from every char code, so 'd' with shift 3 becomes 'a'.
                if (shift > 0) {
                    holder.index = 0
                    while (holder.index < length) {
                        result[holder.index] = result[holder.index] - shift
                        holder.index++
                    }
                }
                out[0] = String(result)
            } catch (e: Throwable) {
                // Reflective calls wrap failures in InvocationTargetException; rethrowing the
                // cause surfaces the underlying exception, while one without a cause is rethrown
                // as is.
                throw e.cause ?: e
            }
        }

        // Builds 1 - count * 4 bytes: the first is seed + 107, and each later one is the previous
        // value minus the next entry of encodedBytes, read from index start + 5 onward. With count
        // 0 the size is 1, so it returns the single byte seed + 107 without reading encodedBytes.
        private fun decodeName(start: Int, seed: Int, count: Byte, out: Array<Any?>) {
            var position = start + 4
            val bytes = encodedBytes
            val size = 1 - count * 4
            var value = seed + 107
            val decoded = ByteArray(size)
            var index = 0
            while (true) {
                val next = index + 1
                // toByte keeps only the low eight bits, so value may leave the byte range and
                // simply wraps.
                decoded[index] = value.toByte()
                if (next == size) {
                    // each byte becomes the char with the same low byte and a zero high byte
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                position++
                index = next
                value -= bytes[position]
            }
        }
    }
}
