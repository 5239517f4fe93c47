/*
 * Runs the call center identification flow as a Compose screen. Content pairs the screen content
 * with a Hilt view model and closes the host activity when a Close navigation arrives. Events go
 * from onEvent to handleEvent, which first lets the base class handle them and then closes on
 * failure or cancel, or starts device authentication with an extras bundle whose key comes from
 * decodeIntString. onAction reports FlowStarted only for a Start action in the call center flow,
 * and ErrorContent shows a dedicated dialog for one exception type. The companion's helpers share
 * its tables and the stepCounter field across calls.
 */
package app

import ro.fenbeto.commons.components.ScreenContent
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.sca.viewmodel.CallCenterIdentificationViewModel
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import java.lang.reflect.Method
import ro.fenbeto.repository.error.CallCenterIdentificationGenericException

/**
 * dao is the screen's host; Content casts it to HostActivity, so a host of any other type makes a
 * Close navigation throw ClassCastException.
 */
class CallCenterIdentificationScreen(private val dao: ScreenHost) : ComposeScreen() {

    /**
     * Single-entry feature list returned unchanged by features().
     */
    private val items = listOf(
        ScreenFeature.DEFAULT
    )

    @Composable
    override fun Content() {
        val content: ScreenContent<
            CallCenterIdentificationModel,
            CallCenterIdentificationContract.State,
            CallCenterIdentificationContract.Event,
            CallCenterIdentificationContract.Event.Navigation
            > = CallCenterIdentificationContent()

        val viewModel = hiltViewModel<CallCenterIdentificationViewModel>()

        content.Content(viewModel) { navigation ->
            // A close request closes the host and resets its loading state.
            if (navigation is CallCenterIdentificationContract.Event.Navigation.Close) {
                HostActivityExtensions.close(getDao() as HostActivity, null, null, 3)
                HostActivityExtensions.setLoading(getDao() as HostActivity, false)
            }
        }
    }

    override fun features(): List<ScreenFeature> = items

    fun getDao(): ScreenHost {
        return dao
    }

