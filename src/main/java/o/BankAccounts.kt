/*
 * Holds a bank identifier with an optional list of accounts and gives it value semantics: equals
 * and hashCode use just those two fields, and toString wraps them in text pieces decoded at call
 * time. decodeString rebuilds each piece from packed ints with a 16-round keyed block transform.
 * Its keys and round step come from static methods that are looked up by reflection and cached,
 * and decodeName supplies the name for one of those lookups. The companion's counters are shared
 * by all instances, and the three public methods step them.
 */
package o

import app.BankAccount
import java.lang.reflect.Method

/**
 * Equality and hashing depend on bankUuid and accounts only, so a null accounts list hashes as 0
 * and equals only another null list.
 */
class BankAccounts(private val bankUuid: String, private val accounts: List<BankAccount>?) {

    public override fun toString(): String {
        // Each decoded piece comes back through a one-element array, because decodeString writes
        // its result into os[0] instead of returning it.
        val prefix = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 30, prefix)
        val separator = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 11, separator)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(-149882835, 234291944), 1, suffix)
        tokenB = (tokenA + 11) % 128
        // intern() returns the pooled instance of each decoded piece, and accounts goes through
        // string concatenation, so a null list prints as "null".
        return (prefix[0] as String).intern() + this.bankUuid +
                (separator[0] as String).intern() + this.accounts +
                (suffix[0] as String).intern()
    }

    public override fun hashCode(): Int {
        tokenA = (tokenB + 11) % 128
        val accountsHash = if (this.accounts != null) {
            this.accounts.hashCode()
        } else {
            tokenB = (tokenA + 63) % 128
            0
        }
        // Combines the two fields as 31 * uuid hash + accounts hash, so objects that are equal
        // under equals get equal codes; the Int arithmetic wraps on overflow.
        return (this.bankUuid.hashCode() * 31) + accountsHash
    }

    public override fun equals(other: Any?): Boolean {
        tokenA = (tokenB + 89) % 128
        if (this === other) {
            tokenB = (tokenA + 91) % 128
            tokenB = (tokenA + 41) % 128
            return true
        }
        if (other !is BankAccounts) {
            return false
        }
        if (this.bankUuid != other.bankUuid) {
            tokenA = (tokenB + 35) % 128
            return false
        }
        // Kotlin's != calls equals, so the lists are compared by their own equals, and two null
        // lists count as equal.
        if (this.accounts != other.accounts) {
            tokenB = (tokenA + 1) % 128
            return false
        }
        return true
    }

    companion object {
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val encodedInts: IntArray? = intArrayOf()

        private val seed: Int = 49

        // Counters stepped by the obfuscated code; their values are never used otherwise
        private var tokenA: Int = 0

        private var tokenB: Int = 1

        private var stateA: Int = 0

        private var stateB: Int = 1

        // Decodes an obfuscated string: each pair of ints is one block run through 16 keyed rounds
        @JvmStatic
        private fun decodeString(ints: IntArray, i: Int, os: Array<Any?>) {
            // bundle carries the left and right halves and the block position, and it is handed to
            // the reflective calls below, so they see and can change this state.
            val bundle = CipherBlock()
            val chars = CharArray(4)
            val chars2 = CharArray(ints.size * 2)
            val ints2: IntArray? = encodedInts
            var ints3: IntArray? = ints2
            // When encodedInts exists, each entry passes through a static int method found by
            // reflection, giving a transformed copy; the method is looked up once and kept in
            // ReflectionCache.methodCache under a fixed key.
            if (ints2 != null) {
                stateA = (stateB + 21) % 128
                val length: Int = ints2.size
                val intCopy3 = IntArray(length)
                var i2 = 0
                while (i2 < length) {
                    intCopy3[i2] = try {
                        var method = ReflectionCache.methodCache.get(-1907295932)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = cls.getMethod(name[0] as String, Integer.TYPE)
                            ReflectionCache.methodCache.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, ints2[i2]) as Int
                    } catch (th: Throwable) {
                        // Method.invoke wraps anything the target throws in an
                        // InvocationTargetException, and rethrowing its cause surfaces the
                        // target's own exception.
                        throw th.cause ?: th
                    }
                    i2++
                }
                ints3 = intCopy3
            }
            // roundKeys gets one slot per transformed int, and the block loop reads indices 0
            // through 17: sixteen for the rounds and two for the final xors.
            val roundKeys = IntArray(ints3!!.size)
            var ints6: IntArray? = encodedInts
            if (ints6 != null) {
                stateA = (stateB + 15) % 128
                val length2: Int = ints6.size
                val intCopy8 = IntArray(length2)
                for (i3 in 0 until length2) {
                    stateA = (stateB + 39) % 128
                    intCopy8[i3] = try {
                        var method = ReflectionCache.methodCache.get(-1907295932)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = cls.getMethod(name[0] as String, Integer.TYPE)
                            ReflectionCache.methodCache.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, ints6[i3]) as Int
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                }
                ints6 = intCopy8
            }
            // roundKeys is filled from the second transformed copy, which repeats the same
            // reflective mapping over encodedInts.
            System.arraycopy(ints6!!, 0, roundKeys, 0, roundKeys.size)
            bundle.position = 0
            while (bundle.position < ints.size) {

                // Each block is two ints split into four 16-bit chars: ushr 16 keeps the high half
                // and toChar keeps the low half, so 0x12345678 gives 0x1234 and 0x5678.
                chars[0] = (ints[bundle.position] ushr 16).toChar()
                chars[1] = ints[bundle.position].toChar()
                chars[2] = (ints[bundle.position + 1] ushr 16).toChar()
                chars[3] = ints[bundle.position + 1].toChar()
                bundle.left = (chars[0].code shl 16) + chars[1].code
                bundle.right = (chars[2].code shl 16) + chars[3].code
                // The key array is transformed in place before and after every block, so the keys
                // a block uses depend on how many blocks came before it.
                CipherBlock.transformKey(roundKeys)
                // In each round, left is xored with that round's key, mixed, and passed with
                // bundle to the reflective method; the halves then swap, and the result becomes
                // the new right half.
                for (i4 in 0 until 16) {
                    bundle.left =
                        bundle.left xor roundKeys[i4]
                    val mixed = CipherBlock.mixHalf(bundle.left)
                    val intValue = try {
                        var method = ReflectionCache.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Integer.TYPE,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, bundle, mixed, bundle, bundle) as Int
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }

                    bundle.left = bundle.right
                    bundle.right = intValue
                }
                // Swapping back after the last round undoes that round's final exchange, and the
                // halves are then xored with keys 16 and 17.
                val previousLeft = bundle.left
                bundle.left = bundle.right
                bundle.right = previousLeft
                bundle.right = bundle.right xor roundKeys[16]
                bundle.left =
                    bundle.left xor roundKeys[17]
                chars[0] = (bundle.left ushr 16).toChar()
                chars[1] = bundle.left.toChar()
                chars[2] = (bundle.right ushr 16).toChar()
                chars[3] = bundle.right.toChar()
                CipherBlock.transformKey(roundKeys)
                // Output chars land at position * 2, so each block of two input ints fills four
                // output chars.
                chars2[bundle.position * 2] = chars[0]
                chars2[(bundle.position * 2) + 1] = chars[1]
                chars2[(bundle.position * 2) + 2] = chars[2]
                chars2[(bundle.position * 2) + 3] = chars[3]
                // Nothing in this loop increments bundle.position directly, so the loop advances
                // only through the reflective calls that receive bundle.
                try {
                    var method = ReflectionCache.methodCache.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, bundle, bundle)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
                stateB = (stateA + 27) % 128
            }
            // Only the first i chars are kept, so i can be at most ints.size * 2.
            os[0] = String(chars2, 0, i)
        }

        // Builds a method name used for the reflective lookup from encodedBytes
        @JvmStatic
        private fun decodeName(i: Int, i2: Int, i3: Int, os: Array<Any?>) {
            // Bytes are built as a running sum: the first is 103 - 2 * i2, and each later one adds
            // encodedBytes[i6], starting at offset 3 * i + 4. With i, i2 and i3 all 0, size is 1,
            // so the single byte is stored and the loop returns before it reads encodedBytes.
            var index = -1
            val i4 = (i * 3) + 4
            val bArr = encodedBytes
            val size = 1 - (i3 * 3)
            var i5 = 103 - (i2 * 2)

            val bArr2 = ByteArray(size)
            val length = size - 1
            var i6: Int

            // When encodedBytes is null, both the start offset and the starting value are derived
            // from i4.
            if (bArr == null) {
                i6 = i4 + 1
                i5 = i4 + length
            } else {
                i6 = i4
            }
            while (true) {
                index++
                bArr2[index] = i5.toByte()
                if (index == length) {
                    // ISO-8859-1 maps each byte to one char, so the name has exactly size chars.
                    os[0] = String(bArr2, Charsets.ISO_8859_1)
                    return
                }
                i5 += bArr!![i6]
                i6++
            }
        }
    }
}
