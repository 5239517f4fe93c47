/*
 * Shows the user's cars in a list with pull-to-refresh, an add button and per-item actions to open
 * a summary, pick an expiration date or delete, plus an options menu that toggles a delete mode.
 * Taps, swipes, picker results and menu choices go to CarListViewModel. Its flows (car items,
 * error visibility, delete requests, info sheet requests and menu state) are collected back into
 * the views while the view lifecycle is at least STARTED. The touch callback created in initViews
 * is shared with the menu code, which pushes delete-mode changes into it, so initViews must run
 * before any menu state is applied.
 */
package domain

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.pago.rca.ui.car.CarListViewModel
import app.pago.rca.ui.misc.BottomSheetAction
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.launch
import ro.fenbeto.pay.R

internal class CarListFragment : BaseFragment(R.layout.fragment_car_list), CarListView {

    private val viewModel: CarListViewModel by viewModels { viewModelParameters(activityViewModel()) }
    private val binding by FragmentViewBindingDelegate(FragmentCarListBinding::bind)
    /**
     * Created once per fragment instance, so it outlives each view; onDestroyView detaches it from
     * the RecyclerView.
     */
    private val adapter = CarListAdapter()
    /**
     * Assigned only inside initViews while the list adapter is configured; setDeleteMode reads it,
     * so a menu state applied before that assignment would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var consentAdapterHelper: CarListTouchCallback

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    fun setupViews() {
        setupMenu()
        observeConsentResults()
        // Runs from every onViewCreated, so loading starts again each time the view is recreated,
        // for example on return from the back stack.
        viewModel.startLoadDataFlow()
    }

    override fun onDestroyView() {
        // The adapter field lives as long as the fragment, so clearing the list's adapter here
        // breaks the link between the adapter and the view hierarchy that is going away.
        binding.carList.adapter = null
        super.onDestroyView()
    }

    override fun initViews() {
        with(binding) {
            loadingView.showView()
            contentView.hideView()
            headerView.setupHeader()
            emptyText.applyListHeaderStyle()
            viewModel.initTermsAndConditions(Terms.get())
            infoText.movementMethod = LinkMovementMethod.getInstance()
            addCarButton.setOnClickListener { view ->
                InteractionTracker.onClickEnter(view)
                // The finally block pairs every onClickEnter with onClickExit even when addCar
                // throws.
                try {
                    viewModel.addCar()
                } finally {
                    InteractionTracker.onClickExit()
                }
            }

            carList.let { list ->
                list.adapter = adapter.apply {
                    // Each action receives the id of the tapped car; delete also receives its
                    // label for the intro dialog.
                    val listener = CarListItems(
                        onEnterRca = { carId ->
                            viewModel.navigateToRcaSummary(carId)
                        },
                        onSelectExpiration = { carId ->
                            showDatePicker(carId)
                        },
                        onDelete = { carId, label ->
                            viewModel.showDeleteIntroDialog(carId, label)
                        },
                    )
                    // The touch callback gets the same listener and the adapter, and is kept in
                    // consentAdapterHelper so later menu states can switch delete mode.
                    val callback = CarListTouchCallback(listOf(listener), adapter = adapter).also {
                        consentAdapterHelper = it
                    }
                    setCallback(callback)
                }
                list.layoutManager = LinearLayoutManager(list.context)
            }

            swipeRefresh.setOnRefreshListener {
                InteractionTracker.onRefreshEnter()
                // The spinner started by the swipe is not stopped here; it stays until carItems
                // emits again.
                try {
                    viewModel.forceDownloadCarList()
                } finally {
                    InteractionTracker.onRefreshExit()
                }
            }
            emptyImage.loadUrl(url = "img_car_list_empty")
            titleText.applyTextStyle(Terms.theme().titleStyle)
            statusText.applyListEmptyStyle()
        }
    }

    override fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors are cancelled when the view drops below STARTED and relaunched when it
            // returns; each flow gets its own launch because collect suspends until its flow ends.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.carItems.collect { items ->
                        adapter.submitList(items)
                        // Any new list emission ends a pull-to-refresh, whether or not one was in
                        // progress.
                        binding.swipeRefresh.isRefreshing = false
                    }
                }
                launch { viewModel.errorVisible.collect { setErrorVisible(it) } }
                launch { viewModel.deleteCarEvent.collect { confirmDeleteCar(it) } }
                launch { viewModel.infoSheetEvent.collect { showInfoSheet(it) } }
            }
        }
    }

    private fun observeConsentResults() {
        registerConsentListeners(
            listOf("CONSENT_SCREEN_STATE_DISMISSED", "CONSENT_SCREEN_STATE_UPDATED"),
            parentFragmentManager
        )
    }

    private fun registerConsentListeners(keys: List<String>, manager: FragmentManager) {
        for (key in keys) {
            // One listener per key on the parent's FragmentManager, tied to the view lifecycle, so
            // the listeners are removed when the view is destroyed.
            manager.setFragmentResultListener(key, viewLifecycleOwner) { requestKey, bundle ->
                handleConsentResult(requestKey, bundle)
            }
        }
    }

    /**
     * Only removes the entry named after the request key from the received bundle; other entries
     * and the UI are left untouched.
     */
    private fun handleConsentResult(key: String, bundle: Bundle) {
        if (key == "CONSENT_SCREEN_STATE_DISMISSED") {
            bundle.remove("CONSENT_SCREEN_STATE_DISMISSED")
        } else if (key == "CONSENT_SCREEN_STATE_UPDATED") {
            bundle.remove("CONSENT_SCREEN_STATE_UPDATED")
        }
    }

