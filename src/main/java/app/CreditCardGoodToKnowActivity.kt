/*
 * Supplies the credit-card texts for a shared "good to know" screen. Each getter returns a
 * resource string that is loaded on first access and cached for the life of the activity, and the
 * steps come from a string array. Starting the flow resolves a destination from a navigator and
 * passes it to a dispatcher. The capture callbacks turn the binding's enabled flag off when an
 * OpenEndValue step begins and back on when its result arrives.
 */
package app

import android.content.Context
import android.os.Bundle
import ro.fenbeto.credit_card.viewmodel.CreditCardGoodToKnowViewModel
import ro.fenbeto.pay.R

class CreditCardGoodToKnowActivity : BaseGoodToKnowActivity<CreditCardGoodToKnowViewModel>() {
    /**
     * Lazy loading defers getString until a getter is first called, because the activity's
     * resources are not available while the object is being constructed.
     */
    private val titleText: String by lazy {
        getString(R.string.credit_card_good_to_know_title)
    }

    private val subtitleText: String by lazy {
        getString(R.string.credit_card_good_to_know_subtitle)
    }

    private val durationText: String by lazy {
        getString(R.string.credit_card_good_to_know_duration)
    }

    private val infoAccordText: String by lazy {
        getString(R.string.credit_card_good_to_know_info_accord)
    }

    private val biometricsAccordText: String by lazy {
        getString(R.string.credit_card_good_to_know_biometrics_accord)
    }

    private val infoText: String by lazy {
        getString(R.string.credit_card_good_to_know_info)
    }

    private val buttonText: String by lazy {
        getString(R.string.credit_card_good_to_know_button)
    }

    /**
     * The array is copied into one mutable list that is cached, so any change a caller makes to it
     * is seen by every later getSteps call.
     */
    private val stepsList: MutableList<String> by lazy {
        resources.getStringArray(R.array.credit_card_good_to_know_steps_data).toMutableList()
    }

    override fun getGoodToKnowTitle(): String {
        return this.titleText
    }

    override fun getSubtitle(): String {
        return this.subtitleText
    }

    override fun getDuration(): String {
        return this.durationText
    }

    override fun getInfoAccord(): String {
        return this.infoAccordText
    }

    override fun getBiometricsAccord(): String {
        return this.biometricsAccordText
    }

    override fun getInfo(): String {
        return this.infoText
    }

    override fun getButton(): String {
        return this.buttonText
    }

    override fun getSteps(): MutableList<String> {
        return this.stepsList
    }

    override fun launchFlow() {
        val factory = Navigator.FACTORY
        // Creates a Navigator through its factory, passing the factory and this activity, then
        // dispatches that navigator's destination wrapped in a one-element array.
        NavigationDispatcher.dispatch(arrayOf<Any?>((Navigator.Factory.create(arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)) as Navigator).getDestination()), -1674834824, 1674834826, System.currentTimeMillis().toInt())
    }

    override fun onStateChanged(state: CaptureState) {
        // The base class handles the state first, and only then is the button state adjusted.
        super.onStateChanged(state)
        // Only an OpenEndValue step disables the binding; every other step leaves it as the base
        // class set it.
        if (state.getStep() is OpenEndValue) {
            (getBinding() as GoodToKnowBinding).setEnabled(false)
        }
    }

    override fun onCaptureResult(result: CaptureResult) {
        // Re-enables the binding only for an OpenEndValue result, which pairs with the disable in
        // onStateChanged.
        if (result.getStep() is OpenEndValue) {
            (getBinding() as GoodToKnowBinding).setEnabled(true)
        }
    }

    /**
     * This lifecycle override and the ones after it only delegate to the base activity.
     */
    public override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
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
}
