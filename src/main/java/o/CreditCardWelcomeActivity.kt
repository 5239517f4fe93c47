/*
 * Runs the credit card welcome screen: it gives the parent class the header texts and three info
 * sections, then reacts to view model state. Showing the card view asks the view model for card
 * details. When rendered state carries details, the card image is set and metal card info is
 * requested. A non-empty metal card number puts formatted text into the info view at the front of
 * the binding's container. A redirect in the state navigates to the next step and closes this
 * activity.
 */
package o

import domain.CreditCardWelcomeBinding
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import ro.fenbeto.commons.ui.model.WelcomeInfo
import ro.fenbeto.pay.R

public class CreditCardWelcomeActivity : WelcomeScreenActivity() {

    private val headerTitle: String by lazy {
        getString(R.string.credit_card_welcome_header_title)
    }

    private val headerDescription: String by lazy {
        getString(R.string.credit_card_welcome_header_default_description)
    }

    private val buttonText: String by lazy {
        getString(R.string.credit_card_welcome_button)
    }

    /**
     * Three sections in display order, each list read from a string array resource; the third
     * reuses the benefits header image.
     */
    private val header: List<WelcomeInfo> by lazy {
        mutableListOf(
            WelcomeInfo(
                R.drawable.credit_card_benefits_header,
                R.string.credit_card_welcome_benefits_title,
                getStringList(R.array.credit_card_welcome_benefits),
            ),
            WelcomeInfo(
                R.drawable.credit_card_conditions_header,
                R.string.credit_card_welcome_conditions_title,
                getStringList(R.array.credit_card_welcome_conditions),
            ),
            WelcomeInfo(
                R.drawable.credit_card_benefits_header,
                R.string.credit_card_welcome_how_it_works_title,
                getStringList(R.array.credit_card_welcome_how_it_works),
            ),
        )
    }

    override fun horizontalList(): Boolean = false

    override fun welcomeTitle(): String = headerTitle

    override fun welcomeDescription(): String = headerDescription

    override fun welcomeButtonText(): String = buttonText

    override fun welcomeSections(): List<WelcomeInfo> = header

    /**
     * The parent runs first, then the view model is asked for the card details that render reads
     * from the state.
     */
    override fun show(cardView: CreditCardWelcomeBinding) {
        super.show(cardView)
        (getViewModel() as CreditCardViewModel).getCreditCardDetails()
    }

    override fun render(
        data: CreditCardWelcomeState,
        source: ResultOrigin,
        cardView: CreditCardWelcomeBinding,
    ) {
        val cardDetails = data.cardDetails()
        // Metal card info is requested only once details are present, and every render with
        // details present requests it again.
        if (cardDetails != null) {
            // A null or empty URL leaves the card view's current image in place.
            if (!cardDetails.imageUrl().isNullOrEmpty()) {
                cardView.setImageUrl(cardDetails.imageUrl())
            }
            (getViewModel() as CreditCardViewModel).getMetalCardInfo()
        }

        val metalCardInfo = data.metalCardInfo()
        if (metalCardInfo != null) {
            // Only a non-empty card number updates the info view; an empty one leaves it
            // unchanged.
            if (metalCardInfo.cardNumber().isEmpty().not()) {
                showMetalCardInfo(metalCardInfo)
            }
        }

        // Any non-null redirect navigates away, after the steps above have run in the same render.
        if (data.redirect() != null) {
            navigateAndFinish()
        }
    }

    private fun showMetalCardInfo(card: MetalCardInfo) {
        val container = (getBinding() as CreditCardWelcomeBinding).container
        // Expects the info view to be the container's first child; if that child is another view
        // type, the as? cast yields null and nothing is shown.
        val firstChild = ViewGroups.childAt(container as ViewGroup, 0)
        val infoView = firstChild as? MetalCardInfoView
        infoView?.showInfo(buildMetalCardText(card))
    }

    /**
     * Public with a single View parameter, the signature that android:onClick handlers declared in
     * layout XML require.
     */
    fun onContinueClicked(view: View) {
        (getViewModel() as CreditCardViewModel).creditCardStep()
    }

    private fun navigateAndFinish() {
        // Resolves the navigator for this context and dispatches its destination.
        val factory = FlowNavigator.FACTORY
        NavigationDispatcher.dispatch(arrayOf((FlowNavigator.Factory.getInstance(
            arrayOf(
                factory,
                this,
            ), 457363630, -457363630, System.identityHashCode(factory),
        ) as FlowNavigator).creditCardWelcomeNext()), -1674834824, 1674834826, System.currentTimeMillis().toInt())
        // finish runs after the dispatch, so this screen closes once the next destination has been
        // requested.
        finish()
    }

    private fun buildMetalCardText(card: MetalCardInfo): String {
        val stripNonDigits = card.cardNumber()
        // Keeps only the digits of the card number.
        val sb = StringBuilder()
        for (ch in stripNonDigits) {
            if (Character.isDigit(ch)) {
                sb.append(ch)
            }
        }

        // For a card number "1234 5678", realNumber becomes "12345678".
        val realNumber = sb.toString()
        // Link text built from the card's URL and label; it becomes the last argument of the
        // number template.
        val metalCardUrl = getString(R.string.credit_card_metal_cards_url_template, card.url(), card.urlLabel())
        // The number template takes, in order, the two CardTextUtils results, the digit-only
        // number and the link text.
        val layoutElem = getString(R.string.credit_card_metal_cards_number_template, CardTextUtils.stripSpaces(card.cardNumber(), realNumber), realNumber, CardTextUtils.stripSpacesHeader(card.cardNumber(), realNumber), metalCardUrl)
        return layoutElem
    }

    /**
     * These lifecycle overrides only delegate to the parent.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }
}
