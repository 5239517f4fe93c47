/*
 * Validates a CUI string and, when it passes, looks up the matching company and stores its name in
 * the view model's state flow. invoke first builds a two-character prefix through decryptToString.
 * That method unpacks int pairs into chars and runs each pair through a 16-round Feistel loop
 * whose helper steps are methods looked up by reflection and cached in ReflectionCache.
 * decodeMethodName supplies the name for one of those lookups. The companion's byte and key tables
 * are shared by every call, and slotA and slotB are static fields rewritten during decoding.
 */
package app.pago.rca.ui.person.detail

import java.lang.reflect.Method
import support.CipherState
import support.ReflectionCache

/**
 * Checks the length and prefix of the collected CUI and fetches the company name for it.
 */
internal class PersonDetailCuiLoader(private val viewModel: PersonDetailViewModel) {
    /**
     * State shared by all instances: decryptToString reads keyTable and decodeMethodName reads
     * encodedBytes, so both depend on these tables rather than on any per-instance data.
     */
    companion object {
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val encodedSize = 141
        private var slotA = 0
        private var slotB = 1
        private var keyTable: IntArray? = intArrayOf()

        /**
         * Decodes an encoded string constant into os[0].
         */
        @JvmStatic
        private fun decryptToString(iss: IntArray?, i: Int, os: Array<Any?>) {
            val state = CipherState()
            val chars = CharArray(4)
            // Each input int carries two 16-bit chars, so the buffer holds twice as many chars as
            // iss has ints; for the two-int call in invoke that is four chars.
            val resultChars = CharArray(iss!!.size * 2)
            val source = keyTable
            val transformed: IntArray?
            if (source != null) {
                val size = source.size
                val tmp = IntArray(size)
                var k = 0
                while (k < size) {
                    slotB = (slotA + 83) % 128
                    val tmpVal = source[k]
                    val ret = try {
                        val objArr = arrayOf<Any?>(tmpVal)
                        // The Method is looked up once and stored under a fixed int key, so later
                        // entries and later calls skip class resolution and name decoding.
                        var cachedMethod = ReflectionCache.methodCache[-1907295932]
                        if (cachedMethod == null) {
                            val clazz = ReflectionCache.resolveClass('\u7705', 867, 40) as Class<*>
                            val seed: Byte = 0
                            val offset = (seed - 1).toByte()
                            val strs = arrayOfNulls<Any>(1)
                            decodeMethodName(seed.toInt(), offset, (offset + 1).toByte().toInt(), strs)
                            cachedMethod = clazz.getMethod(strs[0] as String, Integer.TYPE)
                            ReflectionCache.methodCache[-1907295932] = cachedMethod
                        }
                        (cachedMethod as Method).invoke(null, *objArr) as Int
                    } catch (th: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException; rethrowing the cause lets callers see the
                        // original exception, while lookup errors with no cause are rethrown as
                        // they are.
                        val cause = th.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw th
                    }
                    tmp[k] = ret
                    k++
                }
                transformed = tmp
            } else {
                transformed = source
            }
            // The round-key array c takes its length from the transformed table and is filled
            // below from a second transformed copy of keyTable.
            val c = IntArray(transformed!!.size)
            var key = keyTable
            if (key != null) {
                val size = key.size
                val tmp = IntArray(size)
                var k = 0
                while (k < size) {
                    val tmpVal = key[k]
                    val ret = try {
                        val objArr = arrayOf<Any?>(tmpVal)
                        var cachedMethod = ReflectionCache.methodCache[-1907295932]
                        if (cachedMethod == null) {
                            val clazz = ReflectionCache.resolveClass('\u7705', 867, 40) as Class<*>
                            val seed: Byte = 0
                            val offset = (seed - 1).toByte()
                            val strs = arrayOfNulls<Any>(1)
                            decodeMethodName(seed.toInt(), offset, (offset + 1).toByte().toInt(), strs)
                            cachedMethod = clazz.getMethod(strs[0] as String, Integer.TYPE)
                            ReflectionCache.methodCache[-1907295932] = cachedMethod
                        }
                        (cachedMethod as Method).invoke(null, *objArr) as Int
                    } catch (th: Throwable) {
                        val cause = th.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw th
                    }
                    tmp[k] = ret
                    k++
                }
                key = tmp
            }
            System.arraycopy(key, 0, c, 0, c.size)
            state.index = 0
            // Blocks are read two ints at a time, so iss needs an even length or iss[state.index +
            // 1] goes out of bounds; state.index is not assigned directly in this loop body.
            while (state.index < iss.size) {
                slotA = (slotB + 79) % 128
                chars[0] = (iss[state.index] ushr 16).toChar()
                chars[1] = iss[state.index].toChar()
                chars[2] = (iss[state.index + 1] ushr 16).toChar()
                chars[3] = iss[state.index + 1].toChar()
                // The four chars are rejoined into the two 32-bit halves of the block, with the
                // first char of each pair in the upper 16 bits and the second in the lower 16.
                state.left = (chars[0].code shl 16) + chars[1].code
                state.right = (chars[2].code shl 16) + chars[3].code
                CipherState.write(c)
                var x = 0
                // Sixteen rounds: the left half is mixed with round key c[x] and passed with the
                // state through the reflective round function, whose result becomes the new right
                // half while the old right half moves left.
                while (x < 16) {
                    slotB = (slotA + 21) % 128
                    state.left = state.left xor c[x]
                    val rounds = CipherState.write(state.left)
                    val ret = try {
                        val tmp = arrayOfNulls<Any>(4)
                        tmp[3] = state
                        tmp[2] = state
                        tmp[1] = rounds
                        tmp[0] = state
                        var cachedMethod = ReflectionCache.methodCache[-1961624268]
                        if (cachedMethod == null) {
                            cachedMethod = (ReflectionCache.resolveClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1961624268] = cachedMethod
                        }
                        (cachedMethod as Method).invoke(null, *tmp) as Int
                    } catch (th: Throwable) {
                        val cause = th.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw th
                    }
                    state.left = state.right
                    state.right = ret
                    x++
                }
                // The swap undoes the exchange made by the last round, and keys c[16] and c[17]
                // are then applied to the halves, so c needs at least 18 entries.
                val r = state.left
                state.left = state.right
                state.right = r
                state.right = state.right xor (c[16])
                state.left = state.left xor (c[17])
                val k = intArrayOf(state.left, state.right)
                chars[0] = (state.left ushr 16).toChar()
                chars[1] = state.left.toChar()
                chars[2] = (state.right ushr 16).toChar()
                chars[3] = state.right.toChar()
                CipherState.write(c)
                // The decoded block is written as four chars starting at twice the block's int
                // index.
                resultChars[state.index * 2] = chars[0]
                resultChars[(state.index * 2) + 1] = chars[1]
                resultChars[(state.index * 2) + 2] = chars[2]
                resultChars[(state.index * 2) + 3] = chars[3]
                // A second cached reflective method is called with the state after each block, and
                // its return value is not used.
                try {
                    val tmp2 = arrayOfNulls<Any>(2)
                    tmp2[1] = state
                    tmp2[0] = state
                    var cachedMethod2 = ReflectionCache.methodCache[1839068945]
                    if (cachedMethod2 == null) {
                        cachedMethod2 = (ReflectionCache.resolveClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1839068945] = cachedMethod2
                    }
                    (cachedMethod2 as Method).invoke(null, *tmp2)
                } catch (th: Throwable) {
                    val cause = th.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw th
                }
            }
            // Only the first i chars are kept, so trailing chars of the last block are dropped;
            // invoke passes i = 2 out of four decoded chars.
            os[0] = String(resultChars, 0, i)
        }

        /**
         * Builds a reflective method name from the encoded bytes into os[0].
         */
        @JvmStatic
        private fun decodeMethodName(lengthSeed: Int, offsetSeed: Byte, valueSeed: Int, os: Array<Any?>) {
            // With lengthSeed 0, as decryptToString passes it, length is 1, so the loop stores one
            // byte and returns before reading source; seeds 1 and 2 would give 4 and 7.
            val length = lengthSeed * 3 + 1
            var value = valueSeed * 4 + 103
            val source = encodedBytes
            // The caller passes -1, so offset starts at 3 and the first byte read from source is
            // at index 4.
            var offset = offsetSeed + 4
            val decoded = ByteArray(length)
            val last = length - 1
            var index = 0
            if (source == null) {
                value = offset + last
            }
            // Each step stores the running value as a byte and then adds the next source byte as a
            // delta, so each output byte is the start value plus all deltas read so far, cut to 8
            // bits.
            while (true) {
                decoded[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // Each byte maps to one char, as with a zero high byte
                    os[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                offset++
                val delta = source!![offset]
                index = next
                value += delta
            }
        }
    }

    /**
     * Runs the check and lookup in the caller's coroutine; nothing is returned, and the only
     * visible effect is a possible update to the company name state flow.
     */
    suspend operator fun invoke(cui: String) {
        // cui must have at least two characters, otherwise substring throws
        // StringIndexOutOfBoundsException.
        val start = cui.substring(0, 2)
        val os = arrayOfNulls<Any>(1)
        // Two ints decode to four chars, of which the first two are kept, matching the
        // two-character start compared below.
        decryptToString(intArrayOf(-837902130, -1198908982), 2, os)
        val prefix = start.equals((os[0] as String).intern(), ignoreCase = true)
        // Two shapes are accepted: ten characters starting with the prefix, or eight characters
        // not starting with it. A nine-character value, or a ten-character one without the prefix,
        // returns before any request.
        val validCompanyCui = cui.length == 10 && prefix
        val validCnp = cui.length == 8 && !prefix
        if (!validCompanyCui) {
            if (!validCnp) return
        }

        // Fetching Company by CUI
        val response = viewModel.personRepository.fetchCompany(cui)
        val body = response.body()

        // A failed response, a null body, or a null or blank name leaves _companyNameStateFlow
        // with its previous value.
        if (response.isSuccessful && body != null) {
            val name = body.data?.name
            if (!name.isNullOrBlank()) {
                // Emitting the company name to _companyNameStateFlow
                viewModel._companyNameStateFlow.value = requireNotNull(name)
            }
        }
    }
}
