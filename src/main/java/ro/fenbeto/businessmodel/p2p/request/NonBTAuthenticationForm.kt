/*
 * Holds a browser description (IP, Java flag, language, screen size, time zone and user agent) as
 * an immutable value, with hand-written toString, hashCode and equals. toString places the field
 * values between label strings that are rebuilt at run time by the companion's decoders. The
 * decoders do their per-character work through static methods found by reflection. invokeCached
 * resolves each of those methods once per integer key and keeps it in ReflectionCache.methods, so
 * later calls skip the lookup. hashCode and equals use the same seven fields in the same order, so
 * equal forms always have equal hashes.
 */
package ro.fenbeto.businessmodel.p2p.request

import java.lang.reflect.Method

import common.BlockCursor
import common.ReflectionCache
import common.TableCursor

import org.parceler.Parcel

/**
 * The $$Parcelable class in this package writes and reads these seven fields in constructor order,
 * so adding or reordering a field must be matched there; only browserIP may be null.
 */
@Parcel
data class NonBTAuthenticationForm(
        val browserIP: String?,
        val browserJavaEnabled: Boolean,
        val browserLanguage: String,
        val browserScreenHeight: Int,
        val browserScreenWidth: Int,
        val browserTZ: String,
        val browserUserAgent: String) {

    override fun toString(): String {
        // Labels are interned, so repeated calls share one String per label; a null browserIP is
        // appended as "null". The table slices used are [0,21), [21,33), [33,52) and [52,53), each
        // starting where the previous one ends.
        return (decodeBlockString(charArrayOf(), 34).intern()
                + browserIP
                + decodeTableString('\u0000', 0, 21).intern() + browserJavaEnabled
                + decodeBlockString(charArrayOf(), 18).intern() + browserLanguage
                + decodeBlockString(charArrayOf(), 22).intern() + browserScreenHeight
                + decodeBlockString(charArrayOf(), 21).intern() + browserScreenWidth
                + decodeTableString('\u0000', 21, 12).intern() + browserTZ
                + decodeTableString('\u0000', 33, 19).intern() + browserUserAgent
                + decodeTableString('\u26e7', 52, 1).intern())
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next field's hash, wrapping
        // silently on Int overflow; a null browserIP starts at 0, so the next step gives 0*31 +
        // browserJavaEnabled.hashCode(), which is 1231 for true.
        var h = browserIP?.hashCode() ?: 0
        h = h * 31 + browserJavaEnabled.hashCode()
        h = h * 31 + browserLanguage.hashCode()
        h = h * 31 + browserScreenHeight.hashCode()
        h = h * 31 + browserScreenWidth.hashCode()
        h = h * 31 + browserTZ.hashCode()
        h = h * 31 + browserUserAgent.hashCode()
        return h
    }

    override fun equals(other: Any?): Boolean {
        // Same reference always matches, skipping the field comparisons.
        if (other === this) {
            return true
        }
        // The is check also rejects null, which falls through to false.
        if (other is NonBTAuthenticationForm) {
            return (browserIP == other.browserIP
                    && browserJavaEnabled == other.browserJavaEnabled
                    && browserLanguage == other.browserLanguage
                    && browserScreenHeight == other.browserScreenHeight
                    && browserScreenWidth == other.browserScreenWidth
                    && browserTZ == other.browserTZ
                    && browserUserAgent == other.browserUserAgent)
        }
        return false
    }

    private companion object {
        // 0xbe1ed7534af03308 as a signed long
        private const val KEY_MASK = -0x41e128acb50fccf8L

        /**
         * key0 and key2 are masked before they enter the shifted mixing terms; key1 and key3 go
         * unmasked to the round method.
         */
        private val key0 = '\ucec9'
        private val key1 = '\u60f4'
        private val key2 = '\u313c'
        private val key3 = '\u7f7a'
        private val cipherTable = charArrayOf()
        /**
         * Passed unchanged as the third argument of every per-character call in decodeTableString.
         */
        private val cipherSeed = 8029233591695850634L
        /**
         * decodeMethodName reads these as running deltas, adding one byte per output character
         * after the first.
         */
        private val nameBytes = byteArrayOf()

        // Looks up a static method once, caches it and invokes it, rethrowing the underlying cause
        private fun invokeCached(methodKey: Int, vararg args: Any?, lookup: () -> Method): Any? {
            try {
                var method = ReflectionCache.methods.get(methodKey)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods.put(methodKey, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun advance(cursor: TableCursor) {
            // Both decode loops in decodeTableString rely on this call moving cursor.position
            // forward; they have no other way to end.
            invokeCached(-583565890, cursor, cursor) {
                (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                        .getMethod(decodeMethodName(-1, 0, 0x0b), Any::class.java, Any::class.java)
            }
        }

        private fun advance(cursor: BlockCursor) {
            // This has its own cache key and method-name seed, separate from the TableCursor
            // variant.
            invokeCached(-1313859182, cursor, cursor) {
                (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                        .getMethod(decodeMethodName(-1, 0, 0), Any::class.java, Any::class.java)
            }
        }

        // Decodes a string constant from the character table
        private fun decodeTableString(seed: Char, offset: Int, length: Int): String {
            // Two passes: the first stores one Long per character from two reflective calls, and
            // the second narrows each to its low 16 bits; for example, 0x10041 becomes char
            // 0x0041.
            val cursor = TableCursor()
            val values = LongArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                val index = cursor.position
                val tableChar = cipherTable[cursor.position + offset]
                // The char is widened by the looked-up method, and the result must be a boxed Long
                // or the cast fails.
                val expanded = invokeCached(-1906896943, tableChar.code) {
                    (ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>)
                            .getMethod(decodeMethodName(-1, 0, 0x0a), Int::class.javaPrimitiveType)
                } as Long
                val position = cursor.position.toLong()
                // Combines the widened char, its index, cipherSeed and the caller's seed char into
                // the final value.
                values[index] = invokeCached(-1618389283, expanded, position, cipherSeed, seed.code) {
                    (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                } as Long
                advance(cursor)
            }
            val decoded = CharArray(values.size)
            cursor.position = 0
            while (cursor.position < length) {
                decoded[cursor.position] = values[cursor.position].toInt().toChar()
                advance(cursor)
            }
            return String(decoded)
        }

        // Decodes a string constant enciphered in blocks of two characters over 16 rounds
        private fun decodeBlockString(encoded: CharArray, length: Int): String {
            // Each two-character block goes through 16 rounds; sum starts at 58224 and drops by
            // 40503 per round, reaching 58224 - 16*40503 = -589824. The loop reads position and
            // position+1 each time.
            val cursor = BlockCursor()
            val decoded = CharArray(encoded.size)
            cursor.position = 0
            val block = CharArray(2)
            while (cursor.position < encoded.size) {
                block[0] = encoded[cursor.position]
                block[1] = encoded[cursor.position + 1]
                var sum = 58224
                for (round in 0 until 16) {
                    val high = block[1]
                    // The high half is recomputed from block[0] first, and the low half then uses
                    // the new block[1]. Swapping these two steps changes every output character.
                    val mixedHigh = (block[0].code + sum) xor
                            ((block[0].code shl 4) + (key0.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedHigh = block[0].code ushr 5
                    block[1] = invokeCached(1430812162, high.code, mixedHigh, shiftedHigh, key1.code) {
                        (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    } as Char
                    val low = block[0]
                    val mixedLow = (block[1].code + sum) xor
                            ((block[1].code shl 4) + (key2.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedLow = block[1].code ushr 5
                    block[0] = invokeCached(1430812162, low.code, mixedLow, shiftedLow, key3.code) {
                        (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    } as Char
                    sum -= 40503
                }
                decoded[cursor.position] = block[0]
                decoded[cursor.position + 1] = block[1]
                advance(cursor)
            }
            // Only the first length characters are kept, so the encoded array can be longer than
            // the result, which lets an odd length fit the two-character blocks.
            return String(decoded, 0, length)
        }

        // Decodes the name of a reflectively called method
        private fun decodeMethodName(start: Byte, lengthFactor: Byte, seed: Short): String {
            // length is 1 - 2*lengthFactor; all shown calls pass 0, giving a single character
            // whose code is the low byte of seed*4+72: 72 for seed 0, 112 for 0x0a, 116 for 0x0b.
            val length = 1 - lengthFactor * 2
            val source = nameBytes
            var sourceIndex = start + 4
            var value = seed * 4 + 72
            val decoded = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                // Later characters add nameBytes[start+5], nameBytes[start+6] and so on to the
                // previous value; bytes are masked with 0xff so codes 128 to 255 are not
                // sign-extended.
                decoded[index] = value.toByte()
                sourceIndex++
                if (index == last) {
                    return String(CharArray(length) { (decoded[it].toInt() and 0xff).toChar() })
                }
                index++
                value += source[sourceIndex]
            }
        }
    }
}
