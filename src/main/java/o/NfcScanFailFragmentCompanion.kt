/*
 * Holds three nullable strings (description, id and title), each tagged with a
 * DocumentProcessingUseCaseResult annotation, and gives them value semantics through equals,
 * hashCode and toString. toString builds its text from four label pieces that decodeString returns
 * through one-slot arrays, placing each field value between two of them. decodeString walks its
 * input one char at a time, calling three helpers it finds by reflection and caches in
 * MethodCache. decodeBytes makes some of those helpers' method names. Two pairs of static counters
 * are stepped modulo 128 by most methods and are shared by every instance.
 */
package o

import java.lang.reflect.Method

public class NfcScanFailFragmentCompanion {
    /**
     * The annotation's name argument matches the field name, and id and title follow the same
     * pattern.
     */
    @field:DocumentProcessingUseCaseResult(name = "description")
    private var description: String? = null

    @field:DocumentProcessingUseCaseResult(name = "id")
    private var id: String? = null

    @field:DocumentProcessingUseCaseResult(name = "title")
    private var title: String? = null

    /**
     * The result is the first label, description, the second label, id, the third label, title,
     * then the closing piece. A null field is appended as the text null by StringBuilder.append.
     */
    override fun toString(): String {
        val description = this.description
        val id = this.id
        val title = this.title
        // decodeString returns nothing and stores its string in os[0], so the slot is read after
        // the call; intern makes equal pieces share one instance.
        val os = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), -1590133800, charArrayOf(), '\ue2ae', charArrayOf(), os)
        val str = (os[0] as String).intern()
        val builder = StringBuilder(str).append(description)
        val os1 = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), -1364901541, charArrayOf(), '\u7c41', charArrayOf(), os1)
        val builder1 = builder.append((os1[0] as String).intern()).append(id)
        val os2 = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), os2)
        val builder2 = builder1.append((os2[0] as String).intern()).append(title)
        val os3 = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 952429233, charArrayOf('\ub4bf'), '\ua5df', charArrayOf(), os3)
        val result = builder2.append((os3[0] as String).intern()).toString()
        val n = tick + 71
        index = n % 128
        return result
    }

    /**
     * The branch follows the parity of tick + 79; when tick is 1, n is 80 and the 31-multiplier
     * branch runs. With field hashes a, b and c it gives (a*31 + b)*31 + c, and Int overflow
     * wraps. Every field is dereferenced with !!, so a null field throws NullPointerException.
     */
    override fun hashCode(): Int {
        val n = tick + 79
        index = n % 128
        return if (n % 2 != 0) {
            ((description!!.hashCode() shl 93 shl id!!.hashCode()) + 107) / title!!.hashCode()
        } else {
            (description!!.hashCode() * 31 + id!!.hashCode()) * 31 + title!!.hashCode()
        }
    }

    /**
     * When index is 0, n is 83, tick becomes 83, n2 is 90 and index becomes 90; because 83 is odd,
     * the title is returned.
     */
    public fun getTitle(): String? {
        val n = index + 83
        tick = n % 128
        val title = this.title
        if (n % 2 == 0) {
            throw NullPointerException()
        }
        val n2 = tick + 7
        index = n2 % 128
        return title
    }

    /**
     * When index is 0, tick becomes 97, n2 is 148 and index becomes 20; because 148 is even, the
     * id is returned.
     */
    public fun getId(): String? {
        val n = index + 97
        tick = n % 128
        val id = this.id
        val n2 = tick + 51
        index = n2 % 128
        if (n2 % 2 != 0) {
            throw NullPointerException()
        }
        return id
    }

    /**
     * When tick is 1, index becomes 46 and then 64; because 64 is even, the description is
     * returned.
     */
    public fun getDescription(): String? {
        val n = tick + 45
        index = n % 128
        val description = this.description
        val n2 = tick + 63
        index = n2 % 128
        if (n2 % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return description
    }

    /**
     * Kotlin == on String? calls equals and treats two nulls as equal, so null fields need no
     * separate check. The field order only decides which mismatch ends the comparison first.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val n = index + 121
            tick = n % 128
            return true
        }
        if (other !is NfcScanFailFragmentCompanion) {
            val n = tick + 111
            index = n % 128
            return false
        }
        if (description != other.description) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (title != other.title) {
            val n = tick + 121
            index = n % 128
            return false
        }
        return true
    }

    public companion object {
        private val encodedData: ByteArray = byteArrayOf()
        private val xorKey: Int = 85
        private val salt: Int = 1657103114
        private val mask: Long = 9091969481185780490L
        private val marker: Char = '\u30b6'

        // Counters used only by the string decoder
        private var decodeIndex: Int = 0
        private var decodeTick: Int = 1

        // Counters shared by the accessors above
        private var index: Int = 0
        private var tick: Int = 1

        // Decodes an obfuscated string into result[0] with the help of reflectively resolved helpers
        private fun decodeString(charArray: CharArray, n: Int, charArray2: CharArray, c: Char, charArray3: CharArray, array: Array<Any?>) {
            // state is passed to two of the reflected helpers, and its position and keyChar are
            // read back on each pass.
            val state = DecodeState()
            // Working copies keep the caller's arrays unchanged when key and data entries are
            // overwritten below.
            val key = CharArray(charArray3.size)
            val data = CharArray(charArray.size)
            System.arraycopy(charArray3, 0, key, 0, key.size)
            System.arraycopy(charArray, 0, data, 0, data.size)
            // charArray3 needs at least one element and charArray at least three, or these writes
            // throw ArrayIndexOutOfBoundsException.
            key[0] = (key[0].code xor c.code).toChar()
            data[2] = (data[2].code + n).toChar()
            // Output length comes from charArray2 alone, so an empty charArray2 skips the loop.
            val length = charArray2.size
            val out = CharArray(length)
            state.position = 0
            while (state.position < length) {
                val n1 = decodeTick + 45
                decodeIndex = n1 % 128
                var dataIndex = 0
                var keyIndex = 0
                try {
                    // Each helper is resolved once and stored under a fixed key in MethodCache, so
                    // later passes and calls skip both the class lookup and getMethod.
                    var method = MethodCache.cache.get(-818761910)
                    if (method == null) {
                        val clazz = MethodCache.lookupClass('\uc39f', 589, 59) as Class<*>
                        val b = (xorKey and 3).toByte()
                        val b1 = (b - 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        // decodeBytes writes the method name into nameHolder[0].
                        decodeBytes(b.toInt(), b1.toShort(), b1, nameHolder)
                        method = clazz.getMethod(nameHolder[0] as String, Any::class.java)
                        MethodCache.cache.put(-818761910, method)
                    }
                    // dataIndex must be a valid index into data, and keyIndex must be valid for
                    // both data and key.
                    dataIndex = (method as Method).invoke(null, state) as Int
                    var method2 = MethodCache.cache.get(-1356573093)
                    if (method2 == null) {
                        method2 = (MethodCache.lookupClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        MethodCache.cache.put(-1356573093, method2)
                    }
                    keyIndex = (method2 as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the helper's own exception, or the throwable
                    // itself when there is no cause.
                    throw e.cause ?: e
                }
                // position % 4 cycles through 0 to 3, so position 5 reads key[1]; key must cover
                // every index reached.
                val mixed = key[state.position % 4].code * 32718
                val dataChar = data[dataIndex]
                try {
                    // The return value of this helper is discarded.
                    var method = MethodCache.cache.get(1813657188)
                    if (method == null) {
                        method = (MethodCache.lookupClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.cache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixed, dataChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed2 = key[keyIndex].code * 32718
                val dataChar2 = data[dataIndex]
                var next = '\u0000'
                try {
                    // This helper takes the mixed key value and a data char and returns the Char
                    // stored into data[keyIndex].
                    var method = MethodCache.cache.get(-1139470247)
                    if (method == null) {
                        val clazz = MethodCache.lookupClass('\uf425', 1336, 16) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeBytes(b.toInt(), b1.toShort(), b1, nameHolder)
                        method = clazz.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.cache.put(-1139470247, method)
                    }
                    next = (method as Method).invoke(null, mixed2, dataChar2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // These write-backs make each pass depend on the ones before, so the output chars
                // must be produced in position order.
                data[keyIndex] = next
                key[keyIndex] = state.keyChar
                // Each output char is charArray2 at the same position XORed with the updated key
                // char and terms derived from mask, salt and marker; toChar keeps only the low 16
                // bits.
                out[state.position] = (charArray2[state.position].code.toLong()
                        xor key[keyIndex].code.toLong()
                        xor (mask xor 0x7e2d2a1262c5630aL)
                        xor (salt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (marker.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.position++
                val n2 = decodeTick + 21
                decodeIndex = n2 % 128
            }
            // array[0] is written only after the loop finishes, so an exception from a helper
            // leaves it unchanged.
            array[0] = String(out)
        }

        // Builds a short string from encodedData into result[0]
        private fun decodeBytes(seed: Int, length: Short, offset: Byte, result: Array<Any?>) {
            val source = encodedData
            // current starts at 121 minus seven times seed.
            var current = 121 - seed * 7
            // start and size both scale by 4. Both shown callers pass length 0, so size is 1 and
            // the loop returns after the first byte without reading source.
            val start = offset * 4 + 4
            val size = length * 4 + 1
            val bytes = ByteArray(size)
            var position: Int
            var readIndex: Int
            if (source == null) {
                position = 0
                readIndex = start
                readIndex++
                current += -start
            } else {
                position = 0
                readIndex = start
            }
            // Each later byte is the previous value minus the next source byte, read from start
            // onward, so source must hold at least start + size - 1 bytes.
            while (true) {
                bytes[position] = current.toByte()
                position++
                if (position == size) {
                    // Each byte becomes the char with the same low 8 bits
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = source[readIndex]
                readIndex++
                current += -delta
            }
        }
    }
}
