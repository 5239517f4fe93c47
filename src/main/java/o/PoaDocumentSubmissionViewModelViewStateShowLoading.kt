/*
 * Holds the four fee values of a loading view state, with value equality and hashing over all of
 * them, and a toString that places each field between five labels built at runtime. Each label
 * comes from the companion decoder. The decoder maps a stored char table through a method looked
 * up by reflection, gets a shift from a seed through a second such method, then reads a key array
 * backwards to pick and shift chars. Looked-up methods are cached in ReflectionCache.methods under
 * fixed integer ids, so each is resolved once and reused.
 */
package o

import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * Immutable holder: all four fields are private vals, reachable only through the getters below.
 */
class PoaDocumentSubmissionViewModelViewStateShowLoading(
    private val feeProduct: String,
    private val feeType: String,
    private val fee: BigDecimal,
    private val feeTitle: String,
) {
    fun getFeeProductValue(): String {
        return this.feeProduct
    }

    fun getFeeTypeValue(): String {
        return this.feeType
    }

    fun getFeeValue(): BigDecimal {
        return this.fee
    }

    fun getFeeTitleValue(): String {
        return this.feeTitle
    }

    override fun toString(): String {
        val head = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(), head)
        val typeLabel = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(), typeLabel)
        val feeLabel = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(), feeLabel)
        val titleLabel = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(), titleLabel)
        val tail = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(-103), tail)
        // The output order is label, product, label, type, label, fee, label, title, closing
        // label; the fee goes in through BigDecimal.toString.
        return (head[0] as String).intern() + this.feeProduct + (typeLabel[0] as String).intern() + this.feeType + (feeLabel[0] as String).intern() + this.fee + (titleLabel[0] as String).intern() + this.feeTitle + (tail[0] as String).intern()
    }

    public override fun hashCode(): Int {
        // Integer.valueOf(x).hashCode() returns x, so this is the usual 31-multiplier combination
        // of the four field hashes. BigDecimal hashing depends on scale, so 1.0 and 1.00 hash
        // differently.
        return (((Integer.valueOf(this.feeProduct.hashCode()).hashCode() * 31 + Integer.valueOf(this.feeType.hashCode()).hashCode()) * 31 + Integer.valueOf(
            this.fee.hashCode(),
        ).hashCode()) * 31) + Integer.valueOf(this.feeTitle.hashCode()).hashCode()
    }

    public override fun equals(other: Any?): Boolean {
        // == on BigDecimal calls equals, which also compares scale, so this stays consistent with
        // hashCode: 1.0 and 1.00 are unequal.
        return (this === other) || ((other is PoaDocumentSubmissionViewModelViewStateShowLoading) && this.feeProduct == other.feeProduct &&
            this.feeType == other.feeType && this.fee == other.fee && this.feeTitle == other.feeTitle)
    }

    private companion object {
        /**
         * Passed to the reflectively resolved method that yields the shift subtracted from every
         * decoded char.
         */
        private var writeSeed = -1975575406

        /**
         * Together with useByteKey, picks which key array decodeString reads; the byte key is
         * checked first.
         */
        private var useCharKey = true

        private var useByteKey = true

        /**
         * When null, decodeString skips the mapping step and uses it as the alphabet unchanged.
         */
        private var readChars: CharArray? = charArrayOf()

        private val keyBytes = byteArrayOf()

        // Maps each alphabet char through a reflectively resolved method, then picks
        // chars by the reversed key, shifted by the offset and the resolved seed.
        private fun decodeString(intKey: IntArray?, offset: Int, charKey: CharArray?, byteKey: ByteArray?, out: Array<Any?>) {
            // Carries the loop index and length so that advance can step the index.
            val state = CipherState()
            val source = readChars
            val alphabet: CharArray?
            if (source != null) {
                val mapped = CharArray(source.size)
                for (i in source.indices) {
                    mapped[i] = try {
                        var method = ReflectionCache.methods.get(678113782)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        (method as Method).invoke(null, source[i].code) as Char
                    } catch (e: Throwable) {
                        // Invoke wraps failures in InvocationTargetException; rethrowing the cause
                        // lets callers see the original exception.
                        throw e.cause ?: e
                    }
                }
                alphabet = mapped
            } else {
                alphabet = source
            }

            val seed = writeSeed
            val shift = try {
                var method = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 1, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, method)
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Byte keys are signed, so the offset is added: a key byte of -1 with offset 127 reads
            // alphabet[126].
            if (useByteKey) {
                val bytes = byteKey!!
                state.length = bytes.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Output position i takes key element length-1-i, so the key is read in
                    // reverse.
                    result[state.index] = (alphabet!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                    advance(state)
                }
                out[0] = String(result)
                return
            }

            // Char keys are unsigned, so the offset is subtracted from each code instead.
            if (useCharKey) {
                val chars = charKey!!
                state.length = chars.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = (alphabet!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                    advance(state)
                }
                out[0] = String(result)
                return
            }

            val ints = intKey!!
            state.length = ints.size
            val result = CharArray(state.length)
            state.index = 0
            // This fallback steps the index directly rather than through advance.
            while (state.index < state.length) {
                result[state.index] = (alphabet!![ints[state.length - 1 - state.index] - offset].code - shift).toChar()
                state.index++
            }
            out[0] = String(result)
        }

        // Steps the decoding state through a reflectively resolved method.
        private fun advance(state: CipherState) {
            // Same pattern as decodeString: look up the cache id, resolve and store on a miss,
            // then invoke statically with the state as both arguments.
            try {
                var method = ReflectionCache.methods.get(-1584789702)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, keyBytes.size.toByte(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1584789702, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a string of count*3+1 chars. Each char after the first adds the next keyBytes
         * entry to a running value that starts at 101 minus seed. With count 0, only that first
         * value is written and keyBytes is never read.
         */
        private fun decodeName(count: Short, offset: Int, seed: Byte, out: Array<Any?>) {
            var value = 101 - seed
            // The key read starts at index 4, moved back four places for each unit of offset.
            var index = 4 - offset * 4
            val key = keyBytes
            val size = count * 3 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // Masking with 0xFF maps each signed byte to a char code from 0 to 255.
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                // The running value is an Int, and toByte on the next write keeps only its low
                // eight bits.
                value += key[index]
                position++
                index++
            }
        }
    }
}
