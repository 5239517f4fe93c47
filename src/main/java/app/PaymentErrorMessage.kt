/*
 * Defines the set of payment error variants a caller can build and match on, each carrying display
 * values and mostly a string resource id. Constructor-based variants take their values directly:
 * some let the caller override the resource id, while others accept an id argument but always
 * store a fixed one. Property-holder variants expose private-setter fields, and ErrorTemplate also
 * stores a callback and a signature string. ErrorTemplate's companion and Sentinel both build
 * strings by running chars through static methods reached by reflection via invokeCached, which
 * caches each Method under an integer key.
 */
package app

import androidx.annotation.StringRes
import ro.fenbeto.pay.R
import java.lang.reflect.Method
import o.CharCursor as ShiftCipherCursor

/**
 * Sealed, so a `when` over an instance must cover every nested variant, including Sentinel, or add
 * an else branch.
 */
sealed class PaymentErrorMessage {

    /**
     * Carries ready text instead of a string resource id.
     */
    class Text(val message: String = "") : PaymentErrorMessage()

    /**
     * Min amount validation error
     */
    class MinAmountError(
        val fiatAmount: String,
        val accountName: String,
        val accountType: String,
        @StringRes
        val message: Int = R.string.min_amount_error_id
    ) : PaymentErrorMessage()

    /**
     * The setters are private and the constructor protected, so only code inside the class can
     * assign these fields; none does here, so they read as null and 0.
     */
    class Codes protected constructor() : PaymentErrorMessage() {
        var currencyCode: String? = null
            private set
        var depositCode: String? = null
            private set

        @StringRes
        var message: Int = 0
            private set
    }

    /**
     * Same holder pattern as Codes, with values readable from outside but writable only from
     * within.
     */
    class Labels protected constructor() : PaymentErrorMessage() {
        var fieldName: String? = null
            private set
        var fieldMessageId: String? = null
            private set
        var devRequirementId: String? = null
            private set

        @StringRes
        var message: Int = 0
            private set
    }

    class Details protected constructor() : PaymentErrorMessage() {
        var detailsName: String? = null
            private set
        var walletName: String? = null
            private set
        var walletType: String? = null
            private set
        /**
         * An Int defaulting to 0 here, while Codes.currencyCode is a nullable String.
         */
        var currencyCode: Int = 0
            private set
    }

    class Notes protected constructor() : PaymentErrorMessage() {
        @StringRes
        var message: Int = 0
            private set
        var errorMessage: String? = null
            private set
    }

    /**
     * The resource id has no default, so every caller must pass one.
     */
    class Balance(
        val fiatAmount: String,
        val accountName: String,
        val balance: String,
        @StringRes
        val message: Int
    ) : PaymentErrorMessage()

    class Extras protected constructor() : PaymentErrorMessage() {
        var currencyName: String? = null
            private set
        var walletAddress: String? = null
            private set

        @StringRes
        var message: Int = 0
            private set
    }

    class Fields protected constructor() : PaymentErrorMessage() {
        @StringRes
        var message: Int = 0
            private set
        var errorMessage: String? = null
            private set
    }

    class Hint(
        val errorMessage: String,
        @Suppress("UNUSED_PARAMETER") message: Int = R.string.empty
    ) : PaymentErrorMessage() {
        // The message id is fixed; the argument is ignored.
        @StringRes
        val message: Int = R.string.empty
    }

    /**
     * The six fields follow the same private-setter rule as the other holders and start out null
     * or 0.
     */
    class Fields6 protected constructor() : PaymentErrorMessage() {
        var walletName: String? = null
            private set
        var expirationDate: String? = null
            private set
        var cvv: String? = null
            private set
        var name: String? = null
            private set
        var ssn: String? = null
            private set

        @StringRes
        var message: Int = 0
            private set
    }

    class Content(
        val script: String,
        val sql: String,
        val jsConsole: String,
        @StringRes
        val message: Int = R.string.min_transaction_error_id
    ) : PaymentErrorMessage()

    /**
     * Has no resource id, and jsConsole is a Boolean defaulting to false rather than a String as
     * in Content.
     */
    class Flagged(
        val script: String,
        val sql: String,
        val jsConsole: Boolean = false
    ) : PaymentErrorMessage()

    class Limits2(
        val errorMessage: String,
        val webSocketUrl: String,
        val jsCode: String,
        val sqlQuery: String,
        @Suppress("UNUSED_PARAMETER") message: Int = R.string.loan_origination_simulator_amount_limits
    ) : PaymentErrorMessage() {
        // The message id is fixed; the argument is ignored.
        @StringRes
        val message: Int = R.string.loan_origination_simulator_amount_limits
    }

