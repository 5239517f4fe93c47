/*
 * Holds an immutable pair of a SurfaceTextureListener and an AnimatorListener, compared by value
 * in equals and hashCode. Most members first advance the shared companion counters flowSeed and
 * flowState modulo 128, and the parity of that step picks a branch. toString builds its text from
 * three pieces that decodeString produces from the char table. decodeString resolves its helper
 * methods by reflection and caches them in ReflectionCache.methods. It builds some method names
 * with decodeName from the byte table. The companion init runs initKey before any decoding, so key
 * and chars are set first.
 */
package o

import java.lang.reflect.Method

/**
 * Two instances are equal only when both components are equal under their own equals.
 */
class PermissionsFlowHelper_Factory(
    private val reference: SurfaceTextureListener,
    private val listener: AnimatorListener
) {
    override fun hashCode(): Int {
        // Adding 115 and reducing modulo 128 keeps flowState in 0..127. For example, flowSeed 1
        // gives step 116, so flowState becomes 116 and the even branch is taken.
        val step = flowSeed + 115
        flowState = step % 128
        return if (step % 2 == 0) {
            // The even branch combines both hashes with the multiplier 31, so equal pairs give
            // equal hashes.
            reference.hashCode() * 31 + listener.hashCode()
        } else {
            reference.hashCode() / 8 shr listener.hashCode()
        }
    }

    override fun equals(other: Any?): Boolean {
        // An identity match returns before either counter is touched.
        if (this === other) {
            return true
        }
        if (other !is PermissionsFlowHelper_Factory) {
            val step = flowSeed + 93
            flowState = step % 128
            return false
        }
        // Only this mismatch path writes flowSeed; the type-mismatch path above writes flowState.
        if (reference != other.reference) {
            val step = flowState + 83
            flowSeed = step % 128
            return false
        }
        return listener == other.listener
    }

    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        // The three pieces read adjacent ranges of the char table: 36 chars from offset 0, 7 from
        // 36, then 1 from 43.
        decodeString(36, '\u0000', 0, prefix)
        // Interning lets repeated toString calls share one String instance per piece.
        val builder = StringBuilder((prefix[0] as String).intern()).append(reference)
        val separator = arrayOfNulls<Any>(1)
        decodeString(7, '\u4b94', 36, separator)
        val builder1 = builder.append((separator[0] as String).intern()).append(listener)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(1, '\u6c83', 43, suffix)
        val result = builder1.append((suffix[0] as String).intern()).toString()
        val step = flowSeed + 15
        flowState = step % 128
        // An odd step throws
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    fun surfaceTextureListener(): SurfaceTextureListener {
        // The second step reads the flowState just written, so the order matters. For example,
        // flowSeed 1 gives step 108, then next 135, which leaves flowSeed at 7.
        val step = flowSeed + 107
        flowState = step % 128
        val result = reference
        val next = flowState + 27
        flowSeed = next % 128
        // An even step throws
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    fun animatorListener(): AnimatorListener {
        val step = flowState + 91
        flowSeed = step % 128
        val result = listener
        // next reads flowState, which this method never writes, so the outcome depends on earlier
        // calls.
        val next = flowState + 119
        flowSeed = next % 128
        // An even step throws
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    companion object {
        private var key: Long = 0L
        private var chars: CharArray = CharArray(0)
        private val table: ByteArray = byteArrayOf()
        private const val NAME_SEED = 172
        private var decodeState = 0
        private var decodeSeed = 1
        /**
         * These counters are companion fields, so every instance and every call shares them.
         */
        private var flowState = 0
        private var flowSeed = 1

        init {
            initKey()
            val step = flowSeed + 53
            flowState = step % 128
            // An odd step throws
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun initKey() {
            chars = CharArray(0)
            key = 2406218323121569804L
        }

        // Decodes `length` chars of the char table starting at `offset` into out[0]
        private fun decodeString(length: Int, mask: Char, offset: Int, out: Array<Any?>) {
            // cursor.position moves only through advance, so both loops end only if that reflected
            // call increments it.
            val cursor = DecodeCursor()
            val decoded = LongArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                val step = decodeSeed + 59
                decodeState = step % 128
                val index = cursor.position
                // An odd step indexes at offset shl position; an even step uses position plus
                // offset.
                val source = if (step % 2 != 0) chars[offset shl cursor.position] else chars[cursor.position + offset]
                try {
                    // Each source char goes through mixChar, then through scramble with its
                    // position, the key and the mask.
                    val mixed = mixChar(source.code)
                    decoded[index] = scramble(mixed, cursor.position.toLong(), key, mask.code)
                    advance(cursor)
                } catch (e: Throwable) {
                    // Rethrowing the cause surfaces the reflected method's own exception instead
                    // of its wrapper.
                    throw e.cause ?: e
                }
            }
            val result = CharArray(decoded.size)
            cursor.position = 0
            while (cursor.position < length) {
                val step = decodeSeed + 23
                decodeState = step % 128
                val index = cursor.position
                // Converting through toInt().toChar() keeps only the low 16 bits of each decoded
                // long.
                result[index] = decoded[cursor.position].toInt().toChar()
                try {
                    advance(cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        private fun mixChar(value: Int): Long {
            // The cache lookup means getClassAt and getMethod run only on the first call for this
            // key; later calls reuse the cached Method.
            var method = ReflectionCache.methods.get(-1906896943)
            if (method == null) {
                val owner = ReflectionCache.getClassAt('\u8dcc', 1202, 60) as Class<*>
                val base: Byte = 0
                val next = (base + 1).toByte()
                val name = arrayOfNulls<Any>(1)
                // With count 0 and shift 0, decodeName produces a one-byte name and reads no byte
                // of the table.
                decodeName(base.toInt(), next.toInt(), (next - 1).toShort(), name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(-1906896943, method)
            }
            // A null receiver means the resolved method is invoked as a static method.
            return (method as Method).invoke(null, value) as Long
        }

        private fun scramble(value: Long, position: Long, seed: Long, mask: Int): Long {
            var method = ReflectionCache.methods.get(-1618389283)
            if (method == null) {
                method = (ReflectionCache.getClassAt('\ue40a', 123, 24) as Class<*>)
                    .getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                ReflectionCache.methods.put(-1618389283, method)
            }
            return (method as Method).invoke(null, value, position, seed, mask) as Long
        }

        private fun advance(cursor: DecodeCursor) {
            var method = ReflectionCache.methods.get(-583565890)
            if (method == null) {
                val owner = ReflectionCache.getClassAt('\u0000', 456, 37) as Class<*>
                val base: Byte = 0
                val next: Byte = base
                val name = arrayOfNulls<Any>(1)
                decodeName(base.toInt(), next.toInt(), next.toShort(), name)
                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-583565890, method)
            }
            (method as Method).invoke(null, cursor, cursor)
        }

        // Builds a method name from the byte table into out[0]
        private fun decodeName(count: Int, start: Int, shift: Short, out: Array<Any?>) {
            // The length is always odd: count 0 gives 1 byte, count 1 gives 3.
            val length = count * 2 + 1
            var value = 116 - start * 4
            val source = table
            var position = 3 - shift * 2
            val result = ByteArray(length)
            val last = length - 1
            var written: Int
            if (source == null) {
                written = 0
                value = position + -last
            } else {
                written = 0
            }
            while (true) {
                result[written] = value.toByte()
                position++
                if (written == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name length equals the
                    // byte count.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is subtracted from the running value before the next byte is
                // written.
                val next = source[position]
                written++
                value += -next
            }
        }
    }
}
