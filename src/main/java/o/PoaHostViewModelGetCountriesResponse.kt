/*
 * Holds pending-transaction and call-center identification state in read-only fields. It gives
 * field-wise equality and hashing, and a toString whose field labels are rebuilt at run time.
 * toString calls decode once per label, passing a length, a key and an offset into encodedChars.
 * decode finds its helper methods by reflection and caches them in DecodeMethods.methodCache, and
 * methodName supplies the names of two of those helpers.
 */
package o

import ro.fenbeto.businessmodel.biometrics.model.TransactionAuthorizationModel
import java.lang.reflect.Method

/**
 * Every property is a val set once by the constructor. Each nullable argument defaults to null and
 * each flag to false, so a no-argument instance is all null and false.
 */
class PoaHostViewModelGetCountriesResponse (private val callCenterIdentificationModel: CallCenterIdentificationModel?=null, model: TransactionAuthorizationModel?=null, private val fxNegotiatedTransactionModel: FxNegotiatedTransactionModel? = null, private val depositNegotiatedTransactionModel: DepositNegotiatedTransactionModel? = null, private val hasPendingP2pTransaction: Boolean=false, private val hasPendingOnlineTransaction: Boolean=false) {
    // The authorization model given to the constructor is not stored; this field is always null.
    private val transactionAuthorizationModel: TransactionAuthorizationModel? = null

