/*
 * Converts bill transfer objects plus biller profile data into BillModel instances and back again,
 * using strings that the private decrypt routine produces. buildBills pairs each bill with a
 * matching payload and passes both to buildBill. toDto and fromBills run the reverse direction
 * through DateHelper.dispatch. decrypt relies on translateChar and decodeTable. The helper methods
 * they reach by reflection are looked up once and cached in ReflectionCache.methods under fixed
 * integer keys, so later calls skip the lookup.
 */
@file:JvmName("PayloadIntegrityCompanion")

package o

import shared.TextFormatter

import java.lang.reflect.Method
import java.math.BigDecimal
import ro.fenbeto.commons.model.BillModel
import shared.BillStatus

/**
 * Conversions between [BillDto] and [BillModel].
 */
fun buildBill(
    bill: BillDto,
    provider: String,
    apiKey: String,
    castorRole: String,
    credential: BillerProfile,
    payload: BillPayload?
): BillModel {
    // The id comes from BillDto.dispatch with the bill as its only argument. A null result becomes
    // an empty string, so id is never null.
    val id = BillDto.dispatch(arrayOf<Any?>(bill), -176059817, 176059817, System.identityHashCode(bill)) as String? ?: ""
    val ref = bill.ref() ?: ""
    val billerName = credential.name()
    val billerId = BillerProfile.dispatch(
        arrayOf<Any?>(credential), -238324403, 238324403, System.identityHashCode(credential)
    ) as String?
    val amountDue = bill.amountDue() ?: BigDecimal.ZERO
    // Missing amounts default to zero, so BillModel never receives a null amount.
    val amount = bill.amount() ?: BigDecimal.ZERO
    // A null due date is passed on as an empty string, and DateHelper decides what that yields.
    val daysUntilDue = DateHelper.daysUntil(bill.dueDate() ?: "")
    val billDateText = bill.billDate()
    // Without a bill date on the bill, fall back to the matching payload's date
    val billDate = if (billDateText != null) {
        DateHelper.parse(billDateText, decrypt(20, 8, charArrayOf()).intern())
    } else {
        // When there is neither a bill date nor a matching payload, an empty string is parsed.
        DateHelper.parse(payload?.billDate() ?: "", decrypt(20, 8, charArrayOf()).intern())
    }
    val dueDate = DateHelper.parse(bill.dueDate() ?: "", decrypt(20, 8, charArrayOf()).intern())
    val formatted = TextFormatter.Companion.format(apiKey)
    // valueOf throws IllegalArgumentException for text that names no BillStatus constant. Only a
    // null status falls back to PENDING.
    val status = if (bill.status() != null) BillStatus.valueOf(bill.status()!!) else BillStatus.PENDING
    // This is the same dispatch entry as the id, but with different selector numbers; a null
    // result becomes an empty string.
    val barcode = BillDto.dispatch(arrayOf<Any?>(bill), -438730698, 438730699, System.identityHashCode(bill)) as String? ?: ""
    val pdfUri = bill.pdfUri() ?: ""
    val logo = credential.logo()
    val active = credential.isActive()
    val visible = credential.isVisible()
    val code = credential.code()
    val paidBTPay = bill.paidBTPay()
    val kind = credential.kind()
    val decoded = decrypt(51, 3, charArrayOf()).intern()
    // Arguments are positional, so their order must match the BillModel constructor exactly; the
    // decoded string fills the seventh slot.
    return BillModel(
        id, ref, billerName, billerId, amountDue, amount, decoded, daysUntilDue, billDate, dueDate,
        provider, castorRole, formatted, status, barcode, pdfUri, logo, active, visible, code, paidBTPay, kind
    )
}

fun buildBills(
    bills: List<BillDto>,
    provider: String,
    apiKey: String,
    castorRole: String,
    credential: BillerProfile,
    payloads: List<BillPayload>
): List<BillModel> {
    // One model is produced per bill, keeping the input order and size.
    return bills.map { bill ->
        val matchingPayload = payloads.firstOrNull {
            it.billId() == BillDto.dispatch(arrayOf<Any?>(bill), -176059817, 176059817, System.identityHashCode(bill)) as String?
        }
        buildBill(bill, provider, apiKey, castorRole, credential, matchingPayload)
    }
}

/**
 * Only id, ref, amounts, pdfUri, dates, barcode, status and paidBTPay are carried over; the
 * biller, provider, role, key and flag fields are dropped. The status is stored as its enum name,
 * which buildBill reads back with valueOf.
 */
fun toDto(model: BillModel): BillDto {
    val id = model.id
    val ref = model.ref
    val amountDue = model.amountDue
    val amount = model.amount
    val pdfUri = model.pdfUri
    val helper = DateHelper
    // The DateHelper object itself is the first dispatch argument, followed by the date and the
    // same decoded string that buildBill parses with.
    val billDate = DateHelper.dispatch(
        arrayOf<Any?>(helper, model.billDate, decrypt(20, 8, charArrayOf()).intern()),
        -616484722, 616484724, System.identityHashCode(helper)
    ) as String?
    val dueHelper = DateHelper
    val dueDate = DateHelper.dispatch(
        arrayOf<Any?>(dueHelper, model.dueDate, decrypt(20, 8, charArrayOf()).intern()),
        -616484722, 616484724, System.identityHashCode(dueHelper)
    ) as String?
    return BillDto(
        id,
        ref,
        amountDue,
        amount,
        pdfUri,
        billDate,
        dueDate,
        model.barcode,
        model.status.name,
        model.paidBTPay
    )
}

fun fromBills(bills: List<BillModel>): List<BillDto> = bills.map(::toDto)

