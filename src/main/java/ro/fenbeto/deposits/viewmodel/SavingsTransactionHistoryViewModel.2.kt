package ro.fenbeto.deposits.viewmodel

import java.lang.reflect.Method
import java.util.Calendar

import domain.CharCase
import domain.CipherRuntime
import domain.CipherState
import domain.DateFormatter
import domain.ResourceText
import domain.SavingsTransaction
import domain.TransactionHistoryItem

import ro.fenbeto.commons.CommonApp
import ro.fenbeto.pay.R

private val cipherSeed = 4469629714429450345L

/**
 * Builds one section per distinct month label, in the order each label first appears in the input.
 * An empty list gives no sections.
 */
private fun handleTransactionsForMonth(transactions: List<SavingsTransaction>): List<TransactionHistoryItem.MonthSection> {
    val result = mutableListOf<TransactionHistoryItem.MonthSection>()
    val grouped = mutableMapOf<String, MutableList<SavingsTransaction>>()

    transactions.forEach { transaction ->
        val currentMonth = DateFormatter.formatterFor(
            DateFormatter.localeFor(CommonApp.instance.settings().language()),
            decrypt(charArrayOf('\u01ea', '\u4f45', '\u9cb4', '\uede7'), 20143).intern()
        ).format(Calendar.getInstance().timeInMillis).toString()

        var month = DateFormatter.formatterFor(
            DateFormatter.localeFor(CommonApp.instance.settings().language()),
            decrypt(charArrayOf('\u01ea', '\u4f45', '\u9cb4', '\uede7'), 20143).intern()
        ).format(transaction.timestamp()).toString()

        // Both labels come from the same locale and pattern, so the raw strings compare directly.
        // The current month's section is retitled instead of named.
        if (month == currentMonth) {
            month = ResourceText.getString(R.string.deposits_transaction_history_latest_transactions_title)
        } else {
            // Only the first character is title-cased, and only after the comparison.
            month = month.replaceFirstChar { CharCase.titlecase(it) }
        }

        if (grouped.containsKey(month)) {
            grouped[month]?.add(transaction)
        } else {
            grouped[month] = mutableListOf(transaction)
        }
    }

    grouped.forEach { (month, transactions) ->
        result.add(TransactionHistoryItem.MonthSection(month, transactions))
    }

    return result
}

// Decodes an encoded string literal; the cipher steps are looked up reflectively and cached.
private fun decrypt(encoded: CharArray, key: Int): String {
    val state = CipherState()
    state.key = key
    val decoded = LongArray(encoded.size)
    state.index = 0
    while (state.index < encoded.size) {
        val position = state.index
        val value = encoded[state.index]
        val mixed = try {
            var method = CipherRuntime.methodCache[1402162071]
            if (method == null) {
                method = (CipherRuntime.loadClass('\ue275', 3643, 40) as Class<*>)
                    .getMethod("c", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                CipherRuntime.methodCache[1402162071] = method
            }
            (method as Method).invoke(null, value.code, state, state) as Long
        } catch (e: Throwable) {
            // Rethrows the invoked method's own exception instead of the reflection wrapper; falls
            // back to the original when there is no cause.
            throw e.cause ?: e
        }
        decoded[position] = mixed xor (cipherSeed xor -0x11e10fedc38ae632L)
        advanceIndex(state)
    }

    val chars = CharArray(decoded.size)
    // The first pass left the index at the end, so it must restart at zero.
    state.index = 0
    while (state.index < encoded.size) {
        // Only the low 16 bits of each value become the character.
        chars[state.index] = decoded[state.index].toInt().toChar()
        advanceIndex(state)
    }
    return String(chars)
}

// Moves the cipher state on to the next character.
private fun advanceIndex(state: CipherState) {
    try {
        var method = CipherRuntime.methodCache[-1754542114]
        if (method == null) {
            method = (CipherRuntime.loadClass('\u951e', 3067, 54) as Class<*>)
                .getMethod("b", Any::class.java, Any::class.java)
            CipherRuntime.methodCache[-1754542114] = method
        }
        (method as Method).invoke(null, state, state)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}
