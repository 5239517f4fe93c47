/*
 * Backs a screen that lists persons of one PersonType and lets the user pick a single owner or, in
 * driver mode, several drivers. Repository results fill _personList, and personUiList joins that
 * list with the current selection to build the rows. The screen's button and state text are
 * derived from that same list and selection. The init block launches several independent
 * coroutines: the title, restoring the initial selection, watching the list for the screen state,
 * loading the list and setting the button text. Choices leave the screen through driverResult,
 * built from the selected drivers and deleted ids, and through ownerResult, emitted once the
 * owner's terms are accepted.
 */
package app.pago.rca.ui.person.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pago.buffer.PagoActivityViewModel
import app.pago.core.sdkApi.PagoResult
import app.pago.rca.domain.models.person.PagoListPerson
import app.pago.rca.domain.models.person.PagoPerson
import app.pago.rca.domain.models.person.PersonType
import app.pago.rca.sdkApi.models.BasePagoPerson
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ro.fenbeto.pay.R
import shared.PersonNavigationFactory
import o.PersonRepository

/**
 * isDriverMode switches every branch between multi-select drivers and single-select owner. The
 * initial selection arrives as uuids and is resolved to persons through the repository in init.
 */
class PersonListViewModel(
    internal val activityViewModel: PagoActivityViewModel,
    private val personRepository: PersonRepository,
    private val personType: PersonType,
    internal val isDriverMode: Boolean,
    private val carRegistrationNumber: String?,
    initialSelectedDrivers: List<String> = ArrayList(),
    initialSelectedOwnerId: String?
) : ViewModel() {

    /**
     * Set only outside driver mode, by selectPerson. It stays null until a person is picked.
     */
    internal val _selectedOwner = MutableStateFlow<BasePagoPerson?>(null)
    val selectedOwner = _selectedOwner.asStateFlow()


    /**
     * Items are added and removed by equality in selectPerson, so picking the same person twice
     * removes them again.
     */
    private val _selectedDrivers = MutableStateFlow(listOf<BasePagoPerson>())
    val selectedDrivers = _selectedDrivers.asStateFlow()


    /**
     * Has no replay or buffer, so a replacement announced while nobody collects is lost.
     */
    private val _updatedPerson = MutableSharedFlow<BasePagoPerson>()
    val updatedPerson = _updatedPerson.asSharedFlow()

    companion object {
        const val TEMP_PERSON = "tempPerson"
    }

    internal val _screenState = MutableStateFlow(ScreenType.EMPTY)
    val screenState: StateFlow<ScreenType> = _screenState.asStateFlow()

    /**
     * Has no replay, so a collector that starts late gets no loading state until the next result.
     */
    internal val _isLoading = MutableSharedFlow<Boolean>()
    val isLoading = _isLoading.asSharedFlow()

    private val _selectListBtnText = MutableStateFlow(R.string.pago_select_driver)
    val selectListBtnText = _selectListBtnText.asStateFlow()

    private val _navigateToPersonTerms = MutableSharedFlow<String>()
    val navigateToPersonTerms = _navigateToPersonTerms.asSharedFlow()

    /**
     * Ids passed to removeItem pile up here without removing duplicates, and both result flows
     * report them.
     */
    private val deletedPersonsIds = MutableStateFlow(listOf<String>())

    // Only emits once there is a selection or a deletion to report
    @Suppress("OPT_IN_USAGE")
    val driverResult =
        combine(selectedDrivers, deletedPersonsIds) { drivers, deletedIds -> Pair(drivers, deletedIds) }
            .filter { it.first.isNotEmpty() || it.second.isNotEmpty() }

    /**
     * Emitted only by onPersonTermsAccepted, as the selected owner, possibly null, paired with the
     * deleted ids.
     */
    private val _ownerResult = MutableSharedFlow<Pair<BasePagoPerson?, List<String?>>>()
    val ownerResult = _ownerResult.asSharedFlow()

    internal val _personList = MutableStateFlow(listOf<BasePagoPerson>())
    val personList = _personList.asStateFlow()

    @Suppress("OPT_IN_USAGE")
    val personUiList = combine(personList, selectedDrivers, selectedOwner) { data, selectedDrivers, selectedOwner ->

        val personList: List<PagoListPerson> = data.map { person ->
            PagoListPerson(person as PagoPerson).apply {
                // Drivers are matched by equality with the source person, while the owner is
                // matched by comparing its uuid with the row's id.
                val isSelected = selectedDrivers.contains(person) || (selectedOwner?.uuid == id)
                isSelectFlowActive = isDriverMode
                this.isSelected = isSelected
                // Both listeners capture the source person, not the row, so selection and editing
                // act on the repository model.
                this.selectListener = {
                    selectPerson(person)
                }
                this.editListener = {
                    editPerson(person)
                }
            }
        }

        // Rows with a driver license come before rows without one, and each group is ordered
        // newest first by createdAt. For example, A with a license created at 5, B without one
        // created at 9 and C with one created at 7 are shown as C, A, B.
        val personListGroupedByDriverLicense = personList.groupBy {
            it.hasDriverLicense
        }

        val driverList: List<PagoListPerson>? = personListGroupedByDriverLicense[true]
        val nonDriverList: List<PagoListPerson>? = personListGroupedByDriverLicense[false]

        // A group with no members is null in the map and turns into an empty list.
        driverList.mapPersonOrder() + nonDriverList.mapPersonOrder()
    }

    @Suppress("OPT_IN_USAGE")
    val addPersonBtnText = personList.map { data ->
        when {
            data.isEmpty() -> R.string.pago_add_person
            else -> R.string.pago_add_another_person
        }
    }


    @Suppress("OPT_IN_USAGE")
    val showHeaderLabel = personList.map { data ->
        when {
            // An empty list gives no header text. Otherwise the header depends on the mode.
            data.isEmpty() -> null
            isDriverMode -> R.string.pago_driver_list_person_header
            else -> R.string.pago_person_list_person_header
        }
    }

    @Suppress("OPT_IN_USAGE")
    val isBtnEnabled = combine(selectedOwner, selectedDrivers) { owner, drivers ->
        when {
            owner != null -> true
            // Drivers enable the button only if no two of them share a cnp. For example, two
            // selected drivers with the same cnp give sizes 2 against 1, so the button stays
            // disabled.
            drivers.isNotEmpty() && (drivers.size == drivers.distinctBy { it.cnp }.size) ->
                true
            else -> false
        }
    }


    /**
     * Each call launches its own coroutine, so restoring the selection and loading the list run
     * side by side, not one after the other.
     */
    init {
        setTitle()
        getInitialSelection(initialSelectedDrivers, initialSelectedOwnerId)
        setScreenState()
        getPersonsList(false)
        checkBtnState()
    }

    /**
     * A null receiver gives an empty list, so a missing group adds nothing.
     */
    private fun List<PagoListPerson>?.mapPersonOrder(): List<PagoListPerson> {
        return this?.sortedByDescending {
            it.createdAt
        } ?: emptyList()
    }

    private fun getInitialSelection(initialSelectedDrivers: List<String>, initialSelectedOwnerId: String?) {
        viewModelScope.launch {
            if (!isDriverMode) {
                initialSelectedOwnerId?.let {
                    // The owner flow is collected for as long as the scope lives, so every
                    // emission for that uuid selects the person again.
                    personRepository.observePerson(personUuid = it).collect { person ->
                        (person as? PagoPerson)?.let {
                            selectPerson(it)
                        }
                    }
                }
            } else {
                for (id in initialSelectedDrivers) {
                    // Drivers take only the first emission for each id, in the given order. Ids
                    // with no person are skipped, and each one found is appended.
                    val person = personRepository.observePerson(personUuid = id).firstOrNull()
                    person?.let { currentPerson ->
                        _selectedDrivers.update { old -> old + listOf(currentPerson) }
                    }
                }
            }
        }
    }


    private fun setTitle() {
        viewModelScope.launch {
            val titleId = if (isDriverMode) {
                R.string.pago_person_driver_title
            } else R.string.pago_person_owner_title

            activityViewModel.setTitle(titleId)
        }
    }

    /**
     * Reloads the person list with a forced download, through the same path as the initial load.
     */
    fun forceDownloadCarList() {
        getPersonsList(true)
    }

    private fun setScreenState() {
        viewModelScope.launch {
            // Collects for the lifetime of the scope, so every new list recomputes the state. An
            // empty list shows EMPTY whatever the mode.
            personList.collect {
                _screenState.emit(
                    when {
                        it.isEmpty() -> ScreenType.EMPTY
                        !isDriverMode -> ScreenType.SINGLE_SELECT
                        else -> ScreenType.MULTI_SELECT
                    }
                )
            }
        }
    }

    private fun checkBtnState() {
        viewModelScope.launch {
            val btnText = if (isDriverMode) {
                // Reads the selection when it runs. selectPerson updates the drivers synchronously
                // before calling this, so the count already includes the last toggle.
                if (selectedDrivers.value.count() > 1)
                    R.string.pago_select_driver_multiple
                else R.string.pago_select_driver
            } else {
                R.string.pago_select_person
            }

            _selectListBtnText.emit(btnText)
        }
    }

    /**
     * In driver mode the person is toggled in or out of the list. Otherwise the person replaces
     * the owner inside a coroutine. A person who was just created skips the terms navigation and
     * goes straight to onPersonTermsAccepted.
     */
    fun selectPerson(person: PagoPerson, hasBeenAddedNow: Boolean = false) {
        if (isDriverMode) {
            _selectedDrivers.update { old ->
                old.toMutableList().apply {
                    if (contains(person)) remove(person)
                    else add(person)
                }
            }
        } else {
            viewModelScope.launch {
                _selectedOwner.emit(person)
                if (hasBeenAddedNow) onPersonTermsAccepted()
            }
        }
        checkBtnState()
    }

    fun editPerson(person: BasePagoPerson) {
        viewModelScope.launch {

            val navigation = PersonNavigationFactory.editPersonInfo(
                personId = person.uuid,
                personType = personType,
                carRegistrationNUmber = carRegistrationNumber.orEmpty(),
                escapeSave = isDriverMode
            )
            activityViewModel.navigateTo(navigation)
        }
    }

    fun getPersonsList(shouldForceDownload: Boolean) {
        viewModelScope.launch {
            // The loading flag is true only for Loading results. The list is replaced only on
            // Success, so any other result leaves the last list in place.
            personRepository.personsFlow(personType, shouldForceDownload).collect { result ->
                _isLoading.emit(result is PagoResult.Loading)
                if (result is PagoResult.Success) {
                    _personList.emit(result.data)
                }
            }
        }
    }

    /**
     * A null person does nothing. A uuid not yet in the list is inserted at the top, and outside
     * driver mode that person is also selected and accepted. A known uuid is replaced at its
     * position and announced on updatedPerson.
     */
    fun addOrUpdatePerson(person: PagoPerson?) {
        person?.let {
            viewModelScope.launch {
                _personList.update { personList ->
                    personList.toMutableList().apply {
                        val index = indexOfFirst { it.uuid == person.uuid }

                        if (index == -1) {
                            add(0, person)
                            if (!isDriverMode) selectPerson(person, hasBeenAddedNow = true)
                        } else {
                            set(index, person)
                            _updatedPerson.emit(person)
                        }
                    }
                }
            }
        }
    }

    fun navigateToAddPerson(isAutoOpen: Boolean = false) {
        viewModelScope.launch {
            val navigation = PersonNavigationFactory.newPersonInfo(
                null,
                personType = personType,
                carRegistrationNUmber = carRegistrationNumber.orEmpty(),
                escapeSave = isDriverMode,
                preventDriversOpen = isAutoOpen
            )
            activityViewModel.navigateTo(navigation)
        }
    }

    fun selectBtnPressed() {
        if (isDriverMode) selectDriverList()
        else selectOwner()
    }

    private fun selectOwner() {
        // Does nothing without a selected owner. Otherwise it asks the screen to open the terms
        // for the car registration number, using an empty string when there is none.
        if (selectedOwner.value != null) {
            viewModelScope.launch {
                _navigateToPersonTerms.emit(carRegistrationNumber.orEmpty())
            }
        }
    }

    /**
     * Before navigating up, the selection is rebuilt from the current list by uuid. The emitted
     * drivers are therefore the latest versions, in list order, and any person no longer in the
     * list is dropped.
     */
    private fun selectDriverList() {
        if (selectedDrivers.value.isNotEmpty()) {
            viewModelScope.launch {
                val selectedDriverIds = selectedDrivers.value.map { it.uuid }
                _selectedDrivers.emit(_personList.value.filter {
                    selectedDriverIds.contains(it.uuid)
                })
                activityViewModel.navigateUp()
            }
        }
    }

    /**
     * The id is recorded as deleted even when no person in the list has it.
     */
    fun removeItem(personId: String) {
        deletedPersonsIds.value = deletedPersonsIds.value + personId
        viewModelScope.launch {
            _personList.update { old ->
                old.toMutableList().apply {
                    val index = indexOfFirst { it.uuid == personId }
                    if (index != -1) {
                        removeAt(index)
                    }
                }
            }
        }
    }

    private fun navigateUp() {
        viewModelScope.launch {
            activityViewModel.navigateUp()
        }
    }

    @Suppress("OPT_IN_USAGE")
    fun onPersonTermsAccepted() {
        viewModelScope.launch {
            // Pairs whatever owner is selected at this moment with every deleted id collected so
            // far, then leaves the screen.
            _ownerResult.emit(selectedOwner.value to deletedPersonsIds.value)
            navigateUp()
        }
    }

    /**
     * Picked by setScreenState from whether the list is empty and from isDriverMode.
     */
    enum class ScreenType {
        EMPTY,
        SINGLE_SELECT,
        MULTI_SELECT
    }


}
