package app

import java.lang.reflect.Method
import java.math.BigDecimal

public class FundDto {
    /**
     * Each JSON key matches its property name. applicationStatus is read only by toString, equals
     * and hashCode and is not passed to Fund.
     */
    @JsonField(name = "applicationStatus")
    private var applicationStatus: String? = null

    @JsonField(name = "fundId")
    private var fundId: Int = 0

    @JsonField(name = "fundName")
    private var fundName: String? = null

    @JsonField(name = "imageUuid")
    private var imageUuid: String? = null

    @JsonField(name = "infoPointText")
    private var infoPointText: String? = null

    @JsonField(name = "performancePercentage")
    private var performancePercentage: BigDecimal? = null

    @JsonField(name = "unitPrice")
    private var unitPrice: Double? = null

    @JsonField(name = "unitPriceDate")
    private var unitPriceDate: String? = null

    @JsonField(name = "unitPriceEvolution")
    private var unitPriceEvolution: List<UnitPriceEvolutionDto>? = null

    /**
     * Backticks let yield serve as an identifier, since Kotlin reserves that word.
     */
    @JsonField(name = "yield")
    private var `yield`: BigDecimal? = null

    /**
     * Null strings become "", a null performancePercentage becomes BigDecimal.ZERO, a null price
     * becomes 0.0 and a null list becomes empty. The Fund arguments go in constructor order, which
     * puts the list before yieldValue rather than in field order.
     */
    public fun toDomain(): Fund {
        val fundId: Int = this.fundId
        val fundName: String = this.fundName ?: ""
        val imageUuid: String = this.imageUuid ?: ""
        val infoPointText: String = this.infoPointText ?: ""
        val performancePercentage: BigDecimal = this.performancePercentage ?: BigDecimal.ZERO
        val unitPrice: Double = this.unitPrice?.toDouble() ?: 0.0
        val unitPriceDate: String = this.unitPriceDate ?: ""
        val yieldValue: BigDecimal = this.`yield` ?: BigDecimal(0.0)
        val list = this.unitPriceEvolution?.map { it.toDomain() } ?: emptyList()
        return Fund(fundId, fundName, imageUuid, infoPointText, performancePercentage, unitPrice, unitPriceDate, list, yieldValue)
    }

    public fun getFundId(): Int {
        return this.fundId
    }

    /**
     * Labels and values alternate. The decodeChars offsets 0, 29, 40, 52 and 64 are each the
     * previous offset plus the previous length (0+29, 29+11, 40+12, 52+12), so the calls read
     * back-to-back slices of CHAR_TABLE. Null fields print as "null" through StringBuilder.append,
     * and intern returns the pooled instance of each label.
     */
    public override fun toString(): String {
        return StringBuilder(decodeChars(29, '\u0000', 0).intern()).append(this.fundId)
            .append(decodeChars(11, '\ub405', 29).intern()).append(this.fundName)
            .append(decodeString(charArrayOf(), 1).intern()).append(this.applicationStatus)
            .append(decodeChars(12, '\u0000', 40).intern()).append(this.imageUuid)
            .append(decodeString(charArrayOf(), 1).intern()).append(this.infoPointText)
            .append(decodeString(charArrayOf(), 1).intern()).append(this.performancePercentage)
            .append(decodeChars(12, '\u0000', 52).intern()).append(this.unitPrice)
            .append(decodeChars(16, '\u0000', 64).intern()).append(this.unitPriceDate)
            .append(decodeString(charArrayOf(), 1).intern()).append(this.`yield`)
            .append(decodeString(charArrayOf(), 1).intern()).append(this.unitPriceEvolution)
            .append(decodeString(charArrayOf(), 1).intern())
            .toString()
    }

    /**
     * Starts from fundId and, for every later field, multiplies by 31 and adds the field's hash,
     * with null adding 0. Overflow wraps silently. Equal objects get equal hashes because equals
     * checks exactly these fields.
     */
    public override fun hashCode(): Int {
        var result: Int = this.fundId.hashCode()
        result = result * 31 + (this.fundName?.hashCode() ?: 0)
        result = result * 31 + (this.applicationStatus?.hashCode() ?: 0)
        result = result * 31 + (this.imageUuid?.hashCode() ?: 0)
        result = result * 31 + (this.infoPointText?.hashCode() ?: 0)
        result = result * 31 + (this.performancePercentage?.hashCode() ?: 0)
        result = result * 31 + (this.unitPrice?.hashCode() ?: 0)
        result = result * 31 + (this.unitPriceDate?.hashCode() ?: 0)
        result = result * 31 + (this.`yield`?.hashCode() ?: 0)
        result = result * 31 + (this.unitPriceEvolution?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares field by field and returns at the first difference. FundDto is final by default, so
     * the is check accepts only FundDto itself.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FundDto) {
            return false
        }
        if (this.fundId != other.fundId) {
            return false
        }
        if (this.fundName != other.fundName) {
            return false
        }
        if (this.applicationStatus != other.applicationStatus) {
            return false
        }
        if (this.imageUuid != other.imageUuid) {
            return false
        }
        if (this.infoPointText != other.infoPointText) {
            return false
        }
        // BigDecimal equality includes scale, so 1.0 and 1.00 make the objects unequal.
        if (this.performancePercentage != other.performancePercentage) {
            return false
        }
        // Compared as objects, so Double.equals semantics apply
        if ((this.unitPrice as Any?) != (other.unitPrice as Any?)) {
            // Under those semantics two NaN prices count as equal, while 0.0 and -0.0 do not.
            return false
        }
        if (this.unitPriceDate != other.unitPriceDate) {
            return false
        }
        if (this.`yield` != other.`yield`) {
            return false
        }
        // List equality is order-sensitive and element-wise through UnitPriceEvolutionDto.equals.
        if (this.unitPriceEvolution != other.unitPriceEvolution) {
            return false
        }
        return true
    }

