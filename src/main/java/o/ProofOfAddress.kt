/*
 * ProofOfAddress holds a transaction UUID, a URL and a parameters object, and it gives value
 * semantics through equals and hashCode over all three fields. Its toString builds its text at
 * runtime by calling decryptString for four fixed fragments and placing the three fields between
 * them. decryptString gets its helper methods through cachedMethod, which finds each one by
 * reflection on first use and keeps it in ReflectionCache.methods. unpackString supplies the
 * method names for those lookups. The companion's key fields and byte tables are shared by every
 * call.
 */
package o

import java.lang.reflect.Method

/**
 * The constructor is private, so only code inside this class can create instances.
 */
class ProofOfAddress private constructor(
    private val p2pTransactionUuid: String,
    private val url: String,
    private val parameters: ProofOfAddressParameters
) {

    private companion object {
        private const val XOR_KEY = 0x264559edf55e2f5eL

        /**
         * decryptString reads this table in place of byteTable whenever byteTable is null.
         */
        private var recoveredArray: ShortArray? = null

        private val encodedBytes = byteArrayOf()

        private const val decodeOffset = 56

        private var indexKey: Int = -131965723

        private var lengthKey: Int = -178376958

        private var seedKey: Int = -1094664096

        /**
         * This table is nullable. When it is non-null, decryptString reads its entries after XOR
         * with XOR_KEY, truncated to a byte.
         */
        private var byteTable: ByteArray? = byteArrayOf()

        /**
         * Returns the method stored under [key] in the shared reflection cache,
         * resolving and caching it on first use.
         */
        private fun cachedMethod(
            key: Int,
            classSeed: Char,
            classOffset: Int,
            classLength: Int,
            nameStart: Int,
            nameOffset: Int,
            nameLength: Byte,
            vararg parameterTypes: Class<*>?
        ): Method {
            // The integer key alone identifies the cache entry. A hit skips class loading and name
            // decoding entirely.
            var method = ReflectionCache.methods[key]
            if (method == null) {
                val cls = ReflectionCache.loadClass(classSeed, classOffset, classLength) as Class<*>
                val name = arrayOfNulls<Any>(1)
                unpackString(nameStart, nameOffset, nameLength, name)
                // Class.getMethod finds only public methods, including inherited ones, and throws
                // NoSuchMethodException when nothing matches the name and parameter types.
                method = cls.getMethod(name[0] as String, *parameterTypes)
                ReflectionCache.methods[key] = method
            }
            return method as Method
        }

        /**
         * Decrypts an obfuscated string literal and stores it in the first slot of [out].
         */
        private fun decryptString(seed: Int, mask: Byte, offset: Int, shift: Short, encodedLength: Int, out: Array<Any?>) {
            val state = CipherState()
            val builder = StringBuilder()
            // The length comes from a reflective helper applied to encodedLength and lengthKey. A
            // result of -1 means the real length must be read from a table.
            var length: Int = try {
                cachedMethod(-2013912985, '\u3a43', 1518, 41, 0, 0, 0,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    .invoke(null, encodedLength, lengthKey) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps any exception thrown by the target in
                // InvocationTargetException, so the cause is rethrown to surface the original
                // exception.
                throw e.cause ?: e
            }
            val fromTable = length == -1
            if (fromTable) {
                var table = byteTable
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (index in table.indices) {
                        decoded[index] = try {
                            cachedMethod(26780931, '\u0000', 2057, 20, 1, 0, 0, Int::class.javaPrimitiveType)
                                .invoke(null, table[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = decoded
                }
                // A non-null table means the length is read as a byte. Otherwise it is read as a
                // short from recoveredArray. In both cases the decoded value of lengthKey is
                // added.
                length = if (table != null) {
                    val source = byteTable
                    val index: Int = try {
                        cachedMethod(-2013912985, '\u3a43', 1518, 41, 0, 0, 0,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            .invoke(null, offset, indexKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((source!![index].toLong() xor XOR_KEY).toInt().toByte() +
                            (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    ((recoveredArray!![(indexKey.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY).toInt().toShort() +
                            (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, so out receives an empty string.
            if (length > 0) {
                // This sets the starting read index. Later reads move backwards through the table
                // because state.index is decremented after each use.
                state.index = offset + length - 2 + (indexKey.toLong() xor XOR_KEY).toInt() + if (fromTable) 1 else 0
                val nameStart = encodedBytes.size.toByte()
                val nameOffset = (nameStart - 4).toByte()
                val result = try {
                    cachedMethod(-225920088, '\u0000', 2057, 20, nameStart.toInt(), nameOffset.toInt(), nameOffset,
                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        .invoke(null, state, seed, seedKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var table = byteTable
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (index in table.indices) {
                        decoded[index] = (table[index].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    table = decoded
                }
                val fromBytes = table != null
                state.position = 1
                // Each further character is computed in four steps: the table entry is XORed with
                // XOR_KEY, truncated, shifted by shift, XORed with mask, and then added to the
                // previous character's code. This forms a running delta chain.
                while (state.position < length) {
                    state.current = if (fromBytes) {
                        ((((byteTable!![state.index--].toLong() xor XOR_KEY).toInt().toByte() + shift).toByte().toInt()
                                xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        ((((recoveredArray!![state.index--].toLong() xor XOR_KEY).toInt().toShort() + shift).toShort().toInt()
                                xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            out[0] = builder.toString()
        }

        /**
         * Decodes a method name from the delta table [encodedBytes] and stores it in the first slot of [out].
         */
        private fun unpackString(start: Int, offset: Int, lengthSeed: Byte, out: Array<Any?>) {
            // The method builds the name byte by byte. It starts at start*2+102, and each later
            // byte adds the next signed delta from encodedBytes.
            val s = encodedBytes
            // Delta reads begin at offset*2+4. For example, offset 0 starts at index 4.
            var tableIndex = offset * 2 + 4
            // With a lengthSeed of 0 the size is 1. The loop then returns after one byte, without
            // reading the table. For example, start 1 yields the single byte 104.
            val size = 1 - lengthSeed * 4
            var currentChar = start * 2 + 102
            val result = ByteArray(size)
            var position = 0
            while (true) {
                result[position] = currentChar.toByte()
                position++
                if (position == size) {
                    // ISO-8859-1 maps each byte to the character with the same unsigned value,
                    // which keeps the bytes one-to-one.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                currentChar += s[tableIndex]
                tableIndex++
            }
        }
    }


    fun getUrl(): String {
        return url
    }

    fun getParameters(): ProofOfAddressParameters {
        return parameters
    }

    fun getP2pTransactionUuid(): String {
        return p2pTransactionUuid
    }

    /**
     * Each call decodes all four fragments again, and no result is cached.
     */
    override fun toString(): String {
        val decrypted1 = arrayOfNulls<Any>(1)
        decryptString(-1268707054, 0, -226259899, (-92).toShort(), -50, decrypted1)
        val decrypted2 = arrayOfNulls<Any>(1)
        decryptString(-1268707090, 0, -226259858, 114.toShort(), -86, decrypted2)
        val decrypted3 = arrayOfNulls<Any>(1)
        decryptString(-1268707090, 0, -226259853, 119.toShort(), -79, decrypted3)
        val decrypted4 = arrayOfNulls<Any>(1)
        decryptString(-1268707093, 0, -226259841, (-91).toShort(), -91, decrypted4)
        return (decrypted1[0] as String).intern() + (p2pTransactionUuid) + (decrypted2[0] as String).intern() + (url) + (decrypted3[0] as String).intern() + (parameters) + (decrypted4[0] as String).intern()
    }

    override fun hashCode(): Int {
        // This is the usual 31-multiplier combination over the same three fields that equals
        // compares, so equal objects get equal hash codes.
        return (p2pTransactionUuid.hashCode() * 31 + url.hashCode()) * 31 + parameters.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // The identity check short-circuits. Otherwise all three fields must be equal by value.
        return this === other || other is ProofOfAddress &&
                p2pTransactionUuid == other.p2pTransactionUuid &&
                url == other.url &&
                parameters == other.parameters
    }
}
