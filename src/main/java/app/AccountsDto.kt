/*
 * Holds five nullable groups of account data and gives them value-style equals, hashCode and
 * toString, with getters for four of them. toString joins the fields with strings built at runtime
 * by decoded. decoded fills a one-slot array through decodeString and interns the result.
 * decodeString rewrites a prepared char array one position at a time through reflectively loaded
 * methods, which are cached by integer id. Every getter and Object method also updates the shared
 * companion counters, keeping them in 0..127 with modulo 128.
 */
package app

import data.SavingsAccountDto
import java.lang.reflect.Method

class AccountsDto {

    private var depositsAccountsDtos: List<DepositAccountDto>? = null

    private var savingsAccountsDtos: List<SavingsAccountDto>? = null

    private var otherAccountsDtos: List<OtherAccountDto>? = null

    private var roundUpAccountsDtos: List<Any?>? = null

    private var summaryDto: AccountsSummaryDto? = null

    override fun toString(): String {
        // Fields appear in declaration order, and a null field is rendered as "null" by the string
        // template.
        val text = "${decoded(charArrayOf())}${this.depositsAccountsDtos}${decoded(charArrayOf())}${this.savingsAccountsDtos}${decoded(charArrayOf())}${this.otherAccountsDtos}${decoded(charArrayOf())}${this.roundUpAccountsDtos}${decoded(charArrayOf())}${this.summaryDto}${decoded(charArrayOf())}"
        writeCounter = (readCounter + 81) % 128
        return text
    }

    override fun hashCode(): Int {
        writeCounter = (readCounter + 27) % 128
        // This is the usual fold with multiplier 31, and a null field counts as 0, so an instance
        // with all five fields null hashes to 0. It reads the same five fields that equals
        // compares, so equal instances get equal hashes.
        val result = (((((this.depositsAccountsDtos?.hashCode() ?: 0) * 31 + (this.savingsAccountsDtos?.hashCode() ?: 0)) * 31 + (this.otherAccountsDtos?.hashCode() ?: 0)) * 31 + (this.roundUpAccountsDtos?.hashCode() ?: 0)) * 31) + (this.summaryDto?.hashCode() ?: 0)
        writeCounter = (readCounter + 91) % 128
        return result
    }

    override fun equals(other: Any?): Boolean {
        // A reference to the same object is equal without any field comparison.
        if (this === other) return true
        if (other !is AccountsDto) {
            writeCounter = (readCounter + 59) % 128
            return false
        }
        // Kotlin's != on these nullable lists treats two nulls as equal and otherwise uses
        // List.equals, which compares element by element in order.
        if (this.depositsAccountsDtos != other.depositsAccountsDtos) return false
        if (this.savingsAccountsDtos != other.savingsAccountsDtos) {
            writeCounter = (readCounter + 87) % 128
            return false
        }
        if (this.otherAccountsDtos != other.otherAccountsDtos) {
            val counter = readCounter + 53
            writeCounter = counter % 128
            if (counter % 2 != 0) (null as Any?)!!.hashCode()
            return false
        }
        if (this.roundUpAccountsDtos != other.roundUpAccountsDtos) return false
        if (this.summaryDto != other.summaryDto) return false
        val counter = writeCounter + 97
        readCounter = counter % 128
        if (counter % 2 == 0) (null as Any?)!!.hashCode()
        return true
    }

    fun getSummaryDto(): AccountsSummaryDto? {
        val counter = writeCounter + 21
        readCounter = counter % 128
        val summaryDto = this.summaryDto
        if (counter % 2 == 0) 50 / 0
        return summaryDto
    }

    fun getSavingsAccountsDtos(): List<SavingsAccountDto>? {
        // Taking modulo 128 keeps the counter small: for example, writeCounter 100 plus 39 gives
        // 139, which becomes 11.
        readCounter = (writeCounter + 39) % 128
        val savingsAccountsDtos = this.savingsAccountsDtos
        val counter = writeCounter + 5
        readCounter = counter % 128
        if (counter % 2 == 0) (null as Array<Any>?)!!.size
        return savingsAccountsDtos
    }

    fun getOtherAccountsDtos(): List<OtherAccountDto>? {
        readCounter = (writeCounter + 55) % 128
        val otherAccountsDtos = this.otherAccountsDtos
        readCounter = (writeCounter + 97) % 128
        return otherAccountsDtos
    }

    fun getDepositsAccountsDtos(): List<DepositAccountDto>? {
        val counter = readCounter + 1
        writeCounter = counter % 128
        val depositsAccountsDtos = this.depositsAccountsDtos
        if (counter % 2 != 0) 95 / 0
        return depositsAccountsDtos
    }

    companion object {
        // Parity counters; the branches that throw are never taken.
        private var tempCounter: Int = 0
        private var tempIndex: Int = 1
        private var writeCounter: Int = 0
        private var readCounter: Int = 1
        private var decodeKey: Long = -3891877565221755678

        private fun decoded(chars: CharArray): String {
            // The one-element array is an out parameter. decodeString must store a String at index
            // 0, or the cast below fails.
            val out = arrayOfNulls<Any>(1)
            decodeString(chars, 0, out)
            // intern returns a canonical instance, so repeated calls that produce equal text share
            // a single String object.
            return (out[0] as String).intern()
        }

        // Decodes an obfuscated string and stores the result in id[0].
        private fun decodeString(s: CharArray, endIdx: Int, id: Array<Any?>) {
            val dataSave = DecoderState()
            // prepare receives decodeKey combined with a fixed mask and the input chars. Its first
            // four chars act as a repeating mask, and the output leaves them out.
            val strArray: CharArray = DecoderState.prepare(decodeKey xor 0xc2633718d77256e4uL.toLong(), s, endIdx)
            dataSave.index = 4
            // Each char from index 4 onward is XORed with strArray[index % 4], one of the four
            // leading chars, before the reflective call turns it into the output char.
            while (dataSave.index < strArray.size) {
                tempCounter = (tempIndex + 43) % 128
                // offset counts from the first char after the four leading ones, so that char gets
                // offset 0.
                dataSave.offset = dataSave.index - 4
                val position = dataSave.index
                val mixed = (strArray[dataSave.index].code xor strArray[dataSave.index % 4].code).toLong()
                val offset = dataSave.offset.toLong()
                val key = decodeKey
                val decodedChar: Char
                try {
                    // A cache hit skips the class and method lookup. On a miss, the method is
                    // resolved once and stored under this id.
                    var method = ReflectionHelper.methodCache.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionHelper.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionHelper.methodCache.put(-1783642377, method)
                    }
                    decodedChar = (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the invoked method, so rethrowing the
                    // cause surfaces the original exception.
                    throw e.cause ?: e
                }
                strArray[position] = decodedChar
                // The loop body never changes dataSave.index itself, so the loop can only end if
                // this call advances it.
                try {
                    var method = ReflectionHelper.methodCache.get(-551961777)
                    if (method == null) {
                        method = (ReflectionHelper.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionHelper.methodCache.put(-551961777, method)
                    }
                    (method as Method).invoke(null, dataSave, dataSave)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tempIndex = (tempCounter + 89) % 128
            }
            // The four leading chars are dropped. If prepare returned fewer than four chars, the
            // count would be negative and the String constructor would throw.
            val decoded = String(strArray, 4, strArray.size - 4)
            id[0] = decoded
        }
    }
}
