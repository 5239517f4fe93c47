/*
 * Holds two nullable payment flags that never change after construction; equals and hashCode
 * compare them by value, and toString builds its label text at run time. toString calls
 * decryptString three times, and each call fills a one-slot array with a String that is interned
 * and placed around the two flag values. decryptString runs sixteen rounds over each pair of input
 * ints. Its round keys come from encodedInts, each passed through a static method found by
 * reflection whose name decodeString builds from encodedBytes. Reflected methods are kept in
 * ReflectionCache.methodCache by int key and are looked up only when that key has no entry.
 */
package app

import java.lang.reflect.Method

class PaymentPermissions {
    /**
     * Both arguments are stored as given, and null is allowed for each flag.
     */
    constructor(allow_beneficiary_payments : Boolean?, allow_recurrent_payments : Boolean?){
        this.allow_beneficiary_payments = allow_beneficiary_payments  
        this.allow_recurrent_payments = allow_recurrent_payments  
    }  
    
    
    /**
     * Shared by all instances; the helpers below write their result into out[0] rather than
     * returning it.
     */
    companion object {

    // Decrypts the packed int pairs in encoded and stores the first length chars as a String in out[0].
    private fun decryptString(encoded:IntArray, length:Int, out:Array<Any?>) {
                    val block = CipherBlock()
                    val decoded = CharArray(4)
                    val outChars:CharArray = CharArray(encoded.size * 2)
                    // When encodedInts is non-null, this pass replaces each entry with the result
                    // of invoking the reflected one-int method on it; keys then supplies the
                    // length of words.
                    var keys:IntArray? = encodedInts
                    if (keys != null) {
                        val keysSize:Int = keys.size
                        val transformedKeys:IntArray = IntArray(keysSize)
                        for (i in 0 until keysSize) {
                            transformedKeys[i] = try {
                                var method:Any? = ReflectionCache.methodCache.get(-1907295932)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeString(0, 0, 0.toShort(), name)
                                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(-1907295932, method)
                                }
                                (method as Method).invoke(null, keys[i]) as Int
                            } catch (e : Throwable) {
                                // Method.invoke wraps errors from the called method, so the cause
                                // is rethrown where there is one, and e itself where there is
                                // none.
                                throw e.cause ?: e
                            }
                        }
                        keys = transformedKeys
                    }
                    val words:IntArray = IntArray(keys!!.size)
                    // This repeats the same transform on a fresh copy, and that copy fills words,
                    // so it must yield at least as many entries as the first pass did.
                    var sourceKeys:IntArray? = encodedInts
                    if (sourceKeys != null) {
                        val sourceKeysSize:Int = sourceKeys.size
                        val transformedKeys:IntArray = IntArray(sourceKeysSize)
                        for (i in 0 until sourceKeysSize) {
                            transformedKeys[i] = try {
                                var method:Any? = ReflectionCache.methodCache.get(-1907295932)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeString(0, 0, 0.toShort(), name)
                                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(-1907295932, method)
                                }
                                (method as Method).invoke(null, sourceKeys[i]) as Int
                            } catch (e : Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        sourceKeys = transformedKeys
                    }
                    System.arraycopy(sourceKeys, 0, words, 0, words.size)
                    block.index = 0

                    // Each step reads encoded[index] and encoded[index + 1], so encoded is
                    // consumed as int pairs.
                    while (block.index < encoded.size) {
                        // Each int is split into a high and a low 16-bit char; 0x00410042 gives
                        // 0x0041 and 0x0042.
                        decoded[0] = (encoded[block.index] shr 16).toChar()
                        decoded[1] = encoded[block.index].toChar()
                        decoded[2] = (encoded[block.index + 1] shr 16).toChar()
                        decoded[3] = encoded[block.index + 1].toChar()
                        // Recombining gives back the original int: (0x0041 shl 16) + 0x0042 =
                        // 0x00410042.
                        block.left = ((decoded[0].code shl 16) + decoded[1].code)
                        block.read = ((decoded[2].code shl 16) + decoded[3].code)
                        CipherBlock.write(words)
                        // Each round xors the left half with one round key, mixes it, and then
                        // swaps the halves, using words[0] through words[15].
                        for (round in 0 until 16) {
                            block.left = (block.left xor words[round])
                            val mixed:Int = CipherBlock.write(block.left)
                            val next:Int = try {
                                var method:Any? = ReflectionCache.methodCache.get(-1961624268)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                            Any::class.java)
                                    ReflectionCache.methodCache.put(-1961624268, method)
                                }
                                (method as Method).invoke(null, block, mixed, block, block) as Int
                            } catch (e : Throwable) {
                                throw e.cause ?: e
                            }
                            block.left = block.read
                            block.read = next
                        }
                        // This undoes the final swap, and words[16] and words[17] are then xored
                        // in, so words needs at least 18 entries.
                        val n:Int = block.left
                        block.left = block.read
                        block.read = n
                        block.read = (block.read xor words[16])
                        block.left = (block.left xor words[17])
                        val pair:IntArray = intArrayOf(block.left, block.read)
                        // ushr here versus shr above makes no difference, because toChar keeps
                        // only the low 16 bits.
                        decoded[0] = (block.left ushr 16).toChar()
                        decoded[1] = block.left.toChar()
                        decoded[2] = (block.read ushr 16).toChar()
                        decoded[3] = block.read.toChar()
                        CipherBlock.write(words)
                        // Four chars are written per pair, at index * 2 to index * 2 + 3, within
                        // outChars of size encoded.size * 2.
                        outChars[block.index * 2] = decoded[0]
                        outChars[block.index * 2 + 1] = decoded[1]
                        outChars[block.index * 2 + 2] = decoded[2]
                        outChars[block.index * 2 + 3] = decoded[3]
                        try {
                            var method:Any? = ReflectionCache.methodCache.get(1839068945)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(1839068945, method)
                            }
                            (method as Method).invoke(null, block, block)
                        } catch (e : Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Only the first length chars are kept. For the suffix call, 2 ints give 4
                    // chars and length 1 keeps one of them.
                    out[0] = String(outChars, 0, length)
            }
    
