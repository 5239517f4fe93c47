/*
 * Shows the travel insurance payment confirmation content and turns its navigation effects into
 * route changes. Content renders a PaymentConfirmationContent with a Hilt-provided view model and
 * passes handleEvent as the callback. For each effect, handleEvent casts the navigator to
 * NavigationController, stores arguments on a route object under a key built by decodeString, and
 * then hands the controller, the route and fixed flags to MethodDispatcher.call. decodeString
 * assembles that key one char at a time from copied key and state arrays. It looks up helper
 * methods by reflection and caches them in CipherRuntime.methodCache, while methodName builds
 * those method names from methodNameTable.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel
import ro.fenbeto.feature_travel.viewmodel.TravelInsurancePaymentConfirmationViewModel
import ro.fenbeto.pay.R

class TravelInsurancePaymentConfirmationScreen(
    val navigator: Navigator,
) : ComposeScreen() {

    override fun options(): List<ScreenOption> = screenOptions

    /**
     * The property is initialized at construction, so options() returns a list holding only
     * DEFAULT even though it is declared below.
     */
    private val screenOptions = listOf(ScreenOption.DEFAULT)

    @Composable
    override fun Content() {
        // Content does not remember this object, so a new instance is built each time Content
        // runs.
        val snoozeLauncher = PaymentConfirmationContent()
        // Navigation effects from the view model come back through handleEvent.
        snoozeLauncher.Render(
            hiltViewModel<TravelInsurancePaymentConfirmationViewModel>(),
            ::handleEvent,
        )
    }

    /**
     * Both branches follow the same order: arguments go onto the route object before the route is
     * passed to the dispatcher, with identical ids and trailing arguments.
     */
    private fun handleEvent(event: PaymentConfirmationContract.Effect.Navigation) {
        when (event) {
            is PaymentConfirmationContract.Effect.Navigation.Close -> {
                // The cast throws ClassCastException if the injected navigator is not a
                // NavigationController.
                val introflowRoute = navigator as NavigationController
                // Close carries a single argument whose value is null.
                CloseRoute.setArguments(
                    Arguments.of(
                        decodeString(charArrayOf(), 0, charArrayOf(), '\ud3a5', charArrayOf()) to null
                    )
                )

                // Call routed through the dispatcher by id.
                MethodDispatcher.call(
                    arrayOf<Any?>(introflowRoute, CloseRoute, false, false, false, false, 510),
                    1269420002,
                    -1269419997,
                    510
                )
            }

            is PaymentConfirmationContract.Effect.Navigation.Success -> {
                val introflowRoute = navigator as NavigationController
                // Success carries a parcelable scope built from the travel payment kind, the title
                // string, an empty string and the subtitle string.
                ConfirmationWithSuccessRoute.setArguments(
                    Arguments.of(
                        decodeString(charArrayOf(), 1317665313, charArrayOf(), '\u0558', charArrayOf()) to Parcelables.toParcelable(
                            ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.TravelInsurancePaymentWithSuccessConfirmation(
                                ConfirmationKind.TRAVEL_PAYMEMT,
                                StringResources.getString(R.string.travel_insurance_payment_confirmation_title),
                                "",
                                StringResources.getString(R.string.travel_insurance_payment_confirmation_subtitle)
                            )
                        ),
                    )
                )

                MethodDispatcher.call(
                    arrayOf<Any?>(introflowRoute, ConfirmationWithSuccessRoute, false, false, false, false, 510),
                    1269420002,
                    -1269419997,
                    510
                )
            }
        }
    }

    private companion object {
        private val methodNameTable: ByteArray? = byteArrayOf()
        private val methodNameSeed = 199
        private val longKey = 9091969481185780490L
        private val intKey = 1657103114
        private val charKey = '\u0372'

        /** Decodes an encoded string constant. */
        private fun decodeString(key: CharArray, offset: Int, data: CharArray, seed: Char, state: CharArray): String {
            // The state and key copies keep the caller's arrays unchanged while they are mutated
            // below.
            val cipherState = CipherState()
            val stateCopy = CharArray(state.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(state, 0, stateCopy, 0, stateCopy.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            // Only the first state char is mixed with seed, and only the third key char is shifted
            // by offset.
            stateCopy[0] = (stateCopy[0].code xor seed.code).toChar()
            keyCopy[2] = (keyCopy[2].code + offset).toChar()
            val length = data.size
            val result = CharArray(length)
            // cipherState.index is the loop counter, and it is also passed to every reflective
            // call.
            cipherState.index = 0
            while (cipherState.index < length) {
                val keyIndex: Int
                val stateIndex: Int
                try {
                    // Each helper method is looked up once by a fixed id, and later iterations
                    // reuse the cached Method.
                    var first = CipherRuntime.methodCache.get(-818761910)
                    if (first == null) {
                        val type = CipherRuntime.loadClass('\uc39f', 589, 59) as Class<*>
                        // methodNameSeed is 199, which is odd, so high is 1 and low is 0.
                        val high = (methodNameSeed and 1).toByte()
                        val low = (high - 1).toByte()
                        first = type.getMethod(methodName(high.toInt(), low.toInt(), low.toShort()), Any::class.java)
                        CipherRuntime.methodCache.put(-818761910, first)
                    }
                    // The returned index picks which key char feeds the next two steps.
                    keyIndex = (first as Method).invoke(null, cipherState) as Int
                    var second = CipherRuntime.methodCache.get(-1356573093)
                    if (second == null) {
                        second = (CipherRuntime.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        CipherRuntime.methodCache.put(-1356573093, second)
                    }
                    stateIndex = (second as Method).invoke(null, cipherState) as Int
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target method, so the wrapped
                    // cause is rethrown when there is one.
                    throw e.cause ?: e
                }
                // index % 4 cycles from 0 to 3, so the state copy needs as many entries as the
                // longest such index reached.
                val mixed = stateCopy[cipherState.index % 4].code * 32718
                val keyChar = keyCopy[keyIndex]
                try {
                    var update = CipherRuntime.methodCache.get(1813657188)
                    if (update == null) {
                        update = (CipherRuntime.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherRuntime.methodCache.put(1813657188, update)
                    }
                    (update as Method).invoke(null, cipherState, mixed, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextMixed = stateCopy[stateIndex].code * 32718
                val nextKeyChar = keyCopy[keyIndex]
                val nextChar: Char
                try {
                    var next = CipherRuntime.methodCache.get(-1139470247)
                    if (next == null) {
                        val type = CipherRuntime.loadClass('\uf425', 1336, 16) as Class<*>
                        next = type.getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherRuntime.methodCache.put(-1139470247, next)
                    }
                    nextChar = (next as Method).invoke(null, nextMixed, nextKeyChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into keyCopy and stateCopy makes each later char depend on the
                // earlier ones.
                keyCopy[stateIndex] = nextChar
                stateCopy[stateIndex] = cipherState.value
                // Each output char is the data char XORed with the updated state char and three
                // constant terms, and toChar keeps only the low 16 bits.
                result[cipherState.index] = (data[cipherState.index].code.toLong() xor
                        stateCopy[stateIndex].code.toLong() xor
                        (longKey xor 0x7e2d2a1262c5630aL) xor
                        (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                cipherState.index++
            }
            return String(result)
        }

        /**
         * methodName builds a name of size * 2 + 1 bytes. The first byte comes from 121 - offset *
         * 7, and each later byte adds the next table entry starting at start * 4 + 4.
         */
        private fun methodName(offset: Int, start: Int, size: Short): String {
            var position = -1
            val table = methodNameTable
            var current = 121 - offset * 7
            var tableIndex = start * 4 + 4
            // With size 0 the length is 1, so the loop returns after one byte without reading the
            // table.
            val length = size * 2 + 1
            val bytes = ByteArray(length)
            val last = length - 1
            // A null table shifts the starting value by last and skips one table entry.
            if (table == null) {
                current = last + current
                tableIndex++
            }
            while (true) {
                position++
                bytes[position] = current.toByte()
                if (position == last) {
                    // ISO_8859_1 maps every byte to exactly one char, so the name has exactly
                    // length chars.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                current += table!![tableIndex]
                tableIndex++
            }
        }
    }
}
