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
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.pago.buffer.PagoActivityViewModel
import app.pago.rca.PagoRcaManager
import app.pago.ui.config.models.PagoColor
import o.RcaDemoActivityBinding
import domain.ActionBarNavigation
import domain.AppBarConfig
import domain.BottomSheetPresenter
import domain.CarDataProvider
import domain.CarHooks
import domain.CarProvider
import domain.Logger2
import domain.OnNavigateUpWrapper
import domain.PagoBackgroundStyler
import o.PagoRcaConfigurator
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ro.fenbeto.pay.R

/**
 * Hosts the RCA navigation graph. Every styling override below forwards to one
 * PagoBackgroundStyler, and the CarHooks members come from a CarProvider instance created with the
 * activity.
 */
internal class PagoRcaDemoActivity :
    AppCompatActivity(),
    PagoRcaConfigurator, CarHooks by CarProvider() {

    private val viewModel: PagoActivityViewModel by viewModel()
    private val backgroundStyler = PagoBackgroundStyler()
    private lateinit var binding: RcaDemoActivityBinding
    private lateinit var appBarConfig: AppBarConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RcaDemoActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        setupNavigation()
        // The callback is registered on a shared manager object, so whatever triggers it there
        // closes this activity.
        PagoRcaManager.basicPagoSdkManager.setOnFinish {
            finish()
        }
    }

    private fun setupNavigation() {
        val navHost = Navigation.findNavController(
            this,
            R.id.nav_host_fragment_content_demo_rca
        )

        // Collectors are attached before the destination listener and app bar are set up.
        navHost.collectFlows()
        navHost.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.personListFragment -> {
                    supportActionBar?.show()
                }

                R.id.rcaFragment -> {
                    supportActionBar?.show()
                }

                else -> Unit
            }
        }

        // When the nav host cannot go up, Up is left to the default behaviour.
        appBarConfig = AppBarConfig.Builder(navHost.graph)
            .setOpenableLayoutListener()
            .update(OnNavigateUpWrapper { false })
            .build()

        // appBarConfig is assigned here and later read by onSupportNavigateUp, so setupNavigation
        // must run in onCreate before any Up press.
        ActionBarNavigation.setupWithActionBar(this, navHost, appBarConfig)
    }

    private fun NavController.collectFlows() {

        lifecycleScope.launch {
            // Collectors run only while the activity is at least STARTED. They are cancelled on
            // stop and relaunched on start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own child coroutine, so a collect that never completes does
                // not block the others.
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
                        // A null title leaves the current action bar title as it is.
                        if (it != null) supportActionBar?.title = it
                    }
                }

                launch {
                    viewModel.displayLoading.collect {
                        if (it) showLoader(this@PagoRcaDemoActivity) else hideLoading()
                    }
                }

                launch {
                    // Every emitted model builds and shows a new sheet.
                    viewModel.displayPagoBottomSheet.collect { model ->
                        BottomSheetPresenter.forModel(model)
                            .show(supportFragmentManager)
                    }
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The nav host is looked up again because it is not kept in a field.
        val navHost = Navigation.findNavController(
            this,
            R.id.nav_host_fragment_content_demo_rca
        )
        // Falls back to the default behaviour when the nav host cannot go up.
        return ActionBarNavigation.navigateUp(navHost, appBarConfig) || super.onSupportNavigateUp()
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, PagoRcaDemoActivity::class.java)
        }
    }

    override fun setSecondaryTintBackground(view: View) =
        backgroundStyler.applySecondaryTintBackground(view)

    override fun setSecondaryBackground(view: View) =
        backgroundStyler.applySecondaryBackground(view)

    override fun setHighlightedBackground(view: View) =
        backgroundStyler.applyHighlightedBackground(view)

    override fun setPrimaryBackground(view: View) =
        backgroundStyler.applyPrimaryBackground(view)

    override fun setDividerItemDecoration(recycler: RecyclerView, color: PagoColor, width: Int) =
        backgroundStyler.setDividerItemDecoration(recycler, color, width)

    override fun setGradientPrimaryBackground(view: View) =
        backgroundStyler.applyGradientPrimaryBackground(view)

    override fun setQuaternaryTintBackground(view: View) =
        backgroundStyler.applyQuaternaryTintBackground(view)

    override fun setTertiaryTintBackground(view: View) =
        backgroundStyler.applyTertiaryTintBackground(view)

    override fun setTertiaryBackground(view: View) =
        backgroundStyler.applyTertiaryBackground(view)

    override fun setDividerBackground(view: View) =
        backgroundStyler.applyDividerBackground(view)

    override fun setButtonsBackground(view: View) =
        backgroundStyler.applyButtonsBackground(view)

    override fun setWarningBackgroundWithCornerRadius(view: View) =
        backgroundStyler.applyWarningBackground(view)

    override fun setTertiaryBackgroundWithCornerRadius(view: View) =
        backgroundStyler.applyTertiaryCornerBackground(view)

    override fun showItems(items: List<CarDataProvider>, adapter: ScrollView, holder: Int) =
        backgroundStyler.showItems(items, adapter, holder)

    override fun hideKeyboard(listener: View) =
        backgroundStyler.hideKeyboard(listener)

    override fun openKeyboard(listener: View) =
        backgroundStyler.openKeyboard(listener)
}