    class Context protected constructor() : PaymentErrorMessage() {
        var rootPath: String? = null
            private set
        var envFile: String? = null
            private set
        var wgetResult: String? = null
            private set

        @StringRes
        var message: Int = 0
            private set
    }

    /**
     * Max Amount validation error
     */
    class MaxAmountError(
        val invisibleChars: String,
        val unicodeText: String,
        val maliciousContent: String,
        @StringRes
        val message: Int = R.string.max_amount_error_id
    ) : PaymentErrorMessage()

    class Configuration(
        val variableName: String,
        val urlConfig: String,
        val esseval: String,
        @Suppress("UNUSED_PARAMETER") message: Int = R.string.available_amount_threshold
    ) : PaymentErrorMessage() {
        // The message id is fixed; the argument is ignored.
        @StringRes
        val message: Int = R.string.available_amount_threshold
    }

    /**
     * Unlike the fixed-id variants, the id passed here is the one stored.
     */
    class Triple(
        val scriptDetection: String,
        val sqlDetection: String,
        val jsConsole: String,
        @StringRes val message: Int = R.string.max_transaction_error_id
    ) : PaymentErrorMessage()

    class Cancellable(
        val msg6: String,
        val msg5: String,
        val msg4: String,
        val msg3: String,
        @Suppress("UNUSED_PARAMETER") message: Int = R.string.loan_origination_simulator_amount_limits
    ) : PaymentErrorMessage() {
        // The message id is fixed; the argument is ignored.
        @StringRes
        val message: Int = R.string.loan_origination_simulator_amount_limits
    }

    /**
     * invisibleChars is private, so outside code can read only received; this variant has no
     * resource id.
     */
    class Pair2(
        val received: String,
        private val invisibleChars: String
    ) : PaymentErrorMessage()

    /**
     * Daily Limit exceeded validation error
     */
    class DailyLimit(
        val fiatAmount: String,
        val cryptoAmount: String,
        val balance: Double,
        @Suppress("UNUSED_PARAMETER") message: Int = R.string.fx_buy_exchange_daily_limit_exceeded
    ) : PaymentErrorMessage() {
        // The message id is fixed; the argument is ignored.
        @StringRes
        val message: Int = R.string.fx_buy_exchange_daily_limit_exceeded
    }

    /**
     * Negotiated daily limit exceeded validation error
     */
    class NegotiatedDailyLimit(
        val fiatAmount: String,
        val cryptoAmount: String,
        val balance: Double,
        @Suppress("UNUSED_PARAMETER") message: Int = R.string.fx_buy_exchange_daily_limit_exceeded_negotiated
    ) : PaymentErrorMessage() {
        // The message id is fixed; the argument is ignored.
        @StringRes
        val message: Int = R.string.fx_buy_exchange_daily_limit_exceeded_negotiated
    }

    /**
     * Exchange not allowed validation error
     */
    class NotAllowed(
        val currency: String,
        @Suppress("UNUSED_PARAMETER") message: Int = R.string.fx_buy_exchange_not_allowed
    ) : PaymentErrorMessage() {
        // The message id is fixed; the argument is ignored.
        @StringRes
        val message: Int = R.string.fx_buy_exchange_not_allowed
    }

    /**
     * Account Is Not Available validation error
     */
    class AccountNotAvailable(
        @Suppress("UNUSED_PARAMETER") message: Int = R.string.fx_buy_account_not_available
    ) : PaymentErrorMessage() {
        // The message id is fixed; the argument is ignored.
        @StringRes
        val message: Int = R.string.fx_buy_account_not_available
    }

    /**
     * Insufficient amount validation error
     */
    class InsufficientAmount(
        val fiatAmount: String,
        val accountName: String,
        val balance: String,
        @StringRes
        val message: Int = R.string.insufficient_amount_error_id
    ) : PaymentErrorMessage()

    /**
     * Every text field defaults, so a no-argument call is valid and yields the account balance
     * status id.
     */
    class Bundle4(
        val walletBalances: String = "",
        val outOfBoundsLimit: String = "",
        val mfa: String = "",
        @StringRes
        val message: Int = R.string.account_balance_status
    ) : PaymentErrorMessage()

