/*
 * Holds an offer, its client info and a read flag as read-only fields, with equality and hashing
 * over all three. Its text form is stitched together from four labels produced by decodeString.
 * decodeString copies a slice of decodeTable and passes each char through helper methods that are
 * looked up by reflection and cached in ClassResolver.methodCache. It then rotates, optionally
 * reverses and shifts the result. The companion fills decodeTable in its initializer, so the table
 * is set before any label is built.
 */
package app

import java.lang.reflect.Method
import ro.fenbeto.commons.model.OfferModel

public class OfferItem (
    private val offer: OfferModel,
    private val clientInfo: ClientInfo,
    private val read: Boolean
) {

    public fun isRead(): Boolean {
        return read
    }

    public fun getClientInfo(): ClientInfo {
        return clientInfo
    }

    public fun getOffer(): OfferModel {
        return offer
    }

    override fun toString(): String {
        val head = arrayOfNulls<Any>(1)
        decodeString(false, byteArrayOf(), intArrayOf(), head)
        // Each label is written into slot 0 of a one-element array and interned before the next
        // field value is appended; the reverse flag alternates false, true, false, true across the
        // four labels.
        val builder = StringBuilder((head[0] as String).intern()).append(offer)
        val afterOffer = arrayOfNulls<Any>(1)
        decodeString(true, byteArrayOf(), intArrayOf(), afterOffer)
        builder.append((afterOffer[0] as String).intern()).append(clientInfo)
        val afterClientInfo = arrayOfNulls<Any>(1)
        decodeString(false, byteArrayOf(), intArrayOf(), afterClientInfo)
        builder.append((afterClientInfo[0] as String).intern()).append(read)
        val tail = arrayOfNulls<Any>(1)
        // Here the mask holds a single byte equal to 1, so position 0 of this slice goes through
        // the first of the two pair helpers.
        decodeString(true, byteArrayOf(1), intArrayOf(), tail)
        return builder.append((tail[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        // Combines the same three fields that equals compares with the usual multiplier of 31, so
        // equal items hash alike.
        var result = offer.hashCode()
        result = 31 * result + clientInfo.hashCode()
        result = 31 * result + read.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfferItem) return false

        // Fields are checked in the order they are hashed, and the first mismatch returns false.
        if (offer != other.offer) return false
        if (clientInfo != other.clientInfo) return false
        if (read != other.read) return false

        return true
    }

    companion object {
        /**
         * Key bytes walked by buildDecodeString, one per generated byte after the first;
         * decodeString also passes their count as the v argument.
         */
        private val DECODE_KEYS: ByteArray = byteArrayOf()

        private val DECODE_MASK: Int = 127

        /**
         * Set by initDecodeTable from the companion initializer; decodeString maps it char by char
         * whenever it is non-null.
         */
        private var decodeTable: CharArray? = null

        init {
            initDecodeTable()
        }

        @JvmStatic
        internal fun initDecodeTable() {
            decodeTable = charArrayOf()
        }

        // Builds a name from the key bytes; each byte becomes a char with a zero high byte.
        private fun buildDecodeString(length: Int, d1: Byte, v: Byte, output: Array<Any?>) {
            // The output holds three bytes per unit of length plus one, so length 2 gives 7 bytes.
            val size = length * 3 + 1
            val keys = DECODE_KEYS
            // The start index and seed come from d1 and v. With d1 = 0 and v = 0, the first byte
            // is 111, and because keyIndex is bumped before each read, the first key read is index
            // 4.
            var keyIndex = 3 - d1 * 3
            var value = 111 - v
            val bytes = ByteArray(size)
            val last = size - 1
            var i = 0
            if (keys == null) {
                value = last + keyIndex
            }
            // Each pass stores the running value and stops once the last slot is filled; otherwise
            // it adds the next key byte to the running value for the following slot.
            while (true) {
                keyIndex++
                bytes[i] = value.toByte()
                if (i == last) {
                    output[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val key = keys[keyIndex]
                i++
                value += key
            }
        }

        // Decodes an embedded string: maps the table through reflectively resolved helpers,
        // slices it, unmasks it, rotates it, optionally reverses it and shifts every char back.
        private fun decodeString(reverse: Boolean, mask: ByteArray?, params: IntArray, output: Array<Any?>) {
            // A single cursor is shared by every loop below, and each loop sets its index to 0
            // before it starts.
            val cursor = DecodeCursor()
            // params must hold at least four entries, read as offset, length, shift and rotation
            // in that order.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = decodeTable
            if (table != null) {
                val mapped = CharArray(table.size)
                for (index in table.indices) {
                    val value = table[index]
                    mapped[index] = try {
                        val args = arrayOf<Any?>(value.code)
                        // The helper Method is looked up once under this cache key, with its name
                        // built by buildDecodeString, and later chars reuse it.
                        var method = ClassResolver.methodCache[26989468]
                        if (method == null) {
                            val type = ClassResolver.resolveClass('\u0000', 2057, 20) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildDecodeString(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ClassResolver.methodCache[26989468] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a helper's exception in InvocationTargetException, so
                        // the cause is rethrown to surface the helper's own error.
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            val source = CharArray(length)
            // The slice from offset to offset + length must lie inside the table, or arraycopy
            // throws.
            System.arraycopy(table, offset, source, 0, length)
            var result: CharArray
            if (mask == null) {
                result = source
            } else {
                result = CharArray(length)
                // previous carries the last produced char into each helper call and starts at char
                // 0 for the first position.
                var previous = '\u0000'
                cursor.index = 0
                // The reflectively resolved step method advances the cursor.
                while (cursor.index < length) {
                    val position = cursor.index
                    val current = source[cursor.index]
                    // A mask byte of 1 selects one two-argument helper and any other value selects
                    // the other, so the mask must cover every index the cursor reaches.
                    if (mask[cursor.index].toInt() == 1) {
                        result[position] = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ClassResolver.methodCache[1317125068]
                            if (method == null) {
                                val type = ClassResolver.resolveClass('\u0000', 1962, 56) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                buildDecodeString(0, 0, DECODE_KEYS.size.toByte(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ClassResolver.methodCache[1317125068] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        result[position] = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ClassResolver.methodCache[253592377]
                            if (method == null) {
                                val type = ClassResolver.resolveClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                buildDecodeString(0, 0, 3, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ClassResolver.methodCache[253592377] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The output char, not the source char, becomes the previous value for the
                    // next position.
                    previous = result[cursor.index]
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ClassResolver.methodCache[-1571968791]
                        if (method == null) {
                            method = (ClassResolver.resolveClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ClassResolver.methodCache[-1571968791] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Rotates left by rotation, which must not exceed length: with length 5 and rotation
            // 2, abcde becomes cdeab.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }
            // Reversal runs after rotation, so the order matters: abc rotated by 1 gives bca, and
            // reversing that gives acb.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    cursor.index++
                }
                result = reversed
            }
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    // Subtracts shift from every char code, so 'd' with shift 3 becomes 'a'.
                    result[cursor.index] = result[cursor.index] - shift
                    cursor.index++
                }
            }
            output[0] = String(result)
        }
    }

}
