/*
 * Holds one recurring contribution to a fund as an immutable data class: an account, its IBAN, a
 * fund id, a recurrence day and an amount. It replaces the generated toString, hashCode and equals
 * with its own versions. toString builds its text from six label strings made at run time by
 * decrypt, putting each field after its label. decrypt combines every text character with a
 * rolling IV character and fixed key values, and it runs per-character steps through methods found
 * by reflection and cached in MethodRegistry.methodCache. The companion counters are shared by all
 * instances and are rewritten on each call to these overrides.
 */
package app

import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * All five properties are private, so only the overrides below read them.
 */
data class RecurringFundContribution(
    private val account: String,
    private val accountIban: String,
    private val fundId: Int,
    private val recurrenceDay: Int,
    private val sum: BigDecimal
) {
    companion object {
        /**
         * decodeString reads one step byte from this table for each output byte after the first.
         */
        private final val cipherKey = byteArrayOf()
        private final val seedValue = 207
        /**
         * Each counter is only ever set to some value modulo 128, so it stays between 0 and 127
         * after its first update.
         */
        private var counterA = 0
        private var counterB = 1
        private var lastWrite = 0
        private var lastRead = 1
        /**
         * decrypt XORs these three values with one shared 64-bit mask before using them.
         */
        private final val keyLong = 9091969481185780490L
        private final val keyInt = 1657103114
        private final val keyChar = 45045.toChar()

        // Builds a string from cipherKey, starting at a seed value and walking backwards through the table.
        private fun decodeString(lengthSeed: Short, offsetSeed: Byte, valueSeed: Short, result: Array<Any?>) {
            val data: ByteArray? = cipherKey
            // The seeds are linear, so lengthSeed 0 gives length 1 and lengthSeed -1 gives length
            // 5. Both callers pass 0, so only one byte is written and the table is never read.
            val length = 1 - lengthSeed * 4
            var offset = 4 - offsetSeed * 2
            var key = 121 - valueSeed * 7
            val resultArray = ByteArray(length)
            val last = length - 1
            var index: Int
            // When there is no table, the start key comes from last and the offset instead of from
            // valueSeed.
            if (data == null) {
                index = 0
                key = last + -offset
                offset++
            } else {
                index = 0
            }
            // Writes the current key as a byte, returns at the last index, and otherwise subtracts
            // the next table byte from the key.
            while (true) {
                resultArray[index] = key.toByte()
                val next = index + 1
                if (index == last) {
                    // Masking with 0xFF maps each byte to a char in the range 0 to 255, so the
                    // sign of the byte is dropped.
                    result[0] = String(CharArray(resultArray.size) { i -> (resultArray[i].toInt() and 0xFF).toChar() })
                    return
                }
                val step = data!![offset]
                index = next
                key += -step
                offset++
            }
        }

        // Decrypts text with a key/IV pair; the per-character steps are resolved through cached reflective methods.
        private fun decrypt(key: CharArray, keyOffset: Int, text: CharArray, ivMask: Char, iv: CharArray, result: Array<Any?>) {
            // control carries the running index and the nextChar value that the reflective steps
            // update across iterations.
            val control = CipherState()
            val encrypted = CharArray(iv.size)
            val decrypted = CharArray(key.size)
            // Working copies keep the caller's arrays unchanged. The two edits below need iv to
            // have at least 1 char and key to have at least 3.
            System.arraycopy(iv, 0, encrypted, 0, encrypted.size)
            System.arraycopy(key, 0, decrypted, 0, decrypted.size)
            encrypted[0] = (encrypted[0].code xor ivMask.code).toChar()
            decrypted[2] = (decrypted[2].code + keyOffset).toChar()
            val buffer = text.size
            val output = CharArray(buffer)
            try { control.index = 0 } catch (exception: Exception) { throw exception }
            val entry = counterB + 51
            counterA = entry % 128
            while (control.index < buffer) {
                var keyIndex = 0
                var ivIndex = 0
                try {
                    // Each reflective method is looked up by its int key; on a miss, the class is
                    // loaded, the method is resolved and the result is cached for later
                    // iterations.
                    var first = MethodRegistry.methodCache.get(-818761910)
                    if (first == null) {
                        val type = MethodRegistry.loadClass('\uc39f', 589, 59) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeString(zero.toShort(), zero, (zero + 1).toShort(), name)
                        val found = type.getMethod(name[0] as String, Any::class.java)
                        first = found
                        MethodRegistry.methodCache.put(-818761910, found)
                    }
                    keyIndex = (first as Method).invoke(null, control) as Int
                    var second = MethodRegistry.methodCache.get(-1356573093)
                    if (second == null) {
                        val found = (MethodRegistry.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        second = found
                        MethodRegistry.methodCache.put(-1356573093, found)
                    }
                    ivIndex = (second as Method).invoke(null, control) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target, so the cause is
                    // rethrown to surface the original error.
                    throw e.cause ?: e
                }
                // The IV char is chosen cyclically with index mod 4, then scaled and passed,
                // together with a key char, to the third step, which updates control.
                val driver = encrypted[control.index % 4].code * 32718
                val cohort = decrypted[keyIndex]
                try {
                    var third = MethodRegistry.methodCache.get(1813657188)
                    if (third == null) {
                        val found = (MethodRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        third = found
                        MethodRegistry.methodCache.put(1813657188, found)
                    }
                    (third as Method).invoke(null, control, driver, cohort.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val role = encrypted[ivIndex].code * 32718
                val discriminator = decrypted[keyIndex]
                var condition = '\u0000'
                try {
                    var fourth = MethodRegistry.methodCache.get(-1139470247)
                    if (fourth == null) {
                        val type = MethodRegistry.loadClass('\uf425', 1336, 16) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeString(zero.toShort(), zero, zero.toShort(), name)
                        val found = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        fourth = found
                        MethodRegistry.methodCache.put(-1139470247, found)
                    }
                    condition = (fourth as Method).invoke(null, role, discriminator.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The fourth step's result replaces a key char, and control.nextChar replaces the
                // IV char at the same index, so later characters depend on earlier ones.
                decrypted[ivIndex] = condition
                encrypted[ivIndex] = control.nextChar
                val textPart = text[control.index].code.toLong()
                val ivPart = encrypted[ivIndex].code.toLong()
                // keyPair keeps all 64 bits. keyPair2 and keyPair3 are cut back to int and char
                // width after the XOR.
                val keyPair = keyLong.xor(0x7e2d2a1262c5630aL)
                val keyPair2 = keyInt.toLong().xor(0x7e2d2a1262c5630aL).toInt().toLong()
                val keyPair3 = keyChar.code.toLong().xor(0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()
                // Only the low 16 bits of this combined XOR survive the toInt().toChar()
                // conversion below.
                val crypt = textPart.xor(ivPart).xor(keyPair).xor(keyPair2).xor(keyPair3)
                output[control.index] = crypt.toInt().toChar()
                control.index++
                val exit = counterB + 31
                counterA = exit % 128
            }
            // The output length always equals text.size, because one char is written per loop
            // pass.
            result[0] = String(output)
        }
    }

    /**
     * Each decrypt call returns a label through a one-element array, and the matching field is
     * appended right after it. The sixth string closes the text.
     */
    override fun toString(): String {
        val account = this@RecurringFundContribution.account
        val accountIban = this@RecurringFundContribution.accountIban
        val fundId = this@RecurringFundContribution.fundId
        val recurrenceDay = this@RecurringFundContribution.recurrenceDay
        val sum = this@RecurringFundContribution.sum
        val result = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 0, charArrayOf(), '\uc9bf', charArrayOf(), result)
        // intern() returns the canonical pooled instance of each label string.
        val builder = StringBuilder((result[0] as String).intern()).append(account)
        val result1 = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 0, charArrayOf(), '\u6118', charArrayOf(), result1)
        builder.append((result1[0] as String).intern()).append(accountIban)
        val result2 = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 2024350247, charArrayOf(), '\u0000', charArrayOf(), result2)
        builder.append((result2[0] as String).intern()).append(fundId)
        val result3 = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 0, charArrayOf(), '\ua837', charArrayOf(), result3)
        builder.append((result3[0] as String).intern()).append(recurrenceDay)
        val result4 = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 0, charArrayOf(), '\u1b7a', charArrayOf(), result4)
        builder.append((result4[0] as String).intern()).append(sum)
        val result5 = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), -510644777, charArrayOf('\ud505'), '\ufbcb', charArrayOf(), result5)
        val text = builder.append((result5[0] as String).intern()).toString()
        // Shares the counters with hashCode and equals, so calling toString changes the state they
        // read.
        val step = lastWrite + 101
        lastRead = step % 128
        if (step % 2 == 0) {
            val nothing: Any? = null
            nothing!!.hashCode()
        }
        return text
    }

    /**
     * The counter updates here do not affect the returned hash, which depends only on the five
     * fields.
     */
    override fun hashCode(): Int {
        val step = lastRead + 63
        lastWrite = step % 128
        // Standard 31-multiplier fold in constructor order, so the result equals 31^4·h(account) +
        // 31^3·h(iban) + 31^2·fundId + 31·recurrenceDay + h(sum), computed with Int overflow
        // wrapping.
        var result = account.hashCode()
        result = 31 * result + accountIban.hashCode()
        result = 31 * result + fundId
        result = 31 * result + recurrenceDay
        result = 31 * result + sum.hashCode()
        val step2 = lastWrite + 115
        lastRead = step2 % 128
        return result
    }

    override fun equals(other: Any?): Boolean {
        var result = false
        // A reference to the same object returns true without any field comparison.
        if (this === other) {
            result = true
        } else if (other is RecurringFundContribution) {
            if (account != other.account) {
                val step = lastRead + 119
                lastWrite = step % 128
                if (step % 2 != 0) {
                    result = true
                }
                val step2 = lastRead + 53
                lastWrite = step2 % 128
            } else if (accountIban == other.accountIban) {
                if (fundId == other.fundId && recurrenceDay == other.recurrenceDay) {
                    // BigDecimal equality also compares scale, so 1.0 and 1.00 differ here, just
                    // as their hash codes may differ.
                    if (sum == other.sum) {
                        result = true
                    } else {
                        val step = lastWrite + 29
                        lastRead = step % 128
                        if (step % 2 == 0) {
                            result = true
                        }
                    }
                }
            }
        }
        // result starts false, so an other that is null or of another type returns false.
        return result
    }
}
