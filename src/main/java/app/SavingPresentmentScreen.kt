/*
 * Builds a Compose screen that renders a saving-product view model and turns the renderer's
 * navigation events into navigator calls. Content gets the current view-model store owner, obtains
 * a Hilt-provided SavingPresentmentViewModel from it, and hands that model to a
 * SavingPresentmentRenderer along with an EventHandler. The handler copies fields from each event
 * into the arguments of a destination object, then calls NavigationActions and casts the screen
 * host to Navigator every time. Argument keys come from three string decoders in the companion.
 * These decoders share one reflective method cache through resolveMethod and keep their loop
 * counters in small state objects.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import ro.fenbeto.deposits.viewmodel.SavingPresentmentViewModel
import java.io.Serializable
import java.lang.reflect.Method

/**
 * Screen that presents a saving product and turns its navigation events into
 * destinations for the host's navigator.
 */
class SavingPresentmentScreen(private val screenHost: ScreenHost) : ComposeScreen() {

    /**
     * A single-step sequence; steps() returns this same list instance on every call.
     */
    private val sequenceList: List<ScreenStep> = listOf(ScreenStep.SAVING_PRESENTMENT)

    @Composable
    override fun Content() {
        val response = SavingPresentmentRenderer()
        // A view model cannot be scoped without a store owner, so a missing owner stops
        // composition with an IllegalStateException whose message is decoded at that point.
        val current = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException(decodeString(charArrayOf(), 1))
        // Passing the owner explicitly means the same view model instance is returned across
        // recompositions for as long as that owner lives.
        val model = hiltViewModel<SavingPresentmentViewModel>(current)
        // A new EventHandler is created on each composition; because it is an inner class it can
        // reach host().
        response.Render(model, EventHandler())
    }

    override fun steps(): List<ScreenStep> = sequenceList

    /**
     * Every navigation branch casts this host to Navigator, so a host that is not a Navigator
     * throws ClassCastException on the first event.
     */
    fun host(): ScreenHost = screenHost

