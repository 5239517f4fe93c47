/*
 * Holds six card-order fields, each tagged with JsonName, and gives the class value semantics over
 * them. equals and hashCode both cover the same six fields in declaration order, with a null field
 * equal to a null field and hashing to 0. toString gets each label through the companion's decode,
 * which writes its result into slot 0 of a one-element array. decode resolves helper methods by
 * reflection and caches them in ReflectionCache.methodCache under fixed integer keys, and
 * decodeName builds the names used for those lookups.
 */
package o

import java.lang.reflect.Method

class CardOrderDetails(
    balanceDto: BalanceDto?,
    cardUuid: String?,
    costDto: CostDto?,
    deliveryType: kotlin.collections.MutableList<String>?,
    flowId: String?,
    iban: String?
) {

    // The constructor arguments are not stored; every field starts out as null.
    @field:JsonName("balanceDto")
    val balanceDto: BalanceDto? = null

    @field:JsonName("cardUuid")
    val cardUuid: String? = null

    @field:JsonName("costDto")
    val costDto: CostDto? = null

    @field:JsonName("deliveryType")
    val deliveryType: kotlin.collections.MutableList<String>? = null

    @field:JsonName("flowId")
    val flowId: String? = null

    @field:JsonName("iban")
    val iban: String? = null

    /**
     * Forwards six nulls to the primary constructor, so an instance can be created without
     * arguments.
     */
    constructor() : this(
        null, null, null, null, null, null
    )


    /**
     * Copies each field into a local first, then appends, in order: header, balanceDto, then a
     * label and value for cardUuid, costDto, deliveryType, flowId and iban, and finally the
     * footer.
     */
    override fun toString(): String {
        val balanceDto = this.balanceDto
        val cardUuid = this.cardUuid
        val costDto = this.costDto
        val deliveryType = this.deliveryType
        val flowId = this.flowId
        val iban = this.iban
        val header = arrayOfNulls<Any>(1)
        decode(null, 127, null, byteArrayOf(), header)
        // The cast requires decode to have put a String in slot 0, and intern makes calls that
        // decode the same label text share one String instance.
        val builder = StringBuilder((header[0] as String).intern()).append(balanceDto)
        val cardUuidLabel = arrayOfNulls<Any>(1)
        decode(null, 127, null, byteArrayOf(), cardUuidLabel)
        builder.append((cardUuidLabel[0] as String).intern()).append(cardUuid)
        val costDtoLabel = arrayOfNulls<Any>(1)
        decode(null, 127, null, byteArrayOf(), costDtoLabel)
        builder.append((costDtoLabel[0] as String).intern()).append(costDto)
        val deliveryTypeLabel = arrayOfNulls<Any>(1)
        decode(null, 127, null, byteArrayOf(), deliveryTypeLabel)
        builder.append((deliveryTypeLabel[0] as String).intern()).append(deliveryType)
        val flowIdLabel = arrayOfNulls<Any>(1)
        decode(null, 127, null, byteArrayOf(), flowIdLabel)
        builder.append((flowIdLabel[0] as String).intern()).append(flowId)
        val ibanLabel = arrayOfNulls<Any>(1)
        decode(null, 127, null, byteArrayOf(), ibanLabel)
        builder.append((ibanLabel[0] as String).intern()).append(iban)
        val footer = arrayOfNulls<Any>(1)
        // Unlike the labels, the footer passes one byte, and the byte branch makes a result as
        // long as its input, so the footer is one character.
        decode(null, 127, null, byteArrayOf(-98), footer)
        return builder.append((footer[0] as String).intern()).toString()
    }

    /**
     * Folds the fields with multiplier 31, with null counting as 0; when all six are null every
     * step is 0*31+0, so the hash is 0.
     */
    override fun hashCode(): Int {
        return ((((((balanceDto?.hashCode() ?: 0) * 31
                + (cardUuid?.hashCode() ?: 0)) * 31
                + (costDto?.hashCode() ?: 0)) * 31
                + (deliveryType?.hashCode() ?: 0)) * 31
                + (flowId?.hashCode() ?: 0)) * 31
                + (iban?.hashCode() ?: 0))
    }

    /**
     * The identity check skips the field comparisons, and == on each field is null-safe, which
     * keeps equals consistent with hashCode over the same six fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardOrderDetails) return false

        return this.balanceDto == other.balanceDto
                && this.cardUuid == other.cardUuid
                && this.costDto == other.costDto
                && this.deliveryType == other.deliveryType
                && this.flowId == other.flowId
                && this.iban == other.iban
    }

    companion object {
        /**
         * Source array for decodeName; its size also seeds the name lookup at the cursor-step
         * call.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        /**
         * Masked with 5 to derive the seed for the keyShift method name.
         */
        private val nameKey = 131
        /**
         * Each entry is passed through a reflected method to build the lookup table that decode
         * indexes into.
         */
        private val cipherTable: CharArray? = charArrayOf()
        /**
         * Passed to a reflected method whose Int result is subtracted from every decoded
         * character.
         */
        private val cipherKey = -1975575278
        private val useCharInput = true
        /**
         * decode checks useByteInput first and useCharInput second, and uses the int input only
         * when both are false.
         */
        private val useByteInput = true

        // Decodes an obfuscated string from one of the index arrays into out[0].
        private fun decode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // The cursor holds position and length and is passed as both arguments to a reflected
            // step method on each pass. The byte and char loops never move cursor.position
            // themselves, so they end only if that call moves it.
            val cursor = DecodeCursor()
            // When cipherTable is null, mapped stays null, and mapped!! then throws as soon as
            // there is any input to decode.
            val table = cipherTable
            val mapped: CharArray? = if (table != null) {
                val copy = CharArray(table.size)
                var index = 0
                while (index < table.size) {
                    val mappedChar = try {
                        val args = arrayOf<Any?>(table[index].code)
                        // On a cache miss, the owner class comes from ReflectionCache.loadClass
                        // and the name from decodeName. getMethod finds only public methods, and
                        // invoke with a null receiver needs a static method. The result is cached
                        // so later calls skip the lookup.
                        var method = ReflectionCache.methodCache.get(678113782)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val seed: Byte = 0
                            val start = seed
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed.toShort(), start.toInt(), start.toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(678113782, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps the target's exception in an
                        // InvocationTargetException, so rethrowing its cause brings back the
                        // original exception, falling back to e when there is no cause.
                        throw e.cause ?: e
                    }
                    copy[index] = mappedChar
                    index++
                }
                copy
            } else {
                table
            }
            // Computed once per call and applied to every output character.
            val keyShift = try {
                val args = arrayOf<Any?>(cipherKey)
                var method = ReflectionCache.methodCache.get(1899903855)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val seed = (nameKey and 5).toByte()
                    val start = (seed - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(seed.toShort(), start.toInt(), start.toInt(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1899903855, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Reads the input backwards: with bytes b0, b1 and b2, result[0] comes from b2 and
            // result[2] from b0. Each byte plus offset indexes mapped, and keyShift is subtracted
            // from the char found there.
            if (useByteInput) {
                // A null bytes array throws here.
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    result[cursor.position] =
                        (mapped!![bytes[cursor.length - 1 - cursor.position] + offset].code - keyShift).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.methodCache.get(-1584789702)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val seed = nameBytes!!.size.toByte()
                            val start = (seed - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed.toShort(), start.toInt(), start.toInt(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // Same reverse walk as the byte branch, but offset is subtracted from the char code
            // instead of added.
            if (useCharInput) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    result[cursor.position] =
                        (mapped!![chars[cursor.length - 1 - cursor.position].code - offset].code - keyShift).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.methodCache.get(-1584789702)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val seed = nameBytes!!.size.toByte()
                            val start = (seed - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed.toShort(), start.toInt(), start.toInt(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // The fallback path over ints moves cursor.position itself and makes no reflected step
            // call.
            cursor.length = ints!!.size
            val result = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                result[cursor.position] =
                    (mapped!![ints[cursor.length - 1 - cursor.position] - offset].code - keyShift).toChar()
                cursor.position++
            }
            out[0] = String(result)
        }

        // Builds a reflected method name from nameBytes into out[0].
        private fun decodeName(seed: Short, size: Int, start: Int, out: Array<Any?>) {
            // The first byte is 101 - seed, and each later byte subtracts the next nameBytes
            // element from the running value, starting just after index 3 - start*3. The array
            // length is 1 - size*4, so size must be 0 or below, because a positive size gives a
            // negative length and ByteArray throws.
            var value = 101 - seed
            var position = 3 - start * 3
            val data = nameBytes
            val length = 1 - size * 4
            val result = ByteArray(length)
            val last = length - 1
            var index: Int
            // With null data, the first value becomes last - position, and any result longer than
            // one byte then fails at data!!.
            if (data == null) {
                index = 0
                value = last + -position
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                // The last byte is written before this check, so a one-byte result returns without
                // reading nameBytes.
                if (index == last) {
                    // The hibyte constructor sets each char's high byte to 0, so every byte
                    // becomes one char in the range 0 to 255.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                position++
                val step = data!![position]
                index++
                value += -step
            }
        }
    }

}
