/*
 * Shows a Compose screen that renders the suppliers content against a Hilt-provided view model and
 * turns the content's navigation effects into navigator calls. Content builds a SuppliersContent,
 * obtains OpPaymentsSuppliersViewModel and passes both the view model and a NavigationHandler
 * bound to this screen to Render. For the two open effects, the handler reads values off the
 * effect and pairs each with a decoded string key. It packs the pairs into a bundle on the shared
 * supplier destination and then calls NavigatorCalls. A Close effect navigates back instead, and
 * the decoding helpers share method lookups through ReflectionCache.
 */
package app

import ro.fenbeto.commons.components.ScreenContent
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.feature_pago.model.OpSupplierModel
import ro.fenbeto.feature_pago.viewmodel.OpPaymentsSuppliersViewModel

/**
 * The handler casts navigator to Navigator, so any other BaseNavigator fails with a
 * ClassCastException once an effect arrives.
 */
class OpPaymentsSuppliersScreen(val navigator: BaseNavigator) : ComposeScreen() {

    /**
     * The list is built once per screen instance, so screenConfigs returns the same list object on
     * every call.
     */
    private val configs: List<ScreenConfig> = listOf(ScreenConfig.DEFAULT)

    @Composable
    override fun Content() {
        val content: ScreenContent<SuppliersState, SuppliersContract.Intent, SuppliersContract.Effect, SuppliersContract.Effect.Navigation> =
            SuppliersContent()
        val viewModel = hiltViewModel<OpPaymentsSuppliersViewModel>()
        // Each run of Content creates a new handler, but a handler holds only the screen
        // reference, so the instances behave alike.
        content.Render(viewModel, NavigationHandler(this))
    }

    override fun screenConfigs(): List<ScreenConfig> {
        return configs
    }

