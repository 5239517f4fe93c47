/*
 * Holds seven nullable values: four flags, a status, an item triplet and an item pair. It exposes
 * them through getters and setters, with value equality, hashing and a text form. Most setters
 * write their field directly, but setTertiaryFlag and setItemPair go through dispatch, whose
 * selector sum picks the field. toString joins the field values with text fragments that decrypt
 * rebuilds on every call. decrypt looks up its helpers by reflection, keeps them in
 * ReflectionCache.methodCache, and gets their names from decodeName.
 */
package core

import java.lang.reflect.Method
import kotlin.jvm.internal.Intrinsics

class StateSnapshot {
    /**
     * Each field is nullable and null means unset; equals, hashCode and toString treat null as an
     * ordinary value rather than failing on it.
     */
    private var primaryFlag: Boolean? = null
    private var status: Status? = null
    private var triplet: Triplet<Item, ItemDetail, Boolean>? = null
    private var secondaryFlag: Boolean? = null
    private var itemPair: Pair<Item, Boolean>? = null
    private var tertiaryFlag: Boolean? = null

    private var lastFlag: Boolean? = null

    // The arguments are not stored; every field starts out as null.
    constructor(
        primaryFlag: Boolean?,
        status: Status?,
        triplet: Triplet<Item, ItemDetail, Boolean>?,
        secondaryFlag: Boolean?,
        itemPair: Pair<Item, Boolean>?,
        tertiaryFlag: Boolean?,
        lastFlag: Boolean?
    )

    /**
     * The marker byte is not read; both shorter constructors end in the seven-argument one with
     * all nulls.
     */
    constructor(marker: Byte) : this(null, null, null, null, null, null, null)

    constructor() : this(0.toByte())

    /**
     * Each field is read once into a local, then each decoded fragment is appended before its
     * value and one last fragment closes the text; the same one-slot out array is reused for all
     * eight decrypt calls, and each cast relies on decrypt having just written out[0].
     */
    override fun toString(): String {
        val primaryFlag = this.primaryFlag
        val status = this.status
        val triplet = this.triplet
        val secondaryFlag = this.secondaryFlag
        val itemPair = this.itemPair
        val tertiaryFlag = this.tertiaryFlag
        val lastFlag = this.lastFlag
        val out = arrayOfNulls<Any>(1)
        decrypt(-1988453945, 0, -1373525403, -32, -103, out)
        val builder = StringBuilder((out[0] as String).intern()).append(primaryFlag)
        decrypt(-1988453980, 0, -1373525352, 3, -103, out)
        builder.append((out[0] as String).intern()).append(status)
        decrypt(-1988453980, 0, -1373525326, 121, -103, out)
        builder.append((out[0] as String).intern()).append(triplet)
        decrypt(-1988453980, 0, -1373525312, -106, -103, out)
        builder.append((out[0] as String).intern()).append(secondaryFlag)
        decrypt(-1988453980, 0, -1373525292, 125, -103, out)
        builder.append((out[0] as String).intern()).append(itemPair)
        decrypt(-1988453980, 0, -1373525265, -35, -103, out)
        builder.append((out[0] as String).intern()).append(tertiaryFlag)
        decrypt(-1988453980, 0, -1373525237, 29, -103, out)
        builder.append((out[0] as String).intern()).append(lastFlag)
        decrypt(-1988453983, 0, -1373525210, -48, -103, out)
        return builder.append((out[0] as String).intern()).toString()
    }

