/*
 * Holds an optional session and an optional open-banking login model as a value object, with
 * equality and hashing over both fields and a text form built from strings decoded at runtime. The
 * companion's decode turns packed int pairs into characters through a block transform. Its per-key
 * values and round steps come from static methods that are looked up reflectively and cached by
 * integer id in ReflectionCache. decodeName supplies one of those method names. toString calls
 * decode afresh on every call.
 */
package core

import java.lang.reflect.Method

import ro.fenbeto.businessmodel.openbanking.model.OpenBankingLoginDataModel

class LoginDataHolder(
    sessionData: SessionData?,
    model: OpenBankingLoginDataModel?
) {
    var sessionData: SessionData? = null
    var model: OpenBankingLoginDataModel? = null

    /**
     * The marker byte is ignored; both fields go to the primary constructor as null.
     */
    constructor(marker: Byte) : this(null, null)

    constructor() : this(0.toByte())

    override fun hashCode(): Int {
        val i1 = sessionData?.hashCode() ?: 0
        val i = model?.hashCode() ?: 0
        // Standard 31-multiplier combination where a null field counts as 0, so a holder with both
        // fields null hashes to 0.
        return i1 * 31 + i
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginDataHolder) return false
        // Kotlin's == is null-safe here, so two holders whose fields are both null are equal,
        // which matches hashCode.
        return sessionData == other.sessionData && model == other.model
    }

    /**
     * Decoded labels alternate with the two fields; a null field appears as the text null in the
     * joined result.
     */
    override fun toString(): String = arrayOf(
        decode(intArrayOf(), 40).intern(),
        sessionData,
        decode(intArrayOf(), 17).intern(),
        model,
        decode(intArrayOf(-382285407, 1261639264), 1).intern()
    ).joinToString("")

    companion object {
        private val payloadBytes: ByteArray = byteArrayOf()
        private var keys: IntArray? = intArrayOf()

        // Decrypts packed string data with a 16-round Feistel cipher keyed by [keys].
        private fun decode(data: IntArray, length: Int): String {
            val state = CipherState()
            val block = CharArray(4)
            val out = CharArray(data.size * 2)

            // Each key is passed through a reflectively resolved static int method, and the mapped
            // array replaces the local copy only when keys is non-null.
            var transformed = keys
            if (transformed != null) {
                val result = IntArray(transformed.size)
                for (i in transformed.indices) {
                    val key = transformed[i]
                    result[i] = try {
                        // The Method is stored under a fixed id, so the class load and getMethod
                        // lookup run only on the first miss for that id.
                        var cached = ReflectionCache.methodCache.get(-1907295932)
                        if (cached == null) {
                            val cls = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            cached = cls.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1907295932, cached)
                        }
                        (cached as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        // Reflective calls wrap thrown errors, so the underlying cause is rethrown
                        // when there is one.
                        throw e.cause ?: e
                    }
                }
                transformed = result
            }

            val subkeys = IntArray(transformed!!.size)
            var source = keys
            if (source != null) {
                val result = IntArray(source.size)
                for (i in source.indices) {
                    val key = source[i]
                    result[i] = try {
                        var cached = ReflectionCache.methodCache.get(-1907295932)
                        if (cached == null) {
                            val cls = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            cached = cls.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1907295932, cached)
                        }
                        (cached as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                source = result
            }
            // subkeys gets the same mapping as transformed, copied from a second pass over keys.
            System.arraycopy(source, 0, subkeys, 0, subkeys.size)

            state.index = 0
            // Each step consumes two ints, so data.size must be even or data[state.index + 1] is
            // out of range.
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Two 16-bit chars rejoin into one int, e.g. high 0x0001 and low 0x0002 give
                // 0x00010002.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.prepareKeys(subkeys)

                // Each round xors the left half with one subkey, mixes it, gets the new right half
                // from the reflective round method, and moves the old right half to the left.
                for (round in 0 until 16) {
                    state.left = state.left xor subkeys[round]
                    val mixed = CipherState.mix(state.left)
                    val next = try {
                        var cached = ReflectionCache.methodCache.get(-1961624268)
                        if (cached == null) {
                            cached = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1961624268, cached)
                        }
                        (cached as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }

                // Undoes the final round's swap, then whitens with subkeys 16 and 17, so subkeys
                // needs at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor subkeys[16]
                state.left = state.left xor subkeys[17]

                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.prepareKeys(subkeys)

                // Each int pair yields four chars, so out must hold data.size * 2 chars.
                out[state.index * 2] = block[0]
                out[state.index * 2 + 1] = block[1]
                out[state.index * 2 + 2] = block[2]
                out[state.index * 2 + 3] = block[3]

                // The loop body changes state.index nowhere else, so the loop only advances
                // through this call.
                try {
                    var cached = ReflectionCache.methodCache.get(1839068945)
                    if (cached == null) {
                        cached = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1839068945, cached)
                    }
                    (cached as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // length trims the output and must not exceed data.size * 2.
            return String(out, 0, length)
        }

        // Builds a method name from [payloadBytes]; each byte becomes one char.
        private fun decodeName(i: Int, b: Byte, s: Short): String {
            // For s = 0 the length is 1, so the loop returns after writing the first value and
            // never reads payloadBytes.
            val length = 1 - s * 3
            val source = payloadBytes
            var value = b * 4 + 103
            var sourceIndex = 4 - i * 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Masking with 0xff maps each byte to a char from 0 to 255 instead of
                    // sign-extending negative bytes.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                index++
                value += -source[sourceIndex]
                sourceIndex++
            }
        }
    }
}
