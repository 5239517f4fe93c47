/*
 * Shows vignette transaction details in Compose through a Hilt-provided view model and turns the
 * view model's output events into navigation. A back event returns to the previous screen. A
 * payment confirmation event sets wrapped scope arguments on the confirmation destination and
 * hands them to the navigation dispatcher. The companion object builds the argument key at
 * runtime: it maps an alphabet table through reflected methods, takes a shift from another
 * reflected call and reads the input codes from back to front. Each reflected method is looked up
 * once and then reused from a shared cache keyed by an integer.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel
import ro.fenbeto.feature_vignette.viewmodel.VignetteTransactionDetailsViewModel

class VignetteTransactionDetailsScreen(private val navigator: ScreenNavigator) : ComposeScreen() {

    /**
     * Built once per screen instance and returned unchanged by attributes().
     */
    private val screenAttributes: List<ScreenAttribute> = listOf(ScreenAttribute.PRIMARY)

    @Composable
    override fun Content() {
        // hiltViewModel gives the view model scoped to the nearest ViewModelStoreOwner, so
        // recompositions reuse the same instance.
        val viewModel = hiltViewModel<VignetteTransactionDetailsViewModel>()
        // The cast throws ClassCastException unless the Hilt view model also implements
        // ComposeViewModel.
        val composeViewModel = viewModel as ro.fenbeto.commons.components.ComposeViewModel
        
        // The lambda gets every output event; only Back and ConfirmPayment lead to navigation, and
        // any other event is ignored.
        VignetteTransactionDetailsContent().Content(composeViewModel, {
            when (it) {
                is TransactionDetailsContract.Output.Event.Back -> NavigationActions.navigateBack(navigator() as NavigationHost, null, null, 3)
                is TransactionDetailsContract.Output.Event.ConfirmPayment -> {
                    // navigator() must also implement NavigationHost, or this cast throws.
                    val navigationHost = navigator() as NavigationHost
                    // Arguments are set on this destination before dispatch, so the confirmation
                    // screen can read them when it opens.
                    val declineConfirmationParameters = Destinations.CONFIRMATION
                    
                    // The scope carries the vignette confirmation scope and the resolved payment
                    // message, and is wrapped so it can travel inside a Bundle.
                    val openConfirmationScreenParameters = ParcelableScopes.wrap(
                        ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.VignettePaymentWithSuccessConfirmation(
                            ConfirmationScope.VIGNETTE_CONFIRMATION_SCOPE,
                            ro.fenbeto.pay.R.string.vignette_confirmation_payment.resolveString(),
                            "",
                            ""
                        )
                    )
                    
                    // The bundle key comes from decode with offset 127 on the byte path; intern
                    // returns the canonical String instance for that key.
                    declineConfirmationParameters.setArguments(BundleFactory.bundleOf(kotlin.Pair(decode(null, 127, null, byteArrayOf()).intern(), openConfirmationScreenParameters)))

                    // The navigation call goes through the dispatcher, selected by its keys.
                    NavigationActions.dispatch(
                        arrayOf<Any?>(navigationHost, declineConfirmationParameters, false, false, false, false, 510),
                        1269420002, -1269419997, 510
                    )
                }
                else -> {}
            }
        })
    }

    override fun attributes(): List<ScreenAttribute> = screenAttributes

    fun navigator(): ScreenNavigator = navigator

    /**
     * Holds the runtime string decoder and the reflection helpers it needs.
     */
    private companion object {
        // Tables and keys of the string decoder.
        private val NAME_BYTES: ByteArray = byteArrayOf()
        private const val NAME_SEED = 201
        private val ALPHABET: CharArray? = charArrayOf()
        /**
         * Passed to the reflected method whose Int result becomes the shift in decode.
         */
        private const val KEY_CODE = -1975575515
        private const val USE_CHAR_CODES = true
        private const val USE_BYTE_CODES = true

        // Decodes a string from the given codes, read back to front, through the alphabet table.
        private fun decode(codes: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?): String {
            val cursor = DecodeCursor()
            val source = ALPHABET
            // Each alphabet char goes through a reflected one-Int method; a null alphabet stays
            // null.
            val table: CharArray? = if (source != null) {
                val decoded = CharArray(source.size)
                for (position in source.indices) {
                    decoded[position] = try {
                        cachedMethod(678113782, 456, 37, Int::class.javaPrimitiveType) {
                            methodName(0, 0, 0)
                        }.invoke(null, source[position].code) as Char
                    } catch (e: Throwable) {
                        rethrow(e)
                    }
                }
                decoded
            } else {
                source
            }
            // The shift is computed once per call and subtracted from every output char.
            val shift = try {
                cachedMethod(1899903855, 1410, 37, Int::class.javaPrimitiveType) {
                    val seed = (NAME_SEED and 7).toByte()
                    val step = (seed - 1).toByte()
                    methodName(seed.toInt(), step, step.toInt())
                }.invoke(null, KEY_CODE) as Int
            } catch (e: Throwable) {
                rethrow(e)
            }
            if (USE_BYTE_CODES) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Output position i reads bytes[length - 1 - i]; for example, with three
                    // bytes, position 0 reads bytes[2], and a byte of 3 with offset 127 picks
                    // table[130] before the shift is subtracted.
                    result[cursor.index] = (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
                    // The loop ends only if this call moves cursor.index forward.
                    advance(cursor)
                }
                return String(result)
            }
            if (USE_CHAR_CODES) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // This path subtracts the offset from each char code instead of adding it.
                    result[cursor.index] = (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
                    advance(cursor)
                }
                return String(result)
            }
            cursor.length = codes!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] = (table!![codes[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
                cursor.index++
            }
            return String(result)
        }

        // Moves the cursor to the next position through the reflected step method.
        private fun advance(cursor: DecodeCursor) {
            try {
                // The reflected method takes two objects, and the same cursor is passed for both.
                cachedMethod(-1584789702, 1597, 19, Any::class.java, Any::class.java) {
                    val seed = NAME_BYTES.size.toByte()
                    val step = (seed - 4).toByte()
                    methodName(seed.toInt(), step, step.toInt())
                }.invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                rethrow(e)
            }
        }

        // Looks the method up once and keeps it in the shared cache under the given key.
        private fun cachedMethod(
            key: Int,
            classId: Int,
            classLength: Int,
            vararg parameterTypes: Class<*>?,
            name: () -> String
        ): Method {
            // On a miss, the owner class is loaded from its id and length, and the public method
            // is resolved by name and parameter types, then stored. Later calls with the same key
            // skip both lookups.
            var method = ReflectionCache.methods[key]
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u0000', classId, classLength) as Class<*>
                method = owner.getMethod(name(), *parameterTypes)
                ReflectionCache.methods[key] = method
            }
            return method as Method
        }

        // Builds a reflected method name from the name bytes.
        private fun methodName(seed: Int, step: Byte, count: Int): String {
            // count 3 gives a 7-byte name.
            val length = count * 2 + 1
            // Each later byte is the previous value minus the next source byte.
            var value = 101 - seed
            val source: ByteArray? = NAME_BYTES
            // step 1 starts reading the source at index 0, and step 0 starts at index 4.
            val start = 4 - step * 4
            val result = ByteArray(length)
            val last = length - 1
            var index = 0
            var sourceIndex = start
            // Without source bytes, the start index and first value change; the source is read
            // only after the first byte, so a one-byte name does not touch it.
            if (source == null) {
                sourceIndex++
                value = start - value
            }
            while (true) {
                // toByte keeps only the low 8 bits of the running value.
                result[index] = value.toByte()
                if (index == last) {
                    break
                }
                val next = source!![sourceIndex]
                index++
                sourceIndex++
                value -= next
            }
            // Each byte becomes the low byte of a char, with a zero high byte.
            return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
        }

        // Rethrows the cause of a reflective failure, or the failure itself.
        private fun rethrow(error: Throwable): Nothing = throw error.cause ?: error
    }
}
