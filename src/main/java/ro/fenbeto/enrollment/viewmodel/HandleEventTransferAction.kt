/*
 * Builds the OpenTransfer effect from the view model's transfer model and a copy of the carrier
 * model whose destination is the selected account. The edit flag and id come from the view model's
 * navigation data, under keys that decodeString restores at runtime. decodeString runs each input
 * char through a helper method that invokeCached looks up reflectively, then XORs the result with
 * a fixed mask. advance moves a DecodeState along; decodeString and the helper calls share that
 * one state object.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.AccountItem
import domain.DecodeHelper
import domain.DecodeState
import domain.PickAccountContract
import java.lang.reflect.Method
import ro.fenbeto.enrollment.model.TransactionBetweenAccountsCarrierModel

/**
 * XORed with DECODE_MASK to form the single value applied to every raw helper result in
 * decodeString.
 */
private const val DECODE_SEED = 3303157112321713235L

// 0xee1ef0123c7519ce as a signed long
private const val DECODE_MASK = -0x11e10fedc38ae632L

/**
 * Builds the navigation effect that opens the transfer screen, with selectedAccountPosition as the
 * destination account.
 */
private class HandleEventTransferAction(private val viewModel: PickAccountViewModel, private val safeCarrierModel:
                                        TransactionBetweenAccountsCarrierModel, private val selectedAccountPosition: AccountItem)
    : Function0<PickAccountContract.Effect> {
    override fun invoke(): PickAccountContract.Effect {
        // Inside this scope, transferFlow is read from the view model's pickAccountTransferModel.
        return with(viewModel.pickAccountTransferModel) {
            // Copies each carrier field unchanged except toAccount, which becomes the selected
            // account.
            PickAccountContract.Effect.OpenTransfer(
                transferFlow = transferFlow, carrierModel = TransactionBetweenAccountsCarrierModel(
                    safeCarrierModel.amount,
                    safeCarrierModel.currency, safeCarrierModel.selectedDayOfWeek,
                    safeCarrierModel.selectedDayOfMonth,
                    safeCarrierModel.selectedDayForOneTimePayment,
                    isBiMonthSelected = safeCarrierModel.isBiMonthSelected,
                    transferDetail = safeCarrierModel.transferDetail,
                    recurrence = safeCarrierModel.recurrence,
                    fromAccount = safeCarrierModel.fromAccount,
                    toAccount = selectedAccountPosition,
                    isTransferBetweenOwnAccountsFlow = safeCarrierModel.isTransferBetweenOwnAccountsFlow,
                    fees = safeCarrierModel.fees,
                    hasOnlyOneDebitAccount = safeCarrierModel.hasOnlyOneDebitAccount)
            , isEditFlow = viewModel.navData.getBoolean(decodeString(charArrayOf(), 7901).intern()),
                id = viewModel.navData.getString(decodeString(charArrayOf(), 54139).intern(), ""))
        }
    }

}

// Restores a string kept as an encoded char array, using the given key
private fun decodeString(chars: CharArray, key: Int): String {
    // The same state object goes to every helper call, so the helper sees the key and the current
    // index.
    val state = DecodeState()
    state.key = key
    val values = LongArray(chars.size)
    state.index = 0
    // The loop ends only after advance has moved state.index up to chars.size.
    while (state.index < chars.size) {
        // Keeps the index from before the helper call, so the result is stored at the right slot
        // even if the call changes the state.
        val position = state.index
        val raw = invokeCached(1402162071, '\ue275', 3643, 40,
            arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java),
            arrayOf<Any?>(chars[state.index].code, state, state)) as Long
        // Applies the combined seed-and-mask value to the helper's long result.
        values[position] = raw xor (DECODE_SEED xor DECODE_MASK)
        advance(state)
    }
    val result = CharArray(values.size)
    // The second pass resets the index and keeps the low 16 bits of each value as a char, so
    // 0x10041 becomes 'A'.
    state.index = 0
    while (state.index < chars.size) {
        result[state.index] = values[state.index].toInt().toChar()
        advance(state)
    }
    return String(result)
}

// Moves the decoder on to the next character
private fun advance(state: DecodeState) {
    // Passes the state twice to match the helper's two-parameter signature.
    invokeCached(-1754542114, '\u951e', 3067, 54,
        arrayOf<Class<*>>(Any::class.java, Any::class.java),
        arrayOf<Any?>(state, state))
}

// Looks the static method up once, caches it, and calls it, rethrowing the cause of any failure
private fun invokeCached(id: Int, marker: Char, classId: Int, classKey: Int,
                         parameterTypes: Array<Class<*>>, args: Array<Any?>): Any? {
    try {
        // Methods are cached by id, so the class load and lookup happen only on the first call for
        // each id.
        var method = DecodeHelper.methodCache[id]
        if (method == null) {
            method = (DecodeHelper.loadClass(marker, classId, classKey) as Class<*>).getMethod("", *parameterTypes)
            DecodeHelper.methodCache[id] = method
        }
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // Rethrows the cause so the helper's own exception comes out instead of the reflective
        // wrapper, or the original error if there is no cause.
        throw e.cause ?: e
    }
}
