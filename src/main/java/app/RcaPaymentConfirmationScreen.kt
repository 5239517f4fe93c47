/*
 * Renders the RCA payment confirmation screen and turns the navigation effects its view model
 * emits into calls on the injected NavigationHost, cast to Navigator. Back and Exit go straight to
 * NavigationExtensions. Success wraps a confirmation scope built from string resources into a
 * Parcelable, stores it in the destination's arguments under a key produced by decryptString, then
 * navigates. The companion object holds the string routine: it unmasks a key schedule and runs
 * each pair of ints through a 16-round Feistel structure, with every reflected Method stored in
 * ReflectionCache under an integer id and looked up there first.
 */
package app

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel
import ro.fenbeto.pago.rca.viewmodel.RcaPaymentConfirmationViewModel

/**
 * navigationHost() returns the constructor's host unchanged, so every effect navigates through the
 * same instance.
 */
class RcaPaymentConfirmationScreen (private val impl: NavigationHost) : ComposeScreen(){
    @Composable
    override fun Content() {
        val rcaPaymentConfirmationViewModel: RcaPaymentConfirmationViewModel = hiltViewModel()

        // Only Navigation.Back, Exit and Success are handled; the else branch drops any other
        // effect.
        RcaPaymentConfirmationContent().Render(
            rcaPaymentConfirmationViewModel,
            { action -> when (action) {
                is RcaPaymentConfirmationContract.Effect.Navigation.Back -> { NavigationExtensions.navigateBack(
                    navigationHost() as Navigator,
                    null,
                    null,
                    3
                ) }
                is RcaPaymentConfirmationContract.Effect.Navigation.Exit -> { NavigationExtensions.exitFlow(
                    navigationHost() as Navigator,
                ) }
                is RcaPaymentConfirmationContract.Effect.Navigation.Success -> {
                    // The cast throws ClassCastException if the host is not also a Navigator.
                    val navigator = navigationHost() as Navigator
                    val destination = Destinations.confirmationSuccess
                    // The scope carries the RCA_PAYMENT source, a title, an empty string and a
                    // subtitle, and becomes a Parcelable so it can sit in a Bundle.
                    val parcelable: Parcelable = ParcelableConverter.toParcelable(
                        ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.AddAccountWithSuccessConfirmation(
                            ConfirmationSource.RCA_PAYMENT,
                            StringResources.getString(
                                ro.fenbeto.pay.R.string.rca_success_screen_title
                            ),
                            "",
                            StringResources.getString(ro.fenbeto.pay.R.string.rca_success_screen_subtitle)
                        )
                    )
                    // decryptString returns only the first length chars of its output, and
                    // intern() makes equal keys share one String instance.
                    val key = decryptString(intArrayOf(), 31).intern()
                    // Arguments are attached before navigate is called, so the destination
                    // receives them.
                    destination.applyArguments(BundleFactory.fromPairs(Pair(key, parcelable)))
                    NavigationExtensions.navigate(
                        arrayOf<Any>(navigator, destination, false, false, false, false, 510),
                        1269420002,
                        -1269419997,
                        510
                    )
                }
                else -> {}
            } }
        )
    }

    override fun screenFeatures(): List<ScreenFeature> {
        return rcaList
    }

    fun navigationHost(): NavigationHost {
        return impl
    }
    private val rcaList = listOf(ScreenFeature.DEFAULT)
    companion object {
        // Encrypted key material for the string cipher
        private val keySchedule = intArrayOf()

        // Encoded bytes for reflected method names
        private val methodNameBytes = byteArrayOf()

        // Looks a method up once, caches it and invokes it statically; reflection errors surface as their cause
        private fun invokeCached(id: Int, resolve: () -> Method, vararg args: Any?): Any? {
            try {
                var method = ReflectionCache.methods.get(id)
                if (method == null) {
                    method = resolve()
                    ReflectionCache.methods.put(id, method)
                }
                // Passing null as the receiver means the resolved method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps the callee's exception in InvocationTargetException, so
                // rethrowing the cause hands callers the original error; a throwable with no cause
                // is rethrown as is.
                throw e.cause ?: e
            }
        }

        // Builds a new array of the same length by passing each element through a reflected static
        // int method; source is left untouched.
        private fun unmaskKeys(source: IntArray): IntArray {
            val result = IntArray(source.size)
            for (index in source.indices) {
                result[index] = invokeCached(-1907295932, {
                    (ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>)
                        .getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                }, source[index]) as Int
            }
            return result
        }

        // Decrypts two chars per int block with a 16-round Feistel cipher
        private fun decryptString(input: IntArray, length: Int): String {
            // The loop never advances state.index itself; it relies on the reflected call at the
            // end of each pass, which receives state.
            val state = BlockCipherState()
            val block = CharArray(4)
            val output = CharArray(input.size * 2)
            val keys = IntArray(unmaskKeys(keySchedule).size)
            System.arraycopy(unmaskKeys(keySchedule), 0, keys, 0, keys.size)
            state.index = 0
            while (state.index < input.size) {
                block[0] = (input[state.index] shr 16).toChar()
                block[1] = input[state.index].toChar()
                block[2] = (input[state.index + 1] shr 16).toChar()
                block[3] = input[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockCipherState.shuffleKeys(keys)
                // Each round XORs the left half with its round key, substitutes it, combines it
                // through a reflected call, then swaps the halves.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val substituted = BlockCipherState.substitute(state.left)
                    val value = invokeCached(-1961624268, {
                        (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    }, state, substituted, state, state) as Int
                    state.left = state.right
                    state.right = value
                }
                // Undoing the last swap and XORing with keys[16] and keys[17] needs a schedule of
                // at least 18 keys.
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                val decrypted = intArrayOf(state.left, state.right)
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.shuffleKeys(keys)
                // Each pair of ints yields four chars at index*2 through index*2+3, e.g. index 2
                // fills slots 4 to 7.
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                invokeCached(1839068945, {
                    (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            return String(output, 0, length)
        }

        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        private fun decodeMethodName(s: Short, s1: Short, s2: Short): String {
            // The first byte is s*4+103, and each later byte adds the next table byte, read from
            // offset s1*4+4, to the previous one; the result holds s2*3+1 bytes.
            var value = s * 4 + 103
            val bytes = methodNameBytes
            var offset = s1 * 4 + 4
            val size = s2 * 3 + 1
            val result = ByteArray(size)
            var count = 0
            while (true) {
                val next = count + 1
                result[count] = value.toByte()
                // With s2 = 0, as in the call from unmaskKeys, size is 1, so it returns after one
                // byte without reading the table.
                if (next == size) {
                    // This deprecated constructor sets each char's high byte to 0 and its low byte
                    // to the matching byte, which is why DEPRECATION is suppressed.
                    return java.lang.String(result, 0).toString()
                }
                val b = bytes[offset]
                count = next
                offset++
                value += b
            }
        }
    }
}
