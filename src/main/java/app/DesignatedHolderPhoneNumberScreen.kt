/*
 * Shows a phone-number step as a Compose screen and turns the navigation effects it emits into
 * navigator calls. Content pairs a renderer with a Hilt-provided view model and an ActionHandler
 * bound to this screen, and the renderer calls that handler with each Navigation effect. Every
 * handled branch casts the screen's navigator to AppNavigator, so any other Navigator type fails
 * with a ClassCastException there. The argument keys for Proceed are built at runtime by a private
 * decoder whose helper methods are found by reflection and cached in the shared
 * ReflectionRegistry.methods map.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.feature_designated_owner.viewmodel.holderflow.DesignatedHolderPhoneNumberViewModel

class DesignatedHolderPhoneNumberScreen(val navigator: Navigator) : ComposeScreen() {


    override val features: List<ScreenFeature> = listOf(ScreenFeature.DEFAULT)

    @Composable
    override fun Content() {
        // The four type arguments tie the renderer to the phone-number contract's state, intent,
        // effect and navigation-effect types, so the view model and handler passed below must
        // match them.
        val renderer: ScreenRenderer<PhoneNumberUiState, PhoneNumberContract.Intent, PhoneNumberContract.Effect, PhoneNumberContract.Effect.Navigation> = PhoneNumberRenderer()
        // A new ActionHandler is created on each composition of Content, but it holds only a
        // reference to this screen, so each copy acts on the same navigator.
        renderer.Render(hiltViewModel<DesignatedHolderPhoneNumberViewModel>(), ActionHandler(this))
    }

    /**
     * Handles the navigation effects emitted by the phone number screen.
     */
    private class `ActionHandler`(private val `owner`: DesignatedHolderPhoneNumberScreen) :