    /**
     * These tables and keys are shared by all three decoders. BYTE_SEED is used only as BYTE_SEED
     * and 1, which is 1 for 103.
     */
    private companion object {
        private val BYTE_TABLE: ByteArray = byteArrayOf()
        private val BYTE_SEED: Int = 103
        private val CHAR_TABLE: CharArray = charArrayOf()
        private val CHAR_KEY: Long = -3343057684248949479L
        private val STRING_KEY: Long = 8263176912770263823L

        // Decodes a string whose characters are produced by reflective calls on the shared table
        private fun decodeChars(length: Int, key: Char, tableOffset: Int): String {
            // The loop index lives in state rather than a local variable because the reflectively
            // invoked step method receives state and advances it. Nothing in this method
            // increments state.index, so each loop ends only through that call.
            val state = CharDecodeState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val index: Int = state.index
                // Reads length characters starting at tableOffset, so each caller's offset picks
                // its own slice.
                val tableChar: Char = CHAR_TABLE[state.index + tableOffset]
                val scrambled: Long = try {
                    // On a cache miss the owner class is loaded, the method is resolved by name
                    // and parameter types, and the result is stored for later calls.
                    var method: Any? = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        // With both bytes 0 and start -1, decodeBytes gets size 1 and returns a
                        // one-character name from its starting value without reading BYTE_TABLE.
                        val first: Byte = 0.toByte()
                        val second: Byte = first
                        method = owner.getMethod(
                            decodeBytes(first.toShort(), second.toShort(), (second - 1).toByte().toInt()),
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, tableChar.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps the target's exception, so the cause is rethrown to
                    // surface the original error. Anything with no cause is rethrown unchanged.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val position: Long = state.index.toLong()
                val charKey: Long = CHAR_KEY
                // The second step combines the first result with the character's position,
                // CHAR_KEY and the caller's key character.
                val decoded: Long = try {
                    var method: Any? = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, scrambled, position, charKey, key.code) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                values[index] = decoded
                try {
                    var method: Any? = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        // Here first is 1 and second is 0, so decodeBytes again yields one
                        // character, starting from a value 4 higher than at the first site.
                        val first: Byte = (BYTE_SEED and 1).toByte()
                        val second: Byte = (first - 1).toByte()
                        method = owner.getMethod(
                            decodeBytes(first.toShort(), second.toShort(), (second - 1).toByte().toInt()),
                            Any::class.java,
                            Any::class.java
                        )
                        // The same cache key is used by the second loop, so that loop reuses this
                        // Method.
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The index is reset because the same state object drives the second pass.
            // toInt().toChar() keeps only the low 16 bits of each long.
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < length) {
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    var method: Any? = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val first: Byte = (BYTE_SEED and 1).toByte()
                        val second: Byte = (first - 1).toByte()
                        method = owner.getMethod(
                            decodeBytes(first.toShort(), second.toShort(), (second - 1).toByte().toInt()),
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            return String(chars)
        }

        // Decodes an encrypted character array; the first four characters are a header and are dropped
        private fun decodeString(chars: CharArray, offset: Int): String {
            // CipherState carries position and offset. Its step method, invoked below, is the only
            // thing that advances position.
            val state = CipherState()
            // The key passed to prepare is STRING_KEY XORed with a constant, while the
            // per-character call below receives STRING_KEY unchanged.
            val buffer: CharArray = CipherState.prepare(STRING_KEY xor 0xc2633718d77256e4uL.toLong(), chars, offset)
            state.position = 4
            while (state.position < buffer.size) {
                // Offset counts from the first body character, so position 4 gives offset 0.
                state.offset = state.position - 4
                val index: Int = state.position
                // Each body character is XORed with the header character at position % 4. For
                // example, position 6 uses header character 2.
                val mixed: Long = (buffer[state.position].code xor buffer[state.position % 4].code).toLong()
                val offsetValue: Long = state.offset.toLong()
                val stringKey: Long = STRING_KEY
                val decoded: Char = try {
                    var method: Any? = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, offsetValue, stringKey) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Decoded characters overwrite the buffer in place, so the result can be sliced
                // straight from it.
                buffer[index] = decoded
                try {
                    var method: Any? = ReflectionCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Skips the four header characters and keeps the remaining buffer.size - 4.
            return String(buffer, 4, buffer.size - 4)
        }

        // Builds a string from running sums over the byte table
        private fun decodeBytes(first: Short, second: Short, start: Int): String {
            // Length is second*4+1, so second 0 gives 1 byte and second 2 gives 9. The starting
            // value is first*4+112.
            val size: Int = second * 4 + 1
            var value: Int = first * 4 + 112
            var position: Int = start + 4
            val table: ByteArray? = BYTE_TABLE
            val bytes = ByteArray(size)
            val last: Int = size - 1
            var index: Int
            if (table == null) {
                index = 0
                value = position + value
            } else {
                index = 0
            }
            // Each byte is a running sum: the start value plus the signed table bytes at start+5
            // onward. With start -1 the first read is index 4. toByte keeps the low 8 bits of the
            // sum.
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes the character with its unsigned value
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                position++
                val step: Byte = table!![position]
                index++
                value += step
            }
        }
    }
}
