/*
 * Turns navigation events from the IBAN transfer screen into calls on the screen's navigator. Each
 * handled event subtype takes a fixed route destination, attaches arguments whose key names are
 * built at run time by the companion's decrypted/decryptString pair, and passes everything to
 * NavigationActions. The handler keeps no state beyond the screen it was built with. Because it
 * implements the function type, it can be passed directly as the content's navigation callback.
 */
package app

import android.os.Parcelable
import java.lang.reflect.Method

/**
 * The screen is held only to reach its navigator through getDao(). Every non-ignored branch casts
 * that navigator to AppNavigator, so any other navigator type fails with ClassCastException.
 */
internal class TransferIbanNavigationHandler(private val screen: TransferIbanScreen) :
    (TransferIbanContract.Event.Navigation) -> Unit {

    /**
     * Lets the handler itself serve as the callback; it forwards unchanged to handle.
     */
    override fun invoke(navigation: TransferIbanContract.Event.Navigation) {
        handle(navigation)
    }

    fun handle(navigation: TransferIbanContract.Event.Navigation) {
        // Dispatches on the event's runtime subtype. Any subtype not listed falls into the empty
        // else branch and is dropped without effect.
        when (navigation) {
            is TransferIbanContract.Event.Navigation.Back -> {
                // Back builds no destination and no arguments; only the navigator is passed on.
                NavigationActions.navigateBack(screen.getDao() as AppNavigator, null, null, 3)
            }
            is TransferIbanContract.Event.Navigation.OpenWithParcel -> {
                val navigator = screen.getDao() as AppNavigator
                val destination: Destination = ParcelRoute.destination
                // The event's argument is converted by ParcelableMapper first, because the bundle
                // entry here is typed as Parcelable.
                val parcelable: Parcelable = ParcelableMapper.toParcelable(navigation.argument())
                // This is the single argument entry. Its key is rebuilt on each event and interned
                // by decrypted, so repeated events share one String instance.
                val pairs = arrayOf<Pair<String, Any?>>(Pair(decrypted(0, '\ua8a3'), parcelable))
                // Arguments are set on the destination before navigate is called, so the
                // destination passed on already carries the bundle.
                destination.setArguments(BundleFactory.create(*pairs))
                // All four forward branches pass the same array shape and constants: the
                // navigator, the destination, four false flags and 510. Only the destination and
                // its arguments differ.
                NavigationActions.navigate(
                    arrayOf<Any?>(navigator, destination, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }
            is TransferIbanContract.Event.Navigation.OpenWithTexts -> {
                val navigator = screen.getDao() as AppNavigator
                val destination: Destination = TextsRoute.destination
                // The flag entry is always true for this event; only the two texts vary.
                val flagName = decrypted(-822417428, '\u0000')
                val firstText = navigation.firstText()
                val firstName = decrypted(741924308, '\u0000')
                val secondText = navigation.secondText()
                val secondName = decrypted(0, '\u4847')
                val pairs = arrayOf<Pair<String, Any?>>(
                    Pair(flagName, true),
                    Pair(firstName, firstText),
                    Pair(secondName, secondText)
                )
                destination.setArguments(BundleFactory.create(*pairs))
                NavigationActions.navigate(
                    arrayOf<Any?>(navigator, destination, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }
            is TransferIbanContract.Event.Navigation.OpenWithValues -> {
                val navigator = screen.getDao() as AppNavigator
                val destination: Destination = ValuesRoute.destination
                // Unlike the two branches above, these arguments are built with ArgumentPairs.of
                // and attached through withArguments, not through setArguments with a bundle.
                val pairs = arrayOf(
                    ArgumentPairs.of(decrypted(588291171, '\u69c5'), navigation.firstValue()),
                    ArgumentPairs.of(decrypted(-1638809873, '\u1e56'), navigation.secondValue())
                )
                NavigationActions.navigate(
                    arrayOf<Any?>(navigator, destination.withArguments(*pairs), false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }
            is TransferIbanContract.Event.Navigation.AddAccount -> {
                val navigator = screen.getDao() as AppNavigator
                val destination: Destination = AccountFlowRoute.destination
                // The flow type is fixed to ADD_ACCOUNT, so this branch always opens
                // AccountFlowRoute in that mode; only the event's value varies.
                val pairs = arrayOf(
                    ArgumentPairs.of(decrypted(-889138696, '\u8081'), FlowType.ADD_ACCOUNT),
                    ArgumentPairs.of(decrypted(0, '\u91e4'), navigation.value())
                )
                NavigationActions.navigate(
                    arrayOf<Any?>(navigator, destination.withArguments(*pairs), false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }
            else -> {
            }
        }
    }

    companion object {
        /**
         * Table read by decodeName. Each decoded byte after the first is the previous byte minus
         * the next entry of this table.
         */
        private val nameTable: ByteArray = byteArrayOf()
        /**
         * These three constants are XORed with one shared 64-bit mask and mixed into every
         * character that decryptString produces.
         */
        private const val keyLong: Long = 9091969481185780490L
        private const val keyInt: Int = 1657103114
        private const val keyChar: Char = '\u9e3e'

        /**
         * Calls decryptString with empty key, data and IV arrays, so only offset and seed vary
         * between calls, and interns the result.
         */
        private fun decrypted(offset: Int, seed: Char): String {
            val out = arrayOfNulls<Any?>(1)
            decryptString(CharArray(0), offset, CharArray(0), seed, CharArray(0), out)
            return (out[0] as String).intern()
        }

        // Decodes an obfuscated string into out[0]
        private fun decryptString(keyChars: CharArray, offset: Int, data: CharArray, seed: Char, ivChars: CharArray, out: Array<Any?>) {
            // Per-call state: its index is the loop counter, and its value supplies the new IV
            // character each round once the reflected helpers have updated it.
            val state = CipherState()
            val iv = CharArray(ivChars.size)
            val key = CharArray(keyChars.size)
            // Working copies are made so that the per-round writes below never change the caller's
            // arrays.
            System.arraycopy(ivChars, 0, iv, 0, iv.size)
            System.arraycopy(keyChars, 0, key, 0, key.size)
            // Seed changes only the first IV character and offset only the third key character, so
            // both must match for two calls to produce the same output.
            iv[0] = (iv[0].code xor seed.code).toChar()
            key[2] = (key[2].code + offset).toChar()
            val length = data.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                try {
                    // Each helper Method is resolved once, stored in ReflectionCache.methods under
                    // a fixed int key, and reused on later rounds and later calls.
                    var firstLookup: Any? = ReflectionCache.methods.get(-818761910)
                    if (firstLookup == null) {
                        firstLookup = (ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>)
                            .getMethod(decodeName(0, 1, 0), Any::class.java)
                        ReflectionCache.methods.put(-818761910, firstLookup)
                    }
                    // The first result indexes key; the second result indexes both key and iv
                    // further down.
                    val first = (firstLookup as Method).invoke(null, state) as Int
                    var secondLookup: Any? = ReflectionCache.methods.get(-1356573093)
                    if (secondLookup == null) {
                        secondLookup = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, secondLookup)
                    }
                    val second = (secondLookup as Method).invoke(null, state) as Int
                    // Here iv is indexed by the round number modulo 4, so the IV must hold at
                    // least four characters. For example, round 5 reads iv[1].
                    val mixed = iv[state.index % 4].code * 32718
                    val keyPart = key[first]
                    var update: Any? = ReflectionCache.methods.get(1813657188)
                    if (update == null) {
                        update = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, update)
                    }
                    (update as Method).invoke(null, state, mixed, keyPart.code)
                    val mixedNext = iv[second].code * 32718
                    val keyNext = key[first]
                    var combine: Any? = ReflectionCache.methods.get(-1139470247)
                    if (combine == null) {
                        combine = (ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>)
                            .getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, combine)
                    }
                    val combined = (combine as Method).invoke(null, mixedNext, keyNext.code) as Char
                    // Key and IV are rewritten in place each round, so every output character
                    // depends on all earlier rounds. Reordering these writes changes the output.
                    key[second] = combined
                    iv[second] = state.value
                    // The output character is the data character XOR the new IV character XOR the
                    // three unmasked constants, cut back to a 16-bit char by the final
                    // toInt().toChar().
                    result[state.index] = (data[state.index].code.toLong()
                            xor iv[second].code.toLong()
                            xor (keyLong xor 0x7e2d2a1262c5630aL)
                            xor (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                            xor (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                    state.index++
                } catch (t: Throwable) {
                    // Reflective invoke wraps failures in InvocationTargetException. Rethrowing
                    // the cause surfaces the helper's own exception, or the throwable itself when
                    // it has no cause.
                    throw t.cause ?: t
                }
            }
            out[0] = String(result)
        }

        /**
         * Builds a Latin-1 string of length s*2+1 whose first byte is 121 - i*7; each later byte
         * subtracts table entries starting at position 4 - b*3. Example: s=0 gives one byte and
         * never reads the table, while s=1, b=0 reads table[4] and table[5].
         */
        private fun decodeName(s: Short, i: Int, b: Byte): String {
            val length = s * 2 + 1
            var value = 121 - i * 7
            val table = nameTable
            var position = 3 - b * 3
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                position++
                val next = table[position]
                index++
                value += -next
            }
        }
    }
}
