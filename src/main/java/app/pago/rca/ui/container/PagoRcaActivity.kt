/*
 * Hosts the RCA flow in one activity whose screens live in a navigation host, with a toolbar that
 * reacts to the current destination. Setup happens in two stages: attachBaseContext may wrap the
 * context in the SDK locale, and onCreate builds the view models, content and navigation only when
 * useIntegratorLocale() is true. A start action arrives as a Parcelable intent extra written by
 * createIntent and is passed to the RCA view model once the activity reaches STARTED. The SDK
 * manager's close listener finishes this activity, and onDestroy reports the finished flow and
 * removes that listener.
 */
package app.pago.rca.ui.container

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import app.LocaleContextWrapper
import app.ProgressDialogController
import app.pago.buffer.PagoActivityViewModel
import app.pago.core.config.PagoSDKManager
import app.pago.core.sdkApi.StartFlowAction
import app.pago.rca.PagoRcaManager
import app.pago.rca.RcaStartFlowAction
import domain.ActionBarNavigation
import domain.AppBarConfig
import domain.BasePagoActivity
import domain.OnNavigateUpWrapper
import domain.SecurityChecks
import domain.ThemeColors
import common.ToolbarColor
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import o.getErrorMessage
import shared.MethodDispatcher
import ro.fenbeto.pay.R

class PagoRcaActivity : BasePagoActivity() {

    internal lateinit var activityViewModel: PagoActivityViewModel
    private lateinit var binding: getErrorMessage
    private lateinit var rcaViewModel: RcaActivityViewModel
    /**
     * One controller is shared by showLoading and hideLoading, so a dismiss closes whatever the
     * last show opened.
     */
    private val progressDialog = ProgressDialogController()

    private var integratorDarkMode: Int = 1

    private val navOptions = NavOptions.Builder()
        .setEnterAnim(R.anim.pago_slide_in_left)
        .setPopEnterAnim(R.anim.pago_wait)
        .setExitAnim(R.anim.pago_wait)
        .setPopExitAnim(R.anim.pago_slide_out_right)
        .build()

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the current value together with a true flag, so a later reader can tell a stored
        // value from a missing key.
        outState.putInt(SAVED_STATE_INTEGRATOR_DARK_MODE, integratorDarkMode)
        outState.putBoolean(SAVED_STATE_INTEGRATOR_DARK_MODE_SET, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When this returns false, nothing below runs and the lateinit fields stay unset.
        if (useIntegratorLocale()) {
            activityViewModel = getViewModel()
            // The RCA view model takes the activity view model as a Koin parameter, so it must be
            // created second.
            rcaViewModel = getViewModel { parametersOf(activityViewModel) }
            setupContent()
        }
    }

    private fun setupContent() {
        // Finishing here lets an SDK-side close end this screen; the listener is cleared again in
        // onDestroy.
        PagoRcaManager.basicPagoSdkManager.setOnCloseListener {
            finish()
        }

        // Runs before any content is inflated, so a closed flow builds no views.
        checkSecurity()

        rcaViewModel.healthCheck()
        rcaViewModel.loadInitialData()

        binding = getErrorMessage.inflate(layoutInflater)
        // The layout must be set before setupNavigation, because findNavController looks up the
        // nav host view inside this activity.
        setContentView(binding.root)

        // The toolbar becomes the support action bar before navigation is wired to it in
        // setupNavigation.
        setSupportActionBar(binding.toolbar)
        setStatusBackground(binding.toolbar, ThemeColors.statusBackground())

        setupNavigation()

        refreshToolbar(binding.toolbar)

        lifecycleScope.launch {
            activityViewModel.setToolbarBackgroundColor(ToolbarColor.Default)
        }
    }

    // The loading overlay of the flow, as the demo activity shows it.
    fun showLoading(context: Context) {
        progressDialog.show(context, false)
    }

    fun hideLoading() {
        progressDialog.dismiss()
    }

    /**
     * Needs binding, which only setupContent assigns, so this must not be called before content
     * exists.
     */
    fun handleDeeplinkRoot() {
        resetToolbar(binding.toolbar)
    }

    fun refreshRoot() {
        refreshToolbar(binding.toolbar)
    }

