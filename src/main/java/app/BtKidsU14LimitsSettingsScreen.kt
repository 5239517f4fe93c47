/*
 * Shows a limits-settings screen inside a confirmation-with-success workflow. Content builds a
 * LimitsSettingsContent and gives it the Hilt-scoped view model plus a U14LimitsHandler. The
 * handler turns the content's events into navigation calls on the screen's AppNavigator. For
 * ShowSuccess it wraps a confirmation in a Parcelable, puts it into the success destination's
 * arguments under a key built by decode, and then dispatches navigation. decode and its helpers
 * call static methods through reflection and keep each resolved Method in MethodCache under an
 * integer key.
 */
package app

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.bt_pay_kids.viewmodel.BtKidsU14LimitsSettingsViewModel
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel
import ro.fenbeto.pay.R

class BtKidsU14LimitsSettingsScreen(val dao: AppNavigator) : ConfirmationWithSuccessWorkflow() {
    /**
     * The list is built once, so destinations returns the same instance on every call.
     */
    private val list = listOf(ConfirmationWithSuccessValidations.destination)

    override fun destinations(): List<Destination> = list

    @Composable
    override fun Content() {
        val compose = LimitsSettingsContent()
        val viewModel = hiltViewModel<BtKidsU14LimitsSettingsViewModel>()

        // The handler receives the screen's own navigator, so every navigation it triggers goes
        // through the same AppNavigator.
        compose.Content(viewModel, U14LimitsHandler(dao))
    }

    /**
     * Implementing the function type lets an instance be passed wherever an (Event) -> Unit
     * callback is expected.
     */
    private class U14LimitsHandler(private val dao: AppNavigator) : (LimitsSettingsContract.Action.Event) -> Unit {

        override operator fun invoke(event: LimitsSettingsContract.Action.Event) {
            when (event) {
                is LimitsSettingsContract.Action.Event.Back -> NavigationActions.popBack(dao, null, null, 3)
                is LimitsSettingsContract.Action.Event.ShowSuccess -> {
                    val navigator = dao
                    val destination = ConfirmationDestinations.success
                    val message = ResourceStrings.get(R.string.bt_pay_kids_create_account_success_message)
                    // The confirmation carries the flow, the success message resolved when the
                    // event arrives, and two empty strings.
                    val confirmation: Parcelable = ParcelWrapper.wrap(
                        ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.KidU14LimitsWithSuccessConfirmation(
                            ConfirmationFlow.BTKIDS_U14_LIMITS, message, "", ""
                        )
                    )
                    val key = decode(null, 127, null, byteArrayOf()).intern()
                    // The arguments are set before dispatch, so the destination already holds the
                    // confirmation when navigation receives it.
                    destination.setArguments(Bundles.of(Pair(key, confirmation)))
                    NavigationActions.dispatch(
                        arrayOf<Any>(navigator, destination, false, false, false, false, 510),
                        1269420002, -1269419997, 510
                    )
                }

                is LimitsSettingsContract.Action.Event.Close -> NavigationActions.close(dao)
                else -> Unit
            }
        }

        private companion object {
            private val nameBytes = byteArrayOf()
            private val table = charArrayOf()
            private const val KEY_SEED = -1975575254
            /**
             * decode checks useBytes first; otherwise it reads ints when useChars is false and
             * chars when it is true.
             */
            private val useChars = true
            private val useBytes = true

            // Rebuilds a string from reversed indices into the mapped character table
            fun decode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?): String {
                // CipherState holds the loop position and length shared by decode and advance.
                val state = CipherState()
                val source = table
                val mapped = CharArray(source.size)
                for (index in source.indices) {
                    // Each table character is passed as an int code through a cached static
                    // method, and the result is cast back to Char.
                    mapped[index] = invokeCached(
                        678113782,
                        { MethodCache.loadClass('\u0000', 456, 37) as Class<*> },
                        { decodeName(0, 0, -1) },
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                        source[index].code
                    ) as Char
                }
                // The subtraction key comes from a cached method applied to KEY_SEED, not from
                // KEY_SEED directly.
                val key = invokeCached(
                    1899903855,
                    { MethodCache.loadClass('\u0000', 1410, 37) as Class<*> },
                    { decodeName(0, 1, -1) },
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                    KEY_SEED
                ) as Int
                if (useBytes) {
                    state.length = bytes!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        // The input is read from its last element to its first, so for length 3
                        // position 0 reads bytes[2] and position 2 reads bytes[0]; each value plus
                        // offset indexes mapped, and key is subtracted from the character found
                        // there.
                        result[state.index] = (mapped[bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                        // The loop ends only if this reflective call raises state.index, because
                        // nothing else changes it here.
                        advance(state)
                    }
                    return String(result)
                }
                if (!useChars) {
                    state.length = ints!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        result[state.index] = (mapped[ints[state.length - 1 - state.index] - offset].code - key).toChar()
                        state.index++
                    }
                    return String(result)
                }
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = (mapped[chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                    advance(state)
                }
                return String(result)
            }

            // Moves the decoding state on to the next position
            private fun advance(state: CipherState) {
                invokeCached(
                    -1584789702,
                    { MethodCache.loadClass('\u0000', 1597, 19) as Class<*> },
                    {
                        // The byte form of nameBytes.size is the start seed, and that count minus
                        // 5 is the index seed.
                        val count = nameBytes.size.toByte()
                        decodeName(0, count, (count - 5).toByte())
                    },
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    state, state
                )
            }

            // Looks up a static method once, caches it and calls it, rethrowing the underlying cause on failure
            private fun invokeCached(
                key: Int,
                owner: () -> Class<*>,
                name: () -> String,
                parameterTypes: Array<Class<*>>,
                vararg args: Any?
            ): Any? {
                try {
                    // The owner and name lambdas run only on a cache miss, so later calls with the
                    // same key skip the reflective lookup.
                    var method = MethodCache.methods[key]
                    if (method == null) {
                        method = owner().getMethod(name(), *parameterTypes)
                        MethodCache.methods[key] = method
                    }
                    // The null receiver means the resolved method must be static.
                    return (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    // Reflection wraps an exception thrown by the target, so rethrowing its cause
                    // surfaces the original error; a Throwable without a cause is rethrown
                    // unchanged.
                    throw e.cause ?: e
                }
            }

            // Builds a method name by accumulating the deltas stored in nameBytes
            private fun decodeName(lengthSeed: Byte, startSeed: Byte, indexSeed: Byte): String {
                // A lengthSeed of 0 gives length 1, so the loop stores the start value and returns
                // on its first pass without reading nameBytes.
                val length = 1 - lengthSeed * 4
                var value = 101 - startSeed
                var position = -1
                var index = indexSeed + 4
                val result = ByteArray(length)
                val last = length - 1
                while (true) {
                    position++
                    index++
                    result[position] = value.toByte()
                    if (position == last) {
                        // Masking with 0xff maps each byte to a code from 0 to 255 instead of a
                        // negative value.
                        return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                    }
                    // Each later character adds one delta to the previous value; with indexSeed
                    // -1, the first delta read is nameBytes[4].
                    value += nameBytes[index]
                }
            }
        }
    }

}
