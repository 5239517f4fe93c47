/*
 * Shows a loan agreements screen built with Compose, with a bottom button whose style depends on
 * which agreements are accepted. Three remembered boolean holders, one per agreement, are copied
 * into fields during each composition so that the bottom bar reads them. An activity launcher
 * sends ActivityResultOk to the screen's actions when a launched activity returns RESULT_OK.
 * Effects from the view model are turned into navigator destinations in write. A private decoder
 * rebuilds encoded strings through methods found by reflection and cached by integer key, and the
 * product type is compared against one of these strings.
 */
package o

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import java.lang.reflect.Method
import o.LoanAgreementsContract.Screen.Effect

class ECNewRandomnessTransform : BiometricTokenEncryptionResponse<LoanAgreementsViewModel, Effect>() {

    /**
     * Set only inside Content, so reading it before the first composition throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activityLauncher: ActivityResultLauncher<Intent>
    /**
     * Set on every composition from a remembered holder made by read(false), so it starts as not
     * accepted and keeps its value across recompositions.
     */
    private lateinit var firstAgreementAccepted: CreatePublicKeyCredentialException<Boolean>
    private lateinit var secondAgreementAccepted: CreatePublicKeyCredentialException<Boolean>
    private lateinit var thirdAgreementAccepted: CreatePublicKeyCredentialException<Boolean>

    @Composable
    override fun Content() {
        val clickGuard = androidx.compose.runtime.remember { ClickGuard.create() }
        val permission = accessviewModelslambda1.ActivityViewModelLazyKtviewModels3().current as Permission

        val rememberedenrollFlow = androidx.compose.runtime.remember {
            CredentialProviderPlayServicesImplonClearCredential4.read(false)
        }
        firstAgreementAccepted = rememberedenrollFlow

        val rememberedtransactionActive = androidx.compose.runtime.remember {
            CredentialProviderPlayServicesImplonClearCredential4.read(false)
        }
        secondAgreementAccepted = rememberedtransactionActive

        val rememberedcanStartAuthentication = androidx.compose.runtime.remember {
            CredentialProviderPlayServicesImplonClearCredential4.read(false)
        }
        thirdAgreementAccepted = rememberedcanStartAuthentication

        // The callback ignores every result code other than RESULT_OK.
        activityLauncher = addOnTrimMemoryListener.ActivityViewModelLazyKt(
            getViewModelStore.viewModelsdefault()
        ) { result ->
            if (result.read() == Activity.RESULT_OK) {
                onAction().invoke(LoanAgreementsContract.Screen.ActivityResultOk)
            }
        }

        ClearCredentialInterruptedException.write(viewModel().read().write()) {
        }

        // The loading value is cast to Boolean, so any other type here fails with
        // ClassCastException, and the result drives the scaffold's isLoading.
        val rememberedhasBeganAuthentication = viewModel().loading().write() as Boolean

        ScreenScaffold(
            topBar = {},
            content = {},
            bottomBar = { _ ->
                // All three agreements are required for one product type, the first two for the others.
                val allAcceptedStyle =
                    if (firstAgreementAccepted.read() && secondAgreementAccepted.read() && thirdAgreementAccepted.read()) {
                        // Enabled only when all three holders read true; one false agreement
                        // disables the button.
                        ButtonStyle.Enabled
                    } else {
                        ButtonStyle.Disabled
                    }
                val twoAcceptedStyle =
                    if (firstAgreementAccepted.read() && secondAgreementAccepted.read()) {
                        // Ignores the third agreement, so two accepted agreements are enough here.
                        ButtonStyle.Enabled
                    } else {
                        ButtonStyle.Disabled
                    }
                val transform = this@ECNewRandomnessTransform
                AppButton(
                    modifier = create.RemoteActionCompatParcelizer(
                        r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                        getTransactionExecutor.ActivityViewModelLazyKt(20.0F)
                    ),
                    text = localizedString(ro.fenbeto.pay.R.string.loan_origination_agreements_button),
                    style = if ((BiometricTokenEncryptionResponse.dispatch(
                            arrayOf<Any?>(transform),
                            -1157186570,
                            1157186579,
                            System.identityHashCode(transform)
                        ) as LoanAgreementsViewModel).productType().write() == decodeString(charArrayOf(), 64433)
                    ) {
                        // The view model is fetched through dispatch with this screen and its
                        // identity hash, and a product type equal to the decoded constant needs
                        // all three agreements.
                        allAcceptedStyle
                    } else {
                        twoAcceptedStyle
                    },
                    onClick = {}
                )
            },
            isLoading = rememberedhasBeganAuthentication
        )
    }

    override suspend fun write(remotereason: Effect) {
        // Runs the base handling first, before any navigation for this effect.
        super.write(remotereason)
        // Effects not listed here cause no navigation.
        when (remotereason) {
            is Effect.IconCompatParcelizer -> navigator().invoke(Effect.Destination.IconCompatParcelizer)
            is Effect.ActivityViewModelLazyKt -> navigator().invoke(Effect.Destination.Route)
            is Effect.NavigationRequested -> navigator().invoke(Effect.Destination.ActivityViewModelLazyKt)
            else -> Unit
        }
    }

    private companion object {
        private const val STRING_KEY = -624161299692844604L
        /**
         * Used only together with STRING_KEY; the two are XORed to form the key applied to every
         * decoded value.
         */
        private const val STRING_KEY_MASK = -0x11E10FEDC38AE632L // 0xEE1EF0123C7519CE as a signed long

        // Decodes a string that is stored in encoded form, one character at a time.
        private fun decodeString(encoded: CharArray, seed: Int): String {
            val state = StringDecoderState()
            // The seed is placed in the shared state before the first character, so the reflective
            // decoder can read it.
            state.read = seed
            val decoded = LongArray(encoded.size)
            state.write = 0
            // state.write is both the loop index and a field that the reflective calls receive, so
            // the loop only moves forward through those calls.
            while (state.write < encoded.size) {
                val index = state.write
                val character = encoded[state.write]
                val value: Long = try {
                    // The method is resolved once and then reused from the cache under this key on
                    // later characters and calls.
                    var decodeMethod = StringDecoder.methodCache[1402162071]
                    if (decodeMethod == null) {
                        decodeMethod = (StringDecoder.resolveClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        StringDecoder.methodCache[1402162071] = decodeMethod
                    }
                    (decodeMethod as Method).invoke(null, character.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException,
                    // so the cause is rethrown to surface the original error.
                    throw e.cause ?: e
                }
                // Each decoded long is XORed with the same combined key, whatever its position.
                decoded[index] = value xor (STRING_KEY xor STRING_KEY_MASK)
                advance(state)
            }
            val chars = CharArray(decoded.size)
            // The index is reset because the first pass left it at the array's end.
            state.write = 0
            while (state.write < encoded.size) {
                // toInt().toChar() keeps only the low 16 bits of each value, so higher bits are
                // dropped.
                chars[state.write] = decoded[state.write].toInt().toChar()
                advance(state)
            }
            return String(chars)
        }

        // Moves the decoder state on to the next character.
        private fun advance(state: StringDecoderState) {
            try {
                // Uses its own cache key, so this method is resolved separately from the decode
                // method and also only once.
                var advanceMethod = StringDecoder.methodCache[-1754542114]
                if (advanceMethod == null) {
                    advanceMethod = (StringDecoder.resolveClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    StringDecoder.methodCache[-1754542114] = advanceMethod
                }
                (advanceMethod as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                // Rethrows the wrapped cause for the same reason as in decodeString.
                throw e.cause ?: e
            }
        }
    }
}
