/*
 * Drives a screen where the user picks a location alias icon and names it, optionally alongside an
 * address. The constructor fills the name and address inputs from the given LocationAlias. A
 * coroutine on ioDispatcher then sets the back button and central image on the shared activity
 * view model, loads the icon items and fills an empty name from the selected item. Later,
 * onContinueBtn reads the name input and emits the chosen alias through onContinue, but only while
 * dokiController reports no errors.
 */
package app.pago.buffer.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pago.buffer.PagoActivityViewModel
import common.DokiController
import common.ReadOnlyInputField as InputField
import common.InputValidator
import common.LocationAlias
import common.LocationAliasListItem
import common.LocationIconUseCase
import common.MutableInputField
import common.ResourceProvider
import common.toListItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ro.fenbeto.pay.R

class LocationTypeViewModel(
    private val locationIconUseCase: LocationIconUseCase,
    private val showBackButton: Boolean?,
    private val providerImage: String?,
    private val locationAlias: LocationAlias?,
    private val activityViewModel: PagoActivityViewModel,
    val dokiController: DokiController<String> = DokiController(),
    resources: ResourceProvider,
    val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {
    private val _locationNameInput: MutableInputField<String>
    private val _locationAddressInput: MutableInputField<String>
    private val _locationAliasListItems = MutableStateFlow<List<LocationAliasListItem>>(emptyList())
    val locationAliasListItems = _locationAliasListItems.asStateFlow()

    /**
     * No replay is set, so an alias emitted while nothing collects is lost.
     */
    private val _onContinue = MutableSharedFlow<LocationAlias>()
    val onContinue = _onContinue.asSharedFlow()

    val locationNameInput: InputField<String>
    val locationAddressInput: InputField<String>

    private val _showLocationAddress = MutableStateFlow(false)
    val showLocationAddress = _showLocationAddress.asStateFlow()

    init {
        val locationInput = locationAlias?.alias.orEmpty()
        val locationNameMaxChar =
            resources.getString(R.string.pago_the_maximum_number_of_characters_is_8)
        // The name is limited to 8 characters, and its validator reports through the shared
        // dokiController, whose errors gate onContinueBtn.
        _locationNameInput =
            MutableInputField(
                locationInput,
                dokiController,
                listOf(InputValidator(locationNameMaxChar, maxLength = 8)),
                true
            )
        locationNameInput = _locationNameInput.asInputField()

        val locationAddress = locationAlias?.address.orEmpty()
        // The address input is given no validators.
        _locationAddressInput = MutableInputField(locationAddress, dokiController, emptyList())
        locationAddressInput = _locationAddressInput.asInputField()

        viewModelScope.launch(ioDispatcher) {
            // The address row is shown only when the given alias has a non-empty address; a null
            // or empty address keeps it hidden.
            locationAlias?.address?.let {
                if (it.isNotEmpty()) {
                    _showLocationAddress.value = true
                }
            }

            // This nested launch passes no dispatcher, so the back-button calls run on
            // viewModelScope's own main-thread dispatcher rather than on ioDispatcher.
            viewModelScope.launch {
                if (showBackButton == true) activityViewModel.showBackButton() else activityViewModel.hideBackButton()
            }
            providerImage?.let { activityViewModel.loadCentralImage(it) }

            // Each icon becomes a list item marked against the given alias's aliasId, and null is
            // passed when there is no alias.
            val setAliasItems = locationIconUseCase.getIcons()
                .map { it.toListItem(locationAlias?.aliasId) }

            _locationAliasListItems.value = setAliasItems

            // Without a given name, the name field starts with the selected item's name
            val name = locationAlias?.alias.orEmpty()
            // If no item is marked selected, the field is set to an empty string.
            if (name.isEmpty()) {
                val selectedAlias = setAliasItems.firstOrNull { it.isSelected }?.name.orEmpty()
                _locationNameInput.update(selectedAlias)
            }
        }
    }

    /**
     * Does nothing while dokiController holds errors, for example a name longer than 8 characters;
     * a null selectedItem passes that check but emits nothing.
     */
    fun onContinueBtn(selectedItem: LocationAlias?) {
        if (dokiController.errors.isEmpty()) {
            viewModelScope.launch(ioDispatcher) {
                // The typed name wins, and the selected item's alias is used only when the name is
                // empty. Example: input "" with alias "Home" emits alias "Home", while the other
                // fields come from selectedItem.
                val name = locationNameInput.invoke().ifEmpty { selectedItem?.alias }.orEmpty()
                selectedItem?.let {
                    _onContinue.emit(
                        LocationAlias(
                            alias = name,
                            aliasType = it.aliasType,
                            aliasId = it.aliasId,
                            address = it.address,
                        )
                    )
                }
            }
        }
    }
}
