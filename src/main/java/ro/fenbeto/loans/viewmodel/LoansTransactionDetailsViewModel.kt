/*
 * Reads a loan account and a loan transaction from the navigation data when the view model is
 * created, converts each Parcelable into its model and stores it in the screen state. The two
 * bundle keys are not written as plain literals: each is rebuilt at runtime by decodeString from a
 * char array and handed back through a one-slot array. Each lookup is independent, so a missing or
 * unconvertible entry only leaves its own part of the state at the default.
 */
package ro.fenbeto.loans.viewmodel

import android.os.Parcelable
import java.lang.reflect.Method
import domain.DataState
import domain.DecoderState
import domain.InjectedConstructor
import domain.LoansTransactionDetailsState
import domain.ReflectiveDecoder
import domain.fromParcelable
import ro.fenbeto.businessmodel.loans.model.LoanAccountModel
import ro.fenbeto.businessmodel.loans.model.LoanTransactionModel
import ro.fenbeto.commons.components.ComposeViewModel

class LoansTransactionDetailsViewModel @InjectedConstructor constructor() :
    ComposeViewModel<LoansTransactionDetailsState, Nothing, Nothing>() {

    override fun setInitialState(): LoansTransactionDetailsState = createInitialState()

    /**
     * Returns a new default state on each call, so every initial state starts from the same empty
     * values.
     */
    fun createInitialState(): LoansTransactionDetailsState = LoansTransactionDetailsState()

    override fun onCreate() {
        super.onCreate()
        // Runs before the transaction block, so the account state update is requested first; if
        // the Parcelable is absent or converts to null, no state update happens.
        getNavData().run {
            // decodeString returns nothing and writes its String into slot 0, so this array acts
            // as its out-parameter.
            val accountKey = arrayOfNulls<Any>(1)
            decodeString(
                charArrayOf(
                    '\u667e', '\u1498', '\u06e8', '\ud684', '\u6612', '\u03d7', '\u28c9', '\u938a', '\u3a8d', '\u6767',
                    '\u8c4c', '\u7701', '\udf0a', '\uc4d9', '\ue1c1', '\u2888', '\u738d'
                ),
                0,
                accountKey
            )
            getParcelable<Parcelable>((accountKey[0] as String).intern())
                ?.let { it.fromParcelable<LoanAccountModel>() }
                ?.let { loan ->
                    setState {
                        // The loan goes to the first parameter of the state's copy, with no
                        // loading flag given.
                        copy(DataState(loan))
                    }
                }
        }
        getNavData().run {
            val transactionKey = arrayOfNulls<Any>(1)
            decodeString(
                charArrayOf(
                    '\ub408', '\ud2e3', '\u21b0', '\u8c46', '\ub464', '\uc5ac', '\u0f91', '\uc948', '\ue8fb',
                    '\ua11c', '\uab04', '\u2dd4', '\u0d69', '\u02ad', '\uc683', '\u7247', '\ua1eb', '\ufe37', '\u6219',
                    '\ud6c9', '\uc666', '\u5b9c', '\u8194', '\u3b43', '\u7afc', '\u3722', '\udd19', '\u9fca', '\u9f7b'
                ),
                0,
                transactionKey
            )
            // The cast holds because decodeString always stores a String in slot 0.
            getParcelable<Parcelable>((transactionKey[0] as String).intern())
                ?.let { it.fromParcelable<LoanTransactionModel>() }
                ?.let { transaction ->
                    setState {
                        // Unlike the account update, this marks the transaction data as loaded.
                        copy(
                            transactionData = DataState(
                                transaction,
                                isLoading = false
                            ),
                        )
                    }
                }
        }
    }

    companion object {

        /**
         * Used twice: XORed with another constant to seed DecoderState.prepare, and passed
         * unchanged to the "u" method for every char.
         */
        private const val DECODE_KEY = -6352824565427584572L

        // Decodes an encoded string; the first four chars seed the decoding and are not part of the result.
        private fun decodeString(encoded: CharArray, offset: Int, result: Array<Any?>) {
            val state = DecoderState()
            val chars = DecoderState.prepare(DECODE_KEY xor 0xc2633718d77256e4uL.toLong(), encoded, offset)
            state.index = 4
            // The first four chars are only read, never written, so each later char is mixed with
            // an unchanged seed char: index 4 uses chars[0], index 9 uses chars[1], with offset 5.
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val position = state.index
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val charValue = try {
                    // The method is resolved once by reflection and cached under a fixed integer
                    // key, so later chars and later calls skip the lookup.
                    var method = ReflectiveDecoder.methodCache.get(-1783642377)
                    if (method == null) {
                        method = (ReflectiveDecoder.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "u",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        ReflectiveDecoder.methodCache.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, state.offset.toLong(), DECODE_KEY) as Char
                } catch (e: Throwable) {
                    // Reflection wraps errors thrown by the invoked method, so the cause is
                    // rethrown when present to surface the real exception.
                    throw e.cause ?: e
                }
                // Uses the position captured before the "w" call, because that call receives the
                // state and may move its index.
                chars[position] = charValue
                // Nothing else in this loop changes state.index, so the loop only ends if this
                // call moves it forward.
                try {
                    var method = ReflectiveDecoder.methodCache.get(-551961777)
                    if (method == null) {
                        method = (ReflectiveDecoder.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("w", Any::class.java, Any::class.java)
                        ReflectiveDecoder.methodCache.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four seed chars are dropped; if chars has exactly four entries the result is an
            // empty string.
            result[0] = String(chars, 4, chars.size - 4)
        }
    }
}
