/*
 * Shows a loan-offer page in Compose by pairing a ScreenContent renderer with a Hilt-built view
 * model, and turns the renderer's navigation events into ScreenNavigator calls. Content takes the
 * current ViewModelStoreOwner and builds the factory and creation extras from it. It then obtains
 * LoanOriginationOfferViewModel and passes it, together with handleEvent, to Render. The companion
 * holds keyed tables and two decoders, decodeString and decodeChars, which rebuild text at run
 * time through helper methods found by reflection and cached in ReflectionCache.methods under
 * integer keys.
 */
package app

import ro.fenbeto.commons.components.ScreenContent
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.createHiltViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import java.lang.reflect.Method
import ro.fenbeto.loans.viewmodel.LoanOriginationOfferViewModel

class LoanOfferScreen(
    val dao: ScreenHost,
) : ComposeScreen() {

    override val pages = listOf(Page.LOAN_OFFER)

    @Composable
    override fun Content() {
        // The type arguments tie the renderer to LoanOfferContract's action and event types, and
        // the last one fixes what handleEvent must accept.
        val response: ScreenContent<LoanOfferState, LoanOfferContract.Action, LoanOfferContract.Event, LoanOfferContract.Event.Navigation> =
            LoanOfferContent()
        // With no owner in the composition, error throws IllegalStateException whose message comes
        // from decodeString.
        val store = LocalViewModelStoreOwner.current
            ?: error(decodeString(-1680937669, (-112).toByte(), -1616533280, 119.toShort(), -34).intern())
        // The factory and the viewModel call below use the same owner, so recompositions get the
        // instance already held in that owner's store instead of a new one.
        val factory = createHiltViewModelFactory(store)
        // Owners that supply default creation extras pass them on; any other owner falls back to
        // CreationExtras.Empty.
        val extras = (store as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        val viewModel = viewModel<LoanOriginationOfferViewModel>(
            viewModelStoreOwner = store,
            factory = factory,
            extras = extras,
        )
        // Render receives a reference to handleEvent, so navigation events emitted by the renderer
        // come back into this screen.
        response.Render(viewModel, ::handleEvent)
    }

    /**
     * Dispatches each listed navigation event to one ScreenNavigator call; any other Navigation
     * subtype reaches the else branch and does nothing.
     */
    private fun handleEvent(event: LoanOfferContract.Event.Navigation) {
        when (event) {
            is LoanOfferContract.Event.Navigation.Close -> {
                ScreenNavigator.close(dao as NavigationHost)
            }

            is LoanOfferContract.Event.Navigation.OpenDetails -> {
                // applyArguments is called on OfferDestinations.details itself, and apply returns
                // that same object, which is then opened.
                ScreenNavigator.open(
                    dao as NavigationHost,
                    OfferDestinations.details.apply {
                        // The bundle holds one key/value pair, both strings produced by
                        // decodeChars and interned.
                        applyArguments(
                            Bundles.bundleOf(
                                Pair(
                                    decodeChars(charArrayOf(), 0, charArrayOf(), '\u13f0', charArrayOf()).intern(),
                                    decodeChars(charArrayOf(), 0, charArrayOf(), '\ue46e', charArrayOf()).intern(),
                                ),
                            ),
                        )
                    },
                )
            }

            is LoanOfferContract.Event.Navigation.Continue -> {
                ScreenNavigator.continueFlow(dao as NavigationHost)
            }

            is LoanOfferContract.Event.Navigation.OpenResult -> {
                ScreenNavigator.open(
                    dao as NavigationHost,
                    ResultDestinations.result,
                )
            }

            else -> {}
        }
    }

    /**
     * Several of these values are vars, and the decoders read them only after an XOR with
     * STRING_KEY or CHAR_KEY, never directly.
     */
    companion object {
        /**
         * decodeString XORs each table entry and stored offset with this key before use, so the
         * stored numbers are not the ones applied.
         */
        private const val STRING_KEY = 0x264559edf55e2f5eL
        private const val CHAR_KEY = 0x7e2d2a1262c5630aL

        private val keyBase: Int = 124
        private var keyOffset: Int = -178376833

        /**
         * When cipherBytes is null, decodeString reads the length and the characters from this
         * short table instead.
         */
        private var decodeTable: ShortArray? = null
        private val encodedBytes: ByteArray = byteArrayOf()
        private var tableOffset: Int = -1794869440

        private var baseOffset: Int = -1854981043
        private var cipherBytes: ByteArray? = byteArrayOf()

        private val charNameBytes: ByteArray = byteArrayOf()
        private val charKeyBase: Int = 151
        private var charSeed: Long = 9091969481185780490L
        private var charMask: Int = 1657103114
        private var charSalt: Char = '\u1f07'

        // Rebuilds an encoded string from the static tables, using reflectively resolved helpers.
        private fun decodeString(seed: Int, mask: Byte, offset: Int, delta: Short, lengthKey: Int): String {
            // state carries index, current, previous and position between this method and the
            // helper invoked with it, whose current character is appended after the call.
            val state = StringDecodeState()
            val builder = StringBuilder()
            val key = keyOffset
            var length: Int
            try {
                // Each reflective helper is looked up once and stored in ReflectionCache.methods
                // under a fixed key, and later calls reuse the cached Method.
                var method = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val nameLength = encodedBytes.size.toByte()
                    val nameOffset = (nameLength - 4).toByte()
                    method = type.getMethod(
                        decodeMethodName(nameLength.toInt(), nameOffset.toShort(), nameOffset),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    ReflectionCache.methods.put(-2013912985, method)
                }
                // The helper returns the string length; -1 means the length must instead be read
                // from a table entry at offset.
                length = (method as Method).invoke(null, lengthKey, key) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the helper in
                // InvocationTargetException, so rethrowing the cause surfaces the helper's own
                // exception.
                throw e.cause ?: e
            }
            // lengthMissing also moves the starting read index one step further, through shift
            // below.
            val lengthMissing = length == -1
            if (lengthMissing) {
                var bytes = cipherBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    // Each byte is passed through a one-argument helper, and the results fill a
                    // new array of the same size.
                    for (index in bytes.indices) {
                        val value = bytes[index]
                        try {
                            var method = ReflectionCache.methods.get(26780931)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                method = type.getMethod(decodeMethodName(3, 0, 0), Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(26780931, method)
                            }
                            decoded[index] = (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val table = cipherBytes
                    val tableKey = tableOffset
                    val tableIndex: Int
                    try {
                        var method = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val nameLength = encodedBytes.size.toByte()
                            val nameOffset = (nameLength - 4).toByte()
                            method = type.getMethod(
                                decodeMethodName(nameLength.toInt(), nameOffset.toShort(), nameOffset),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        tableIndex = (method as Method).invoke(null, offset, tableKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // On the byte path, the length is the table byte at tableIndex, unmasked and
                    // narrowed to a byte, plus the unmasked keyOffset. The sum is wrapped again to
                    // a signed byte, so it lies in -128..127.
                    length = ((table!![tableIndex].toLong() xor STRING_KEY).toInt().toByte() +
                        (keyOffset.toLong() xor STRING_KEY).toInt()).toByte().toInt()
                } else {
                    // On the short path, the index is the unmasked tableOffset plus offset, and
                    // the sum is wrapped to a signed short.
                    length = ((decodeTable!![(tableOffset.toLong() xor STRING_KEY).toInt() + offset].toLong() xor STRING_KEY)
                        .toInt().toShort() + (keyOffset.toLong() xor STRING_KEY).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length skips decoding and returns the empty builder.
            if (length > 0) {
                // Reading starts near the far end of the entry, and the loop decrements
                // state.index, so characters are read backward through the table.
                val start = (tableOffset.toLong() xor STRING_KEY).toInt() + (offset + length - 2)
                val shift = if (lengthMissing) 1 else 0
                state.index = shift + start
                val base = baseOffset
                val target: Any?
                try {
                    var method = ReflectionCache.methods.get(-225920088)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        method = type.getMethod(
                            decodeMethodName(0, 0, 0),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                        )
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    // The helper receives the state, seed, baseOffset and builder, and returns the
                    // builder that gets the first output character.
                    target = (method as Method).invoke(null, state, seed, base, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = cipherBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        decoded[index] = (bytes[index].toLong() xor STRING_KEY).toInt().toByte()
                    }
                    bytes = decoded
                }
                // hasBytes fixes, for the whole loop, whether characters come from cipherBytes or
                // from decodeTable.
                val hasBytes = bytes != null
                state.position = 1
                // position starts at 1 because the first character came from the helper, so the
                // loop appends length minus one more. For example, a length of 3 adds two here,
                // three in total.
                while (state.position < length) {
                    if (!hasBytes) {
                        state.current = ((((decodeTable!![state.index--].toLong() xor STRING_KEY).toInt().toShort() + delta)
                            .toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        // For each character, the unmasked entry plus delta is narrowed, XORed
                        // with mask, then added to the previous character's code. For example,
                        // entry 5 and delta 2 give 7, XOR mask 3 gives 4, and a previous 'a' (97)
                        // gives 101, 'e'.
                        state.current = ((((cipherBytes!![state.index--].toLong() xor STRING_KEY).toInt().toByte() + delta)
                            .toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
                return builder.toString()
            }
            return builder.toString()
        }

        // Builds the name of a reflectively called helper from the encoded bytes.
        private fun decodeMethodName(start: Int, offset: Short, count: Byte): String {
            // Produces count*4+1 characters. The first is 110 minus twice start, and each later
            // one adds the next encodedBytes entry, read from index 4 minus twice offset. A count
            // of 0 reads no bytes and returns a single character.
            val source = encodedBytes
            var value = 110 - start * 2
            var index = 4 - offset * 2
            val size = count * 4 + 1
            val bytes = ByteArray(size)
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == size) {
                    // Masking with 0xff maps bytes above 127 to chars 128..255 rather than to
                    // negative codes.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // value is an Int, but toByte keeps only its low 8 bits, so the stored codes wrap
                // modulo 256.
                value += source[index]
                index++
                position = next
            }
        }

        // Decodes a character-encoded string with a rolling key.
        private fun decodeChars(source: CharArray, shift: Int, encoded: CharArray, salt: Char, seedChars: CharArray): String {
            // Works on copies of source and seedChars, so the caller's arrays stay unchanged. It
            // salts the first key char and shifts data[2]. Then, for each encoded char, reflective
            // helpers pick two indices from the state, data and key are updated at the second
            // index, and the output char is the encoded char XORed with that key char and with
            // three unmasked stored values.
            val state = CharDecodeState()
            val key = CharArray(seedChars.size)
            val data = CharArray(source.size)
            System.arraycopy(seedChars, 0, key, 0, key.size)
            System.arraycopy(source, 0, data, 0, data.size)
            key[0] = (key[0].code xor salt.code).toChar()
            data[2] = (data[2].code + shift.toChar().code).toChar()
            val length = encoded.size
            val output = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val first: Int
                val second: Int
                try {
                    var method = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        method = type.getMethod(decodeCharMethodName(0, 0, 0), Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    first = (method as Method).invoke(null, state) as Int
                    var secondMethod = ReflectionCache.methods.get(-1356573093)
                    if (secondMethod == null) {
                        secondMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, secondMethod)
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key is indexed by state.index % 4, so key positions repeat every four
                // characters, and seedChars needs at least four entries once four or more
                // characters are decoded.
                val mixed = key[state.index % 4].code * 32718
                val current = data[first]
                try {
                    var method = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixed, current.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scrambled = key[second].code * 32718
                val next = data[first]
                val replacement: Char
                try {
                    var method = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        method = type.getMethod(
                            decodeCharMethodName(0, 0, 1),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    // The two-argument helper combines the scrambled key value with the current
                    // data char into the replacement that is written back at data[second].
                    replacement = (method as Method).invoke(null, scrambled, next.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                data[second] = replacement
                // key[second] takes state.keyChar after the three-argument helper has run on the
                // state. The key therefore changes as decoding proceeds, and later outputs depend
                // on earlier positions.
                key[second] = state.keyChar
                // charSeed, charMask and charSalt are each first unmasked with CHAR_KEY. The final
                // Long is narrowed to a Char, which keeps its low 16 bits.
                output[state.index] = (encoded[state.index].code.toLong() xor key[second].code.toLong() xor
                    (charSeed xor CHAR_KEY) xor
                    (charMask.toLong() xor CHAR_KEY).toInt().toLong() xor
                    (charSalt.code.toLong() xor CHAR_KEY).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            return String(output)
        }

        // Builds the name of a reflectively called helper for the character decoder.
        private fun decodeCharMethodName(count: Byte, offset: Short, start: Short): String {
            // Works like decodeMethodName but subtracts: it starts at 7*start+114, reads
            // charNameBytes from index 4 minus 4*offset after the first character, and returns
            // count*4+1 characters.
            var value = start * 7 + 114
            val source = charNameBytes
            var index = 3 - offset * 4
            val size = count * 4 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val step = source[index]
                position++
                value += -step
            }
        }
    }
}
