/*
 * Shows a confirmation-with-success screen as a workflow task and turns its Dismiss and Submit
 * events into calls on the workflow host. Content finds the current view model store owner, gets a
 * Hilt ConfirmationWithSuccessViewModel scoped to that owner, and has a
 * ConfirmationWithSuccessContent renderer draw it, sending each event to handleEvent. Submit
 * stores the event value as a Parcelable in the destination's arguments before dispatching. The
 * companion decodes the message and bundle key at run time, caching each reflective Method in
 * ReflectionRegistry.methodCache under a fixed integer id.
 */
package o

import shared.BundleBuilder

import shared.ParcelableConverter

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import java.lang.reflect.Method
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessContent

/**
 * Both event branches cast dao to WorkflowHost, so the object passed here must also implement
 * WorkflowHost, or the first Dismiss or Submit throws ClassCastException.
 */
class DigestUpdatingOutputStream(
    val dao: SystemIdInfoDao_Impl,
) : TaskScreen() {
    override val configurations: List<SdkConfigurationSelfieCaptureserializer> =
        listOf(SdkConfigurationSelfieCaptureserializer.DEFAULT)

    @Composable
    override fun Content() {
        val renderer: BiometricTokenEncryptionResponse<
            DaggerWorkflowComponentFactoryIA,
            WorkflowTaskDataSource_FactoryInstanceHolder.Action,
            WorkflowTaskDataSource_FactoryInstanceHolder.Output,
            WorkflowTaskDataSource_FactoryInstanceHolder.Output.Event,
            > = ConfirmationWithSuccessContent()
        // The message lambda runs only when no owner is present in the composition, so the decode
        // cost is paid only on that failure, which throws IllegalStateException.
        val localViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            decryptString(charArrayOf(), 1).intern()
        }
        // Passing the owner explicitly ties the view model's lifetime to it, so recompositions
        // under the same owner get the same instance.
        val viewModel = hiltViewModel<ConfirmationWithSuccessViewModel>(localViewModelStoreOwner)
        renderer.Render(viewModel) { event ->
            handleEvent(event)
        }
    }

    private fun handleEvent(
        event: WorkflowTaskDataSource_FactoryInstanceHolder.Output.Event,
    ) {
        // Any other event type reaches the else branch and is ignored.
        when (event) {
            is WorkflowTaskDataSource_FactoryInstanceHolder.Output.Event.Dismiss -> {
                CaptureSDKStudioTaskserializer.close(dao as WorkflowHost)
            }

            is WorkflowTaskDataSource_FactoryInstanceHolder.Output.Event.Submit -> {
                val host = dao as WorkflowHost
                val destination = HostedWebModuleExternalLinkRepositoryImpl.destination
                val parcelable: Parcelable = ParcelableConverter.toParcelable(event.value)
                // The key is decoded on every Submit; intern returns the canonical instance for
                // equal strings.
                val key = decryptKey(charArrayOf(), 8).intern()
                destination.setArguments(BundleBuilder.of(Pair(key, parcelable)))
                // This must follow setArguments, so the destination already carries the submitted
                // Parcelable when it is handed to the host.
                CaptureSDKStudioTaskserializer.dispatch(
                    arrayOf<Any>(host, destination, false, false, false, false, 510),
                    1269420002,
                    -1269419997,
                    510,
                )
            }

            else -> Unit
        }
    }

    companion object {
        /**
         * Serves twice in decryptString: XOR-ed with a constant as the seed for MRTDData.expand,
         * and passed unchanged as the third argument of each per-char transform.
         */
        private const val stringKey: Long = -6073077518444959525L

        /**
         * The add keys feed the shift terms and the mix keys feed mixRound, one pair for each half
         * of a decryptKey round.
         */
        private const val firstAddKey: Char = '\u9c0d'
        private const val firstMixKey: Char = '\u1d5d'
        private const val secondAddKey: Char = '\u5082'
        private const val secondMixKey: Char = '\ua2a7'

        /**
         * Read by decodeName starting at index offsetSeed * 3 + 4.
         */
        private val methodNameBytes: ByteArray = byteArrayOf()

        // Decodes an obfuscated string literal through the reflective helpers.
        private fun decryptString(encoded: CharArray, length: Int): String {
            val state = MRTDData()
            val chars = MRTDData.expand(stringKey xor 0xc2633718d77256e4uL.toLong(), encoded, length)
            state.position = 4
            // Only the second reflective call below changes state.position, so the loop ends only
            // if that call moves it forward.
            while (state.position < chars.size) {
                state.offset = state.position - 4
                val index = state.position
                // Each char is first XOR-ed with one of the four leading chars, picked by position
                // % 4; at position 5 that is chars[1].
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = stringKey
                val decoded = try {
                    var method: Any? = ReflectionRegistry.methodCache[-1783642377]
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                            )
                        ReflectionRegistry.methodCache[-1783642377] = method
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps errors in InvocationTargetException; rethrowing the
                    // cause lets callers see the real exception.
                    throw e.cause ?: e
                }
                chars[index] = decoded
                try {
                    var method: Any? = ReflectionRegistry.methodCache[-551961777]
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache[-551961777] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The first four chars act only as XOR material and are left out of the result.
            return String(chars, 4, chars.size - 4)
        }

        // Decodes an obfuscated string literal with a 16-round block cipher over char pairs.
        private fun decryptKey(encoded: CharArray, length: Int): String {
            val cursor = CipherCursor()
            val decoded = CharArray(encoded.size)
            cursor.position = 0
            val block = CharArray(2)
            // Chars are read in pairs, so encoded.size must be even or encoded[cursor.position +
            // 1] throws ArrayIndexOutOfBoundsException.
            while (cursor.position < encoded.size) {
                block[0] = encoded[cursor.position]
                block[1] = encoded[cursor.position + 1]
                // sum drops by 40503 on each of the 16 rounds, from 58224 to 58224 - 16 * 40503 =
                // -589824 after the last one.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val second = block[1]
                    // The XOR result goes through toInt().toChar(), so only its low 16 bits reach
                    // the shift term.
                    val secondShifted = (block[0].code + sum) xor
                        ((block[0].code shl 4) +
                            (secondAddKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val secondRight = block[0].code ushr 5
                    // block[1] is updated first and the new value feeds the update of block[0], so
                    // swapping these two halves changes every output.
                    block[1] = mixRound(second.code, secondShifted, secondRight, secondMixKey.code)
                    val first = block[0]
                    val firstShifted = (block[1].code + sum) xor
                        ((block[1].code shl 4) +
                            (firstAddKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val firstRight = block[1].code ushr 5
                    block[0] = mixRound(first.code, firstShifted, firstRight, firstMixKey.code)
                    sum -= 40503
                    round++
                }
                decoded[cursor.position] = block[0]
                decoded[cursor.position + 1] = block[1]
                // Only this reflective call changes cursor.position, so the pair loop depends on
                // it to move to the next pair.
                try {
                    var method: Any? = ReflectionRegistry.methodCache[-1313859182]
                    if (method == null) {
                        val owner = ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*>
                        val name = decodeName(0, 0, 0)
                        method = owner.getMethod(name, Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache[-1313859182] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are returned, so length must not exceed encoded.size.
            return String(decoded, 0, length)
        }

        /**
         * Looks up the four-int static method once and caches it under id 1430812162; its char
         * result becomes the new half of the block.
         */
        private fun mixRound(value: Int, shifted: Int, right: Int, key: Int): Char {
            try {
                var method: Any? = ReflectionRegistry.methodCache[1430812162]
                if (method == null) {
                    method = (ReflectionRegistry.loadClass('\u0011', 0, 8) as Class<*>)
                        .getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                    ReflectionRegistry.methodCache[1430812162] = method
                }
                return (method as Method).invoke(null, value, shifted, right, key) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from the encoded byte table.
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
        private fun decodeName(lengthSeed: Short, offsetSeed: Int, valueSeed: Byte): String {
            // A step of size one writes a single byte and returns without indexing source; with
            // all seeds zero, size is 1 and that byte is 72.
            var value = 72 - valueSeed * 3
            val source = methodNameBytes
            var position = offsetSeed * 3 + 4
            val size = 1 - lengthSeed * 2
            val out = ByteArray(size)
            var index = 0
            while (true) {
                val next = index + 1
                out[index] = value.toByte()
                if (next == size) {
                    // The deprecated String(byte[], int hibyte) constructor turns each byte into a
                    // char whose high byte is the given 0.
                    return java.lang.String(out, 0).toString()
                }
                // Each later byte is the previous value minus the next table entry.
                val step = source[position]
                index = next
                position++
                value += -step
            }
        }
    }
}
