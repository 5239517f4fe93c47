/*
 * Hosts the extra-information step of loan origination as a screen. Content pairs an
 * ExtraInformationContent with a Hilt-provided view model and passes it a callback that sends each
 * output effect to handleParcelizer. That handler turns each effect type into a navigation action
 * on the injected navigator: it either pops the back stack or dispatches to a destination,
 * sometimes with a bundle of keyed arguments. The argument keys come from decodeKey in the
 * companion. It builds each string one character at a time through methods that are loaded
 * reflectively and cached in ReflectionCache.methods.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.loans.viewmodel.LoanOriginationExtraInformationViewModel
import java.lang.reflect.Method

/**
 * Holds the navigator given at construction. currentNavigator returns it, so every navigation
 * action below uses this one instance.
 */
class LoanOriginationExtraInformationScreen(
    private val navigator: AppNavigator,
) : Screen() {
    /**
     * Built once per screen instance, and destinations() returns this same list on every call.
     */
    private val destinations: List<Destination> =
        listOf(ExtraInformationDestination.ROUTE)

    @Composable
    override fun Content() {
        // A new ExtraInformationContent is created each time Content recomposes, while the view
        // model comes from hiltViewModel.
        val parameter: ExtraInformationContent = ExtraInformationContent()
        val viewModel: LoanOriginationExtraInformationViewModel = hiltViewModel()
        // The lambda forwards each effect the content emits to handleParcelizer, so the navigation
        // decisions stay in this screen.
        parameter.Content(
            viewModel,
            { this.handleParcelizer(it) },
        )
    }

    override fun destinations(): List<Destination> {
        return destinations
    }

    /**
     * Checks the effect against the known subtypes in order. An effect that matches none of them
     * does nothing.
     */
    private fun handleParcelizer(
        it: ExtraInformationContract.Model.Output.Effect,
    ) {
        if ((it is ExtraInformationContract.Model.Output.Effect.Back)) {
            NavigationActions.popBackStack(currentNavigator(), null, null, 3)
        } else if ((it is ExtraInformationContract.Model.Output.Effect.OpenWithValues)) {
            val navigator: AppNavigator = currentNavigator()
            val destination: Destination = ValuesDestination.ROUTE
            // Each key is produced at run time by decodeKey and interned, so equal keys share one
            // String instance. The values are taken straight from the effect.
            val firstPair: Pair<String, Any?> = Pair(
                decodeKey(charArrayOf(), -1945468244, charArrayOf(), '\u1e5d', charArrayOf()).intern(),
                it.firstValue()
            )
            val secondPair: Pair<String, Any?> = Pair(
                decodeKey(charArrayOf(), 0, charArrayOf(), '\u2295', charArrayOf()).intern(),
                it.secondValue()
            )
            // Arguments are set on the destination before dispatch, so they travel with the
            // destination object passed in the array.
            destination.setArguments(Bundles.of(firstPair, secondPair))
            // Packs the navigator, the destination, four false flags and 510 into one array, then
            // adds two int codes and 510. Each forward navigation in this method uses this same
            // call shape.
            NavigationActions.dispatch(arrayOf<Any?>(navigator, destination, false, false, false, false, 510), 1269420002, -1269419997, 510)
        } else if ((it is ExtraInformationContract.Model.Output.Effect.OpenNextStep)) {
            // The next and alternative steps dispatch without setting any arguments on their
            // destinations.
            NavigationActions.dispatch(arrayOf<Any?>(currentNavigator(), NextStepDestination.ROUTE, false, false, false, false, 510), 1269420002, -1269419997, 510)
        } else if ((it is ExtraInformationContract.Model.Output.Effect.OpenAlternativeStep)) {
            NavigationActions.dispatch(arrayOf<Any?>(currentNavigator(), AlternativeStepDestination.ROUTE, false, false, false, false, 510), 1269420002, -1269419997, 510)
        } else if ((it is ExtraInformationContract.Model.Output.Effect.OpenWithPayload)) {
            val navigator: AppNavigator = currentNavigator()
            val destination: Destination = PayloadDestination.ROUTE
            // Both payloads go through ParcelableConverter.toParcelable before bundling, while
            // index is stored exactly as returned.
            val firstPair: Pair<String, Any?> = Pair(
                decodeKey(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()).intern(),
                ParcelableConverter.toParcelable(it.firstPayload())
            )
            val secondPair: Pair<String, Any?> = Pair(
                decodeKey(charArrayOf(), 207874889, charArrayOf(), '\u0843', charArrayOf()).intern(),
                it.index()
            )
            val thirdPair: Pair<String, Any?> = Pair(
                decodeKey(charArrayOf(), -802051691, charArrayOf(), '\u0000', charArrayOf()).intern(),
                ParcelableConverter.toParcelable(it.secondPayload())
            )
            destination.setArguments(Bundles.of(firstPair, secondPair, thirdPair))
            NavigationActions.dispatch(arrayOf<Any?>(navigator, destination, false, false, false, false, 510), 1269420002, -1269419997, 510)
        }
    }

    /**
     * Public accessor, and handleParcelizer reads the navigator only through it.
     */
    fun currentNavigator(): AppNavigator {
        return navigator
    }

    companion object {
        /**
         * These constants enter only the final XOR step of decodeKey, and each is first XORed with
         * KEY_MASK.
         */
        private const val KEY_MASK = 0x7e2d2a1262c5630aL
        private const val KEY_LONG_SEED = 9091969481185780490L
        private const val KEY_INT_SEED = 1657103114
        private const val KEY_CHAR_SEED = '\u76d7'
        /**
         * Supplies the amounts that methodName subtracts, one per output byte after the first.
         */
        private val NAME_BYTES = byteArrayOf()

        // Decodes an obfuscated argument key; the mixing steps are looked up
        // reflectively and cached by id.
        private fun decodeKey(
            seedChars: CharArray,
            offset: Int,
            encoded: CharArray,
            mask: Char,
            keyChars: CharArray,
        ): String {
            // state is passed to the reflective methods. Its index drives the loop, and its
            // current field is read back into key after each step.
            val state = KeyStreamState()
            val key = CharArray(keyChars.size)
            val seed = CharArray(seedChars.size)
            // Working copies leave the caller's arrays untouched, because key and seed are
            // rewritten while decoding.
            System.arraycopy(keyChars, 0, key, 0, key.size)
            System.arraycopy(seedChars, 0, seed, 0, seed.size)
            // Only key[0] is XORed with mask and only seed[2] is shifted by offset, so the same
            // arrays can yield different keys.
            key[0] = (key[0].code xor mask.code).toChar()
            seed[2] = (seed[2].code + offset).toChar()
            val length = encoded.size
            val decoded = CharArray(length)
            state.index = 0
            // Produces one output character per encoded character, so decoded has the same length
            // as encoded.
            while (state.index < length) {
                val seedIndex: Int
                val keyIndex: Int
                try {
                    // Each Method is looked up once per id and stored in ReflectionCache.methods,
                    // so later characters and later calls skip the class load and getMethod.
                    var method: Any? = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        method = type.getMethod(methodName(0, 0, 0), Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    // seedIndex and keyIndex are taken from state and select the positions in seed
                    // and key that this step uses.
                    seedIndex = (method as Method).invoke(null, state) as Int
                    var nextMethod: Any? = ReflectionCache.methods.get(-1356573093)
                    if (nextMethod == null) {
                        nextMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, nextMethod)
                    }
                    keyIndex = (nextMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Rethrows the cause of the exception from Method.invoke, so the caller sees
                    // the invoked method's own exception whenever there is one.
                    throw e.cause ?: e
                }
                // key is read at state.index % 4, so only its first four characters feed this
                // step.
                val mixed = key[state.index % 4].code * 32718
                val seedChar = seed[seedIndex]
                try {
                    var method: Any? = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixed, seedChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val keyMixed = key[keyIndex].code * 32718
                val nextSeedChar = seed[seedIndex]
                val nextChar: Char
                try {
                    var method: Any? = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        method = type.getMethod(methodName(0, 0, 1), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    nextChar = (method as Method).invoke(null, keyMixed, nextSeedChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // seed and key are rewritten in place, so each later character depends on every
                // earlier one.
                seed[keyIndex] = nextChar
                key[keyIndex] = state.current
                // XORs the encoded char with the updated key char, then with three values built
                // from the companion constants. The long result is truncated back to a Char.
                decoded[state.index] = ((encoded[state.index].code xor key[keyIndex].code).toLong()
                    xor (KEY_LONG_SEED xor KEY_MASK)
                    xor (KEY_INT_SEED.toLong() xor KEY_MASK).toInt().toLong()
                    xor (KEY_CHAR_SEED.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            return String(decoded)
        }

        // Builds the name of a reflectively called method from the name bytes.
        private fun methodName(count: Int, offset: Short, seed: Int): String {
            // Starts at -1 because the index is incremented before each write.
            var index = -1
            val bytes = NAME_BYTES
            // Output length is count * 2 + 1. With count 0, size is 1 and last is 0, so only the
            // initial value is written and the loop returns before reading bytes.
            val size = count * 2 + 1
            var position = 3 - offset * 3
            // The first byte depends only on seed, while offset shifts where reading in NAME_BYTES
            // starts.
            var value = seed * 7 + 114
            val out = ByteArray(size)
            val last = size - 1
            if (bytes == null) {
                value = last + -value
            }
            while (true) {
                index++
                out[index] = value.toByte()
                position++
                if (index == last) {
                    // Each byte becomes one character with a zero high byte.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                // Each later byte is the previous value minus the name byte at the advanced
                // position.
                value += -bytes[position]
            }
        }
    }
}