(PhoneNumberContract.Effect.Navigation) -> Unit {

        /**
         * Only Back, Proceed and Redirect act; any other Navigation subtype reaches the else
         * branch and is ignored.
         */
        override fun `invoke`(`action`: PhoneNumberContract.Effect.Navigation) {
            when (`action`) {
                is PhoneNumberContract.Effect.Navigation.Back -> {
                    NavigatorActions.navigateBack(owner.navigator as AppNavigator, null, null, 3)

                }

                is PhoneNumberContract.Effect.Navigation.Proceed -> {
                    val navigator = (owner.navigator as AppNavigator)
                    val destination: Destination = ProceedDestination
                    // The payload is converted to a Parcelable so it can be stored in the
                    // arguments bundle built below.
                    val payload = ParcelableConverter.toParcelable(`action`.payload)
                    // intern() makes repeated decodes of the same text share one String instance.
                    val payloadKey = decode(null, 127, null, byteArrayOf()).intern()
                    val value = `action`.value
                    val valueKey = decode(null, 127, null, byteArrayOf()).intern()
                    destination.setArguments(BundleFactory.fromPairs(
                        payloadKey to payload,
                        valueKey to value
                    ))
                    // Redirect below uses the same dispatch call shape, but with
                    // RedirectDestination and without setting any arguments first.
                    NavigatorActions.dispatch(arrayOf<Any?>(navigator, destination, false, false, false, false, 510), 1269420002, -1269419997, 510)
                }

                is PhoneNumberContract.Effect.Navigation.Redirect -> {
                    val navigator = (owner.navigator as AppNavigator)
                    NavigatorActions.dispatch(arrayOf<Any?>(navigator, RedirectDestination, false, false, false, false, 510), 1269420002, -1269419997, 510)
                }
                else -> {
                    // No operation
                }
            }
        }
        /**
         * Everything here is static, so every ActionHandler instance shares these fields and the
         * decoder.
         */
        companion object {
            private val methodNameBytes: ByteArray = byteArrayOf()
            private val alphabet: CharArray? = charArrayOf()
            private val keySeed = -1975575486
            private val decodeFromChars = true
            private val decodeFromBytes = true

            /**
             * Decodes an encoded string constant.
             */
            private fun decode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?): String {
                // Reads the input array from its end: result[i] comes from input[length-1-i], so
                // with length 3, result[0] uses input[2]. Each element, shifted by offset, indexes
                // the mapped table, and key is subtracted from that table char. Because
                // decodeFromBytes is true, the bytes branch always returns, and bytes must be
                // non-null or the !! throws.
                val state = CipherState()
                val source = alphabet
                val table: CharArray? = if (source != null) {
                    val mapped = CharArray(source.size)
                    for (index in source.indices) {
                        // Each alphabet char's code is passed through a cached static method that
                        // takes an int, and its result is cast back to Char.
                        mapped[index] = invokeCached(
                            678113782,
                            { ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*> },
                            { methodName(0, -1, 0) },
                            arrayOf(Int::class.javaPrimitiveType!!),
                            source[index].code
                        ) as Char
                    }
                    mapped
                } else {
                    // With a null alphabet the table stays null, and the !! in the loops then
                    // throws on any non-empty input.
                    source
                }
                val key = invokeCached(
                    1899903855,
                    { ReflectionRegistry.loadClass('\u0000', 1410, 37) as Class<*> },
                    { methodName(1, -1, 0) },
                    arrayOf(Int::class.javaPrimitiveType!!),
                    keySeed
                ) as Int
                if (decodeFromBytes) {
                    state.length = bytes!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        // The bytes path adds offset to the index, while the chars and ints paths
                        // subtract it.
                        result[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                        // The loop moves on only if the reflective call in advance changes
                        // state.index; the ints loop below increments it directly instead.
                        advance(state)
                    }
                    return String(result)
                }
                if (decodeFromChars) {
                    state.length = chars!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        result[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                        advance(state)
                    }
                    return String(result)
                }
                state.length = ints!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - key).toChar()
                    state.index++
                }
                return String(result)
            }

            private fun advance(state: CipherState) {
                invokeCached(
                    -1584789702,
                    { ReflectionRegistry.loadClass('\u0000', 1597, 19) as Class<*> },
                    {
                        // The method-name arguments come from the byte table's size: for size s
                        // this calls methodName(s, s-5, s-4), each value truncated to a byte.
                        val size = methodNameBytes.size.toByte()
                        val shifted = (size - 5).toByte()
                        methodName(size.toShort(), shifted.toInt(), (shifted + 1).toByte())
                    },
                    arrayOf(Any::class.java, Any::class.java),
                    state,
                    state
                )
            }

            /**
             * Looks up a static method once, caches it and invokes it, rethrowing the underlying cause on failure.
             */
            private fun invokeCached(
                cacheKey: Int,
                loadClass: () -> Class<*>,
                methodName: () -> String,
                parameterTypes: Array<Class<*>>,
                vararg args: Any?
            ): Any? {
                try {
                    // The cache is keyed by cacheKey alone, so loadClass and methodName run only
                    // on the first miss for each key.
                    var method = ReflectionRegistry.methods[cacheKey]
                    if (method == null) {
                        method = loadClass().getMethod(methodName(), *parameterTypes)
                        ReflectionRegistry.methods[cacheKey] = method
                    }
                    // The receiver is null, so the looked-up method must be static.
                    return (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    // Reflection wraps an exception thrown by the target; rethrowing its cause
                    // surfaces the original error, and an error with no cause is rethrown
                    // unchanged.
                    throw e.cause ?: e
                }
            }

            /**
             * Builds a method name from the encoded byte table.
             */
            private fun methodName(seed: Short, start: Int, half: Byte): String {
                // Produces half*2+1 chars. The first is 101-seed, and each later one adds the next
                // table byte starting at source[start+5]. For half=1 the three values are
                // 101-seed, then plus source[start+5], then plus source[start+6].
                var value = 101 - seed
                val source = methodNameBytes
                val size = half * 2 + 1
                var position = start + 4
                val output = ByteArray(size)
                val last = size - 1
                var index = 0
                while (true) {
                    output[index] = value.toByte()
                    position++
                    if (index == last) {
                        // Masking with 0xff maps each byte to a char in 0..255 instead of a
                        // negative code.
                        return String(CharArray(output.size) { (output[it].toInt() and 0xff).toChar() })
                    }
                    index++
                    value += source[position]
                }
            }

        }
    }
}
