/*
 * Shows the open banking terms screen and starts the open banking flow once the user agrees.
 * Checking the terms box enables the next button, and that button launches the flow for a result.
 * The flow receives this activity's launch extras. When it returns OK, this activity reports its
 * own result and closes. A presenter state with accepted set to true opens the privacy policy
 * page.
 */
package app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import androidx.appcompat.widget.Toolbar
import ro.fenbeto.pay.R

class OpenBankingOnboardingActivity : BaseActivity<OpenBankingOnboardingBinding, OnboardingPresenter, PresenterState, BaseView<PresenterState>>() {
    /**
     * The checkbox listener is the only caller, so the next button follows the checkbox state.
     */
    private fun applyNextEnabled(enabled: Boolean) {
        binding().nextButton.isEnabled = enabled
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun toolbar(): Toolbar = binding().toolbar

    override fun onBindingCreated(binding: OpenBankingOnboardingBinding) {
        super.onBindingCreated(binding)
        // Pairs the link text from resources with a callback that asks the presenter to check the
        // terms.
        binding().termsText.linkifySpans(Pair(resolveString(R.string.terms_and_conditions_link), { presenter().checkTermsAndConditions() }))
        binding().termsCheckBox.setOnCheckedChangeListener { _, isChecked -> applyNextEnabled(isChecked) }
        binding().nextButton.setNextAction { startOpenBankingFlow() }
    }

    override fun onBindingUpdated(binding: OpenBankingOnboardingBinding) {
        super.onBindingUpdated(binding)
        // Puts the terms URL into the HTML template, and legacy mode turns it into styled text.
        // This replaces the text on every binding update.
        val htmlText = String.format(resolveString(R.string.open_banking_set_terms_and_conditions),
                getString(R.string.open_banking_terms_and_conditions_url))
        binding().termsText.text = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY)
    }

    override fun onStateChanged(state: PresenterState, events: Events, binding: OpenBankingOnboardingBinding) {
        // A state where accepted is false or null opens nothing.
        if (state.accepted() == true) {
            val navigator = Navigator.from(this)
            Navigator.webPage(navigator, getString(R.string.about_privacy_policy_title),
                    getString(R.string.privacy_policy_url)).start()
        }
    }

    override fun layoutId(): Int = R.layout.activity_open_banking_onboarding

    public override fun onResume() {
        super.onResume()
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onStart() {
        super.onStart()
    }

    public override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    public override fun onDestroy() {
        super.onDestroy()
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Any other request code, or a result that is not OK, leaves this screen open.
            requestCode == 81 && resultCode == Activity.RESULT_OK -> {
                setResult(82)
                finish()
            }
        }
    }

    // Starts the open banking flow; its result comes back in onActivityResult with request code 81
    private fun startOpenBankingFlow() {
        val request: NavigationRequest = Navigator.from(this).openBankingFlow()
        // Forwards this activity's own launch extras to the flow.
        request.withExtras(intent.extras).startForResult(81)
    }
}
