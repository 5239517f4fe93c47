/*
 * Parses the amount of a fund list item into a BigDecimal and writes it back to the key, together
 * with a flag read from the dispatched screen state. The item is taken from the list in
 * key.state() at index e.write(). A string decoded by the companion is stripped from the amount
 * text before parsing. The decoding runs two reflected static methods per char, caching each
 * Method in ReflectCache under a fixed id.
 */
package o

import java.math.BigDecimal
import java.lang.reflect.Method

class KeyAmountAction(private val key: RecipientEncryptedKey,
                      private val e: CreateRestoreCredentialDomException
): (String) -> Unit {
    override fun invoke(text: String) {
        storeAmount(text)
    }


    /**
     * An index outside the list throws IndexOutOfBoundsException, and text that is still not a
     * valid decimal after stripping makes the BigDecimal constructor throw NumberFormatException.
     */
    fun storeAmount(text: String) {
        val amountText = (((key.state() as PKMACValue).read().write() as List<*>)[
                e.write()
        ] as FundListItem).amount()
        val out = arrayOfNulls<Any>(1)
        decode(charArrayOf('\u3409', '\ucc5e', '\u3425', '\u55d8', '\uae45'), 1, out)
        val plainAmount = StringReplacer.replace(amountText, (out[0] as String).intern(), "")
        val amount = BigDecimal(plainAmount)
        // The third argument is the negation of option().isEnabled() on the dispatched state, so
        // an enabled option writes false.
        RecipientEncryptedKey.write(
            key,
            amount,
            !(BiometricTokenEncryptionResponse.dispatch(arrayOf<Any>(key),
                -1157186570, 1157186579, System.identityHashCode(key)) as ScreenState as PKMACValue)
                .option().isEnabled()
        )
    }

    private companion object {
        private var decodeKey = -3118627743411674569L

        // Decodes the encoded chars in place and stores the resulting string in out[0]
        private fun decode(chars: CharArray, offset: Int, out: Array<Any?>) {
            val data = MRTDData()
            val decoded = MRTDData.prepare(decodeKey xor -0x3D9CC8E7288DA91CL, chars, offset)
            data.index = 4
            // The loop body never advances data.index itself, so moving forward rests on the
            // reflected "w" call, which receives data.
            while (data.index < decoded.size) {
                data.position = data.index - 4
                val target = data.index
                // Each char from index 4 onward is xored with one of the first four chars, chosen
                // by index modulo 4; for example, index 6 pairs with index 2.
                val mixed = (decoded[data.index].code xor decoded[data.index % 4].code).toLong()
                val position = data.position.toLong()
                val seed = decodeKey
                val charValue = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = seed
                    args[1] = position
                    args[0] = mixed
                    // The Method is looked up once and then cached under this id, so later chars
                    // skip the reflective lookup.
                    var method = ReflectCache.methodCache.get(-1783642377)
                    if (method == null) {
                        method = (ReflectCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("u", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType)
                        ReflectCache.methodCache.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (error: Throwable) {
                    // Reflection wraps exceptions from the target in InvocationTargetException, so
                    // rethrowing the cause surfaces the original exception.
                    val cause = error.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw error
                }
                decoded[target] = charValue
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = data
                    args[0] = data
                    var method = ReflectCache.methodCache.get(-551961777)
                    if (method == null) {
                        method = (ReflectCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("w", Any::class.java, Any::class.java)
                        ReflectCache.methodCache.put(-551961777, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (error: Throwable) {
                    val cause = error.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw error
                }
            }
            // The first four chars serve only as xor keys, so the string starts at index 4; for
            // example, a 9-char array yields a 5-char string.
            out[0] = String(decoded, 4, decoded.size - 4)
        }
    }
}
