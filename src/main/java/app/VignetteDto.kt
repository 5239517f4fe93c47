/*
 * Holds one vignette record (price, validity window, vehicle details and identifiers) and gives it
 * value equality over all twenty properties. The companion's helpers exist for toString: each
 * field label is rebuilt at call time from the companion's character and byte tables by
 * _decodeString or _decryptString. Both decoders call static methods found by reflection.
 * cachedMethod keeps each Method under a fixed integer key so the lookup runs once per call site,
 * and reflective unwraps failures so callers see the invoked method's own exception.
 */
package app

import java.lang.reflect.Method
import shared.CharPairState as DecryptCounter
import java.math.BigDecimal

/**
 * Validity bounds are Long values and the money amounts are nullable BigDecimal. hashCode, equals
 * and toString are written out below, so they replace the data-class versions, while copy and the
 * componentN functions stay generated.
 */
data class VignetteDto(

    val availabilityStatus: String,

    val cardInstanceUuid: String,

    val currency: CurrencyType,

    val currencyAmount: BigDecimal?,

    val endOfValidity: Long,

    val periodDescription: String?,

    val periodId: Int,

    val referenceCurrency: String?,

    val referenceCurrencyAmount: BigDecimal?,

    val startOfValidity: Long,

    val vehicleCategoryId: Int?,

    val vehicleCategoryType: String,

    val vehicleChassisNumber: String,

    val vehicleCountry: String,

    val vehicleCountryCode: String,

    val vehicleRegistrationNumber: String,

    val uuid: String,

    val timeUnitsType: String?,

    val timeUnits: Int?,

    val vignetteId: String,
) {
    // Without a country code; it is left empty.
    constructor(
        availabilityStatus: String,
        cardInstanceUuid: String,
        currency: CurrencyType,
        currencyAmount: BigDecimal?,
        endOfValidity: Long,
        periodDescription: String?,
        periodId: Int,
        referenceCurrency: String?,
        referenceCurrencyAmount: BigDecimal?,
        startOfValidity: Long,
        vehicleCategoryId: Int?,
        vehicleCategoryType: String,
        vehicleChassisNumber: String,
        vehicleCountry: String,
        vehicleRegistrationNumber: String,
        uuid: String,
        timeUnitsType: String?,
        timeUnits: Int?,
        vignetteId: String,
    ) : this(
        availabilityStatus, cardInstanceUuid, currency, currencyAmount, endOfValidity, periodDescription,
        periodId, referenceCurrency, referenceCurrencyAmount, startOfValidity, vehicleCategoryId,
        vehicleCategoryType, vehicleChassisNumber, vehicleCountry, "", vehicleRegistrationNumber, uuid,
        timeUnitsType, timeUnits, vignetteId
    )

    override fun hashCode(): Int {
        // Folds the twenty properties in declaration order with the usual multiplier 31: starting
        // from availabilityStatus's hash h, the next step gives 31*h plus cardInstanceUuid's hash,
        // and so on. Any property added to equals must be added here too, or equal objects could
        // hash differently.
        var result = availabilityStatus.hashCode()
        result = 31 * result + cardInstanceUuid.hashCode()
        result = 31 * result + currency.hashCode()
        // A null nullable property contributes 0, so a null amount and an amount whose hash is 0
        // fold the same way.
        result = 31 * result + (currencyAmount?.hashCode() ?: 0)
        result = 31 * result + endOfValidity.hashCode()
        result = 31 * result + (periodDescription?.hashCode() ?: 0)
        result = 31 * result + periodId.hashCode()
        result = 31 * result + (referenceCurrency?.hashCode() ?: 0)
        result = 31 * result + (referenceCurrencyAmount?.hashCode() ?: 0)
        result = 31 * result + startOfValidity.hashCode()
        result = 31 * result + (vehicleCategoryId?.hashCode() ?: 0)
        result = 31 * result + vehicleCategoryType.hashCode()
        result = 31 * result + vehicleChassisNumber.hashCode()
        result = 31 * result + vehicleCountry.hashCode()
        result = 31 * result + vehicleCountryCode.hashCode()
        result = 31 * result + vehicleRegistrationNumber.hashCode()
        result = 31 * result + uuid.hashCode()
        result = 31 * result + (timeUnitsType?.hashCode() ?: 0)
        result = 31 * result + (timeUnits?.hashCode() ?: 0)
        result = 31 * result + vignetteId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        // The identity check lets an object compare equal to itself without visiting every field.
        if (this === other) {
            return true
        }

        if (other !is VignetteDto) {
            return false
        }

        // Compares the same twenty properties as hashCode. currency is compared by reference, not
        // with equals. The BigDecimal amounts use BigDecimal.equals, which also compares scale, so
        // 1.0 and 1.00 are not equal here.
        return this.availabilityStatus == other.availabilityStatus &&
                this.cardInstanceUuid == other.cardInstanceUuid &&
                this.currency === other.currency &&
                this.currencyAmount == other.currencyAmount &&
                this.endOfValidity == other.endOfValidity &&
                this.periodDescription == other.periodDescription &&
                this.periodId == other.periodId &&
                this.referenceCurrency == other.referenceCurrency &&
                this.referenceCurrencyAmount == other.referenceCurrencyAmount &&
                this.startOfValidity == other.startOfValidity &&
                this.vehicleCategoryId == other.vehicleCategoryId &&
                this.vehicleCategoryType == other.vehicleCategoryType &&
                this.vehicleChassisNumber == other.vehicleChassisNumber &&
                this.vehicleCountry == other.vehicleCountry &&
                this.vehicleCountryCode == other.vehicleCountryCode &&
                this.vehicleRegistrationNumber == other.vehicleRegistrationNumber &&
                this.uuid == other.uuid &&
                this.timeUnitsType == other.timeUnitsType &&
                this.timeUnits == other.timeUnits &&
                this.vignetteId == other.vignetteId
    }

    override fun toString(): String {
        // Starts with a decoded prefix, then appends one decoded label before each property's
        // value. Nullable values go through StringBuilder.append, which writes null as the text
        // "null". Every label is interned after decoding.
        val sb = StringBuilder(_decryptString(true, byteArrayOf(), intArrayOf()).intern())
        sb.append(availabilityStatus)
        // The _decodeString calls read back-to-back slices of secondaryChars. Each start is the
        // previous start plus its length: 0 for 19 chars, 19 for 20, 39 for 26, 65 for 20, and so
        // on up to 196 for the single closing character.
        sb.append(_decodeString('\u0000', 0, 19).intern()).append(cardInstanceUuid)
        sb.append(_decryptString(true, byteArrayOf(), intArrayOf()).intern()).append(currency)
        sb.append(_decryptString(true, byteArrayOf(), intArrayOf()).intern()).append(currencyAmount)
        sb.append(
            _decryptString(false, byteArrayOf(0, 0, 1, 1, 0, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0), intArrayOf()).intern()
        ).append(endOfValidity)
        sb.append(_decryptString(true, byteArrayOf(), intArrayOf()).intern()).append(periodDescription)
        sb.append(_decryptString(true, byteArrayOf(0, 1, 1, 1, 1, 0, 1, 1, 1, 0, 0), intArrayOf()).intern())
            .append(periodId)
        sb.append(_decodeString('\u8209', 19, 20).intern()).append(referenceCurrency)
        sb.append(_decodeString('\u0000', 39, 26).intern()).append(referenceCurrencyAmount)
        sb.append(_decryptString(false, byteArrayOf(), intArrayOf()).intern()).append(startOfValidity)
        sb.append(_decodeString('\u2f81', 65, 20).intern()).append(vehicleCategoryId)
        sb.append(_decodeString('\u0000', 85, 22).intern()).append(vehicleCategoryType)
        sb.append(_decodeString('\u2fb7', 107, 23).intern()).append(vehicleChassisNumber)
        sb.append(_decodeString('\u0000', 130, 17).intern()).append(vehicleCountry)
        sb.append(_decodeString('\u0000', 147, 21).intern()).append(vehicleCountryCode)
        sb.append(_decodeString('\u0000', 168, 28).intern()).append(vehicleRegistrationNumber)
        sb.append(_decryptString(false, byteArrayOf(0, 0, 1, 0, 0, 1, 1), intArrayOf()).intern()).append(uuid)
        sb.append(
            _decryptString(false, byteArrayOf(0, 0, 0, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0), intArrayOf()).intern()
        ).append(timeUnitsType)
        sb.append(_decryptString(true, byteArrayOf(), intArrayOf()).intern()).append(timeUnits)
        sb.append(_decryptString(false, byteArrayOf(), intArrayOf()).intern()).append(vignetteId)
        // Closes the text with a one-character suffix taken from the last slice of secondaryChars.
        sb.append(_decodeString('\u0000', 196, 1).intern())
        return sb.toString()
    }

    companion object {
        /**
         * Supplies the per-step deltas read by _decodeConstant. Its size is also the base for one
         * method-name lookup in _decryptString.
         */
        private val encodedBytes = byteArrayOf()
        /**
         * Source text for _decryptString; every character passes through a reflective mapping
         * before any slicing.
         */
        private val encodedChars = CharArray(0)
        /**
         * Source text for _decodeString, addressed by the start offset k each caller passes.
         */
        private val secondaryChars = CharArray(0)
        /**
         * Passed as the third argument to the per-character transformer in _decodeString.
         */
        private var seedLong = -4321462744639376740

        // Rethrows the cause of a failed reflective call where there is one.
        private inline fun <T> reflective(block: () -> T): T =
            try {
                // Method.invoke wraps what the target throws in an exception whose cause is the
                // original. Throwing the cause hands that original to the caller. A failure with
                // no cause is rethrown as is.
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        /**
         * Looks the key up in ReflectionCache.methodCache and runs lookup only on a miss, storing
         * the result. Each call site uses its own constant key, so the same key must never name
         * two different methods.
         */
        private inline fun cachedMethod(key: Int, lookup: () -> Method): Method {
            var method = ReflectionCache.methodCache.get(key)
            if (method == null) {
                method = lookup()
                ReflectionCache.methodCache.put(key, method)
            }
            return method as Method
        }

        /**
         * Calls a static two-Object method with the counter as both arguments. The decoder loops
         * that call this depend on it to move counter.index forward, since nothing else in them
         * changes the index.
         */
        private fun advanceCounter(counter: Any) {
            reflective {
                cachedMethod(-583565890) {
                    (ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>)
                        .getMethod(_decodeConstant(-1, 0, 9), Any::class.java, Any::class.java)
                }.invoke(null, counter, counter)
            }
        }

        /**
         * Produces n characters from secondaryChars[k until k + n]. Each source character's code
         * goes through one static Int-to-Long method. The result then goes, with its position,
         * seedLong and s's code, through a four-argument static method.
         */
        private fun _decodeString(s: Char, k: Int, n: Int): String {
            val counter = DecodeCounter()
            val buf = LongArray(n)
            counter.index = 0
            while (counter.index < n) {
                // Captures the index before the reflective calls so the result is stored at the
                // position that was read.
                val index = counter.index
                val part = secondaryChars[counter.index + k]
                val longVal = reflective {
                    cachedMethod(-1906896943) {
                        (ReflectionCache.resolveClass('\u8dcc', 1202, 60) as Class<*>)
                            .getMethod(_decodeConstant(-1, 0, 5), Int::class.java)
                    }.invoke(null, part.code) as Long
                }
                // The position mixed into each character is its index within the slice, not within
                // secondaryChars.
                val position = counter.index.toLong()
                buf[index] = reflective {
                    cachedMethod(-1618389283) {
                        (ReflectionCache.resolveClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                    }.invoke(null, longVal, position, seedLong, s.code) as Long
                }
                advanceCounter(counter)
            }
            val result = CharArray(buf.size)
            counter.index = 0
            while (counter.index < n) {
                // Keeps only the low 16 bits of each computed Long as the output character.
                result[counter.index] = buf[counter.index].toInt().toChar()
                advanceCounter(counter)
            }
            return String(result)
        }

        /**
         * ia carries offset, length, rotation and strategy in slots 0 to 3. Steps run in a fixed
         * order: map the whole table, slice, chain-transform if fa is non-null, rotate left by
         * strategy, reverse if f is set, then subtract rotation from every code.
         */
        private fun _decryptString(f: Boolean, fa: ByteArray?, ia: IntArray): String {
            val counter = DecryptCounter()
            val offset = ia[0]
            val len = ia[1]
            val rotation = ia[2]
            val strategy = ia[3]
            var encrypted = encodedChars
            val decoded = CharArray(encrypted.size)
            // The mapping covers all of encodedChars even though only the slice from offset is
            // kept afterwards.
            for (i in encrypted.indices) {
                val ch = encrypted[i]
                decoded[i] = reflective {
                    cachedMethod(26989468) {
                        (ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>)
                            .getMethod(_decodeConstant(-1, 0, encodedBytes.size.toByte()), Int::class.java)
                    }.invoke(null, ch.code) as Char
                }
            }
            encrypted = decoded
            // Slice the relevant segment
            val segment = CharArray(len)
            // Copies len characters starting at offset, so offset + len must not exceed the table
            // size.
            System.arraycopy(encrypted, offset, segment, 0, len)
            // Per-character transformation chained on the previous result
            var result: CharArray
            if (fa != null) {
                result = CharArray(len)
                var prev = '\u0000'
                counter.index = 0
                while (counter.index < len) {
                    val idx = counter.index
                    val cur = segment[counter.index]
                    // fa picks one of two two-argument transforms per position. Both receive the
                    // current character and the previous output character, so each result depends
                    // on all results before it.
                    result[idx] = if (fa[counter.index].toInt() == 1) {
                        reflective {
                            cachedMethod(1317125068) {
                                (ReflectionCache.resolveClass('\u0000', 1962, 56) as Class<*>)
                                    .getMethod(_decodeConstant(-1, 0, 0), Int::class.java, Int::class.java)
                            }.invoke(null, cur.code, prev.code) as Char
                        }
                    } else {
                        reflective {
                            cachedMethod(253592377) {
                                (ReflectionCache.resolveClass('\ufcc6', 1160, 42) as Class<*>)
                                    .getMethod(_decodeConstant(-1, 0, 1), Int::class.java, Int::class.java)
                            }.invoke(null, cur.code, prev.code) as Char
                        }
                    }
                    // prev is the transformed character, not the source one, which is what chains
                    // the positions together.
                    prev = result[counter.index]
                    reflective {
                        cachedMethod(-1571968791) {
                            (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        }.invoke(null, counter, counter)
                    }
                }
            } else {
                result = segment
            }
            // Post-processing based on flags
            if (strategy > 0) {
                // Rotates left by strategy: with len 5 and strategy 2, "abcde" becomes "cdeab".
                // The first copy moves the leading two characters to the end; the second moves the
                // remaining three to the front.
                val tmp = result.copyOf()
                tmp.copyInto(result, len - strategy, 0, strategy)
                tmp.copyInto(result, 0, strategy, len)
            }
            // Reverses the whole result after the rotation, so the two steps cannot be swapped
            // without changing the output.
            if (f) {
                val temp = CharArray(len)
                counter.index = 0
                while (counter.index < len) {
                    temp[counter.index] = result[len - counter.index - 1]
                    counter.index++
                }
                result = temp
            }
            // Subtracts the same amount from every code. When fa is null this edits segment in
            // place, since result then refers to it.
            if (rotation > 0) {
                counter.index = 0
                while (counter.index < len) {
                    result[counter.index] = (result[counter.index].code - ia[2]).toChar()
                    counter.index++
                }
            }
            return String(result)
        }

        /**
         * Builds count*4+1 bytes: the first is base + 107 and each later byte adds the next
         * encodedBytes entry to the running value. The value is truncated to a byte when stored.
         * With count 0, as every caller here passes, the result is one byte and encodedBytes is
         * never read.
         */
        private fun _decodeConstant(offset: Int, count: Byte, base: Byte): String {
            var idx = base + 107
            val bytes = ByteArray(count * 4 + 1)
            val last = bytes.size - 1
            // pos is bumped before each read, so the first delta comes from offset + 5.
            var pos = offset + 4
            for (j in 0..last) {
                pos++
                bytes[j] = idx.toByte()
                if (j == last) break
                idx += encodedBytes[pos]
            }
            // ISO-8859-1 maps each byte to exactly one character, so the string length equals the
            // byte count.
            return String(bytes, Charsets.ISO_8859_1)
        }
    }
}
