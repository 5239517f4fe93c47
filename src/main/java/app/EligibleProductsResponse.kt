/*
 * Holds an eligible-products response as three nullable fields, two DTO lists and a terms URL,
 * read through getters and compared, hashed and printed by value. toString joins the field values
 * with four label strings. Each label comes from decodeString, which runs a per-character loop
 * calling helper methods looked up by reflection, caches those methods in
 * ReflectionCache.methodCache, and mixes key characters with the companion seeds. decodeBytes
 * builds the method-name strings that two of those lookups need.
 */
package app

import java.lang.reflect.Method

class EligibleProductsResponse {

    private var cardPresentmentCardDtoList: List<CardPresentmentCardDto>? = null

    private var eligibleProductItemDtoList: List<EligibleProductItemDto>? = null

    private var tncUrl: String? = null

    fun getCardPresentmentCardDtoList(): List<CardPresentmentCardDto>? {
        return cardPresentmentCardDtoList
    }

    fun getEligibleProductItemDtoList(): List<EligibleProductItemDto>? {
        return eligibleProductItemDtoList
    }

    fun getTncUrl(): String? {
        return tncUrl
    }

    override fun toString(): String {
        val cardPresentmentCardDtoList = this.cardPresentmentCardDtoList
        val eligibleProductItemDtoList = this.eligibleProductItemDtoList
        val tncUrl = this.tncUrl
        // decodeString returns nothing, so each label comes back through slot 0 of a fresh
        // one-element array; the String cast relies on that slot having been filled.
        val prefix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(cardPresentmentCardDtoList)
        val eligibleLabel = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), -422311564, charArrayOf(), '\u847f', charArrayOf(), eligibleLabel)
        val builder1 = builder.append((eligibleLabel[0] as String).intern()).append(eligibleProductItemDtoList)
        val tncLabel = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), -1486120215, charArrayOf(), '\u0000', charArrayOf(), tncLabel)
        val builder2 = builder1.append((tncLabel[0] as String).intern()).append(tncUrl)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 1183044030, charArrayOf('\ub813'), '\u9930', charArrayOf(), suffix)
        return builder2.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        // Combines the field hashes with multiplier 31. Both lists use !!, so a null list throws
        // NullPointerException, while a null tncUrl counts as 0. Example: list hashes 1 and 2 with
        // a null tncUrl give (1*31+2)*31+0 = 1023.
        return (((cardPresentmentCardDtoList!!.hashCode() * 31 + eligibleProductItemDtoList!!.hashCode()) * 31 + (tncUrl?.hashCode() ?: 0)))
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is EligibleProductsResponse && cardPresentmentCardDtoList == other.cardPresentmentCardDtoList && eligibleProductItemDtoList == other.eligibleProductItemDtoList && tncUrl == other.tncUrl
    }

    companion object {
        private val stringBytes: ByteArray = byteArrayOf()

        private const val keyBase: Int = 77

        /**
         * Each seed is xored with this mask before it enters the final per-character xor; the Int
         * and Char seeds are narrowed after masking.
         */
        private const val xorMask: Long = 0x7e2d2a1262c5630aL

        private var seedLong: Long = 9091969481185780490L

        private var seedInt: Int = 1657103114

        private var seedChar: Char = '\uc3ff'

        /** Decodes an encoded string and stores it in out[0]. */
        @JvmStatic
        private fun decodeString(data: CharArray, sh0: Int, preDec: CharArray, sh1: Char, key: CharArray, out: Array<Any?>) {
            // Works on copies so the caller's key and data arrays stay unchanged, then alters the
            // copies in place. The seeding below needs key to hold at least one element and data
            // at least three.
            val ctx = DecodeState()
            val funcKey = CharArray(key.size)
            val dataKey = CharArray(data.size)
            System.arraycopy(key, 0, funcKey, 0, funcKey.size)
            System.arraycopy(data, 0, dataKey, 0, dataKey.size)
            funcKey[0] = (funcKey[0].code xor sh1.code).toChar()
            dataKey[2] = (dataKey[2].code + sh0).toChar()
            val result = CharArray(preDec.size)
            ctx.index = 0

            while (ctx.index < preDec.size) {
                val maskedVal: Int = try {
                    // Each helper Method is resolved once, stored under a fixed integer key, and
                    // reused on later iterations and calls; the next three lookups follow the same
                    // pattern.
                    var method = ReflectionCache.methodCache.get(-818761910)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass('\uc39f', 589, 59) as Class<*>
                        val first: Byte = 0
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(first, second, (second - 1).toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, ctx) as Int
                } catch (t: Throwable) {
                    // Reflective invoke wraps a helper's exception in InvocationTargetException,
                    // so the cause is rethrown to expose the helper's own exception.
                    throw t.cause ?: t
                }

                val normalizedSh1: Int = try {
                    var method = ReflectionCache.methodCache.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, ctx) as Int
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }

                // The index is taken modulo 4, so once preDec is non-empty, key needs at least
                // four characters.
                val maskedSh1 = funcKey[ctx.index % 4].code * 32718
                val runtimeCh = dataKey[maskedVal]
                try {
                    var method = ReflectionCache.methodCache.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, ctx, maskedSh1, runtimeCh.code)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }

                val n = funcKey[normalizedSh1].code * 32718
                val currentCh = dataKey[maskedVal]
                val decodedCh: Char = try {
                    var method = ReflectionCache.methodCache.get(-1139470247)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass('\uf425', 1336, 16) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(first, second, second.toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, n, currentCh.code) as Char
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // Writes results back into dataKey and funcKey, so later iterations read keys that
                // earlier iterations changed.
                dataKey[normalizedSh1] = decodedCh
                funcKey[normalizedSh1] = ctx.currentChar
                // Xors preDec's character with the updated funcKey entry and the three masked
                // seeds; the Long is cut to Int, then Char, keeping the low 16 bits.
                val printResult = preDec[ctx.index].code.toLong() xor
                    funcKey[normalizedSh1].code.toLong() xor
                    (seedLong xor xorMask) xor
                    (seedInt.toLong() xor xorMask).toInt().toLong() xor
                    (seedChar.code.toLong() xor xorMask).toInt().toChar().code.toLong()
                result[ctx.index] = printResult.toInt().toChar()
                ctx.index++
            }

            out[0] = String(result)
        }

        @JvmStatic
        private fun decodeBytes(initShift: Byte, reverse: Byte, keyVal: Int, output: Array<Any?>) {
            // maskVal is the output length: an initShift of 0 gives one byte.
            val maskVal = 1 - initShift * 2
            var currentExpr = 121 - reverse * 7
            val byteArray = stringBytes
            // i is incremented before each byte, so the first stringBytes read is at index 4 -
            // 2*keyVal.
            var i = 3 - keyVal * 2
            val result = ByteArray(maskVal)
            val lastIndex = maskVal - 1
            var resultIndex = 0
            while (true) {
                i++
                result[resultIndex] = currentExpr.toByte()
                val nextIndex = resultIndex + 1
                // Both calls in decodeString pass initShift 0, so they return here after storing
                // only the starting value and never read stringBytes.
                if (resultIndex == lastIndex) {
                    // each byte becomes the low half of a char, with a zero high byte
                    output[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later byte is the previous value minus the next stringBytes entry, wrapped
                // to a byte when stored.
                currentExpr += -byteArray[i]
                resultIndex = nextIndex
            }
        }
    }
}
