/*
 * Holds the state of an address form as state flows, prefilled from initialAddress when editing an
 * existing address and empty otherwise. Each input handler emits into its flow, and collectors
 * started in init rerun validation on every change, which keeps isSubmitEnabled current without
 * showing errors. saveAddress validates again with errors shown, builds a PagoAddress and
 * publishes the saved result, while addressDeletionConfirmed publishes the deleted uuid. The
 * picker methods only navigate through activityViewModel; the picked values are applied through
 * onCountyChange, onLocalityChange and onAddressAliasChange.
 */
package app.pago.rca.ui.address

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pago.buffer.PagoActivityViewModel
import app.pago.core.sdkApi.PagoResult
import app.pago.rca.domain.models.address.AddressAlias
import app.pago.rca.domain.models.address.AddressCountyOrCityListItem
import app.pago.rca.domain.models.address.PagoAddress
import app.pago.ui.PagoException
import common.AddressAliasItem
import common.AddressPickers
import common.AddressRepository
import common.matchesRegex
import common.trimmed
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import o.setException
import ro.fenbeto.pay.R

/**
 * The dispatcher is used only for the background fetch of the default alias in init; every other
 * coroutine runs on viewModelScope's own dispatcher.
 */
class AddressDetailsPageViewModel(
    savedStateHandle: setException,
    val activityViewModel: PagoActivityViewModel,
    private val addressRepository: AddressRepository,
    private val initialAddress: PagoAddress?,
    dispatcher: CoroutineDispatcher
) : ViewModel() {

    private val _streetName = MutableStateFlow(
        initialAddress?.streetName ?: ""
    )
    val streetName = _streetName.asStateFlow()

    private val _streetNumber = MutableStateFlow(
        initialAddress?.streetNumber ?: ""
    )
    val streetNumber = _streetNumber.asStateFlow()

    private val _building = MutableStateFlow(
        initialAddress?.building ?: ""
    )
    val building = _building.asStateFlow()

    private val _apartment = MutableStateFlow(
        initialAddress?.apartment ?: ""
    )
    val apartment = _apartment.asStateFlow()

    /**
     * The button text becomes the "change" label only through onAddressAliasChange, so a default
     * alias fetched in init leaves the "choose" label in place.
     */
    private val _addressAliasChooseButtonText = MutableStateFlow(
        if (initialAddress?.addressAlias == null)
            R.string.pago_address_details_page_location_alias_choose
        else
            R.string.pago_change
    )
    val addressAliasChooseButtonText = _addressAliasChooseButtonText.asStateFlow()

    /**
     * Stays null until a save returns PagoResult.Success, then holds the saved address as returned
     * by the repository.
     */
    internal val _addressResult = MutableStateFlow<PagoAddress?>(null)
    val addressResult = _addressResult.asStateFlow()

    /**
     * A shared flow with no replay, so a uuid emitted while nothing is collecting is not delivered
     * later.
     */
    internal val _addressDeleteEvent = MutableSharedFlow<String>()
    val addressDeleteEvent = _addressDeleteEvent.asSharedFlow()

    private val _county = MutableStateFlow(initialAddress?.county)
    val county = _county.asStateFlow()

    private val _locality = MutableStateFlow(initialAddress?.locality)
    val locality = _locality.asStateFlow()

    internal val _isSubmitEnabled = MutableStateFlow(true)
    val isSubmitEnabled = _isSubmitEnabled.asStateFlow()

    /**
     * Each pair is a field index and a string resource id: 0 alias, 1 county, 2 locality, 3 street
     * name, 4 street number.
     */
    internal val _fieldErrors = MutableStateFlow<List<Pair<Int, Int>>>(emptyList())
    val fieldErrors = _fieldErrors.asStateFlow()

    /**
     * Fixed at construction: it emits once, true when an address was passed in.
     */
    val isEditMode = flowOf(initialAddress != null)

    private val _addressAlias = MutableStateFlow(initialAddress?.addressAlias)
    val addressAlias = _addressAlias.asStateFlow()

    init {
        // Validation collectors start first, and a StateFlow replays its current value to a new
        // collector, so the form is checked right away.
        shouldEnableSubmit()
        // When the default alias arrives, emitting it into _addressAlias triggers another
        // validation pass through its collector.
        if (null == _addressAlias.value) {
            viewModelScope.launch(dispatcher) {
                _addressAlias.emit(addressRepository.getDefaultAddressAlias())
            }
        }
    }

    fun onStreetNameChange(value: String?) {
        viewModelScope.launch {
            _streetName.emit(value ?: "")
        }
    }

    fun onStreetNumberChange(value: String?) {
        viewModelScope.launch {
            _streetNumber.emit(value ?: "")
        }
    }

    fun onBuildingChange(value: String?) {
        viewModelScope.launch {
            _building.emit(value ?: "")
        }
    }

    fun onApartmentChange(value: String?) {
        viewModelScope.launch {
            _apartment.emit(value ?: "")
        }
    }

    fun onCountyChange(value: AddressCountyOrCityListItem?) {
        viewModelScope.launch {
            // The old id is read before the emit so the comparison is against the previous county.
            // For example, switching from county 5 to 7, or clearing it to null, resets the
            // locality, while picking county 5 again keeps it.
            val oldId = county.value?.id
            _county.emit(value)

            // reset the locality when a different county is picked
            if (oldId != value?.id) {
                _locality.emit(null)
            }
        }
    }

    fun onLocalityChange(value: AddressCountyOrCityListItem?) {
        viewModelScope.launch {
            _locality.emit(value)
        }
    }

    fun onAddressAliasChange(value: AddressAliasItem) {
        viewModelScope.launch {
            _addressAlias.emit(
                AddressAlias(
                    value.name,
                    value.iconUrl,
                    value.iconId
                )
            )
            _addressAliasChooseButtonText.emit(
                R.string.pago_change
            )
        }
    }

    /**
     * Checks stop at the first failing field in the order alias, county, locality, street name,
     * street number, so the list never holds more than one entry; building and apartment are never
     * checked. Returns true when there is an error, but the flows are updated later in a
     * coroutine.
     */
    internal fun validateFields(shouldEmit: Boolean): Boolean {
        val fieldErrors = mutableListOf<Pair<Int, Int>>()

        if (addressAlias.value?.name.isNullOrEmpty()) {
            fieldErrors.add(Pair(0, R.string.pago_mandatory_field))
        } else if (county.value == null) {
            fieldErrors.add(Pair(1, R.string.pago_mandatory_field))
        } else if (locality.value == null) {
            fieldErrors.add(Pair(2, R.string.pago_mandatory_field))
        } else if (!isStreetNameValid()) {
            fieldErrors.add(Pair(3, R.string.pago_mandatory_field))
        } else if (streetNumber.value.isEmpty()) {
            fieldErrors.add(Pair(4, R.string.pago_mandatory_field))
        }

        val hasErrors = fieldErrors.isNotEmpty()
        viewModelScope.launch {
            if (shouldEmit) {
                // With shouldEmit false, earlier visible errors are neither replaced nor cleared;
                // only the submit state changes.
                _fieldErrors.emit(fieldErrors)
            }
            _isSubmitEnabled.emit(!hasErrors)
        }
        return hasErrors
    }

    private fun isStreetNameValid(): Boolean {
        // Needs at least three characters, each a Latin letter, digit, space, dot, hyphen or
        // Romanian diacritic. "Ab" fails for length, and "Main St, 4" fails on the comma.
        return streetName.value.matchesRegex("""^[a-zA-Z0-9 .ĂăÂâÎîȘșȚț-]{3,}$""")
    }

    // re-validates the form whenever one of the inputs changes
    private fun shouldEnableSubmit() {
        // Each collect runs in its own child coroutine because collecting a StateFlow never
        // finishes, so a second collect in the same coroutine would never start.
        viewModelScope.launch {
            launch {
                streetName.collect { validateFields(false) }
            }
            launch {
                streetNumber.collect { validateFields(false) }
            }
            launch {
                building.collect { validateFields(false) }
            }
            launch {
                apartment.collect { validateFields(false) }
            }
            launch {
                county.collect { validateFields(false) }
            }
            launch {
                locality.collect { validateFields(false) }
            }
            launch {
                addressAlias.collect { validateFields(false) }
            }
        }
    }

    fun openCountyPicker() {
        viewModelScope.launch {
            val transactionInfo = AddressPickers.forDataList(
                null,
                AddressCountyOrCityListItem.AddressDataListType.COUNTY
            )
            activityViewModel.navigateTo(transactionInfo)
        }
    }

    fun openLocalityPicker() {
        viewModelScope.launch {
            val transactionInfo = AddressPickers.forDataList(
                county.value?.id,
                AddressCountyOrCityListItem.AddressDataListType.LOCALITY
            )
            activityViewModel.navigateTo(transactionInfo)
        }
    }

    fun openAliasPicker() {
        viewModelScope.launch {
            val alias = addressAlias.value
            // Missing alias values are sent as an empty name, an empty icon URL and icon id 0.
            val transactionInfo = AddressPickers.forAlias(
                AddressAliasItem(
                    alias?.name ?: "",
                    alias?.iconUrl ?: "",
                    alias?.iconId ?: 0
                ),
                ""
            )
            activityViewModel.navigateTo(transactionInfo)
        }
    }

    fun saveAddress() {
        // Passing true makes the failing field's error visible, unlike the background checks.
        val hasErrors = validateFields(true)
        if (!hasErrors) {
            // The uuid is null for a new address. Validation already ensures the alias name,
            // county and locality are set; only the street name is trimmed, and the other text
            // fields are saved exactly as typed.
            val pagoAddress = PagoAddress(
                initialAddress?.uuid,
                null,
                streetName.value.trimmed(),
                streetNumber.value,
                building.value,
                apartment.value,
                addressAlias.value?.iconId ?: throw IllegalArgumentException("Required value was null."),
                addressAlias.value?.name ?: throw IllegalArgumentException("Required value was null."),
                county.value?.id?.toInt() ?: throw IllegalArgumentException("Required value was null."),
                locality.value?.id?.toInt() ?: throw IllegalArgumentException("Required value was null."),
                addressAlias.value,
                county.value,
                locality.value
            )
            viewModelScope.launch {
                // Only success results are published; any other result leaves addressResult
                // unchanged.
                addressRepository.save(pagoAddress).collect { result ->
                    if (result is PagoResult.Success) {
                        _addressResult.emit(result.data)
                    }
                }
            }
        }
    }

    fun addressDeletionConfirmed() {
        // Throws on the calling thread before any coroutine starts when there is no initial
        // address or it has no uuid.
        initialAddress?.uuid ?: throw PagoException("No address to delete", 2)
        viewModelScope.launch {
            addressRepository.delete(initialAddress).collect { result ->
                if (result is PagoResult.Success) {
                    initialAddress.uuid?.let { _addressDeleteEvent.emit(it) }
                }
            }
        }
    }

    fun navigateUp() {
        viewModelScope.launch {
            activityViewModel.navigateUp()
        }
    }

    fun streetNameFocusChange(focused: Boolean) {
        if (!focused) {
            if (!isStreetNameValid()) {
                viewModelScope.launch {
                    // This replaces the whole error list with the street-name error alone. When
                    // the name is valid nothing is emitted, so an earlier error stays visible.
                    _fieldErrors.emit(listOf(Pair(3, R.string.pago_mandatory_field)))
                }
            }
        }
    }

    fun streetNumberFocusChange(focused: Boolean) {
        if (!focused) {
            // Works like the street-name focus check but only tests for an empty value, so a value
            // of spaces passes.
            if (streetNumber.value.isEmpty()) {
                viewModelScope.launch {
                    _fieldErrors.emit(listOf(Pair(4, R.string.pago_mandatory_field)))
                }
            }
        }
    }
}
