/*
 * FlagHolder stores two nullable Boolean flags and a nullable CertificateInfo, and compares and
 * hashes instances by those three fields. Most accessors touch the fields directly, but getSecond
 * passes the instance through the static dispatch, which casts it back and returns its second
 * field. toString builds its text from labels that decode produces at run time. decode resolves
 * its per-character steps by reflection through MethodResolver and caches each Method under an
 * integer key; buildName builds the method names it needs.
 */
package core

import java.lang.reflect.Method

class FlagHolder {

    /**
     * Null means unset; all three fields take part in equals, hashCode and toString.
     */
    private var first: Boolean? = null

    private var second: Boolean? = null

    private var certificate: CertificateInfo? = null

    companion object {

        private val nameTable: ByteArray? = byteArrayOf()

        private const val KEY_LONG = 9091969481185780490L

        private const val KEY_INT = 1657103114

        private const val KEY_CHAR = '\u2e10'

        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, mask: Int, identity: Int): Any? {
            return readSecond(args)
        }

        private fun readSecond(args: Array<Any?>): Any? {
            // A non-FlagHolder first element throws ClassCastException, and an empty array throws
            // an index exception.
            val holder = args[0] as FlagHolder
            return holder.second
        }

        // Decodes a hidden string; the per-character steps are resolved reflectively and cached.
        private fun decode(table: CharArray, shift: Int, data: CharArray, seed: Char, key: CharArray, out: Array<Any?>) {
            // state holds the loop index and nextKey, which the reflectively invoked steps read
            // and update.
            val state = DecodeState()
            // The working copies keep the caller's key and table arrays unchanged.
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
            val length = data.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val zero: Byte = 0
                val indexA = try {
                    // On a cache miss the class and Method are resolved once and stored, so later
                    // characters and calls skip the lookup.
                    var method = MethodResolver.methodCache.get(-818761910)
                    if (method == null) {
                        val type = MethodResolver.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildName(zero.toShort(), zero.toShort(), (zero + 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        MethodResolver.methodCache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Rethrowing the cause unwraps the reflective wrapper exception, so callers
                    // see the step's own exception.
                    throw e.cause ?: e
                }
                val indexB = try {
                    var method = MethodResolver.methodCache.get(-1356573093)
                    if (method == null) {
                        method = (MethodResolver.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        MethodResolver.methodCache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key index cycles through the first four key positions, so index 5 uses
                // keyCopy[1].
                val keyProduct = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[indexA]
                try {
                    var method = MethodResolver.methodCache.get(1813657188)
                    if (method == null) {
                        method = (MethodResolver.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodResolver.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, keyProduct, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val swapProduct = keyCopy[indexB].code * 32718
                val swapChar = tableCopy[indexA]
                val swapped = try {
                    var method = MethodResolver.methodCache.get(-1139470247)
                    if (method == null) {
                        val type = MethodResolver.loadClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildName(zero.toShort(), zero.toShort(), zero, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodResolver.methodCache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, swapProduct, swapChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tableCopy[indexB] = swapped
                // Writing state.nextKey back into the key makes each later character depend on the
                // ones before it.
                keyCopy[indexB] = state.nextKey
                // Each output character is the data character XORed with the chosen key character
                // and the masked constants, then cut down to a Char.
                result[state.index] = ((data[state.index].code xor keyCopy[indexB].code).toLong()
                        xor (KEY_LONG xor 0x7e2d2a1262c5630aL)
                        xor (KEY_INT.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (KEY_CHAR.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            out[0] = String(result)
        }

        // Builds a method name from the name table.
        private fun buildName(count: Short, offset: Short, base: Byte, out: Array<Any?>) {
            val table = nameTable
            // The first byte is 121 - base * 7, so base 1 gives 114 and base 0 gives 121.
            var value = 121 - base * 7
            // With count 0, as at both call sites, size is 1, so the loop writes one byte and
            // returns before it reads the table.
            val size = count * 2 + 1
            var position = 4 - offset * 2
            val bytes = ByteArray(size)
            var written: Int
            // When the table is null, the start value and position are taken from position and
            // size instead.
            if (table == null) {
                written = 0
                value = position + -size
                position++
            } else {
                written = 0
            }
            while (true) {
                val next = written + 1
                bytes[written] = value.toByte()
                if (next == size) {
                    // This String constructor takes a high byte of 0, so each byte becomes one
                    // char.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each later byte is the previous value minus the next table delta.
                val delta = table!![position]
                written = next
                value += -delta
                position++
            }
        }

    }

    /**
     * The marker only tells this constructor apart from the others, and every field starts as
     * null.
     */
    constructor(marker: Byte) : this(null, null, null)

    constructor(first: Boolean?, second: Boolean?, certificate: CertificateInfo?) {
        this.first = first
        this.second = second
        this.certificate = certificate
    }

    /**
     * Delegates through the marker constructor, so a no-arg instance also has all fields null.
     */
    constructor() : this(0.toByte())

    override fun toString(): String {
        val firstValue: Boolean? = first
        val secondValue: Boolean? = second
        val certificateValue: CertificateInfo? = certificate
        val prefix = arrayOfNulls<Any>(1)
        // Each label is decoded again on every call and interned; the result reads prefix, first,
        // label, second, label, certificate, suffix.
        decode(charArrayOf(), 0, charArrayOf(), '\u5c85', charArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(firstValue)
        val secondLabel = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 0, charArrayOf(), '\u5e29', charArrayOf(), secondLabel)
        builder.append((secondLabel[0] as String).intern()).append(secondValue)
        val certificateLabel = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 0, charArrayOf(), '\u0950', charArrayOf(), certificateLabel)
        builder.append((certificateLabel[0] as String).intern()).append(certificateValue)
        val suffix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), -1552587431, charArrayOf('\u101b'), '\u2d76', charArrayOf(), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    fun getSecond(): Boolean? {
        // This returns the same value as the field second, reached through dispatch rather than
        // read directly.
        return dispatch(arrayOf<Any?>(this), 919820094, -919820094, System.identityHashCode(this)) as Boolean?
    }

    fun setSecond(value: Boolean?) {
        second = value
    }

    fun setFirst(value: Boolean?) {
        first = value
    }

    fun setCertificate(value: CertificateInfo?) {
        certificate = value
    }

    fun getFirst(): Boolean? {
        return first
    }

    fun getCertificate(): CertificateInfo? {
        return certificate
    }

    override fun hashCode(): Int {
        // Null fields count as 0; for first = true and the others null, the result is 1231 * 31 *
        // 31 = 1182991.
        var result = first?.hashCode() ?: 0
        result = result * 31 + (second?.hashCode() ?: 0)
        result = result * 31 + (certificate?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares the same three fields that hashCode uses, so equal instances always hash alike.
        if (other !is FlagHolder) return false
        if (first != other.first) return false
        if (second != other.second) return false
        if (certificate != other.certificate) return false
        return true
    }


}
