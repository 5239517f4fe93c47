/*
 * Holds one fee rule as seven immutable fields with value semantics: equals and hashCode use every
 * field, while toString joins the fields with eight separator strings built at run time. Each
 * separator comes from decodeChars, which reads an index sequence backwards, looks each index up
 * in a transformed copy of keyChars and subtracts an offset. Both the per-character transform and
 * the offset come from static methods found by reflection in callCached, which stores each
 * resolved Method in MethodCache under an integer key. decodeString builds the method name that
 * callCached looks up.
 */
package core

import java.lang.reflect.Method
import java.math.BigDecimal
import java.nio.charset.StandardCharsets

/**
 * customerType and feeType may be null; the other fields are required, and no field can change
 * after construction.
 */
class FeeRule(
    val accountClass: String,
    val currency: String,
    val customerType: String?,
    val description: String,
    val fee: BigDecimal,
    val feeType: String?,
    val minThreshold: BigDecimal,
) {
    /**
     * Eight separators surround the seven fields; a null customerType or feeType appears as the
     * text null because string concatenation renders null that way.
     */
    override fun toString(): String {
        // decodeChars returns nothing and delivers its string through element 0 of the array
        // passed last, so each separator needs its own array.
        val result = arrayOfNulls<Any>(1)
        decodeChars(
            null,
            127,
            null,
            byteArrayOf(),
            result as Array<Any?>
        )
        val result1 = arrayOfNulls<Any>(1)
        decodeChars(
            null,
            127,
            null,
            byteArrayOf(),
            result1 as Array<Any?>
        )
        val result2 = arrayOfNulls<Any>(1)
        decodeChars(
            null,
            127,
            null,
            byteArrayOf(),
            result2 as Array<Any?>
        )
        val result3 = arrayOfNulls<Any>(1)
        decodeChars(
            null,
            127,
            null,
            byteArrayOf(),
            result3 as Array<Any?>
        )
        val result4 = arrayOfNulls<Any>(1)
        decodeChars(
            null,
            127,
            null,
            byteArrayOf(),
            result4 as Array<Any?>
        )
        val result5 = arrayOfNulls<Any>(1)
        decodeChars(
            null,
            127,
            null,
            byteArrayOf(),
            result5 as Array<Any?>
        )
        val result6 = arrayOfNulls<Any>(1)
        decodeChars(
            null,
            127,
            null,
            byteArrayOf(),
            result6 as Array<Any?>
        )
        // Unlike the seven calls above, this one passes one index byte, so in the byte branch the
        // trailing separator is exactly one character long.
        val result7 = arrayOfNulls<Any>(1)
        decodeChars(
            null,
            127,
            null,
            byteArrayOf(-101),
            result7 as Array<Any?>
        )
        // Concatenation runs left to right, so this order fixes the output layout, and fee and
        // minThreshold use BigDecimal's own toString.
        return result[0] as String + accountClass + result1[0] as String +
            currency + result2[0] as String + customerType + result3[0] as String +
            description + result4[0] as String + fee + result5[0] as String +
            feeType + result6[0] as String + minThreshold + result7[0] as String
    }

    /**
     * Uses the same fields as equals, mapping a null customerType or feeType to 0, so equal rules
     * always give equal hashes.
     */
    override fun hashCode(): Int {
        var result = accountClass.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + (customerType?.hashCode() ?: 0)
        result = 31 * result + description.hashCode()
        // BigDecimal hashing and equality both depend on scale, so fees of 1.0 and 1.00 make two
        // unequal rules.
        result = 31 * result + fee.hashCode()
        result = 31 * result + (feeType?.hashCode() ?: 0)
        return 31 * result + minThreshold.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeeRule) return false
        // Kotlin == on the nullable fields is null-safe, so two rules that both have a null
        // feeType match on that field.
        return accountClass == other.accountClass &&
            currency == other.currency &&
            customerType == other.customerType &&
            description == other.description &&
            fee == other.fee &&
            feeType == other.feeType &&
            minThreshold == other.minThreshold
    }

    companion object {
        /**
         * Takes the FeeRule at index 0 of the array and returns its minThreshold; any other
         * element type there throws ClassCastException.
         */
        @JvmStatic
        fun readThreshold(
            transformedFeeType: Array<Any?>,
            description: Int,
            balance: Int,
            minThreshold: Int,
        ): Any? {
            val self = transformedFeeType[0] as FeeRule
            return self.minThreshold
        }

        // Builds a string by looking up reversed indices in the transformed key table.
        private fun decodeChars(
            transformedFeeClass: IntArray?,
            delta: Int,
            transformedFeeType: CharArray?,
            minThreshold: ByteArray,
            description: Array<Any?>,
        ) {
            // context holds the loop bound and position that the step calls below receive as both
            // of their arguments.
            val context = DecodeState()
            val sourceChars = keyChars
            // Each key character's code goes through a static method taking an Int and returning a
            // Char; if keyChars is null the table stays null and the !! below throws
            // NullPointerException.
            val transformedFeeType1: CharArray? = if (sourceChars != null) {
                CharArray(sourceChars.size) { index ->
                    callCached(
                        678113782,
                        456,
                        37,
                        encodedBytes.size.toByte(),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                        arrayOf<Any?>(sourceChars[index].code)
                    ) as Char
                }
            } else {
                sourceChars
            }
            // This offset is subtracted from every looked-up character code before conversion back
            // to Char.
            val keyOffset = callCached(
                1899903855,
                1410,
                37,
                3,
                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                arrayOf<Any?>(keySeed)
            ) as Int
            // useByteIndices takes precedence; otherwise useCharIndices picks between int and char
            // index sources, and the byte branch adds delta where the other two subtract it.
            if (useByteIndices) {
                context.length = minThreshold.size
                val chars = CharArray(context.length)
                context.index = 0
                while (context.index < context.length) {
                    // Output position 0 reads the last input element; for the trailing separator
                    // the byte -101 plus delta 127 gives table index 26.
                    chars[context.index] = (transformedFeeType1!![
                        minThreshold[context.length - 1 - context.index] + delta
                    ].code - keyOffset).toChar()
                    // Advances the position held in the state
                    callCached(
                        -1584789702,
                        1597,
                        19,
                        0,
                        arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        arrayOf<Any?>(context, context)
                    )
                }
                // The result overwrites slot 0 of the caller's array.
                description[0] = String(chars)
            } else if (!useCharIndices) {
                context.length = transformedFeeClass!!.size
                val chars = CharArray(context.length)
                context.index = 0
                while (context.index < context.length) {
                    chars[context.index] = (transformedFeeType1!![
                        transformedFeeClass[context.length - 1 - context.index] - delta
                    ].code - keyOffset).toChar()
                    // This branch advances index directly rather than through callCached; without
                    // an advance the loop would never end.
                    context.index++
                }
                description[0] = String(chars)
            } else {
                context.length = transformedFeeType!!.size
                val chars = CharArray(context.length)
                context.index = 0
                while (context.index < context.length) {
                    // code gives the UTF-16 value, so a char with code 200 and delta 127 selects
                    // table entry 73.
                    chars[context.index] = (transformedFeeType1!![
                        transformedFeeType[context.length - 1 - context.index].code - delta
                    ].code - keyOffset).toChar()
                    callCached(
                        -1584789702,
                        1597,
                        19,
                        0,
                        arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        arrayOf<Any?>(context, context)
                    )
                }
                description[0] = String(chars)
            }
        }

        // Resolves a static method once, caches it and calls it, rethrowing the underlying cause.
        private fun callCached(
            key: Int,
            classOffset: Int,
            classLength: Int,
            nameSeed: Byte,
            parameterTypes: Array<Class<*>>,
            arguments: Array<Any?>,
        ): Any? {
            try {
                // The first call with a key resolves and stores the method; later calls reuse it,
                // so each key must always pair with one class, name and parameter list.
                var method = MethodCache.methods.get(key)
                if (method == null) {
                    val type = MethodCache.loadClass('\u0000', classOffset, classLength) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString(0, 0, nameSeed, name)
                    // getMethod finds only public methods with exactly these parameter types, and
                    // invoking with a null receiver requires the method to be static.
                    method = type.getMethod(name[0] as String, *parameterTypes)
                    MethodCache.methods.put(key, method)
                }
                return (method as Method).invoke(null, *arguments)
            } catch (e: Throwable) {
                // Unwrapping the cause makes an InvocationTargetException surface as the exception
                // the target threw; exceptions without a cause are rethrown as they are.
                throw e.cause ?: e
            }
        }

        // Each byte is the previous one minus the next value from encodedBytes.
        private fun decodeString(
            transformedFeeClass: Short,
            description: Int,
            delta: Byte,
            balance: Array<Any?>,
        ) {
            val byteArray = encodedBytes
            // Start offset moves in steps of three from 4; callCached passes 0, so reading would
            // start at index 4.
            var index = transformedFeeClass * 3 + 4
            // The first byte is delta plus 97, e.g. delta 5 gives 102, and toByte keeps only the
            // low eight bits.
            var maxSeed = delta + 97
            // Size is 1 minus three times description; with 0 the loop writes one byte and stops
            // before reading encodedBytes, while 1 or more gives a negative size and throws.
            val decoded = ByteArray(1 - description * 3)
            val last = decoded.size - 1
            var position = 0
            while (true) {
                decoded[position] = maxSeed.toByte()
                if (position == last) {
                    break
                }
                maxSeed -= byteArray[index++]
                position++
            }
            // ISO-8859-1 maps each byte to the char with the same unsigned value, one character
            // per byte.
            balance[0] = String(decoded, StandardCharsets.ISO_8859_1)
        }

        private const val seed: Int = 53

        /**
         * Read by decodeString as a difference table; its size, cut to a byte, is passed when
         * transforming each key character.
         */
        private val encodedBytes: ByteArray = byteArrayOf()

        /**
         * Source table for decodeChars; as a var, reassigning it changes every later decode.
         */
        private var keyChars: CharArray? = charArrayOf()

        /**
         * Argument to the reflective call that yields keyOffset in decodeChars.
         */
        private var keySeed: Int = -1975575517

        private var useCharIndices: Boolean = true

        /**
         * Checked before useCharIndices, so when true the char and int index sources are ignored.
         */
        private var useByteIndices: Boolean = true
    }
}
