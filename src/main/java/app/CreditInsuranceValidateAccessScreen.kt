/*
 * Hosts the credit-insurance access-validation screen. Content builds a ScreenContent for the
 * contract's event, state and effect types, renders it with a Hilt-provided
 * CreditInsuranceValidateAccessViewModel, and sends every navigation effect to handleState.
 * handleState maps Back, Close and EmailConfirmation effects onto the injected Navigator, cast to
 * AppNavigator. For email confirmation it fills a destination's argument bundle before dispatching
 * it. The bundle keys and the origin value it compares against are built at run time by the
 * companion's decryptString, which moves one DecoderState through methods looked up by reflection
 * and cached in DecoderRegistry.methodCache.
 */
package app

import ro.fenbeto.commons.components.ScreenContent
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel
import ro.fenbeto.feature_credit_insurance.viewmodel.CreditInsuranceValidateAccessViewModel

/**
 * Every navigation branch casts the injected navigator to AppNavigator, so a Navigator of any
 * other type throws ClassCastException when its effect arrives.
 */
internal class CreditInsuranceValidateAccessScreen(
    private val navigator: Navigator
) : ComposeScreen() {

    override val tokens: List<Token> = listOf(
        Token.DEFAULT
    )

    @Composable
    override fun Content() {
        val content: ScreenContent<
            CreditInsuranceValidateAccessEvent,
            CreditInsuranceValidateAccessContract.State,
            CreditInsuranceValidateAccessContract.Effect,
            CreditInsuranceValidateAccessContract.Effect.Navigation> = CreditInsuranceValidateAccessContent()
        // hiltViewModel resolves the view model from the current ViewModelStoreOwner, so
        // recompositions reuse the same instance. The lambda receives only Navigation effects, as
        // fixed by ScreenContent's last type parameter.
        content.Render(
            hiltViewModel<CreditInsuranceValidateAccessViewModel>(),
            { navigation -> handleState(navigation) }
        )
    }

    /**
     * The three is-checks run in order. An effect that matches none of them is ignored without
     * error.
     */
    private fun handleState(navigation: CreditInsuranceValidateAccessContract.Effect.Navigation) {
        if (navigation is CreditInsuranceValidateAccessContract.Effect.Navigation.Back) {
            NavigatorExtensions.navigateBack(
                navigator() as AppNavigator,
                null,
                null,
                3
            )
        } else if (navigation is CreditInsuranceValidateAccessContract.Effect.Navigation.Close) {
            NavigatorExtensions.close(
                navigator() as AppNavigator
            )
        } else if (navigation is CreditInsuranceValidateAccessContract.Effect.Navigation.EmailConfirmation) {
            // The origin decides between the resend-policy and the email-validation confirmation
            if (navigation.origin == decryptString(charArrayOf(), 34253).intern()) {
                val appNavigator = navigator() as AppNavigator
                val destination = ResendPolicyConfirmationDestination.destination
                // The confirmation scope is converted to a Parcelable so it can be stored in the
                // Bundle.
                val confirmation: Parcelable = ParcelableConverter.toParcelable(
                    ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.CreditEmailWithSuccessConfirmation(
                        ConfirmationType.RESEND_POLICY_CREDIT_EMAIL_VALIDATION,
                        StringResources.getString(
                            ro.fenbeto.pay.R.string.credit_insurance_resend_policy_email_validation_confirmation_screen
                        ),
                        "",
                        ""
                    )
                )
                // Both branches build the confirmation entry's key from seed 39439, so the
                // destination reads it under the same key whatever the origin.
                val confirmationPair = Pair(decryptString(charArrayOf(), 39439).intern(), confirmation)
                val email = navigation.email
                // Only this branch adds the effect's email, under a second key built from seed
                // 25423.
                val emailPair = Pair(decryptString(charArrayOf(), 25423).intern(), email)
                // The arguments must be attached to the destination before dispatch, because the
                // dispatch array carries the destination and not the bundle.
                destination.setArguments(BundleUtils.bundleOf(confirmationPair, emailPair))
                // The navigator, the destination, four false flags and 510 are packed into an
                // Array<Any?>. The integers after it are passed on unchanged. Both branches use
                // identical values.
                NavigatorExtensions.dispatch(
                    arrayOf<Any?>(
                        appNavigator,
                        destination,
                        false,
                        false,
                        false,
                        false,
                        510
                    ), 1269420002, -1269419997,
                    510
                )
            } else {
                // Any origin other than the decoded one lands here, including null, because
                // Kotlin's == is null-safe.
                val appNavigator = navigator() as AppNavigator
                val destination = EmailValidationConfirmationDestination.destination
                val confirmation: Parcelable = ParcelableConverter.toParcelable(
                    ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.CreditEmailWithSuccessConfirmation(
                        ConfirmationType.VALIDATE_EMAIL_CREDIT_INSURANCE,
                        StringResources.getString(
                            ro.fenbeto.pay.R.string.credit_insurance_email_validation_confirmation_screen_with_success
                        ),
                        "",
                        ""
                    )
                )
                val confirmationPair = Pair(decryptString(charArrayOf(), 39439).intern(), confirmation)
                // This bundle holds only the confirmation entry, with no email.
                destination.setArguments(BundleUtils.bundleOf(confirmationPair))
                NavigatorExtensions.dispatch(
                    arrayOf<Any?>(
                        appNavigator,
                        destination,
                        false,
                        false,
                        false,
                        false,
                        510
                    ), 1269420002, -1269419997,
                    510
                )
            }
        }
    }

    fun navigator(): Navigator {
        return navigator
    }

    private companion object {
        /**
         * STRING_KEY and STRING_MASK are only used together, XORed into one constant that is
         * applied to each value the decode method returns.
         */
        private const val STRING_KEY = 5893413409062476312L
        private const val STRING_MASK = -0x11e10fedc38ae632L

        // Decodes an obfuscated string through the runtime decoder methods looked up by reflection
        private fun decryptString(chars: CharArray, seed: Int): String {
            // One DecoderState is made per call and passed as both object arguments to every
            // invoked method, so its seed and index persist across the whole decode.
            val state = DecoderState()
            state.seed = seed
            // values holds one long per input char. state.index is the loop counter, and only the
            // advance method moves it forward.
            val values = LongArray(chars.size)
            state.index = 0
            try {
                while (state.index < chars.size) {
                    val index = state.index
                    val c = chars[state.index]
                    // Each Method is looked up on first use under an int key and cached in
                    // methodCache, so the reflective lookup happens once per key.
                    var decode = DecoderRegistry.methodCache.get(1402162071)
                    if (decode == null) {
                        decode = (DecoderRegistry.loadDecoderClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        DecoderRegistry.methodCache.put(1402162071, decode)
                    }
                    // It is invoked with a null receiver, so the method is static. It takes the
                    // char code and the state and returns a Long.
                    val value = (decode as Method).invoke(null, c.code, state, state) as Long
                    values[index] = value xor (STRING_KEY xor STRING_MASK)
                    var advance = DecoderRegistry.methodCache.get(-1754542114)
                    if (advance == null) {
                        advance = (DecoderRegistry.loadDecoderClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DecoderRegistry.methodCache.put(-1754542114, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                }
                val decoded = CharArray(values.size)
                // The index is reset to 0 so the second pass walks the same positions.
                // toInt().toChar() keeps only the low 16 bits of each long.
                state.index = 0
                while (state.index < chars.size) {
                    decoded[state.index] = values[state.index].toInt().toChar()
                    var advance = DecoderRegistry.methodCache.get(-1754542114)
                    if (advance == null) {
                        advance = (DecoderRegistry.loadDecoderClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DecoderRegistry.methodCache.put(-1754542114, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                }
                return String(decoded)
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the called method in
                // InvocationTargetException. Rethrowing the cause surfaces the underlying error,
                // and e itself is rethrown when there is no cause.
                throw e.cause ?: e
            }
        }
    }
}