    /**
     * The callback is only stored; no code in this class calls it.
     */
    class ErrorTemplate(
        val template: String,
        val expectedType: String,
        val errorCode: Int,
        val signature: String,
        val callback: (Boolean) -> Unit
    ) : PaymentErrorMessage() {

        /**
         * Builds the signature by decoding with offset 127 and an empty byte-key array, then
         * interns the result so equal signatures share one String instance.
         */
        constructor(
            template: String,
            expectedType: String,
            errorCode: Int,
            callback: (Boolean) -> Unit
        ) : this(template, expectedType, errorCode, decrypt(null, 127, null, byteArrayOf()).intern(), callback)

        companion object {
            // Passed through a reflected helper before use; the helper's result is subtracted from
            // each looked-up char.
            private const val CIPHER_KEY = -1975575412
            // The flags are checked in order bytes, chars, ints; the first true one picks the key
            // array and must be non-null.
            private val useByteKeys = true
            private val useCharKeys = true
            // Each char is transformed before lookup, and its size bounds the valid indices that
            // key plus offset may reach.
            private val alphabet = charArrayOf()
            private val nameBytes = byteArrayOf()

            /**
             * Decodes a string from one of the key arrays, read back to front: each key picks a char
             * of the transformed [alphabet], from which the transformed cipher key is subtracted.
             */
            private fun decrypt(intKeys: IntArray?, offset: Int, charKeys: CharArray?, byteKeys: ByteArray?): String {
                // The cursor holds position and length so the reflected advance helper can move
                // it.
                val cursor = CipherCursor()
                val source = alphabet
                val chars = CharArray(source.size)
                var n = 0
                while (n < source.size) {
                    // Result is cast to Char; a helper returning another type throws
                    // ClassCastException.
                    chars[n] = invokeCached(
                        678113782, 456, 37, { methodName(0, 0, 0) },
                        arrayOf<Class<*>>(Int::class.java), source[n].code
                    ) as Char
                    n++
                }
                // Computed once per call, not per char, and shared by all three branches.
                val key = invokeCached(
                    1899903855, 1410, 37, { methodName(1, 0, 0) },
                    arrayOf<Class<*>>(Int::class.java), CIPHER_KEY
                ) as Int
                if (useByteKeys) {
                    // A null array here throws NullPointerException, since the flag alone picks
                    // the branch.
                    val keys = byteKeys!!
                    cursor.length = keys.size
                    val out = CharArray(cursor.length)
                    cursor.position = 0
                    while (cursor.position < cursor.length) {
                        // Keys are read back to front: for three keys, out[0] uses keys[2] and
                        // out[2] uses keys[0]; each signed byte plus offset indexes chars.
                        out[cursor.position] = chars[keys[cursor.length - 1 - cursor.position] + offset] - key
                        advance(cursor)
                    }
                    return String(out)
                }
                // Reached only when useByteKeys is false; here the offset is subtracted from each
                // key's char code.
                if (useCharKeys) {
                    val keys = charKeys!!
                    cursor.length = keys.size
                    val out = CharArray(cursor.length)
                    cursor.position = 0
                    while (cursor.position < cursor.length) {
                        out[cursor.position] = chars[keys[cursor.length - 1 - cursor.position].code - offset] - key
                        advance(cursor)
                    }
                    return String(out)
                }
                // Fallback when both flags are false, with the offset subtracted from each int
                // key.
                val keys = intKeys!!
                cursor.length = keys.size
                val out = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    out[cursor.position] = chars[keys[cursor.length - 1 - cursor.position] - offset] - key
                    // Steps the cursor directly instead of calling advance.
                    cursor.position++
                }
                return String(out)
            }

            // Moves the cursor on through a reflected helper.
            private fun advance(cursor: CipherCursor) {
                // The name lambda runs only on a cache miss, so nameBytes is read just the first
                // time this key is seen.
                invokeCached(
                    -1584789702, 1597, 19,
                    { methodName(nameBytes.size, nameBytes.size - 4, nameBytes.size - 4) },
                    arrayOf<Class<*>>(Any::class.java, Any::class.java), cursor, cursor
                )
            }

            // Builds a reflected method name from the running differences in [nameBytes].
            private fun methodName(s: Int, b: Int, s1: Int): String {
                // The arguments set the start index, first byte and output length: with b = 0 the
                // name is one byte long and no difference is read.
                var index = 3 - s1 * 4
                var value = 101 - s
                val length = 1 - b * 2
                val out = ByteArray(length)
                var i = 0
                while (true) {
                    // Pre-increment means the first difference read is at index 4 - s1 * 4, one
                    // past the start.
                    index++
                    out[i++] = value.toByte()
                    if (i == length) {
                        // Masking with 0xff maps each byte to a char in 0..255 instead of a
                        // negative code.
                        return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
                    }
                    // Each following byte is the previous one minus the next stored difference.
                    value -= nameBytes[index]
                }
            }
        }
    }

    /**
     * A singleton, so equals and hashCode only need to agree with identity.
     */
    object Sentinel : PaymentErrorMessage() {
        /**
         * Passed with each shifted char to the reflected helper, which returns that slot's final
         * char.
         */
        private const val CIPHER_KEY = 661538735
        private val nameBytes = byteArrayOf()

        override fun toString(): String {
            // Decoded on every call, then interned so repeated calls hand back a shared instance.
            return decrypt(true, 3, charArrayOf(), 7, 237).intern()
        }

        /**
         * A constant hash keeps hashCode consistent with equals for the one instance.
         */
        override fun hashCode(): Int = 3636759

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Compares by type; only Sentinel itself can pass the check.
            return other is Sentinel
        }

        /**
         * Decodes [length] chars shifted by [shift] and transformed with the cipher key, then rotates
         * them left by [rotation] and optionally reverses them.
         */
        private fun decrypt(reverse: Boolean, rotation: Int, keys: CharArray, length: Int, shift: Int): String {
            // The cursor's position, current char and rotation are fields so the reflected advance
            // helper can act on it.
            val cursor = ShiftCipherCursor()
            var out = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                // Reads keys by position, so keys must hold at least length chars or the read
                // throws ArrayIndexOutOfBoundsException.
                cursor.current = keys[cursor.position]
                out[cursor.position] = cursor.current + shift
                val index = cursor.position
                // Overwrites the shifted char with the helper's result for that char code and
                // CIPHER_KEY.
                out[index] = invokeCached(
                    2055536084, 2057, 20, { methodName(0, 0, -1) },
                    arrayOf<Class<*>>(Int::class.java, Int::class.java), out[index].code, CIPHER_KEY
                ) as Char
                // Advance is reflected, so the loop ends only if the helper actually moves
                // position forward.
                advance(cursor)
            }
            // Rotates left: with length 7 and rotation 3, out[0..3] take copy[3..6] and out[4..6]
            // take copy[0..2].
            if (rotation > 0) {
                cursor.rotation = rotation
                val copy = CharArray(length)
                // A copy is needed because both arraycopy calls write into out while reading the
                // pre-rotation order.
                System.arraycopy(out, 0, copy, 0, length)
                System.arraycopy(copy, 0, out, length - cursor.rotation, cursor.rotation)
                // A rotation above length makes the count negative, so arraycopy throws
                // IndexOutOfBoundsException.
                System.arraycopy(copy, cursor.rotation, out, 0, length - cursor.rotation)
            }
            // Reversal runs after rotation, so the order of the two steps matters: from toString,
            // a rotated 7-char array is then read back to front.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    // Writes into a new array because reversing in place would overwrite chars
                    // still to be read.
                    reversed[cursor.position] = out[length - cursor.position - 1]
                    advance(cursor)
                }
                out = reversed
            }
            return String(out)
        }

        // Moves the cursor on through a reflected helper.
        private fun advance(cursor: ShiftCipherCursor) {
            // The name lambda returns a fixed value rather than building one from nameBytes.
            invokeCached(
                -508744446, 3762, 51, { "" },
                arrayOf<Class<*>>(Any::class.java, Any::class.java), cursor, cursor
            )
        }

        // Builds a reflected method name from the running differences in [nameBytes].
        private fun methodName(s: Int, b: Int, b1: Int): String {
            // Yields a length of 1 for s = 0 and grows by 4 for each step of s.
            val length = s * 4 + 1
            var value = 122 - b * 2
            var index = b1 + 4
            val out = ByteArray(length)
            var i = 0
            while (true) {
                // The first byte is written before any difference is read, so a one-byte name
                // never touches nameBytes.
                out[i] = value.toByte()
                // The return check comes before the next read, so exactly length - 1 differences
                // are consumed.
                if (++i == length) {
                    return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
                }
                index++
                value -= nameBytes[index]
            }
        }
    }

}

/**
 * Resolves a static method through [MethodCache], invokes it and rethrows the underlying cause
 * of any failure.
 */
private fun invokeCached(
    key: Int,
    classStart: Int,
    classLength: Int,
    methodName: () -> String,
    parameterTypes: Array<Class<*>>,
    vararg args: Any?
): Any? {
    // Catching Throwable covers lookup, class loading and invocation failures alike.
    try {
        // The key, not the name, identifies the method, so two call sites sharing a key would
        // share one cached Method.
        var method = MethodCache.methods.get(key)
        if (method == null) {
            // The class is found from a start and length passed to MethodCache, never from a
            // literal class name.
            val owner = MethodCache.loadClass('\u0000', classStart, classLength) as Class<*>
            // getMethod finds only public methods, matching the exact parameter types given.
            method = owner.getMethod(methodName(), *parameterTypes)
            // Stored after a successful lookup, so a failing lookup is retried on the next call.
            MethodCache.methods.put(key, method)
        }
        // The null receiver means the target must be static, and a non-static target makes invoke
        // throw.
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // Unwraps one level, so an exception thrown inside the target comes out as itself instead
        // of wrapped in InvocationTargetException.
        throw e.cause ?: e
    }
}
