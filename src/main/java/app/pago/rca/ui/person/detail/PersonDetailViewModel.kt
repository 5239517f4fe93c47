/*
 * Backs a person detail form that creates or edits a person record and can delete it. An existing
 * person is loaded by personId; with no id the form opens empty. Each input is a validated field
 * registered with one or two of four ValidationControllers, and validationController picks the
 * controller for personType and the company flag, so only that group's errors can block a save.
 * Coroutines in viewModelScope look up a company name from the CUI and run remote CNP validation,
 * whose result is fed back into the CNP field's validator. One-shot events go out through shared
 * flows, screen state through state flows, and the person property holds the last loaded or saved
 * record.
 */
package app.pago.rca.ui.person.detail

import android.view.View
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pago.buffer.PagoActivityViewModel
import app.pago.buffer.extensions.delegateProperty
import app.pago.rca.domain.models.person.PagoRcaPerson
import app.pago.rca.domain.models.person.PersonType
import app.pago.rca.permissionHandlers.PermissionFor
import app.pago.rca.sdkApi.models.BasePagoPerson
import common.CnpValidationUseCase
import common.CuiRule
import common.FieldTrigger
import common.FieldValidator
import common.MinLengthRule
import common.MutableValidatedField
import common.NoTrigger
import common.NotEmptyRule
import common.PersonConfigProvider
import common.PersonRepository
import common.PhoneNumberRule
import common.RegexRule
import common.ScanDirections
import common.ValidatedField
import common.ValidationController
import common.limitLength
import common.normalizeName
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ro.fenbeto.pay.R
import java.util.Calendar

