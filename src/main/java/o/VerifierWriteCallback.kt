/*
 * Builds one request event and sends it to a sink taken from the verifier. The event carries a
 * decoded label, the verifier's two digest texts and an empty EnrolledAccountsForCurrenciesList.
 * The label comes from decodeString in the companion. decodeString turns stored chars into longs
 * and then into chars by calling methods that are looked up by reflection on first use and kept in
 * ReflectionCache under fixed integer keys. The counters and decode fields in the companion are
 * shared by every instance and persist across calls.
 */
package o

import java.lang.reflect.Method
import ro.fenbeto.commons.model.EnrolledAccountsForCurrenciesList
import ro.fenbeto.commons.model.EnrolledAccountsForCurrency

internal class VerifierWriteCallback(private val verifier: EnrollmentVerifier) : Function0<Unit> {
    override fun invoke() {
        // state and pending are companion fields stepped modulo 128 on each call. For example,
        // state 0 gives pending 65.
        val i = state + 65
        pending = i % 128
        if (i % 2 == 0) {
        }
        write()
        val i2 = pending + 9
        state = i2 % 128
        if (i2 % 2 != 0) {
        }
    }

    fun write() {
        // The sink is fetched through lookupValue and cast without checking to Function1, so any
        // function type is accepted here.
        val sink = BiometricTokenEncryptionResponse.lookupValue(arrayOf<Any?>(verifier), 1598841046, -1598841035, System.identityHashCode(verifier)) as Function1<Any?, Any?>
        val primaryDigest = BiometricTokenEncryptionResponse.lookupValue(arrayOf<Any?>(verifier), -1157186570, 1157186579, System.identityHashCode(verifier)) as LongDigest
        val primaryText = LongDigest.write(arrayOf<Any?>(primaryDigest), -1623166139, 1623166143, System.identityHashCode(primaryDigest)) as String
        val secondaryDigest = BiometricTokenEncryptionResponse.lookupValue(arrayOf<Any?>(verifier), -1157186570, 1157186579, System.identityHashCode(verifier)) as LongDigest
        val secondaryText = LongDigest.write(arrayOf<Any?>(secondaryDigest), -413013456, 413013463, System.identityHashCode(secondaryDigest)) as String
        // The account list is always empty, so the event carries no enrolled accounts.
        val accounts: List<EnrolledAccountsForCurrency> = emptyList()
        val accountsList = EnrolledAccountsForCurrenciesList(accounts)
        // decodeString writes its result into slot 0 of this one-element array instead of
        // returning it.
        val decoded = arrayOfNulls<Any>(1)
        // Decodes 12 chars from encodedChars starting at offset 0, with key char code 0. The
        // result is interned so that equal labels share one String instance.
        decodeString(12, '\u0000', 0, decoded)
        val decodedText = (decoded[0] as String).intern()
        sink.invoke(squeeze.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer_2.ActivityViewModelLazyKtviewModelsfactoryPromise2(decodedText, primaryText, secondaryText, accountsList))
        val i = state + 115
        pending = i % 128
        if (i % 2 == 0) {
        }
    }

    private companion object {
        private val decodeTable = byteArrayOf()
        private val decodeSeed = 250
        private var decodeTick = 0
        private var decodeTock = 1
        private var state = 0
        private var pending = 1
        private var encodedChars = charArrayOf()
        private var charKey = 936878163666938080L

        // Rebuilds a string from encodedChars through methods resolved by reflection and cached in ReflectionCache.
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // Inside both loops, cursor.index is moved only by the reflected advance call and
            // never by a plain increment.
            val cursor = DecodeCursor()
            // Holds one long per output char. The first pass fills it, and the second pass narrows
            // each long to a Char.
            val values = LongArray(length)
            cursor.index = 0
            // decodeTick and decodeTock are companion fields stepped modulo 128, so their values
            // carry over from one decode to the next.
            val first = decodeTick + 41
            decodeTock = first % 128
            while (cursor.index < length) {
                val step = decodeTock + 99
                decodeTick = step % 128
                if (step % 2 != 0) {
                }
                val position = cursor.index
                // Reads at index + offset, so offset shifts the window and length sets how many
                // chars are read.
                val encoded = encodedChars[cursor.index + offset]
                try {
                    // Each reflected method is resolved once, on its first use, and is then reused
                    // from ReflectionCache under its fixed key.
                    var charToLong: Any? = ReflectionCache.methods.get(-1906896943)
                    if (charToLong == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, name)
                        charToLong = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, charToLong)
                    }
                    // Static call with a null receiver that takes the char's code as an Int and
                    // must return a Long, otherwise the cast throws.
                    val charValue = (charToLong as Method).invoke(null, encoded.code) as Long
                    val index = cursor.index.toLong()
                    val keyValue = charKey
                    var mixer: Any? = ReflectionCache.methods.get(-1618389283)
                    if (mixer == null) {
                        mixer = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1618389283, mixer)
                    }
                    // The stored long is computed from four inputs: the converted char, its
                    // position, charKey and the key char code.
                    values[position] = (mixer as Method).invoke(null, charValue, index, keyValue, key.code) as Long
                    // advance receives the cursor as both arguments. If it does not move
                    // cursor.index, the loop never ends.
                    var advance: Any? = ReflectionCache.methods.get(-583565890)
                    if (advance == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException. Rethrowing the
                    // cause surfaces the underlying exception, or the original one when there is
                    // no cause.
                    throw e.cause ?: e
                }
            }
            // values.size equals length, so there is one char slot for each decoded long.
            val chars = CharArray(values.size)
            cursor.index = 0
            val finish = decodeTick + 11
            decodeTock = finish % 128
            while (cursor.index < length) {
                // Keeps only the low 16 bits of each long. toInt drops the upper 32 bits and
                // toChar drops 16 more, so 0x10041L becomes 'A'.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    var advance: Any? = ReflectionCache.methods.get(-583565890)
                    if (advance == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = decodeTock + 19
                decodeTick = next % 128
                if (next % 2 != 0) {
                }
            }
            // The result goes to out[0], and the caller casts it back to String.
            out[0] = String(chars)
        }

        // Builds a method name from decodeTable; each byte becomes one Latin-1 char.
        private fun decodeName(count: Short, start: Int, seed: Byte, out: Array<Any?>) {
            // The method produces count * 3 + 1 bytes. Count 0 gives length 1, so one byte is
            // written and the method returns before the table is ever read.
            val length = count * 3 + 1
            // The first byte comes from the seed, and each later byte subtracts the next table
            // entry from this running value.
            var value = 116 - seed * 4
            val table = decodeTable
            // index is incremented before each table read, so with start 0 the first entry read is
            // table[4].
            var index = 3 - start * 4
            val bytes = ByteArray(length)
            var position: Int
            if (table == null) {
                value += -length
                position = 0
            } else {
                position = 0
            }
            // Each pass stores the current value as a byte and then subtracts the next entry. The
            // loop exits only through the length check.
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                index++
                if (next == length) {
                    // Masking with 0xFF maps each byte into 0..255, so negative bytes become chars
                    // above 127 instead of negative codes.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                // value is an Int, so subtracting signed table bytes can push it outside the byte
                // range. toByte above keeps only the low 8 bits.
                value += -table[index]
                position = next
            }
        }
    }
}