    override fun toString(): String {
        // Each decode call writes its label into slot 0 of a one-element array, which is then cast
        // to String. The offsets chain so each label starts where the previous one ended: 0+50=50,
        // 50+32=82, 82+31=113, 113+36=149, 149+27=176 and 176+30=206.
        val prefix = arrayOfNulls<Any>(1)
        decode(50, '\u0000', 0, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(callCenterIdentificationModel)
        val part1 = arrayOfNulls<Any>(1)
        decode(32, '\u4462', 50, part1)
        builder.append((part1[0] as String).intern()).append(transactionAuthorizationModel)
        val part2 = arrayOfNulls<Any>(1)
        decode(31, '\u9546', 82, part2)
        builder.append((part2[0] as String).intern()).append(fxNegotiatedTransactionModel)
        val part3 = arrayOfNulls<Any>(1)
        decode(36, '\u0ac7', 113, part3)
        builder.append((part3[0] as String).intern()).append(depositNegotiatedTransactionModel)
        val part4 = arrayOfNulls<Any>(1)
        decode(27, '\u0000', 149, part4)
        builder.append((part4[0] as String).intern()).append(hasPendingP2pTransaction)
        val part5 = arrayOfNulls<Any>(1)
        decode(30, '\u0000', 176, part5)
        builder.append((part5[0] as String).intern()).append(hasPendingOnlineTransaction)
        val suffix = arrayOfNulls<Any>(1)
        // The closing label is one character read at offset 206, so encodedChars must hold at
        // least 207 entries for toString to finish.
        decode(1, '\ua797', 206, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    /**
     * Combines the six fields in declaration order by multiplying by 31 and adding. A null model
     * counts as 0, and the flags use Boolean.hashCode, which is 1231 for true and 1237 for false.
     * For all nulls and both flags false this gives 1237*31+1237 = 39584. It hashes exactly the
     * fields equals compares, so equal objects hash equally.
     */
    override fun hashCode(): Int = (((((0 * 31 + (if (callCenterIdentificationModel != null) callCenterIdentificationModel.hashCode() else 0)) * 31 + (if (transactionAuthorizationModel != null) transactionAuthorizationModel.hashCode() else 0)) * 31 + (if (fxNegotiatedTransactionModel != null) fxNegotiatedTransactionModel.hashCode() else 0)) * 31 + (if (depositNegotiatedTransactionModel != null) depositNegotiatedTransactionModel.hashCode() else 0)) * 31 + hasPendingP2pTransaction.hashCode()) * 31 + hasPendingOnlineTransaction.hashCode()

    /**
     * Compares the same six fields in the same order as hashCode and returns false at the first
     * mismatch. Model fields use ==, which calls their equals and treats two nulls as equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other)
        {
            true
        }
        else
        {
            if (!(other is PoaHostViewModelGetCountriesResponse))
            {
                false
            }
            else
            {
                if (callCenterIdentificationModel != other.callCenterIdentificationModel)
                {
                    false
                }
                else
                {
                    // Because this field is null in every instance, this check never returns
                    // false.
                    if (transactionAuthorizationModel != other.transactionAuthorizationModel)
                    {
                        false
                    }
                    else
                    {
                        if (fxNegotiatedTransactionModel != other.fxNegotiatedTransactionModel)
                        {
                            false
                        }
                        else
                        {
                            if (depositNegotiatedTransactionModel != other.depositNegotiatedTransactionModel)
                            {
                                false
                            }
                            else
                            {
                                if (hasPendingP2pTransaction != other.hasPendingP2pTransaction)
                                {
                                    false
                                }
                                else {
                                    hasPendingOnlineTransaction == other.hasPendingOnlineTransaction
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * JvmName fixes the JVM method names, so Java callers see these exact names. The FX and
     * deposit getters return fields whose names differ from the getter names.
     */
    @JvmName(name = "getCallCenterIdentificationModel")
    fun getCallCenterIdentificationModel(): CallCenterIdentificationModel? {
        return callCenterIdentificationModel
    }

    @JvmName(name = "getHasPendingP2pTransaction")
    fun getHasPendingP2pTransaction(): Boolean {
        return hasPendingP2pTransaction
    }

    @JvmName(name = "getPendingTransactionForFX")
    fun getPendingTransactionForFX(): FxNegotiatedTransactionModel? {
        return fxNegotiatedTransactionModel
    }

    @JvmName(name = "getPendingTransactionForDeposit")
    fun getPendingTransactionForDeposit(): DepositNegotiatedTransactionModel? {
        return depositNegotiatedTransactionModel
    }

    @JvmName(name = "getHasPendingOnlineTransaction")
    fun getHasPendingOnlineTransaction(): Boolean {
        return hasPendingOnlineTransaction
    }

    companion object {
        /**
         * Source characters for decode; toString reads indexes 0 through 206.
         */
        private val encodedChars: CharArray = charArrayOf()
        /**
         * Passed unchanged to the second helper for every character of every label.
         */
        private const val DECODE_KEY: Long = 1428213807863152461L
        /**
         * Nullable; methodName handles a null array before its loop.
         */
        private val methodNameBytes: ByteArray? = byteArrayOf()

        // Decodes a label from encodedChars through reflectively resolved helper methods.
        private fun decode(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // Runs two passes over a shared cursor. The first turns each source character into a
            // long through two helpers, and the second narrows those longs to characters. Neither
            // loop changes cursor.position itself, so each loop ends only if the helper invoked
            // with the cursor moves it forward.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                // The index is captured before the cursor helper runs, so the decoded value lands
                // in the slot of the character it came from.
                val index = cursor.position
                val encoded = encodedChars[cursor.position + offset]
                val unmasked: Long
                try {
                    // Each helper is looked up once and cached under a fixed integer key, so later
                    // characters and later decode calls reuse the cached Method.
                    var method: Any? = DecodeMethods.methodCache.get(-1906896943)
                    if (method == null) {
                        val owner = DecodeMethods.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        DecodeMethods.methodCache.put(-1906896943, method)
                    }
                    unmasked = (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // rethrowing its cause surfaces the helper's own error. Failures without a
                    // cause are rethrown as they are.
                    throw e.cause ?: e
                }
                val position = cursor.position.toLong()
                val decoded: Long
                try {
                    var method: Any? = DecodeMethods.methodCache.get(-1618389283)
                    if (method == null) {
                        method = (DecodeMethods.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecodeMethods.methodCache.put(-1618389283, method)
                    }
                    // The decoded value is computed from the unmasked value, the character's
                    // position within the label, DECODE_KEY and the per-label key.
                    decoded = (method as Method).invoke(null, unmasked, position, DECODE_KEY, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = decoded
                try {
                    var method: Any? = DecodeMethods.methodCache.get(-583565890)
                    if (method == null) {
                        val owner = DecodeMethods.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(0, 1, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        DecodeMethods.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(values.size)
            // The cursor is reset so the second pass starts again at index 0.
            cursor.position = 0
            while (cursor.position < length) {
                // Only the low 16 bits of each long survive the toInt().toChar() narrowing; for
                // example, 0x10041 becomes 0x0041.
                chars[cursor.position] = values[cursor.position].toInt().toChar()
                try {
                    var method: Any? = DecodeMethods.methodCache.get(-583565890)
                    if (method == null) {
                        val owner = DecodeMethods.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(0, 1, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        DecodeMethods.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result goes to out[0] rather than being returned, which is how toString reads
            // every label.
            out[0] = String(chars)
        }

        // Builds the name of a reflectively called helper method from methodNameBytes.
        private fun methodName(lengthSeed: Short, start: Int, indexSeed: Short, out: Array<Any?>) {
            // Both calls shown pass lengthSeed 0 and indexSeed 0, so size is 1, last is 0 and
            // index starts at 4.
            var index = 4 - indexSeed * 2
            val size = 1 - lengthSeed * 4
            val source = methodNameBytes
            // The first byte is start*4+112, which is 112 for start 0 and 116 for start 1.
            var value = start * 4 + 112
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            // With a null source, value drops by last and index skips one entry. When last is 0,
            // value is unchanged.
            if (source == null) {
                value += -last
                index++
            }
            while (true) {
                // toByte keeps only the low 8 bits of value.
                result[position] = value.toByte()
                // When size is 1 the loop returns after the first byte and never reads source, so
                // a null or empty methodNameBytes is never dereferenced.
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one character, so the name has size
                    // characters.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += -source!![index]
                index++
            }
        }
    }
}