    /** Maps each navigation event to a destination and hands it to the navigator. */
    private inner class EventHandler :
        Function1<SavingPresentmentContract.Output.Navigation.Event, Unit> {
        /**
         * Delegating to handle lets the handler be passed wherever an (Event) -> Unit function is
         * expected.
         */
        override fun invoke(event: SavingPresentmentContract.Output.Navigation.Event) { handle(event) }

        fun handle(event: SavingPresentmentContract.Output.Navigation.Event) {
            // Only Close, OpenDetails, OpenAccount and OpenPresentment are acted on; any other
            // event reaches else and is ignored.
            when (event) {
                is SavingPresentmentContract.Output.Navigation.Event.Close ->
                    NavigationActions.navigateBack(host() as Navigator, null, null, 3)
                is SavingPresentmentContract.Output.Navigation.Event.OpenDetails -> {
                    val navigator = host() as Navigator
                    // OpenPresentment also targets this details destination, and both branches
                    // store a FlowType under the same decoded key: here it is resolved from the
                    // event, while OpenPresentment always stores FlowType.PRESENTMENT.
                    val destination = DepositDestinations.details
                    // The bundle is attached first, and the put calls that follow write into
                    // destination.arguments().
                    destination.attachArguments(BundleFactory.create(
                        decodeTable(null, 127, null, byteArrayOf()) to event.productId(),
                        decodeTable(null, 127, null, byteArrayOf()) to event.productName(),
                        decodePairs(charArrayOf(), 40) to event.productType(),
                    ))
                    // The details value must be Serializable; otherwise the cast throws
                    // ClassCastException before navigation happens.
                    destination.arguments().putSerializable(decodeTable(null, 127, null, byteArrayOf()), event.details() as Serializable)
                    // The flow type is computed by OpenDetails.resolve, which receives the event
                    // wrapped in an array, two numeric arguments and the event's identity hash;
                    // its result is cast to FlowType and then to Serializable.
                    destination.arguments().putSerializable(
                        decodePairs(charArrayOf(), 33),
                        SavingPresentmentContract.Output.Navigation.Event.OpenDetails.resolve(
                            arrayOf<Any>(event), -1015657113, 1015657113, System.identityHashCode(event),
                        ) as FlowType as Serializable,
                    )
                    // The navigator, the destination, four false flags and 510 travel together in
                    // one Object array, with further numeric arguments after it.
                    NavigationActions.navigate(
                        arrayOf<Any>(navigator, destination, false, false, false, false, 510),
                        1269420002, -1269419997, 510,
                    )
                }
                is SavingPresentmentContract.Output.Navigation.Event.OpenAccount -> {
                    val navigator = host() as Navigator
                    val destination = AccountDestinations.selection
                    // The account list goes through ParcelableMapper so it can be stored in the
                    // argument bundle next to the product id.
                    destination.attachArguments(BundleFactory.create(
                        decodeTable(null, 127, null, byteArrayOf()) to event.productId(),
                        decodePairs(charArrayOf(), 34) to ParcelableMapper.toParcelable(event.accounts()),
                    ))
                    destination.arguments().putSerializable(decodeTable(null, 127, null, byteArrayOf()), event.details() as Serializable)
                    NavigationActions.navigate(
                        arrayOf<Any>(navigator, destination, false, false, false, false, 510),
                        1269420002, -1269419997, 510,
                    )
                }
                is SavingPresentmentContract.Output.Navigation.Event.OpenPresentment -> {
                    val navigator = host() as Navigator
                    val destination = DepositDestinations.details
                    // In this branch the product id comes from OpenPresentment.resolve instead of
                    // a getter on the event, and it is cast to String.
                    destination.attachArguments(BundleFactory.create(
                        decodeTable(null, 127, null, byteArrayOf()) to SavingPresentmentContract.Output.Navigation.Event.OpenPresentment.resolve(
                            arrayOf<Any>(event), -1327302029, 1327302029, System.identityHashCode(event),
                        ) as String,
                        decodeTable(null, 127, null, byteArrayOf()) to event.productName(),
                    ))
                    // The selection flag is stored as a boolean and the term as its toString text.
                    // The product type is stored as a separate string, whereas OpenDetails puts it
                    // into the initial bundle.
                    destination.arguments().putBoolean(decodePairs(charArrayOf(), 24), event.isSelected())
                    destination.arguments().putString(decodePairs(charArrayOf(), 52), event.term().toString())
                    destination.arguments().putSerializable(decodeTable(null, 127, null, byteArrayOf()), event.details() as Serializable)
                    destination.arguments().putSerializable(decodePairs(charArrayOf(), 33), FlowType.PRESENTMENT as Serializable)
                    destination.arguments().putString(decodeTable(null, 127, null, byteArrayOf()), event.productType())
                    NavigationActions.navigate(
                        arrayOf<Any>(navigator, destination, false, false, false, false, 510),
                        1269420002, -1269419997, 510,
                    )
                }
                else -> Unit
            }
        }
    }

