/*
 * Runs the launch checks as a chain driven by one observer: onCreate starts the deep link, update
 * and app-data checks, and onDataChanged starts later checks as the view model posts answers, with
 * three flags so repeated posts start nothing twice. Hilt's component manager supplies the view
 * model factory; onDestroy cancels the update check and clears the saved-state holder.
 */
package ro.fenbeto.boot.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import domain.DeeplinkUri
import domain.SplashScreenDataModel
import ro.fenbeto.boot.viewmodel.SplashScreenViewModel
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.pay.R

/**
 * The launcher: it asks its view model, step by step, what the app needs before it can open (app data, updates,
 * authentication, a pending 3-D Secure transaction, a deep link) and leaves for the screen that the answers lead to.
 * Its view model comes from the component that the application builds, as for any injected activity.
 */
class SplashScreenActivity : AppCompatActivity(), GeneratedComponentManagerHolder {

    private val componentManager by lazy { ActivityComponentManager(this) }

    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    /**
     * Built on first use, inside onCreate after the holder has its extras, with the factory from
     * defaultViewModelProviderFactory.
     */
    private val viewModel: SplashScreenViewModel by lazy {
        ViewModelProvider(this)[SplashScreenViewModel::class.java]
    }

    private var updateCheckStarted = false
    private var appChecksStarted = false
    private var transactionCheckStarted = false

    override fun componentManager(): GeneratedComponentManager<*> = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val holder = componentManager.savedStateHandleHolder
        // An invalid holder gets this activity's default creation extras before the view model is
        // first made.
        if (holder.isInvalid) {
            holder.setExtras(defaultViewModelCreationExtras)
        }
        savedStateHandleHolder = holder
        setContentView(R.layout.activity_splash_screen)
        // The observer is attached before any check starts; LiveData hands it the latest value
        // whenever the activity becomes started.
        viewModel.liveData.observe(this) { onDataChanged(it) }
        viewModel.onCreate()
        intent.data?.let { viewModel.getDeeplinkRedirect(DeeplinkUri.Request(it)) }
        viewModel.shouldCheckForUpdateAvailability()
        viewModel.checkIfAppDataIsAvailable()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.cancelCheckUpdateAvailability()
        savedStateHandleHolder?.clear()
    }

    private fun onDataChanged(model: SplashScreenDataModel) {
        if (model.shouldCheckForUpdate == true && !updateCheckStarted) {
            updateCheckStarted = true
            viewModel.checkUpdateAvailability()
        }
        if (model.updateAvailable == true) {
            viewModel.markAppUpdateShown()
        }
        // Until app data is known, nothing below runs; false sends the user to the tour, started
        // by class name, and ends this screen.
        when (model.appDataAvailable) {
            null -> return
            false -> {
                // No enrollment on this device: the intro tour comes first.
                startActivity(Intent().setClassName(this, TOUR_ACTIVITY))
                finish()
                return
            }
            // Example: two posts with appDataAvailable true start the biometrics, promo and
            // authentication checks once, on the first post.
            true -> if (!appChecksStarted) {
                appChecksStarted = true
                viewModel.checkIfBiometricsIsInitialized()
                viewModel.setCheckForPromoScreenAtAppOpening()
                viewModel.shouldAuthenticateUser(viewModel.allowAuth)
            }
        }
        // Stops here while authentication is asked for and not yet done; isAuthInProgress sits on
        // the view model, so repeated posts start authentication only once.
        if (model.shouldAuthenticateUser == true && !viewModel.userAuthenticated) {
            if (!viewModel.isAuthInProgress) {
                viewModel.isAuthInProgress = true
                CommonApp.startAuthentication(CommonApp.instance, this)
            }
            return
        }
        // Only an explicit false starts the pending-transaction check; null waits.
        if (model.shouldAuthenticateUser == false && !transactionCheckStarted) {
            transactionCheckStarted = true
            viewModel.checkForThreeDsPendingTransaction()
        }
        val authorizationId = model.pendingTransactionAuthorizationId
        // Stores the id only when it differs from the one shown, so the same id posted twice is
        // set once.
        if (authorizationId != null && authorizationId != viewModel.getDisplayedTransactionAuthorizationId()) {
            viewModel.setDisplayedTransactionAuthorizationId(authorizationId)
        }
    }

    companion object {
        private const val TOUR_ACTIVITY = "ro.fenbeto.boot.ui.activity.TourActivity"
    }
}
