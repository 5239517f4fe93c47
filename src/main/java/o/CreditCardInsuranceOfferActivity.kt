/*
 * Fills the shared card-ready screen with the overdraft card's text, image and email, and replaces
 * the primary action with an insurance offer dialog. The base activity reads content through the
 * ready* overrides and calls onPrimaryAction. Continuing hands the current card instance to the
 * view model's eligibility check, and postponing launches the next screen and closes this one.
 */
package o

import ro.fenbeto.credit_card.viewmodel.CardReadyViewModel
import ro.fenbeto.pay.R
import app.ScreenNavigator

// Card-ready screen for the overdraft card that offers credit card insurance.
class CreditCardInsuranceOfferActivity : BaseCardReadyActivity() {
    private val imageRes = R.mipmap.overdraft_card
    /**
     * Lazy, so each resource is read once and only when the base activity first asks for it, after
     * the activity has a context to read from.
     */
    private val title by lazy { getString(R.string.overdraft_ready_title) }
    private val subtitle by lazy { getString(R.string.overdraft_ready_subtitle) }
    private val body by lazy { getString(R.string.overdraft_ready_info) }
    private val sendTo by lazy { getString(R.string.credit_card_ready_email) }
    private val buttonText by lazy { getString(R.string.overdraft_ready_button) }

    override fun readyTitle(): String = title
    override fun readySubtitle(): String = subtitle
    override fun readyInfo(): String = body
    override fun readyEmail(): String = sendTo
    override fun readyButtonText(): String = buttonText
    override fun readyImage(): Int = imageRes

    /**
     * Shows the insurance offer dialog, which cannot be cancelled:
     *  - continuing checks the card's insurance eligibility
     *  - postponing opens the next screen without animation and closes this one
     */
    override fun onPrimaryAction() {
        val host = this
        val title = getString(R.string.credit_card_insurance_offer_title)
        val message = getString(R.string.credit_card_insurance_offer_message)
        val positiveText = getString(R.string.credit_insurance_continue_button)
        val negativeText = getString(R.string.credit_card_insurance_later_button)

        ChoiceDialogBuilder(
            host,
            title,
            message,
            positiveText,
            negativeText
        )
            .onPositive { dialog: ChoiceDialog ->
                dialog.dismiss()
                // Throws ClassCastException unless the base activity's view model is a
                // CardReadyViewModel.
                val writeBean = viewModel() as CardReadyViewModel
                // Reads the card instance of the session current at tap time, not when the dialog
                // was built.
                writeBean.checkCCInsuranceEligibility(
                    CardSession.current().cardInstanceUuid
                )
            }
            .onNegative { dialog: ChoiceDialog ->
                dialog.dismiss()
                val frame = ScreenNavigator.FACTORY
                // Wraps a request from the factory-created navigator, with flag 65536 added, and
                // passes it to the launcher with its fixed integer arguments.
                NavigationLauncher.launch(
                    arrayOf<Any>(
                        (ScreenNavigator.Factory.create(
                            arrayOf<Any>(frame, this),
                            457363630,
                            -457363630,
                            System.identityHashCode(frame)
                        ) as ScreenNavigator)
                            .newRequest()
                            .withFlags(intArrayOf(65536))
                    ),
                    -1674834824,
                    1674834826,
                    System.currentTimeMillis().toInt()
                )
                // Calling overridePendingTransition(0, 0) right after finish suppresses this
                // screen's closing animation.
                finish()
                overridePendingTransition(0, 0)
            }
            .cancelable(false)
            .show()
    }
}