    companion object {
        /**
         * Every seed and every table element below is XORed with this mask and truncated before
         * use, so none of the stored numbers is used as it stands.
         */
        private const val KEY_MASK = 0x264559edf55e2f5eL
        private const val INDEX_SEED = -1535083835
        private const val LENGTH_SEED = -178376904
        private const val CHAR_SEED = -2082780714
        /**
         * nameBytes feeds decodeName, while byteTable or shortTable supplies the encoded elements
         * for decrypt; decrypt reads byteTable whenever it is non-null and falls back to
         * shortTable otherwise.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private val byteTable: ByteArray? = byteArrayOf()
        private val shortTable: ShortArray? = null

        // Routes a setter call by the sum of the two selector arguments.
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, keyOffset: Int, identity: Int): Any? {
            // setTertiaryFlag passes 63371301 and -63371300, summing to 1, so it sets
            // tertiaryFlag; setItemPair passes 1387125380 and -1387125380, summing to 0, and any
            // sum other than 1 reaches applyItemPair. args[0] must be a StateSnapshot and args[1]
            // the new value; the result is always null.
            return when (key + keyOffset) {
                1 -> {
                    val target: StateSnapshot = args[0] as StateSnapshot
                    target.tertiaryFlag = args[1] as Boolean?
                    null
                }
                else -> applyItemPair(args)
            }
        }

        /**
         * The generic arguments of the Pair cannot be checked at run time, so a Pair of other
         * types is stored here and only fails when a reader uses its parts.
         */
        @Suppress("UNCHECKED_CAST")
        private fun applyItemPair(args: Array<Any?>): Any? {
            val target: StateSnapshot = args[0] as StateSnapshot
            target.itemPair = args[1] as Pair<Item, Boolean>?
            return null
        }

        // Decodes an obfuscated string into out[0]. Failed reflective calls rethrow their cause when there is one.
        private fun decrypt(charKey: Int, xorKey: Byte, indexOffset: Int, shift: Short, lengthKey: Int, out: Array<Any?>) {
            // state carries the running index, the current and previous characters and the loop
            // position across the reflective helper call and the decoding loop.
            val state = CipherState()
            val builder = StringBuilder()
            // The character count comes from a reflective two-int method applied to lengthKey and
            // LENGTH_SEED; the Method is looked up once and later calls reuse it from the cache
            // under the same key.
            var length: Int = try {
                var method = ReflectionCache.methodCache[-2013912985]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero.toShort(), minusOne.toInt(), (minusOne + 1).toByte(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[-2013912985] = method
                }
                (method as Method).invoke(null, lengthKey, LENGTH_SEED) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // A count of -1 means the count itself must be read from a table, at a position
            // derived from indexOffset and INDEX_SEED.
            val fromTable = length == -1
            if (fromTable) {
                val original = byteTable
                var table = original
                if (original != null) {
                    val converted = ByteArray(original.size)
                    for (position in converted.indices) {
                        val raw = original[position]
                        converted[position] = try {
                            var method = ReflectionCache.methodCache[26780931]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val zero: Byte = 0
                                val minusOne = (zero - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero.toShort(), minusOne.toInt(), (-minusOne).toByte(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[26780931] = method
                            }
                            (method as Method).invoke(null, raw.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = converted
                }
                if (table != null) {
                    val source = byteTable!!
                    val index: Int = try {
                        var method = ReflectionCache.methodCache[-2013912985]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), minusOne.toInt(), (minusOne + 1).toByte(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[-2013912985] = method
                        }
                        (method as Method).invoke(null, indexOffset, INDEX_SEED) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The count is the masked table byte plus the masked LENGTH_SEED, wrapped to a
                    // signed byte, so it can come out zero or negative, and then nothing is
                    // decoded.
                    length = ((source[index].toLong() xor KEY_MASK).toInt().toByte() + (LENGTH_SEED.toLong() xor KEY_MASK).toInt()).toByte().toInt()
                } else {
                    // Same rule for the short table, wrapped to a signed short instead.
                    length = ((shortTable!![(INDEX_SEED.toLong() xor KEY_MASK).toInt() + indexOffset].toLong() xor KEY_MASK).toInt().toShort()
                            + (LENGTH_SEED.toLong() xor KEY_MASK).toInt()).toShort().toInt()
                }
            }
            // A count of zero or less skips decoding entirely, so out[0] receives the builder with
            // no characters appended.
            if (length > 0) {
                // Reading runs backwards from this start, one element per character after the
                // first; for a count of 5 the loop below reads start, start-1, start-2 and
                // start-3. The extra 1 moves the start when the count came from a table.
                state.index = indexOffset + length - 2 + (INDEX_SEED.toLong() xor KEY_MASK).toInt() + (if (fromTable) 1 else 0)
                // A reflective four-argument helper receives state, charKey, CHAR_SEED and builder
                // and returns the builder; state.current is then appended as the first character.
                val appended = try {
                    var method = ReflectionCache.methodCache[-225920088]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val size = nameBytes!!.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), (zero - 1).toByte().toInt(), size, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methodCache[-225920088] = method
                    }
                    (method as Method).invoke(null, state, charKey, CHAR_SEED, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                val original = byteTable
                val decodedTable: ByteArray?
                if (original != null) {
                    val copy = ByteArray(original.size)
                    for (position in copy.indices) {
                        copy[position] = (original[position].toLong() xor KEY_MASK).toInt().toByte()
                    }
                    decodedTable = copy
                } else {
                    decodedTable = original
                }
                // useBytes is fixed before the loop starts, so one string never mixes byte and
                // short elements.
                val useBytes = decodedTable != null
                state.position = 1
                while (state.position < length) {
                    if (useBytes) {
                        // Each element is unmasked, shifted by shift, XORed with xorKey and added
                        // to the previous character's code, so every character depends on all
                        // earlier ones and an error in one carries into the rest.
                        val raw = ((byteTable!![state.index--].toLong() xor KEY_MASK).toInt().toByte() + shift).toByte()
                        state.current = ((raw.toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    } else {
                        val raw = ((shortTable!![state.index--].toLong() xor KEY_MASK).toInt().toShort() + shift).toShort()
                        state.current = ((raw.toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // Written on every path that does not throw.
            out[0] = builder.toString()
        }

        /**
         * Builds a name of 1 - 3*lengthFactor bytes. The first byte is base*2+102, plus the start
         * position when nameBytes is null, and each later byte adds the next nameBytes entry from
         * start+5 onward. Every caller here passes lengthFactor 0, so the result is one byte long
         * and nameBytes is never indexed.
         */
        private fun decodeName(lengthFactor: Short, start: Int, base: Byte, out: Array<Any?>) {
            val source = nameBytes
            var position = start + 4
            var value = base * 2 + 102
            val size = 1 - lengthFactor * 3
            val result = ByteArray(size)
            val last = size - 1
            var written = 0
            if (source == null) {
                value += position
            }
            while (true) {
                // Values are truncated to a byte here, so sums outside the signed byte range wrap.
                result[written] = value.toByte()
                position++
                if (written == last) {
                    // Each byte becomes the char with the same unsigned value.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val next = source!![position]
                written++
                value += next
            }
        }
    }

    /**
     * The selectors sum to 1, the dispatch case that assigns tertiaryFlag.
     */
    fun setTertiaryFlag(value: Boolean?) {
        dispatch(arrayOf<Any?>(this, value), 63371301, -63371300, System.identityHashCode(this))
    }

    fun setSecondaryFlag(value: Boolean?) {
        this.secondaryFlag = value
    }

    fun setPrimaryFlag(value: Boolean?) {
        this.primaryFlag = value
    }

    fun setTriplet(value: Triplet<Item, ItemDetail, Boolean>?) {
        this.triplet = value
    }

    /**
     * The selectors sum to 0, which falls through to applyItemPair.
     */
    fun setItemPair(value: Pair<Item, Boolean>?) {
        dispatch(arrayOf<Any?>(this, value), 1387125380, -1387125380, System.identityHashCode(this))
    }

    fun setStatus(value: Status?) {
        this.status = value
    }

    fun setLastFlag(value: Boolean?) {
        this.lastFlag = value
    }

    fun getSecondaryFlag(): Boolean? = this.secondaryFlag

    fun getPrimaryFlag(): Boolean? = this.primaryFlag

    fun getStatus(): Status? = this.status

    /**
     * Combines the fields in declaration order as result*31 + hash, with 0 for null. All fields
     * null gives 0, and lastFlag true with everything else null gives 1231, the hash of Boolean
     * true.
     */
    override fun hashCode(): Int {
        val flag: Boolean? = this.primaryFlag
        var lastHash: Int = 0
        val status: Status? = this.status
        var tripletHash: Int = 0
        var result: Int = flag?.hashCode() ?: 0
        result = result * 31 + (status?.hashCode() ?: 0)
        val triplet: Triplet<Item, ItemDetail, Boolean>? = this.triplet
        if (triplet != null) {
            tripletHash = triplet.hashCode()
        }
        result = result * 31 + tripletHash
        result = result * 31 + (this.secondaryFlag?.hashCode() ?: 0)
        result = result * 31 + (this.itemPair?.hashCode() ?: 0)
        result = result * 31 + (this.tertiaryFlag?.hashCode() ?: 0)
        val last: Boolean? = this.lastFlag
        if (last != null) {
            lastHash = last.hashCode()
        }
        return result * 31 + lastHash
    }

    fun getTertiaryFlag(): Boolean? = this.tertiaryFlag

    fun getTriplet(): Triplet<Item, ItemDetail, Boolean>? = this.triplet

    fun getItemPair(): Pair<Item, Boolean>? = this.itemPair

    fun getLastFlag(): Boolean? = this.lastFlag

    /**
     * The reference check returns early; any other type, including null, is unequal. Otherwise all
     * seven fields are compared null-safely, where two nulls match and a null never matches a
     * value; this is the same field set that hashCode uses, so equal snapshots hash alike.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj is StateSnapshot) {
            val other: StateSnapshot = obj
            return Intrinsics.areEqual(this.primaryFlag, other.primaryFlag) && Intrinsics.areEqual(this.status, other.status) && Intrinsics.areEqual(this.triplet, other.triplet) && Intrinsics.areEqual(this.secondaryFlag, other.secondaryFlag) && Intrinsics.areEqual(this.itemPair, other.itemPair) && Intrinsics.areEqual(this.tertiaryFlag, other.tertiaryFlag) && Intrinsics.areEqual(this.lastFlag, other.lastFlag)
        }
        return false
    }
}
