/*
 * Shows the screen that blocks a card definitively within the BT_KIDS payment flow and turns the
 * view model's navigation effects into navigator calls. Content pairs
 * BtKidsBlockCardDefinitivelyContent with a Hilt-provided view model. A Back effect pops the
 * stack, and a Confirmation effect opens the success confirmation destination with a parcelled
 * scope stored under a bundle key. That key is built at run time by the companion's decode, which
 * walks its data array one char at a time using four helper methods found by reflection and cached
 * by integer id, while decodeName builds the names of two of them.
 */
package app

import ro.fenbeto.commons.components.ScreenContent
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel
import ro.fenbeto.pay.R
import ro.fenbeto.settings.viewmodel.BtKidsBlockCardDefinitivelyViewModel
import java.lang.reflect.Method

class BtKidsBlockCardDefinitivelyScreen(val handler: AppNavigator) : ComposeScreen() {

    /**
     * Built once per screen instance, so paymentFlows returns the same list on each call.
     */
    private val paymentFlow = listOf(PaymentFlow.BT_KIDS)

    override fun paymentFlows(): List<PaymentFlow> = paymentFlow

    @Composable
    override fun Content() {
        val response: ScreenContent<BlockCardDefinitivelyState, BlockCardDefinitivelyContract.Event, BlockCardDefinitivelyContract.Effect, BlockCardDefinitivelyContract.Effect.Navigation> =
            BtKidsBlockCardDefinitivelyContent()
        val viewModel = hiltViewModel<BtKidsBlockCardDefinitivelyViewModel>()
        // Render hands each effect from the view model to this lambda; any effect other than the
        // two navigation cases reaches the else branch and is ignored.
        response.Render(viewModel) { event ->
            when (event) {
                is BlockCardDefinitivelyContract.Effect.Navigation.Back -> {
                    handler.navigateBack()
                }
                is BlockCardDefinitivelyContract.Effect.Navigation.Confirmation -> {
                    val navigator = handler
                    val destination = Destinations.CONFIRMATION_WITH_SUCCESS
                    // The scope carries the back action, the success message read from resources
                    // and two empty strings, and is converted to a parcelable so it can travel in
                    // a Bundle.
                    val parcelable = ParcelableConverter.toParcelable(
                        ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.BlockCardDefinitivelyWithSuccessConfirmation(
                            MainInfoBackActions.BTKIDS_BLOCK_CARD_DEFINITIVELY,
                            ResourceStrings.getString(R.string.bt_pay_kids_block_card_definitively_success_confirmation_screen_message),
                            "",
                            ""
                        )
                    )
                    val key = decode(charArrayOf(), 764368440, charArrayOf(), '\ude42', charArrayOf()).intern()
                    // Arguments are set on the destination before navigateTo is called, so the
                    // destination already holds the bundle when navigation starts.
                    destination.setArguments(Bundles.of(key to parcelable))
                    navigator.navigateTo(destination)
                }
                else -> Unit
            }
        }
    }

    private companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val LONG_SEED = 9091969481185780490L
        private const val INT_SEED = 1657103114
        private const val CHAR_SEED = '\u9a19'
        private const val SEED_MASK = 0x7e2d2a1262c5630aL

        // Rebuilds an obfuscated string with the help of reflectively loaded helper methods.
        private fun decode(key: CharArray, offset: Int, data: CharArray, seed: Char, mask: CharArray): String {
            // The state object holds the loop index and a carry value, and it is passed to three
            // of the helpers.
            val state = CipherState()
            val masks = CharArray(mask.size)
            val keys = CharArray(key.size)
            // Working copies keep the caller's arrays unchanged while masks and keys are rewritten
            // below. Writing masks[0] and keys[2] requires mask to have at least one char and key
            // at least three, or an ArrayIndexOutOfBoundsException is thrown.
            System.arraycopy(mask, 0, masks, 0, masks.size)
            System.arraycopy(key, 0, keys, 0, keys.size)
            masks[0] = (masks[0].code xor seed.code).toChar()
            keys[2] = (keys[2].code + offset).toChar()
            val length = data.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val first = try {
                    // Each helper is looked up once by an integer id in ReflectionCache.methods
                    // and reused on later iterations; on a miss its class is loaded and the public
                    // method is found by name and parameter types.
                    var method = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        method = type.getMethod(decodeName(0, 0, 0), Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the helper's own exception, falling back to
                    // the wrapper when there is no cause.
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val product = masks[state.index % 4].code * 32718
                // first and second are used as indexes into keys and masks, so the helpers must
                // return values within those arrays' bounds.
                val keyChar = keys[first]
                try {
                    var method = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, product, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextProduct = masks[second].code * 32718
                val nextKeyChar = keys[first]
                val next = try {
                    var method = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        method = type.getMethod(decodeName(0, 0, 1), Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, nextProduct, nextKeyChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                keys[second] = next
                // carry is read only after the third helper has received state, and it is stored
                // in the same slot where next was written in keys.
                masks[second] = state.carry
                // Only data and masks[second] vary per position. The three seed terms are each
                // xored with SEED_MASK, with the int and char terms truncated first, so together
                // they form one fixed value; the final toChar keeps the low 16 bits.
                result[state.index] = ((data[state.index].code xor masks[second].code).toLong() xor
                        (LONG_SEED xor SEED_MASK) xor
                        (INT_SEED.toLong() xor SEED_MASK).toInt().toLong() xor
                        (CHAR_SEED.code.toLong() xor SEED_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            return String(result)
        }

        // Rebuilds the name of a reflectively called helper method.
        private fun decodeName(count: Int, start: Int, base: Short): String {
            var index = -1
            // Each name is size chars long. With count 0, size is 1, so the loop writes value once
            // and returns before reading NAME_BYTES.
            val size = count * 4 + 1
            var value = base * 7 + 114
            var position = start * 3 + 4
            val bytes = ByteArray(size)
            val last = size - 1
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // Masking with 0xff maps each signed byte to a char in 0..255 rather than to a
                    // negative code.
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // For longer names, each next byte is the previous one plus a delta taken from
                // NAME_BYTES, starting at index start * 3 + 4.
                value += NAME_BYTES[position]
                position++
            }
        }
    }
}
