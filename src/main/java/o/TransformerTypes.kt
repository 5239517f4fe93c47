/*
 * Wraps a source string in a Transformer value whose toString surrounds it with a prefix and a
 * suffix produced at run time by a block decoder. The decoder turns each pair of ints into four
 * chars using a sixteen-round Feistel-style loop, with round keys made by passing table entries
 * through a reflectively resolved method. CipherBlock carries the per-block halves and prepares
 * the keys. Reflected Method handles are cached in ReflectionRegistry.methodCache under fixed int
 * keys, so each is looked up once and then reused. equals and hashCode depend on source, while the
 * companion counters are shared mutable state that most members update.
 */
package o

import java.lang.reflect.Method

interface TransformerTypes {
    interface Transformer : OnDeviceValidationTransformer {
        class ObfuscatedString(private val source: String) : Transformer {
            companion object {
                /**
                 * Read by buildName as a sequence of step values, each subtracted from a running
                 * byte value to produce the next byte.
                 */
                private val encodedBytes: ByteArray? = byteArrayOf()
                private val keyMask: Int = 254
                /**
                 * These counters are shared by all instances, and every update reduces them modulo
                 * 128, so they stay within 0..127.
                 */
                private var toggleA: Int = 0
                private var toggleB: Int = 1
                private var slot = 0
                private var slotNext = 1
                /**
                 * Holds the key ints that decrypt maps through a reflected int-to-int method to
                 * get round keys; if it is null, the !! on the mapped copy throws
                 * NullPointerException.
                 */
                private var table: IntArray? = intArrayOf()

                /**
                 * Decodes [ints] into a string of [length] chars and stores it in [result] at index 0.
                 */
                private fun decrypt(ints: IntArray, length: Int, result: Array<Any?>) {
                    val state = CipherBlock()
                    val chars = CharArray(4)
                    val chars2 = CharArray(ints.size * 2)
                    val iArr = table
                    // This first mapped array is used only for its size, which sets the size of
                    // the working key array iArr3.
                    val iArr2 = iArr?.let { keys ->
                        val newIntArray = IntArray(keys.size)
                        for (index in keys.indices) {
                            val lastInvoke = toggleA + 47
                            toggleB = lastInvoke % 128
                            newIntArray[index] = try {
                                // Looks the Method up in the cache first; on a miss it loads the
                                // owner class, builds the method name with buildName and resolves
                                // a static method taking one int, then caches it.
                                var method = ReflectionRegistry.methodCache.get(-1907295932)
                                if (method == null) {
                                    val owner = ReflectionRegistry.loadClass('\u7705', 867, 40) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    buildName(0, 0, 0, name)
                                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionRegistry.methodCache.put(-1907295932, method)
                                }
                                (method as Method).invoke(null, keys[index]) as Int
                            } catch (e: Throwable) {
                                // Method.invoke wraps thrown exceptions in
                                // InvocationTargetException, so rethrowing the cause surfaces the
                                // original error to the caller.
                                throw e.cause ?: e
                            }
                        }
                        newIntArray
                    }
                    val iArr3 = IntArray(iArr2!!.size)
                    val iArr4 = table
                    // Maps the table a second time and copies the result into iArr3, the round
                    // keys used below; it needs at least 18 entries because indices 16 and 17 are
                    // read after the rounds.
                    System.arraycopy(iArr4?.let { keys ->
                        val newIntArray = IntArray(keys.size)
                        for (index in keys.indices) {
                            newIntArray[index] = try {
                                var method = ReflectionRegistry.methodCache.get(-1907295932)
                                if (method == null) {
                                    val owner = ReflectionRegistry.loadClass('\u7705', 867, 40) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    buildName(0, 0, 0, name)
                                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionRegistry.methodCache.put(-1907295932, method)
                                }
                                (method as Method).invoke(null, keys[index]) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        newIntArray
                    }, 0, iArr3, 0, iArr3.size)
                    state.slot = 0
                    // Each pass reads ints[slot] and ints[slot + 1] and writes four chars starting
                    // at slot * 2, so an odd-sized input would read past the end.
                    while (state.slot < ints.size) {
                        chars[0] = (ints[state.slot] shr 16).toChar()
                        chars[1] = ints[state.slot].toChar()
                        chars[2] = (ints[state.slot + 1] shr 16).toChar()
                        chars[3] = ints[state.slot + 1].toChar()
                        // Recombining high shl 16 plus low rebuilds the original int, so value and
                        // right are the two 32-bit halves of the block.
                        state.value = (chars[0].code shl 16) + chars[1].code
                        state.right = (chars[2].code shl 16) + chars[3].code
                        CipherBlock.prepareKeys(iArr3)
                        // 16 rounds: mix the left half with the round key, then swap halves.
                        var i2 = 0
                        while (i2 < 16) {
                            val lastInvoke2 = toggleB + 57
                            toggleA = lastInvoke2 % 128
                            state.value = state.value xor iArr3[i2]
                            // The left half, already mixed with the round key, goes through
                            // CipherBlock.mix and then a reflected combiner that also receives
                            // state; its result becomes the new right half, after which the halves
                            // swap.
                            val mixed = CipherBlock.mix(state.value)
                            val next = try {
                                var method = ReflectionRegistry.methodCache.get(-1961624268)
                                if (method == null) {
                                    method = (ReflectionRegistry.loadClass('\u4bbe', 65, 17) as Class<*>)
                                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                            Any::class.java)
                                    ReflectionRegistry.methodCache.put(-1961624268, method)
                                }
                                (method as Method).invoke(null, state, mixed, state, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            state.value = state.right
                            state.right = next
                            i2 += if (lastInvoke2 % 2 != 0) 69 else 1
                        }
                        // Undoes the swap from the last round, then applies the two final keys,
                        // iArr3[16] to the right half and iArr3[17] to the left, before splitting
                        // the block back into chars.
                        val tmp = state.value
                        state.value = state.right
                        state.right = tmp
                        state.right = state.right xor iArr3[16]
                        state.value = state.value xor iArr3[17]
                        val block = intArrayOf(state.value, state.right)
                        chars[0] = (state.value ushr 16).toChar()
                        chars[1] = state.value.toChar()
                        chars[2] = (state.right ushr 16).toChar()
                        chars[3] = state.right.toChar()
                        CipherBlock.prepareKeys(iArr3)
                        chars2[state.slot * 2] = chars[0]
                        chars2[state.slot * 2 + 1] = chars[1]
                        chars2[state.slot * 2 + 2] = chars[2]
                        chars2[state.slot * 2 + 3] = chars[3]
                        try {
                            var method = ReflectionRegistry.methodCache.get(1839068945)
                            if (method == null) {
                                method = (ReflectionRegistry.loadClass('\u0000', 3321, 39) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionRegistry.methodCache.put(1839068945, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // length cuts the decoded chars to the wanted string; for example two input
                    // ints decode to four chars, and a length of 1 keeps only the first.
                    result[0] = String(chars2, 0, length)
                }

                /**
                 * Builds a string of i * 2 + 1 bytes, starting from the value i1 * 4 + 103 and
                 * subtracting successive encodedBytes entries read from index 4 - b * 4; with size
                 * 1 the loop returns after the first byte and never reads encodedBytes.
                 */
                private fun buildName(b: Byte, i: Int, i1: Int, out: Array<Any?>) {
                    var value = i1 * 4 + 103
                    val size = i * 2 + 1
                    var index = 4 - b * 4
                    val bytes = encodedBytes
                    val built = ByteArray(size)
                    val last = size - 1
                    var pos: Int
                    // When encodedBytes is null, only a one-byte result avoids the !! read inside
                    // the loop.
                    if (bytes == null) {
                        pos = 0
                        value += -index
                        index++
                    } else {
                        pos = 0
                    }
                    while (true) {
                        // toByte keeps the low 8 bits, so the running value may drift outside the
                        // byte range without affecting the stored bytes.
                        built[pos] = value.toByte()
                        val nextPos = pos + 1
                        if (pos == last) {
                            // Each byte becomes one char with a zero high byte.
                            out[0] = String(CharArray(built.size) { (built[it].toInt() and 0xff).toChar() })
                            return
                        }
                        val step = bytes!![index]
                        pos = nextPos
                        value += -step
                        index++
                    }
                }
            }

            /**
             * Returns the decoded prefix, then source, then the decoded suffix; both decoded parts
             * are interned before they are appended.
             */
            override fun toString(): String {
                val currentSource = source
                val prefix = arrayOfNulls<Any>(1)
                decrypt(intArrayOf(), 40, prefix)
                val start = (prefix[0] as String).intern()
                val compose = StringBuilder(start).append(currentSource)
                val suffix = arrayOfNulls<Any>(1)
                decrypt(intArrayOf(-1224728639, -695780700), 1, suffix)
                val currentSource2 = compose.append((suffix[0] as String).intern()).toString()
                // Advances the shared counter modulo 128 on every call, whatever the result.
                val lastInvoke = slot + 117
                slotNext = lastInvoke % 128
                if (lastInvoke % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
                return currentSource2
            }

            /**
             * Uses only source for the hash, which matches equals returning true when the sources
             * are equal.
             */
            final override fun hashCode(): Int {
                val slotCheck = slot + 121
                slotNext = slotCheck % 128
                val sourceHash = source.hashCode()
                val slotCheck2 = slotNext + 17
                slot = slotCheck2 % 128
                return sourceHash
            }

            /**
             * Returns the wrapped source unchanged, apart from updating the shared counters.
             */
            final fun currentSource(): String {
                val slotCheck = slot + 61
                slotNext = slotCheck % 128
                val source2 = source
                if (slotCheck % 2 == 0) {
                    val quotient = 8 / 0
                }
                val slotCheck2 = slotNext + 25
                slot = slotCheck2 % 128
                return source2
            }

            final override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Transformer.ObfuscatedString) {
                    val slotCheck = slot + 49
                    slotNext = slotCheck % 128
                    if (slotCheck % 2 == 0) {
                        (null as Array<Any>?)!!.size
                    }
                    return false
                }
                if (source != other.source) {
                    val slotCheck = slot + 21
                    slotNext = slotCheck % 128
                    if (slotCheck % 2 == 0) {
                        return true
                    }
                    return false
                }
                return true
            }
        }

    }
}
