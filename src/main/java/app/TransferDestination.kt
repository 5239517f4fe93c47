/*
 * Holds a transfer destination made of an account id, a destination IBAN and a phone, and gives it
 * value equality, a matching hash and a text form. The text form joins four fixed labels, each
 * built by encodeString, with the three field values. encodeString reads a character range from
 * the shared encodedChars and maps it through static methods that it loads by reflection and
 * caches in ReflectionCache. It then rotates, reverses and shifts the range as its keys direct.
 * The companion's counters are static and shared by all instances, and every overridden method
 * writes to them.
 */
package app

import java.lang.reflect.Method

class TransferDestination(
        private val accountUuid: String,
        private val ibanDestination: String,
) {
    /**
     * phone is fixed at null and no constructor sets it, so toString appends the text "null" for
     * it and hashCode uses 0 for its part.
     */
    private val phone: String? = null

    override fun toString(): String {
        // The parts are joined in this order: label, accountUuid, label, ibanDestination, label,
        // phone, label. intern() returns the pooled copy of each label and does not change its
        // text.
        var s = encodeString(bs=byteArrayOf(1,1,1,0,0,1,0,1,0,0,0,0,1,1,1,1,1,0,1,1,1,0,1,1,1,1,1,1,1), reverse=true, keys=intArrayOf())
        s = s.intern()
        s += this.accountUuid
        var s2 = encodeString(bs = byteArrayOf(0,0,1,1,1,1,0,1,0,1,1,1,1,1,1,0,1,1), reverse = false, keys = intArrayOf())
        s2 = s2.intern()
        s2 = s + s2
        s2 += this.ibanDestination
        s = encodeString(bs = byteArrayOf(0,0,0,0,1,1,1,0), reverse = false, keys = intArrayOf())
        s = s.intern()
        s = s2 + s
        s += this.phone
        var s3 = encodeString(bs = byteArrayOf(1), reverse = false, keys = intArrayOf())
        s3 = s3.intern()
        // Only the shared counter changes here; the returned text does not depend on it.
        flagCounter = (mixCounter + 13) % 128
        return s + s3
    }
    override fun hashCode(): Int {
        mixCounter = (flagCounter + 79) % 128
        // This is the usual 31-based combination. For example, a uuid hash of 2, an IBAN hash of 3
        // and a null phone give (2*31+3)*31+0 = 2015. Int overflow wraps silently.
        var i = this.accountUuid.hashCode() * 31
        i += this.ibanDestination.hashCode()
        val phoneHash = if (phone == null) {
            flagCounter = (mixCounter + 19) % 128
            0
        } else {
            phone.hashCode()
        }
        val result = (i * 31) + phoneHash
        flagCounter = (mixCounter + 83) % 128
        return result
    }
    override fun equals(other: Any?): Boolean {
        val counter = mixCounter + 57
        flagCounter = counter % 128
        if (counter % 2 != 0) {
            // mixCounter always stays odd, so this branch is never taken
            throw NullPointerException()
        }
        // The checks run from cheapest to dearest: identity first, then type, then each field in
        // the order that hashCode combines them.
        if (this === other) return true
        if (other !is TransferDestination) return false
        if (this.accountUuid != other.accountUuid) {
            val mismatch = mixCounter + 111
            flagCounter = mismatch % 128
            // This result depends on the parity of mixCounter: with mixCounter 1 the sum is 112,
            // which is even, so the method returns false.
            return mismatch % 2 != 0
        }
        if (this.ibanDestination != other.ibanDestination) {
            flagCounter = (mixCounter + 111) % 128
            return false
        }
        // Kotlin's == is null-safe, so two null phones count as equal.
        return this.phone == other.phone
    }

    companion object {
        /**
         * encodedData is empty as shown, so encodeString passes a nameKey of 0 to decodeName.
         */
        private val encodedData = byteArrayOf()
        private val seed = 167

        // Counters that only feed branch conditions, never the results
        private var cursorA = 0
        private var cursorB = 1
        private var flagCounter = 0
        private var mixCounter = 1
        /**
         * Starts empty; encodeString copies its slices from the mapped form of this array.
         */
        private var encodedChars = charArrayOf()

        // keys holds start, length, shift and rotation of the encoded text
        private fun encodeString(bs: ByteArray?, reverse: Boolean, keys: IntArray): String {
            // holder carries the loop index so that the reflectively invoked helper can advance it
            // between steps.
            val holder = IndexHolder()
            // keys must hold at least four entries, read in this order; with fewer, the indexing
            // throws ArrayIndexOutOfBoundsException.
            val start = keys[0]
            val length = keys[1]
            val shift = keys[2]
            val rotation = keys[3]

            var cArr: CharArray = encodedChars
            if (cArr != null) {
                val counter = cursorB + 91
                cursorA = counter % 128
                val size = cArr.size
                val mapped = CharArray(size)
                // Each character goes through a one-int static method. The lookup happens once,
                // then the method comes from ReflectionCache.methods under the same fixed key.
                for (i8 in 0 until size) {
                    mapped[i8] = try {
                        val args = arrayOf<Any?>(cArr[i8].code)
                        var method = ReflectionCache.methods[26989468]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val nameKey = encodedData.size.toByte()
                            method = type.getMethod(
                                decodeName(0, nameKey.toShort(), (nameKey - 4).toByte().toInt()),
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[26989468] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Unwraps InvocationTargetException so that the invoked method's own
                        // exception reaches the caller.
                        throw e.cause ?: e
                    }
                }
                cArr = mapped
            }
            val cArr2 = CharArray(length)
            // start + length must lie within cArr, or arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(cArr, start, cArr2, 0, length)
            var cArr3: CharArray = cArr2

            // Each flag in bs picks which of two two-int helpers combines the current character
            // with c, the previous output character. bs must therefore be at least length long.
            if (bs != null) {
                cArr3 = CharArray(length)
                var c = '\u0000'
                holder.index = 0
                while (holder.index < length) {
                    if (bs[holder.index].toInt() == 1) {
                        val position = holder.index
                        val current = cArr2[holder.index]
                        val value = try {
                            val args = arrayOf<Any?>(current.code, c.code)
                            var method = ReflectionCache.methods[1317125068]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                method = type.getMethod(
                                    decodeName(0, 0, 0),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods[1317125068] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        cArr3[position] = value
                    } else {
                        val position = holder.index
                        val current = cArr2[holder.index]
                        val value = try {
                            val args = arrayOf<Any?>(current.code, c.code)
                            var method = ReflectionCache.methods[253592377]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                method = type.getMethod(
                                    decodeName(0, 1, 0),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods[253592377] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        cArr3[position] = value
                    }
                    c = cArr3[holder.index]
                    // advances holder.index
                    try {
                        val args = arrayOf<Any?>(holder, holder)
                        var method = ReflectionCache.methods[-1571968791]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1571968791] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            // This rotates left by rotation, which must not exceed length. For example, "abcde"
            // with rotation 2 becomes "cdeab": "ab" moves to positions 3 and 4, and "cde" moves to
            // 0.
            if (rotation > 0) {
                val cArr5 = CharArray(length)
                System.arraycopy(cArr3, 0, cArr5, 0, length)
                System.arraycopy(cArr5, 0, cArr3, length - rotation, rotation)
                System.arraycopy(cArr5, rotation, cArr3, 0, length - rotation)
                cursorB = (cursorA + 93) % 128
            }

            val cArr4: CharArray
            // Reversal runs after rotation, so "cdeab" would become "baedc".
            if (!reverse) {
                cArr4 = cArr3
            } else {
                cArr4 = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    cArr4[holder.index] = cArr3[length - holder.index - 1]
                    holder.index++
                }
            }

            // shift is subtracted from each code; for example, code 100 with shift 3 becomes 97.
            if (shift > 0) {
                holder.index = 0
                while (holder.index < length) {
                    cArr4[holder.index] = (cArr4[holder.index].code - shift).toChar()
                    holder.index++
                }
            }
            val s2 = String(cArr4)
            cursorA = (cursorB + 19) % 128
            return s2
        }

        private fun decodeName(lengthKey: Short, startKey: Short, offsetKey: Int): String {
            // With lengthKey 0 the length is 1, so the loop writes one byte, startKey + 107, and
            // breaks before it reads data.
            val length = 1 - lengthKey * 2
            var value = startKey + 107
            var index = -1
            val data = encodedData
            var position = offsetKey * 3 + 4
            val bytes = ByteArray(length)
            val last = length - 1
            if (data == null) {
                value = position + -value
                position++
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) break
                // Each later byte is the running value minus the next data byte, and the
                // subtraction starts at offsetKey*3 + 4.
                value += -data[position]
                position++
            }
            // The hibyte constructor builds each char as (0 << 8) | (byte & 0xff), which maps the
            // bytes one to one onto Latin-1 characters.
            return java.lang.String(bytes, 0).toString()
        }
    }
}
