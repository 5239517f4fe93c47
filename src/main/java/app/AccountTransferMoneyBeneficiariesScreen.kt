/*
 * Shows the beneficiaries step of a money transfer as a Compose screen and turns the view model's
 * navigation effects into navigator calls. Content renders BeneficiariesContent with a
 * Hilt-supplied view model and hands it handleNavigation, so every navigation effect comes back
 * through that one method. Each effect that carries a payload is converted to a Parcelable and
 * placed in a bundle under a key that decodeChars builds at run time. decodeChars transforms its
 * input one character at a time through helper methods found by reflection and cached, with a
 * DecodeState object carrying the position and a carry value from step to step.
 */
package app

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.enrollment.viewmodel.AccountTransferMoneyBeneficiariesViewModel

class AccountTransferMoneyBeneficiariesScreen : ComposeScreen {
    /**
     * Fixed single-entry list, created once per screen and returned as is by screenLabels.
     */
    private val labels: List<ScreenLabel> = listOf(ScreenLabel.DEFAULT)
    /**
     * Assigned only in the constructor and read only through getNavigator.
     */
    private val source: Navigator

    constructor(navigator: Navigator) {
        source = navigator
    }

    @Composable
    override fun Content() {
        val content = BeneficiariesContent()
        // The view model comes from Hilt, scoped to the current navigation owner, so recomposition
        // gets the same instance back.
        val vm = hiltViewModel<AccountTransferMoneyBeneficiariesViewModel>()
        // Passing the method reference means the content only reports effects, and this screen
        // decides where to go.
        content.Render(vm, this::handleNavigation)
    }

    /**
     * Each branch casts the navigator to AppNavigator, so a Navigator of any other type fails with
     * ClassCastException before navigation happens.
     */
    private fun handleNavigation(event: BeneficiariesContract.Effect.Navigation) {
        when (event) {
            is BeneficiariesContract.Effect.Navigation.WithoutArguments ->
                NavigatorActions.navigate(getNavigator() as AppNavigator)
            is BeneficiariesContract.Effect.Navigation.WithPayload -> {
                val impl = getNavigator() as AppNavigator
                val c = ParcelableMapper.toParcelable(event.payload())
                // The key is rebuilt on every event and interned, so equal keys end up as one
                // shared String instance.
                val key = decodeChars(charArrayOf(), 0, charArrayOf(), '\u2962', charArrayOf()).intern()
                NavigatorActions.navigate(impl, Bundles.of(arrayOf(Pair<String, Parcelable>(key, c))))
            }
            is BeneficiariesContract.Effect.Navigation.WithSelection -> {
                val impl = getNavigator() as AppNavigator
                val c = ParcelableMapper.toParcelable(event.payload())
                val key = decodeChars(charArrayOf(), 0, charArrayOf(), '\u5053', charArrayOf()).intern()
                NavigatorActions.navigate(impl, Bundles.of(arrayOf(Pair<String, Parcelable>(key, c))))
            }
            is BeneficiariesContract.Effect.Navigation.WithConfiguration -> {
                val impl = getNavigator() as AppNavigator
                // This branch does not pass the bundle to navigate; it stores it on the NEXT_STEP
                // config with setArguments, then hands that config to dispatch.
                val config = ScreenConfigs.NEXT_STEP
                val c = ParcelableMapper.toParcelable(event.payload())
                val key = decodeChars(charArrayOf(), 0, charArrayOf(), '\ufc45', charArrayOf()).intern()
                config.setArguments(Bundles.of(arrayOf(Pair<String, Parcelable>(key, c))))
                // dispatch receives the navigator, the config, four false flags and 510 packed
                // into one array, followed by separate numeric arguments.
                NavigatorActions.dispatch(
                    arrayOf<Any?>(impl, config, false, false, false, false, 510),
                    1269420002,
                    -1269419997,
                    510,
                )
            }
        }
    }

    override fun screenLabels(): List<ScreenLabel> = labels

    fun getNavigator(): Navigator = source
    companion object {
        /**
         * Table that decodeName reads to produce each byte after the first.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        private const val KEY_LONG = 354961255672526045L
        private const val KEY_INT = 1657103114
        private const val KEY_CHAR = '\u630a'

        // Builds a method name from the encoded byte table.
        private fun decodeName(b: Byte, s: Short, s1: Short, os: Array<Any?>) {
            // The first output byte comes from b alone, index sets where reading in the table
            // begins, and size is always odd; for example, s1 = 3 gives 7 bytes.
            var value = b * 7 + 114
            var index = 4 - s * 4
            val size = s1 * 2 + 1
            val src = encodedBytes
            val bytes = ByteArray(size)
            var position = 0
            while (true) {
                val next = position + 1
                // toByte keeps only the low 8 bits, so value can leave the byte range without any
                // error.
                bytes[position] = value.toByte()
                if (next == size) {
                    // one char per byte with a zero high byte
                    os[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value minus the next table entry, so the output
                // is a running difference over the table.
                value += -src[index]
                index++
                position = next
            }
        }

        // Decodes an encoded string; each step goes through reflectively resolved helpers.
        private fun decodeChars(
            cs: CharArray,
            i: Int,
            cs2: CharArray,
            c: Char,
            cs3: CharArray,
        ): String {
            // The reflective helpers read and update this object, including position and carry, so
            // it has to persist across the loop.
            val state = DecodeState()
            // Copies are made so the caller's arrays stay untouched while orig and out are changed
            // during decoding.
            val orig = cs3.copyOf()
            val out = cs.copyOf()

            orig[0] = (orig[0].code xor c.code).toChar()
            out[2] = (out[2].code + i).toChar()
            val decoded = CharArray(cs2.size)
            state.position = 0

            // Produces exactly one output character per character of cs2.
            while (state.position < cs2.size) {
                val index = try {
                    // methodCache is keyed by a fixed integer per helper, so each Method is looked
                    // up once and reused on later iterations and calls.
                    var method = DecodeSupport.methodCache.get(-818761910)
                    if (method == null) {
                        val type = DecodeSupport.loadClass('\uc39f', 589, 59) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b, b1.toShort(), b1.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        DecodeSupport.methodCache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps the helper's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                val target = try {
                    var method = DecodeSupport.methodCache.get(-1356573093)
                    if (method == null) {
                        method = (DecodeSupport.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        DecodeSupport.methodCache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // position % 4 makes this key lookup repeat every four characters.
                val product = orig[state.position % 4].code * 32718
                val current = out[index]
                try {
                    var method = DecodeSupport.methodCache.get(1813657188)
                    if (method == null) {
                        method = (DecodeSupport.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecodeSupport.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, product, current.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val mixed = orig[target].code * 32718
                val previous = out[index]
                val replacement = try {
                    var method = DecodeSupport.methodCache.get(-1139470247)
                    if (method == null) {
                        val type = DecodeSupport.loadClass('\uf425', 1336, 16) as Class<*>
                        val b: Byte = 1
                        val b1 = (b - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b, b1.toShort(), b1.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecodeSupport.methodCache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mixed, previous.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Writing the replacement and the carry back into out and orig makes each later
                // character depend on earlier steps.
                out[target] = replacement
                orig[target] = state.carry
                // The output character is the input XORed with the updated orig entry and the
                // constant terms; toInt().toChar() keeps only the low 16 bits.
                decoded[state.position] = (cs2[state.position].code.toLong() xor
                    orig[target].code.toLong() xor
                    (KEY_LONG xor 0x7e2d2a1262c5630aL) xor
                    (KEY_INT.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                    (KEY_CHAR.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.position++
            }

            // The result always has the same length as cs2.
            return String(decoded)
        }
    }
}
