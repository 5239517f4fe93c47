/*
 * Turns a Recurrence into the display text used when editing a transfer between accounts.
 * recurrenceDateForEdit compares the recurrence type with type strings produced by decryptString
 * and builds weekly, monthly, bimonthly, twice-monthly or one-time text from string resources,
 * dates and locale. decryptString and decodeText read the shared top-level tables and key char.
 * Each reflective lookup is resolved once and kept in ReflectionCache under a fixed integer key.
 * The type checks run in a fixed order, and the first match decides the result.
 */
@file:JvmName("PaymentConfirmationBetweenAccountsViewModelKt")

package ro.fenbeto.enrollment.viewmodel

import java.lang.reflect.Method
import java.util.Date
import java.util.Locale

import shared.CipherState
import shared.DateFormatter
import shared.LocaleResolver
import shared.Recurrence
import shared.ReflectionCache
import shared.StringProvider

import ro.fenbeto.commons.CommonApp
import ro.fenbeto.enrollment.viewmodel.salaryporting.mapRecurrenceWeekDayToLocaleSpecific
import ro.fenbeto.pay.R

private const val KEY_SEED: Int = 28

/**
 * Shared inputs: decodeText reads encodedBytes, and decryptString reads encodedChars and keyChar.
 */
private val encodedBytes: ByteArray = byteArrayOf()
private val encodedChars: CharArray = charArrayOf()
private val keyChar: Char = '\u54b1'
private var cursorA: Int = 0
private var cursorB: Int = 1
private var seedCounter: Int = 0
private var seedValue: Int = 1

