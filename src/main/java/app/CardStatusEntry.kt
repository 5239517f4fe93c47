/*
 * Holds a card status paired with an optional identifier, giving value equality, a matching hash
 * and a text form. toString builds its text from three pieces that decodeText produces from
 * consecutive ranges of the shared decodeChars array. decodeText turns each character through
 * static methods that it looks up by reflection and caches in ReflectionCache.methodCache under
 * fixed integer keys. The method names come from decodeBytesToString, which reads encodedBytes.
 * All of the companion fields are shared by every call.
 */
package app

import java.lang.reflect.Method

class CardStatusEntry {

    private val creditCardStatus: CardStatus
    /**
     * May be null; equals and hashCode both treat null as an ordinary value.
     */
    private val cardIdentifier: String?

    constructor(status: CardStatus, identifier: String?) {
        creditCardStatus = status
        cardIdentifier = identifier
    }

    override fun toString(): String {
        val currentStatus = this.creditCardStatus
        val currentIdentifier = this.cardIdentifier
        // decodeText returns its text through slot 0 of a one-element array, so each piece needs
        // its own holder, which is read and cast after the call.
        val prefixHolder = arrayOfNulls<Any>(1)
        // The three calls read consecutive ranges of decodeChars: 37 characters from offset 0,
        // then 17 from 37 (0+37), then 1 from 54 (37+17).
        decodeText(37, '\u0000', 0, prefixHolder)
        val prefix = prefixHolder[0] as String
        val builder = StringBuilder(prefix.intern())
        val withStatus = builder.append(currentStatus)
        val separatorHolder = arrayOfNulls<Any>(1)
        decodeText(17, '\u5681', 37, separatorHolder)
        val separator = separatorHolder[0] as String
        val withSeparator = withStatus.append(separator.intern())
        // StringBuilder.append writes a null identifier as the text "null".
        val withIdentifier = withSeparator.append(currentIdentifier)
        val suffixHolder = arrayOfNulls<Any>(1)
        decodeText(1, '\u8866', 54, suffixHolder)
        val suffix = suffixHolder[0] as String
        val result = withIdentifier.append(suffix.intern())
        return result.toString()
    }

    override fun hashCode(): Int {
        val statusHash = this.creditCardStatus.hashCode()
        // Computes 31 * statusHash + identifierHash, with a null identifier adding 0. For example,
        // a status hash of 2 and a null identifier give 62.
        val scaledStatusHash = statusHash * 31
        val identifierHash = if (this.cardIdentifier == null) {
            0
        } else {
            this.cardIdentifier.hashCode()
        }

        return identifierHash + scaledStatusHash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is CardStatusEntry) {
            return false
        }

        // Statuses are compared by identity, so entries are equal only when they hold the same
        // CardStatus instance.
        if (this.creditCardStatus !== other.creditCardStatus) {
            return false
        }

        // Kotlin's != on String? is null-safe structural comparison, so two null identifiers count
        // as equal.
        if (this.cardIdentifier != other.cardIdentifier) {
            return false
        }

        return true
    }

    val status: CardStatus
        get() = this.creditCardStatus

    val identifier: String?
        get() = this.cardIdentifier

    companion object {
        private val encodedBytes: ByteArray? = byteArrayOf()
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        private var decodeChars: CharArray = charArrayOf()
        private var keyLong: Long = 2530531728937813474L

        // Decodes a string from decodeChars; every character is transformed by
        // reflectively resolved helpers, and a third helper advances the cursor.
        private fun decodeText(length: Int, key: Char, offset: Int, os: Array<Any?>) {
            // The loop body never increments cursor.index itself; each pass relies on the
            // reflectively invoked advance method, which receives the cursor.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // cursorB becomes (cursorA + 61) % 128, and the parity of tmp selects the indexing
                // form. With cursorA at its initial 0, tmp is 61, which is odd, so the read is
                // decodeChars[index + offset].
                val tmp = cursorA + 61
                cursorB = tmp % 128
                // The index is captured before any invoke call, so the result lands in this pass's
                // slot even after the cursor moves.
                val position = cursor.index
                val source = if (tmp % 2 == 0) {
                    decodeChars[offset / cursor.index]
                } else {
                    decodeChars[cursor.index + offset]
                }
                try {
                    // Each method is resolved once and reused on later passes and later calls
                    // through the shared cache.
                    var charMethod: Any? = ReflectionCache.methodCache.get(-1906896943)
                    if (charMethod == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeBytesToString(zero, minusOne.toShort(), (-minusOne).toByte().toShort(), nameHolder)
                        charMethod = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1906896943, charMethod)
                    }
                    val charValue = (charMethod as Method).invoke(null, source.code) as Long

                    var mixMethod: Any? = ReflectionCache.methodCache.get(-1618389283)
                    if (mixMethod == null) {
                        mixMethod = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methodCache.put(-1618389283, mixMethod)
                    }
                    // The mixed value depends on the character's value, its position, keyLong and
                    // the caller's key character.
                    val mixed = (mixMethod as Method).invoke(null, charValue, cursor.index.toLong(), keyLong, key.code) as Long
                    values[position] = mixed

                    var advanceMethod: Any? = ReflectionCache.methodCache.get(-583565890)
                    if (advanceMethod == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeBytesToString(zero, minusOne.toShort(), (minusOne + 1).toByte().toShort(), nameHolder)
                        advanceMethod = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-583565890, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the original exception; when there is no
                    // cause, the exception itself is rethrown.
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                val tmp = cursorA + 83
                cursorB = tmp % 128
                // Narrowing Long to Int to Char keeps the low 16 bits. For example, 0x10041 gives
                // Int 65601, then char 0x0041.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    var advanceMethod: Any? = ReflectionCache.methodCache.get(-583565890)
                    if (advanceMethod == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeBytesToString(zero, minusOne.toShort(), (minusOne + 1).toByte().toShort(), nameHolder)
                        advanceMethod = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-583565890, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only this final String is handed back, through os[0].
            val result = String(chars)
            val tmpEnd = cursorA + 121
            cursorB = tmpEnd % 128
            os[0] = result
        }

        // Builds a short string whose bytes are accumulated from encodedBytes.
        private fun decodeBytesToString(seedByte: Byte, skip: Short, span: Short, os: Array<Any?>) {
            val data = encodedBytes
            // Both callers pass seedByte 0, so size is 1 and last is 0. The loop then writes value
            // once and returns without ever indexing data.
            var value = 116 - span * 4
            var position = skip + 4
            val size = 1 - seedByte * 4
            val out = ByteArray(size)
            val last = size - 1
            var index = 0
            // When encodedBytes is null, the start value becomes position + last instead of the
            // span-based value.
            if (data == null) {
                value = position + last
            }
            while (true) {
                out[index] = value.toByte()
                // The position advances before the end check, so each step is read from the next
                // position in data.
                position++
                if (index == last) {
                    // Each byte becomes one char with a zero high byte.
                    os[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                // If encodedBytes is null and more than one byte is requested, the !! operator
                // throws NullPointerException here.
                val step = data!![position]
                index++
                value += step
            }
        }
    }
}
