/*
 * Fills an info screen with credit card texts and a star icon, and moves on in the flow when the
 * main button is pressed. The parent class asks for each text and the icon through the override
 * methods. Each string is read from resources on its first request and then reused. The lifecycle
 * overrides only call through to the parent.
 */
package o

import android.content.Context
import android.os.Bundle
import ro.fenbeto.pay.R

public class CreditCardReadyActivity : InfoScreenActivity() {

    private val starIcon: Int = R.mipmap.credit_card_star_new

    /**
     * Lazy, so the resource is read on first access rather than while the activity object is being
     * built, before it has a context.
     */
    private val detailsTitle: String by lazy {
        getString(R.string.credit_card_details_title)
    }

    private val detailsDescription: String by lazy {
        getString(R.string.credit_card_details_description)
    }

    private val readyInfo: String by lazy {
        getString(R.string.credit_card_ready_info)
    }

    private val readyEmail: String by lazy {
        getString(R.string.credit_card_ready_email)
    }

    private val readyButton: String by lazy {
        getString(R.string.credit_card_ready_button)
    }

    override fun onPrimaryButtonClicked() {
        // Resolves the navigator for this context and dispatches its destination.
        val factory = FlowNavigator.FACTORY
        // The navigator is built from the factory and this activity, and the destination from
        // creditCardReadyNext is passed to the dispatcher in a one-element array.
        NavigationDispatcher.dispatch(
            arrayOf(
                (FlowNavigator.Factory.getInstance(arrayOf(factory, this), 457363630, -457363630, System.identityHashCode(factory)) as FlowNavigator).creditCardReadyNext(),
            ), -1674834824, 1674834826,
            System.currentTimeMillis().toInt()
        )
    }

    override fun titleText(): String = detailsTitle

    override fun descriptionText(): String = detailsDescription

    override fun infoText(): String = readyInfo

    override fun emailText(): String = readyEmail

    override fun buttonText(): String = readyButton

    override fun iconResId(): Int = starIcon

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
