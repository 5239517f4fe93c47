/*
 * Shows the credit insurance offer documents screen and turns its navigation effects into app
 * navigation. Content obtains the view model through Hilt and renders the content with onEvent as
 * the callback for navigation effects. Accepting the offer wraps a confirmation scope in a
 * parcelable, attaches it to the success-confirmation destination under a decoded key and
 * dispatches the navigation, while Back navigates back. The companion decodes strings with a
 * 16-round Feistel-style block routine whose round keys and round step come from methods looked up
 * reflectively and cached by id.
 */
package o

import ro.fenbeto.commons.components.ScreenContent
import shared.ComposeScreen
import app.NavigationActions

import common.AppNavigator
import shared.ConfirmationType

import shared.Navigator
import shared.ParcelableConverter

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel
import ro.fenbeto.feature_credit_insurance.viewmodel.CreditInsuranceOfferDocsViewModel
import app.Destinations

class CreditInsuranceOfferDocsScreen(val impl: Navigator) : ComposeScreen() {
    /**
     * options returns this same list on every call, holding only the default option.
     */
    private val items: List<ScreenOption> = listOf(ScreenOption.DEFAULT)

    override fun options(): List<ScreenOption> = items

    @Composable
    override fun Content() {
        // The full generic type fixes the callback's argument to Effect.Navigation, the type
        // onEvent takes.
        val content: ScreenContent<CreditInsuranceOfferDocsState, CreditInsuranceOfferDocsContract.Event, CreditInsuranceOfferDocsContract.Effect, CreditInsuranceOfferDocsContract.Effect.Navigation> = CreditInsuranceOfferDocsContent()
        val viewModel = hiltViewModel<CreditInsuranceOfferDocsViewModel>()
        content.Render(viewModel, { onEvent(it) })
    }

    private fun onEvent(event: CreditInsuranceOfferDocsContract.Effect.Navigation) {
        when (event) {
            is CreditInsuranceOfferDocsContract.Effect.Navigation.AcceptOffer -> {
                // The cast requires impl to be an AppNavigator; any other Navigator throws
                // ClassCastException here.
                val navigator = impl as AppNavigator
                val destination = Destinations.confirmationWithSuccess
                // The scope carries the accept-offer confirmation type and the localized confirm
                // text, and is converted so it can travel in a Bundle.
                val parcelable = ParcelableConverter.toParcelable(ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.CreditAcceptOfferWithSuccessConfirmation(ConfirmationType.CREDIT_INSURANCE_ACCEPT_OFFER, ResourceStrings.getString(ro.fenbeto.pay.R.string.credit_insurance_offer_docs_confirm_offer), "", ""))
                // Arguments must be set before the dispatch so the confirmation destination finds
                // the parcelable under the decoded key.
                destination.setArguments(bundleOf(decodeString(intArrayOf(), 31) to parcelable))
                // Indirect call: receiver, destination, four flags and the default-argument mask.
                NavigationActions.dispatch(arrayOf<Any>(navigator, destination, false, false, false, false, 510), 1269420002, -1269419997, 510)
            }

            is CreditInsuranceOfferDocsContract.Effect.Navigation.Back -> {
                // Same AppNavigator cast as above; any effect other than these two falls to the
                // empty else branch and is ignored.
                NavigationActions.navigateBack(impl as AppNavigator)
            }

            else -> {
            }
        }
    }

    private companion object {
        /**
         * Each word is passed through a reflectively found Int-to-Int method to yield one round
         * key in decodeString.
         */
        private val keyWords = intArrayOf()
        /**
         * Deltas that decodeName adds cumulatively, one per character after the first.
         */
        private val nameBytes = byteArrayOf()

        // Looks up a method once, caches it by id and invokes it statically; failures surface as their cause.
        private fun invokeCached(id: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // A cache hit skips the lookup; on a miss the method is looked up and stored under
                // its id.
                var method = ReflectionCache.methods.get(id)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods.put(id, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflective calls wrap the invoked method's exception, so rethrowing its cause
                // surfaces the real failure; a throwable without a cause is rethrown unchanged.
                throw e.cause ?: e
            }
        }

        // Builds a method name from the seed values and the name bytes.
        private fun decodeName(valueSeed: Int, lengthSeed: Byte, indexSeed: Int): String {
            var index = 4 - indexSeed * 3
            var value = 103 - valueSeed * 3
            // For example lengthSeed -2 gives length 5: one starting byte, then four bytes each
            // equal to the previous plus the next delta from nameBytes.
            val length = 1 - lengthSeed * 2
            val bytes = ByteArray(length)
            bytes[0] = value.toByte()
            for (position in 1 until length) {
                value += nameBytes[index]
                index++
                bytes[position] = value.toByte()
            }
            // ISO-8859-1 turns each byte into the character of the same code, so the name has
            // exactly length characters.
            return String(bytes, Charsets.ISO_8859_1)
        }

        // Decodes a string stored as pairs of ints, two characters per int, with a 16-round block cipher.
        private fun decodeString(data: IntArray, length: Int): String {
            val state = BlockCipherState()
            val block = CharArray(4)
            val out = CharArray(data.size * 2)
            // Keys are built once per call, before any block is processed.
            val keys = IntArray(keyWords.size) { i ->
                invokeCached(-1907295932, {
                    (ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>).getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                }, keyWords[i]) as Int
            }
            state.position = 0
            while (state.position < data.size) {
                block[0] = (data[state.position] shr 16).toChar()
                block[1] = data[state.position].toChar()
                block[2] = (data[state.position + 1] shr 16).toChar()
                block[3] = data[state.position + 1].toChar()
                // Splitting into halves and rejoining them leaves left equal to data[position] and
                // right equal to data[position + 1], e.g. 0x00410042 gives halves 0x0041 and
                // 0x0042 and left 0x00410042.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The same key array is permuted before the rounds and again after each block, so
                // every block starts from the keys left by the previous one.
                BlockCipherState.permuteKeys(keys)
                for (round in 0 until 16) {
                    // Each round mixes the key-xored left half, derives the new right half
                    // reflectively from the state and that mix, and moves the old right half to
                    // the left.
                    state.left = state.left xor keys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val next = invokeCached(-1961624268, {
                        (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    }, state, mixed, state, state) as Int
                    state.left = state.right
                    state.right = next
                }
                // Swapping back undoes the last round's exchange before the two final keys are
                // xored in.
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.permuteKeys(keys)
                // position counts ints and each int yields two characters, so this block's output
                // starts at position * 2.
                out[state.position * 2] = block[0]
                out[state.position * 2 + 1] = block[1]
                out[state.position * 2 + 2] = block[2]
                out[state.position * 2 + 3] = block[3]
                // Moves the state on to the next block.
                invokeCached(1839068945, {
                    (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            // Only the first length characters are returned, dropping any padding in the last
            // block.
            return String(out, 0, length)
        }
    }
}