        private val encodedBytes:ByteArray = byteArrayOf()
    
        private var encodedInts:IntArray? = intArrayOf()

    
    // Builds a string of halfLength * 2 + 1 chars from the seeds and encodedBytes, stored in out[0].
    private fun decodeString(offsetSeed: Int, valueSeed: Int, halfLength: Short, out: Array<Any?>) {
        val source: ByteArray? = encodedBytes
        // The seeds pick the start point: offsetSeed 1 gives sourceIndex 0, and valueSeed 1 gives
        // a starting value of 101.
        var sourceIndex: Int = 4 - offsetSeed * 4
        var value = 103 - valueSeed * 2
        // The output length is always odd; halfLength 2 gives size 5 and last index 4.
        val size = halfLength * 2 + 1
        val bytes = ByteArray(size)
        val last = size - 1
        var i = 0
        // With no source, the start value is lowered by last and the read position moves on by
        // one.
        if (source == null) {
            value += -last
            sourceIndex++
        }

        // Each later byte equals the previous value minus the next source byte, truncated to 8
        // bits. ISO_8859_1 maps each byte to one char, so the String has exactly size chars.
        while (true) {
            bytes[i] = value.toByte()
            if (i == last) {
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            i++
            value += -source!![sourceIndex]
            sourceIndex++
        }
    }

    }
    private val allow_beneficiary_payments : Boolean?
    private val allow_recurrent_payments : Boolean?
    override fun toString(): String{
        // A null flag is appended as the text null by StringBuilder.
        val prefix = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), 49, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(this.allow_beneficiary_payments)
        val separator = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), 27, separator)
        builder.append((separator[0] as String).intern()).append(this.allow_recurrent_payments)
        val suffix = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(-379310678, -799589281), 1, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }     
         
    
    override fun equals(other:Any?): Boolean{
            // == on Boolean? is null-safe, so two null flags count as equal.
            return this === other || other is PaymentPermissions && this.allow_beneficiary_payments == other.allow_beneficiary_payments && this.allow_recurrent_payments == other.allow_recurrent_payments
    }     
         
    
    override fun hashCode(): Int{
        // The result is 31 * beneficiary + recurrent, with null as 0. For (true, false) that is
        // 1231 * 31 + 1237 = 39398, which keeps it consistent with equals.
        var result = (allow_beneficiary_payments?.hashCode() ?: 0) * 31
        if(allow_recurrent_payments != null){
            result += allow_recurrent_payments.hashCode()
            return result
        }  
        return result
    }     
         
    
    /**
     * Returns the stored flag, which may be null.
     */
    fun getAllowBeneficiaryPayments(): Boolean?{
        return this.allow_beneficiary_payments
    }    
    
    /**
     * Returns the stored flag, which may be null.
     */
    fun getAllowRecurrentPayments(): Boolean?{
        return this.allow_recurrent_payments
    }    
    
}
