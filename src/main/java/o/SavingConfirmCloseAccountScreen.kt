/*
 * Shows the savings close-account confirmation screen and turns each navigation effect from its
 * view model into a move on the app's navigation controller. Content pairs
 * SavingConfirmCloseAccountContent with a Hilt-provided SavingConfirmCloseAccountViewModel and
 * hands Render a callback. That callback pops the stack for Back, or fills a destination's
 * argument bundle and dispatches it for Confirmed, Redirect and Timeout. Bundle keys come from the
 * companion's decrypt, which mixes char pairs with fixed keys and calls a round method and an
 * index-step method that are found by reflection and cached in ReflectionCache.
 */
package o

import app.NavigationActions

import shared.Destination

import shared.Navigator

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import o.CloseAccountContract.Event.Effect.Navigation
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel
import ro.fenbeto.deposits.viewmodel.SavingConfirmCloseAccountViewModel
import java.io.Serializable
import java.lang.reflect.Method

/**
 * navigator must be an AppNavController at runtime: every handled branch casts it, so any other
 * Navigator throws ClassCastException once that effect arrives.
 */
class SavingConfirmCloseAccountScreen(val navigator: Navigator) : Screen() {

    override val options: List<ScreenOption> = listOf(ScreenOption.DEFAULT)

    @Composable
    override fun Content() {
        val content = SavingConfirmCloseAccountContent()
        val viewModel = hiltViewModel<SavingConfirmCloseAccountViewModel>()
        // Runs once per emitted effect; subtypes not matched below fall to else and are ignored.
        val onNavigation: (Navigation) -> Unit = { navigation ->
            when (navigation) {
                is Navigation.Back -> {
                    // Back only pops the stack and sets no destination arguments.
                    NavigationActions.popBackStack(navigator as AppNavController, null, null, 3)
                }
                is Navigation.Confirmed -> {
                    // CLOSE_SAVING_EOD selects the eod message string; every other close type gets
                    // the generic close message.
                    val message = when (navigation.closeType) {
                        SavingCloseType.CLOSE_SAVING_EOD -> StringResources.getString(ro.fenbeto.pay.R.string.savings_confirm_close_account_eod_message)
                        else -> StringResources.getString(ro.fenbeto.pay.R.string.savings_confirm_close_account_message)
                    }
                    val controller = navigator as AppNavController
                    val destination: Destination = SuccessConfirmationDestination
                    val parcelable: Parcelable = ConfirmationScopes.toParcelable(
                        ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.SavingsWithSuccessConfirmation(
                            ConfirmationFlow.SAVING_CLOSE_ACCOUNT, message, "", ""
                        )
                    )
                    // Assigning arguments replaces the destination's whole bundle, so it has to
                    // come before the putSerializable and putString below, or those entries would
                    // be lost.
                    destination.arguments = Bundles.of(decrypt(charArrayOf(), 31).intern() to parcelable)
                    // The cast throws if closeType is not Serializable, before anything is
                    // dispatched.
                    destination.arguments.putSerializable(decrypt(charArrayOf(), 33).intern(), navigation.closeType as Serializable)
                    destination.arguments.putString(decrypt(charArrayOf(), 34).intern(), navigation.reference)
                    // Dispatch happens only after the scope, close type and reference are all in
                    // the bundle.
                    NavigationActions.dispatch(
                        arrayOf<Any>(controller, destination, false, false, false, false, 510),
                        1269420002, -1269419997, 510
                    )
                }
                is Navigation.Redirect -> {
                    val controller = navigator as AppNavController
                    val destination: Destination = SavingsDestinations.REDIRECT
                    val argument = navigation.argument
                    // Redirect passes a single entry, the effect's own argument, under its key.
                    destination.arguments = Bundles.of(decrypt(charArrayOf(), 27).intern() to argument)
                    NavigationActions.dispatch(
                        arrayOf<Any>(controller, destination, false, false, false, false, 510),
                        1269420002, -1269419997, 510
                    )
                }
                is Navigation.Timeout -> {
                    val controller = navigator as AppNavController
                    val destination = SuccessConfirmationDestination
                    val message = navigation.message
                    val parcelable: Parcelable = ConfirmationScopes.toParcelable(
                        ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.SavingsTimeoutWithSuccessConfirmation(
                            ConfirmationFlow.SAVINGS_CLOSE_ACCOUNT_TIMEOUT, message, "", ""
                        )
                    )
                    // Timeout builds the same bundle shape as Confirmed but with the timeout flow
                    // and no reference entry.
                    destination.arguments = Bundles.of(decrypt(charArrayOf(), 31).intern() to parcelable)
                    // destination holds the same SuccessConfirmationDestination value, so writing
                    // through the object name fills the bundle assigned just above.
                    SuccessConfirmationDestination.arguments.putSerializable(decrypt(charArrayOf(), 33).intern(), navigation.closeType as Serializable)
                    NavigationActions.dispatch(
                        arrayOf<Any>(controller, destination, false, false, false, false, 510),
                        1269420002, -1269419997, 510
                    )
                }
                else -> Unit
            }
        }
        content.Render(viewModel, onNavigation)
    }