internal class PersonDetailViewModel(
    private val personRepository: PersonRepository,
    val activityViewModel: PagoActivityViewModel,
    private val cnpValidationUseCase: CnpValidationUseCase,
    private val configProvider: PersonConfigProvider,
    private val personId: String?,
    private val personType: PersonType = PersonType.RcaPerson,
    private val isDriverMode: Boolean,
    private val isAutoOpen: Boolean,
    handle: SavedStateHandle,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Last record loaded or saved, with its delegate obtained from the SavedStateHandle; its uuid
     * is preferred over personId when saving and is required for deletion.
     */
    private var person by handle.delegateProperty<BasePagoPerson?>(null)

    /**
     * Emitted for every person the repository returns, both on load and after a save.
     */
    private val _gotNewItem = MutableSharedFlow<BasePagoPerson>()
    val gotNewItem = _gotNewItem.asSharedFlow()

    /**
     * Carries the first name shown in the delete confirmation dialog, or an empty string when no
     * person is loaded.
     */
    private val _displayDeleteDialog = MutableSharedFlow<String>()
    val displayDeleteDialog = _displayDeleteDialog.asSharedFlow()

    /**
     * Carries the uuid of the person just deleted.
     */
    private val _personDeletedEvent = MutableSharedFlow<String>()
    val personDeletedEvent = _personDeletedEvent.asSharedFlow()

    private val _isEditMode = MutableStateFlow(false)
    val isEditMode = _isEditMode.asStateFlow()

    private val _disableDriverSwitch = MutableStateFlow(false)
    val disableDriverSwitch = _disableDriverSwitch.asStateFlow()

    private val _hideDriverSwitch = MutableStateFlow(false)
    val hideDriverSwitch = _hideDriverSwitch.asStateFlow()

    /**
     * Starts as the add-person text; setUpEditMode replaces it with save-and-continue in both
     * create and edit mode.
     */
    private val _primaryButtonText = MutableStateFlow(R.string.pago_add_person)
    val primaryButtonText = _primaryButtonText.asStateFlow()

    /**
     * Carries the company flag chosen in selectPersonType, so the UI can focus the matching
     * inputs.
     */
    private val _requestFocus = MutableSharedFlow<Boolean>()
    val requestFocus = _requestFocus.asSharedFlow()

    private val _shouldShowSelectEntity = MutableStateFlow(false)
    val shouldShowSelectEntity = _shouldShowSelectEntity.asStateFlow()

    /**
     * Null until a type is chosen or a person is loaded; validationController treats null the same
     * as false.
     */
    private val _isCompanyType = MutableStateFlow<Boolean?>(null)
    val isCompanyType = _isCompanyType.asStateFlow()

    /**
     * Holds a View visibility constant, set once from the OCR config flag.
     */
    private val _ocrButtonState = MutableStateFlow<Int>(View.GONE)
    val ocrButtonState = _ocrButtonState.asStateFlow()

    private val _navigateToPersonTerms = MutableSharedFlow<Unit>()
    val navigateToPersonTerms = _navigateToPersonTerms.asSharedFlow()

    /**
     * Fields register with these controllers, so each controller collects errors only from the
     * fields of one person type and entity kind.
     */
    private val rcaCompanyValidationController = ValidationController<Int>()
    private val rcaPersonalValidationController = ValidationController<Int>()
    private val padPersonalValidationController = ValidationController<Int>()
    private val padCompanyValidationController = ValidationController<Int>()

    /**
     * For example, PadPerson with isCompanyType true gives padCompanyValidationController, while
     * null or false falls to padPersonalValidationController.
     */
    val validationController: ValidationController<Int>
        get() = if (personType == PersonType.RcaPerson) {
            if (isCompanyType.value == true) rcaCompanyValidationController else rcaPersonalValidationController
        } else if (personType == PersonType.PadPerson) {
            if (isCompanyType.value == true) padCompanyValidationController else padPersonalValidationController
        } else {
            TODO("Not implemented")
        }

    /**
     * Shared by both personal controllers; the value must be non-empty and at least 2 characters
     * long.
     */
    private val _lastNameStateFlow = MutableValidatedField("", listOf(rcaPersonalValidationController, padPersonalValidationController),
        listOf(
            NotEmptyRule(R.string.pago_empty_field),
            MinLengthRule(R.string.pago_ln_min_2_chars, 2)
        )
    )
    val lastNameStateFlow = _lastNameStateFlow.asReadOnly()

    private val _firstNameStateFlow =
        MutableValidatedField("", listOf(rcaPersonalValidationController, padPersonalValidationController),
            listOf(
                NotEmptyRule(R.string.pago_empty_field),
                MinLengthRule(R.string.pago_fn_min_2_chars, 2)
            )
        )
    val firstNameStateFlow = _firstNameStateFlow.asReadOnly()

    /**
     * The regex needs two letters followed by 6 or 7 digits, so "AB123456" passes and "AB12345"
     * fails.
     */
    private val _ciStateFlow = MutableValidatedField("", listOf(rcaPersonalValidationController, padPersonalValidationController),
        listOf(
            NotEmptyRule(R.string.pago_empty_field),
            RegexRule(Regex("^([a-zA-Z]{2}[\\d]{6,7})$"), R.string.pago_ci_not_valid)
        )
    )
    val ciStateFlow = _ciStateFlow.asReadOnly()

    /**
     * Registered only with the RCA personal controller, so a PAD personal save is not blocked by
     * the phone number.
     */
    private val _phoneNumberStateFlow = MutableValidatedField("", rcaPersonalValidationController,
        listOf(
            NotEmptyRule(R.string.pago_empty_field),
            PhoneNumberRule(R.string.pago_prepay_phone_number_not_valid)
        )
    )
    val phoneNumberStateFlow = _phoneNumberStateFlow.asReadOnly()

    /**
     * Registered with both company controllers, so it is checked only when the company flag is
     * true.
     */
    private val _companyNameStateFlow = MutableValidatedField("", listOf(rcaCompanyValidationController, padCompanyValidationController),
        listOf(
            NotEmptyRule(R.string.pago_empty_field)
        )
    )
    val companyNameStateFlow = _companyNameStateFlow.asReadOnly()

    private val _companyCuiStateFlow = MutableValidatedField("", listOf(rcaCompanyValidationController, padCompanyValidationController),
        listOf(
            NotEmptyRule(R.string.pago_empty_field),
            CuiRule(R.string.pago_company_cui_error)
        )
    )
    val companyCuiStateFlow = _companyCuiStateFlow.asReadOnly()

    /**
     * Result of the latest remote CNP check; it starts true so a CNP that has not been checked yet
     * is not failed by it.
     */
    val isCnpValidRemote = MutableStateFlow(true)

    /**
     * Besides NotEmptyRule, validity comes from getCnpValidator, which also depends on
     * isCnpValidRemote.
     */
    private val _cnpStateFlow = MutableValidatedField("", listOf(rcaPersonalValidationController, padPersonalValidationController),
        listOf(
            NotEmptyRule(R.string.pago_empty_field)
        ),
        validator = ::getCnpValidator
    )
    val cnpStateFlow: ValidatedField<Int> = _cnpStateFlow.asReadOnly()

    /**
     * Depends both on the CNP and on the remote validation
     */

    private suspend fun setValidCnpFromRemote(value: Boolean) {
        // Emitting before revalidate makes the CNP field re-run its checks against the new remote
        // result.
        isCnpValidRemote.emit(value)
        cnpStateFlow.revalidate()
    }

    /**
     * Starts true; setDriverLicenseState stores the inverse of the no-license checkbox.
     */
    val hasDriverLicenseStateFlow = MutableStateFlow(true)
    /**
     * Has no rule list; its validity comes entirely from getLicenseStartDateValidator and counts
     * only for the RCA personal controller.
     */
    private val _licenseStartYearFlow = MutableValidatedField("", rcaPersonalValidationController, validator = ::getLicenseStartDateValidator)
    val licenseStartYearFlow = _licenseStartYearFlow.asReadOnly()

    init {
        // when you navigate to UI to create a new person, ( person == null && personId == null )
        if (personId != null) loadPerson(personId) else { setUpEditMode(person = null); setUpPersonTypeUi(person = null) }
        // These collectors run for the life of viewModelScope, independent of whether a person was
        // loaded.
        setUpCuiLoader()
        setUpCnpValidator()
        checkIfOcrIsEnabled()
    }

    private fun checkIfOcrIsEnabled() {
        // The config is read synchronously; only the emission runs in a coroutine.
        val isOcrEnabled = configProvider.isOcrEnabled()
        viewModelScope.launch {
            _ocrButtonState.emit(if (isOcrEnabled) View.VISIBLE else View.GONE)
        }
    }

    private fun getLicenseStartDateValidator(flow: StateFlow<String>, cuiExists: MutableStateFlow<Int>): FieldValidator<*, Int?> {
        // Combining the license flag, the CNP and the start year lets the validator judge the year
        // against all three, and any of them changing yields a new Triple.
        val hasDriverLicenseValidationFlow = combine(
            hasDriverLicenseStateFlow, cnpStateFlow.valueFlow(), flow
        ) { hasDriverLicense, cnp, startDate ->
            Triple(hasDriverLicense, cnp, startDate)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), Triple(false, "", ""))

        // Passes the CNP field as a FieldTrigger in listenTo, whereas the CNP validator passes
        // NoTrigger.
        return FieldValidator(
            combineFlow = hasDriverLicenseValidationFlow,
            listenTo = listOf(FieldTrigger(cnpStateFlow)),
            cuiExists
        )
    }

    private fun getCnpValidator(flow: StateFlow<String>, cuiExists: MutableStateFlow<Int>): FieldValidator<*, Int?> {
        // A change in either the typed CNP or the remote result yields a new pair, so a failed
        // remote check reaches the validator even if the text is unchanged.
        val cnpValidationFlow = combine(
            flow, isCnpValidRemote
        ) { cnp: String, isValid: Boolean ->
            Pair(cnp, isValid)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), Pair("", true))
        val listenTo = listOf(NoTrigger())

        return FieldValidator(
            combineFlow = cnpValidationFlow,
            listenTo = listenTo,
            cuiExists
        )
    }

    // Reacts to the company CUI input and fills in the company name
    private fun setUpCuiLoader() {
        viewModelScope.launch {
            // Empty values are dropped, and collectLatest cancels a lookup still running when a
            // newer CUI arrives; a null result leaves the company name untouched.
            limitLength(companyCuiStateFlow.valueFlow(), 8)
                .filter { it.isNotEmpty() }
                .collectLatest { cui ->
                    personRepository.findCompanyName(cui)?.let { _companyNameStateFlow.update(it) }
                }
        }
    }

    // Reacts to the CNP input and stores the result of the remote validation
    private fun setUpCnpValidator() {
        viewModelScope.launch {
            // collectLatest cancels a remote check still running when the CNP changes, so only the
            // latest CNP's result is stored.
            limitLength(cnpStateFlow.valueFlow(), 13)
                .filter { it.isNotEmpty() }
                .collectLatest { cnp ->
                    setValidCnpFromRemote(cnpValidationUseCase(cnp))
                }
        }
    }

    private fun loadPerson(selectedPersonId: String) {
        viewModelScope.launch {
            // Each emission from getPerson replaces person, announces it and reapplies the edit
            // and type UI.
            personRepository.getPerson(selectedPersonId).collect {
                    person = it
                    _gotNewItem.emit(it)
                    loadPersonDetails(it)
            }
        }
    }

    /**
     * Also called after every save, so the screen switches to edit mode once a new person has been
     * stored.
     */
    fun loadPersonDetails(person: BasePagoPerson) {
        setUpEditMode(person)
        setUpPersonTypeUi(person)
    }

    /**
     * Fills fields only, leaving edit mode, title and driver switch state unchanged.
     */
    fun loadPersonFromScan(person: BasePagoPerson) {
        setUpPersonTypeUi(person)
    }

    private fun setUpEditMode(person: BasePagoPerson?) {
        // In create mode driver mode hides the driver switch; in edit mode it is disabled only
        // when the stored person already has a license.
        viewModelScope.launch {
            _primaryButtonText.emit(R.string.pago_save_and_continue)
            person?.let { 
                _isCompanyType.emit(it.isCompany)
                _isEditMode.emit(true) // Edit person view
            } ?: run { _isEditMode.emit(false) }
            activityViewModel.setTitle(
                if (person == null)
                    R.string.pago_add_person_title
                else
                    R.string.pago_edit_person_title
            )
            if (person == null) {
                // Create person view
                if (isDriverMode) {
                    _hideDriverSwitch.emit(true)
                }
            } else {
                // Edit person view
                if (isDriverMode && person.hasDriverLicense) {
                    _disableDriverSwitch.emit(true)
                }
            }
        }
    }

    private fun setUpPersonTypeUi(person: BasePagoPerson?) {
        // A null person shows the entity selection; for a non-null person only RcaPerson fills
        // fields, and the cast assumes its records are PagoRcaPerson.
        if (person == null) viewModelScope.launch { _shouldShowSelectEntity.emit(true) } // Universal view
        else if (personType is PersonType.RcaPerson) updateRcaPerson(person as PagoRcaPerson)
    }

    private fun updateRcaPerson(person: PagoRcaPerson) {
        // Set synchronously so validationController switches groups before the fields are filled.
        _isCompanyType.value = person.isCompany
        _phoneNumberStateFlow.update(person.phoneNumber ?: "")

        // A null or false isCompany counts as personal; for a company only the phone number is
        // filled from the record.
        if (person.isCompany != true) {
            // The year is read in the device's default time zone, so a timestamp in mid 2015
            // yields "2015".
            val licenseStartYear = person.driverLicenseStartDate?.let { date ->
                Calendar.getInstance()
                    .apply { timeInMillis = date }
                    .get(Calendar.YEAR)
            }
            hasDriverLicenseStateFlow.value = person.hasDriverLicense
            _lastNameStateFlow.update(person.lastName ?: "")
            _firstNameStateFlow.update(person.firstName ?: "")
            _cnpStateFlow.update(person.cnp ?: "")
            _ciStateFlow.update(person.ci ?: "")
            _licenseStartYearFlow.update(licenseStartYear?.toString() ?: "")
        }
    }

    fun checkValidityAndShowPersonTerms() {
        // Uses the controller for the current type and company flag; with any errors nothing
        // happens.
        if (validationController.collectErrors().isEmpty()) {
            // A new person outside driver mode goes to the terms screen first; an edited person or
            // driver mode saves directly.
            if (!isDriverMode && !_isEditMode.value) {
                viewModelScope.launch {
                    _navigateToPersonTerms.emit(Unit)
                }
            } else {
                saveObject()
            }
        }
    }

    fun saveObject() {
        // Only RcaPerson is saved; other person types make this a no-op.
        if (personType == PersonType.RcaPerson) saveObjectRca()
    }


    // Rca

    private fun getRcaPerson(uuid: String?): PagoRcaPerson {
        // A non-numeric or empty year gives null and so no start date.
        val year = _licenseStartYearFlow.currentValue().toIntOrNull()
        // Calendar.set changes only the year, so year 2015 gives the current month, day and time
        // in 2015.
        val startDateInMillis =
            if (year == null || !hasDriverLicenseStateFlow.value) null
            else Calendar.getInstance().apply { set(Calendar.YEAR, year) }.timeInMillis

        // Always builds a personal record with id null. The uuid is the one passed in, so a
        // person that was never saved before is saved with a null uuid.
        return PagoRcaPerson(
            id = null,
            uuid = uuid,
            firstName = normalizeName(firstNameStateFlow.invoke()),
            lastName = normalizeName(lastNameStateFlow.invoke()),
            cnp = cnpStateFlow.invoke(),
            ci = ciStateFlow.invoke(),
            driverLicenseStartDate = startDateInMillis,
            phoneNumber = phoneNumberStateFlow.invoke(),
            isCompany = false,
            hasDriverLicense = hasDriverLicenseStateFlow.value
        )
    }

    private fun saveObjectRca() {
        // The last loaded or saved uuid wins over the constructor id; both are null for a person
        // never saved.
        val toSavePerson = getRcaPerson(person?.uuid ?: personId)
        viewModelScope.launch {
            // Each returned record replaces person, so a later save or delete uses its uuid.
            personRepository.savePerson(toSavePerson).collect {
                person = it
                _gotNewItem.emit(it)
                loadPersonDetails(it)
            }
        }
    }

    fun deletePersonClick() {
        viewModelScope.launch {
            // An empty name is sent when no person is loaded.
            _displayDeleteDialog.emit(person?.firstName ?: "")
        }
    }

    /**
     * Hiding the selection and emitting the focus request run together in one coroutine.
     */
    fun selectPersonType(isCompany: Boolean) {
        // Save the value of the radio button selected on UI
        _isCompanyType.value = isCompany
        // Display UI based on the value
        viewModelScope.launch {
            _shouldShowSelectEntity.emit(false)
            _requestFocus.emit(isCompany)
        }
    }

    fun personDeletionConfirmed() {
        viewModelScope.launch(context = dispatcher) {
            // Needs a person with a uuid; otherwise the exception is thrown inside the coroutine
            // launched on dispatcher.
            val forApi = person?.uuid ?: throw RuntimeException("person id must not be null")
            personRepository.deletePerson(forApi).collect {
                // The uuid is emitted once for every emission of the delete flow.
                _personDeletedEvent.emit(forApi)
            }
        }
    }

    /**
     * Like the other update methods, a null input is stored as an empty string.
     */
    fun updateLastName(toString: String?) {
        _lastNameStateFlow.update(toString ?: "")
    }

    fun updateFirstName(toString: String?) {
        _firstNameStateFlow.update(toString ?: "")
    }

    fun updateCnp(toString: String?) {
        _cnpStateFlow.update(toString ?: "")
    }

    fun updateCi(toString: String?) {
        _ciStateFlow.update(toString ?: "")
    }

    fun updateCompanyName(toString: String?) {
        _companyNameStateFlow.update(toString ?: "")
    }

    fun updateCompanyCui(toString: String?) {
        _companyCuiStateFlow.update(toString ?: "")
    }

    fun updatePhoneNumber(toString: String?) {
        _phoneNumberStateFlow.update(toString ?: "")
    }

    fun updateStartDate(toString: String?) {
        _licenseStartYearFlow.update(toString ?: "")
    }

    /**
     * The parameter is the no-license checkbox state, so true stores false.
     */
    fun setDriverLicenseState(noLicenseChecked: Boolean) {
        viewModelScope.launch {
            hasDriverLicenseStateFlow.emit(!noLicenseChecked)
        }
    }

    fun startScanFlow() {
        // Navigation goes through the activity view model to the permissions step for a person
        // scan.
        viewModelScope.launch {
            activityViewModel.navigateTo(
                ScanDirections.toPermissions(PermissionFor.PERSON)
            )
        }
    }

    /**
     * When opened automatically, returns to the RCA screen and hides the top bar close button;
     * otherwise navigates up.
     */
    fun onBackPressed() {
        viewModelScope.launch {
            // An auto-opened screen pops back to rcaFragment, keeping it, and hides the top bar
            // close button instead of navigating up.
            if (!isAutoOpen) {
                activityViewModel.navigateUp()
            } else {
                activityViewModel.popBackStackTo(R.id.rcaFragment, inclusive = false)
                activityViewModel.shouldShowTopbarXBtn(false)
            }
        }
    }
}
