/*
 * Holds one contribution record made of a type string, a BigDecimal value and a Long date, each
 * read through a getter and tied to a key name by SerializedKey. Equality and hashing use all
 * three fields, so records with equal fields behave as one key in sets and maps. toString places
 * the field values between label strings that decrypt builds at runtime by mixing character pairs
 * over 16 rounds through round and roundKey. Every reflective step goes through invokeCached,
 * which stores each looked-up Method in ReflectionCache under a fixed int key so later calls skip
 * the lookup.
 */
package o

import common.SerializedKey

import java.lang.reflect.Method
import java.math.BigDecimal

class ContributionTransaction {
    /**
     * The class has no constructor parameters or setters, so these nullable fields keep null
     * unless written from outside the class, and each getter then returns null.
     */
    @SerializedKey(value = "contributionType")
    private var contributionType: String? = null

    @SerializedKey(value = "contributionValue")
    private var contributionValue: BigDecimal? = null

    @SerializedKey(value = "transactionDate")
    private var transactionDate: Long? = null

    fun getTransactionDate(): Long? = transactionDate

    fun getContributionValue(): BigDecimal? = contributionValue

    fun getContributionType(): String? = contributionType

    override fun toString(): String {
        val contributionType = this.contributionType
        val contributionValue = this.contributionValue
        val transactionDate = this.transactionDate
        // The labels come back from decrypt and intern() swaps each for its pooled instance; a
        // null field is appended as the text "null".
        return StringBuilder(decrypt(charArrayOf(), 41).intern()).append(contributionType)
            .append(decrypt(charArrayOf(), 20).intern()).append(contributionValue)
            .append(decrypt(charArrayOf(), 18).intern()).append(transactionDate)
            .append(decrypt(charArrayOf('\uef7f', '\u9a07'), 1).intern())
            .toString()
    }

    override fun hashCode(): Int {
        // Fields are combined with the factor 31 and a null field counts as 0, so a record with
        // all three fields null hashes to 0.
        var result = contributionType?.hashCode() ?: 0
        result = result * 31 + (contributionValue?.hashCode() ?: 0)
        return result * 31 + (transactionDate?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContributionTransaction) return false
        if (contributionType != other.contributionType) return false
        // BigDecimal equality is sensitive to scale, so values 1.0 and 1.00 make records unequal;
        // hashCode follows the same rule, which keeps the two methods consistent.
        if (contributionValue != other.contributionValue) return false
        return transactionDate == other.transactionDate
    }

    private companion object {

        private val nameDeltas: ByteArray = byteArrayOf()

        private val key0: Char = '\u81d5'

        private val key1: Char = '\u4381'

        private val key2: Char = '\u6547'

        private val key3: Char = '\u06ea'

        // Decrypts the chars pairwise in 16 rounds; each round step and the
        // cursor advance are performed by methods looked up reflectively.
        private fun decrypt(encrypted: CharArray, length: Int): String {
            // The loop reads two chars per pass, and it ends only because the reflective call at
            // the bottom moves cursor.index forward.
            val cursor = CipherCursor()
            val decrypted = CharArray(encrypted.size)
            cursor.index = 0
            val pair = CharArray(2)
            while (cursor.index < encrypted.size) {
                pair[0] = encrypted[cursor.index]
                pair[1] = encrypted[cursor.index + 1]
                // sum starts at 58224 and falls by 40503 per round, so after the 16 rounds it
                // reaches 58224 - 16 * 40503 = -589824.
                var sum = 58224
                repeat(16) {
                    // The second char is updated from the first, then the first from the new
                    // second, so the two updates must stay in this order.
                    pair[1] = round(
                        pair[1],
                        (pair[0].code + sum) xor ((pair[0].code shl 4) + roundKey(key0)),
                        pair[0].code ushr 5,
                        key1
                    )
                    pair[0] = round(
                        pair[0],
                        (pair[1].code + sum) xor ((pair[1].code shl 4) + roundKey(key2)),
                        pair[1].code ushr 5,
                        key3
                    )
                    sum -= 40503
                }
                decrypted[cursor.index] = pair[0]
                decrypted[cursor.index + 1] = pair[1]
                invokeCached(-1313859182, {
                    (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                        .getMethod(methodName(0.toByte(), 0.toByte(), 0.toShort()), Any::class.java, Any::class.java)
                }, cursor, cursor)
            }
            // Only the first length chars are kept, so the result can be shorter than the decoded
            // array.
            return String(decrypted, 0, length)
        }

        /**
         * Conversion through toChar keeps only the low 16 bits, so the result always lies in
         * 0..65535.
         */
        private fun roundKey(key: Char): Int =
            (key.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code

        /**
         * The four ints go to a method found by reflection and cached under its own key, and its
         * result is cast back to a Char.
         */
        private fun round(value: Char, mixed: Int, shifted: Int, key: Char): Char =
            invokeCached(1430812162, {
                (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                    "",
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
            }, value.code, mixed, shifted, key.code) as Char

        // Looks the method up once, caches it and invokes it statically;
        // reflective failures are rethrown as their cause where there is one.
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // Each call site passes its own constant key, keeping the Methods from decrypt and
                // round in separate cache slots.
                var method = ReflectionCache.methods.get(key)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun methodName(first: Byte, second: Byte, third: Short): String {
            // With the arguments 0, 0, 0 used above, length is 1, so the loop returns after
            // writing the first byte and never reads nameDeltas.
            val length = second * 4 + 1
            var value = third * 4 + 72
            var offset = 4 - first * 2
            val source = nameDeltas
            val out = ByteArray(length)
            var count = 0
            while (true) {
                val next = count + 1
                out[count] = value.toByte()
                if (next == length) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val delta = source[offset]
                count = next
                // Each later byte is the previous one minus the next delta, read from nameDeltas
                // starting at offset.
                value += -delta
                offset++
            }
        }
    }
}
