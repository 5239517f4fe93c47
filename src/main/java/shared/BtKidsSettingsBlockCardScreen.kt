/*
 * Hosts a Compose screen whose content is driven by a Hilt-provided view model, and turns the
 * navigation effects that content emits into navigator calls. Content passes handleAction as a
 * callback. Each effect either pops the back stack or builds a Parcelable model, stores it in a
 * destination's argument bundle under a key from decodeString, and then navigates. The private
 * companion produces those keys: decodeString runs a 16-round transform over pairs of ints, using
 * round keys from transformKey. Every reflective step goes through invokeCached, which looks a
 * method up once and keeps it in RuntimeLinker.methodCache under an int key.
 */
package shared

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel
import ro.fenbeto.settings.viewmodel.BtKidsSettingsBlockCardViewModel

class BtKidsSettingsBlockCardScreen(
    val navigator: AppNavigator
) : ComposeScreen() {

    override val features: List<ScreenFeature> = listOf(ScreenFeature.DEFAULT)

    @Composable
    override fun Content() {
        val content = BtKidsBlockCardContent()
        val viewModel: BtKidsSettingsBlockCardViewModel = hiltViewModel()
        // The method reference lets the content report navigation effects back to this screen
        // without holding the navigator itself.
        content.Content(viewModel, ::handleAction)
    }

    /**
     * In every branch that navigates, arguments are set on the destination before navigateTo, so
     * the bundle is in place when the navigator handles it.
     */
    private fun handleAction(action: BtKidsBlockCardContract.Effect.Navigation) {
        when (action) {
            is BtKidsBlockCardContract.Effect.Navigation.NavigateBack -> {
                navigator.popBackStack()
            }

            is BtKidsBlockCardContract.Effect.Navigation.BlockCardSuccess -> {
                val destination = BlockCardConfirmationDestination
                // The confirmation scope carries its type, a resolved message and two empty
                // trailing strings, and is converted to a Parcelable so it can be stored in a
                // Bundle.
                val parcelable: Parcelable = toParcelable(
                    ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.BlockCardTemporallyWithSuccessConfirmation(
                        ConfirmationType.BTKIDS_BLOCK_CARD_TEMPORALLY,
                        resolveString(ro.fenbeto.pay.R.string.bt_pay_kids_block_card_temporarily_success_confirmation_screen_message),
                        "",
                        ""
                    )
                )
                // The key is built with length 31, and the unblock branch makes the identical
                // call, so both confirmation destinations receive their model under the same key.
                destination.setArguments(bundleOf(decodeString(intArrayOf(), 31) to parcelable))
                navigator.navigateTo(destination)
            }

            is BtKidsBlockCardContract.Effect.Navigation.UnblockCardSuccess -> {
                val destination = UnblockCardConfirmationDestination
                val parcelable: Parcelable = toParcelable(
                    ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.UnblockCardTemporallyWithSuccessConfirmation(
                        ConfirmationType.BTKIDS_UNBLOCK_CARD_TEMPORALLY,
                        resolveString(ro.fenbeto.pay.R.string.card_unblocked_confirmation_screen),
                        "",
                        ""
                    )
                )
                destination.setArguments(bundleOf(decodeString(intArrayOf(), 31) to parcelable))
                navigator.navigateTo(destination)
            }

            is BtKidsBlockCardContract.Effect.Navigation.ShowInfo -> {
                val destination = CardInfoDestination
                // Every field of action.info is copied across, with secondaryButtonLabel and
                // linkLabel passed by name after the fixed int argument.
                val parcelable: Parcelable = toParcelable(
                    InfoScreenModel(
                        action.info.title,
                        action.info.message,
                        action.info.details,
                        action.info.buttonLabel,
                        action.info.isEnabled,
                        action.info.style,
                        2131230878,
                        secondaryButtonLabel = action.info
                            .secondaryButtonLabel,
                        linkLabel = action.info
                            .linkLabel
                    )
                )
                // This key is built with length 8, not the 31 used by the confirmation branches,
                // so the info destination gets its model under a different key.
                destination.setArguments(bundleOf(decodeString(intArrayOf(), 8) to parcelable))
                navigator.navigateTo(destination)
            }
        }
    }

    private companion object {
        /**
         * decodeString reads indices 0 through 17 of the transformed copy of cipherKey, so it
         * needs at least 18 entries.
         */
        private val cipherKey = intArrayOf()
        /**
         * decodeMethodName subtracts successive entries of nameData to step from one output byte
         * to the next.
         */
        private val nameData = byteArrayOf()

        // Decrypts an encoded string constant, 16 cipher rounds per pair of ints.
        private fun decodeString(data: IntArray, length: Int): String {
            // state carries the loop index and the two 32-bit halves, both across rounds and into
            // the reflective helper calls.
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            val roundKeys = IntArray(cipherKey.size) { transformKey(cipherKey[it]) }
            state.index = 0
            while (state.index < data.size) {
                // Each int is split into a high and a low 16-bit char, so every pair of ints gives
                // four chars, which are then rejoined into left and right.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.mixKeys(roundKeys)
                // Each round xors left with that round's key, mixes the result, and computes a new
                // value through a cached reflective call; then right moves into left and the new
                // value becomes right.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.mix(state.left)
                    val next = invokeCached(-1961624268, {
                        (RuntimeLinker.loadClass('\u4bbe', 65, 17) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                    }, state, mixed, state, state) as Int
                    state.left = state.right
                    state.right = next
                }
                // After the rounds, the halves are swapped back and combined with round keys 16
                // and 17 before being split into chars again.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.mixKeys(roundKeys)
                // Each pair of input ints produces four output chars, written starting at index
                // times two.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // Moves the state on to the next pair of ints.
                invokeCached(1839068945, {
                    (RuntimeLinker.loadClass('\u0000', 3321, 39) as Class<*>).getMethod(
                        "",
                        Any::class.java,
                        Any::class.java
                    )
                }, state, state)
            }
            // Only the first length chars are kept, which drops any extra chars from the last
            // block; intern returns the pooled instance, so repeated keys share one String.
            return String(chars, 0, length).intern()
        }

        private fun transformKey(value: Int): Int {
            // A static method, found by a name from decodeMethodName(0, 0, 0), maps each key
            // value; its Method is cached under its own key.
            return invokeCached(-1907295932, {
                (RuntimeLinker.loadClass('\u7705', 867, 40) as Class<*>).getMethod(
                    decodeMethodName(0, 0, 0),
                    Int::class.javaPrimitiveType
                )
            }, value) as Int
        }

        /**
         * The lookup runs only on a cache miss. Because invoke is given a null receiver, every
         * method looked up here must be static.
         */
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                var method = RuntimeLinker.methodCache.get(key)
                if (method == null) {
                    method = lookup()
                    RuntimeLinker.methodCache.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (t: Throwable) {
                // Reflection wraps exceptions thrown by the target in InvocationTargetException,
                // so rethrowing the cause surfaces the original error; a throwable with no cause
                // is rethrown as it is.
                throw t.cause ?: t
            }
        }

        private fun decodeMethodName(seed: Byte, size: Byte, offset: Short): String {
            var index = 3 - offset * 2
            var value = 103 - seed * 2
            // The length is size times four plus one, so size 0 gives a one-byte name, and the
            // loop returns before it reads nameData.
            val length = size * 4 + 1
            val bytes = ByteArray(length)
            var position = -1
            while (true) {
                position++
                bytes[position] = value.toByte()
                // The check comes after the write, so a name of n bytes takes n writes and n minus
                // one reads of nameData.
                if (position == length - 1) {
                    // ISO_8859_1 maps each byte to exactly one char, so every byte value from 0 to
                    // 255 keeps its code point.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                value += -nameData[index]
            }
        }
    }
}
