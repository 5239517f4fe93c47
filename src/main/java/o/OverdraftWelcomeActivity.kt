/*
 * Overdraft welcome screen that gives the base welcome screen its header texts and three info
 * sections: benefits, conditions and how it works. It requests overdraft settings once the binding
 * exists. When data arrives, it shows a terms link from the offer details, and a non-null
 * eligibility opens the next overdraft screen and closes this one. Continue asks the view model to
 * check the current step.
 */
package o

import app.BaseWelcomeActivity

import shared.LoadState

import core.FailureState
import android.view.View
import ro.fenbeto.commons.ui.model.WelcomeInfo
import ro.fenbeto.overdraft.viewmodel.OverdraftWelcomeViewModel
import ro.fenbeto.pay.R

class OverdraftWelcomeActivity :
    BaseWelcomeActivity<OverdraftWelcomeViewModel, OverdraftWelcomeBinding, HomeBannerResponse>() {

    /**
     * Backs isBackEnabled and starts as false.
     */
    private var backEnabled = false

    override val headerTitle: String by lazy {
        getString(R.string.overdraft_welcome_header_title)
    }
    override val headerDescription: String by lazy {
        getString(R.string.overdraft_welcome_header_default_description)
    }
    override val buttonText: String by lazy {
        getString(R.string.overdraft_welcome_button)
    }

    override val welcomeInfos: List<WelcomeInfo> by lazy {
        val benefits: List<String> = getStringList(R.array.overdraft_welcome_benefits)
        val conditions: List<String> = getStringList(R.array.overdraft_welcome_conditions)
        val howItWorks = getStringList(R.array.overdraft_welcome_how_it_works)

        // The how-it-works section reuses the benefits header image.
        mutableListOf(
            WelcomeInfo(
                R.drawable.credit_card_benefits_header,
                R.string.overdraft_welcome_benefits_title,
                benefits
            ),
            WelcomeInfo(
                R.drawable.credit_card_conditions_header,
                R.string.overdraft_welcome_conditions_title,
                conditions
            ),
            WelcomeInfo(
                R.drawable.credit_card_benefits_header,
                R.string.overdraft_welcome_how_it_works_title,
                howItWorks
            )
        )
    }

    override fun onBindingCreated(binding: OverdraftWelcomeBinding) {
        super.onBindingCreated(binding)
        // Runs after super.onBindingCreated so the base binding setup comes first.
        viewModel.getOverdraftSettings()
    }

    override fun onDataReceived(data: HomeBannerResponse, state: LoadState, binding: OverdraftWelcomeBinding) {
        with(data) {
            showOfferTerms(offerDetails)
            if (overdraftEligibility != null) {
                openNextStep()
            }
        }
    }

    override fun onFailure(it: FailureState) {
        // A HandledError is skipped, so the base failure handling runs only for other errors.
        if (it.error is HandledError) return
        super.onFailure(it)
    }

    fun onContinueClicked(v: View) {
        viewModel.checkOverdraftCurrentStep()
    }

    private fun openNextStep() {
        OverdraftNavigator.from(this).nextScreen().launch()
        // Finishing takes this screen off the back stack, so going back from the next screen does
        // not return here.
        finish()
    }

    override fun isBackEnabled(): Boolean = backEnabled

    private fun showOfferTerms(offerState: OverdraftOfferDetails?) {
        with(offerState) {
            if (this != null) {
                val actions = mutableListOf<String>()
                // An empty termsUrl adds no link, and with no links showLinks is not called.
                if (termsUrl.isNotEmpty()) {
                    actions.add(
                        getString(
                            R.string.credit_card_metal_cards_url_template,
                            getString(R.string.tnc_dialog_read_tnc),
                            termsUrl
                        )
                    )
                }
                if (actions.isNotEmpty()) {
                    showLinks(actions)
                }
            }
        }
    }
}
