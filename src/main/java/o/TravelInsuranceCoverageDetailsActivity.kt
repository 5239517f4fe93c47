/*
 * Provides an abstract processing screen that plays an animation, shows subclass texts and turns
 * API failures into dialogs. bind fills the views and lets the close button finish the activity.
 * onError sorts each failure by exception type. Status-check errors show a generic dialog that
 * closes the screen, and declined errors show the server's message and then go to the main screen
 * through navigateToStart. All other errors go to the superclass handler.
 */
package o

import common.NavigationIntent

import shared.Navigator

import android.content.Context
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import ro.fenbeto.commons.ui.activity.MvvmActivity
import ro.fenbeto.pay.R
import ro.fenbeto.repository.error.api.CheckCreditCardStatusErrorException
import ro.fenbeto.repository.error.api.CheckOverdraftStatusErrorException
import ro.fenbeto.repository.error.api.CreditCardDeclinedException
import ro.fenbeto.repository.error.api.OverdraftDeclinedException
import ro.fenbeto.repository.error.base.ApiErrorException

public abstract class TravelInsuranceCoverageDetailsActivity<VD, VM : MvvmViewModel<VD>> : MvvmActivity<VD, VM>() {

    private val layoutId: Int = R.layout.activity_credit_card_issuing

    override fun getToolbar(): Toolbar? = toolbar

    private var toolbar: Toolbar? = null

    override fun getLayoutId(): Int = layoutId

    abstract fun screenTitle(): String

    abstract fun description(): String

    override fun onBind(work: ActivityBinding) {
        bind(work as DashboardDetailsActivity)
    }

    fun bind(module: DashboardDetailsActivity) {
        super.onBind(module)
        module.processing.run {
            animationView.setAnimation("data_processing.json")
            closeButton.setOnClickListener { view ->
                ClickTracker.enter(view)
                // try/finally makes ClickTracker.exit run even if finish throws.
                try {
                    finish()
                } finally {
                    ClickTracker.exit()
                }
            }
        }
        module.setTitle(screenTitle())
        module.setDescription(description())
    }

    // Opens the main screen, then closes this one.
    private fun navigateToStart() {
        // A Navigator is built from the factory and this activity, and its main-screen intent is
        // then dispatched.
        val factory = Navigator.FACTORY
        NavigationIntent.dispatch(
            arrayOf<Any?>(
                Navigator.mainIntent(
                    Navigator.Factory.dispatch(
                        arrayOf<Any?>(factory, this),
                        457363630, -457363630, System.identityHashCode(factory)
                    ) as Navigator,
                    false
                )
            ),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
        // Closing this screen after the dispatch leaves the main screen as the destination of the
        // declined flow.
        finish()
    }

    override fun onError(error: ErrorState) {
        // Matching is by exception type, and several types share a branch. Anything unmatched,
        // including a null exception, falls through to super.onError.
        when (error.exception()) {
            is CheckCreditCardStatusErrorException,
            is CheckOverdraftStatusErrorException ->
                DialogManager.showError(
                    getDialogManager() as DialogManager,
                    R.string.oops,
                    R.string.an_error_occurred
                ) { finish() }

            is CreditCardDeclinedException,
            is OverdraftDeclinedException -> showDeclinedError(error)
            else -> super.onError(error)
        }
    }

    /**
     * Reached only from the declined branch of onError. The cast to ApiErrorException relies on
     * both declined exceptions being of that type.
     */
    private fun showDeclinedError(error: ErrorState) {
        val dialogManager = getDialogManager() as DialogManager
        val title = getString(R.string.oops)
        // Uses the message from the error body when there is one. A missing body or a null message
        // falls back to the generic an_error_occurred text.
        val message = (error.exception() as ApiErrorException).errorBody()?.message()
            ?: getString(R.string.an_error_occurred)
        // The callback passed here runs navigateToStart, whereas the status-check dialog in
        // onError only finishes the activity.
        DialogManager.showMessage(
            dialogManager,
            title,
            message,
            { navigateToStart() },
            null,
            8
        )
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