    // Closes the flow on rooted, debugged or emulated devices unless debugging is enabled
    private fun checkSecurity() {
        if (!PagoSDKManager.isDebugEnabled() &&
            PagoSDKManager.pagoConfigurator.enableSecurityChecks &&
            (SecurityChecks.isCompromised(this) || SecurityChecks.isDebuggerAttached() || SecurityChecks.isEmulator())
        ) {
            PagoSDKManager.closeCurrentFlow()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.pago_rca_app_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    private fun handleDeeplink() {
        intent?.let { intent ->
            intent.getParcelableExtra<RcaStartFlowAction>(PARAM_DEEPLINK_ACTION)?.let { action ->
                rcaViewModel.handleDeeplink(action)
                // Removing the extra makes the action one-shot: later returns to STARTED find
                // nothing and do not start it again.
                intent.removeExtra(PARAM_DEEPLINK_ACTION)
            }
        }
    }

    private fun setupNavigation() {
        val navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_rca)

        // Deeplink handling is tied to the lifecycle, not to destination changes.
        navController.observeDestinations()
        navController.addDestinationListener()
        setAppBarConfig(
            AppBarConfig.Builder(navController.graph)
                .setOpenableLayoutListener()
                .update(OnNavigateUpWrapper { false })
                .build()
        )
        ActionBarNavigation.setupWithActionBar(
            this,
            navController,
            getAppBarConfig(),
        )
    }

    private fun NavController.observeDestinations() {
        lifecycleScope.launch {
            // The block runs again each time the activity re-enters STARTED, for example after
            // returning from the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                handleDeeplink()
            }
        }
    }

    private fun NavController.addDestinationListener() {
        // The dispatch result is cast to Int and treated as the destination id.
        addOnDestinationChangedListener { _, destination, _ ->
            val destinationId = MethodDispatcher.dispatch(
                arrayOf<Any?>(destination),
                -313674539,
                313674539,
                System.identityHashCode(destination),
            ) as Int
            // Both listed destinations show the action bar; any other destination leaves its
            // visibility as it was.
            when (destinationId) {
                R.id.personListFragment -> {
                    supportActionBar?.show()
                }
                R.id.rcaFragment -> {
                    supportActionBar?.show()
                }
            }
        }
    }

    override fun getNavHostId(): Int {
        return R.id.nav_host_fragment_content_rca
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the back action has been handled, so the toolbar is refreshed for the
        // destination that is now showing.
        refreshRoot()
    }

    override fun onDestroy() {
        releaseResources()
        // Only a real finish ends the flow; a destroy for a configuration change keeps the manager
        // state and the listener.
        if (isFinishing) {
            PagoRcaManager.flowFinished()
            // Drops the listener, whose lambda calls finish() on this activity.
            PagoRcaManager.basicPagoSdkManager.setOnCloseListener(null)
        }

        super.onDestroy()
    }

    override fun attachBaseContext(base: Context) {
        // Runs before onCreate, so the locale applies to every resource loaded by this activity.
        super.attachBaseContext(base.localizedContext())
    }

    private fun Context.localizedContext(): Context {
        return if (useIntegratorLocale()) {
            LocaleContextWrapper.wrapWithLocale(this, PagoSDKManager.localeLang)
        } else {
            this
        }
    }

    override fun onCloseRequested() {
        PagoRcaManager.basicPagoSdkManager.closeSdk()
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

    companion object {
        fun createIntent(
            context: Context,
            action: StartFlowAction?,
        ): Intent {
            val intent = Intent(context, PagoRcaActivity::class.java)

            // With a null action, the intent has no extra and handleDeeplink does nothing.
            if (action != null) {
                // The cast throws if the given action is not Parcelable.
                intent.putExtra(PARAM_DEEPLINK_ACTION, action as Parcelable)
            }

            return intent
        }

        private const val PARAM_DEEPLINK_ACTION = "deeplink_action"
        private const val SAVED_STATE_INTEGRATOR_DARK_MODE = "integrator_dark_mode"
        private const val SAVED_STATE_INTEGRATOR_DARK_MODE_SET = "did_save_integrator_dark_mode"
    }
}
