/*
 * Holds an address as four nullable values with value-based equals and hashCode, and builds its
 * toString from text decoded at run time. The companion decodes each piece of text from a shared
 * character table through methods looked up by reflection and cached in ReflectionCache.methods
 * under integer keys, so each lookup happens only once per key. decodeName supplies the reflective
 * method names, advance steps the LoopCounter that drives the decode loops, and unwrapInvocation
 * makes a failed call surface as its underlying exception.
 */
package app

import java.lang.reflect.Method

class AddressInfo {
    /**
     * Each property is readable everywhere but assignable only inside AddressInfo, and each starts
     * as null.
     */
    var addressLine: String? = null
        private set
    var countyUuid: String? = null
        private set
    var cityUuid: String? = null
        private set
    var customerAddress: CustomerAddress? = null
        private set

    /**
     * The five decoded pieces are consecutive slices of encryptedChars, with lengths 35, 13, 11,
     * 18 and 1 at offsets 0, 35, 48, 59 and 77, covering indices 0 through 77. Null fields print
     * as "null".
     */
    override fun toString(): String =
        getStringAppInfoOrStub(35, '\u0000', 0).intern() + this.addressLine +
            getStringAppInfoOrStub(13, '\ubf16', 35).intern() + this.countyUuid +
            getStringAppInfoOrStub(11, '\u93d0', 48).intern() + this.cityUuid +
            getStringAppInfoOrStub(18, '\u2a44', 59).intern() + this.customerAddress +
            getStringAppInfoOrStub(1, '\u0000', 77).intern()

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable receiver returns 0 for null, so an instance with every
        // field null hashes to 0.
        val addressLineHash = this.addressLine.hashCode()
        val countyUuidHash = this.countyUuid.hashCode()
        val cityUuidHash = this.cityUuid.hashCode()
        val customerAddressHash = this.customerAddress.hashCode()
        // This is the usual 31-multiplier fold in field order, and Int overflow wraps silently.
        return ((addressLineHash * 31 + countyUuidHash) * 31 + cityUuidHash) * 31 + customerAddressHash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressInfo) return false
        // Nullable == delegates to equals and treats two nulls as equal, which matches hashCode
        // giving 0 for null.
        if (addressLine != other.addressLine) return false
        if (countyUuid != other.countyUuid) return false
        if (cityUuid != other.cityUuid) return false
        if (customerAddress != other.customerAddress) return false
        return true
    }

    companion object {
        /**
         * Supplies per-byte differences to decodeName, which reads it only when a name is longer
         * than one byte.
         */
        private val nameBytes = byteArrayOf()
        /**
         * Read at offset plus index by getStringAppInfoOrStub, so every toString slice must lie
         * within it.
         */
        private var encryptedChars = charArrayOf()
        /**
         * Passed unchanged to every per-character decode call.
         */
        private var cipherKey = -5269347845648804490L

        // Rethrows the cause of a failed reflective call when there is one.
        private inline fun <R> unwrapInvocation(block: () -> R): R =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        // Moves the counter on by one through a reflectively resolved helper.
        private fun advance(counter: LoopCounter) {
            unwrapInvocation {
                // The Method is resolved on first use and then cached under this key, so later
                // calls skip loadClass and getMethod.
                var method = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, counter, counter)
            }
        }

        // Decodes a string of the given length from the encrypted character table.
        private fun getStringAppInfoOrStub(length: Int, key: Char, offset: Int): String {
            val counter = LoopCounter()
            // The first pass fills one Long per output character and the second pass narrows them
            // to chars, so both arrays hold length entries.
            val values = LongArray(length)
            counter.index = 0
            // The loop ends only because advance moves counter.index forward, since nothing else
            // in the body changes it.
            while (counter.index < length) {
                val slot = counter.index
                val encrypted = encryptedChars[counter.index + offset]
                val mixed = unwrapInvocation {
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, name)
                        method = owner.getMethod(name[0] as String, Int::class.java)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encrypted.code) as Long
                }
                // The position is one of four inputs to the second reflective call, alongside the
                // first call's result, cipherKey and the per-string key.
                val position = counter.index.toLong()
                values[slot] = unwrapInvocation {
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, mixed, position, cipherKey, key.code) as Long
                }
                advance(counter)
            }

            val chars = CharArray(values.size)
            counter.index = 0
            while (counter.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each Long.
                chars[counter.index] = values[counter.index].toInt().toChar()
                advance(counter)
            }
            return String(chars)
        }

        // Decodes a reflective method name from the encoded name bytes.
        private fun decodeName(seed: Short, lengthFactor: Int, base: Short, out: Array<Any?>) {
            // Both call sites pass lengthFactor 0, which gives length 1, so the loop stores one
            // byte and returns before reading source.
            val length = 1 - lengthFactor * 3
            // base selects the first byte written, and each step of base lowers it by 4.
            var current = 116 - base * 4
            val start = seed * 4 + 4
            val source = nameBytes
            val result = ByteArray(length)
            var written: Int
            var position: Int
            if (source == null) {
                written = 0
                position = start
                position++
                current = start + -length
            } else {
                written = 0
                position = start
            }
            while (true) {
                result[written] = current.toByte()
                written++
                if (written == length) {
                    // ISO_8859_1 maps each byte to exactly one char, so the string has length
                    // characters.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // For longer names, each further byte is current minus the next source byte, read
                // from start = seed*4+4 onward.
                val next = source[position]
                position++
                current += -next
            }
        }
    }
}
