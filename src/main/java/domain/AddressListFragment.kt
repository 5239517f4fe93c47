/*
 * A screen that lists addresses, lets the user add, edit, delete or pick one, and reports the pick
 * to other screens as a fragment result. Views and buttons are wired in setupViews. Row actions
 * and clicks go to the view model. setupObservers collects the view model's flows and turns them
 * into UI state and results. Results from the address detail screen come in through listeners on
 * parentFragmentManager and are passed back to the view model. The listeners depend on
 * viewLifecycleOwner, so loadAddressList may only run once a view exists, which is why
 * onViewCreated calls it.
 */
package domain

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pago.rca.databinding.FragmentAddressListBinding
import app.pago.rca.domain.models.address.ListItemAddress
import app.pago.rca.domain.models.address.PagoAddress
import app.pago.rca.ui.address.AddressListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ro.fenbeto.pay.R

class AddressListFragment : BaseFragment(R.layout.fragment_address_list) {

    companion object {
        /**
         * The id is stored only when it is non-null, so a missing key later reads back as null.
         * The flag is always stored as true. An instance made without these arguments therefore
         * reads false, or null if it has no arguments at all.
         */
        fun newInstance(
            preselectedAddressId: String?,
        ): AddressListFragment {
            return AddressListFragment().apply {
                arguments = Bundle().apply {
                    preselectedAddressId?.let {
                        putString("preselectedAddressId", it)
                    }
                    putBoolean("createdWithFragmentManager", true)
                }
            }
        }
    }

    private val binding: FragmentAddressListBinding by ViewBindingDelegate(FragmentAddressListBinding::bind)

    /**
     * Koin hands these values to the view model definition by position, so their order must stay
     * the same: preselected id, activity view model, then the fragment-manager flag.
     */
    private val viewModel: AddressListViewModel by viewModel {
        parametersOf(
            arguments?.getString("preselectedAddressId"),
            activityViewModel(),
            arguments?.getBoolean("createdWithFragmentManager", false)
        )
    }