// Decodes an encoded string with a keyed pair substitution followed by an XOR mask.
private fun decryptString(shift: Byte, length: Int, input: CharArray, out: Array<Any?>) {
    // Holds the current pair index, the two pair chars and their row and column fields for the
    // pair loop below.
    val state = CipherState()
    val alphabet = encodedChars

    // The substitution table has one mapped char for each alphabet char, each produced by the same
    // reflective single-int method.
    val table = if (alphabet != null) {
        CharArray(alphabet.size) { position ->
            try {
                // The Method is resolved on the first call only; later calls reuse the cached
                // instance under the same key.
                var method = ReflectionCache.cache[592732776]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeText(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.cache[592732776] = method
                }
                (method as Method).invoke(null, alphabet[position].code) as Char
            } catch (e: Throwable) {
                // Rethrows the underlying cause so that callers see the invoked method's own
                // exception rather than the reflection wrapper.
                throw e.cause ?: e
            }
        }
    } else {
        alphabet
    }

    // The key comes from mapping keyChar through the same method and is the row width of the
    // table, so a cell is found as row * key + col.
    val mappedKey = try {
        var method = ReflectionCache.cache[592732776]
        if (method == null) {
            val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeText(0, 0, 0, name)
            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            ReflectionCache.cache[592732776] = method
        }
        (method as Method).invoke(null, keyChar.code) as Char
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    val key = mappedKey.code

    var remaining = length
    val result = CharArray(remaining)
    // An odd length leaves one char without a partner, so the last char is only shifted. For
    // example, length 3 makes remaining 2 and result[2] = input[2] - shift.
    if (remaining % 2 != 0) {
        --remaining
        result[remaining] =
            (input[remaining].code - shift).toChar()
    }
    if (remaining > 1) {
        state.index = 0
        while (state.index < remaining) {
            state.charB = input[state.index]
            state.charC = input[state.index + 1]
            // A pair of identical chars skips the table and both chars are only shifted.
            if (state.charB == state.charC) {
                result[state.index] =
                    (state.charB.code - shift).toChar()
                result[state.index + 1] =
                    (state.charC.code - shift).toChar()
            } else {
                // The branches below read rowB, colB, rowC and colC from state, and nothing in
                // this function assigns them before this call, which gets state and key.
                val position = try {
                    var method = ReflectionCache.cache[-40273166]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeText(53, 0, 0, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.cache[-40273166] = method
                    }
                    (method as Method).invoke(
                        null,
                        state, state, key, state, state, key,
                        state, state, key, state, state, key, state
                    ) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (position == state.colC) {
                    val first = try {
                        var method = ReflectionCache.cache[2034981593]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeText(51, 0, 0, name)
                            method = owner.getMethod(
                                name[0] as String,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                            )
                            ReflectionCache.cache[2034981593] = method
                        }
                        (method as Method).invoke(
                            null,
                            state, state, key, key, state, state,
                            key, key, state, key, state
                        ) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The second char comes from row * key + col. For example, with key 5, rowC 2
                    // and colC 3 it is table[13].
                    val second = state.rowC * key + state.colC
                    result[state.index] =
                        table[first]
                    result[state.index + 1] =
                        table[second]
                    cursorA = (cursorB + 85) % 128
                } else if (state.rowB == state.rowC) {
                    cursorB = (cursorA + 55) % 128
                    // For a pair in the same row, each column steps one place left and wraps
                    // around: with key 5, column 0 becomes (0 + 4) % 5 = 4.
                    state.colB = (state.colB + key - 1) % key
                    state.colC = (state.colC + key - 1) % key
                    val first = state.rowB * key + state.colB
                    val second = state.rowC * key + state.colC
                    result[state.index] =
                        table[first]
                    result[state.index + 1] =
                        table[second]
                } else {
                    // When rows differ, the pair swaps columns, so each char takes its own row and
                    // the other char's column.
                    val first = state.rowB * key + state.colC
                    val second = state.rowC * key + state.colB
                    result[state.index] =
                        table[first]
                    result[state.index + 1] =
                        table[second]
                }
            }
            // Moves to the next pair, so the loop stops at remaining, which is always even here.
            state.index += 2
            cursorA = (cursorB + 105) % 128
        }
    }
    var position = 0
    cursorB = (cursorA + 107) % 128
    while (position < result.size) {
        // After substitution, every char is XORed with the same mask, including the odd trailing
        // char.
        result[position] = (result[position].code xor 0x359a).toChar()
        ++position
    }
    // The function returns Unit, so the caller gets the string through out[0].
    out[0] = String(result)
}

// Builds a method name from the embedded byte table.
private fun decodeText(offsetSeed: Short, stepSeed: Byte, lengthSeed: Short, out: Array<Any?>) {
    // The start index, start value and size come from the three seeds. With lengthSeed 0 the size
    // is 1, so one byte is written and the function returns before reading source.
    var index = 3 - stepSeed * 2
    var value = 118 - offsetSeed
    val size = lengthSeed * 3 + 1
    var position = -1
    val source = encodedBytes
    val decoded = ByteArray(size)
    val last = size - 1
    if (source == null) {
        value = index + last
    }
    while (true) {
        position++
        index++
        decoded[position] = value.toByte()
        if (position == last) {
            // Each byte becomes the low byte of a char, as with a zero high byte.
            out[0] = String(decoded, Charsets.ISO_8859_1)
            return
        }
        // Each next byte is the previous value plus a delta from source, so the output is a
        // running sum over the table.
        value += source[index]
    }
}

/**
 * Type checks run in order: weekly, monthly, bimonthly, twice-monthly. A type that matches none of
 * them gets the one-time text.
 */
fun recurrenceDateForEdit(recurrence: Recurrence): String {
    val weeklyType = arrayOfNulls<Any>(1)
    decryptString(100, 6, charArrayOf(), weeklyType)
    return if (recurrence.recurrenceType() == (weeklyType[0] as String).intern()) {
        val weeklyText = StringProvider.getStringRes(
            R.string.accounts_every_weekly_update_recurrence
        )
        // The weekday string read from the recurrence is mapped to its locale-specific form before
        // it is appended.
        val weekDay =
            mapRecurrenceWeekDayToLocaleSpecific(
                Recurrence.read(
                    arrayOf<Any>(recurrence),
                    -2004086844,
                    2004086845,
                    System.identityHashCode(recurrence)
                ) as String
            )
        val builder = StringBuilder()
        builder.append(weeklyText)

        val separatorChars = charArrayOf('\u0005', '\u0007')
        val separator = arrayOfNulls<Any>(1)
        // A length of 2 is even, so both separator chars go through the pair loop. They differ, so
        // the pair is resolved through the table.
        decryptString(39, 2, separatorChars, separator)
        builder.append((separator[0] as String).intern())
        builder.append(weekDay)
        builder.toString()
    } else {
        val monthlyType = arrayOfNulls<Any>(1)
        decryptString(61, 7, charArrayOf(), monthlyType)
        if (recurrence.recurrenceType() == (monthlyType[0] as String).intern()) {
            // Monthly text inserts the recurrence timestamp into the format resource, formatted
            // with a decrypted pattern in the current app locale.
            val formatter = DateFormatter
            val date =
                Date(recurrence.timestamp())
            val locale: Locale = LocaleResolver.Companion.localeFor(
                CommonApp.read.write().currentLocaleId()
            )
            val patternChars = charArrayOf()
            val pattern = arrayOfNulls<Any>(1)

            decryptString(94, 3, patternChars, pattern)
            val monthlyText = StringProvider.formatString(
                R.string.accounts_every_monthly_update_recurrence,
                formatter.formatDate(
                    date,
                    (pattern[0] as String).intern(),
                    locale
                ) as Any
            )
            seedCounter = (seedValue + 97) % 128

            monthlyText
        } else {
            val biMonthlyType = arrayOfNulls<Any>(1)
            decryptString(17, 10, charArrayOf(), biMonthlyType)
            // Bimonthly text joins two fixed resources with the same separator as the weekly case.
            // It uses no date.
            if (recurrence.recurrenceType() == (biMonthlyType[0] as String).intern()) {
                val biMonthlyText = StringProvider.getStringRes(
                    R.string.accounts_bimonthly_recurrence
                )
                val biMonthlyValue =
                    StringProvider.getStringRes(
                        R.string.accounts_bimonthly_update_recurrence_value
                    )
                val builder = StringBuilder()
                builder.append(biMonthlyText)
                val separatorChars = charArrayOf('\u0005', '\u0007')
                val separator = arrayOfNulls<Any>(1)
                decryptString(39, 2, separatorChars, separator)
                builder.append((separator[0] as String).intern())
                builder.append(biMonthlyValue)

                builder.toString()
            } else {
                val twiceMonthlyType = arrayOfNulls<Any>(1)
                decryptString(121, 8, charArrayOf(), twiceMonthlyType)
                // Twice-monthly returns only the formatted date, with its own pattern and no
                // surrounding resource text.
                if (recurrence.recurrenceType() == (twiceMonthlyType[0] as String).intern()) {
                    val formatter = DateFormatter
                    val date =
                        Date(recurrence.timestamp())
                    val locale: Locale = LocaleResolver.Companion.localeFor(
                        CommonApp.read.write().currentLocaleId()
                    )
                    val patternChars = charArrayOf()
                    val pattern = arrayOfNulls<Any>(1)
                    decryptString(70, 11, patternChars, pattern)
                    formatter.formatDate(
                        date,
                        (pattern[0] as String).intern(),
                        locale
                    )
                } else {
                    val oneTimeText = StringProvider.getStringRes(
                        R.string.accounts_one_time_recurrence_text
                    )
                    seedCounter = (seedValue + 9) % 128
                    oneTimeText
                }
            }
        }
    }
}
