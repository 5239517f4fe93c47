/*
 * Holds one payment transaction's fields in a mutable data class marked for Parceler, so it can
 * travel in an Android Parcel. Its toString builds text by appending each field after a label that
 * unscramble or decipher rebuilds at runtime, each returning its string through a one-element out
 * array. Both decoders look up helper methods by reflection and keep them in
 * ReflectionCache.methods under fixed int ids, so later calls with the same id reuse the cached
 * Method; buildName supplies the method names for two of those lookups. The companion's key fields
 * are set by initKeys, which its init block runs when the class loads, before any decoding.
 */
package ro.fenbeto.businessmodel.enrollment.model

import java.lang.reflect.Method
import java.math.BigDecimal

import domain.CipherCursor
import domain.ReflectionCache
import domain.ScrambleCursor
import common.TransactionChannel

import org.parceler.Parcel

/**
 * The generated equals and hashCode use all 19 constructor properties, and every property is a
 * var, so changing a field after storing an instance in a hash-based collection changes its hash.
 */
@Parcel
data class PaymentTransactionModel(
    var transactionUuid: String,
    var createdDate: Long?,
    var date: String,
    var time: String?,
    var timestamp: Long?,
    var amount: BigDecimal?,
    var currency: String?,
    var location: String?,
    var merchant: String?,
    var merchantName: String?,
    var channel: TransactionChannel,
    var iconRes: Int?,
    var merchantCode: String?,
    var merchantCodeWithDescription: String?,
    var accountAmount: BigDecimal?,
    var accountCurrency: String?,
    var isAmountInDifferentCurrency: Boolean,
    var merchantDetails: MerchantDetailsModel?,
    var transactionType: String?
) {
    // The field labels are stored encoded and decoded on every call.
    override fun toString(): String {
        // Each label comes back in slot 0 of a fresh one-element array and is cast to String, so a
        // decoder that left the slot null would make the cast throw.
        val os = arrayOfNulls<Any>(1)
        decipher(charArrayOf(), 0, charArrayOf(), '\u89d6', charArrayOf(), os)
        // intern() returns the pooled copy of each decoded label; StringBuilder.append writes null
        // fields as the text null instead of failing.
        val builder = StringBuilder((os[0] as String).intern()).append(transactionUuid)
        val os1 = arrayOfNulls<Any>(1)
        decipher(charArrayOf(), 0, charArrayOf(), '\u39d3', charArrayOf(), os1)
        builder.append((os1[0] as String).intern()).append(createdDate)
        val os2 = arrayOfNulls<Any>(1)
        unscramble(charArrayOf(), 1, os2)
        builder.append((os2[0] as String).intern()).append(date)
        val os3 = arrayOfNulls<Any>(1)
        unscramble(charArrayOf(), 1, os3)
        builder.append((os3[0] as String).intern()).append(time)
        val os4 = arrayOfNulls<Any>(1)
        unscramble(charArrayOf(), 1, os4)
        builder.append((os4[0] as String).intern()).append(timestamp)
        val os5 = arrayOfNulls<Any>(1)
        decipher(charArrayOf(), -2127483603, charArrayOf(), '\u0000', charArrayOf(), os5)
        builder.append((os5[0] as String).intern()).append(amount)
        val os6 = arrayOfNulls<Any>(1)
        unscramble(charArrayOf(), 1, os6)
        builder.append((os6[0] as String).intern()).append(currency)
        val os7 = arrayOfNulls<Any>(1)
        decipher(charArrayOf(), 1949810395, charArrayOf(), '\u0000', charArrayOf(), os7)
        builder.append((os7[0] as String).intern()).append(location)
        val os8 = arrayOfNulls<Any>(1)
        decipher(charArrayOf(), 399678718, charArrayOf(), '\u0000', charArrayOf(), os8)
        builder.append((os8[0] as String).intern()).append(merchant)
        val os9 = arrayOfNulls<Any>(1)
        decipher(charArrayOf(), 1908541693, charArrayOf(), '\ubf90', charArrayOf(), os9)
        builder.append((os9[0] as String).intern()).append(merchantName)
        val os10 = arrayOfNulls<Any>(1)
        decipher(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), os10)
        builder.append((os10[0] as String).intern()).append(channel)
        val os11 = arrayOfNulls<Any>(1)
        unscramble(charArrayOf(), 1, os11)
        builder.append((os11[0] as String).intern()).append(iconRes)
        val os12 = arrayOfNulls<Any>(1)
        decipher(charArrayOf(), 550187620, charArrayOf(), '\ufe68', charArrayOf(), os12)
        builder.append((os12[0] as String).intern()).append(merchantCode)
        val os13 = arrayOfNulls<Any>(1)
        unscramble(charArrayOf(), 1, os13)
        builder.append((os13[0] as String).intern()).append(merchantCodeWithDescription)
        val os14 = arrayOfNulls<Any>(1)
        decipher(charArrayOf(), 0, charArrayOf(), '\u7b30', charArrayOf(), os14)
        builder.append((os14[0] as String).intern()).append(accountAmount)
        val os15 = arrayOfNulls<Any>(1)
        unscramble(charArrayOf(), 1, os15)
        builder.append((os15[0] as String).intern()).append(accountCurrency)
        val os16 = arrayOfNulls<Any>(1)
        unscramble(charArrayOf(), 1, os16)
        builder.append((os16[0] as String).intern()).append(isAmountInDifferentCurrency)
        val os17 = arrayOfNulls<Any>(1)
        unscramble(charArrayOf(), 1, os17)
        builder.append((os17[0] as String).intern()).append(merchantDetails)
        val os18 = arrayOfNulls<Any>(1)
        unscramble(charArrayOf(), 1, os18)
        builder.append((os18[0] as String).intern()).append(transactionType)
        val os19 = arrayOfNulls<Any>(1)
        unscramble(charArrayOf(), 1, os19)
        // A label is also appended after the last field, so there are 20 labels for 19 fields.
        return builder.append((os19[0] as String).intern()).toString()
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private val nameSeed = 211
        /**
         * These four keys hold zero until initKeys runs; unscramble reads scrambleKey and decipher
         * reads the other three.
         */
        private var scrambleKey = 0L
        private var cipherChar = '\u0000'
        private var cipherKey = 0L
        private var cipherSeed = 0

        /**
         * Property initializers above run first, in declaration order, then this block, so
         * initKeys overwrites the zero defaults before any method of the class can use them.
         */
        init {
            initKeys()
        }

        private fun initKeys() {
            cipherKey = 8721368172302699133L
            cipherSeed = 1657103114
            cipherChar = '\u630a'
            scrambleKey = -5871653488404907499L
        }

        // Decodes a scrambled label; the first four chars of the unpacked buffer are the key.
        private fun unscramble(
            data: CharArray,
            seed: Int,
            out: Array<Any?>
        ) {
            val cursor = ScrambleCursor()
            // The packed input is expanded with scrambleKey masked by a fixed constant; the result
            // must hold at least four chars, because the final String slices from index 4.
            val chars = ScrambleCursor.unpack(scrambleKey xor -0x3d9cc8e7288da91cL, data, seed)
            cursor.index = 4
            // Nothing in the loop body changes cursor.index except the reflective advance call, so
            // the loop ends only if that call moves the index forward.
            while (cursor.index < chars.size) {
                cursor.offset = cursor.index - 4
                val position = cursor.index
                // Each payload char is xored with one of the four key chars, chosen cyclically:
                // index 5 uses key char 1 and index 8 uses key char 0.
                val mixed = (chars[cursor.index].code xor chars[cursor.index % 4].code).toLong()
                val offset = cursor.offset.toLong()
                val key = scrambleKey
                try {
                    // On a cache miss the class is loaded and the method found once, then stored
                    // under the same id for every later call.
                    var method = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    // The helper turns the mixed value, the payload offset and scrambleKey into
                    // the final char, which is written back into chars in place.
                    chars[position] = (method as Method).invoke(null, mixed, offset, key) as Char
                    var advance = ReflectionCache.methods.get(-551961777)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    // Method.invoke wraps any exception the helper throws in
                    // InvocationTargetException; rethrowing its cause surfaces the original error,
                    // and the wrapper itself is thrown only when it has no cause.
                    throw e.cause ?: e
                }
            }
            // The four key chars are dropped, so an unpacked buffer of n chars gives a label of n
            // - 4 chars.
            out[0] = String(chars, 4, chars.size - 4)
        }

        // Decodes a label with a rolling char key.
        private fun decipher(
            buffer: CharArray,
            shift: Int,
            data: CharArray,
            keyChar: Char,
            key: CharArray,
            out: Array<Any?>
        ) {
            val cursor = CipherCursor()
            val keyChars = CharArray(key.size)
            val work = CharArray(buffer.size)
            // key and buffer are copied so the in-place changes below never reach the caller's
            // arrays.
            System.arraycopy(key, 0, keyChars, 0, keyChars.size)
            System.arraycopy(buffer, 0, work, 0, work.size)
            keyChars[0] = (keyChars[0].code xor keyChar.code).toChar()
            // shift.toChar() keeps only the low 16 bits of shift, so a large shift adds just that
            // part to work[2], wrapping within the char range.
            work[2] = (work[2].code + shift.toChar().code).toChar()
            val length = data.size
            val result = CharArray(length)
            cursor.index = 0
            // Unlike unscramble, this loop advances cursor.index itself at the end of each pass,
            // so result fills in order from 0 to data.size - 1, and empty data gives an empty
            // string.
            while (cursor.index < length) {
                try {
                    var first = ReflectionCache.methods.get(-818761910)
                    if (first == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val seed: Byte = 0
                        val start = seed
                        val names = arrayOfNulls<Any>(1)
                        // seed and start are both 0, so length is 0 and buildName returns a
                        // one-character name without reading nameBytes.
                        buildName(seed.toShort(), start.toInt(), start.toInt(), names)
                        first = owner.getMethod(names[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, first)
                    }
                    // The cursor supplies an index into work here and one into keyChars below;
                    // both must stay inside the copied arrays.
                    val sourceIndex = (first as Method).invoke(null, cursor) as Int
                    var second = ReflectionCache.methods.get(-1356573093)
                    if (second == null) {
                        second = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, second)
                    }
                    val targetIndex = (second as Method).invoke(null, cursor) as Int
                    val mixedKey = keyChars[cursor.index % 4].code * 32718
                    val sourceChar = work[sourceIndex]
                    var step = ReflectionCache.methods.get(1813657188)
                    if (step == null) {
                        step = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, step)
                    }
                    (step as Method).invoke(null, cursor, mixedKey, sourceChar.code)
                    val targetKey = keyChars[targetIndex].code * 32718
                    val targetChar = work[sourceIndex]
                    var combine = ReflectionCache.methods.get(-1139470247)
                    if (combine == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        // 211 and 5 is 1, so seed is 1 and start is 0; length is again 0, giving a
                        // one-character name.
                        val seed = (nameSeed and 5).toByte()
                        val start = (seed - 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        buildName(seed.toShort(), start.toInt(), start.toInt(), names)
                        combine = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, combine)
                    }
                    work[targetIndex] = (combine as Method).invoke(null, targetKey, targetChar.code) as Char
                    // The key char at targetIndex is replaced by cursor.value after the step call,
                    // so each output char depends on the state left by earlier passes.
                    keyChars[targetIndex] = cursor.value
                    // The output char is the data char xored with the rolling key char and with
                    // the three key fields, each masked by the same constant; cipherSeed and
                    // cipherChar are narrowed to Int and char first, and the total is cut back to
                    // 16 bits.
                    result[cursor.index] = ((data[cursor.index].code xor keyChars[targetIndex].code).toLong()
                        xor (cipherKey xor 0x7e2d2a1262c5630aL)
                        xor (cipherSeed.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (cipherChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                        .toInt().toChar()
                    cursor.index++
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        // Builds a reflective method name from the running sum of the name bytes.
        private fun buildName(
            seed: Short,
            length: Int,
            start: Int,
            out: Array<Any?>
        ) {
            val source = nameBytes
            // Each unit of length adds four bytes after one leading byte: length 0 gives a 1-byte
            // name and length 2 gives 9 bytes.
            val size = length * 4 + 1
            var value = seed * 7 + 114
            // offset is where reading of nameBytes begins: start 0 reads from index 4, start 1
            // from index 2.
            val offset = 4 - start * 2
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            var index: Int
            if (source == null) {
                position = 0
                index = offset
                index++
                value = offset + value
            } else {
                position = 0
                index = offset
            }
            // Each byte written is the running sum so far, truncated to a byte; the loop returns
            // as soon as the last slot is filled, so it reads size - 1 entries of nameBytes.
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has exactly size
                    // chars.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = source[index]
                position++
                index++
                value += step
            }
        }
    }
}