/**
 * Decodes an obfuscated string: digraph substitution over [decryptChars], then XOR with a fixed mask.
 */
private fun decrypt(key: Byte, count: Int, encoded: CharArray): String {
    // The pair characters, grid positions and loop index live in state. The reflected helpers
    // receive state as arguments, and the row fields read below are never assigned in this
    // function.
    val state = DecryptState()
    val table = decryptChars
    val mapped: CharArray?
    if (table != null) {
        // A fresh array holds the translated table, so decryptChars itself is left unchanged.
        mapped = CharArray(table.size)
        for (index in table.indices) {
            mapped[index] = translateChar(table[index])
        }
    } else {
        mapped = table
    }
    // The width is the grid row length, and cells are addressed row-major. For example, width 5,
    // row 2, column 3 gives index 13.
    val width = translateChar(sequenceMark).code
    var length = count
    val output = CharArray(length)
    // With an odd count, the last character is not paired: it is shifted down by key alone, and
    // pairing covers only the even prefix.
    if (length % 2 != 0) {
        length--
        output[length] = encoded[length] - key.toInt()
    }
    if (length > 1) {
        state.index = 0
        while (state.index < length) {
            state.first = encoded[state.index]
            state.second = encoded[state.index + 1]
            // Identical characters in a pair skip the grid and are each shifted down by key.
            if (state.first == state.second) {
                output[state.index] = state.first - key.toInt()
                output[state.index + 1] = state.second - key.toInt()
            } else {
                val column = try {
                    // The resolved Method is cached under a fixed key, so reflection lookup
                    // happens only on the first call.
                    var method = ReflectionCache.methods.get(-40273166)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                        method = owner.getMethod(
                            decodeTable(0, 0, 0),
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-40273166, method)
                    }
                    (method as Method).invoke(
                        null,
                        state, state, width, state, state, width, state, state, width, state, state, width, state
                    ) as Int
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper so the caller sees the invoked method's own
                    // exception.
                    throw e.cause ?: e
                }
                // When the returned column equals the second character's column, the first index
                // comes from a second reflected call, while the second index is computed directly.
                if (column == state.secondColumn) {
                    val firstIndex = try {
                        var method = ReflectionCache.methods.get(2034981593)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                            method = owner.getMethod(
                                decodeTable(2, 0, 0),
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java
                            )
                            ReflectionCache.methods.put(2034981593, method)
                        }
                        (method as Method).invoke(
                            null,
                            state, state, width, width, state, state, width, width, state, width, state
                        ) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val secondIndex = state.secondRow * width + state.secondColumn
                    output[state.index] = mapped!![firstIndex]
                    output[state.index + 1] = mapped[secondIndex]
                } else if (state.firstRow == state.secondRow) {
                    // Adding width minus 1 before the modulo moves one column left cyclically and
                    // keeps the result non-negative. For example, with width 5, column 0 becomes
                    // (0+4)%5 = 4.
                    state.firstColumn = (state.firstColumn + width - 1) % width
                    state.secondColumn = (state.secondColumn + width - 1) % width
                    val firstIndex = state.firstRow * width + state.firstColumn
                    val secondIndex = state.secondRow * width + state.secondColumn
                    output[state.index] = mapped!![firstIndex]
                    output[state.index + 1] = mapped[secondIndex]
                } else {
                    // For different rows and columns, the two characters swap columns and keep
                    // their rows.
                    val firstIndex = state.firstRow * width + state.secondColumn
                    val secondIndex = state.secondRow * width + state.firstColumn
                    output[state.index] = mapped!![firstIndex]
                    output[state.index + 1] = mapped[secondIndex]
                }
            }
            state.index += 2
        }
    }
    for (index in output.indices) {
        // The XOR runs over every output character after substitution, including the odd tail.
        output[index] = (output[index].code xor 0x359a).toChar()
    }
    return String(output)
}

/**
 * Passes the character code to a reflected method that takes one int, and casts its result back to
 * Char. The Method is cached under its own key.
 */
private fun translateChar(value: Char): Char {
    try {
        var method = ReflectionCache.methods.get(592732776)
        if (method == null) {
            val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
            method = owner.getMethod(decodeTable(53, 0, 0), Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(592732776, method)
        }
        return (method as Method).invoke(null, value.code) as Char
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

/**
 * Produces step*2+1 characters: the first is seed plus BASE_OFFSET, and each later one adds the
 * next PAYLOAD_BYTES entry, starting at 4 - runMode*4. With step 0, as in every call here, the
 * loop stops after one byte and reads no PAYLOAD_BYTES.
 */
private fun decodeTable(seed: Byte, step: Byte, runMode: Short): String {
    var value = seed + BASE_OFFSET
    var cursor = 4 - runMode * 4
    val requiredLength = step * 2 + 1
    val output = ByteArray(requiredLength)
    var index = 0

    while (true) {
        // toByte keeps only the low 8 bits, and the mask below maps negative bytes back to
        // 128..255.
        output[index++] = value.toByte()
        if (index == requiredLength) break
        value += PAYLOAD_BYTES[cursor]
        cursor++
    }

    // Each byte becomes one char in the range 0..255
    return String(CharArray(requiredLength) { (output[it].toInt() and 0xFF).toChar() })
}

private val PAYLOAD_BYTES = byteArrayOf()
private const val BASE_OFFSET = 65

/**
 * This grid is read row-major by decrypt; a null value leaves mapped null.
 */
private var decryptChars: CharArray? = charArrayOf()

/**
 * Passed through translateChar, this gives the grid width that decrypt uses.
 */
private var sequenceMark = '\u54b7'
