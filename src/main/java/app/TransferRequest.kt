/*
 * TransferRequest holds eight nullable transfer fields and gives them value semantics. equals
 * compares every field in constructor order, and hashCode folds one hash per field with the usual
 * 31 multiplier. toString puts a decoded label before each field value. The companion's decode
 * builds those labels: it maps the alphabet through a reflected, cached method, decodes characters
 * in pairs on a grid, then XORs every character with a fixed mask. decodeName supplies the names
 * of the reflected methods. Two counters in the companion are shared by all instances, and the
 * overridden methods step them modulo 128 as they run.
 */
package app

import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * The properties are never reassigned in the methods shown, so an instance's equality and hash
 * depend only on the constructor arguments.
 */
class TransferRequest(private var cardInstanceUUID: String?, private var amount: BigDecimal?, private var description: String?, private var product: String?, private var feeType: String?, private var fee: BigDecimal?, private var destAlias: String?, private var destPhone: String?) {
    /**
     * Each property is read into a local once, then appended after its label. A null property
     * appends as the text "null" through StringBuilder.append.
     */
    override fun toString(): String {
        val cardInstanceUUID = this.cardInstanceUUID
        val amount = this.amount
        val description = this.description
        val product = this.product
        val feeType = this.feeType
        val fee = this.fee
        val destAlias = this.destAlias
        val destPhone = this.destPhone
        // decode returns nothing and writes its String into slot 0, so each label gets a fresh
        // one-slot array. intern() returns the canonical pooled instance of that label.
        var decoded = arrayOfNulls<Any>(1)
        decode(66.toByte(), 41, charArrayOf(), decoded)
        val builder = StringBuilder((decoded[0] as String).intern()).append(cardInstanceUUID)
        decoded = arrayOfNulls(1)
        decode(122.toByte(), 9, charArrayOf(), decoded)
        builder.append((decoded[0] as String).intern()).append(amount)
        decoded = arrayOfNulls(1)
        decode(5.toByte(), 14, charArrayOf(), decoded)
        builder.append((decoded[0] as String).intern()).append(description)
        decoded = arrayOfNulls(1)
        decode(27.toByte(), 10, charArrayOf(), decoded)
        builder.append((decoded[0] as String).intern()).append(product)
        decoded = arrayOfNulls(1)
        decode(93.toByte(), 10, charArrayOf(), decoded)
        builder.append((decoded[0] as String).intern()).append(feeType)
        decoded = arrayOfNulls(1)
        decode(119.toByte(), 6, charArrayOf(), decoded)
        builder.append((decoded[0] as String).intern()).append(fee)
        decoded = arrayOfNulls(1)
        decode(9.toByte(), 12, charArrayOf(), decoded)
        builder.append((decoded[0] as String).intern()).append(destAlias)
        decoded = arrayOfNulls(1)
        decode(38.toByte(), 12, charArrayOf(), decoded)
        builder.append((decoded[0] as String).intern()).append(destPhone)
        decoded = arrayOfNulls(1)
        // This closing label is the only call that passes an input character. With length 1,
        // decode handles it entirely in its odd-length step and skips the pair loop.
        decode(1.toByte(), 1, charArrayOf('\u35b4'), decoded)
        val text = builder.append((decoded[0] as String).intern()).toString()
        // Leaves secondaryCounter as (primaryCounter + 49) mod 128, e.g. primaryCounter 100 gives
        // 149 and stores 21.
        val counter = primaryCounter + 49
        secondaryCounter = counter % 128
        if (counter % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return text
    }

    /**
     * Combines the eight per-field hashes as h = h*31 + next. A null field contributes 0 or 1,
     * depending on counter parity, instead of a value hash. For example, cardHash 1 with every
     * other hash 0 gives 31^7 = 27512614111, which wraps in Int arithmetic to 1742810335.
     */
    override fun hashCode(): Int {
        val cardInstanceUUID = this.cardInstanceUUID
        val cardHash: Int
        // With no card UUID, primaryCounter becomes (secondaryCounter + 15) mod 128, and cardHash
        // is 1 only when that sum is odd. For example, secondaryCounter 1 gives 16, so
        // primaryCounter is 16 and cardHash is 0.
        if (cardInstanceUUID == null) {
            val counter = secondaryCounter + 15
            primaryCounter = counter % 128
            cardHash = if (counter % 2 != 0) 1 else 0
        } else {
            cardHash = cardInstanceUUID.hashCode()
        }
        val amount = this.amount
        // BigDecimal.hashCode includes the scale, so amounts 1.0 and 1.00 hash differently. This
        // matches equals below.
        val amountHash = amount?.hashCode() ?: 0
        val description = this.description
        val descriptionHash: Int
        if (description == null) {
            val counter = primaryCounter + 115
            secondaryCounter = counter % 128
            descriptionHash = 0
        } else {
            descriptionHash = description.hashCode()
        }
        val product = this.product
        val productHash: Int
        if (product == null) {
            val counter = secondaryCounter + 39
            primaryCounter = counter % 128
            productHash = 0
        } else {
            productHash = product.hashCode()
        }
        val feeType = this.feeType
        val feeTypeHash: Int
        // A null feeType hashes to 1 when secondaryCounter + 25 is odd and to 0 otherwise. The sum
        // mod 128 is stored in primaryCounter.
        if (feeType == null) {
            val counter = secondaryCounter + 25
            primaryCounter = counter % 128
            feeTypeHash = if (counter % 2 != 0) 1 else 0
        } else {
            feeTypeHash = feeType.hashCode()
        }
        val fee = this.fee
        val feeHash: Int
        // A null fee uses the same parity rule with an offset of 61. For example, secondaryCounter
        // 4 gives 65, which is odd, so feeHash is 1 and primaryCounter is 65.
        if (fee == null) {
            val counter = secondaryCounter + 61
            primaryCounter = counter % 128
            feeHash = if (counter % 2 != 0) 1 else 0
        } else {
            feeHash = fee.hashCode()
        }
        val destAlias = this.destAlias
        val destAliasHash: Int
        if (destAlias == null) {
            val counter = primaryCounter + 37
            secondaryCounter = counter % 128
            destAliasHash = 0
        } else {
            destAliasHash = destAlias.hashCode()
        }
        val destPhone = this.destPhone
        // A null destPhone leaves destPhoneHash at 0 and does not touch either counter. Only a
        // present phone steps secondaryCounter.
        var destPhoneHash = 0
        if (destPhone != null) {
            val counter = primaryCounter + 19
            secondaryCounter = counter % 128
            destPhoneHash = destPhone.hashCode()
            if (counter % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
        }
        // Folds the hashes in constructor order. Int overflow wraps silently, so the result can be
        // any Int, including a negative one.
        return ((((((cardHash * 31 + amountHash) * 31 + descriptionHash) * 31 + productHash) * 31 + feeTypeHash) * 31 + feeHash) * 31 + destAliasHash) * 31 + destPhoneHash
    }

    /**
     * Every call first stores (secondaryCounter + 63) mod 128 into primaryCounter, before any
     * comparison runs.
     */
    override fun equals(other: Any?): Boolean {
        val counter = secondaryCounter + 63
        primaryCounter = counter % 128
        if (counter % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        // The identity check returns true without reading any field.
        if (this === other) {
            return true
        }
        // The class is final by Kotlin default, so only another TransferRequest can pass here. The
        // smart cast makes other's private fields readable below.
        if (other !is TransferRequest) return false
        if (cardInstanceUUID != other.cardInstanceUUID) return false
        // BigDecimal.equals compares the scale too, so amounts 2.5 and 2.50 make the requests
        // unequal.
        if (amount != other.amount) return false
        // A mismatch on description, product, feeType or destPhone also stores primaryCounter plus
        // a constant, mod 128, into secondaryCounter before returning false.
        if (description != other.description) {
            val next = primaryCounter + 87
            secondaryCounter = next % 128
            return false
        }
        if (product != other.product) {
            val next = primaryCounter + 89
            secondaryCounter = next % 128
            if (next % 2 == 0) {
                78 / 0
            }
            return false
        }
        if (feeType != other.feeType) {
            val next = primaryCounter + 111
            secondaryCounter = next % 128
            return false
        }
        // All three comparisons are null-safe == checks, so two nulls count as equal.
        if (fee != other.fee) return false
        if (destAlias != other.destAlias) return false
        if (destPhone != other.destPhone) {
            val next = primaryCounter + 73
            secondaryCounter = next % 128
            return false
        }
        return true
    }

    /**
     * Everything in the companion is static state, shared by all TransferRequest instances and
     * every call to their methods.
     */
    companion object {
        private const val NAME_SEED = 4
        private val nameBytes: ByteArray? = byteArrayOf()
        /**
         * decodeCounter is only read in the code shown. decodeParity receives decodeCounter plus a
         * constant, mod 128.
         */
        private var decodeCounter = 0
        private var decodeParity = 1
        /**
         * Both counters are written only as a non-negative sum mod 128, so after any write each
         * one lies in 0..127.
         */
        private var primaryCounter = 0
        private var secondaryCounter = 1
        private var alphabet: CharArray? = charArrayOf()
        /**
         * Its char code passes through the same reflected conversion as the alphabet, and the
         * result's code becomes the grid width used in decode.
         */
        private var gridWidth = '\u54b2'

        // Decodes an obfuscated string: substitution through the alphabet grid, then an XOR mask.
        private fun decode(key: Byte, length: Int, input: CharArray, out: Array<Any?>) {
            // length sets the output size. Input is read two characters at a time up to the even
            // part of length, and the result is returned through out[0].
            var remaining = length
            val state = DecodeState()
            val source = alphabet
            val table: CharArray?
            if (source != null) {
                val counter = decodeCounter + 91
                decodeParity = counter % 128
                table = CharArray(source.size)
                for (index in source.indices) {
                    val converted = try {
                        // The Method is resolved once and cached under a fixed id. On a cache
                        // miss, the owner class is resolved, the name is built by decodeName,
                        // getMethod looks it up with a single int parameter, and the result is
                        // cached. The width lookup below uses the same id, so both share one
                        // Method.
                        var method: Any? = ReflectionCache.methodCache.get(592732776)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\ud32b', 419, 37) as Class<*>
                            val nameKey = (NAME_SEED - 4).toByte()
                            val lengthKey = (NAME_SEED - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameKey.toShort(), (nameKey.toInt() or 0x35).toByte().toShort(), lengthKey, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(592732776, method)
                        }
                        (method as Method).invoke(null, source[index].code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException. Rethrowing the cause surfaces the original
                        // exception.
                        throw e.cause ?: e
                    }
                    table[index] = converted
                }
            } else {
                table = source
            }
            // width.code is the number of grid columns. Every index below is row * width.code +
            // column.
            val width = try {
                var method: Any? = ReflectionCache.methodCache.get(592732776)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\ud32b', 419, 37) as Class<*>
                    val nameKey = (NAME_SEED - 4).toByte()
                    val lengthKey = (NAME_SEED - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameKey.toShort(), (nameKey.toInt() or 0x35).toByte().toShort(), lengthKey, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(592732776, method)
                }
                (method as Method).invoke(null, gridWidth.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(remaining)
            // For odd lengths, the last character is decoded alone by subtracting key, and the
            // pair loop then covers only the even prefix. For example, length 41 handles index 40
            // here and pairs 0-1 through 38-39 below.
            if (remaining % 2 != 0) {
                remaining--
                result[remaining] = (input[remaining].code - key).toChar()
            }
            if (remaining > 1) {
                state.index = 0
                while (state.index < remaining) {
                    state.firstChar = input[state.index]
                    state.secondChar = input[state.index + 1]
                    // A pair of identical characters skips the grid: each character simply has key
                    // subtracted.
                    if (state.firstChar == state.secondChar) {
                        val counter = decodeCounter + 79
                        decodeParity = counter % 128
                        result[state.index] = (state.firstChar.code - key).toChar()
                        result[state.index + 1] = (state.secondChar.code - key).toChar()
                    } else {
                        // The reflected call gets the shared state object and the width. Its Int
                        // result is compared with state.secondColumn to choose among the three
                        // grid branches below.
                        val position = try {
                            val args = arrayOf<Any?>(state, state, width.code, state, state, width.code, state, state, width.code, state, state, width.code, state)
                            var method: Any? = ReflectionCache.methodCache.get(-40273166)
                            if (method == null) {
                                val owner = ReflectionCache.resolveClass('\ue776', 1352, 16) as Class<*>
                                val nameKey = (NAME_SEED - 4).toByte()
                                val seedKey = nameKey
                                val name = arrayOfNulls<Any>(1)
                                decodeName(nameKey.toShort(), seedKey.toShort(), seedKey, name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                ReflectionCache.methodCache.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same-column case: the first index comes from a second reflected call,
                        // and the second index is computed directly from state's second row and
                        // column.
                        if (position == state.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(state, state, width.code, width.code, state, state, width.code, width.code, state, width.code, state)
                                var method: Any? = ReflectionCache.methodCache.get(2034981593)
                                if (method == null) {
                                    val owner = ReflectionCache.resolveClass('\u0000', 147, 14) as Class<*>
                                    val nameKey = (NAME_SEED - 4).toByte()
                                    val seedKey = (nameKey + 2).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(nameKey.toShort(), seedKey.toShort(), (seedKey - 2).toByte(), name)
                                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java, Int::class.javaPrimitiveType,
                                            Any::class.java)
                                    ReflectionCache.methodCache.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // The XOR runs after all pair decoding and also covers the odd trailing character and
            // any identical pairs.
            for (index in result.indices) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Builds a reflected method name from the name byte table.
        private fun decodeName(offset: Short, seed: Short, length: Byte, out: Array<Any?>) {
            // The output has 1 - 4*length bytes, so length -3 gives 13. value starts at seed + 65,
            // and index starts at 3 - 3*offset.
            var index = 3 - offset * 3
            var value = seed + 65
            val size = 1 - length * 4
            var position = -1
            val source = nameBytes
            val bytes = ByteArray(size)
            val last = size - 1
            // Without a byte table, the starting value becomes last minus the seed-derived value.
            if (source == null) {
                value = last + -value
            }
            while (true) {
                position++
                index++
                bytes[position] = value.toByte()
                // The loop ends right after the last byte is written, so the table is read size -
                // 1 times, beginning one past the starting index. The deprecated String(bytes,
                // hibyte) constructor maps each byte to a char whose high byte is 0.
                if (position == last) {
                    out[0] = java.lang.String(bytes, 0) as String
                    return
                }
                value += -source!![index]
            }
        }
    }
}
