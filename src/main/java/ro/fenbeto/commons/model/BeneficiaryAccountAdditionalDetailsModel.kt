/*
 * Holds the optional details of a beneficiary bank account as an immutable Parceler-annotated
 * value, with equality and hashing over all eleven fields. Its toString interleaves each field
 * with text segments produced at runtime by two private decoders in the companion object.
 * decryptBlocks runs sixteen rounds over each pair of chars, and decryptDigraphs maps pairs
 * through a square grid and then xors every char with a fixed mask. Both decoders reach helper
 * routines by reflection through invokeCached, which stores each resolved Method under an integer
 * key in ReflectionCache.methodCache. decodeName supplies the method names those lookups use.
 */
package ro.fenbeto.commons.model

import o.BlockCursor
import shared.CharPairState as DigraphCursor
import o.ReflectionCache
import java.lang.reflect.Method

import org.parceler.Parcel

/**
 * Parceler generates the parcel wrapper for this class; swiftCode and trezIdentification default
 * to an empty string, so callers may omit them.
 */
@Parcel
data class BeneficiaryAccountAdditionalDetailsModel(
        val accountUuid: String?,
        val alias: String?,
        val bankName: String?,
        val bankCountry: String?,
        val beneficiaryAddress: String?,
        val beneficiaryCountry: String?,
        val routingNumber: String?,
        val holderName: String?,
        val iban: String?,
        val swiftCode: String? = "",
        val trezIdentification: String? = ""
) {

    /**
     * Everything here is private except empty(), and the decoders read only these fields, their
     * arguments and the reflected helpers.
     */
    companion object {
        /**
         * In each round, firstKey and secondKey are xored with the same long constant, truncated
         * to Int and then to Char, so only the low 16 bits of that result reach the mix.
         */
        private val secondKey: Char = '\ufbfa'
        private val secondExtra: Char = '\u156e'
        private val firstKey: Char = '\ubeb4'
        private val firstExtra: Char = '\u43b1'
        /**
         * Copied char by char through charMapper before use, then indexed as row * width + column.
         */
        private val digraphAlphabet: CharArray = charArrayOf()
        private val digraphWidthKey: Char = '\u54b1'
        /**
         * decodeName reads step deltas from here, starting at offset * 4 + 4.
         */
        private val nameBytes: ByteArray = byteArrayOf()

        /**
         * Uses "" for accountUuid, alias, holderName, iban and swiftCode, null for the bank and
         * address fields, and the default "" for trezIdentification. Because equals tells "" from
         * null, this value is not equal to one built with nulls everywhere.
         */
        fun empty(): BeneficiaryAccountAdditionalDetailsModel {
            return BeneficiaryAccountAdditionalDetailsModel(
                    accountUuid = "",
                    alias = "",
                    bankName = null,
                    bankCountry = null,
                    beneficiaryAddress = null,
                    beneficiaryCountry = null,
                    routingNumber = null,
                    holderName = "",
                    iban = "",
                    swiftCode = ""
            )
        }

        // Decrypts char pairs with 16 Feistel rounds; the round function is resolved by reflection.
        private fun decryptBlocks(data: CharArray, length: Int): String {
            // This method never changes position after setting it to 0; the loop ends only when
            // the reflected advance call moves it to data.size or beyond.
            val cursor = BlockCursor()
            val result = CharArray(data.size)
            cursor.position = 0
            val block = CharArray(2)
            while (cursor.position < data.size) {
                block[0] = data[cursor.position]
                // Each step reads a full pair, so data needs an even size or this index runs past
                // the end.
                block[1] = data[cursor.position + 1]
                // sum drops by 40503 after every round: round 0 uses 58224, round 1 uses 17721 and
                // round 2 uses -22782.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val mixedLeft = (block[0].code + sum) xor
                            ((block[0].code shl 4) + (firstKey.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shiftedLeft = block[0].code ushr 5
                    // Both halves use cache key 1430812162, so they call the same reflected Method
                    // with different key-derived arguments.
                    block[1] = invokeCached(1430812162, { roundFunction() },
                            right.code, mixedLeft, shiftedLeft, firstExtra.code) as Char
                    val left = block[0]
                    // This must come after block[1] is replaced, because the second half mixes the
                    // new right char into the new left one.
                    val mixedRight = (block[1].code + sum) xor
                            ((block[1].code shl 4) + (secondKey.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shiftedRight = block[1].code ushr 5
                    block[0] = invokeCached(1430812162, { roundFunction() },
                            left.code, mixedRight, shiftedRight, secondExtra.code) as Char
                    sum -= 40503
                }
                // Each decoded pair goes back to the same indices it came from.
                result[cursor.position] = block[0]
                result[cursor.position + 1] = block[1]
                // Moves the cursor to the next pair.
                invokeCached(-1313859182, { advanceFunction() }, cursor, cursor)
            }
            // Only the first length chars are returned, so length may not exceed data.size.
            return String(result, 0, length)
        }

        // Decrypts char pairs through a grid of the mapped alphabet, then removes the xor mask.
        private fun decryptDigraphs(length: Int, data: CharArray, shift: Byte): String {
            // A copy, because an odd length is reduced by one before the pair loop.
            var count = length
            val cursor = DigraphCursor()
            val source = digraphAlphabet
            val alphabet = CharArray(source.size)
            for (index in source.indices) {
                alphabet[index] = invokeCached(592732776, { charMapper() }, source[index].code) as Char
            }
            // The grid width comes from passing digraphWidthKey through the same mapper as the
            // alphabet.
            val width = (invokeCached(592732776, { charMapper() }, digraphWidthKey.code) as Char).code
            val result = CharArray(count)
            // A trailing char has no partner, so it is only shifted back. For length 21, count
            // becomes 20, result[20] is data[20] minus shift, and pairs cover indices 0 to 19.
            if (count % 2 != 0) {
                count--
                result[count] = (data[count].code - shift).toChar()
            }
            // With length 1, count falls to 0 and the pair loop is skipped.
            if (count > 1) {
                cursor.position = 0
                while (cursor.position < count) {
                    cursor.first = data[cursor.position]
                    cursor.second = data[cursor.position + 1]
                    // A doubled char is not looked up in the grid; both halves are only shifted
                    // back.
                    if (cursor.first == cursor.second) {
                        result[cursor.position] = (cursor.first.code - shift).toChar()
                        result[cursor.position + 1] = (cursor.second.code - shift).toChar()
                    } else {
                        // The row and column fields read below are the ones on the cursor after
                        // this call, which takes the cursor and the width.
                        val column = invokeCached(-40273166, { columnFinder() },
                                cursor, cursor, width, cursor, cursor, width, cursor, cursor, width,
                                cursor, cursor, width, cursor) as Int
                        // In the same column, the first char's index comes from indexFinder and
                        // the second is taken straight from its row and column.
                        if (column == cursor.secondColumn) {
                            val firstIndex = invokeCached(2034981593, { indexFinder() },
                                    cursor, cursor, width, width, cursor, cursor, width, width,
                                    cursor, width, cursor) as Int
                            val secondIndex = cursor.secondRow * width + cursor.secondColumn
                            result[cursor.position] = alphabet[firstIndex]
                            result[cursor.position + 1] = alphabet[secondIndex]
                        } else if (cursor.firstRow == cursor.secondRow) {
                            // Adding width before subtracting one keeps the value non-negative.
                            // With width 5, column 0 becomes 4 and column 3 becomes 2.
                            cursor.firstColumn = (cursor.firstColumn + width - 1) % width
                            cursor.secondColumn = (cursor.secondColumn + width - 1) % width
                            result[cursor.position] = alphabet[cursor.firstRow * width + cursor.firstColumn]
                            result[cursor.position + 1] = alphabet[cursor.secondRow * width + cursor.secondColumn]
                        } else {
                            // Otherwise the rows are kept and the columns are swapped.
                            result[cursor.position] = alphabet[cursor.firstRow * width + cursor.secondColumn]
                            result[cursor.position + 1] = alphabet[cursor.secondRow * width + cursor.firstColumn]
                        }
                    }
                    cursor.position += 2
                }
            }
            // The mask also covers the odd tail char and the doubled pairs, which skipped the
            // grid.
            for (index in result.indices) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            return String(result)
        }

        // Builds a method name from the name byte table.
        private fun decodeName(offset: Int, length: Int, base: Int): String {
            // Every caller shown passes length 0, which makes size 1. The loop then writes the
            // single byte base + 65 and returns before reading nameBytes.
            var index = offset * 4 + 4
            val size = 1 - length * 4
            var value = base + 65
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                // Only the low 8 bits of the running total are kept.
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to the char with the same code from 0 to 255.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val step = nameBytes[index]
                position++
                index++
                value += step
            }
        }

        private fun roundFunction(): Method {
            // getMethod finds only public methods. Because invokeCached calls with a null
            // receiver, the method must be static.
            return (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod("",
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
        }

        private fun advanceFunction(): Method {
            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
            return type.getMethod(decodeName(0, 0, 7), Any::class.java, Any::class.java)
        }

        private fun charMapper(): Method {
            val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
            return type.getMethod(decodeName(0, 0, 0x35), Int::class.javaPrimitiveType)
        }

        private fun columnFinder(): Method {
            val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
            return type.getMethod(decodeName(0, 0, 0),
                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                    Any::class.java)
        }

        private fun indexFinder(): Method {
            val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
            return type.getMethod(decodeName(0, 0, 2),
                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
        }

        // Looks the method up once, caches it and rethrows the cause of a failed call.
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                var method = ReflectionCache.methodCache.get(key)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methodCache.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

    override fun toString(): String {
        // Null fields are appended as "null". intern() makes repeated calls share one pooled
        // instance of each decoded segment.
        return StringBuilder(decryptBlocks(charArrayOf(), 53).intern()).append(accountUuid)
                .append(decryptDigraphs(8, charArrayOf(), 51).intern()).append(alias)
                .append(decryptBlocks(charArrayOf(), 11).intern()).append(bankName)
                .append(decryptBlocks(charArrayOf(), 14).intern()).append(bankCountry)
                .append(decryptDigraphs(21, charArrayOf(), 23).intern()).append(beneficiaryAddress)
                .append(decryptDigraphs(21, charArrayOf(), 36).intern()).append(beneficiaryCountry)
                .append(decryptDigraphs(16, charArrayOf(), 116).intern()).append(routingNumber)
                .append(decryptBlocks(charArrayOf(), 13).intern()).append(holderName)
                .append(decryptDigraphs(7, charArrayOf(), 123).intern()).append(iban)
                .append(decryptDigraphs(12, charArrayOf(), 45).intern()).append(swiftCode)
                .append(decryptBlocks(charArrayOf(), 21).intern()).append(trezIdentification)
                .append(decryptBlocks(charArrayOf('\u6230', '\ub956'), 1).intern())
                .toString()
    }

    /**
     * Matches equals over the same eleven fields with multiplier 31, and a null field counts as 0.
     * Since "".hashCode() is 0, empty() hashes to 0.
     */
    override fun hashCode(): Int {
        var result = accountUuid?.hashCode() ?: 0
        result = 31 * result + (alias?.hashCode() ?: 0)
        result = 31 * result + (bankName?.hashCode() ?: 0)
        result = 31 * result + (bankCountry?.hashCode() ?: 0)
        result = 31 * result + (beneficiaryAddress?.hashCode() ?: 0)
        result = 31 * result + (beneficiaryCountry?.hashCode() ?: 0)
        result = 31 * result + (routingNumber?.hashCode() ?: 0)
        result = 31 * result + (holderName?.hashCode() ?: 0)
        result = 31 * result + (iban?.hashCode() ?: 0)
        result = 31 * result + (swiftCode?.hashCode() ?: 0)
        result = 31 * result + (trezIdentification?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        // The identity check returns early. After that, Kotlin's null-safe == compares each field,
        // so null equals only null.
        return if (this === other) {
            true
        } else if (other !is BeneficiaryAccountAdditionalDetailsModel) {
            false
        } else accountUuid == other.accountUuid && alias == other.alias && bankName == other.bankName && bankCountry == other.bankCountry && beneficiaryAddress == other.beneficiaryAddress && beneficiaryCountry == other.beneficiaryCountry && routingNumber == other.routingNumber && holderName == other.holderName && iban == other.iban && swiftCode == other.swiftCode && trezIdentification == other.trezIdentification
    }
}
