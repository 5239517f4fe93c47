/*
 * PayloadHolder wraps one Payload, hands equality and hashing to it, and builds its string form by
 * putting the payload's text between two strings that decode produces at runtime. decode runs a
 * sixteen-round Feistel loop over pairs of ints. It takes its subkeys from invokeIntMethod and its
 * round function from a method loaded by reflection. Each Method is cached in
 * ReflectionCache.methodCache under a fixed int key, and buildString supplies the method name that
 * invokeIntMethod looks up.
 */
package core

import java.lang.reflect.Method

class PayloadHolder(private val wrapped: Payload) {

    /**
     * The reference check comes first, then the type check, then payload equality, so two holders
     * are equal exactly when their payloads are, matching hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            !(other is PayloadHolder) -> false
            else -> wrapped == other.wrapped
        }
    }

    fun read(): Payload {
        return wrapped
    }

    /**
     * Only the payload is hashed, so equal holders hash alike, as equals requires.
     */
    override fun hashCode(): Int {
        return wrapped.hashCode()
    }

    override fun toString(): String {
        // decode returns its String through slot 0 of a one-element array, and the result is
        // interned before it is appended.
        val prefix = arrayOfNulls<Any>(1)
        decode(intArrayOf(), 44, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(wrapped)
        val suffix = arrayOfNulls<Any>(1)
        // One pair of ints is one block of four chars, and a count of 1 keeps only the first.
        decode(intArrayOf(1116899224, 1736694790), 1, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    companion object {
        private var table: IntArray = intArrayOf()
        private val byteTable = byteArrayOf()

        // Decrypts a block-encoded string; each pair of ints yields four chars.
        private fun decode(input: IntArray, count: Int, out: Array<Any?>) {
            // CipherState holds the block position and the two 32-bit halves (left, read) across
            // rounds, and the reflective calls receive it as arguments.
            val state = CipherState()
            val n = 16
            val buf = CharArray(4)
            val result = CharArray(input.size * 2)
            // Every table entry is mapped through invokeIntMethod, and dec gets a second mapped
            // copy: dec[0] to dec[15] feed the rounds and dec[16] and dec[17] the final xors.
            val enc = IntArray(table.size) { invokeIntMethod(table[it]) }
            val dec = IntArray(enc.size)
            val tmp = IntArray(table.size) { invokeIntMethod(table[it]) }
            System.arraycopy(tmp, 0, dec, 0, dec.size)
            state.position = 0
            while (state.position < input.size) {
                // Each int carries two 16-bit chars, the high half through shr 16 and the low half
                // through toChar truncation; 0x00410042 gives chars 0x41 then 0x42.
                buf[0] = (input[state.position] shr 16).toChar()
                buf[1] = (input[state.position]).toChar()
                buf[2] = (input[state.position + 1] shr 16).toChar()
                buf[3] = (input[state.position + 1]).toChar()

                state.left = (buf[0].code shl 16) + buf[1].code
                state.read = (buf[2].code shl 16) + buf[3].code
                CipherState.write(dec)
                var r = 0
                // In each round left is xored with subkey r and passed through the round function,
                // then the halves swap so the old right becomes left and the function output
                // becomes right.
                while (r < n) {
                    state.left = state.left xor dec[r]
                    val idx = CipherState.write(state.left)
                    val b: Int
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = idx
                        args[0] = state
                        var method: Any? = ReflectionCache.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1961624268, method)
                        }
                        b = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.read
                    state.read = b
                    r++
                }
                // This undoes the last swap of the round loop before the output xors.
                run {
                    val t = state.left
                    state.left = state.read
                    state.read = t
                }
                state.read = state.read xor dec[n]
                state.left = state.left xor dec[n + 1]
                // ushr keeps the sign bit out, so each char is exactly the top 16 bits.
                buf[0] = (state.left ushr 16).toChar()
                buf[1] = state.left.toChar()
                buf[2] = (state.read ushr 16).toChar()
                buf[3] = state.read.toChar()
                CipherState.write(dec)
                // A block at position p writes result[2p] through result[2p+3], two chars per
                // input int.
                result[state.position * 2] = buf[0]
                result[state.position * 2 + 1] = buf[1]
                result[state.position * 2 + 2] = buf[2]
                result[state.position * 2 + 3] = buf[3]
                // Advances the state to the next block
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = ReflectionCache.methodCache.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first count chars of the decoded buffer are kept.
            out[0] = String(result, 0, count)
        }

        /**
         * The string has length b*3+1. Its first byte is i*2+103, and each later byte adds the
         * next byteTable entry, reading from index s+5. With the call in invokeIntMethod (b=0) the
         * length is 1, so byteTable is never read.
         */
        private fun buildString(i: Int, s: Short, b: Byte, os: Array<Any?>) {
            var value = i * 2 + 103
            val length = b * 3 + 1
            val source = byteTable
            var pos = s + 4
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                // toByte keeps the low 8 bits, so value wraps modulo 256.
                bytes[index] = value.toByte()
                if (next == length) {
                    // Each byte becomes the char with its unsigned value (high byte 0)
                    os[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                pos++
                index = next
                value += source[pos]
            }
        }

        private fun invokeIntMethod(value: Int): Int {
            try {
                // The Method is resolved once and cached, so later calls skip the class load and
                // buildString.
                var method: Any? = ReflectionCache.methodCache.get(-1907295932)
                if (method == null) {
                    val clazz = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val b = 0.toByte()
                    val b1 = (b - 1).toByte()
                    val args = arrayOfNulls<Any>(1)
                    buildString(b.toInt(), b1.toShort(), (b1 + 1).toByte(), args)
                    method = clazz.getMethod(args[0] as String, Int::class.java)
                    ReflectionCache.methodCache.put(-1907295932, method)
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                // The callee's own exception propagates in place of the reflection wrapper when it
                // has a cause.
                throw e.cause ?: e
            }
        }
    }


}
