/*
 * Holds ten nullable fields: a StringDecoder, five flags, a Keccak HMAC, a
 * TransactionAuthorizationModel, a label and a DecodeBuffer. It has accessors, value equality and
 * a text form. Most accessors touch the fields directly, but setFlagC, setFlagD and getFlagA pack
 * the record and argument into an array for the static dispatch, which picks a store or load
 * helper from a selector. toString builds its label pieces on each call through decodeChars and
 * decodeInts. Those call static methods that are found by reflection and cached in
 * ReflectCache.methodCache, so every toString call depends on those classes loading.
 */
package core

import java.lang.reflect.Method
import org.bouncycastle.jcajce.provider.digest.Keccak.HashMac512 as KeccakHashMac512
import ro.fenbeto.businessmodel.biometrics.model.TransactionAuthorizationModel

// Only [focus] is taken from the constructor; the other arguments are ignored and their fields start out null.
class AuthRecord(
    private var focus: StringDecoder? = null,
    flagA: Boolean? = null,
    flagB: Boolean? = null,
    mac: KeccakHashMac512? = null,
    flagC: Boolean? = null,
    flagD: Boolean? = null,
    model: TransactionAuthorizationModel? = null,
    label: String? = null,
    flagE: Boolean? = null,
    holder: DecodeBuffer? = null
) {
    /**
     * Written by setFlagA but read through getFlagA, which goes via dispatch and loadFlagA.
     */
    private var flagA: Boolean? = null
    private var flagB: Boolean? = null
    private var mac: KeccakHashMac512? = null
    /**
     * setFlagC writes this through dispatch and storeFlagC rather than directly.
     */
    private var flagC: Boolean? = null
    private var flagD: Boolean? = null
    private var model: TransactionAuthorizationModel? = null
    private var label: String? = null
    private var flagE: Boolean? = null
    private var holder: DecodeBuffer? = null

    fun getFocus(): StringDecoder? = focus

    @JvmName("setFlagA")
    fun setFlagA(value: Boolean?) {
        flagA = value
    }

    @JvmName("setFlagB")
    fun setFlagB(value: Boolean?) {
        flagB = value
    }

    fun getFlagB(): Boolean? = flagB

    fun setMac(value: KeccakHashMac512?) {
        mac = value
    }

    fun getMac(): KeccakHashMac512? = mac

    @JvmName("setFlagC")
    fun setFlagC(param: Boolean?) {
        // The selector sums to 160219428 + (-160219427) = 1, so dispatch routes to storeFlagC; the
        // identity hash has no effect on which branch runs.
        dispatch(arrayOf<Any?>(this, param), 160219428, -160219427, System.identityHashCode(this))
    }

    fun getFlagC(): Boolean? = flagC

    @JvmName("setFlagD")
    fun setFlagD(bytes: Boolean?) {
        // 928663299 + (-928663297) = 2, which selects storeFlagD.
        dispatch(arrayOf<Any?>(this, bytes), 928663299, -928663297, System.identityHashCode(this))
    }

    fun getFlagD(): Boolean? = flagD

    @JvmName("setModel")
    fun setModel(value: TransactionAuthorizationModel?) {
        model = value
    }

    @JvmName("getModel")
    fun getModel(): TransactionAuthorizationModel? = model

    fun setHolder(value: DecodeBuffer?) {
        holder = value
    }

    fun getHolder(): DecodeBuffer? = holder

    /**
     * The two selector values sum to 0, which falls to the else branch; the Any? result is cast
     * back to Boolean?.
     */
    fun getFlagA(): Boolean? =
        dispatch(arrayOf<Any?>(this), -1025220752, 1025220752, System.identityHashCode(this)) as Boolean?

    override fun toString(): String {
        // Each label piece is produced again on every call and interned, with field values joined
        // between them; a null field prints as null.
        return decodeChars(charArrayOf(), 29789).intern() + focus + decodeChars(charArrayOf(), 941).intern() + flagA +
            decodeInts(intArrayOf(), 25).intern() + flagB + decodeInts(intArrayOf(), 17).intern() + mac +
            decodeInts(intArrayOf(), 26).intern() + flagC + decodeInts(intArrayOf(), 26).intern() + flagD +
            decodeChars(charArrayOf(), 1511).intern() + model + decodeInts(intArrayOf(), 7).intern() + label +
            decodeChars(charArrayOf(), 14173).intern() + flagE + decodeInts(intArrayOf(), 30).intern() + holder +
            decodeChars(charArrayOf('\u2279'), 40013).intern()
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable value gives 0 for null, so a record with all ten fields
        // null hashes to 0. This combines the same fields that equals compares, so equal records
        // get equal hashes.
        var result = focus.hashCode()
        result = result * 31 + flagA.hashCode()
        result = result * 31 + flagB.hashCode()
        result = result * 31 + mac.hashCode()
        result = result * 31 + flagC.hashCode()
        result = result * 31 + flagD.hashCode()
        result = result * 31 + model.hashCode()
        result = result * 31 + label.hashCode()
        result = result * 31 + flagE.hashCode()
        result = result * 31 + holder.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthRecord) return false
        // Uses == on nullable fields, so two nulls match and otherwise each field's own equals
        // decides.
        return focus == other.focus && flagA == other.flagA && flagB == other.flagB && mac == other.mac &&
            flagC == other.flagC && flagD == other.flagD && model == other.model &&
            label == other.label && flagE == other.flagE && holder == other.holder
    }

    companion object {
        /**
         * Read by decodeName; bytes are consumed from offset 4 - 2i onward.
         */
        @Suppress("PrivatePropertyName", "CanBeParameter")
        private val encodedBytes = byteArrayOf()
        /**
         * Each entry is passed through the key-transform method to build the round keys for
         * decodeInts.
         */
        @Suppress("PrivatePropertyName", "CanBeParameter")
        private val tableInts = intArrayOf()
        /**
         * Read on every decodeChars call, so reassigning it changes all text built afterward.
         */
        @Suppress("PrivatePropertyName", "CanBeParameter")
        private var mixKey = 4375073096069036958L
        @Suppress("PrivatePropertyName", "CanBeParameter")
        private const val KEY_SEED = 75

        // The selector works out to i + i1: 1 stores flag C, 2 stores flag D, anything else reads flag A.
        @JvmStatic
        fun dispatch(os: Array<Any?>, i: Int, i1: Int, i2: Int): Any? {
            // The identity hash i2 cancels out. The two middle terms cover disjoint bits that
            // together are i or i1, and the last term is i and i1. Since (i or i1) + (i and i1) =
            // i + i1, the total is -445(i+i1) + 446(i+i1) = i + i1.
            when (i * (-445) + i1 * (-445) +
                446 * ((i.inv() or i1.inv()).inv() or (i1.inv() or i2.inv()).inv()) +
                446 * ((i.inv() or i1).inv() or (i1.inv() or i or i2).inv()) +
                446 * (i.inv() or i1.inv()).inv()) {
                1 -> return storeFlagC(os)
                2 -> return storeFlagD(os)
                else -> return loadFlagA(os)
            }
        }

        private fun storeFlagC(os: Array<Any?>): Any? {
            // os must hold the record at 0 and the value at 1; any other type there throws
            // ClassCastException.
            val record = os[0] as AuthRecord
            val value = os[1] as Boolean?
            record.flagC = value
            return null
        }

        private fun storeFlagD(os: Array<Any?>): Any? {
            val record = os[0] as AuthRecord
            val value = os[1] as Boolean?
            record.flagD = value
            return null
        }

        private fun loadFlagA(os: Array<Any?>): Any? {
            val record = os[0] as AuthRecord
            return record.flagA
        }

        // Looks a static method up once, caches it under the key and calls it; a failed call rethrows its cause.
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // The cache is checked first, so a key's lookup lambda runs only on a miss;
                // callers that share a key, as both advance calls do, must want the same method.
                var method: Any? = ReflectCache.methodCache.get(key)
                if (method == null) {
                    method = lookup()
                    ReflectCache.methodCache.put(key, method)
                }
                // A null receiver means the looked-up method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps a thrown exception in InvocationTargetException, so unwrapping
                // hands the caller the method's own exception. A lookup failure with no cause is
                // rethrown unchanged.
                throw e.cause ?: e
            }
        }

        private fun decodeCharMethod(): Method =
            (ReflectCache.loadClass('\ue275', 3643, 40) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)

        private fun advanceMethod(): Method =
            (ReflectCache.loadClass('\u951e', 3067, 54) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)

        private fun keyTransformMethod(): Method =
            (ReflectCache.loadClass('\u7705', 867, 40) as Class<*>)
                .getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)

        private fun roundMethod(): Method =
            (ReflectCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)

        private fun nextBlockMethod(): Method =
            (ReflectCache.loadClass('\u0000', 3321, 39) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)

        // The state's index is only changed by the cached calls inside the loops.
        private fun decodeChars(cs: CharArray, i: Int) = DecodeState()
            .apply { key = i }
            .let { s ->
                LongArray(cs.size)
                    .also { decoded ->
                        s.index = 0
                        // Each char code goes through the cached char method together with the
                        // state. The Long result is xored with mixKey xor a fixed constant.
                        while (s.index < cs.size) {
                            val position = s.index
                            decoded[position] =
                                invokeCached(1402162071, { decodeCharMethod() }, cs[position].code, s, s) as Long xor
                                    (mixKey xor -0x11e10fedc38ae632L)
                            invokeCached(-1754542114, { advanceMethod() }, s, s)
                        }
                    }
                    .let { decoded ->
                        CharArray(decoded.size).also {
                            // The index is reset so the second pass walks the same positions as
                            // the first.
                            s.index = 0
                            while (s.index < cs.size) {
                                // toInt().toChar() keeps only the low 16 bits, e.g. 0x10041L
                                // becomes char 0x0041.
                                it[s.index] = decoded[s.index].toInt().toChar()
                                invokeCached(-1754542114, { advanceMethod() }, s, s)
                            }
                        }
                    }
            }
            .let { chars -> String(chars) }

        /**
         * Input is read as int pairs, and each pair yields four output chars, so the result holds
         * twice as many chars as there are ints; c then cuts the string to the used length and
         * must not exceed ints.size * 2.
         */
        private fun decodeInts(ints: IntArray, c: Int): String {
            val s = CipherState()
            val chars = CharArray(4)
            val result = CharArray(ints.size * 2)
            // The table is transformed twice; the first pass only gives the key array its size.
            val sizing = tableInts.map { invokeCached(-1907295932, { keyTransformMethod() }, it) as Int }.toIntArray()
            val keys = IntArray(sizing.size)
            val transformed = tableInts.map { invokeCached(-1907295932, { keyTransformMethod() }, it) as Int }.toIntArray()
            // keys needs at least 18 entries: the rounds use keys[0] to keys[15], and the closing
            // step uses keys[16] and keys[17].
            System.arraycopy(transformed, 0, keys, 0, keys.size)
            s.index = 0
            // The state's index is only changed by the cached call at the end of each block.
            while (s.index < ints.size) {
                // The block also reads ints[index + 1], so a block needs two ints. For example,
                // 0x00410042 splits into chars 0x0041 and 0x0042.
                chars[0] = (ints[s.index] shr 16).toChar()
                chars[1] = ints[s.index].toChar()
                chars[2] = (ints[s.index + 1] shr 16).toChar()
                chars[3] = ints[s.index + 1].toChar()
                // Joining the chars back rebuilds each int, so left and right are just the block's
                // two ints.
                s.left = (chars[0].code shl 16) + chars[1].code
                s.right = (chars[2].code shl 16) + chars[3].code
                CipherState.prepare(keys)
                (0 until 16).forEach { round ->
                    s.left = s.left xor keys[round]
                    val f = CipherState.mix(s.left)
                    // Each round xors left with a round key and mixes it. The cached round method
                    // combines that mix with the state to give the new right half, and the old
                    // right half moves left.
                    val tmp = invokeCached(-1961624268, { roundMethod() }, s, f, s, s) as Int
                    s.left = s.right
                    s.right = tmp
                }
                // The swap undoes the exchange from the last round before the two closing key
                // xors.
                s.left = s.right.also { s.right = s.left }
                s.right = s.right xor keys[16]
                s.left = s.left xor keys[17]
                // ushr keeps sign bits out of the high char, and toChar keeps the low 16 bits for
                // the other.
                chars[0] = (s.left ushr 16).toChar()
                chars[1] = s.left.toChar()
                chars[2] = (s.right ushr 16).toChar()
                chars[3] = s.right.toChar()
                CipherState.prepare(keys)
                // Each block's four chars are written starting at twice its input index.
                result[s.index * 2] = chars[0]
                result[s.index * 2 + 1] = chars[1]
                result[s.index * 2 + 2] = chars[2]
                result[s.index * 2 + 3] = chars[3]
                invokeCached(1839068945, { nextBlockMethod() }, s, s)
            }
            return String(result, 0, c)
        }

        private fun decodeName(b: Byte, s: Short, i: Int): String {
            // Because offset is increased before the first read, the first read is at 4 - 2i.
            var offset = 3 - i * 2
            val source: ByteArray? = encodedBytes
            var value = b * 3 + 103
            // With s = 0 the length is one, so the loop returns before reading encodedBytes.
            val length = s * 3 + 1
            val out = ByteArray(length)
            val last = length - 1
            var index = 0
            if (source == null) value = last - value
            while (true) {
                out[index] = value.toByte()
                offset++
                val next = index + 1
                // ISO_8859_1 maps each byte to exactly one char, so the string length equals
                // length.
                if (index == last) return String(out, 0, out.size, Charsets.ISO_8859_1)
                // Each next value is the previous one minus the next source byte; storing it as a
                // byte keeps the low 8 bits.
                value += -source!![offset]
                index = next
            }
        }
    }
}
