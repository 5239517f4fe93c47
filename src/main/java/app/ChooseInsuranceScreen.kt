/*
 * Shows the insurance-choice screen in Compose and turns its navigation events into moves on the
 * host's navigation controller. Content builds the screen content, gets its ViewModel from Hilt
 * and passes every navigation event to onNavigation. Exit pops the back stack and then finishes;
 * OpenOffer and OpenForm first attach a one-entry argument bundle whose key is decoded at runtime;
 * every other event navigates straight to its destination. The companion's decoder runs a 16-round
 * Feistel-style loop over packed ints, using round keys from transformKeys and static methods that
 * are found by reflection and cached in ReflectionCache.methods by integer id.
 */
package app

import ro.fenbeto.commons.components.ScreenContent
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import app.ChooseInsuranceContract.Event.Navigation
import java.lang.reflect.Method
import ro.fenbeto.feature_travel.viewmodel.ChooseInsuranceViewModel

/**
 * Every navigation branch casts host to NavigationController, so a host of any other type fails
 * with ClassCastException on the first navigation event.
 */
class ChooseInsuranceScreen(
    val host: ScreenHost,
) : ComposeScreen() {
    /**
     * The list is built once per instance, so features() returns the same list on every call.
     */
    private val featureList: List<ScreenFeature> = listOf(ScreenFeature.DEFAULT)

    override fun features(): List<ScreenFeature> = featureList

    @Composable
    override fun Content() {
        val content: ScreenContent<ChooseInsuranceInput, ChooseInsuranceContract.State, ChooseInsuranceContract.Event, Navigation> =
            ChooseInsuranceContent()
        // hiltViewModel gets the ViewModel from the current ViewModelStoreOwner, so the same
        // instance survives recomposition.
        val viewModel: ChooseInsuranceViewModel = hiltViewModel()
        content.Render(viewModel) { navigation -> onNavigation(navigation) }
    }

    private fun onNavigation(navigation: Navigation) {
        when (navigation) {
            is Navigation.Exit -> {
                // The back stack is popped before finish is called, so the pop always runs before
                // the host is finished.
                NavigationActions.popBackStack(host as NavigationController, null, null, 3)
                NavigationActions.finish(host as NavigationController)
            }
            is Navigation.OpenOffer -> {
                val controller = host as NavigationController
                val destination: Destination = OfferDestination
                // The offer is converted to a Parcelable because a Bundle can only carry it in
                // that form.
                val offer: Parcelable = OfferParcels.toParcelable(navigation.offer)
                // intern() makes equal decoded keys share one String instance.
                val key = decrypt(intArrayOf(), 14).intern()
                destination.setArguments(bundleOf(key to offer))
                navigate(controller, destination)
            }
            is Navigation.OpenInfo -> {
                navigate(host as NavigationController, InfoDestination)
            }
            is Navigation.OpenTerms -> {
                navigate(host as NavigationController, TermsDestination)
            }
            is Navigation.OpenCoverage -> {
                navigate(host as NavigationController, CoverageDestination)
            }
            is Navigation.OpenFaq -> {
                navigate(host as NavigationController, FaqDestination)
            }
            is Navigation.OpenDocuments -> {
                navigate(host as NavigationController, DocumentsDestination)
            }
            is Navigation.OpenHelp -> {
                navigate(host as NavigationController, HelpDestination)
            }
            is Navigation.OpenContact -> {
                navigate(host as NavigationController, ContactDestination)
            }
            is Navigation.OpenSummary -> {
                navigate(host as NavigationController, SummaryDestination)
            }
            is Navigation.OpenPayment -> {
                navigate(host as NavigationController, PaymentDestination)
            }
            is Navigation.OpenForm -> {
                val controller = host as NavigationController
                val destination: Destination = FormDestination
                val key = decrypt(intArrayOf(), 30).intern()
                // The form receives a one-entry bundle: the Boolean false under its decoded key.
                destination.setArguments(bundleOf(key to false))
                navigate(controller, destination)
            }
        }
    }

    // Navigates to the destination with all options off (default mask 510).
    private fun navigate(controller: NavigationController, destination: Destination) {
        NavigationActions.dispatch(
            arrayOf<Any?>(controller, destination, false, false, false, false, 510),
            1269420002,
            -1269419997,
            510,
        )
    }

    private companion object {
        private val NAME_DATA: ByteArray = byteArrayOf()
        private val KEYS: IntArray = intArrayOf()

        // Decodes a string stored as packed cipher blocks of two ints each.
        private fun decrypt(data: IntArray, length: Int): String {
            // The state object carries the index and both halves, and it is passed into the
            // reflective calls, so those calls can read it and change it.
            val state = CipherBlock()
            val block = CharArray(4)
            // Each input int yields two 16-bit chars; for example, 4 ints give 2 blocks and 8
            // output chars.
            val out = CharArray(data.size * 2)
            // The round keys are sized and filled from transformKeys(KEYS), so the rounds below
            // need it to return at least 18 entries (indices 0 to 17).
            val subKeys = IntArray(transformKeys(KEYS).size)
            System.arraycopy(transformKeys(KEYS), 0, subKeys, 0, subKeys.size)
            state.index = 0
            while (state.index < data.size) {
                // Each int is split into its high and low 16 bits; for example, 0x00410042 gives
                // the chars 0x0041 and 0x0042.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Joining the two 16-bit chars as (hi shl 16) + lo rebuilds the original 32-bit
                // int.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherBlock.prepare(subKeys)
                // In each round the left half is XORed with that round's key and substituted, then
                // combined by the reflective call; the old right half becomes the new left.
                for (round in 0 until 16) {
                    state.left = state.left xor subKeys[round]
                    val mixed = CipherBlock.substitute(state.left)
                    val next = invokeCached(
                        -1961624268,
                        {
                            (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        },
                        state, mixed, state, state,
                    ) as Int
                    state.left = state.right
                    state.right = next
                }
                // This swap undoes the half exchange from the last round, and then round keys 16
                // and 17 are XORed in.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor subKeys[16]
                state.left = state.left xor subKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherBlock.prepare(subKeys)
                // Because index counts ints, the block read at index i is written to chars 2i to
                // 2i+3; for example, index 2 fills chars 4 to 7.
                out[state.index * 2] = block[0]
                out[state.index * 2 + 1] = block[1]
                out[state.index * 2 + 2] = block[2]
                out[state.index * 2 + 3] = block[3]
                // Advances the block index.
                invokeCached(
                    1839068945,
                    {
                        (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    },
                    state, state,
                )
            }
            // Only the first length chars are returned, whatever the size of out.
            return String(out, 0, length)
        }

        /**
         * Each key is passed, position by position, through one cached reflective int-to-int
         * method.
         */
        private fun transformKeys(keys: IntArray): IntArray = IntArray(keys.size) { position ->
            invokeCached(
                -1907295932,
                {
                    (ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>)
                        .getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                },
                keys[position],
            ) as Int
        }

        // Looks a method up once, caches it and invokes it statically; a reflection error is rethrown as its cause.
        private fun invokeCached(key: Int, find: () -> Method, vararg args: Any?): Any? {
            try {
                // The cache is keyed only by the int id, so later calls with the same id reuse the
                // first Method found and never run find again.
                var method = ReflectionCache.methods[key]
                if (method == null) {
                    method = find()
                    ReflectionCache.methods.put(key, method)
                }
                // The receiver is null, so the method found must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // A Throwable that has no cause is rethrown unchanged.
                throw e.cause ?: e
            }
        }

        private fun decodeName(first: Byte, second: Byte, count: Short): String {
            // A count of 0 gives size 1, so only the starting value is written and NAME_DATA is
            // never read.
            val size = 1 - count * 2
            var value = 103 - second * 2
            val source = NAME_DATA
            var position = first * 3 + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            // Each further byte is the previous value plus the next delta from NAME_DATA,
            // truncated to 8 bits; ISO_8859_1 maps each byte to exactly one char.
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val next = source[position]
                index++
                value += next
                position++
            }
        }
    }
}
