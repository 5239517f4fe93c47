/*
 * Connects an email entry form to EmailInputViewModel in both directions. Text edits, checkbox
 * toggles and Continue taps are sent to the view model. Its flows then set the title, subtitle,
 * input text, checkbox state, button enablement and error message. bindViews sets up the
 * listeners, and observeFlows applies the view model's state to the views.
 */
package common

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.pago.rca.ui.email.inputScreen.EmailInputViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ro.fenbeto.pay.R

class EmailInputFragment : BaseFragment(R.layout.fragment_email_input) {

    private val binding by FragmentViewBindingDelegate(FragmentEmailInputBinding::bind)
    private val viewModel: EmailInputViewModel by viewModel { ViewModelParams.of(viewModelArguments()) }

    override fun bindViews() = with(binding) {
        loadUrl(carImage, "img_car")
        // Each text change sends the current email text to the view model.
        emailInput.setAfterTextChangedListener { viewModel.updateEmail(it) }
        emailInput.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus -> scrollIfChecked(this, hasFocus) }

        termsCheckBox.apply {
            setTextStyle(this, AglHelper.checkboxTextStyle())
            tintCheckBox(this)
            // Passes checkbox toggles to the view model, whose isCheckboxChecked flow sets the box
            // again in observeFlows.
            setOnCheckedChangeListener { _, isChecked ->
                viewModel.updateCheckboxState(isChecked)
            }
        }

        continueButton.setOnClickListener {
            viewModel.checkSendValidationCode()
        }
    }

    // Once the email field gains focus, scrolls the form down after a short delay.
    private fun scrollIfChecked(it: FragmentEmailInputBinding, isChecked: Boolean) {
        if (isChecked) {
            // Waits 500 ms, then smoothly scrolls the form to a vertical offset of 2000.
            runDelayed(it.emailInput, 500) { it.scrollView.smoothScrollTo(0, 2000) }
        }
    }

    override fun observeFlows() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted when it
            // returns, so each flow is collected again from the start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.emailActionDetails.collectLatest {
                        // A null value leaves the current title and subtitle unchanged.
                        it?.run {
                            binding.titleText.text = title
                            binding.subtitleText.text = subtitle
                        }
                    }
                }

                launch {
                    viewModel.email.collectLatest { binding.emailInput.setText(it) }
                }

                launch {
                    viewModel.isCheckboxChecked.collectLatest { binding.termsCheckBox.isChecked = it }
                }

                launch {
                    viewModel.isContinueButtonEnabled.collectLatest {
                        binding.continueButton.isEnabled = it
                    }
                }

                launch {
                    viewModel.emailInputError.collectLatest {
                        binding.emailInput.showErrorMessage(it)
                    }
                }
            }
        }
    }
}
