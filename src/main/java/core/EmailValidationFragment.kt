/*
 * Screen for entering an emailed validation code, with the view model holding the email, timer and
 * code state. setupViews builds two clickable "resend" texts for the view model and wires code
 * input, confirmation and back presses to it. observeData posts a true result under
 * KEY_EMAIL_ADDRESS_CONFIRMED on the activity's fragment manager each time the view reaches
 * STARTED. decode rebuilds a string one character at a time through helper methods found by
 * reflection, which share a CharDecodeState that is advanced after every character.
 */
package core

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.pago.rca.databinding.FragmentEmailValidationBinding
import app.pago.rca.ui.email.validationScreen.EmailValidationViewModel
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit
import ro.fenbeto.pay.R

class EmailValidationFragment : BaseFragment(R.layout.fragment_email_validation) {
    private val binding by FragmentViewBindingDelegate(FragmentEmailValidationBinding::bind)

    /**
     * The view model's parameters are the email, the timer length in milliseconds and
     * viewModelArgument(). The email is null when arguments is null. The 5-minute fallback (300000
     * ms) applies only when arguments is null, because Bundle.getLong returns 0 for a missing key.
     */
    private val viewModel: EmailValidationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel<EmailValidationViewModel>({ this }) {
            parametersOf(
                arguments?.getString("filledInEmailAddress", ""),
                arguments?.getLong("initialTimerValue") ?: TimeUnit.MINUTES.toMillis(5L),
                viewModelArgument(),
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressCallback()
    }

    override fun setupViews() {
        val resendOnTimerFinish = SpannableStringBuilder()
            .append(getString(R.string.pago_email_validation_resend_code_1))
            .append(decode(charArrayOf('\ua14c'), 60679).intern())
        val timerFinishColorSpan = ForegroundColorSpan(AppColors.link.invoke())
        // Both start offsets are taken before appendClickable, so the underline and colour spans
        // cover only the appended clickable text. For example, a prefix of length n gives spans
        // from n to the end.
        val timerFinishColorStart = resendOnTimerFinish.length
        val timerFinishUnderlineSpan = UnderlineSpan()
        val timerFinishUnderlineStart = resendOnTimerFinish.length
        resendOnTimerFinish.appendClickable(getString(R.string.pago_email_validation_resend_code_2)) {
            viewModel.resendEmailValidationCode()
        }
        resendOnTimerFinish.setSpan(
            timerFinishUnderlineSpan,
            timerFinishUnderlineStart,
            resendOnTimerFinish.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        resendOnTimerFinish.setSpan(
            timerFinishColorSpan,
            timerFinishColorStart,
            resendOnTimerFinish.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        viewModel.setResendValidationCodeOnTimerFinish(resendOnTimerFinish)

        // This builder starts empty, so both start offsets are 0 and the spans cover the whole
        // clickable text.
        val resendOnError = SpannableStringBuilder()
        val errorColorSpan = ForegroundColorSpan(AppColors.link.invoke())
        val errorColorStart = resendOnError.length
        val errorUnderlineSpan = UnderlineSpan()
        val errorUnderlineStart = resendOnError.length
        resendOnError.appendClickable(getString(R.string.pago_email_validation_resend_code_2)) {
            viewModel.resendEmailValidationCode()
        }
        resendOnError.setSpan(errorUnderlineSpan, errorUnderlineStart, resendOnError.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        resendOnError.setSpan(errorColorSpan, errorColorStart, resendOnError.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        viewModel.setResendValidationCodeOnError(resendOnError)

        // The flag is false when there is no activity or no nav controller, as well as when
        // rcaFragment is not in the back stack.
        viewModel.setRcaSummaryInBackStack(
            activity?.findNavController(R.id.nav_host_fragment_content_rca)?.isInBackStack(R.id.rcaFragment) ?: false
        )

        with(binding) {
            // Without LinkMovementMethod, the clickable spans in the resend text would not receive
            // taps.
            resendCodeText.movementMethod = LinkMovementMethod.getInstance()
            codeInput.setAfterTextChangedListener { viewModel.updateValidationCode(it) }
            confirmButton.setOnClickListener { view -> onConfirmClick(view) }
            stepIcon.setStartIcon(iconByName("ic_step_completed"), 24)
        }
    }

    override fun observeData() {
        viewLifecycleOwner.lifecycleScope.launchJob {
            // repeatOnLifecycle runs the block again on every return to STARTED, so the result can
            // be posted more than once.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { notifyEmailConfirmed() }
        }
    }

    private fun notifyEmailConfirmed() {
        activity?.supportFragmentManager?.setFragmentResult(
            "KEY_EMAIL_ADDRESS_CONFIRMED",
            bundleFrom(pairOf("KEY_EMAIL_ADDRESS_CONFIRMED", true))
        )
    }

    private fun handleBackPressCallback() {
        BaseFragment.setBackPressedAction(this) {
            viewModel.handleBackPress()
        }
    }

    // Reports the click to the tracker around the actual action.
    private fun onConfirmClick(view: View) {
        ClickTracker.onClickStart(view)
        // The finally block makes sure onClickEnd is still reported when validateCode throws.
        try {
            validateCode()
        } finally {
            ClickTracker.onClickEnd()
        }
    }

    private fun validateCode() {
        viewModel.validateInputCode()
    }

    companion object {
        /**
         * Part of the XOR mask applied to every decoded value. It is not reassigned in the shown
         * code.
         */
        private var decodeKey = -1479914932328482654L

        // Decodes a protected string through reflectively resolved helper methods.
        @JvmStatic
        private fun decode(chars: CharArray, seed: Int): String {
            val state = CharDecodeState()
            state.seed = seed
            val decoded = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val value = try {
                    // Each reflective Method is cached in ReflectionCache.methods under a fixed
                    // key, so the lookup happens only on first use.
                    var method = ReflectionCache.methods[1402162071]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("c", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods[1402162071] = method
                    }
                    (method as Method).invoke(null, chars[state.index].code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps the helper's exception in InvocationTargetException.
                    // Rethrowing the cause lets the original exception propagate instead.
                    throw e.cause ?: e
                }
                // The helper's Long result is unmasked with decodeKey XOR a constant.
                decoded[index] = value xor (decodeKey xor 0xEE1EF0123C7519CEuL.toLong())
                // The decoded value is stored under the index saved before advance, because
                // advance may change state.index.
                advance(state)
            }
            val result = CharArray(decoded.size)
            state.index = 0
            // The second pass restarts the index and relies on advance to step it again. Each Long
            // is truncated to Int and then to Char, keeping only its low 16 bits.
            while (state.index < chars.size) {
                result[state.index] = decoded[state.index].toInt().toChar()
                advance(state)
            }
            return String(result)
        }

        @JvmStatic
        private fun advance(state: CharDecodeState) {
            // Unwraps reflective exceptions the same way as decode.
            try {
                var method = ReflectionCache.methods[-1754542114]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("b", Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1754542114] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
