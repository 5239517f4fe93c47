/*
 * Drives the email-entry step of onboarding, choosing its behaviour by which onboarding flow it
 * was opened for. The initial state reads that flow from the navigation data under a key produced
 * by the companion's decode routine. Each resume reports the matching screen to the SCA state use
 * case. Typing updates the stored email and whether Continue is enabled. Continue emits a
 * navigation effect to OTP, carrying the current email text and an OTP scope picked by the same
 * flow check.
 */
package ro.fenbeto.onboarding.viewmodel

import domain.CharDecodeState
import domain.EmailValidator
import domain.FieldState
import domain.InjectConstructor
import domain.OnboardingEmailContract
import domain.OnboardingEmailState
import domain.OnboardingFlow
import domain.OnboardingScreen
import core.OnboardingProcessPhase
import domain.ReceiverType
import domain.ReflectionCache
import domain.SetScaStateComposeUseCase
import domain.TextInputValue
import domain.sanitizeInput
import ro.fenbeto.businessmodel.enrollment.model.OtpScope
import ro.fenbeto.commons.components.OnboardingViewModel
import ro.fenbeto.commons.model.OtpModel
import java.lang.reflect.Method

class OnboardingEmailViewModel @InjectConstructor constructor(
    private val setScaStateComposeUseCase: SetScaStateComposeUseCase
) : OnboardingViewModel<OnboardingEmailState, OnboardingEmailContract.Event, OnboardingEmailContract.Effect>() {

    override fun setInitialState(): OnboardingEmailState = OnboardingEmailState(
        navScreen = getNavData().getSerializable(decode(charArrayOf(), 0).intern()) as OnboardingFlow)

    override fun setOnboardingProcessPhase(): OnboardingProcessPhase.CommonStep.Initial = OnboardingProcessPhase.CommonStep.Initial

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first one; ROMANIA_ONBOARDING maps to the standard
        // email screen, and every other flow maps to the IT screen.
        setScaStateComposeUseCase.execute(
            this,
            if (viewState.value.navScreen == OnboardingFlow.ROMANIA_ONBOARDING)
                OnboardingScreen.ONBOARDING_EMAIL_SCREEN
            else
                OnboardingScreen.ONBOARDING_IT_EMAIL_SCREEN
        )
    }

    override fun handleEvent(event: OnboardingEmailContract.Event) {
        super.handleEvent(event)
        when (event) {
            is OnboardingEmailContract.Event.EmailChanged -> {
                val emailTyped = event.text.trim().sanitizeInput()
                // Every keystroke clears any error flag. Continue is enabled only for a valid
                // email under 100 characters, so 99 characters pass and 100 do not.
                setState {
                    copy(
                        emailPin = FieldState(TextInputValue(emailTyped, isError = false)),
                        validationButtonEnabled =
                            FieldState(EmailValidator.isValidEmail(emailTyped) && emailTyped.length < MAX_CHAR_NUMBERS_LIMIT)
                    )
                }
            }
            is OnboardingEmailContract.Event.ContinueClicked -> {
                // The email text is read from the current state when the click is handled, and the
                // flow check repeats the one in onResume.
                setEffect {
                    OnboardingEmailContract.Effect.NavigateToOtp(
                            OtpModel(
                                when (viewState.value.navScreen) {
                                    OnboardingFlow.ROMANIA_ONBOARDING -> OtpScope.VALIDATE_EMAIL_ONBOARDING
                                    else -> OtpScope.VALIDATE_EMAIL_ONBOARDING_IT
                                },
                                ReceiverType.EMAIL,
                                viewState.value.emailPin.value.text
                            ))
                }
            }
        }
    }

    companion object {
        const val MAX_CHAR_NUMBERS_LIMIT = 100
        private const val DECODE_KEY = 2798362351005930250L

        // Decodes an obfuscated string; the first four chars of the decoded buffer are a seed and are skipped
        private fun decode(chars: CharArray, offset: Int): String {
            val state = CharDecodeState()
            // The key passed to prepare is DECODE_KEY xored with a second constant.
            val decoded = CharDecodeState.prepare(DECODE_KEY xor 0xc2633718d77256e4uL.toLong(), chars, offset)
            // Decoding starts at index 4, so the first four characters are used only as mixing
            // input.
            state.index = 4
            while (state.index < decoded.size) {
                state.position = state.index - 4
                val target = state.index
                // Each character is xored with one of the first four characters, chosen by index %
                // 4, so index 6 uses decoded[2].
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val position = state.position.toLong()
                val next = try {
                    // The reflected Method is looked up once and cached under its id, so later
                    // calls skip the class load and lookup.
                    var method = ReflectionCache.methodCache[-1783642377]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectionCache.methodCache.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, position, DECODE_KEY) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause when there is one, such as the exception wrapped inside
                    // an InvocationTargetException, so callers see the original failure.
                    throw e.cause ?: e
                }
                decoded[target] = next
                try {
                    // Nothing else in the loop changes state.index, so the loop can end only if
                    // this call advances it.
                    var method = ReflectionCache.methodCache[-551961777]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is everything after the first four characters, so its length is
            // decoded.size - 4.
            return String(decoded, 4, decoded.size - 4)
        }
    }

}
