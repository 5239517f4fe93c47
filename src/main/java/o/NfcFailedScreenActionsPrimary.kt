/*
 * Holds an account UUID, an email recipient and a transaction reference as a value type with
 * hand-written toString, hashCode and equals. toString gets its labels from a companion decoder
 * that works through char pairs in rounds. Each round's mixing and each cursor advance go to
 * static methods found by reflection and cached in ReflectionCache.methods under integer keys. The
 * member methods also step two shared counters, stateA and stateB, kept in 0..127 by modulo 128.
 * In hashCode the parity of stateB picks the formula, so its result depends on earlier calls on
 * any instance.
 */
package o

import java.lang.reflect.Method

data class NfcFailedScreenActionsPrimary(
    val accountUuid: String,
    val emailTo: String,
    val trnRefNo: String
) {
    /**
     * Each label is interned, so repeated calls reuse one String instance per label; the final
     * decode call adds the closing text after the last field.
     */
    override fun toString(): String {
        val accountUuid = this.accountUuid
        val emailTo = this.emailTo
        val trnRefNo = this.trnRefNo
        val result = buildString {
            append(decode(charArrayOf(), 26).intern(), accountUuid)
            append(decode(charArrayOf(), 10).intern(), emailTo)
            append(decode(charArrayOf(), 11).intern(), trnRefNo)
            append(decode(charArrayOf('\u56eb', '\u9a67'), 1).intern())
        }
        // Only advances the shared counter for later calls; the parity test has no effect on the
        // returned string.
        val i = stateA + 105
        stateB = i % 128
        if (i % 2 == 0) {}
        return result
    }

    /**
     * When stateB is odd, i is even and the standard 31-multiplier combination is returned. For
     * example, field hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026. The first call, with stateB
     * starting at 1, gives i = 38 and takes that path.
     */
    override fun hashCode(): Int {
        val i = stateB + 37
        stateA = i % 128
        val i1: Int = if (i % 2 != 0) {
            ((accountUuid.hashCode() / 79 ushr emailTo.hashCode()) - 43) % trnRefNo.hashCode()
        } else {
            (accountUuid.hashCode() * 31 + emailTo.hashCode()) * 31 + trnRefNo.hashCode()
        }
        return i1
    }

    /**
     * Identity returns true at once, and any other type returns false. For an instance, the fields
     * are compared in order accountUuid, emailTo, trnRefNo, and it returns true only when all
     * three match.
     */
    override fun equals(other: Any?): Boolean {
        var z = true
        val i2 = stateA + 117
        stateB = i2 % 128
        if (this === other) {
            return z
        }
        if (other !is NfcFailedScreenActionsPrimary) {
            val i5 = stateB + 7
            stateA = i5 % 128
            if (i5 % 2 != 0) {}
            val i6 = stateA + 17
            stateB = i6 % 128
            if (i6 % 2 != 0) {
                return false
            }
            val i7 = 42 / 0
            return false
        }
        val primary = other as NfcFailedScreenActionsPrimary
        if (accountUuid == primary.accountUuid) {
            if (emailTo != primary.emailTo) {
                return false
            }
            if (trnRefNo != primary.trnRefNo) {
                // Both the early return and z = false give false here; the counter step only
                // changes shared state.
                val i3 = stateA + 5
                stateB = i3 % 128
                if (i3 % 2 == 0) {
                    return false
                }
                z = false
            }
            return z
        }
        // A differing accountUuid reaches this point, and both arms of the when return false
        // whatever the counter parity.
        val i4 = stateA + 53
        stateB = i4 % 128
        if (i4 % 2 != 0) {
            z = false
        }
        when (z) {
            true -> return false
            else -> return false
        }
    }

    companion object {
        private val decodeTable = byteArrayOf()
        private const val DECODE_SEED = 155
        private var decodeCounterOut = 0
        private var decodeCounterIn = 1
        private var stateA = 0
        private var stateB = 1
        private val secondMixKey = '\u45eb'
        private val secondRoundKey = '\u2238'
        private val firstMixKey = '\u5a7c'
        private val firstRoundKey = '\ubf8f'

        // Decodes an obfuscated literal two chars at a time in 16 rounds.
        private fun decode(chars: CharArray, length: Int): String {
            // In this file decodeCounterIn is only read and never assigned, so it stays 1. That
            // makes i1 = 96, so each pair takes the else branch, reading two adjacent chars and
            // running all 16 rounds.
            val cursor = PairCursor()
            val result = CharArray(chars.size)
            cursor.index = 0
            val pair = CharArray(2)
            while (cursor.index < chars.size) {
                val i1 = decodeCounterIn + 95
                decodeCounterOut = i1 % 128
                var sum: Int
                var round: Int
                if (i1 % 2 != 0) {
                    pair[0] = chars[cursor.index]
                    pair[1] = chars[cursor.index * 0]
                    sum = 58224
                    round = 1
                } else {
                    pair[0] = chars[cursor.index]
                    pair[1] = chars[cursor.index + 1]
                    sum = 58224
                    round = 0
                }
                // Each round updates pair[1] from pair[0] and then pair[0] from the new pair[1].
                // sum starts at 58224 and drops by 40503 per round, so both halves see a different
                // sum each round.
                while (round < 16) {
                    val i4 = decodeCounterIn + 123
                    decodeCounterOut = i4 % 128
                    if (i4 % 2 != 0) {}
                    val high = pair[1]
                    // The key char added to the shifted value is the low 16 bits of the key XORed
                    // with the 64-bit constant. It is recomputed on every round.
                    val mixed = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) +
                            (firstMixKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shifted = pair[0].code ushr 5
                    pair[1] = mixRound(high.code, mixed, shifted, firstRoundKey.code)
                    val low = pair[0]
                    val mixed2 = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) +
                            (secondMixKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shifted2 = pair[1].code ushr 5
                    pair[0] = mixRound(low.code, mixed2, shifted2, secondRoundKey.code)
                    sum -= 40503
                    round++
                }
                // Writing index and index+1 means chars must hold an even count, or this write
                // runs past the buffer.
                result[cursor.index] = pair[0]
                result[cursor.index + 1] = pair[1]
                // The index moves only through this reflected call, so the loop ends only when
                // that method pushes the index to chars.size or beyond.
                advanceCursor(cursor)
                val i5 = decodeCounterIn + 15
                decodeCounterOut = i5 % 128
                if (i5 % 2 != 0) {}
            }
            // Only the first length chars of the decoded buffer become the string.
            return String(result, 0, length)
        }

        /**
         * On a cache miss, it loads the class through ReflectionCache.loadClass, resolves a
         * four-int method and stores it under 1430812162. Later calls skip that lookup. The null
         * receiver means the method is static.
         */
        private fun mixRound(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            try {
                var method = ReflectionCache.methods.get(1430812162)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                        "",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(1430812162, method)
                }
                return (method as Method).invoke(null, value, mixed, shifted, key) as Char
            } catch (e: Throwable) {
                // A reflective call wraps the callee's exception, so rethrowing the cause lets the
                // original exception reach the caller.
                throw e.cause ?: e
            }
        }

        /**
         * Passes the same cursor as both arguments to a static two-Object method, cached under
         * -1313859182.
         */
        private fun advanceCursor(cursor: PairCursor) {
            try {
                var method = ReflectionCache.methods.get(-1313859182)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    method = type.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1313859182, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes an obfuscated member name from the byte table.
        private fun decodeName(shift: Int, count: Int, base: Int): String {
            val table = decodeTable
            var index = 3 - shift * 4
            var value = 72 - base * 2
            val size = count * 2 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var pos = 0
            if (table == null) {
                value = index - value
            }
            while (true) {
                index++
                bytes[pos] = value.toByte()
                if (pos == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val next = table[index]
                pos++
                value -= next
            }
        }
    }
}
