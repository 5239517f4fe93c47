/*
 * Activity that hosts the RCA navigation graph and drives it from PagoActivityViewModel. onCreate
 * inflates the layout and installs the toolbar. It then calls setupNavigation, which subscribes
 * the NavController to the view model's navigation, up, title, loading and bottom-sheet flows and
 * binds the controller to the action bar. The SDK manager's finish callback closes the activity
 * through a weak reference.
 */
package app.pago.rca.demo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.ProgressDialogController
import app.pago.buffer.PagoActivityViewModel
import app.pago.rca.PagoRcaManager
import app.pago.rca.sdkApi.listeners.PagoCarHook
import app.pago.ui.config.models.PagoColor
import o.RcaDemoActivityBinding
import domain.ActionBarNavigation
import domain.AppBarConfig
import domain.BottomSheetPresenter
import domain.CarProvider
import domain.Logger2
import domain.OnNavigateUpWrapper
import o.ItemListView
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.lang.ref.WeakReference
import ro.fenbeto.pay.R
import ui.DefaultUiHelper
import ui.InputFieldView

/**
 * Hosts the RCA navigation graph. Every styling method below forwards to one
 * DefaultUiHelper, and the PagoCarHook members come from a CarProvider instance created with the
 * activity.
 */
internal class PagoRcaDemoActivity :
    AppCompatActivity(),
    ItemListView, PagoCarHook by CarProvider() {

    /**
     * Koin resolves this lazily on first access, scoped to this activity, so the flows survive
     * configuration changes with the view model.
     */
    private val viewModel: PagoActivityViewModel by viewModel()
    private val backgroundStyler = DefaultUiHelper()
    private val progressDialog = ProgressDialogController()
    /**
     * Assigned at the start of onCreate; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: RcaDemoActivityBinding
    /**
     * Set only inside setupNavigation, and onSupportNavigateUp reads it, so Up handling assumes
     * onCreate has already run.
     */
    private lateinit var appBarConfig: AppBarConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RcaDemoActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must precede setupNavigation, because supportActionBar is null until this call, and the
        // title and show calls use ?. and would silently do nothing.
        setSupportActionBar(binding.toolbar)

        // Runs after setContentView, because findNavController looks up the nav host view inside
        // the inflated content.
        setupNavigation()
        // The callback keeps only a weak reference, so registering it does not keep this activity
        // reachable. Once the activity has been collected, get() returns null and finish is
        // skipped.
        val activityRef = WeakReference(this)
        PagoRcaManager.basicPagoSdkManager.setOnFinish {
            activityRef.get()?.finish()
        }
    }

    private fun setupNavigation() {
        val navHost = Navigation.findNavController(
            this,
            R.id.nav_host_fragment_content_demo_rca
        )

        // Called with navHost as receiver, so the bare navigate and navigateUp calls inside
        // collectFlows act on this controller.
        navHost.collectFlows()
        navHost.addOnDestinationChangedListener { controller, destination, _ ->
            handleDestinationChanged(this, controller, destination)
        }

        // When the nav host cannot go up, Up is left to the default behaviour.
        appBarConfig = AppBarConfig.Builder(navHost.graph)
            .setOpenableLayoutListener()
            .update(OnNavigateUpWrapper { false })
            .build()

        ActionBarNavigation.setupWithActionBar(this, navHost, appBarConfig)
    }

    private fun NavController.collectFlows() {

        // lifecycleScope is cancelled on destroy. repeatOnLifecycle starts the inner block on each
        // STARTED and cancels it on STOPPED, so these flows are not collected while the activity
        // is stopped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collector gets its own coroutine because collect suspends until its flow
                // ends; sequential collects would keep the later flows from ever being read.
                launch {
                    viewModel.navigationEvent.collect {
                        Logger2.forTag("Nav").debug(it.toString())
                        navigate(it.route())
                    }
                }

                launch {
                    viewModel.navigateUp.collect {
                        navigateUp()
                    }
                }

                launch {
                    viewModel.pageTitleRes.collect {
                        // A null title leaves the current action bar title unchanged.
                        if (it != null) supportActionBar?.title = it
                    }
                }

                launch {
                    viewModel.displayLoading.collect {
                        // true shows the progress dialog and false dismisses it, so this one flow
                        // alone decides whether the dialog is visible.
                        if (it) progressDialog.show(this@PagoRcaDemoActivity, false) else progressDialog.dismiss()
                    }
                }

                launch {
                    // Every emitted model builds and shows a new sheet, so two emissions stack two
                    // sheets.
                    viewModel.displayPagoBottomSheet.collect { model ->
                        BottomSheetPresenter.forModel(model)
                            .show(supportFragmentManager)
                    }
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navHost = Navigation.findNavController(
            this,
            R.id.nav_host_fragment_content_demo_rca
        )
        // Falls back to the default Up handling only when ActionBarNavigation.navigateUp returns
        // false.
        return ActionBarNavigation.navigateUp(navHost, appBarConfig) || super.onSupportNavigateUp()
    }

    companion object {
        /**
         * Explicit intent with no extras or flags; callers add any they need.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, PagoRcaDemoActivity::class.java)
        }

        /** Shows the action bar on the person list and RCA screens; other destinations leave it as is. */
        @JvmStatic
        fun handleDestinationChanged(activity: PagoRcaDemoActivity, controller: NavController,
                destination: NavDestination) {
            // Only these two destinations show the action bar; nothing here hides it, so it stays
            // in whatever state the previous destination left it.
            when (destination.id) {
                R.id.personListFragment -> {
                    activity.supportActionBar?.show()
                }

                R.id.rcaFragment -> {
                    activity.supportActionBar?.show()
                }

                else -> Unit
            }
        }
    }

    fun setSecondaryTintBackground(view: View) =
        backgroundStyler.setSecondaryBackgroundTint(view)

    fun setSecondaryBackground(view: View) =
        backgroundStyler.setSecondaryBackground(view)

    fun setHighlightedBackground(view: View) =
        backgroundStyler.setHighlightedOfferBackground(view)

    fun setPrimaryBackground(view: View) =
        backgroundStyler.setPrimaryBackground(view)

    /**
     * Implements the ItemListView member by passing all three arguments unchanged to the helper.
     */
    override fun setDividerItemDecoration(recycler: RecyclerView, color: PagoColor, width: Int) =
        backgroundStyler.setDividerItemDecoration(recycler, color, width)

    fun setGradientPrimaryBackground(view: View) =
        backgroundStyler.setGradientBackground(view)

    fun setQuaternaryTintBackground(view: View) =
        backgroundStyler.setQuaternaryBackgroundTint(view)

    fun setTertiaryTintBackground(view: View) =
        backgroundStyler.setTertiaryBackgroundTint(view)

    fun setTertiaryBackground(view: View) =
        backgroundStyler.setTertiaryBackground(view)

    fun setDividerBackground(view: View) =
        backgroundStyler.setGeneralDividerBackground(view)

    fun setButtonsBackground(view: View) =
        backgroundStyler.setButtonsBackground(view)

    fun setWarningBackgroundWithCornerRadius(view: View) =
        backgroundStyler.setWarningBackground(view)

    fun setTertiaryBackgroundWithCornerRadius(view: View) =
        backgroundStyler.setTertiaryBackgroundDrawable(view)

    /**
     * Implements the ItemListView member, passing the items, ScrollView and Int straight through
     * to the helper.
     */
    override fun showItems(items: List<InputFieldView>, adapter: ScrollView, holder: Int) =
        backgroundStyler.showItems(items, adapter, holder)

    override fun hideKeyboard(listener: View) =
        backgroundStyler.hideKeyboard(listener)

    fun openKeyboard(listener: View) =
        backgroundStyler.requestFocusThenHide(listener)
}
