/*
 * Renders a dashboard screen and turns its navigation events into calls on a navigation helper.
 * KeyAgreementSpiDH keeps the injected SystemIdInfoDao_Impl and also uses it as the navigation
 * controller. RemoteActionCompatParcelizer gets the screen object and a Hilt view model, then
 * passes navigateWhere as the event callback. navigateWhere handles three event subtypes: going
 * back, opening a destination with empty arguments, or opening it with one parcelable argument
 * under a key built by decodeKey. The companion holds the character decoder and a reflective
 * Method cache stored in getDg9.
 */
package o

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.feature_vignette.viewmodel.VignetteDashboardViewModel

class KeyAgreementSpiDH(
    private val impl: SystemIdInfoDao_Impl
) : getConfigannotations() {

    /**
     * Built once per instance, so every write() call returns the same list.
     */
    private val read: List<CaptureSDKStudioTaskCompanion> = listOf(CaptureSDKStudioTaskCompanion.read)

    override fun write(): List<CaptureSDKStudioTaskCompanion> {
        return read
    }

    /**
     * navigateWhere casts this value to the controller type, so if impl has any other runtime
     * type, each branch throws ClassCastException.
     */
    fun IconCompatParcelizer(): SystemIdInfoDao_Impl {
        return impl
    }

    @Composable
    override fun RemoteActionCompatParcelizer() {

        val screen: BiometricTokenEncryptionResponse<GSKKFDGenerator, getStartCounter.write, getStartCounter.ActivityViewModelLazyKt, getStartCounter.ActivityViewModelLazyKt.IconCompatParcelizer> =
            validateParticipantIdsDiffer()

        // Hilt resolves this from the current ViewModelStoreOwner, so recompositions reuse the
        // same view model instance.
        val viewModel = hiltViewModel<VignetteDashboardViewModel>()

        // The lambda sends each event the screen emits to navigateWhere.
        screen.RemoteActionCompatParcelizer(
            viewModel,
            { navigateWhere(it) }
        )
    }

    private fun navigateWhere(navigateWhere: getStartCounter.ActivityViewModelLazyKt.IconCompatParcelizer) {

        // This when is a statement with no else branch, so an event of any other subtype does
        // nothing.
        when (navigateWhere) {

            is getStartCounter.ActivityViewModelLazyKt.IconCompatParcelizer.read -> {
                CaptureSDKStudioTaskserializer.navigateBack(
                    IconCompatParcelizer() as lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelRawWorkInfoDao_Impl,
                    null,
                    null,
                    3
                )
            }

            is getStartCounter.ActivityViewModelLazyKt.IconCompatParcelizer.RemoteActionCompatParcelizer -> {
                val controller =
                    IconCompatParcelizer() as lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelRawWorkInfoDao_Impl
                val destination = getTaskDefinitionIdannotations.RemoteActionCompatParcelizer
                // setArguments replaces whatever an earlier WithArgument event left on this
                // destination, so no stale argument is carried into this navigation.
                destination.setArguments(putFloat.emptyArguments())
                // This call matches the one in the WithArgument branch. The array holds the
                // controller, the destination, four false flags and 510, and it is passed with the
                // same integer constants.
                CaptureSDKStudioTaskserializer.read(
                    arrayOf<Any?>(controller, destination, false, false, false, false, 510),
                    1269420002,
                    -1269419997,
                    510
                )
            }

            is getStartCounter.ActivityViewModelLazyKt.IconCompatParcelizer.WithArgument -> {
                val controller =
                    IconCompatParcelizer() as lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelRawWorkInfoDao_Impl
                val destination = getTaskDefinitionIdannotations.RemoteActionCompatParcelizer

                // The event payload is converted to a Parcelable and may be null.
                val navigateWhereArgs: Parcelable? =
                    startBarcodeProcessingTimeoutlambda0.toParcelable(navigateWhere.read())

                // Sets a single key-value pair. The key is interned, so equal keys share one
                // String instance.
                destination.setArguments(
                    putFloat.argumentsOf(
                        decodeKey(charArrayOf(), 47609).intern() to navigateWhereArgs
                    )
                )
                CaptureSDKStudioTaskserializer.read(
                    arrayOf<Any?>(controller, destination, false, false, false, false, 510),
                    1269420002,
                    -1269419997,
                    510
                )
            }
        }
    }

    companion object {
        /**
         * This value is XORed with a second constant to form the mask applied to every decoded
         * character value.
         */
        private const val keySeed: Long = -5316390408889581117L

        // Decodes an obfuscated string literal through the reflective helpers cached in getDg9.
        private fun decodeKey(data: CharArray, seed: Int): String {
            // The state object holds the seed in read and the loop index in write. Both loops rely
            // on the cached helpers, which are given the state, to advance write; nothing here
            // increments it.
            val state = getDg3()
            state.read = seed
            val mixed = LongArray(data.size)
            state.write = 0

            while (state.write < data.size) {
                val index = state.write
                val value = invokeCached(
                    1402162071,
                    {
                        (getDg9.ActivityViewModelLazyKt('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    },
                    data[index].code,
                    state,
                    state
                ) as Long
                // Each value returned by the helper is unmasked with the combined XOR constant.
                mixed[index] = value xor (keySeed xor 0xee1ef0123c7519ceuL.toLong())
                invokeCached(
                    -1754542114,
                    {
                        (getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    },
                    state,
                    state
                )
            }

            // The second pass keeps only the low 16 bits of each Long, through toInt().toChar().
            val result = CharArray(mixed.size)
            state.write = 0

            while (state.write < data.size) {
                result[state.write] = mixed[state.write].toInt().toChar()
                invokeCached(
                    -1754542114,
                    {
                        (getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    },
                    state,
                    state
                )
            }

            return String(result)
        }

        // Looks a helper up once, caches it, and rethrows the cause of a failed invocation.
        private fun invokeCached(cacheKey: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // The cache is keyed by the integer id. lookup runs only on a miss, and the Method
                // is then invoked with a null receiver, as a static method.
                var method = getDg9.addOnMultiWindowModeChangedListener.get(cacheKey)
                if (method == null) {
                    method = lookup()
                    getDg9.addOnMultiWindowModeChangedListener.put(cacheKey, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps a callee's exception in InvocationTargetException.
                // Unwrapping its cause rethrows the helper's own exception, and the original is
                // rethrown when there is no cause.
                throw e.cause ?: e
            }
        }
    }
}
