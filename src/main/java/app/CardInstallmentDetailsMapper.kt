/*
 * Maps a CardInstallmentDetailsDto to a CardInstallmentDetailsModel, copying most fields and
 * formatting the date, installment count and interest rate as text. The installment type and
 * installment amount come from CardInstallmentDetailsDto.dispatch, and the date pattern comes from
 * decodeString. decodeString converts each character of encodedChars through methods looked up by
 * reflection and cached in ReflectionCache.methods under fixed keys, with decodeMethodName
 * supplying their names. The top-level counters are mutable state shared by every call.
 */
@file:JvmName("CardInstallmentDetailsMapper")

package app

import ro.fenbeto.enrollment.model.CardInstallmentDetailsModel
import java.lang.reflect.Method
import java.math.BigDecimal

private val methodNameBytes: ByteArray = byteArrayOf()

private val methodNameKey: Int = 16

private var decodeRound: Int = 0

private var decodeStep: Int = 1

private var mapCounter: Int = 0

private var mapCounterResult: Int = 1

private var encodedChars: CharArray = charArrayOf()

private var decodeKey: Long = -5538718498826295668L

fun toCardInstallmentDetailsModel(container: CardInstallmentDetailsDto): CardInstallmentDetailsModel {
    val identifier = container.getIdentifier()
    val description = container.getDescription()
    val type = CardInstallmentDetailsDto.dispatch(
        arrayOf<Any?>(container), -451693165, 451693165, System.identityHashCode(container)
    ) as CardInstallmentType
    val amount = container.getAmount()
    val date = container.getDate()
    val decoded = arrayOfNulls<Any>(1)
    // decodeString writes 11 decoded characters, read from offset 0 with key zero, into
    // decoded[0], which becomes the interned date pattern.
    decodeString(11, '\u0000', 0, decoded)
    val formattedDate = DateFormatter.format(date, (decoded[0] as String).intern())
    val formattedCount = NumberFormatter.format(container.getInstallmentCount() as Number)
    val installmentAmount = CardInstallmentDetailsDto.dispatch(
        arrayOf<Any?>(container), 1211983651, -1211983650, System.identityHashCode(container)
    ) as BigDecimal
    val formattedRate = NumberFormatter.format(container.getInterestRate() as Number)
    val totalAmount = container.getTotalAmount()
    val currency = container.getCurrency()
    val model = CardInstallmentDetailsModel(
        identifier, description, type, amount, formattedDate, formattedCount, installmentAmount,
        formattedRate, totalAmount, currency
    )
    // mapCounter stays 0 here, so the counter is 109 and mapCounterResult becomes 109 % 128 = 109;
    // the parity branch does nothing.
    val counter = mapCounter + 109
    mapCounterResult = counter % 128
    if (counter % 2 == 0) {
    }
    return model
}

// Decodes `length` obfuscated characters read from `offset` and stores the resulting string in out[0].
private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
    val cursor = DecodeCursor()
    val values = LongArray(length)
    cursor.index = 0
    // decodeStep becomes (decodeRound + 5) % 128. An even sum reads encodedChars at offset minus
    // index, and an odd sum reads at offset plus index. decodeRound changes only after the loop,
    // so one call reads every character in the same direction.
    while (cursor.index < length) {
        val round = decodeRound + 5
        decodeStep = round % 128
        val position = cursor.index
        val encoded = if (round % 2 == 0) {
            encodedChars[offset - cursor.index]
        } else {
            encodedChars[cursor.index + offset]
        }
        val charValue = charToLong(encoded)
        values[position] = decodeValue(charValue, cursor.index.toLong(), key)
        advance(cursor)
    }
    // Each decoded long is narrowed to a Char through toInt and then toChar.
    val chars = CharArray(values.size)
    cursor.index = 0
    while (cursor.index < length) {
        chars[cursor.index] = values[cursor.index].toInt().toChar()
        advance(cursor)
    }
    val result = String(chars)
    // decodeRound becomes (decodeStep + 33) % 128. For example, a decodeStep of 5 gives 38, so
    // this call sets the read direction for the next one.
    val counter = decodeStep + 33
    decodeRound = counter % 128
    if (counter % 2 != 0) {
    }
    out[0] = result
}

// Moves the cursor to the next position through a method resolved at runtime.
private fun advance(cursor: DecodeCursor) {
    // The method is resolved once and cached. Reflection wraps thrown exceptions, so the catch
    // rethrows the underlying cause when one exists.
    try {
        var method = ReflectionCache.methods.get(-583565890)
        if (method == null) {
            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeMethodName(0, 0, 0, name)
            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-583565890, method)
        }
        (method as Method).invoke(null, cursor, cursor)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

// Converts an encoded character to a long through a method resolved at runtime.
private fun charToLong(value: Char): Long {
    try {
        var method = ReflectionCache.methods.get(-1906896943)
        if (method == null) {
            val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeMethodName(0, 1, 0, name)
            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(-1906896943, method)
        }
        // The char is passed as its Int code to match the primitive int parameter.
        return (method as Method).invoke(null, value.code) as Long
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

// Decodes a single value with its position, the decode key and the caller's key.
private fun decodeValue(value: Long, position: Long, key: Char): Long {
    // decodeKey is read once, so the whole invocation uses one key value.
    val currentKey = decodeKey
    try {
        var method = ReflectionCache.methods.get(-1618389283)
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
        return (method as Method).invoke(null, value, position, currentKey, key.code) as Long
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

// Builds a method name from the encoded bytes and stores it in out[0].
private fun decodeMethodName(seed: Int, valueKey: Short, lengthKey: Byte, out: Array<Any?>) {
    // With seed 0, valueKey 0 and lengthKey 0, value is 116, length is 1 and position is 3. A
    // valueKey of 1 gives 112.
    var value = 116 - valueKey * 4
    val length = 1 - lengthKey * 2
    var position = 3 - seed * 3
    val bytes = methodNameBytes
    val result = ByteArray(length)
    var index: Int
    if (bytes == null) {
        value = length + value
        index = 0
    } else {
        index = 0
    }
    // Each pass stores the running value as a byte. With length 1 it returns before reading bytes;
    // longer lengths add bytes[position] to the value. ISO-8859-1 maps each byte to one char.
    while (true) {
        val next = index + 1
        result[index] = value.toByte()
        position++
        if (next == length) {
            out[0] = String(result, Charsets.ISO_8859_1)
            return
        }
        value += bytes[position]
        index = next
    }
}