    private companion object {
        /**
         * decodeString passes STRING_SEED xor STRING_MASK to prepare, and passes STRING_SEED alone
         * to the per-character call.
         */
        private const val STRING_SEED = -2336674644276815433L
        private val STRING_MASK = 0xc2633718d77256e4uL.toLong()

        private val NAME_TABLE = byteArrayOf()
        private val TABLE = charArrayOf()
        private const val TABLE_SEED = -1975575419
        /**
         * With USE_BYTES set, decodeTable reads its byte argument and returns from that branch.
         */
        private val USE_CHARS = true
        private val USE_BYTES = true

        private const val SECOND_MIX_KEY = '\u95c9'
        private const val SECOND_ROUND_KEY = '\udc28'
        private const val FIRST_MIX_KEY = '\ud187'
        private const val FIRST_ROUND_KEY = '\u4fca'
        /**
         * PAIR_MASK is combined only with the two mix keys. Converting to Int and then Char keeps
         * just the low 16 bits of each xor result, while the round keys are passed unchanged.
         */
        private val PAIR_MASK = 0xbe1ed7534af03308uL.toLong()

        /** Returns the cached runtime method for [key], resolving and caching it on first use. */
        private fun resolveMethod(
            key: Int,
            kind: Char,
            offset: Int,
            length: Int,
            name: () -> String,
            vararg parameterTypes: Class<*>,
        ): Method {
            // The cache is keyed by the integer alone. On a miss, the class is loaded from kind,
            // offset and length, the public method is found by name and parameter types and
            // stored, so name() is evaluated only on the first lookup of each key.
            var method = RuntimeBridge.methodCache.get(key)
            if (method == null) {
                method = (RuntimeBridge.loadClass(kind, offset, length) as Class<*>).getMethod(name(), *parameterTypes)
                RuntimeBridge.methodCache.put(key, method)
            }
            return method as Method
        }

        /** Decodes a string literal protected by a key stream; the first four chars are the stream's prefix. */
        private fun decodeString(encoded: CharArray, length: Int): String {
            val state = KeyStreamState()
            val buffer = KeyStreamState.prepare(STRING_SEED xor STRING_MASK, encoded, length)
            // Positions 0 to 3 hold the key prefix, so decoding starts at index 4, and position is
            // counted from 0 for the first real character.
            state.index = 4
            try {
                while (state.index < buffer.size) {
                    state.position = state.index - 4
                    val target = state.index
                    // Each character is xored with the prefix character at index % 4; for example,
                    // index 6 uses buffer[2].
                    val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                    val position = state.position.toLong()
                    buffer[target] = resolveMethod(
                        -1783642377, '\u0000', 109, 14, { "" },
                        Long::class.java, Long::class.java, Long::class.java,
                    ).invoke(null, mixed, position, STRING_SEED) as Char
                    // Nothing else changes state.index, so the loop ends only if this reflected
                    // call moves it forward.
                    resolveMethod(-551961777, '\u0000', 109, 14, { "" }, Any::class.java, Any::class.java)
                        .invoke(null, state, state)
                }
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions from the target in InvocationTargetException;
                // rethrowing the cause surfaces the original exception.
                throw e.cause ?: e
            }
            // The prefix is dropped from the result, and intern returns the canonical instance of
            // equal strings.
            return String(buffer, 4, buffer.size - 4).intern()
        }

        /** Decodes a string stored as enciphered character pairs, sixteen rounds per pair. */
        private fun decodePairs(encoded: CharArray, length: Int): String {
            val state = PairCipherState()
            val output = CharArray(encoded.size)
            state.index = 0
            val block = CharArray(2)
            try {
                // Each pass reads encoded[index] and encoded[index + 1], so the encoded array must
                // have even length.
                while (state.index < encoded.size) {
                    block[0] = encoded[state.index]
                    block[1] = encoded[state.index + 1]
                    // sum starts at 58224 and drops by 40503 after each of the 16 rounds; after
                    // the first round it is 17721.
                    var sum = 58224
                    repeat(16) {
                        val second = block[1]
                        val firstMixed = (block[0].code + sum) xor
                            ((block[0].code shl 4) + (FIRST_MIX_KEY.code.toLong() xor PAIR_MASK).toInt().toChar().code)
                        val firstShifted = block[0].code ushr 5
                        // The second half is recomputed from the first, and then the first half
                        // from the new second half, so the two updates inside a round cannot be
                        // swapped.
                        block[1] = resolveMethod(
                            1430812162, '\u0011', 0, 8, { "" },
                            Int::class.java, Int::class.java, Int::class.java, Int::class.java,
                        ).invoke(null, second.code, firstMixed, firstShifted, FIRST_ROUND_KEY.code) as Char
                        val first = block[0]
                        val secondMixed = (block[1].code + sum) xor
                            ((block[1].code shl 4) + (SECOND_MIX_KEY.code.toLong() xor PAIR_MASK).toInt().toChar().code)
                        val secondShifted = block[1].code ushr 5
                        block[0] = resolveMethod(
                            1430812162, '\u0011', 0, 8, { "" },
                            Int::class.java, Int::class.java, Int::class.java, Int::class.java,
                        ).invoke(null, first.code, secondMixed, secondShifted, SECOND_ROUND_KEY.code) as Char
                        sum -= 40503
                    }
                    output[state.index] = block[0]
                    output[state.index + 1] = block[1]
                    resolveMethod(-1313859182, '\u0000', 456, 37, { methodName(0, 0, 0) }, Any::class.java, Any::class.java)
                        .invoke(null, state, state)
                }
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The output buffer is as long as the encoded input, but only the first length
            // characters form the result.
            return String(output, 0, length).intern()
        }

        /** Decodes a string whose characters are indices, read back to front, into a decoded [TABLE]. */
        private fun decodeTable(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?): String {
            val state = TableCipherState()
            // The alphabet is rebuilt on every call by mapping each TABLE character through a
            // reflected method; a second reflected call turns TABLE_SEED into the shift that is
            // subtracted from each looked-up character.
            val alphabet = CharArray(TABLE.size)
            val shift = try {
                for (i in TABLE.indices) {
                    alphabet[i] = resolveMethod(678113782, '\u0000', 456, 37, { methodName(0, 0, 29) }, Int::class.java)
                        .invoke(null, TABLE[i].code) as Char
                }
                resolveMethod(1899903855, '\u0000', 1410, 37, { methodName(0, 0, 28) }, Int::class.java)
                    .invoke(null, TABLE_SEED) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            try {
                if (USE_BYTES) {
                    state.length = bytes!!.size
                    val output = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        // Bytes are read from the end, so output[0] comes from the last byte. The
                        // signed byte plus offset forms the alphabet index: with offset 127, a
                        // byte of -5 gives index 122.
                        output[state.index] = (alphabet[bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                        resolveMethod(-1584789702, '\u0000', 1597, 19, { methodName(0, 0, 25) }, Any::class.java, Any::class.java)
                            .invoke(null, state, state)
                    }
                    return String(output).intern()
                }
                if (USE_CHARS) {
                    state.length = chars!!.size
                    val output = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        // The char branch subtracts offset from each char code instead of adding
                        // it.
                        output[state.index] = (alphabet[chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                        resolveMethod(-1584789702, '\u0000', 1597, 19, { methodName(0, 0, 25) }, Any::class.java, Any::class.java)
                            .invoke(null, state, state)
                    }
                    return String(output).intern()
                }
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            state.length = ints!!.size
            val output = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // This branch advances its index directly instead of through a reflected call.
                output[state.index] = (alphabet[ints[state.length - 1 - state.index] - offset].code - shift).toChar()
                state.index++
            }
            return String(output).intern()
        }

        /** Rebuilds a runtime method name from [NAME_TABLE]. */
        private fun methodName(lengthSeed: Int, indexSeed: Int, valueSeed: Int): String {
            // With lengthSeed 0 the name is one byte long, so the method returns after writing the
            // single value valueSeed + 72 and never reads the table.
            val length = lengthSeed * 4 + 1
            var index = indexSeed * 2 + 4
            var value = valueSeed + 72
            val table = NAME_TABLE
            val name = ByteArray(length)
            var count = 0
            while (true) {
                name[count] = value.toByte()
                count++
                if (count == length) {
                    // Masking with 0xff maps each signed byte to a character code from 0 to 255.
                    return String(CharArray(length) { (name[it].toInt() and 0xff).toChar() })
                }
                // Each following byte is the running sum of table deltas, truncated to a byte when
                // stored.
                value += table[index]
                index++
            }
        }
    }
}
