/*
 * Holds a list of bank accounts and gives the holder value semantics: equals and hashCode depend
 * only on the list. toString wraps the list in a prefix and a suffix that decryptString rebuilds
 * from int arrays at run time. bankAccounts is lateinit with a private setter, so reading it
 * before it is set, including through these three methods, throws
 * UninitializedPropertyAccessException. The companion's helpers find static methods by reflection,
 * cache them in ReflectionCache.methodCache under fixed int keys, and call them for the steps of
 * that decoding.
 */
package o

import app.BankAccount

import java.lang.reflect.Method

class BankAccountsHolder {
    lateinit var bankAccounts: List<BankAccount>
        private set

    override fun toString(): String {
        val bankAccounts = this.bankAccounts
        val prefix = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), 28, prefix)
        // The decoded prefix is interned, so every call appends the same pooled String instance.
        val builder = StringBuilder((prefix[0] as String).intern()).append(bankAccounts)
        val suffix = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(-375808236, -791148325), 1, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int = bankAccounts.hashCode()

    /**
     * A holder equals only another BankAccountsHolder with an equal list, which matches hashCode,
     * since that also uses just the list.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> {
                true
            }

            other !is BankAccountsHolder -> {
                false
            }

            else -> {
                bankAccounts == other.bankAccounts
            }
        }
    }

    companion object {
        private val encodedBytes = byteArrayOf()
        private val seed = 184
        private var keyInts = intArrayOf()

        // Decodes packed int pairs with the transformed key and stores the first len chars in outArr[0].
        private fun decryptString(
            encInts: IntArray,
            len: Int,
            outArr: Array<Any?>,
        ) {
            // keyBytes is keyInts with each entry passed through invokeStep. The rounds read
            // keyBytes[0] to keyBytes[17], so the table must hold at least 18 entries.
            try {
                val ref = CipherState()
                val enc = encInts
                val key = CharArray(4)
                val output = CharArray(enc.size * 2)
                val seed1 = keyInts
                val n = seed1.size
                val seed = IntArray(n)
                var i = 0
                while (i < n) {
                    seed[i] = invokeStep(seed1[i])
                    ++i
                }
                val keyBytes = IntArray(seed.size)
                val seed2 = keyInts
                val n1 = seed2.size
                val out = IntArray(n1)
                var ii = 0
                while (ii < n1) {
                    out[ii] = invokeStep(seed2[ii])
                    ++ii
                }
                System.arraycopy(out, 0, keyBytes, 0, keyBytes.size)
                // ref.index does not move inside this loop; the loop relies on invokeBlock, which
                // receives ref, to advance it past each two-int block.
                ref.index = 0
                while (ref.index < enc.size) {
                    // Each block is two ints, split into four 16-bit chars and then rejoined into
                    // two halves. For example, enc[i] = 0x00010002 gives key[0] = 0x0001 and
                    // key[1] = 0x0002, and left comes back as 0x00010002.
                    key[0] = (enc[ref.index] shr 16).toChar()
                    key[1] = enc[ref.index].toChar()
                    key[2] = (enc[ref.index + 1] shr 16).toChar()
                    key[3] = enc[ref.index + 1].toChar()
                    ref.left = (key[0].code shl 16) + key[1].code
                    ref.right = (key[2].code shl 16) + key[3].code
                    CipherState.permuteKey(keyBytes)
                    var i1 = 0
                    // There are sixteen rounds. Each one xors left with the round's key word,
                    // passes it through CipherState.substitute and invokeRound, then moves right
                    // into left and puts the round result in right.
                    while (i1 < 16) {
                        ref.left = ref.left xor keyBytes[i1]
                        val mixed = CipherState.substitute(ref.left)
                        val next = invokeRound(ref, mixed)
                        ref.left = ref.right
                        ref.right = next
                        ++i1
                    }
                    val temp = ref.left
                    ref.left = ref.right
                    ref.right = temp
                    ref.right = ref.right xor keyBytes[16]
                    ref.left = ref.left xor keyBytes[17]
                    key[0] = (ref.left ushr 16).toChar()
                    key[1] = ref.left.toChar()
                    key[2] = (ref.right ushr 16).toChar()
                    key[3] = ref.right.toChar()
                    CipherState.permuteKey(keyBytes)
                    // The block at ref.index writes four chars starting at output[ref.index * 2],
                    // which is why output holds enc.size * 2 chars.
                    output[ref.index * 2] = key[0]
                    output[ref.index * 2 + 1] = key[1]
                    output[ref.index * 2 + 2] = key[2]
                    output[ref.index * 2 + 3] = key[3]
                    invokeBlock(ref)
                }
                // len must not exceed enc.size * 2, or the String constructor throws
                // IndexOutOfBoundsException.
                outArr[0] = String(output, 0, len)
            } catch (th: Throwable) {
                // rethrow's unchecked cast lets any Throwable leave unwrapped, checked ones
                // included; its RuntimeException return type only lets the call sit after throw.
                throw rethrow<RuntimeException>(th)
            }
        }

        private fun invokeStep(
            param: Int,
        ): Int {
            // On a cache miss, the class comes from ReflectionCache.loadClass, and the static
            // one-int method that decodeName names is cached, so later calls skip the lookup. The
            // reflected call's InvocationTargetException is unwrapped so that the callee's own
            // exception propagates.
            try {
                return (
                    (
                        ReflectionCache.methodCache.get(
                            Integer.valueOf(-1907295932),
                        ) ?: ReflectionCache.loadClass(
                            '\u7705',
                            235 + 632,
                            40,
                        ).let {
                            val names = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, names)
                            val str = (it as Class<*>).getMethod(
                                names[0] as String,
                                java.lang.Integer.TYPE,
                            )
                            ReflectionCache.methodCache.put(-1907295932, str)
                            str
                        }
                    ) as Method
                ).invoke(null, param) as Int
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
        }

        private fun invokeRound(
            param1: Any?,
            param2: Int,
        ): Int {
            try {
                // Uses the same lookup and caching as invokeStep, for a static (Object, int,
                // Object, Object) method; ref fills all three Object slots.
                val arr = arrayOf(param1, param2, param1, param1)
                return (
                    (
                        ReflectionCache.methodCache.get(
                            Integer.valueOf(-1961624268),
                        ) ?: ReflectionCache.loadClass(
                            '\u4bbe',
                            46 + 19,
                            194 - 177,
                        ).let {
                            val str = (it as Class<*>).getMethod(
                                "",
                                java.lang.Object::class.java,
                                java.lang.Integer.TYPE,
                                java.lang.Object::class.java,
                                java.lang.Object::class.java,
                            )
                            ReflectionCache.methodCache.put(-1961624268, str)
                            str
                        }
                    ) as Method
                ).invoke(null, *arr) as Int
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
        }

        private fun invokeBlock(
            param: Any?,
        ) {
            try {
                // Uses the same pattern for a static (Object, Object) method that is given ref
                // twice. Its result is dropped, so it acts only through ref.
                val arr = arrayOf(param, param)
                (
                    (
                        ReflectionCache.methodCache.get(
                            Integer.valueOf(1839068945),
                        ) ?: ReflectionCache.loadClass(
                            '\u0000',
                            (3328 + 33) - 40,
                            39,
                        ).let {
                            val str = (it as Class<*>).getMethod(
                                "",
                                java.lang.Object::class.java,
                                java.lang.Object::class.java,
                            )
                            ReflectionCache.methodCache.put(1839068945, str)
                            str
                        }
                    ) as Method
                ).invoke(null, *arr)
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
        }

        private fun decodeName(
            param1: Short,
            param2: Short,
            param3: Int,
            outArr: Array<Any?>,
        ) {
            // Builds 1 - param1 * 3 bytes. The first byte is 103 - param2 * 3, and each later one
            // adds the next encodedBytes entry from index param3 * 4 + 4, wrapping to a byte. With
            // the zeros that invokeStep passes, the result is a single char and encodedBytes is
            // never read.
            val enc = encodedBytes
            var start = 103 - param2 * 3
            var i = param3 * 4 + 4
            val end = 1 - param1 * 3
            val bytes = ByteArray(end)
            val last = end - 1
            var idx = 0
            while (true) {
                bytes[idx] = start.toByte()
                if (idx == last) {
                    // Each byte becomes one char with a zero high byte.
                    outArr[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                idx++
                start += enc[i]
                i++
            }
        }

        private fun <T : Throwable> rethrow(th: Throwable): RuntimeException = throw th as T
    }
}