    /**
     * Implementing the function type lets the handler be passed wherever Render expects a
     * navigation callback.
     */
    private class NavigationHandler(private val screen: OpPaymentsSuppliersScreen) :
        (SuppliersContract.Effect.Navigation) -> Unit {

        override fun invoke(navigation: SuppliersContract.Effect.Navigation) {
            // OpenSupplier contributes three bundle entries: supplier, name and details.
            if (navigation is SuppliersContract.Effect.Navigation.OpenSupplier) {
                val navigator = screen.navigator as Navigator
                val destination = SupplierDestinations.supplier
                // The supplier model is converted to a parcelable so it can be stored in the
                // bundle.
                val supplier = ParcelUtils.toParcelable(navigation.supplier())
                // Keys are decoded again on every effect, and intern makes equal keys share one
                // String instance.
                val supplierKey = decrypt(false, byteArrayOf(), intArrayOf()).intern()
                val name = navigation.name()
                val nameKey = decrypt(true, byteArrayOf(), intArrayOf()).intern()
                val details = ParcelUtils.toParcelable(navigation.details())
                val detailsKey = decrypt(true, byteArrayOf(), intArrayOf()).intern()
                // SupplierDestinations.supplier is a shared object, so its arguments are replaced
                // right before the navigator call that uses them.
                destination.setArguments(
                    BundleUtils.toBundle(
                        arrayOf<Pair<String, Any?>>(
                            Pair(supplierKey, supplier),
                            Pair(nameKey, name),
                            Pair(detailsKey, details)
                        )
                    )
                )
                NavigatorCalls.call(
                    arrayOf<Any?>(navigator, destination, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
                // Returning here keeps an OpenSupplier effect from reaching the type checks below.
                return
            }
            // OpenSavedSupplier carries the same three entries as OpenSupplier plus an alias and a
            // saved flag, giving five in all.
            if (navigation is SuppliersContract.Effect.Navigation.OpenSavedSupplier) {
                val navigator = screen.navigator as Navigator
                val destination = SupplierDestinations.supplier
                // The supplier is read through an id-resolved call
                val supplier = ParcelUtils.toParcelable(
                    SuppliersContract.Effect.Navigation.OpenSavedSupplier.call(
                        arrayOf<Any?>(navigation),
                        -1464269578, 1464269578, System.identityHashCode(navigation)
                    ) as OpSupplierModel
                )
                val supplierKey = decrypt(false, byteArrayOf(), intArrayOf()).intern()
                val name = navigation.name()
                val nameKey = decrypt(true, byteArrayOf(), intArrayOf()).intern()
                val details = ParcelUtils.toParcelable(navigation.details())
                val detailsKey = decrypt(true, byteArrayOf(), intArrayOf()).intern()
                val alias = navigation.alias()
                // Because a mask is given, each character of this key passes through one of the
                // two reflected two-argument transforms chosen by the mask.
                val aliasKey = decrypt(false, byteArrayOf(1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 0, 1), intArrayOf()).intern()
                val saved = navigation.isSaved()
                val savedKey = decrypt(
                    false,
                    byteArrayOf(0, 0, 0, 0, 0, 0, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1),
                    intArrayOf()
                ).intern()
                destination.setArguments(
                    BundleUtils.toBundle(
                        arrayOf<Pair<String, Any?>>(
                            Pair(supplierKey, supplier),
                            Pair(nameKey, name),
                            Pair(detailsKey, details),
                            Pair(aliasKey, alias),
                            Pair(savedKey, saved)
                        )
                    )
                )
                NavigatorCalls.call(
                    arrayOf<Any?>(navigator, destination, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            } else if (navigation is SuppliersContract.Effect.Navigation.Close) {
                // Close navigates back with null arguments, and a navigation effect of any other
                // type does nothing.
                NavigatorCalls.navigateBack(screen.navigator as Navigator, null, null, 3)
            }
        }

        private companion object {
            /**
             * In methodName, successive entries of this array are added to the running character
             * code, and its size also serves as the base for one method name.
             */
            private val METHOD_NAME_BYTES: ByteArray = byteArrayOf()
            /**
             * This array is the character pool that decrypt maps and then cuts a window from.
             */
            private val SOURCE_CHARS: CharArray = charArrayOf()

            // Rethrows the cause of a failed reflective call
            private inline fun <T> reflective(block: () -> T): T =
                try {
                    block()
                } catch (t: Throwable) {
                    // A failed invoke wraps the real exception, so its cause is rethrown when
                    // there is one, otherwise the throwable itself.
                    throw t.cause ?: t
                }

            /**
             * On a miss, the method is created, stored under its key and then reused by every
             * later call with that key.
             */
            private fun cachedMethod(key: Int, create: () -> Method): Method {
                var method = ReflectionCache.methods[key]
                if (method == null) {
                    method = create()
                    ReflectionCache.methods[key] = method
                }
                return method as Method
            }

            // Decodes an encoded string constant
            private fun decrypt(reverse: Boolean, mask: ByteArray?, params: IntArray): String {
                // The cursor's index drives the loops below, and in the masked loop only a
                // reflected call advances it.
                val cursor = CipherCursor()
                // params must hold at least four entries, read as offset, length, shift and
                // rotation.
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                val source = CharArray(SOURCE_CHARS.size)
                var index = 0
                // Each pool character is first mapped through a reflected one-argument method
                // before any windowing.
                while (index < SOURCE_CHARS.size) {
                    val c = SOURCE_CHARS[index]
                    source[index] = reflective {
                        cachedMethod(26989468) {
                            (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                                .getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                        }.invoke(null, c.code) as Char
                    }
                    index++
                }
                val window = CharArray(length)
                // offset plus length must lie within the pool, or arraycopy throws.
                System.arraycopy(source, offset, window, 0, length)
                val masked: CharArray
                if (mask != null) {
                    masked = CharArray(length)
                    var previous = '\u0000'
                    cursor.index = 0
                    while (cursor.index < length) {
                        val position = cursor.index
                        val current = window[cursor.index]
                        val prior = previous
                        // Each output depends on the current character and the previous output, so
                        // changing one output alters every character after it.
                        if (mask[cursor.index].toInt() == 1) {
                            masked[position] = reflective {
                                cachedMethod(1317125068) {
                                    (ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>).getMethod(
                                        methodName(0, 0, METHOD_NAME_BYTES.size.toByte()),
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                    )
                                }.invoke(null, current.code, prior.code) as Char
                            }
                        } else {
                            masked[position] = reflective {
                                cachedMethod(253592377) {
                                    (ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>).getMethod(
                                        methodName(0, 0, 3),
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                    )
                                }.invoke(null, current.code, prior.code) as Char
                            }
                        }
                        // This loop has no increment of its own: it ends only because the
                        // reflected call, given the cursor, moves cursor.index forward.
                        previous = masked[cursor.index]
                        reflective {
                            cachedMethod(-1571968791) {
                                (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            }.invoke(null, cursor, cursor)
                        }
                    }
                } else {
                    masked = window
                }
                // The window is rotated left by rotation places, so "abcde" with rotation 2
                // becomes "cdeab".
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(masked, 0, copy, 0, length)
                    System.arraycopy(copy, 0, masked, length - rotation, rotation)
                    System.arraycopy(copy, rotation, masked, 0, length - rotation)
                }
                val ordered: CharArray
                // Reversing writes the last character first, so "abc" becomes "cba".
                if (reverse) {
                    ordered = CharArray(length)
                    cursor.index = 0
                    while (cursor.index < length) {
                        ordered[cursor.index] = masked[length - cursor.index - 1]
                        cursor.index++
                    }
                } else {
                    ordered = masked
                }
                // Every character code is lowered by the shift, so with a shift of 3 'd' becomes
                // 'a'.
                if (shift > 0) {
                    cursor.index = 0
                    while (cursor.index < length) {
                        ordered[cursor.index] = (ordered[cursor.index].code - params[2]).toChar()
                        cursor.index++
                    }
                }
                return String(ordered)
            }

            // Builds the name of a reflectively called method
            private fun methodName(count: Short, offset: Short, base: Byte): String {
                // The name has count * 2 + 1 characters, and it starts from code 111 minus base.
                val length = count * 2 + 1
                var value = 111 - base
                var index = 3 - offset * 3
                val bytes = ByteArray(length)
                var position = 0
                // With count 0, as in every call shown, one byte is written and the loop returns
                // at once without reading METHOD_NAME_BYTES.
                while (true) {
                    val next = position + 1
                    bytes[position] = value.toByte()
                    if (next == length) {
                        // Masking with 0xff reads each byte as unsigned, so characters fall in 0
                        // to 255.
                        return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    }
                    // index is incremented before the read, so the first step comes from position
                    // 4 - 3 * offset.
                    index++
                    value += METHOD_NAME_BYTES[index]
                    position = next
                }
            }
        }
    }
}
