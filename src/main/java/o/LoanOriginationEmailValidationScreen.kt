/*
 * Shows the loan email-validation step as a Compose screen. Content builds the validation content,
 * gets its view model from Hilt and hands both to a NavigationHandler, which turns each navigation
 * effect into a navigator call. A Continue effect carries its data to the next route as a
 * Parcelable bundle argument, Back pops the stack, and ExtraInfo opens the extra-info route with a
 * string argument. Bundle keys come from decodeString, which finds helper methods by reflection
 * and caches them. The getters and the handler step shared counters modulo 128 on every access,
 * and some parity branches throw.
 */
package o

import ro.fenbeto.commons.components.ScreenContent
import shared.ComposeScreen

import shared.ParcelableMapper

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import o.EmailValidationContract.Effect.Navigation
import ro.fenbeto.loans.viewmodel.LoanOriginationEmailValidationViewModel
import app.ScreenNavigator

class LoanOriginationEmailValidationScreen(
    navigator: ScreenNavigator,
) : ComposeScreen() {

    /**
     * The getter reads the field first and then steps the counters. Starting from flowCounter 0: i
     * = 0 + 103 = 103, so flowState becomes 103. That is odd, so nothing throws. Then 103 + 45 =
     * 148, which leaves flowCounter at 20.
     */
    val navigator: ScreenNavigator = navigator
        get() {
            val i = flowCounter + 103
            flowState = i % 128
            val value = field
            if (i % 2 == 0) {
                // always throws NullPointerException
                (null as Array<Any?>?)!!.size
            }
            val i1 = flowState + 45
            flowCounter = i1 % 128
            return value
        }

    /**
     * With flowState at its initial 1, flowCounter first becomes 54, then 1 + 23 = 24. Since 24 is
     * even, the stored list is returned.
     */
    override val options: List<ScreenOption> = listOf(ScreenOption.DEFAULT)
        get() {
            val i = flowState + 53
            flowCounter = i % 128
            val value = field
            val i1 = flowState + 23
            flowCounter = i1 % 128
            if (i1 % 2 != 0) {
                // always throws NullPointerException
                (null as Array<Any?>?)!!.size
            }
            return value
        }

    @Composable
    override fun Content() {
        val content: ScreenContent<EmailValidationState, EmailValidationContract.Event, EmailValidationContract.Effect, Navigation> =
            EmailValidationContent()
        // hiltViewModel resolves the view model through Hilt, scoped to the ViewModelStoreOwner
        // found in composition.
        val viewModel = hiltViewModel<LoanOriginationEmailValidationViewModel>()
        // The handler keeps a reference to this screen so it can read navigator only when an
        // effect arrives.
        content.Content(viewModel, NavigationHandler(this))
    }

    private class NavigationHandler(
        private val screen: LoanOriginationEmailValidationScreen,
    ) : (Navigation) -> Unit {

        /**
         * Each call adds 95 to handlerCounter and stores the result modulo 128 in handlerState.
         * From 0 this gives 95, which is odd, so only the plain Continue check runs.
         */
        override fun invoke(navigation: Navigation) {
            val i = handlerCounter + 95
            handlerState = i % 128
            val isContinue: Boolean
            if (i % 2 == 0) {
                isContinue = navigation is Navigation.Continue
                // always throws NullPointerException
                (null as Array<Any?>?)!!.size
            } else {
                isContinue = navigation is Navigation.Continue
            }
            if (isContinue) {
                // This cast requires the injected navigator to be an AppNavController; any other
                // type throws ClassCastException here.
                val navController = screen.navigator as AppNavController
                val route: ScreenRoute = NextStepRoute
                // The cast to Continue holds because isContinue was computed from this same
                // instance.
                val parcelable: Parcelable = ParcelableMapper.toParcelable((navigation as Navigation.Continue).data)
                val out = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 1010648176, charArrayOf(), '\u8d49', charArrayOf(), out)
                // intern returns the pooled String instance equal to the key.
                val key = (out[0] as String).intern()
                route.setArguments(BundleFactory.bundleOf(key to parcelable))
                // NavigationCalls.dispatch receives the controller, the route, four false flags
                // and 510 packed into an Object array, followed by two int arguments and 510
                // again.
                NavigationCalls.dispatch(
                    arrayOf<Any?>(navController, route, false, false, false, false, 510),
                    1269420002,
                    -1269419997,
                    510,
                )
                return
            }
            // Effects other than Continue, Back and ExtraInfo fall through all three checks and do
            // nothing.
            if (navigation is Navigation.Back) {
                // The back flag depends on parity. After the first invoke, handlerState is 95, so
                // 95 + 119 = 214. That is even, so 3 is passed; odd sums pass 5.
                val i1 = handlerState + 119
                handlerCounter = i1 % 128
                if (i1 % 2 != 0) {
                    NavigationCalls.navigateBack(screen.navigator as AppNavController, null, null, 5)
                } else {
                    NavigationCalls.navigateBack(screen.navigator as AppNavController, null, null, 3)
                }
                return
            }
            if (navigation is Navigation.ExtraInfo) {
                val navController = screen.navigator as AppNavController
                val route: ScreenRoute = ExtraInfoRoute
                // The extra-info route receives EXTRA_INFO converted with toString, a plain String
                // rather than a Parcelable.
                val info = PoaFlowController.EXTRA_INFO.toString()
                val out = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), out)
                val key = (out[0] as String).intern()
                route.setArguments(BundleFactory.bundleOf(key to info))
                NavigationCalls.dispatch(
                    arrayOf<Any?>(navController, route, false, false, false, false, 510),
                    1269420002,
                    -1269419997,
                    510,
                )
            }
        }

        /**
         * Holds the counters and cipher constants shared by every handler instance.
         */
        private companion object {
            private val nameTable = byteArrayOf()
            private const val NAME_SEED = 185
            private var decodeCounter = 0
            private var decodeState = 1
            private var handlerCounter = 0
            private var handlerState = 1
            private const val LONG_KEY = -5485017084652944183L
            private const val INT_KEY = 1657103114
            private const val CHAR_KEY = '\u630a'
            private const val KEY_MASK = 0x7e2d2a1262c5630aL

            /**
             * Writes a String of the same length as source into out[0]. It edits only copies of
             * key and seed, so the caller's arrays stay unchanged.
             */
            private fun decodeString(
                seed: CharArray,
                seedShift: Int,
                source: CharArray,
                keyMask: Char,
                key: CharArray,
                out: Array<Any?>,
            ) {
                val state = CharCipherState()
                val keyCopy = CharArray(key.size)
                val seedCopy = CharArray(seed.size)
                System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
                System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
                // Only the first key char and the third seed char are altered before the loop.
                keyCopy[0] = (keyCopy[0].code xor keyMask.code).toChar()
                seedCopy[2] = (seedCopy[2].code + seedShift.toChar().code).toChar()
                val length = source.size
                val result = CharArray(length)
                state.index = 0
                val i = decodeCounter + 69
                decodeState = i % 128
                // Each pass produces one output char at state.index, using indices returned by
                // reflected helpers that read and update state.
                while (state.index < length) {
                    val i1 = decodeCounter + 5
                    decodeState = i1 % 128
                    val seedIndex = try {
                        // Each reflected Method is resolved once and cached in
                        // ReflectionRegistry.methodCache under a fixed int id, so later characters
                        // and later calls reuse it.
                        var method = ReflectionRegistry.methodCache[-818761910]
                        if (method == null) {
                            val owner = ReflectionRegistry.resolveClass('\uc39f', 589, 59) as Class<*>
                            val nameSeed: Byte = 0
                            val nameSize: Byte = nameSeed
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(nameSeed.toInt(), nameSize.toShort(), (nameSize - 1).toByte().toShort(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java)
                            ReflectionRegistry.methodCache[-818761910] = method
                        }
                        (method as Method).invoke(null, state) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps a thrown exception in InvocationTargetException, so
                        // rethrowing the cause surfaces the helper's own error.
                        throw e.cause ?: e
                    }
                    val keyIndex = try {
                        var method = ReflectionRegistry.methodCache[-1356573093]
                        if (method == null) {
                            method = (ReflectionRegistry.resolveClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java)
                            ReflectionRegistry.methodCache[-1356573093] = method
                        }
                        (method as Method).invoke(null, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The key char chosen by index modulo 4 is scaled by 32718 and passed with the
                    // seed char to a helper that updates state.
                    val mixed = keyCopy[state.index % 4].code * 32718
                    val seedChar = seedCopy[seedIndex]
                    try {
                        var method = ReflectionRegistry.methodCache[1813657188]
                        if (method == null) {
                            method = (ReflectionRegistry.resolveClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache[1813657188] = method
                        }
                        (method as Method).invoke(null, state, mixed, seedChar.code)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val mixedKey = keyCopy[keyIndex].code * 32718
                    val nextSeedChar = seedCopy[seedIndex]
                    val updated = try {
                        var method = ReflectionRegistry.methodCache[-1139470247]
                        if (method == null) {
                            val owner = ReflectionRegistry.resolveClass('\uf425', 1336, 16) as Class<*>
                            val nameSeed = (NAME_SEED and 7).toByte()
                            val nameSize = (nameSeed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(nameSeed.toInt(), nameSize.toShort(), (nameSize - 1).toByte().toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache[-1139470247] = method
                        }
                        (method as Method).invoke(null, mixedKey, nextSeedChar.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The helper result replaces the seed char at keyIndex, and state.carry
                    // replaces the key char there. As a result, each output char depends on the
                    // chars decoded before it.
                    seedCopy[keyIndex] = updated
                    keyCopy[keyIndex] = state.carry
                    // The source char is XORed with the updated key char and with values folded
                    // from LONG_KEY, INT_KEY and CHAR_KEY, each XORed with KEY_MASK. Converting to
                    // Int and then Char keeps only the low 16 bits.
                    result[state.index] = (source[state.index].code.toLong() xor
                        keyCopy[keyIndex].code.toLong() xor
                        (LONG_KEY xor KEY_MASK) xor
                        (INT_KEY.toLong() xor KEY_MASK).toInt().toLong() xor
                        (CHAR_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                    state.index++
                }
                out[0] = String(result)
            }

            /**
             * Builds 1 - 4 * size bytes, so a negative size yields more bytes. The first byte is
             * seed * 7 + 114, and each later byte is the previous value minus the table entry at
             * the advancing position.
             */
            private fun decodeBytes(seed: Int, size: Short, start: Short, out: Array<Any?>) {
                val length = 1 - size * 4
                var value = seed * 7 + 114
                var index = -1
                var position = start + 4
                val table = nameTable
                val bytes = ByteArray(length)
                val last = length - 1
                // When the table is null, the starting value is rebased to last minus value.
                if (table == null) {
                    value = last + -value
                }
                while (true) {
                    index++
                    position++
                    bytes[index] = value.toByte()
                    if (index == last) {
                        // each byte becomes the char with the same low 8 bits
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    value += -table[position]
                }
            }
        }
    }

    /**
     * These counters are shared by the getters of all instances of this screen.
     */
    private companion object {
        private var flowCounter = 0
        private var flowState = 1
    }
}
