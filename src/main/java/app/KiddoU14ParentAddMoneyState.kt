/*
 * Holds one immutable UiState snapshot of twelve values: six boolean FieldStates, a text label, a
 * money summary, a KiddoU14ParentAddMoneyModel, two DetailsModels and a BigDecimal amount. The
 * public no-arg constructor builds the starting state through a private constructor, which derives
 * the model from the summary. equals and hashCode cover all twelve values, private ones included.
 * toString puts the values between text fragments that the companion object rebuilds at run time.
 * It does so from its own arrays and from methods it finds by reflection and keeps in a cache
 * keyed by an int id.
 */
package app

import shared.AppStrings
import java.lang.reflect.Method
import java.math.BigDecimal
import ro.fenbeto.commons.model.kiddo.KiddoU14ParentAddMoneyModel

/**
 * fourthFlag, summary and sixthFlag are private but still take part in equals, hashCode and
 * toString, so two states that differ only in one of them are unequal.
 */
internal data class KiddoU14ParentAddMoneyState(
    val firstFlag: FieldState<Boolean>,
    val secondFlag: FieldState<Boolean>,
    val thirdFlag: FieldState<Boolean>,
    val label: FieldState<String>,
    private val fourthFlag: FieldState<Boolean>,
    val fifthFlag: FieldState<Boolean>,
    private val summary: FieldState<MoneyAmount>,
    val model: KiddoU14ParentAddMoneyModel,
    val firstDetails: DetailsModel,
    val secondDetails: DetailsModel,
    private val sixthFlag: FieldState<Boolean>,
    val amount: BigDecimal,
) : UiState {
    /**
     * The starting summary is a MoneyAmount.Value whose second argument is
     * BigDecimal.valueOf(5L).toString(), the text "5", with the RON code as its third. The amount
     * field starts at BigDecimal.ZERO, so the summary and amount do not match at first.
     */
    internal constructor() : this(
        FieldState<MoneyAmount>(
            value = MoneyAmount.Value("", BigDecimal.valueOf(5L).toString(), CurrencyCode.RON.code())
        )
    )

    // The default model shows the formatted value of the default summary.
    private constructor(summary: FieldState<MoneyAmount>) : this(
        firstFlag = FieldState(
            value = false
        ),
        secondFlag = FieldState(
            value = true,
            isLoading = true
        ),
        thirdFlag = FieldState(
            value = false,
            isLoading = true
        ),
        label = FieldState<String>(value = ""),
        fourthFlag = FieldState(
            value = false
        ),
        fifthFlag = FieldState(
            value = false
        ),
        summary = summary,
        model = KiddoU14ParentAddMoneyModel(
            "", "", "", CardType.VISA, "",
            parentIban = "",
            parentCardNumber = "",
            parentName = "",
            parentCardType = CardType.VISA,
            receiverName = AppStrings.get(ro.fenbeto.pay.R.string.kiddo_under_fourteen_parent_add_money_details_placeholder_receive),
            formattedAmount = AmountFormatter.format(summary.value)
        ),
        firstDetails = DetailsModel(),
        secondDetails = DetailsModel(),
        sixthFlag = FieldState(
            value = false,
        ),
        amount = BigDecimal.ZERO
    )

    /**
     * Each field value follows a fragment rebuilt by decodeString or decodeIntArrayString, so
     * changing a field means keeping the fragment calls and appends in step.
     */
    override fun toString(): String {
        val stringBuilder = StringBuilder(decodeString(60, '\u0000', 0))
        stringBuilder.append(this.firstFlag)
        stringBuilder.append(decodeString(23, '\ud38c', 60))
        stringBuilder.append(this.secondFlag)
        stringBuilder.append(decodeString(24, '\u0000', 83))
        stringBuilder.append(this.thirdFlag)
        stringBuilder.append(decodeString(19, '\u0000', 107))
        stringBuilder.append(this.label)
        stringBuilder.append(decodeString(32, '\u8878', 126))
        stringBuilder.append(this.fourthFlag)
        stringBuilder.append(decodeIntArrayString(intArrayOf(), 19))
        stringBuilder.append(this.fifthFlag)
        stringBuilder.append(decodeIntArrayString(intArrayOf(), 14))
        stringBuilder.append(this.summary)
        stringBuilder.append(decodeIntArrayString(intArrayOf(), 11))
        stringBuilder.append(this.model)
        stringBuilder.append(decodeString(11, '\u0000', 158))
        stringBuilder.append(this.firstDetails)
        stringBuilder.append(decodeIntArrayString(intArrayOf(), 9))
        stringBuilder.append(this.secondDetails)
        stringBuilder.append(decodeIntArrayString(intArrayOf(), 18))
        stringBuilder.append(this.sixthFlag)
        stringBuilder.append(decodeIntArrayString(intArrayOf(), 6))
        stringBuilder.append(this.amount)
        // This is the only decodeIntArrayString call here with non-empty data: two ints, which
        // form one block of four chars, cut down to one char.
        stringBuilder.append(decodeIntArrayString(intArrayOf(1354773331, -1301644756), 1))
        return stringBuilder.toString()
    }

    /**
     * Folds the fields in declaration order with the multiplier 31, and Int overflow simply wraps.
     * It must stay in step with equals, which compares the same twelve fields.
     */
    override fun hashCode(): Int {
        var result = this.firstFlag.hashCode()
        result = 31 * result + this.secondFlag.hashCode()
        result = 31 * result + this.thirdFlag.hashCode()
        result = 31 * result + this.label.hashCode()
        result = 31 * result + this.fourthFlag.hashCode()
        result = 31 * result + this.fifthFlag.hashCode()
        result = 31 * result + this.summary.hashCode()
        result = 31 * result + this.model.hashCode()
        result = 31 * result + this.firstDetails.hashCode()
        result = 31 * result + this.secondDetails.hashCode()
        result = 31 * result + this.sixthFlag.hashCode()
        result = 31 * result + this.amount.hashCode()
        return result
    }

    override fun equals(
        other: Any?
    ): Boolean {
        if (this === other)
            return true
        // An is-check rather than a class comparison, so a subclass instance can also pass this
        // step.
        if (other !is KiddoU14ParentAddMoneyState)
            return false
        if (this.firstFlag != other.firstFlag)
            return false
        if (this.secondFlag != other.secondFlag)
            return false
        if (this.thirdFlag != other.thirdFlag)
            return false
        if (this.label != other.label)
            return false
        if (this.fourthFlag != other.fourthFlag)
            return false
        if (this.fifthFlag != other.fifthFlag)
            return false
        if (this.summary != other.summary)
            return false
        if (this.model != other.model)
            return false
        if (this.firstDetails != other.firstDetails)
            return false
        if (this.secondDetails != other.secondDetails)
            return false
        if (this.sixthFlag != other.sixthFlag)
            return false
        if (this.amount != other.amount)
            return false
        return true
    }

    companion object {
        /**
         * encodedBytes feeds decodeBytes, encodedChars feeds decodeString at index plus offset,
         * encodedLong is the third argument of one reflective call, and decodeKey sets the size
         * and source of the key used by decodeIntArray.
         */
        private val encodedBytes = byteArrayOf()
        private val encodedChars = charArrayOf()
        private val encodedLong = 2527954786537428912L
        private val decodeKey = intArrayOf()

        /**
         * Runs the four-argument overload with a one-slot array as output, then interns the result
         * so equal fragments share one String instance.
         */
        private fun decodeString(
            length: Int,
            key: Char,
            offset: Int
        ): String {
            val out = arrayOfNulls<Any>(1)
            decodeString(length, key, offset, out)
            return (out[0] as String).intern()
        }

        private fun decodeIntArrayString(
            data: IntArray,
            length: Int
        ): String {
            val out = arrayOfNulls<Any>(1)
            decodeIntArray(data, length, out)
            return (out[0] as String).intern()
        }

        // Looks a reflective method up once per id and calls it, rethrowing the wrapped cause.
        private fun invokeCached(
            id: Int,
            create: () -> Method,
            vararg args: Any?
        ): Any? {
            // The cache is filled on the first miss for an id, so create runs at most once per id
            // while the cache keeps its entry. Later calls with that id reuse the stored Method
            // even if they pass a different create.
            try {
                var method = ReflectionCache.methods.get(id)
                if (method == null) {
                    method = create()
                    ReflectionCache.methods.put(id, method)
                }
                // The receiver is null, so every cached method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps a thrown exception in one whose cause is the real error, and
                // this rethrows that cause. An exception with no cause, including one from create,
                // is rethrown as is.
                throw e.cause ?: e
            }
        }

        /**
         * Works in two passes. The first turns each char of encodedChars from offset onward into a
         * long through two cached reflective calls. The second keeps the low 16 bits of each long
         * as a char.
         */
        private fun decodeString(
            length: Int,
            key: Char,
            offset: Int,
            out: Array<Any?>
        ) {
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            // Only the reflective call on the cursor changes cursor.index, so this loop relies on
            // that call to move to the next position.
            while (cursor.index < length) {
                val position = cursor.index
                val encoded = encodedChars[cursor.index + offset]
                val mixed = invokeCached(-1906896943, {
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, encodedBytes.size.toByte().toInt(), name)
                    (ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>)
                        .getMethod(name[0] as String, Int::class.javaPrimitiveType)
                }, encoded.code) as Long
                val index = cursor.index.toLong()
                // The call combines the value from the previous call, the position, encodedLong
                // and the key char code into one long per position.
                values[position] = invokeCached(-1618389283, {
                    (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                }, mixed, index, encodedLong, key.code) as Long
                invokeCached(-583565890, {
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 0, name)
                    (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                        .getMethod(name[0] as String, Any::class.java, Any::class.java)
                }, cursor, cursor)
            }
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                // toInt().toChar() keeps only the low 16 bits, so a value of 0x10041 becomes the
                // char 0x0041.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                invokeCached(-583565890, {
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 0, name)
                    (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                        .getMethod(name[0] as String, Any::class.java, Any::class.java)
                }, cursor, cursor)
            }
            out[0] = String(chars)
        }

        /**
         * Reads nums two ints at a time as one 64-bit block and runs sixteen Feistel rounds with a
         * key built from decodeKey. It writes each block as four chars and returns the first
         * length chars.
         */
        private fun decodeIntArray(
            nums: IntArray,
            length: Int,
            out: Array<Any?>
        ) {
            val ctx = BlockCipherState()
            val block = CharArray(4)
            // Two ints give four chars, so the buffer holds twice as many chars as nums has ints.
            // nums must have an even count, because each block also reads nums at index plus one.
            val result = CharArray(nums.size * 2)
            val keyMethod = {
                val name = arrayOfNulls<Any>(1)
                decodeBytes(0, 0, 13, name)
                (ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>)
                    .getMethod(name[0] as String, Int::class.javaPrimitiveType)
            }

            val transformed = IntArray(decodeKey.size)
            for (i in decodeKey.indices) {
                transformed[i] = invokeCached(-1907295932, keyMethod, decodeKey[i]) as Int
            }
            // key gets its values from source, which runs decodeKey through the same cached
            // method, id -1907295932.
            val key = IntArray(transformed.size)
            val source = IntArray(decodeKey.size)
            for (i in decodeKey.indices) {
                source[i] = invokeCached(-1907295932, keyMethod, decodeKey[i]) as Int
            }
            System.arraycopy(source, 0, key, 0, key.size)

            ctx.index = 0
            while (ctx.index < nums.size) {
                // Splits each int into a high and a low char. 0x00410042 gives 0x0041 and 0x0042,
                // and the line below joins them back into the same int.
                block[0] = (nums[ctx.index] shr 16).toChar()
                block[1] = nums[ctx.index].toChar()
                block[2] = (nums[ctx.index + 1] shr 16).toChar()
                block[3] = nums[ctx.index + 1].toChar()

                ctx.left = (block[0].code shl 16) + block[1].code
                ctx.right = (block[2].code shl 16) + block[3].code

                // shuffleKeys acts on key before the rounds and again after the output is taken,
                // and the same array carries over to the next block.
                BlockCipherState.shuffleKeys(key)
                // In each round left is mixed with that round's key entry and passed through
                // roundFunction. A reflective call gives the new right, and the old right becomes
                // left.
                for (round in 0..15) {
                    ctx.left = ctx.left xor key[round]
                    val tmp = BlockCipherState.roundFunction(ctx.left)
                    val newRight = invokeCached(-1961624268, {
                        (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                    }, ctx, tmp, ctx, ctx) as Int
                    ctx.left = ctx.right
                    ctx.right = newRight
                }
                // After the last round the halves are swapped back, and key entries 16 and 17 are
                // XORed in, so key must hold at least eighteen entries.
                val newLeft: Int = ctx.left
                ctx.left = ctx.right
                ctx.right = newLeft
                ctx.right = ctx.right xor key[16]
                ctx.left = ctx.left xor key[17]

                block[0] = (ctx.left ushr 16).toChar()
                block[1] = ctx.left.toChar()
                block[2] = (ctx.right ushr 16).toChar()
                block[3] = ctx.right.toChar()

                BlockCipherState.shuffleKeys(key)
                // Each block writes four chars from index times two, so a block at index 2 fills
                // result[4] to result[7].
                result[ctx.index * 2] = block[0]
                result[ctx.index * 2 + 1] = block[1]
                result[ctx.index * 2 + 2] = block[2]
                result[ctx.index * 2 + 3] = block[3]
                // This cached call is the only place ctx.index can change, so the loop relies on
                // it to reach the next block.
                invokeCached(1839068945, {
                    (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }, ctx, ctx)
            }
            out[0] = String(result, 0, length)
        }

        /**
         * Builds a byte array of size times three plus one. The first byte is 116 minus base, and
         * each later byte adds the next encodedBytes entry, read from a position set by count.
         */
        private fun decodeBytes(
            count: Short,
            size: Byte,
            base: Int,
            out: Array<Any?>
        ) {
            // k is incremented before each read, so with count 0 the first read is
            // encodedBytes[4].
            var k = 3 - count * 4
            val bytesArray = ByteArray(size * 3 + 1)
            val last = bytesArray.size - 1
            // Bytes wrap modulo 256 when stored, so x may grow past 127 without failing.
            var x = 116 - base
            var i = 0
            while (true) {
                k++
                bytesArray[i] = x.toByte()
                // With size 0 the array has one byte, so 116 minus base is stored once and the
                // method returns without reading encodedBytes.
                if (i == last) {
                    // This String constructor takes a high byte of 0, so each char gets the
                    // unsigned value of one byte.
                    out[0] = java.lang.String(bytesArray, 0).toString()
                    return
                }
                val next = encodedBytes[k]
                i++
                x += next
            }
        }
    }
}