    companion object {
        /**
         * Tables and counters used only by the decoding helpers below; stepCounter is overwritten
         * inside each mapping and round loop, while stepIndex is only read.
         */
        private val ENCODED_BYTES: ByteArray? = byteArrayOf()
        private const val ENCODE_KEY: Int = 45
        private var stepCounter: Int = 0
        private var stepIndex: Int = 1
        private var ENCODED_INTS: IntArray? = intArrayOf()

        // Decodes an entry of the obfuscated string table into out[0].
        private fun decodeIntString(ints: IntArray, count: Int, out: Array<Any?>) {
            // Works on 64-bit blocks made from two ints each, split into left and right halves.
            // Each block goes through 16 rounds that xor left with a key word, pass it through
            // roundFunction and take the new right half from a helper resolved by reflection.
            // After the rounds the halves are swapped back and xored with key[16] and key[17].
            // Each block adds four chars to decoded.
            val state = CipherState()
            val block = CharArray(4)
            val decoded = CharArray(ints.size * 2)
            val source = ENCODED_INTS
            val converted: IntArray? = if (source != null) {
                val mapped = IntArray(source.size)
                for (index in source.indices) {
                    stepCounter = (stepIndex + 95) % 128
                    mapped[index] = decodeIntStep(source[index])
                }
                mapped
            } else {
                null
            }
            // The key has as many words as the mapped table, and the rounds read indices 0 to 17,
            // so the table needs at least 18 entries; a null table fails here at the !! operator.
            val key = IntArray(converted!!.size)
            var keySource = ENCODED_INTS
            if (keySource != null) {
                val mapped = IntArray(keySource.size)
                for (index in keySource.indices) {
                    stepCounter = (stepIndex + 119) % 128
                    mapped[index] = decodeIntStep(keySource[index])
                }
                keySource = mapped
            }
            System.arraycopy(keySource!!, 0, key, 0, key.size)
            state.position = 0
            // This body never changes state.position; the loop depends on the reflective call at
            // its end to move it. Since ints[position + 1] is read, ints must hold whole pairs.
            while (state.position < ints.size) {
                // Each int is split into its high and low 16-bit chars and then joined again. For
                // example, 0x00012345 gives the chars 0x0001 and 0x2345, which rebuild left as
                // 0x00012345.
                block[0] = (ints[state.position] shr 16).toChar()
                block[1] = ints[state.position].toChar()
                block[2] = (ints[state.position + 1] shr 16).toChar()
                block[3] = ints[state.position + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.shuffleKey(key)
                for (round in 0 until 16) {
                    stepCounter = (stepIndex + 23) % 128
                    state.left = state.left xor key[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val next: Int = try {
                        // The Method is looked up once and cached under a fixed id in
                        // ReflectionCache.methods, so later rounds skip the class load and
                        // getMethod call.
                        var method = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps the helper's exception in InvocationTargetException;
                        // rethrowing its cause gives callers the original exception.
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // The swap undoes the exchange made in the last round before the final xor with
                // the two extra key words.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor key[16]
                state.left = state.left xor key[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.shuffleKey(key)
                decoded[state.position * 2] = block[0]
                decoded[state.position * 2 + 1] = block[1]
                decoded[state.position * 2 + 2] = block[2]
                decoded[state.position * 2 + 3] = block[3]
                // Advances the cipher state to the next block.
                try {
                    var method = ReflectionCache.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first count chars are kept, so count must not exceed decoded.size or the
            // String constructor throws.
            out[0] = String(decoded, 0, count)
        }

        // Maps one table value through a reflectively resolved, cached helper.
        private fun decodeIntStep(value: Int): Int {
            try {
                var method = ReflectionCache.methods.get(-1907295932)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeByteString(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1907295932, method)
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a byte string. It starts at value 103 - 4 * valueSeed and has length 1 - 2 *
         * lengthSeed. Each further byte adds the next entry of ENCODED_BYTES, read from index 3 -
         * 3 * indexSeed + 1 onward. With all seeds 0 the length is 1, so it returns after writing
         * the first byte and never reads the table. Bytes are turned into chars as ISO-8859-1, one
         * char per byte.
         */
        private fun decodeByteString(indexSeed: Byte, lengthSeed: Byte, valueSeed: Int, out: Array<Any?>) {
            var index = 3 - indexSeed * 3
            var value = 103 - valueSeed * 4
            val length = 1 - lengthSeed * 2
            val source = ENCODED_BYTES
            val result = ByteArray(length)
            val last = length - 1
            val start: Int
            // With no table, value is reset to last + index. Only a one-byte result can finish in
            // this case, because any later step uses source!!.
            if (source == null) {
                start = 0
                value = last + index
            } else {
                start = 0
            }
            var position = start
            while (true) {
                result[position] = value.toByte()
                index++
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = source!![index]
                position++
                value += delta
            }
        }
    }

    /**
     * Has to be assigned before an AuthenticationRequired event is handled; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var authenticationLauncher: ActivityResultLauncher<Intent>

    override suspend fun onEvent(event: ScreenEvent) {
        // The cast means any event that is not a CallCenterIdentification.Event throws
        // ClassCastException here.
        handleEvent(event as CallCenterIdentification.Event)
    }

    override fun authenticationType(): AuthenticationType {
        return AuthenticationType.CALL_CENTER
    }

    override suspend fun onAction(action: ScreenActions.Action) {
        // Actions other than Start go to the base class; a Start for any flow other than
        // CallCenter is ignored.
        if (action !is ScreenActions.Action.Start) {
            super.onAction(action)
            return
        }

        if (action.flow == IdentificationFlow.CallCenter) {
            resultCallback().invoke(CallCenterIdentification.Output.FlowStarted)
        }
    }

    @Composable
    override fun ErrorContent(
        error: com.telreno.network.error.ErrorException?,
        onRetry: () -> Unit,
        onClose: () -> Unit
    ) {
        // Any other error, including null, keeps the base error UI.
        if (error !is CallCenterIdentificationGenericException) {
            super.ErrorContent(error, onRetry, onClose)
            return
        }

        // Dismissing the dialog reports Dismissed(true) through the result callback instead of
        // calling onRetry or onClose.
        InfoDialog(
            true,
            { resultCallback().invoke(CallCenterIdentification.Output.Dismissed(true)) },
            ResourceStrings.get(ro.fenbeto.pay.R.string.call_center_identification_dialog_title),
            ResourceStrings.get(ro.fenbeto.pay.R.string.call_center_identification_dialog_message),
            ResourceStrings.get(ro.fenbeto.pay.R.string.call_center_identification_dialog_button)
        )
    }

    private fun submitDecision(
        dialogState: ConfirmationDialogState,
        output: CallCenterIdentification.Output
    ) {
        if (currentFlow() == IdentificationFlow.CallCenter) {
            dialogState.show { resultCallback().invoke(output) }
        } else {
            resultCallback().invoke(CallCenterIdentification.Output.Completed)
        }
    }

    public suspend fun handleEvent(event: CallCenterIdentification.Event) {
        // The base class sees every event before this screen's routing below.
        super.onEvent(event)
        when (event) {
            is CallCenterIdentification.Event.Failure -> {
                // Failure and Cancel both end the screen through the same Close route.
                navigator().invoke(CallCenterIdentification.Event.Route.Close)
            }
            CallCenterIdentification.Event.Cancel -> {
                navigator().invoke(CallCenterIdentification.Event.Route.Close)
            }
            is CallCenterIdentification.Event.AuthenticationRequired -> {
                val launcher = authenticationLauncher
                val title = ResourceStrings.get(ro.fenbeto.pay.R.string.authentication_required)
                val subtitle = ResourceStrings.get(ro.fenbeto.pay.R.string.device_unlock_required_desc)
                val extra = event.extraFlag
                val decodedKey = arrayOfNulls<Any>(1)
                // The bundle key is produced at run time and interned. The event's extraFlag is
                // stored under it and passed to device authentication together with the title and
                // subtitle strings.
                decodeIntString(intArrayOf(), 16, decodedKey)
                val extras = bundleOf((decodedKey[0] as String).intern() to extra)
                requestDeviceAuthentication(title, subtitle, launcher = launcher, extras = extras)
            }
            else -> Unit
        }
    }
}
