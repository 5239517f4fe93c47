/*
 * Holds the address picker's state. It loads addresses from the repository, tracks one selected
 * item and reports selection, edit and delete as one-shot events. The screen observes uiItems and
 * the derived flags, calls getAddressList to fill addressList, and passes user actions to
 * handleAddressAction, handleDeleteItem and gotNewItem. The chosen address leaves through one of
 * two event flows, picked by createdWithFragmentManager; on the activity path the view model also
 * navigates up. A preselected id is resolved asynchronously, so the selection can arrive after the
 * list.
 */
package app.pago.rca.ui.address

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pago.buffer.PagoActivityViewModel
import app.pago.core.sdkApi.PagoResult
import app.pago.rca.domain.models.address.ListItemAddress
import app.pago.rca.domain.models.address.PagoAddress
import common.AddressDetailFragmentManagerNavigation
import common.AddressDetailNavigation
import common.AddressRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
class AddressListViewModel(
    private val addressRepository: AddressRepository,
    preselectedAddressId: String?,
    val activityViewModel: PagoActivityViewModel,
    // Whether the selected address is delivered through the fragment manager rather than the activity view model
    private val createdWithFragmentManager: Boolean,
) : ViewModel() {
    // When true, an empty address list doesn't open the address detail page automatically
    var shouldSkipAutoNavigation = false
    /**
     * Null means nothing is chosen, which makes isBtnEnabled emit false and lets
     * onConfirmBtnPressed do nothing.
     */
    private val selectedItem = MutableStateFlow<ListItemAddress?>(null)

    init {
        if (preselectedAddressId != null) {
            viewModelScope.launch {
                // Waits for the first Success emission and skips loading or error ones; if the
                // flow completes without a Success, nothing is preselected.
                val preselected = addressRepository.address(preselectedAddressId)
                    .firstOrNull { it is PagoResult.Success }
                if (preselected != null) {
                    selectedItem.emit(ListItemAddress((preselected as PagoResult.Success).data))
                }
            }
        }
    }

    /**
     * These shared flows have no replay, so an event emitted while no collector is active is
     * dropped rather than delivered later.
     */
    private val _deleteItemEvent = MutableSharedFlow<String>()
    val deleteItemEvent: SharedFlow<String> = _deleteItemEvent.asSharedFlow()

    private val _selectedItemEvent = MutableSharedFlow<ListItemAddress>()
    val selectedItemEvent = _selectedItemEvent.asSharedFlow()

    // Used to return the address if address is opened within the fragment manager
    private val _selectedItemEventFragmentManager = MutableSharedFlow<ListItemAddress>()
    val selectedItemEventFragmentManager = _selectedItemEventFragmentManager.asSharedFlow()

    private val _editItemEvent = MutableSharedFlow<ListItemAddress>()
    val editItemEvent = _editItemEvent.asSharedFlow()

    internal val addressList = MutableStateFlow<List<PagoAddress>>(emptyList())

    /**
     * Rebuilds the items whenever the list or the selection changes, matching the selection by id.
     * Items are ordered newest createdAt first, so where gotNewItem appends an address does not
     * affect display order.
     */
    val uiItems = combine(addressList, selectedItem) { addresses, worker ->
        addresses.map { address ->
            ListItemAddress(address).apply {
                isSelected = id == worker?.id
            }
        }.sortedByDescending { it.createdAt }
    }

    val isListEmpty = addressList.map { it.isEmpty() }

    val isBtnEnabled = selectedItem.map { it != null }

    val showHeaderLabel = addressList.map { if (it.isNotEmpty()) View.VISIBLE else View.GONE }

    internal val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    fun handleAddressAction(address: ListItemAddress, action: ListItemAddress.PossibleAction) {
        when (action) {
            ListItemAddress.PossibleAction.SELECT -> viewModelScope.launch {
                selectedItem.emit(address)
            }
            ListItemAddress.PossibleAction.EDIT -> viewModelScope.launch {
                _editItemEvent.emit(address)
            }
            else -> {}
        }
    }

    /**
     * [forceDownload] is passed on to the repository when fetching the addresses.
     */
    fun getAddressList(forceDownload: Boolean = false) {
        viewModelScope.launch {
            // Each call launches a new collector that handles every repository emission, so
            // repeated calls can collect concurrently.
            addressRepository.addresses(forceDownload).collect { resource ->
                when (resource) {
                    is PagoResult.Success -> {
                        // Checked before the emit below, so addressList.value is still the
                        // previous list: the detail screen opens only when both the old and new
                        // lists are empty, for example on a first load with no addresses.
                        if (resource.data.isEmpty() && addressList.value.isEmpty() &&
                            !shouldSkipAutoNavigation
                        ) {
                            openAddressDetailFragment()
                        }
                        addressList.emit(resource.data)
                    }
                    is PagoResult.Error -> activityViewModel.handlePagoError(resource.error)
                    is PagoResult.Loading -> _isLoading.emit(resource.isLoading)
                    else -> {}
                }
            }
        }
    }

    fun handleDeleteItem(addressId: String) {
        // The list is filtered by uuid, while the selection is compared by id; deleteItemEvent
        // fires only when the removed address was the selected one.
        addressList.update { list -> list.filter { it.uuid != addressId } }
        selectedItem.value?.let { selectedItem ->
            if (selectedItem.id == addressId) {
                this.selectedItem.update { null }
                viewModelScope.launch {
                    _deleteItemEvent.emit(addressId)
                }
            }
        }
    }

    /**
     * [selectNewItem] can be set to true to return the new address as the selected one
     */
    fun gotNewItem(address: PagoAddress?, selectNewItem: Boolean) {
        if (address != null) {
            // Removes any entry with the same uuid before adding, so an edited address replaces
            // its old copy instead of appearing twice.
            addressList.update { list ->
                list.toMutableList().apply {
                    removeAll { it.uuid == address.uuid }
                    add(address)
                }
            }
            if (selectNewItem) {
                viewModelScope.launch {
                    // The fragment manager path only returns the address, while the activity path
                    // also leaves the screen.
                    if (createdWithFragmentManager) {
                        _selectedItemEventFragmentManager.emit(ListItemAddress(address))
                    } else {
                        _selectedItemEvent.emit(ListItemAddress(address))
                        activityViewModel.navigateUp()
                    }
                }
            }
        }
    }

    fun openAddressDetailFragment(address: PagoAddress? = null) {
        viewModelScope.launch {
            // The address is passed through unchanged; getAddressList calls this with none.
            val info = if (createdWithFragmentManager) {
                AddressDetailFragmentManagerNavigation.forFragmentManager(address)
            } else {
                AddressDetailNavigation.forActivity(address)
            }
            activityViewModel.navigateTo(info)
        }
    }

    fun onConfirmBtnPressed() {
        // Reads the selection once at press time, so a selection change after the press does not
        // alter what is emitted.
        selectedItem.value?.let {
            viewModelScope.launch {
                if (createdWithFragmentManager) {
                    _selectedItemEventFragmentManager.emit(it)
                } else {
                    _selectedItemEvent.emit(it)
                }
                // Runs after the emit in the same coroutine, so navigating up waits until the
                // event has been handed to its current collectors.
                if (!createdWithFragmentManager) {
                    activityViewModel.navigateUp()
                }
            }
        }
    }
}
