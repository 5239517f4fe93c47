/*
 * Builds transaction filters that accept a card or target whose transaction codes belong to a
 * fixed set, and picks that set from a category and type pair. The factory `create` maps each
 * supported pair to one or two code strings, which two private decoding routines produce at run
 * time. Any other pair falls back to `DefaultTransactionCodes` with the defaults flag set.
 * Matching is handed to `CodeMatcher`, which gets a fresh copy of the code array on each call. The
 * companion's counters and key characters are shared by all calls, and the decoders look up helper
 * methods by reflection once, caching them in `ReflectionCache.methodCache` under fixed integer
 * keys.
 */
package transactions

import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method

class TransactionCodeFilter @JvmOverloads constructor(
    private val codes: Array<String>,
    private val useDefaults: Boolean = false
) : TransactionFilter() {
    /**
     * Passing `codes.copyOf()` means `CodeMatcher` can change or keep the array it receives
     * without touching this filter's own codes.
     */
    override fun matchesCard(card: MatrixHCECard): Boolean = CodeMatcher.matchCard(card, codes.copyOf(), useDefaults)

    /**
     * Same copy-and-delegate pattern as `matchesCard`, applied to a `MatchTarget` instead of a
     * card.
     */
    override fun matchesTarget(target: MatchTarget): Boolean =
        CodeMatcher.matchTarget(target, codes.copyOf(), useDefaults)

    companion object {
        // Byte table read by `decodeText`, starting at position `key * 3 + 4`.
        private val encodedData = byteArrayOf()
        private val encodedMask = 61

        // The decoders update `cursorA` and `cursorB` in turn, each new value being the other plus
        // a constant, taken modulo 128, so both stay in 0..127. Example: with `cursorA` 0,
        // `decodeChars` sets `cursorB` to 67, then its loop sets `cursorA` to 68.
        private var cursorA = 0
        private var cursorB = 1
        // `create` advances these the same way, adding a constant to one and storing the result
        // modulo 128 in the other.
        private var stateA = 0
        private var stateB = 1

        // `keyA` and `keyC` are folded into the mixing term of the `decodeChars` rounds, while
        // `keyB` and `keyD` are passed as the last argument of the round helper.
        private var keyA: Char = 0x0374.toChar()
        private var keyB: Char = 0x301E.toChar()
        private var keyC: Char = 0x4DDA.toChar()
        private var keyD: Char = 0xA838.toChar()

        // When `fallbackChars` is non-null, `decodeWithKey` maps it char by char into the lookup
        // table. `fallbackChar` is mapped the same way to give the table width `colMul`.
        private var fallbackChars: CharArray? = charArrayOf()
        private var fallbackChar: Char = 0x54B1.toChar()

        // Cases are tested in order: BETWEEN_CARDS, then RECEIVED, then SENT (each only with
        // SEND_MONEY or REQUEST_MONEY), then ATM with CARD_CASH_WITHDRAWAL. Any other pair ends in
        // the defaults filter. For example, (SENT, CARD_CASH_WITHDRAWAL) leaves the SENT block
        // without returning, fails the ATM test and gets the defaults.
        fun create(category: TransactionCategory, type: TransactionType): TransactionFilter {
            if (category == TransactionCategory.BETWEEN_CARDS) {
                val first = stateA + 43
                stateB = first % 128
                if (first % 2 == 0) {
                }
                // Each decoder writes its result into a one-slot array. The result is cast to
                // `String` and interned, so equal codes share one instance.
                if (type == TransactionType.SEND_MONEY) {
                    val out = arrayOfNulls<Any>(1)
                    // This same `decodeChars` call with length 4 also starts the SENT/SEND_MONEY
                    // and RECEIVED/REQUEST_MONEY filters, so all three share their first code.
                    decodeChars(charArrayOf(), 4, out)
                    val code = (out[0] as String).intern()
                    val out1 = arrayOfNulls<Any>(1)
                    decodeWithKey(21, charArrayOf(), 32, out1)
                    return TransactionCodeFilter(arrayOf(code, (out1[0] as String).intern()))
                }
                val second = stateA + 71
                stateB = second % 128
                if (second % 2 == 0) {
                }
                if (type == TransactionType.REQUEST_MONEY) {
                    val out = arrayOfNulls<Any>(1)
                    // The `decodeWithKey(7, …, 107)` call recurs for RECEIVED/SEND_MONEY and
                    // SENT/REQUEST_MONEY, so those filters share this first code.
                    decodeWithKey(7, charArrayOf(), 107, out)
                    val code = (out[0] as String).intern()
                    val out1 = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(), 19, out1)
                    return TransactionCodeFilter(arrayOf(code, (out1[0] as String).intern()))
                }
            }
            // Exactly one branch below assigns `filter`, which is returned at the end; the SENT
            // block may instead return early.
            val filter: TransactionFilter
            if (category == TransactionCategory.RECEIVED && type == TransactionType.REQUEST_MONEY) {
                val out = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), 4, out)
                val code = (out[0] as String).intern()
                val out1 = arrayOfNulls<Any>(1)
                decodeWithKey(23, charArrayOf(), 123, out1)
                filter = TransactionCodeFilter(arrayOf(code, (out1[0] as String).intern()))
                val step = stateB + 115
                stateA = step % 128
                if (step % 2 == 0) {
                }
            } else if (category == TransactionCategory.RECEIVED && type == TransactionType.SEND_MONEY) {
                val out = arrayOfNulls<Any>(1)
                decodeWithKey(7, charArrayOf(), 107, out)
                val code = (out[0] as String).intern()
                val out1 = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), 20, out1)
                filter = TransactionCodeFilter(arrayOf(code, (out1[0] as String).intern()))
                val step = stateB + 21
                stateA = step % 128
                if (step % 2 != 0) {
                }
            } else {
                // For SENT with a type other than REQUEST_MONEY or SEND_MONEY, control falls
                // through to the ATM test, which fails, so the defaults filter results.
                if (category == TransactionCategory.SENT) {
                    val first = stateA + 59
                    stateB = first % 128
                    if (first % 2 == 0) {
                    }
                    if (type == TransactionType.REQUEST_MONEY) {
                        val out = arrayOfNulls<Any>(1)
                        decodeWithKey(7, charArrayOf(), 107, out)
                        val code = (out[0] as String).intern()
                        val out1 = arrayOfNulls<Any>(1)
                        decodeWithKey(25, charArrayOf(), 29, out1)
                        return TransactionCodeFilter(arrayOf(code, (out1[0] as String).intern()))
                    }
                    val second = stateB + 103
                    stateA = second % 128
                    if (second % 2 != 0) {
                    }
                    if (type == TransactionType.SEND_MONEY) {
                        val out = arrayOfNulls<Any>(1)
                        decodeChars(charArrayOf(), 4, out)
                        val code = (out[0] as String).intern()
                        val out1 = arrayOfNulls<Any>(1)
                        decodeWithKey(22, charArrayOf(), 107, out1)
                        return TransactionCodeFilter(arrayOf(code, (out1[0] as String).intern()))
                    }
                }
                // This is the only case whose filter holds a single code.
                if (category == TransactionCategory.ATM && type == TransactionType.CARD_CASH_WITHDRAWAL) {
                    val out = arrayOfNulls<Any>(1)
                    decodeWithKey(20, charArrayOf(), 38, out)
                    filter = TransactionCodeFilter(arrayOf((out[0] as String).intern()))
                } else {
                    // The defaults are copied so the filter does not share the array returned by
                    // `codes()`. `true` is then handed to `CodeMatcher` on every match.
                    val defaults = DefaultTransactionCodes.codes()
                    filter = TransactionCodeFilter(defaults.copyOf(), true)
                }
            }
            return filter
        }

        // Decodes an obfuscated string literal, two characters at a time over 16 rounds.
        private fun decodeChars(input: CharArray, length: Int, out: Array<Any?>) {
            // Works through `input` two chars at a time, so `input.size` must be even. Each pair
            // goes through 16 rounds; in each round both halves are replaced by a reflected
            // helper's result, computed from the other half, a running `k` and a key char. The
            // loop body never changes `s.index` itself, so the loop ends only if the per-pair
            // reflected call at the bottom advances it.
            val s = DecodeStateA()
            // `result` is sized to the input, but only the first `length` chars become the string,
            // so `length` may not exceed `input.size`.
            val result = CharArray(input.size)
            s.index = 0
            val pair = CharArray(2)
            val start = cursorA + 67
            cursorB = start % 128
            if (start % 2 == 0) {
            }

            while (s.index < input.size) {
                val step = cursorB + 1
                cursorA = step % 128
                if (step % 2 != 0) {
                }
                pair[0] = input[s.index]
                pair[1] = input[s.index + 1]
                // `k` is an `Int` that falls by 0x9E37 each round, so it soon goes negative.
                // Example: 0xE370 − 0x9E37 = 0x4539 (17721) after round one, then 17721 − 40503 =
                // −22782 after round two.
                var k = 0xE370
                for (round in 0 until 16) {
                    val low = pair[1]
                    // `toInt().toChar()` keeps only the low 16 bits of the key xor. For example,
                    // `keyC` 0x4DDA xor the constant leaves 0x7ED2.
                    val mixed = (pair[0].code + k) xor
                        ((pair[0].code shl 4) + (keyC.code.toLong() xor 0xBE1ED7534AF03308uL.toLong()).toInt().toChar().code)
                    val shifted = pair[0].code ushr 5
                    val roundKey = keyD
                    // The helper is looked up once under 1430812162 and reused. An invocation
                    // failure is rethrown as its cause, so callers see the helper's own exception
                    // rather than the reflection wrapper.
                    pair[1] = try {
                        var method = ReflectionCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, low.code, mixed, shifted, roundKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // This second half reads the updated `pair[1]` but the old `pair[0]`, so the
                    // two halves must be computed in this order.
                    val high = pair[0]
                    val mixed1 = (pair[1].code + k) xor
                        ((pair[1].code shl 4) + (keyA.code.toLong() xor 0xBE1ED7534AF03308uL.toLong()).toInt().toChar().code)
                    val shifted1 = pair[1].code ushr 5
                    val roundKey1 = keyB
                    pair[0] = try {
                        var method = ReflectionCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, high.code, mixed1, shifted1, roundKey1.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // `k` changes once per round, after both halves, so both halves of a round use
                    // the same value.
                    k -= 0x9E37
                }
                result[s.index] = pair[0]
                result[s.index + 1] = pair[1]
                // After each pair, the state object is passed twice to a helper cached under
                // −1313859182. That helper's name comes from `decodeText` with salt 0x2e.
                try {
                    var method = ReflectionCache.methodCache.get(-1313859182)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeText(0, 0 or 0x2e, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, s, s)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Only the first `length` decoded chars are kept; any padding chars after them are
            // dropped.
            out[0] = String(result, 0, length)
        }

        // Decodes an obfuscated string literal by character pairs over a substitution table.
        private fun decodeWithKey(length: Int, encoded: CharArray, key: Byte, out: Array<Any?>) {
            // `count` is a mutable copy of the requested length and bounds the pair loop below.
            var count = length
            val s = DecodeStateB()
            // If `fallbackChars` is null, `primary` is null too. The table branches then fail on
            // `primary!!`, so they need a non-null `fallbackChars`; only the equal-pair path works
            // without it.
            val chars = fallbackChars
            val primary: CharArray? = if (chars != null) {
                val n = chars.size
                val result2 = CharArray(n)
                for (i in 0 until n) {
                    val step = cursorA + 49
                    cursorB = step % 128
                    if (step % 2 == 0) {
                    }
                    val c = chars[i]
                    result2[i] = try {
                        var method = ReflectionCache.methodCache.get(592732776)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeText(0, 0, 0, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(592732776, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result2
            } else {
                chars
            }
            // `colMul` is the table's row width: a cell sits at `row * colMul + column`, and
            // columns wrap modulo `colMul`.
            val alt = fallbackChar
            val colMul: Int = try {
                var method = ReflectionCache.methodCache.get(592732776)
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeText(0, 0, 0, name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(592732776, method)
                }
                ((method as Method).invoke(null, alt.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // `repaired` holds exactly `length` chars, and each of them is written by either the
            // odd-length step or the pair loop.
            val repaired = CharArray(count)
            if (count % 2 != 0) {
                val step = cursorB + 3
                cursorA = step % 128
                if (step % 2 != 0) {
                    count += 56
                    repaired[count] = (encoded[count].code + key).toChar()
                } else {
                    // With an odd length, the last char is decoded alone as its code minus `key`,
                    // and `count` becomes even for the pair loop. Example: length 21 handles index
                    // 20 here and pairs 0..19 below.
                    count--
                    repaired[count] = (encoded[count].code - key).toChar()
                }
            }
            // Each pair of unequal chars goes through a reflected helper that returns a column.
            // The branches then read the row and column fields of `s` to choose between three
            // table rules; equal chars skip the table.
            if (count > 1) {
                val step = cursorA + 9
                cursorB = step % 128
                if (step % 2 == 0) {
                }
                s.position = 0
                while (s.position < count) {
                    s.first = encoded[s.position]
                    s.second = encoded[s.position + 1]
                    if (s.first != s.second) {
                        val column: Int = try {
                            var method = ReflectionCache.methodCache.get(-40273166)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeText(0, 0 or 0x35, 0, name)
                                method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java)
                                ReflectionCache.methodCache.put(-40273166, method)
                            }
                            (method as Method).invoke(null, s, s, colMul, s, s, colMul, s, s, colMul, s, s,
                                colMul, s) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // If the returned column equals `secondColumn`, a second helper (key
                        // 2034981593) gives the first char's index. The second char uses its own
                        // row and column unchanged.
                        if (column == s.secondColumn) {
                            val index: Int = try {
                                var method = ReflectionCache.methodCache.get(2034981593)
                                if (method == null) {
                                    val cls = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeText(0, 0 or 0x33, 0, name)
                                    method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methodCache.put(2034981593, method)
                                }
                                (method as Method).invoke(null, s, s, colMul, colMul, s, s, colMul, colMul, s,
                                    colMul, s) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val r2 = s.secondRow * colMul + s.secondColumn
                            repaired[s.position] = primary!![index]
                            repaired[s.position + 1] = primary[r2]
                        } else if (s.firstRow == s.secondRow) {
                            val shift = cursorA + 117
                            cursorB = shift % 128
                            if (shift % 2 == 0) {
                            }
                            // Same row: both columns move left by one, with wrapping. Adding
                            // `colMul - 1` instead of subtracting 1 keeps the value non-negative;
                            // for example, with `colMul` 5, column 0 becomes (0+4)%5 = 4.
                            s.firstColumn = (s.firstColumn + colMul - 1) % colMul
                            s.secondColumn = (s.secondColumn + colMul - 1) % colMul
                            val r1 = s.firstRow * colMul + s.firstColumn
                            val r2 = s.secondRow * colMul + s.secondColumn
                            repaired[s.position] = primary!![r1]
                            repaired[s.position + 1] = primary[r2]
                        } else {
                            // Different rows and columns: each char keeps its row and takes the
                            // other's column. Example: with `colMul` 5, chars at (1,3) and (2,0)
                            // give r1 = 1·5+0 = 5 and r2 = 2·5+3 = 13.
                            val r1 = s.firstRow * colMul + s.secondColumn
                            val r2 = s.secondRow * colMul + s.firstColumn
                            repaired[s.position] = primary!![r1]
                            repaired[s.position + 1] = primary[r2]
                        }
                    } else {
                        // Equal chars bypass the table and are shifted down by `key`. For example,
                        // with `key` 107, code 200 becomes 93.
                        repaired[s.position] = (s.first.code - key).toChar()
                        repaired[s.position + 1] = (s.second.code - key).toChar()
                    }
                    s.position += 2
                }
            }
            // The xor with 0x359A is applied to every char, whichever path produced it. Because
            // xor is its own inverse, running it twice restores the input.
            for (k in repaired.indices) {
                repaired[k] = (repaired[k].code xor 0x359A).toChar()
            }
            out[0] = String(repaired)
        }

        // Builds a method name from the encoded byte table.
        private fun decodeText(offset: Int, salt: Int, key: Byte, out: Array<Any?>) {
            // Produces `offset * 2 + 1` bytes: the first is `118 - salt`, and each later byte is
            // the previous one minus the next table byte. With `offset` 0, as in each call here,
            // the size is 1, so the single byte is stored and the method returns before reading
            // `encodedData`.
            var acc = 118 - salt
            var pos = key * 3 + 4
            val d: ByteArray? = encodedData
            val size = offset * 2 + 1
            val buf = ByteArray(size)
            val last = size - 1
            var idx = 0

            // With no table, `acc` is first lowered by the start position and the position moves
            // on by one.
            if (d == null) {
                acc += -pos
                pos++
            }
            while (true) {
                buf[idx] = acc.toByte()
                if (idx == last) {
                    // ISO-8859-1 maps each byte to one char, so the string length equals the
                    // buffer size, and negative bytes become chars 128..255.
                    out[0] = String(buf, Charsets.ISO_8859_1)
                    return
                }
                // Table bytes are read in order from `pos`. Example: with `acc` 100 and next byte
                // 3, the following byte is 97; `acc` is an `Int` but is truncated to a byte when
                // stored.
                val next = d!![pos]
                idx++
                acc += -next
                pos++
            }
        }
    }
}
