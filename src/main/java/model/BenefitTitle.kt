/*
 * Holds one benefit title whose read-only constructor fields each carry a
 * DocumentProcessingUseCaseResult annotation naming that field. equals and hashCode compare and
 * combine all nine fields. The private order value is returned by getOrder through the companion's
 * dispatch and orderOf rather than by a direct field read. toString assembles its text from labels
 * produced at run time by decodeStringA and decodeStringB, each writing into a one-element array
 * that the caller reads right after the call. The decoders look up helper methods reflectively and
 * store them in ReflectionCache under fixed integer keys, so later calls reuse the same Method
 * objects.
 */
package model

import o.CipherState as MRTDData
import java.lang.reflect.Method
import java.math.BigDecimal
import app.BenefitCategory
import o.DocumentProcessingUseCaseResult

/**
 * order and benefitCategories are private, so outside code can read order only through getOrder
 * and cannot read benefitCategories at all.
 */
class BenefitTitle(
    @field:DocumentProcessingUseCaseResult(name = "id")
    val id: Long,

    @field:DocumentProcessingUseCaseResult(name = "order")
    private val order: Long,

    @field:DocumentProcessingUseCaseResult(name = "titleImageUuid")
    val titleImageUuid: String?,

    @field:DocumentProcessingUseCaseResult(name = "defaultTitleImageUuid")
    val defaultTitleImageUuid: String?,

    @field:DocumentProcessingUseCaseResult(name = "defaultItemImageUuid")
    val defaultItemImageUuid: String,

    @field:DocumentProcessingUseCaseResult(name = "titleName")
    val titleName: String,

    @field:DocumentProcessingUseCaseResult(name = "cost")
    val cost: BigDecimal,

    @field:DocumentProcessingUseCaseResult(name = "categories")
    val categories: List<Category>,

    @field:DocumentProcessingUseCaseResult(name = "benefitCategories")
    private val benefitCategories: List<BenefitCategory>
) {

    /**
     * Wraps this in a one-element array for dispatch, which ignores its three integer arguments;
     * orderOf returns order boxed as Any, and the cast here unboxes it back to Long.
     */
    fun getOrder(): Long {
        return dispatch(arrayOf<Any?>(this), -239384523, 239384523, System.identityHashCode(this)) as Long
    }

    /**
     * A same-reference check returns true at once; otherwise all nine fields must match, including
     * the private ones. == makes two null image ids equal, and cost uses BigDecimal.equals, so 1.0
     * and 1.00 differ because their scales differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is BenefitTitle) {
                return false
            } else if (id != other.id) {
                return false
            } else if (order != other.order) {
                return false
            } else if (titleImageUuid != other.titleImageUuid) {
                return false
            } else if (defaultTitleImageUuid != other.defaultTitleImageUuid) {
                return false
            } else if (defaultItemImageUuid != other.defaultItemImageUuid) {
                return false
            } else if (titleName != other.titleName) {
                return false
            } else if (cost != other.cost) {
                return false
            } else if (categories != other.categories) {
                return false
            } else if (benefitCategories != other.benefitCategories) {
                return false
            }
        }
        return true
    }

    /**
     * Folds the same nine fields that equals compares with the multiply-by-31 scheme, counting a
     * null image id as 0, so equal titles always hash equally; for id 1 and order 2 the first step
     * gives 1 * 31 + 2 = 33.
     */
    override fun hashCode(): Int {
        val itemId = id.hashCode()
        val itemOrder = order.hashCode()

        return (((((((itemId * 31 + itemOrder) * 31 + (titleImageUuid?.hashCode() ?: 0)) * 31 + (defaultTitleImageUuid?.hashCode() ?: 0)) * 31 + defaultItemImageUuid.hashCode()) * 31 + titleName.hashCode()) * 31 + cost.hashCode()) * 31 + categories.hashCode()) * 31 + benefitCategories.hashCode()
    }

    override fun toString(): String {
        // decoded[0] is overwritten by every decode call, so each label must be appended before
        // the next call; nine values sit between ten labels, and the last label follows
        // benefitCategories.
        val decoded = arrayOfNulls<Any>(1)
        // The first label comes from decodeStringB with mask 127 and an empty input array; the
        // other arguments are null.
        decodeStringB(null, 127, null, byteArrayOf(), decoded)
        val builder = StringBuilder((decoded[0] as String).intern()).append(id)
        decodeStringA(charArrayOf(), 1, decoded)
        builder.append((decoded[0] as String).intern()).append(order)
        decodeStringA(charArrayOf(), 1, decoded)
        builder.append((decoded[0] as String).intern()).append(titleImageUuid)
        decodeStringA(charArrayOf(), 1, decoded)
        builder.append((decoded[0] as String).intern()).append(defaultTitleImageUuid)
        decodeStringA(charArrayOf(), 1, decoded)
        builder.append((decoded[0] as String).intern()).append(defaultItemImageUuid)
        decodeStringB(null, 127, null, byteArrayOf(), decoded)
        builder.append((decoded[0] as String).intern()).append(titleName)
        decodeStringA(charArrayOf(), 1, decoded)
        builder.append((decoded[0] as String).intern()).append(cost)
        decodeStringB(null, 127, null, byteArrayOf(), decoded)
        builder.append((decoded[0] as String).intern()).append(categories)
        decodeStringA(charArrayOf(), 1, decoded)
        builder.append((decoded[0] as String).intern()).append(benefitCategories)
        decodeStringA(charArrayOf(), 1, decoded)
        return builder.append((decoded[0] as String).intern()).toString()
    }

    companion object {
        /**
         * Bytes that decodeName steps through when rebuilding helper method names; their count
         * also sets one argument to decodeName in decodeStringB.
         */
        private val encodedBytes = byteArrayOf()
        /**
         * decodeStringB passes each entry through a reflective helper into a fresh copy, leaving
         * this field itself unchanged.
         */
        private var charTable: CharArray? = charArrayOf()
        /**
         * Passed through a reflective Int-to-Int helper to get the amount subtracted from every
         * looked-up character.
         */
        private var seedInt = -1975575495
        /**
         * flagA and flagB pick which of the three input arrays decodeStringB reads.
         */
        private var flagA = true
        private var flagB = true
        /**
         * XORed with a constant to form the key for MRTDData.unpack, and also passed unchanged to
         * each per-character helper call.
         */
        private var readKey: Long = -2582500113364366543L

        /**
         * Ignores flags, key1 and key2, so the result depends only on the first element of args.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, flags: Int, key1: Int, key2: Int): Any {
            return orderOf(args)
        }

        // Decodes an encrypted string; each character is resolved through reflectively loaded helpers.
        private fun decodeStringA(result: CharArray, offset: Int, out: Array<Any?>) {
            // Decoding starts at index 4 because the first four chars of raw act as a repeating
            // key: at position 5 the char is XORed with raw[1], and offset is 1.
            val node = MRTDData()
            val raw = MRTDData.unpack(readKey xor -0x3d9cc8e7288da91cL, result, offset)
            node.position = 4
            while (node.position < raw.size) {
                node.offset = node.position - 4
                val target = node.position
                val mixed = (raw[node.position].code xor raw[node.position % 4].code).toLong()
                val shift = node.offset.toLong()
                val key = readKey
                // The helper takes the mixed value, the offset and readKey; caching it under
                // -1783642377 means the class and method lookup runs only on the first miss.
                val value = try {
                    val method0 = ReflectionCache.cache.get(-1783642377) ?: (
                            (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod(
                                    "",
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType
                                ).also {
                                    ReflectionCache.cache.put(-1783642377, it)
                                }
                            )
                    (method0 as Method).invoke(null, mixed, shift, key) as Char
                } catch (e: Throwable) {
                    // Rethrowing the cause surfaces the helper's own exception instead of the
                    // reflection wrapper; when there is no cause, the original throwable is
                    // rethrown.
                    throw e.cause ?: e
                }
                raw[target] = value
                // The loop has no other step that changes position, so this helper, given node
                // twice, is what advances it toward raw.size.
                try {
                    val method1 = ReflectionCache.cache.get(-551961777) ?: (
                            (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java).also {
                                    ReflectionCache.cache.put(-551961777, it)
                                }
                            )
                    (method1 as Method).invoke(null, node, node)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the four key chars, so the result holds raw.size - 4 characters.
            out[0] = String(raw, 4, raw.size - 4)
        }

        // Decodes an encrypted string by looking its characters up in the character table.
        private fun decodeStringB(
            state: IntArray?,
            mask: Int,
            seed: CharArray?,
            input: ByteArray?,
            result: Array<Any?>
        ) {
            val node = DecodeState()
            val source = charTable
            // Each table entry goes through a helper whose name decodeName rebuilds from
            // encodedBytes; the Method is cached under 678113782.
            val table = if (source != null) {
                val copy = CharArray(source.size)
                for (i in source.indices) {
                    val c = source[i]
                    copy[i] = try {
                        val method = ReflectionCache.cache.get(678113782) ?: run {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val length = encodedBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName((-1).toShort(), length.toShort(), (length - 4).toByte(), name)
                            type.getMethod(name[0] as String, Int::class.javaPrimitiveType).also {
                                ReflectionCache.cache.put(678113782, it)
                            }
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                copy
            } else {
                source
            }
            // The shift is computed once per call and subtracted from every output character.
            val seedCache = try {
                val method = ReflectionCache.cache.get(1899903855) ?: run {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val first: Byte = -1
                    val second = (first + 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toShort(), second.toShort(), (second - 3).toByte(), name)
                    type.getMethod(name[0] as String, Int::class.javaPrimitiveType).also {
                        ReflectionCache.cache.put(1899903855, it)
                    }
                }
                (method as Method).invoke(null, seedInt) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // flagB takes precedence and reads input backwards, using each byte plus mask as the
            // table index; for a three-byte input, buffer[0] comes from table[input[2] + 127] -
            // seedCache.
            if (flagB) {
                node.length = input!!.size
                val buffer = CharArray(node.length)
                node.position = 0
                while (node.position < node.length) {
                    buffer[node.position] =
                        (table!![input[node.length - 1 - node.position] + mask].code - seedCache).toChar()
                    // Same helper key as the seed branch below; position moves only inside this
                    // call.
                    try {
                        val method = ReflectionCache.cache.get(-1584789702) ?: run {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val first: Byte = -1
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second.toShort(), second, name)
                            type.getMethod(name[0] as String, Any::class.java, Any::class.java).also {
                                ReflectionCache.cache.put(-1584789702, it)
                            }
                        }
                        (method as Method).invoke(null, node, node)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0] = String(buffer)
                return
            }
            // Reached only when flagB is false and flagA is false; it reads state backwards,
            // subtracts mask from each int and advances position itself.
            if (!flagA) {
                node.length = state!!.size
                val buffer = CharArray(node.length)
                node.position = 0
                while (node.position < node.length) {
                    buffer[node.position] =
                        (table!![state[node.length - 1 - node.position] - mask].code - seedCache).toChar()
                    node.position++
                }
                result[0] = String(buffer)
                return
            }
            // The remaining case reads seed backwards, using each char code minus mask as the
            // table index.
            node.length = seed!!.size
            val buffer = CharArray(node.length)
            node.position = 0
            while (node.position < node.length) {
                buffer[node.position] =
                    (table!![seed[node.length - 1 - node.position].code - mask].code - seedCache).toChar()
                try {
                    val method = ReflectionCache.cache.get(-1584789702) ?: run {
                        val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toShort(), second, name)
                        type.getMethod(name[0] as String, Any::class.java, Any::class.java).also {
                            ReflectionCache.cache.put(-1584789702, it)
                        }
                    }
                    (method as Method).invoke(null, node, node)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result[0] = String(buffer)
        }

        /**
         * Builds a name as a running value: each output byte is the current seed, which then drops
         * by encodedBytes[write]. write starts at slot + 4 and is incremented before each read,
         * and the buffer holds 1 - 2 * length bytes.
         */
        private fun decodeName(
            slot: Short,
            mask: Short,
            length: Byte,
            result: Array<Any?>
        ) {
            var seed: Int = mask + 97
            val shift0 = encodedBytes
            val shift1 = 1 - length * 2
            var write: Int = slot + 4
            val buffer = ByteArray(shift1)
            val limit: Int = shift1 - 1
            var pos = 0
            if (shift0 == null) {
                seed = limit + -seed
            }
            while (true) {
                write++
                buffer[pos] = seed.toByte()
                val next = pos + 1
                if (pos == limit) {
                    // The stop check comes after the write, so the byte at limit is stored before
                    // the buffer is read as ISO-8859-1.
                    result[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                seed += -shift0[write]
                pos = next
            }
        }

        /**
         * Companion code may read the private order directly; the cast throws ClassCastException
         * when args[0] is not a BenefitTitle.
         */
        private fun orderOf(args: Array<Any?>): Long {
            val title = args[0] as BenefitTitle
            return title.order
        }
    }
}