    private companion object {
        /**
         * Holds the per-step deltas that decodeName adds to its running value.
         */
        private val NAME_BYTES: ByteArray? = byteArrayOf()

        /**
         * KEY_0 and KEY_2 are xored with KEY_MASK before mixing; KEY_1 and KEY_3 go straight to
         * the round method.
         */
        private const val KEY_0 = '\u8d4a'
        private const val KEY_1 = '\u7815'
        private const val KEY_2 = '\uf96a'
        private const val KEY_3 = '\ud9a3'

        // Same bits as the unsigned mask 0xbe1ed7534af03308
        private const val KEY_MASK = -0x41e128acb50fccf8L

        // Decodes an encrypted string two chars at a time in 16 rounds; the round function and
        // the index step are looked up reflectively.
        private fun decrypt(encrypted: CharArray, length: Int): String {
            val state = CipherState()
            val output = CharArray(encrypted.size)
            state.index = 0
            val block = CharArray(2)
            // encrypted must have even length, since each pass reads index and index + 1.
            while (state.index < encrypted.size) {
                block[0] = encrypted[state.index]
                block[1] = encrypted[state.index + 1]
                // sum drops by 40503 per round: 58224, then 17721, then -22782, and so on for 16
                // rounds.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    // Only the low 16 bits of the key-mask xor survive toChar, so each key adds a
                    // char-sized value.
                    val mixedLeft = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (KEY_0.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedLeft = block[0].code ushr 5
                    // The new right char comes from the old right and the mixed left; the left is
                    // then updated from this new right.
                    block[1] = invokeRound(right.code, mixedLeft, shiftedLeft, KEY_1.code)
                    val left = block[0]
                    val mixedRight = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (KEY_2.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedRight = block[1].code ushr 5
                    block[0] = invokeRound(left.code, mixedRight, shiftedRight, KEY_3.code)
                    sum -= 40503
                }
                // The pair is written back at the same index it was read from.
                output[state.index] = block[0]
                output[state.index + 1] = block[1]
                // The index step is a reflective call given the state twice; the loop ends only if
                // that call advances state.index.
                try {
                    val args = arrayOf<Any?>(state, state)
                    // The Method is looked up once, then reused from the cache under this key.
                    var method = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val first: Byte = 0
                        val second = (first - 1).toByte()
                        method = owner.getMethod(
                            decodeName(first.toInt(), second.toInt(), (second + 1).toByte().toInt()),
                            Any::class.java, Any::class.java
                        )
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    // Unwraps InvocationTargetException so callers see the exception the invoked
                    // method threw.
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars, so length must not exceed encrypted.size.
            return String(output, 0, length)
        }

        private fun invokeRound(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            try {
                val args = arrayOf<Any?>(value, mixed, shifted, key)
                var method = ReflectionCache.methods.get(1430812162)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                        .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                    ReflectionCache.methods.put(1430812162, method)
                }
                // The invoked method's result must be a boxed Char, or the cast throws.
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from NAME_BYTES as running sums.
        private fun decodeName(sizeSeed: Int, offset: Int, start: Int): String {
            // With decrypt's call (0, -1, 0): index starts at 3, value at 72, length at 1.
            var index = offset + 4
            var value = start * 3 + 72
            // length is 1 - 4 * sizeSeed, so sizeSeed 0 gives a one-byte name.
            val length = 1 - sizeSeed * 4
            val source = NAME_BYTES
            val out = ByteArray(length)
            var position: Int
            if (source == null) {
                position = 0
                value = length + index
            } else {
                position = 0
            }
            // Each later byte is the previous value plus NAME_BYTES[index], and index advances
            // first; with length 1 the loop returns after the first byte without reading
            // NAME_BYTES.
            while (true) {
                val next = position + 1
                out[position] = value.toByte()
                if (next == length) {
                    return String(out, Charsets.ISO_8859_1)
                }
                index++
                val step = source!![index]
                position = next
                value += step
            }
        }
    }
}
