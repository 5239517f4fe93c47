/*
 * Shows a confirm-money screen by rendering a Compose content object against a Hilt-provided view
 * model and turning its navigation effects into screen transitions. A Close effect navigates back,
 * and a ShowSuccess effect opens a success confirmation destination whose arguments carry a
 * parcelable scope with a localized title. The argument key is built at runtime by decodeString,
 * which depends on unmaskKeys and on reflectively resolved methods. Each resolved Method is cached
 * in ReflectionCache under a fixed int key, so each lookup runs only once.
 */
package app

import ro.fenbeto.commons.components.ScreenContent
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.bt_pay_kids.viewmodel.BtPayKidsConfirmMoneyViewModel
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel
import ro.fenbeto.pay.R

/**
 * navigationHost is cast to ScreenNavigator only when a navigation effect arrives, so a host of
 * another type fails with ClassCastException at that point, not at construction.
 */
class BtPayKidsConfirmMoneyScreen(val navigationHost: NavigationHost) : ComposeScreen() {
    /**
     * Built once per screen instance and returned unchanged by every screenOptions call.
     */
    private val options: List<ScreenOption> = listOf(ScreenOption.DEFAULT)

    override fun screenOptions(): List<ScreenOption> {
        return options
    }

    @Composable
    override fun Content() {
        val content: ScreenContent<BtPayKidsConfirmMoneyState, BtPayKidsConfirmMoneyContract.Event, BtPayKidsConfirmMoneyContract.Effect, BtPayKidsConfirmMoneyContract.Effect.Navigation> =
            BtPayKidsConfirmMoneyContent()
        val viewModel = hiltViewModel<BtPayKidsConfirmMoneyViewModel>()
        // Effects other than Close and ShowSuccess reach the return below and cause no transition.
        content.Render(viewModel) { navigation ->
            if (navigation !is BtPayKidsConfirmMoneyContract.Effect.Navigation.Close) {
                if (navigation is BtPayKidsConfirmMoneyContract.Effect.Navigation.ShowSuccess) {
                    val navigator = navigationHost as ScreenNavigator
                    val destination: ScreenDestination = Destinations.confirmationWithSuccess
                    val title: String = ResourceStrings.getString(R.string.bt_pay_kids_confirm_money_success_title)
                    val parcelable: Parcelable = Parcelables.toParcelable(
                        ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.KidAskMoneyWithSuccessConfirmation(
                            ConfirmationFlow.BT_KIDS_ASK_MONEY,
                            title,
                            "",
                            ""
                        )
                    )
                    // The key is decoded again and interned on every success effect, so equal keys
                    // share one String instance.
                    val argumentKey: String = decodeString(intArrayOf(), 31).intern()
                    // Arguments are set on the destination before the call below, so the
                    // confirmation screen can read the scope under argumentKey.
                    destination.setArguments(Bundles.bundleOf(Pair(argumentKey, parcelable)))
                    Navigation.call(
                        arrayOf<Any>(navigator, destination, false, false, false, false, 510),
                        1269420002,
                        -1269419997,
                        510
                    )
                }
                return@Render
            }
            // The Close path goes back with both optional arguments left null.
            Navigation.navigateBack(navigationHost as ScreenNavigator, null, null, 3)
        }
    }

    private companion object {
        // Key table and name bytes used by the string decoder
        private val keyTable: IntArray = intArrayOf()
        private val nameBytes: ByteArray = byteArrayOf()

        // Runs a reflective call and rethrows the cause of any failure
        private fun unwrapInvocationErrors(block: () -> Any?): Any? {
            // Reflective invoke wraps a target's exception in another throwable; rethrowing its
            // cause surfaces the original, and a throwable with no cause is rethrown as is.
            try {
                return block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Maps every key through a reflectively resolved int -> int method
        private fun unmaskKeys(keys: IntArray): IntArray {
            // An empty key array yields an empty result without any reflection.
            val result = IntArray(keys.size)
            for (index in keys.indices) {
                result[index] = unwrapInvocationErrors {
                    // The lookup sits inside the loop, but only the first iteration resolves the
                    // method; later ones find it in the cache.
                    var method: Any? = ReflectionCache.methods.get(-1907295932)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        val zero: Byte = 0
                        method = type.getMethod(decodeName(zero.toShort(), zero, zero), Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1907295932, method)
                    }
                    (method as Method).invoke(null, keys[index])
                } as Int
            }
            return result
        }

        // Decodes an obfuscated string stored as pairs of 32-bit blocks (16 Feistel rounds per pair)
        private fun decodeString(encoded: IntArray, length: Int): String {
            val state = CipherState()
            val block = CharArray(4)
            val output = CharArray(encoded.size * 2)
            // The loops below read roundKeys[0] through roundKeys[17], so the key table must have
            // at least 18 entries.
            val roundKeys = IntArray(unmaskKeys(keyTable).size)
            val unmasked = unmaskKeys(keyTable)
            System.arraycopy(unmasked, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            // Nothing in this method increments state.index, so the loop advances only through the
            // calls that receive state.
            while (state.index < encoded.size) {
                // Splitting an int into high and low chars and rejoining them restores its value,
                // e.g. 0x00010002 gives chars 0x0001 and 0x0002 and left = 0x10002.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.processKeys(roundKeys)
                // Rounds use keys 0 to 15; keys 16 and 17 are applied after the loop.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.scramble(state.left)
                    val next = unwrapInvocationErrors {
                        var method: Any? = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state)
                    } as Int
                    // Each round moves the old right half to the left and puts the new value on
                    // the right.
                    state.left = state.right
                    state.right = next
                }
                // Swapping here reverses the last round's exchange before keys 16 and 17 are
                // applied.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.processKeys(roundKeys)
                // Each pass writes four chars starting at output[state.index * 2].
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                unwrapInvocationErrors {
                    var method: Any? = ReflectionCache.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            // Only the first length chars are returned, so output must hold at least that many or
            // the String constructor throws.
            return String(output, 0, length)
        }

        // Builds a method name from the name bytes
        private fun decodeName(offset: Short, lengthSeed: Byte, valueSeed: Byte): String {
            // The seeds set length = 1 - 4 * lengthSeed, a start of 3 - 3 * offset and a first
            // byte of 3 * valueSeed + 103; for example, lengthSeed -1 gives five bytes.
            val length = 1 - lengthSeed * 4
            var position = 3 - offset * 3
            var value = valueSeed * 3 + 103
            val source = nameBytes
            val result = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                // Position advances before any read, so the first byte read is at 4 - 3 * offset.
                position++
                result[index] = value.toByte()
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                // Each later byte is the previous one minus the next entry in nameBytes. A length
                // of 1 returns before any entry is read.
                val delta = source[position]
                index++
                value -= delta
            }
        }
    }
}