    private fun setErrorVisible(visible: Boolean) {
        val v=binding.errorView
        // GONE rather than INVISIBLE, so the hidden error view takes no layout space.
        v.visibility = if(visible) View.VISIBLE else View.GONE
    }

    // ── Date picker ───────────────────────────────────────────────────────────

    private fun showDatePicker(carId: String) {
        // The picker opens on the current date in UTC, and that same instant becomes minDate, so
        // past days cannot be chosen.
        val cal = Calendar.getInstance(TimeZone.getTimeZone("utc"))
        // Upper bound is one year ahead in the device's default zone: opened on day D of year Y,
        // the last selectable day is day D of year Y+1.
        val maxDate = Calendar.getInstance().also { it.add(Calendar.YEAR, 1) }.timeInMillis

        DatePickerDialog(
            requireActivity(),
            datePickerTheme(),
            { _, year, month, dayOfMonth -> saveExpiration(cal, carId, year, month, dayOfMonth) },
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH)
        ).apply {
            datePicker.minDate = cal.timeInMillis
            datePicker.maxDate = maxDate
            show()
        }
    }

    /**
     * The DatePicker reports a zero-based month, so March arrives as 2; year, month and day reach
     * saveExpirationDate unchanged.
     */
    private fun saveExpiration(cal: Calendar, carId: String, year: Int, month: Int, day: Int) {
        cal.set(Calendar.YEAR, year)
        cal.set(Calendar.MONTH, month)
        cal.set(Calendar.DAY_OF_MONTH, day)
        cal.set(Calendar.HOUR_OF_DAY, 3)
        cal.set(Calendar.MINUTE, 0)
        viewModel.saveExpirationDate(carId, year, month, day)
    }

    // ── Delete dialog ─────────────────────────────────────────────────────────

    private fun confirmDeleteCar(carData: Pair<CarItem, String>) {
        // The first value is shown in the dialog as a one-element list; the second is what the
        // confirm callback hands to deleteCar.
        val (car, imagePath) = carData

        showDialog(
            DeleteCarDialog.newInstance(
                arrayListOf(car),
                { viewModel.deleteCar(imagePath) },
            ),
            childFragmentManager
        )
    }

    override fun onStart() {
        // Applied on every start so the up arrow shows whenever this fragment is visible; its tap
        // is handled by the android.R.id.home branch of the menu provider.
        super.onStart()
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    // ── Menu ──────────────────────────────────────────────────────────────────

    private fun setupMenu() {
        // Registered with viewLifecycleOwner and STARTED, so the provider is active only while the
        // view is started and is removed when the view is destroyed.
        activity?.addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    inflateMenu(menu, menuInflater)
                    addInfoMenuItem(menu)
                }

                // Returning true marks the item as handled; false leaves it to other menu
                // providers or the activity.
                override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
                    when (menuItem.itemId) {
                        R.id.menuInfo -> {
                            viewModel.openInfoScreen()
                            true
                        }

                        R.id.deleteCar -> {
                            viewModel.updateDeleteMode()
                            true
                        }

                        android.R.id.home -> {
                            activity?.onBackPressed()
                            true
                        }

                        else -> false
                    }
            },
            viewLifecycleOwner,
            Lifecycle.State.STARTED,
        )
    }

    private fun inflateMenu(menu: Menu, inflater: MenuInflater) {
        // Each time the view re-enters STARTED, the menu is cleared and re-inflated before
        // menuState is collected, so items are not duplicated and every state is applied to fresh
        // items.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                menu.clear()
                inflater.inflate(R.menu.menu_car_list, menu)
                viewModel.menuState.collect { state -> updateMenu(state, menu) }
            }
        }
    }

    private fun addInfoMenuItem(menu: Menu) {
        // The icon is set from the callback by looking the item up again with findItem, and
        // nothing happens when the item is absent.
        requireContext().loadMenuIcon(menuIconUrl("ic_menu_info"), 36) { icon ->
            menu.findItem(R.id.menuInfo)?.icon = icon
        }
    }

    private fun updateMenu(state: CarListMenuState, menu: Menu) {
        updateDeleteItem(state, menu)
        setDeleteMode(state.isDeleteMode)
    }

    private fun updateDeleteItem(state: CarListMenuState, menu: Menu) {
        val deleteVisible = state.isDeleteVisible
        // Visibility is applied at once, while the icon follows only when loadMenuIcon invokes its
        // callback.
        menu.findItem(R.id.deleteCar)?.isVisible = deleteVisible
        requireContext().loadMenuIcon(menuIconUrl(state.deleteIcon), 36) { icon ->
            menu.findItem(R.id.deleteCar)?.icon = icon
        }
    }

    private fun setDeleteMode(value: Boolean) {
        consentAdapterHelper.setDeleteMode(value)
    }

    // ── Info bottom sheet ─────────────────────────────────────────────────────

    override fun onBottomSheetAction(action: BottomSheetAction) {
        // Actions chosen in the info bottom sheet are passed straight to the view model.
        viewModel.navigateToInfo(action)
    }

    private fun showInfoSheet(withAction: Boolean) {
        // withAction comes from infoSheetEvent and is passed through unchanged; the tag identifies
        // the sheet within childFragmentManager.
        CustomBottomSheetDialogFragment
            .newInstance(CustomBottomSheetDialogFragment.InfoType.RENOMIA_ABOUT, withAction)
            .show(childFragmentManager, "CustomBottomSheetDialogFragment")
    }
}
