/*
 * Supplies an abstract screen whose header, description and action button are filled from subclass
 * hooks, and which reacts to view state pushed by the MVVM base. onBind and onViewData cast the
 * generic binding to SalaryPortingCardSelectorActivity and hand it to bind and render, so any
 * other binding type makes the cast throw. bind fills the views and wires the button to the view
 * model. render runs on each state update and may call the pending-action hook or leave for the
 * main screen.
 */
package o

import shared.Destination
import common.NavigationIntent
import shared.ViewEvent

import shared.Navigator

import android.content.Context
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import ro.fenbeto.commons.ui.activity.MvvmActivity
import ro.fenbeto.credit_card.viewmodel.CardReadyViewModel
import ro.fenbeto.pay.R

public abstract class ChooseInsuranceActivity : MvvmActivity<CardReadyViewData, CardReadyViewModel>() {

    private val layoutId: Int = R.layout.activity_card_ready

    override fun getToolbar(): Toolbar? = toolbar

    /**
     * Private and never assigned in this class, so getToolbar always returns null.
     */
    private var toolbar: Toolbar? = null

    override fun getLayoutId(): Int = layoutId

    abstract fun screenTitle(): String

    abstract fun headerIconRes(): Int

    abstract fun description(): String

    abstract fun headerTitle(): String

    abstract fun buttonText(): String

    abstract fun headerSubtitle(): String

    abstract fun onPendingAction()

    override fun onBind(work: ActivityBinding) {
        bind(work as SalaryPortingCardSelectorActivity)
    }

    override fun onViewData(state: CardReadyViewData, event: ViewEvent, binding: ActivityBinding) {
        render(state, event, binding as SalaryPortingCardSelectorActivity)
    }

    fun bind(module: SalaryPortingCardSelectorActivity) {
        // The base binding runs first, and only then does this class set texts and listeners on
        // the same binding.
        super.onBind(module)
        module.setTitle(screenTitle())
        module.setDescription(description())
        module.setButtonText(buttonText())
        module.header.run {
            iconView.setImageResource(headerIconRes())
            titleView.text = headerTitle()
            subtitleView.text = headerSubtitle()
        }
        // enter and exit surround the click in try/finally, so exit still runs if
        // shouldNavigateToNextScreen throws.
        module.nextButton.setOnClickListener { view ->
            ClickTracker.enter(view)
            try {
                getViewModel().shouldNavigateToNextScreen()
            } finally {
                ClickTracker.exit()
            }
        }
    }

    fun render(state: CardReadyViewData, event: ViewEvent, module: SalaryPortingCardSelectorActivity) {
        // The two checks are independent, so one state can both call onPendingAction and then lead
        // to the navigation below.
        if (state.pendingAction() != null) {
            onPendingAction()
        }
        // Navigation happens whenever the dispatch on state returns any non-null value.
        if ((CardReadyViewData.dispatch(arrayOf<Any?>(state), -1974887799, 1974887799, System.identityHashCode(state)) as Boolean?) != null) {
            // Opens the main screen, then closes this one.
            val factory = Navigator.FACTORY
            NavigationIntent.dispatch(
                arrayOf<Any?>(
                    Navigator.dispatch(
                        arrayOf<Any?>(
                            Navigator.Factory.dispatch(
                                arrayOf<Any?>(factory, this),
                                457363630, -457363630, System.identityHashCode(factory)
                            ) as Navigator,
                            Destination.MAIN.route(), false, false, false, 14
                        ),
                        413401022, -413401016, 14
                    ) as NavigationIntent
                ),
                -1674834824, 1674834826, System.currentTimeMillis().toInt()
            )
            // finish follows the navigation request, so this screen is closed once the main screen
            // has been asked for.
            finish()
        }
    }

    override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }
}