    /**
     * This adapter lives as long as the fragment, not the view, so it is reused every time the
     * view is recreated.
     */
    private val adapter: DelegationAdapter =
        DelegationAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadAddressList()
    }

    override fun onDestroyView() {
        // Detaching before the view goes away keeps the long-lived adapter from holding on to the
        // RecyclerView of a destroyed view.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * The listeners are registered before the list is fetched. Registering again for the same key
     * replaces the earlier listener instead of adding a second one.
     */
    fun loadAddressList() {
        registerFragmentResultListeners()
        viewModel.getAddressList()
    }

    override fun setupViews() {
        lifecycleScope.launch {
            activityViewModel().setTitle(R.string.pago_address_list_screen_rca_screen_title)
        }

        binding.apply {
            setupToolbar(toolbar)

            emptyImage.loadUrl("img_address_list_empty")

            emptyTitle.setTextStyle(AppearanceManager.appearance().titleStyle)

            emptyDescription.applyListEmptyStyle()

            headerLabel.applyListHeaderStyle()

            recyclerView.let {
                it.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

                // Every row action, with its address, goes to handleAddressAction. The view model
                // then answers through the event flows collected below.
                adapter.setItemManager(
                    ItemManagerBuilder().addDelegates(
                        AddressItemDelegate { address, itemAction ->
                            viewModel.handleAddressAction(
                                address,
                                itemAction
                            )
                        },
                    ).build(adapter)
                )
                it.adapter = adapter
            }

            swipeRefresh.setOnRefreshListener { onRefresh() }

            // Both add buttons open the detail screen with no address, so swapping their handlers
            // changes nothing.
            emptyAddButton.setOnClickListener { onAddClick(it) }

            addButton.setOnClickListener { onEmptyAddClick(it) }

            confirmButton.setOnClickListener { onConfirmClick(it) }
        }
    }

    override fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // All collectors stop when the view drops below STARTED and start again when it
            // returns, so the UI is only updated while it is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                subscribeUiItems()

                subscribeEditItemEvent()

                subscribeDeleteItemEvent()

                subscribeSelectedItemEvent()

                subscribeSelectedItemEventFragmentManager()

                subscribeIsLoading()

                subscribeIsListEmpty()

                subscribeHeaderLabel()

                subscribeTransition()
            }
        }
    }

    private fun CoroutineScope.subscribeUiItems() {
        launch {
            viewModel.uiItems.collect { items ->
                adapter.itemManager().setItems(items, true)
            }
        }
    }

    private fun CoroutineScope.subscribeEditItemEvent() {
        // The list item is turned back into a PagoAddress before the detail screen opens, since
        // that screen takes the domain model.
        launch { viewModel.editItemEvent.collect { viewModel.openAddressDetailFragment(it.toPagoAddress()) } }
    }

    private fun CoroutineScope.subscribeDeleteItemEvent() {
        launch {
            viewModel.deleteItemEvent.collect {
                // An empty bundle is enough here, because the result key alone tells the listener
                // that the selected address was deleted.
                setFragmentResult(
                    "SELECTED_ADDRESS_DELETED_RESULT_KEY",
                    bundleOf()
                )
            }
        }
    }

    private fun CoroutineScope.subscribeSelectedItemEvent() {
        launch {
            viewModel.selectedItemEvent.collect {
                // A new selection replaces any pending "selected address deleted" result
                clearFragmentResult("SELECTED_ADDRESS_DELETED_RESULT_KEY")

                // Selections reach the activity's fragment manager on this path. The next
                // subscriber sends the same key to parentFragmentManager instead, so a listener
                // only hears the path whose manager it is registered on.
                setActivityResult(it)
            }
        }
    }

    /**
     * Only sets the view model flag; this fragment never reads it.
     */
    fun skipAutoNavigation() {
        viewModel.setShouldSkipAutoNavigation(true)
    }

    private fun CoroutineScope.subscribeSelectedItemEventFragmentManager() {
        launch {
            viewModel.selectedItemEventFragmentManager.collect {
                setFragmentResultForAddress(it)
            }
        }
    }

    private fun CoroutineScope.subscribeIsLoading() {
        launch { viewModel.isLoading.collect { binding.swipeRefresh.isRefreshing = it } }
    }

    private fun CoroutineScope.subscribeIsListEmpty() {
        launch {
            viewModel.isListEmpty.collect { isEmpty ->
                binding.apply {
                    // The empty-state views and the list views are always set opposite to each
                    // other, so exactly one set is visible.
                    if (isEmpty) {
                        emptyGroup.visibility = View.VISIBLE
                        emptyAddButton.visibility = View.VISIBLE
                        listGroup.visibility = View.GONE
                        listContent.visibility = View.GONE
                    } else {
                        emptyGroup.visibility = View.GONE
                        emptyAddButton.visibility = View.GONE
                        listGroup.visibility = View.VISIBLE
                        listContent.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    private fun CoroutineScope.subscribeHeaderLabel() {
        launch {
            viewModel.showHeaderLabel.collect {
                // The flow gives a View visibility constant directly, such as View.GONE, not a
                // boolean.
                binding.headerLabel.visibility = it
            }
        }
    }

    private fun CoroutineScope.subscribeTransition() {
        launch {
            viewModel.isBtnEnabled.collect {
                binding.confirmButton.isEnabled = it
            }
        }
    }

    // Delivers the selection through the activity's fragment manager
    private fun setActivityResult(selectedItem: ListItemAddress) {
        // When the fragment is detached, activity is null and the result is dropped without
        // notice. bundleOf accepts the item only if it is Parcelable or Serializable.
        activity?.supportFragmentManager?.setFragmentResult(
            "ADDRESS_LIST_RESULT_KEY", bundleOf("ADDRESS_LIST_ADDRESS_ID_RESULT_BUNDLE_KEY" to selectedItem)
        )
    }

    private fun setFragmentResultForAddress(selectedItem: ListItemAddress) {
        setFragmentResult(
            "ADDRESS_LIST_RESULT_KEY", bundleOf("ADDRESS_LIST_ADDRESS_ID_RESULT_BUNDLE_KEY" to selectedItem)
        )
    }

    private fun registerFragmentResultListeners() {
        parentFragmentManager.apply {
            // Because the listener is tied to the view's lifecycle, a result sent while the view
            // is not STARTED is held until it is, and the listener is removed when the view is
            // destroyed.
            setFragmentResultListener(
                "ADDRESS_DETAILS_RESULT_KEY",
                viewLifecycleOwner,
                { key, bundle -> handleFragmentResult(key, bundle) })

            setFragmentResultListener(
                "ADDRESS_DETAILS_DELETE_RESULT_KEY",
                viewLifecycleOwner,
                { key, bundle -> handleFragmentResult(key, bundle) })
        }
    }

    private fun handleFragmentResult(key: String, bundle: Bundle) {
        when (key) {
            "ADDRESS_DETAILS_RESULT_KEY" -> {
                // The address can be null if the bundle lacks it, and it is passed on as is. If
                // the edit flag is missing it reads false, so gotNewItem gets true and treats the
                // address as new.
                val newAddress: PagoAddress? =
                    bundle.getParcelable("ADDRESS_DETAILS_RESULT_BUNDLE_KEY")
                val isEdit = bundle.getBoolean("WAS_EDIT_RESULT_BUNDLE_KEY")
                viewModel.gotNewItem(newAddress, !isEdit)
            }

            "ADDRESS_DETAILS_DELETE_RESULT_KEY" -> {
                val deletedId = bundle.getString("ADDRESS_DELETED_ID_RESULT_BUNDLE_KEY")

                // A delete result without an id is ignored. Otherwise the view model is told, and
                // the row is also removed straight from the adapter so it goes away at once.
                if (deletedId != null) {
                    viewModel.handleDeleteItem(deletedId)
                    adapter.itemManager().removeItem(deletedId)
                }
            }
        }
    }

    private fun onAddClick(view: View) {
        view.trackClick {
            viewModel.openAddressDetailFragment()
        }
    }

    private fun onEmptyAddClick(view: View) {
        view.trackClick {
            viewModel.openAddressDetailFragment()
        }
    }

    private fun onConfirmClick(view: View) {
        view.trackClick {
            viewModel.onConfirmBtnPressed()
        }
    }

    private fun onRefresh() {
        // The true argument asks for a refreshed list. The finally block makes sure the tracker's
        // exit call pairs with its enter call even if the fetch throws.
        InteractionTracker.onRefreshEnter()
        try {
            viewModel.getAddressList(true)
        } finally {
            InteractionTracker.onRefreshExit()
        }
    }

    // Wraps a click handler with the interaction tracker's enter/exit calls
    private inline fun <T> View.trackClick(block: () -> T): T {
        // Enter runs before the handler, and exit runs in finally so it happens even if the
        // handler throws. The handler's return value is passed through unchanged.
        InteractionTracker.onClickEnter(this)
        return try {
            block()
        } finally {
            InteractionTracker.onClickExit()
        }
    }
}
