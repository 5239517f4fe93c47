package app

import java.lang.reflect.Method

/**
 * Plain class, not a data class, so every constructor value is a read-only property and there are
 * no copy or componentN functions; equality and hashing are written out below.
 */
class AccountStatus(
    val walletState: WalletState,
    val tncStatus: TncStatus,
    val billPaymentActive: Boolean?,
    val scaActive: Boolean,
    val obfuscateName: Boolean,
    val virtualCardActive: Boolean?,
    val isReissueCardActive: Boolean?,
    val activeAccount: Boolean?,
    val roundUpActive: Boolean?,
    val accountMaintenanceMode: Boolean?,
    val increaseOVDActive: Boolean?,
    val increaseCCActive: Boolean?,
    val rateTheAppActive: Boolean?,
    val rcaInsuranceActive: Boolean?,
    val inactiveReason: InactiveReason?,
    val callCenterChatActive: Boolean?,
    val depositsActive: Boolean?,
    val onboardingActive: Boolean?,
    val onboardingItActive: Boolean?,
    val loansActive: Boolean?,
    val accountStatementsActive: Boolean?,
    val opPaymentsActive: Boolean?,
    val loansOriginationActive: Boolean?,
    val btamMaintenanceMode: Boolean?,
    val hasScaCompleted: Boolean?,
    val freezeModeActive: Boolean?,
    val creditInsuranceActive: Boolean?,
    val evamTokenVersion: Int?
) {
    /**
     * Appends all 28 constructor values in declaration order, each preceded by a built string, and
     * ends with a one-character string. StringBuilder.append writes null fields as "null". The
     * decodeKeyed offsets form a running sum (0, 25, 37, 59, and so on up to 274), so each call
     * reads the slice of ENCODED just after the previous one. Each result is interned, so repeated
     * calls share pooled String instances.
     */
    override fun toString(): String = StringBuilder(decodeKeyed(25, '\u0000', 0).intern())
        .append(walletState)
        .append(decodeShifted(12, 203, 12, charArrayOf(), false).intern())
        .append(tncStatus)
        .append(decodeShifted(3, 205, 20, charArrayOf(), true).intern())
        .append(billPaymentActive)
        .append(decodeKeyed(12, '\u0000', 25).intern())
        .append(scaActive)
        .append(decodeShifted(10, 203, 16, charArrayOf(), false).intern())
        .append(obfuscateName)
        .append(decodeShifted(3, 205, 20, charArrayOf(), true).intern())
        .append(virtualCardActive)
        .append(decodeKeyed(22, '\u0000', 37).intern())
        .append(isReissueCardActive)
        .append(decodeKeyed(16, '\ub776', 59).intern())
        .append(activeAccount)
        .append(decodeShifted(3, 204, 16, charArrayOf(), true).intern())
        .append(roundUpActive)
        .append(decodeShifted(2, 206, 25, charArrayOf(), true).intern())
        .append(accountMaintenanceMode)
        .append(decodeKeyed(20, '\u0000', 75).intern())
        .append(increaseOVDActive)
        .append(decodeShifted(16, 201, 19, charArrayOf(), false).intern())
        .append(increaseCCActive)
        .append(decodeKeyed(19, '\u79a9', 95).intern())
        .append(rateTheAppActive)
        .append(decodeShifted(5, 205, 21, charArrayOf(), false).intern())
        .append(rcaInsuranceActive)
        .append(decodeKeyed(17, '\u0000', 114).intern())
        .append(inactiveReason)
        .append(decodeKeyed(23, '\u6e82', 131).intern())
        .append(callCenterChatActive)
        .append(decodeKeyed(17, '\uc923', 154).intern())
        .append(depositsActive)
        .append(decodeShifted(13, 205, 19, charArrayOf(), false).intern())
        .append(onboardingActive)
        .append(decodeKeyed(21, '\u192a', 171).intern())
        .append(onboardingItActive)
        .append(decodeKeyed(14, '\u0000', 192).intern())
        .append(loansActive)
        .append(decodeKeyed(26, '\u0000', 206).intern())
        .append(accountStatementsActive)
        .append(decodeShifted(2, 206, 19, charArrayOf(), false).intern())
        .append(opPaymentsActive)
        .append(decodeShifted(7, 208, 25, charArrayOf(), true).intern())
        .append(loansOriginationActive)
        .append(decodeShifted(9, 205, 22, charArrayOf(), false).intern())
        .append(btamMaintenanceMode)
        .append(decodeKeyed(18, '\u0000', 232).intern())
        .append(hasScaCompleted)
        .append(decodeShifted(10, 204, 19, charArrayOf(), true).intern())
        .append(freezeModeActive)
        .append(decodeKeyed(24, '\u3e92', 250).intern())
        .append(creditInsuranceActive)
        .append(decodeShifted(1, 206, 19, charArrayOf(), true).intern())
        .append(evamTokenVersion)
        .append(decodeKeyed(1, '\u0000', 274).intern())
        .toString()

    /**
     * Folds the 28 fields in constructor order as h = h * 31 + fieldHash, using 0 for a null
     * field; for two fields a and b this is a * 31 + b. Int overflow wraps silently. It uses the
     * same fields as equals, so equal objects hash equally.
     */
    override fun hashCode(): Int = ((((((((((((((((((((((((((((((((((((((((((((((((((((((walletState.hashCode() * 31) + tncStatus.hashCode()) * 31) + (billPaymentActive?.hashCode() ?: 0)) * 31) + scaActive.hashCode()) * 31) + obfuscateName.hashCode()) * 31) + (virtualCardActive?.hashCode() ?: 0)) * 31) + (isReissueCardActive?.hashCode() ?: 0)) * 31) + (activeAccount?.hashCode() ?: 0)) * 31) + (roundUpActive?.hashCode() ?: 0)) * 31) + (accountMaintenanceMode?.hashCode() ?: 0)) * 31) + (increaseOVDActive?.hashCode() ?: 0)) * 31) + (increaseCCActive?.hashCode() ?: 0)) * 31) + (rateTheAppActive?.hashCode() ?: 0)) * 31) + (rcaInsuranceActive?.hashCode() ?: 0)) * 31) + (inactiveReason?.hashCode() ?: 0)) * 31) + (callCenterChatActive?.hashCode() ?: 0)) * 31) + (depositsActive?.hashCode() ?: 0)) * 31) + (onboardingActive?.hashCode() ?: 0)) * 31) + (onboardingItActive?.hashCode() ?: 0)) * 31) + (loansActive?.hashCode() ?: 0)) * 31) + (accountStatementsActive?.hashCode() ?: 0)) * 31) + (opPaymentsActive?.hashCode() ?: 0)) * 31) + (loansOriginationActive?.hashCode() ?: 0)) * 31) + (btamMaintenanceMode?.hashCode() ?: 0)) * 31) + (hasScaCompleted?.hashCode() ?: 0)) * 31) + (freezeModeActive?.hashCode() ?: 0)) * 31) + (creditInsuranceActive?.hashCode() ?: 0)) * 31) + (evamTokenVersion?.hashCode() ?: 0))

    /**
     * Compares the same 28 fields as hashCode, in the same order, and stops at the first
     * difference; a nullable flag equals another only when both are null or both hold the same
     * value.
     */
    override fun equals(other: Any?): Boolean {
        // An identity match returns at once, without comparing fields.
        if (this === other) return true
        // Rejects null and any other type, and smart-casts other so the field reads below compile;
        // the class is final, so no subclass can reach this check.
        if (other !is AccountStatus) return false
        if (walletState != other.walletState) return false
        if (tncStatus != other.tncStatus) return false
        if (billPaymentActive != other.billPaymentActive) return false
        if (scaActive != other.scaActive) return false
        if (obfuscateName != other.obfuscateName) return false
        if (virtualCardActive != other.virtualCardActive) return false
        if (isReissueCardActive != other.isReissueCardActive) return false
        if (activeAccount != other.activeAccount) return false
        if (roundUpActive != other.roundUpActive) return false
        if (accountMaintenanceMode != other.accountMaintenanceMode) return false
        if (increaseOVDActive != other.increaseOVDActive) return false
        if (increaseCCActive != other.increaseCCActive) return false
        if (rateTheAppActive != other.rateTheAppActive) return false
        if (rcaInsuranceActive != other.rcaInsuranceActive) return false
        // inactiveReason is compared with its own equals; null matches only null.
        if (inactiveReason != other.inactiveReason) return false
        if (callCenterChatActive != other.callCenterChatActive) return false
        if (depositsActive != other.depositsActive) return false
        if (onboardingActive != other.onboardingActive) return false
        if (onboardingItActive != other.onboardingItActive) return false
        if (loansActive != other.loansActive) return false
        if (accountStatementsActive != other.accountStatementsActive) return false
        if (opPaymentsActive != other.opPaymentsActive) return false
        if (loansOriginationActive != other.loansOriginationActive) return false
        if (btamMaintenanceMode != other.btamMaintenanceMode) return false
        if (hasScaCompleted != other.hasScaCompleted) return false
        if (freezeModeActive != other.freezeModeActive) return false
        if (creditInsuranceActive != other.creditInsuranceActive) return false
        if (evamTokenVersion != other.evamTokenVersion) return false
        return true
    }

    companion object {
        /**
         * Byte source read by decodeName, starting at index start * 2 + 4; a call with count 0
         * never reads it.
         */
        private val NAME_DATA = byteArrayOf()
        /**
         * Only its low four bits are used: 117 and 0xf is 5, so decodeKeyed passes seed 5 and
         * start 0 to decodeName.
         */
        private const val NAME_SEED = 117
        /**
         * Holds the input for decodeKeyed; each call reads ENCODED[offset] through ENCODED[offset
         * + length - 1].
         */
        private val ENCODED = charArrayOf()
        /**
         * Passed unchanged as the third argument of the second reflective call in decodeKeyed.
         */
        private const val STRING_KEY = -5380024109932483603L
        /**
         * Passed as the second argument of the per-character reflective call in decodeShifted.
         */
        private const val CHAR_KEY = 661538633

        // Picks a field reader from args[0]; the selector works out to first + second.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? =
            when (first * -51 + second * 53 + (third.inv() or first or second).inv() * 52 + ((second.inv() or third.inv()).inv() or (second.inv() or first).inv() or (third.inv() or first).inv()) * -52 + ((first.inv() or third.inv()).inv() or (first.inv() or second).inv()) * 52) {
                // Selector 1 to 4 picks a specific flag; any other value, including 0 and
                // negatives, falls to readRateTheAppActive.
                1 -> readAccountStatementsActive(args)
                2 -> readIncreaseCCActive(args)
                3 -> readCreditInsuranceActive(args)
                4 -> readHasScaCompleted(args)
                else -> readRateTheAppActive(args)
            }

        /**
         * Each reader casts args[0] to AccountStatus and returns the nullable flag, boxed, with
         * null passed through. A non-AccountStatus element throws ClassCastException, and an empty
         * array throws ArrayIndexOutOfBoundsException.
         */
        private fun readAccountStatementsActive(args: Array<Any?>): Any? =
            (args[0] as AccountStatus).accountStatementsActive

        private fun readIncreaseCCActive(args: Array<Any?>): Any? =
            (args[0] as AccountStatus).increaseCCActive

        private fun readCreditInsuranceActive(args: Array<Any?>): Any? =
            (args[0] as AccountStatus).creditInsuranceActive

        private fun readHasScaCompleted(args: Array<Any?>): Any? =
            (args[0] as AccountStatus).hasScaCompleted

        private fun readRateTheAppActive(args: Array<Any?>): Any? =
            (args[0] as AccountStatus).rateTheAppActive

        // Looks up a static method once, caches it, and calls it; a wrapped failure is rethrown as its cause.
        private fun invokeCached(key: Int, resolve: () -> Method, vararg args: Any?): Any? {
            try {
                // The cache is looked up by the integer key alone, so the resolve lambda runs only
                // on a miss, and two call sites must never share a key.
                var method = ReflectionCache.methodCache.get(key)
                if (method == null) {
                    method = resolve()
                    ReflectionCache.methodCache.put(key, method)
                }
                // Invoking with a null receiver only works when the resolved method is static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // The catch also wraps the lookup and the resolve lambda, so a failure with no
                // cause, such as a missing class or method, is thrown as it is.
                throw e.cause ?: e
            }
        }

        /**
         * Calls a resolved two-argument static method with the cursor as both arguments. The
         * decodeKeyed loops never change cursor.index themselves, so they end only if this call
         * moves it forward.
         */
        private fun advanceKeyed(cursor: DecodeCursor) {
            invokeCached(-583565890, {
                val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                val seed: Byte = 3
                // Seed 3 gives start 0, so decodeName runs with count 0 and returns a
                // one-character name without touching NAME_DATA.
                val start = (seed - 3).toByte()
                type.getMethod(decodeName(seed, start.toInt(), start.toInt()), Any::class.java, Any::class.java)
            }, cursor, cursor)
        }

        /**
         * Plays the same role for ShiftCursor as advanceKeyed does for DecodeCursor; every loop in
         * decodeShifted depends on it to advance cursor.index.
         */
        private fun advanceShifted(cursor: ShiftCursor) {
            invokeCached(-508744446, {
                (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
            }, cursor, cursor)
        }

        /**
         * Works in two passes. The first turns each ENCODED character into a Long through two
         * cached reflective calls, one that widens the character code and one that combines it
         * with the position, STRING_KEY and key. The second narrows each Long to a Char.
         */
        private fun decodeKeyed(length: Int, key: Char, offset: Int): String {
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // Stores the index before the reflective calls, so the result goes to the slot
                // that was read even if the cursor changes afterwards.
                val position = cursor.index
                val encoded = ENCODED[cursor.index + offset]
                val expanded = invokeCached(-1906896943, {
                    val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                    val seed = (NAME_SEED and 0xf).toByte()
                    val start = (seed - 5).toByte()
                    type.getMethod(decodeName(seed, start.toInt(), start.toInt()), Int::class.javaPrimitiveType)
                }, encoded.code) as Long
                values[position] = invokeCached(-1618389283, {
                    (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                }, expanded, cursor.index.toLong(), STRING_KEY, key.code) as Long
                advanceKeyed(cursor)
            }
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each Long, so higher bits
                // returned by the transform are dropped.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advanceKeyed(cursor)
            }
            return String(chars)
        }

        /**
         * Shifts each input character by delta, passes it through a cached reflective transform
         * with CHAR_KEY, then rotates the result left by rotation places and optionally reverses
         * it.
         */
        private fun decodeShifted(rotation: Int, delta: Int, length: Int, data: CharArray, reverse: Boolean): String {
            val cursor = ShiftCursor()
            var chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cursor.current = data[cursor.index]
                chars[cursor.index] = cursor.current + delta
                val position = cursor.index
                // Overwrites the sum just stored, so the delta-shifted value is only the input to
                // the transform, and the transform's Char result is what is kept.
                chars[position] = invokeCached(2055536084, {
                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val seed: Byte = 0
                    val start = seed
                    type.getMethod(
                        decodeName(seed, start.toInt(), start.toInt()),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                }, chars[position].code, CHAR_KEY) as Char
                advanceShifted(cursor)
            }
            // A rotation of 0 or less leaves the order unchanged; a rotation larger than length
            // would make arraycopy throw IndexOutOfBoundsException.
            if (rotation > 0) {
                cursor.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Example with "abcde" and rotation 2: this moves "ab" to the last two slots, the
                // next copy moves "cde" to the front, and the result is "cdeab".
                System.arraycopy(copy, 0, chars, length - cursor.rotation, cursor.rotation)
                System.arraycopy(copy, cursor.rotation, chars, 0, length - cursor.rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    // Fills the new array from the end, so "abc" becomes "cba"; this loop also
                    // relies on advanceShifted to move the index.
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    advanceShifted(cursor)
                }
                chars = reversed
            }
            return String(chars)
        }

        /**
         * Builds count * 4 + 1 characters. The first is 122 - seed * 2, and each later one
         * subtracts the next NAME_DATA byte, starting at index start * 2 + 4. The running value is
         * an Int that toByte truncates to its low eight bits.
         */
        private fun decodeName(seed: Byte, count: Int, start: Int): String {
            var position = start * 2 + 4
            val data = NAME_DATA
            val size = count * 4 + 1
            var value = 122 - seed * 2
            var index = -1
            val bytes = ByteArray(size)
            val last = size - 1
            while (true) {
                index++
                bytes[index] = value.toByte()
                // Returns before reading data for the last character, so exactly size - 1 bytes of
                // NAME_DATA are consumed.
                if (index == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // The byte is signed, so a negative byte raises the running value instead of
                // lowering it.
                value += -data[position]
                position++
            }
        }
    }
}
