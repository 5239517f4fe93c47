/*
 * An abstract screen that shows an offer with three coverage choices (full, partial and none) and
 * hands the chosen coverage and offer amount to a subclass. onBindingCreated fills the texts from
 * overridable string resources, selects partial coverage by default, wires the click listeners and
 * makes the three expandable sections mutually exclusive. The binding's offer and coverage fields
 * hold the shared state: option clicks write coverage, while the details and action buttons read
 * offer. showOverlay and hideOverlay fade the main content and the overlay in opposite directions
 * over 500 ms.
 */
package app

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import java.math.BigDecimal
import ro.fenbeto.commons.ui.activity.MvvmActivity
import ro.fenbeto.pay.R

/**
 * The binding type is fixed to CreditCardOfferBinding, so subclasses only choose the view model
 * and its data type.
 */
public abstract class TravelInsuranceEmailValidationActivity<VD, VM : MvvmViewModel<VD>> :
    MvvmActivity<CreditCardOfferBinding, VM>() {

    @LayoutRes
    override val layoutId: Int = R.layout.activity_credit_card_offer

    /**
     * The title, description and button resources are read once, during onBindingCreated.
     */
    @StringRes
    open val titleRes: Int = R.string.credit_card_offer_title

    @StringRes
    open val descriptionRes: Int = R.string.credit_card_offer_description

    @StringRes
    open val buttonRes: Int = R.string.credit_card_offer_button

    @StringRes
    open val sumRes: Int = R.string.credit_card_offer_sum

    // Left at 0 here; subclasses may override it.
    open val secondaryExtraResId: Int = 0

    // Left at 0 here; subclasses may override it.
    open val extraResId: Int = 0

    /**
     * Passed to setOfferEnabled as the last step of binding setup.
     */
    open val isOfferEnabled: Boolean = true

    /**
     * Called only when the offer amount and the coverage are both present; the title can still be
     * null.
     */
    protected abstract fun onCoverageSelected(
        title: String?,
        sum: BigDecimal,
        coverage: InsuranceCoverage
    )

    /**
     * Receives the offer's amount, interestRate and effectiveRate, in that order, when the details
     * button is tapped.
     */
    abstract fun showOfferDetails(
        monthlyInstallment: BigDecimal,
        annualInterestRate: BigDecimal,
        yieldRate: BigDecimal
    )

    override fun provideToolbar(): Toolbar =
        getViewBinding().toolbar

    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.ActivityViewModelLazyKt(false)
    }

    override fun onBindingCreated(binding: CreditCardOfferBinding) {
        super.onBindingCreated(binding)
        with(binding) {
            titleText.setText(titleRes)
            descriptionText.setText(descriptionRes)
            actionButton.setText(buttonRes)

            setupExpandableSections()

            // Set before any listener exists, so submitting without tapping an option reports
            // PARTIAL.
            coverage = InsuranceCoverage.PARTIAL

            fullCoverageOption.setOnClickListener { view ->
                ClickTracker.onClickEnter(view)
                try {
                    coverage = InsuranceCoverage.FULL
                } finally {
                    ClickTracker.onClickExit()
                }
            }
            partialCoverageOption.setOnClickListener { view ->
                ClickTracker.onClickEnter(view)
                try {
                    coverage = InsuranceCoverage.PARTIAL
                } finally {
                    ClickTracker.onClickExit()
                }
            }
            noCoverageOption.setOnClickListener { view ->
                ClickTracker.onClickEnter(view)
                try {
                    coverage = InsuranceCoverage.DEACTIVATED
                } finally {
                    ClickTracker.onClickExit()
                }
            }
            detailsButton.setOnClickListener { view ->
                ClickTracker.onClickEnter(view)
                try {
                    // With no offer bound, the tap does nothing.
                    offer?.let { currentOffer ->
                        showOfferDetails(
                            currentOffer.amount,
                            currentOffer.interestRate,
                            currentOffer.effectiveRate
                        )
                    }
                } finally {
                    ClickTracker.onClickExit()
                }
            }

            // The lambda captures the binding, so the values are read at click time, not at setup
            // time.
            actionButton.onBackButtonClick { submitSelection(binding) }

            setOfferEnabled(isOfferEnabled)
        }
    }

    /**
     * The lambda declares non-null parameters, so it runs only with a non-null amount and
     * coverage. For example, a null offer yields no callback. The title is read again from the
     * binding inside the lambda.
     */
    private fun submitSelection(binding: CreditCardOfferBinding) {
        val offer = binding.offer
        safeLet(offer?.amount, binding.coverage) { sum: BigDecimal, coverage: InsuranceCoverage ->
            val currentOffer = binding.offer
            onCoverageSelected(currentOffer?.title, sum, coverage)
        }
    }

    /**
     * Makes the status bar transparent and fades the toolbar, content and button to 0 while the
     * overlay fades to 1. The overlay is made clickable so it takes the taps over the hidden
     * content.
     */
    fun showOverlay() {
        with(getViewBinding()) {
            window.statusBarColor = Color.TRANSPARENT

            setStatusBarTransparent(true)

            toolbar
                .animate()
                .setDuration(500)
                .alpha(0f)

            contentContainer
                .animate()
                .setDuration(500)
                .alpha(0f)

            actionButton
                .animate()
                .setDuration(500)
                .alpha(0f)

            overlay
                .animate()
                .setDuration(500)
                .alpha(1f)

            overlay.isClickable = true
        }
    }

    /**
     * list is a string-array resource id; its items become the data, copied into a mutable list.
     */
    protected fun createFromStringArray(list: Int): PendingIntentFlags =
        PendingIntentFlags(this).apply {
            setData(resources.getStringArray(list).toMutableList())
        }

    /**
     * Reverses showOverlay. The overlay becomes non-clickable, the content fades back to 1 and the
     * status bar takes the resolved vivid_orange color again.
     */
    protected fun hideOverlay() {
        with(getViewBinding()) {
            overlay
                .animate()
                .setDuration(500)
                .alpha(0f)

            overlay.isClickable = false

            contentContainer
                .animate()
                .setDuration(500)
                .alpha(1f)

            actionButton
                .animate()
                .setDuration(500)
                .alpha(1f)

            toolbar
                .animate()
                .setDuration(500)
                .alpha(1f)

            window.statusBarColor = AppColors.resolve(R.color.vivid_orange)

            setStatusBarTransparent(false)
        }
    }

    override fun configureToolbar(showToolbar: Boolean, showTransparentToolbar: Boolean, condenseContent: Boolean) {
        super.configureToolbar(showToolbar, showTransparentToolbar, condenseContent)

        // After the base toolbar setup, hiding the toolbar also dismisses a visible overlay.
        if (!showToolbar && isOverlayVisible()) {
            hideOverlay()
        }
    }

    /**
     * Checks the visibility property, not the alpha that the overlay animations change.
     */
    private fun isOverlayVisible(): Boolean = with(getViewBinding()) {
        overlay.visibility == View.VISIBLE
    }

    /**
     * These lifecycle overrides only forward to super.
     */
    public override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onStart() {
        super.onStart()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    // Expanding one section collapses the other two.
    private fun setupExpandableSections() {
        with(getViewBinding()) {
            firstSection.setOnExpansionListener { expanded ->
                if (expanded) {
                    collapse(secondSection, thirdSection)
                }
            }

            secondSection.setOnExpansionListener { expanded ->
                if (expanded) {
                    collapse(firstSection, thirdSection)
                }
            }

            thirdSection.setOnExpansionListener { expanded ->
                if (expanded) {
                    collapse(secondSection, firstSection)
                }
            }
        }
    }

    /**
     * Calls setSectionExpanded(false) only on sections that are currently expanded. The expansion
     * listeners act only on true, so collapsing does not start a chain of further collapses.
     */
    private fun collapse(vararg sections: ExpandableView) {
        sections.forEach {
            if (it.isSectionExpanded()) {
                it.setSectionExpanded(false)
            }
        }
    }
}
