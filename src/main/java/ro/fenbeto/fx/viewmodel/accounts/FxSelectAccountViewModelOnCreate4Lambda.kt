/*
 * Turns an MD2Digest into a new one built from the sell-currency accounts. invoke wraps the
 * accounts object, the view model's sorted list and the first account's id in FieldValue
 * instances, and passes them with a label string to MD2Digest.write. decodeString builds the label
 * by walking encodedChars with a DecodeCursor, mapping each character to a long through two
 * reflectively found static methods, then narrowing each long to a char. Reflective methods are
 * looked up in ReflectionRegistry.methodCache by integer key and resolved only on a miss, with
 * decodeName supplying their names.
 */
package ro.fenbeto.fx.viewmodel.accounts

import common.DecodeCursor
import common.FieldValue
import common.ReflectionRegistry
import java.lang.reflect.Method
import o.MD2Digest
import ro.fenbeto.commons.model.EnrolledAccountsForCurrency

/**
 * The captured accounts and view model are read on every invoke, and the incoming MD2Digest is
 * only forwarded to write.
 */
internal class FxSelectAccountViewModelOnCreate4Lambda(
    private val accountsForSellCurrency: EnrolledAccountsForCurrency,
    private val viewModel: FxSelectAccountViewModel
) : (MD2Digest) -> MD2Digest {
    private companion object {
        private val nameBytes: ByteArray = byteArrayOf()
        private val encodedChars: CharArray = charArrayOf()
        private const val decodeKey: Long = 7063589338482902942L

        // Looks up a method through the shared cache and invokes it statically,
        // rethrowing the underlying cause of reflection failures.
        private fun callStatic(key: Int, args: Array<Any?>, resolve: () -> Method): Any? {
            try {
                var method = ReflectionRegistry.methodCache.get(key)
                // On a cache miss the resolver runs and its Method is stored under the key, so
                // later calls with that key skip resolution.
                if (method == null) {
                    method = resolve()
                    ReflectionRegistry.methodCache.put(key, method)
                }
                // The null receiver means every resolved method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Moves the cursor to the next character.
        private fun advance(cursor: DecodeCursor) {
            // The same cursor is passed as both arguments, so the static method works on the
            // caller's cursor object.
            callStatic(-583565890, arrayOf<Any?>(cursor, cursor)) {
                val owner = ReflectionRegistry.resolveClass('\u0000', 456, 37) as Class<*>
                val name = arrayOfNulls<Any>(1)
                // Seeds of 0 give a name of size 0 * 4 + 1 = 1, so decodeName returns after one
                // byte without reading nameBytes.
                decodeName(0, 1, 0, name)
                owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
            }
        }

        // Decodes `length` characters of the encoded table starting at `offset`.
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val codes = LongArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                // The index is captured before advance moves the cursor, so the long for this step
                // lands in the right slot.
                val index = cursor.position
                // offset + length must not exceed encodedChars.size, or this read throws.
                val encoded = encodedChars[cursor.position + offset]
                val mixed = callStatic(-1906896943, arrayOf<Any?>(encoded.code)) {
                    val owner = ReflectionRegistry.resolveClass('\u8dcc', 1202, 60) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                } as Long
                val position = cursor.position.toLong()
                // Each code mixes the transformed character with its position, decodeKey and the
                // caller's key char.
                codes[index] = callStatic(-1618389283, arrayOf<Any?>(mixed, position, decodeKey, key.code)) {
                    (ReflectionRegistry.resolveClass('\ue40a', 123, 24) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                } as Long
                advance(cursor)
            }
            val chars = CharArray(codes.size)
            // The cursor is reset so the second pass reuses it to index codes from 0.
            cursor.position = 0
            while (cursor.position < length) {
                // Narrowing to Int and then to Char keeps only the low 16 bits of each code.
                chars[cursor.position] = codes[cursor.position].toInt().toChar()
                advance(cursor)
            }
            out[0] = String(chars)
        }

        // Builds a short method name from the byte table.
        private fun decodeName(sizeSeed: Short, valueSeed: Byte, offsetSeed: Byte, out: Array<Any?>) {
            var value = valueSeed * 4 + 112
            var source = 4 - offsetSeed * 2
            // The name length grows by four per sizeSeed step; for example, sizeSeed 2 gives 9
            // bytes.
            val size = sizeSeed * 4 + 1
            val bytes = ByteArray(size)
            var pos = 0
            while (true) {
                bytes[pos++] = value.toByte()
                // The length check comes after the write, so the first byte never reads nameBytes
                // and every later byte subtracts one table entry.
                if (pos == size) {
                    // Each byte becomes one character with a zero high byte.
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value -= nameBytes[source++]
            }
        }
    }

    override fun invoke(p0: MD2Digest): MD2Digest {
        val currentAccounts = FieldValue(accountsForSellCurrency, null, false, null, false, 30)
        val sortedList = FieldValue(
            viewModel.sortedAccountsList(accountsForSellCurrency.accounts),
            null, false, null, false, 30
        )
        // An empty list falls back to an empty id instead of indexing element 0, which would
        // throw.
        val firstAccountId = if (!accountsForSellCurrency.accounts.isEmpty()) {
            FieldValue(accountsForSellCurrency.accounts[0].getAccountId(), null, false, null, false, 30)
        } else {
            FieldValue("", null, false, null, false, 30)
        }

        val label = arrayOfNulls<Any>(1)
        decodeString(13, '\u6803', 0, label)

        return MD2Digest.write(
            p0,
            null,
            (label[0] as String).intern(),
            currentAccounts,
            null,
            null,
            firstAccountId,
            null,
            null,
            sortedList,
            false,
            729
        )
    }
}
