/*
 * Sets up each screen before it is created by wrapping its base context with the SDK locale, and
 * finishes the activity when SDK configuration is not ready. Up navigation goes through a shared
 * view model that is told about the back action and may block it. Otherwise the controller found
 * for the host view tries to navigate, then the activity is restyled. Styling, keyboard and hook
 * calls are passed straight to two private helpers that live as long as the activity. Subclasses
 * supply the configuration step, the host view id and navigationConfig.
 */
package common

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import app.pago.buffer.PagoActivityViewModel
import app.pago.core.config.PagoLocale
import app.pago.core.config.PagoSDKManager
import app.pago.ui.config.models.PagoColor
import com.crowdin.platform.Crowdin
import org.koin.androidx.viewmodel.resolveViewModel
import o.DependencyContainer

abstract class BaseActivity : AppCompatActivity(), KoinHolder,
    ContextHooks, PagoRcaConfigurator {
    /**
     * Must be assigned before up navigation is handled, because onSupportNavigateUp reads it
     * whenever back is not blocked; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var navigationConfig: NavigationConfig
    private val viewStyler = ViewStyler()
    private val hooksHandler = ContextHooksHandler()

    /**
     * Nothing is cached here: every read calls KoinHolder.Default.koin() again.
     */
    override val koin: DependencyContainer
        get() = KoinHolder.Default.koin()

    /**
     * Resolved on first use, normally in onSupportNavigateUp, from this activity's viewModelStore
     * and default creation extras within the scope KoinScopes.scopeOf returns for the activity.
     */
    private val viewModels: PagoActivityViewModel by lazy(LazyMode.NONE) {
        val store = viewModelStore
        val extras = defaultViewModelCreationExtras
        val scope = KoinScopes.scopeOf(this)
        resolveViewModel(
            PagoActivityViewModel::class,
            store,
            extras = extras,
            qualifier = null,
            scope = scope,
            parameters = null
        )
    }

    /**
     * Called from isConfigReady during attachBaseContext, so it runs before onCreate; if it
     * throws, the configuration counts as not ready.
     */
    abstract fun initializeConfiguration()

    /**
     * Id passed to ControllerLookup.find when handling up navigation.
     */
    abstract fun getHostViewId(): Int

    /**
     * Each call builds a fresh wrapper through createDelegate and casts it, so an override of
     * createDelegate must return something that is an AppCompatDelegate or this throws
     * ClassCastException.
     */
    override fun getDelegate(): AppCompatDelegate {
        return createDelegate() as AppCompatDelegate
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        // Runs after the framework handling, so the shared tracker sees every user interaction on
        // any subclass.
        InteractionTracker.Default.onUserInteraction()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
    }

    /**
     * Wraps the delegate of the AppCompatActivity superclass, not the result of this class's
     * getDelegate, which avoids recursing into itself.
     */
    open fun createDelegate(): DelegateWrapper {
        return DelegateWrapper(super.getDelegate())
    }

    /**
     * Wraps the base context with the locale configured in the SDK.
     */
    public override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(wrapContext(newBase))
    }

    /**
     * When ready, the locale's value and region build the wrapped context and Crowdin is updated
     * with it; when not ready, the original context is returned unchanged and finish() has already
     * been called.
     */
    private fun wrapContext(context: Context): Context {

        return if (isConfigReady()) {
            val locale: PagoLocale = PagoSDKManager.getLocale()
            val appLocale = locale.value
            val country = locale.region

            val wrappedContext = LocaleContexts.Default.wrapWithLocaleCountry(context, appLocale, country) as Context

            Crowdin.forceUpdate(wrappedContext)

            wrappedContext
        } else {
            context
        }
    }

    /**
     * This is not a pure check: each call reruns initializeConfiguration and calls finish() when
     * the result is false.
     */
    protected fun isConfigReady(): Boolean {
        val isConfigReady = try {
            initializeConfiguration()
            PagoSDKManager.isConfigurationInitialized()
        } catch (exp: Throwable) {

            // Any Throwable, errors included, is treated as configuration not being ready.
            false
        }

        if (!isConfigReady) {
            finish()
        }

        return isConfigReady
    }

    override fun onSupportNavigateUp(): Boolean {

        // The controller is looked up before the view model is touched, so a failing lookup stops
        // the method before handleNavigationBackAction runs.
        val controller = ControllerLookup.find(this, getHostViewId())

        val viewModel = viewModels
        // The view model is told about the back action before it is asked whether to block it, so
        // that call can change the answer.
        viewModel.handleNavigationBackAction()

        return if (!viewModel.shouldBlockBackAction()) {
            val backHandled = UpNavigation.navigateUp(controller, navigationConfig)

            // Short-circuits: super.onSupportNavigateUp() runs only when UpNavigation did not
            // handle the action.
            val finished = backHandled || super.onSupportNavigateUp()
            // Restyles after every navigation attempt that was not blocked, whether or not it
            // succeeded.
            styleActivity(this)
            finished
        } else {
            // When blocked, nothing navigates or is restyled and false is returned.
            false
        }
    }

    /**
     * These lifecycle overrides only call super and make the methods public.
     */
    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onStart() {
        super.onStart()
    }

    override fun applyHooks(applyTo: Context?, apply: Boolean) {
        hooksHandler.applyHooks(applyTo, apply)
    }

    open fun attachTarget(target: StyleTarget) {
        viewStyler.attachTarget(target)
    }

    open fun setWarningBackgroundWithCornerRadius(view: View?) {
        viewStyler.applyWarningBackgroundWithCornerRadius(view)
    }

    /**
     * Passes the string on to applyTextToTextViews together with the group.
     */
    open fun setStatusBackground(background: ViewGroup, view: String) {
        viewStyler.applyTextToTextViews(background, view)
    }

    open fun setTertiaryTintBackground(view: View?) {
        viewStyler.applyTertiaryTintBackground(view)
    }

    open fun setTertiaryBackgroundWithCornerRadius(view: View?) {
        viewStyler.applyTertiaryBackgroundWithCornerRadius(view)
    }

    open fun setTertiaryBackground(view: View?) {
        viewStyler.applyTertiaryBackground(view)
    }

    open fun setSecondaryTintBackground(view: View?) {
        viewStyler.applySecondaryTintBackground(view)
    }

    open fun setSecondaryBackground(view: View?) {
        viewStyler.applySecondaryBackground(view)
    }

    open fun setQuaternaryTintBackground(view: View?) {
        viewStyler.applyQuaternaryTintBackground(view)
    }

    open fun setPrimaryBackground(view: View?) {
        viewStyler.applyPrimaryBackground(view)
    }

    open fun setHighlightedBackground(view: View?) {
        viewStyler.applyHighlightedBackground(view)
    }

    open fun setGradientPrimaryBackground(view: View?) {
        viewStyler.applyGradientPrimaryBackground(view)
    }

    /**
     * All three arguments are forwarded unchanged, including null views or colors.
     */
    override fun setDividerItemDecoration(
        view: RecyclerView?,
        applyTo: PagoColor?,
        apply: Int
    ) {
        viewStyler.setDividerItemDecoration(view, applyTo, apply)
    }

    open fun setDividerBackground(view: View?) {
        viewStyler.applyDividerBackground(view)
    }

    open fun setColoredBackground(applyTo: View?, apply: PagoColor) {
        viewStyler.applyBackgroundColor(applyTo, apply)
    }

    open fun setButtonsBackground(view: View?) {
        viewStyler.applyButtonsBackground(view)
    }

    /**
     * Counterpart of attachTarget on the same styler.
     */
    open fun detachTarget(target: StyleTarget) {
        viewStyler.detachTarget(target)
    }

    /**
     * Open and also called from onSupportNavigateUp, so an override changes styling after
     * navigation as well.
     */
    open fun styleActivity(activity: AppCompatActivity) {
        viewStyler.applyActivityStyle(activity)
    }

    open fun openKeyboard(view: View) {
        viewStyler.showKeyboard(view)
    }

    open fun clearHooks() {
        hooksHandler.clearHooks()
    }

    override fun hideKeyboard(view: View?) {
        viewStyler.hideKeyboard(view)
    }

    /**
     * The list, the scroll view and i reach the styler unchanged.
     */
    override fun showItems(items: List<ItemProvider>, view: ScrollView, i: Int) {
        viewStyler.showItems(items, view, i)
    }
}
