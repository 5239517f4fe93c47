/*
 * Holds the data from one card scan (balance, cost, card id, delivery types, flow id and IBAN) as
 * a value object whose equality and hash use all six fields. The secondary constructors build an
 * instance with zero amounts and empty text and list fields. toString builds each label at run
 * time with decodeString or decodeBlocks, and these reach helper methods by reflection.
 * invokeCached stores each looked-up Method in MethodCache under an int key, so later calls skip
 * the lookup. Each decoder writes its String into slot 0 of a one-element array instead of
 * returning it.
 */
package o

import java.lang.reflect.Method
import java.math.BigDecimal

class NfcScanPresenterCompanion(
    val balanceDto: BalanceDto?,
    private val cardUuid: String,
    val costDto: CostDto?,
    private val deliveryType: List<String>,
    val flowId: String,
    val iban: String,
) {
    /**
     * The marker value is never read; the Byte parameter only sets this overload apart from the
     * no-argument one. Both DTOs are non-null and hold BigDecimal.ZERO.
     */
    constructor(marker: Byte) : this(
        BalanceDto(BigDecimal.ZERO),
        "",
        CostDto(BigDecimal.ZERO),
        emptyList(),
        "",
        "",
    )

    constructor() : this(0.toByte())

    companion object {
        private val encodedBytes = byteArrayOf()
        private var encodedChars: CharArray = charArrayOf()
        // keyLong and the four key characters below are only read in this class, by decodeString
        // and decodeBlocks.
        private var keyLong: Long = -142916293066051196L

        private var keyWrite: Char = '\uaaee'
        private var keyRead: Char = '\u2da9'
        private var keyIcon: Char = '\ueaad'
        private var keyInvoke: Char = '\uf797'

        // Equals 0xbe1ed7534af03308 as a signed long.
        private const val KEY_MASK = -0x41e128acb50fccf8L

        // Looks up a static method once, caches it and calls it, rethrowing the underlying cause of a failure.
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // The int key alone picks the cached Method, so each key must always go with the
                // same lookup lambda.
                var method = MethodCache.methods.get(key)
                if (method == null) {
                    method = lookup()
                    MethodCache.methods.put(key, method)
                }
                // The null receiver means the cached method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps a helper's exception in InvocationTargetException, so the cause
                // is rethrown; a failure with no cause, such as a failed lookup, is rethrown as it
                // is.
                throw e.cause ?: e
            }
        }

        // Moves a decoding cursor on by one step through a looked-up helper.
        private fun step(cursor: Any, key: Int, symbolSeed: Int) {
            // The same cursor is passed as both arguments of the two-parameter helper.
            invokeCached(key, {
                val name = arrayOfNulls<Any>(1)
                decodeSymbol(symbolSeed, 0, 0, name)
                (MethodCache.loadClass('\u0000', 456, 37) as Class<*>)
                    .getMethod(name[0] as String, Any::class.java, Any::class.java)
            }, cursor, cursor)
        }

        // Decodes count characters of encodedChars, starting at offset, with the given seed.
        private fun decodeString(count: Int, seed: Char, offset: Int, out: Array<Any?>) {
            val cursor = StringCursor()
            val values = LongArray(count)
            cursor.index = 0
            while (cursor.index < count) {
                // The position is saved first because step advances cursor.index once this pass is
                // done.
                val position = cursor.index
                val encoded = encodedChars[cursor.index + offset]
                val expanded = invokeCached(-1906896943, {
                    val name = arrayOfNulls<Any>(1)
                    decodeSymbol(10, 0, 0, name)
                    (MethodCache.loadClass('\u8dcc', 1202, 60) as Class<*>)
                        .getMethod(name[0] as String, Int::class.javaPrimitiveType)
                }, encoded.code) as Long
                val index = cursor.index.toLong()
                // The result depends on the character, its position, keyLong and the seed, so the
                // same character at two positions can decode to different values.
                val decoded = invokeCached(-1618389283, {
                    (MethodCache.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                }, expanded, index, keyLong, seed.code) as Long
                values[position] = decoded
                step(cursor, -583565890, 11)
            }
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < count) {
                // Narrowing through Int to Char keeps only the low 16 bits of each decoded long.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                step(cursor, -583565890, 11)
            }
            out[0] = String(chars)
        }

        // Deciphers source two characters at a time in 16 rounds and keeps the first length characters.
        private fun decodeBlocks(source: CharArray, length: Int, out: Array<Any?>) {
            val cursor = BlockCursor()
            // The result is as large as source; only the first length characters become the output
            // string.
            val result = CharArray(source.size)
            cursor.index = 0
            val block = CharArray(2)
            val mixLookup = {
                (MethodCache.loadClass('\u0011', 0, 8) as Class<*>)
                    .getMethod(
                        "",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
            }
            // Pairs are read at index and index + 1, so source must have an even size or the
            // second read runs past the end.
            while (cursor.index < source.size) {
                block[0] = source[cursor.index]
                block[1] = source[cursor.index + 1]
                // The sum starts at 58224 and drops by 40503 after each round: 17721 after round
                // one, and 58224 - 16 × 40503 = -589824 after the last.
                var sum = 58224
                for (round in 0 until 16) {
                    val second = block[1]
                    val mixed = (block[0].code + sum) xor
                            ((block[0].code shl 4) + (keyIcon.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shifted = block[0].code ushr 5
                    // The second half is updated first from the current first half; the first half
                    // is then mixed with that new second half, so swapping these steps changes
                    // every result.
                    block[1] = invokeCached(1430812162, mixLookup, second.code, mixed, shifted, keyInvoke.code) as Char
                    val first = block[0]
                    val mixed1 = (block[1].code + sum) xor
                            ((block[1].code shl 4) + (keyWrite.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shifted1 = block[1].code ushr 5
                    block[0] = invokeCached(1430812162, mixLookup, first.code, mixed1, shifted1, keyRead.code) as Char
                    sum -= 40503
                }
                result[cursor.index] = block[0]
                result[cursor.index + 1] = block[1]
                step(cursor, -1313859182, 0)
            }
            out[0] = String(result, 0, length)
        }

        // Builds a short name from encodedBytes, each byte adding to the running value.
        private fun decodeSymbol(base: Int, lengthSeed: Int, offsetSeed: Int, out: Array<Any?>) {
            // With lengthSeed 0 the length is 1, and the loop writes one byte and returns without
            // reading source.
            val length = 1 - lengthSeed * 2
            // For example, base 10 gives a first byte value of 10 × 4 + 72 = 112.
            var value = base * 4 + 72
            val source = encodedBytes
            var position = 4 - offsetSeed * 3
            val result = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == length) {
                    // ISO_8859_1 maps each byte to exactly one char, so the string length equals
                    // length.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte adds a delta read from source, starting at position 4 - 3 ×
                // offsetSeed.
                val delta = source[position]
                index = next
                value += delta
                position++
            }
        }
    }

    override fun toString(): String = buildString {
        fun text(decode: (Array<Any?>) -> Unit): String {
            val out = arrayOfNulls<Any>(1)
            decode(out)
            // Interning lets repeated toString calls share one instance of each decoded label.
            return (out[0] as String).intern()
        }

        // Each decoded label is followed by its field's value; the last label closes the string.
        append(text { decodeString(49, '\u0000', 0, it) }).append(balanceDto)
        append(text { decodeBlocks(charArrayOf(), 11, it) }).append(cardUuid)
        append(text { decodeBlocks(charArrayOf(), 10, it) }).append(costDto)
        append(text { decodeString(15, '\u9a47', 49, it) }).append(deliveryType)
        append(text { decodeBlocks(charArrayOf(), 9, it) }).append(flowId)
        append(text { decodeString(7, '\u0000', 64, it) }).append(iban)
        append(text { decodeString(1, '\u0000', 71, it) })
    }

    override fun hashCode(): Int {
        // A null DTO adds 0, and the 31 multiplier makes field order matter; the same six fields
        // as equals keep equal objects' hashes equal.
        var result = balanceDto?.hashCode() ?: 0
        result = 31 * result + cardUuid.hashCode()
        result = 31 * result + (costDto?.hashCode() ?: 0)
        result = 31 * result + deliveryType.hashCode()
        result = 31 * result + flowId.hashCode()
        result = 31 * result + iban.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A subclass instance also passes this check.
        if (other !is NfcScanPresenterCompanion) return false

        // Each lambda returns true on a mismatch and runs only when the loop reaches it, so the
        // comparison stops at the first field that differs.
        val checks = listOf(
            { balanceDto != other.balanceDto },
            { cardUuid != other.cardUuid },
            { costDto != other.costDto },
            { deliveryType != other.deliveryType },
            { flowId != other.flowId },
            { iban != other.iban }
        )

        for (i in checks.indices) {
            if (checks[i]()) return false
        }
        return true
    }
}
