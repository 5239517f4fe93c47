package app.pago.rca.ui.summary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pago.core.sdkApi.PagoResult
import app.pago.rca.domain.models.car.PagoCar
import app.pago.rca.domain.models.person.PagoPerson
import app.pago.rca.domain.models.person.PersonType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.PagoCarRepository
import repository.PagoPersonRepository
import java.util.Date
import java.util.concurrent.TimeUnit

data class RcaPersonParams(
    val searchId: String?,
    val documentId: String?,
    val documentType: String?
)

class RcaSummaryViewModel(
    private val carRepository: PagoCarRepository,
    private val personRepository: PagoPersonRepository,
    val rcaRepository: RcaRepository,
    val qrCodeGenerator: QrCodeGenerator
) : ViewModel() {

    /**
     * This starts as the ERROR sentinel rather than null, so observers can tell "not loaded" from
     * an explicit null set later.
     */
    val carDetails = MutableStateFlow<PagoCar?>(PagoCar.ERROR)
    private val ownerDetails = MutableStateFlow<PagoPerson?>(PagoPerson.ERROR)
    private val driverDetails = MutableStateFlow<List<PagoPerson>>(emptyList())
    private val policyListState = MutableStateFlow<List<Policy>>(emptyList())
    private val policyState = MutableStateFlow(Policy.ERROR)

    private val _showPolicyRenewView = MutableSharedFlow<Boolean>()
    val showPolicyRenew = _showPolicyRenewView.asSharedFlow()
    private val _hidePolicyRenewView = MutableSharedFlow<Boolean>()
    private val _hidePolicyActiveView = MutableSharedFlow<Boolean>()

    fun getCar(carId: String?, closeOnFail: Boolean = false) {
        // A null id launches nothing, and the current value stays.
        carId?.let {
            viewModelScope.launch {
                carRepository.fetchCar(carId)
                    .collect {
                        when (it) {
                            is PagoResult.Error -> {
                                // closeOnFail only decides whether the header is closed. The car
                                // is reset to ERROR on every failure.
                                if (closeOnFail) {
                                    hideHeaderLoading(PagoConstants.HEADER_ERROR)
                                }
                                carDetails.value = PagoCar.ERROR
                            }

                            is PagoResult.Loading -> Unit
                            is PagoResult.Success -> it.data?.let { car ->
                                carDetails.value = car
                            }
                        }
                    }
            }
        }
    }

    fun fetchPolicyList(searchId: String?, documentId: String?, type: DocumentType?) {

        viewModelScope.launch {
            // Null ids are sent as empty strings.
            rcaRepository.fetchPolicy(searchId.orEmpty(), documentId.orEmpty(), type)
                .cancellable()
                .collect {
                    when (it) {
                        is PagoResult.Error -> {
                            hideHeaderLoading(PagoConstants.HEADER_ERROR)
                            handleMissingRcaState(null)
                            _state.emit(RcaSummaryState.DataFetched(Policy.ERROR, it.error))
                            _state.tryEmit(RcaSummaryState.PolicySearched)
                            policyState.value = Policy.ERROR
                        }

                        is PagoResult.Loading -> hideHeaderLoading(PagoConstants.HEADER_LOADING)

                        is PagoResult.Success -> {
                            hideHeaderLoading(PagoConstants.HEADER_ERROR)
                            val policyList = it.data
                            // An empty result hides the renew view but emits no PolicySearched.
                            // return@collect ends handling of this emission only, and later
                            // emissions are still collected.
                            if (policyList.isEmpty()) {
                                handleMissingRcaState(null)
                                return@collect
                            } else {
                                // With several policies only MultiplePolicies is emitted.
                                // policyState, the related fetches and the renew handling are left
                                // for after a choice.
                                if (policyList.size > 1) {
                                    _state.emit(
                                        RcaSummaryState.MultiplePolicies(
                                            PolicyResult(_id, policyList)
                                        )
                                    )
                                } else {
                                    // prefer the policy that has an accept date
                                    val policyStatus = policyList.firstOrNull {
                                        it.acceptDate != null
                                    }
                                    // policyState may hold a different policy from the one whose
                                    // owner, drivers and car are fetched below, because those
                                    // always come from the first entry.
                                    policyState.value = policyStatus ?: policyList.first()
                                    // fetch the related info
                                    val policy = policyList.first()

                                    policy.getOwner()?.personId?.let { ownerId ->
                                        getOwner(ownerId)
                                    }
                                    getDrivers(policy.drivers.map { it.personId }.toTypedArray())
                                    getCar(policy.carId, true)
                                    // The car, owner and driver fetches above run in their own
                                    // coroutines. This pause gives them time but does not wait for
                                    // them to finish.
                                    delay(1_500L)

                                    handleMissingRcaState(policy.endTime)

                                    _state.emit(RcaSummaryState.PolicySearched)
                                }
                            }
                        }
                    }
                }
        }
    }

    private suspend fun handleMissingRcaState(endTime: Long?) {

        // a policy that ended more than 30 days ago shows the renew view, otherwise the renew view is hidden

        endTime?.let {
            val policyEndDate = Date(it)
            val diffInMillis = Date().time - policyEndDate.time
            // toDays truncates. An end 31 days and 5 hours ago gives 31, which shows the renew
            // view. One 30 days and 23 hours ago gives 30, which hides it. An end time in the
            // future gives a negative count, which also hides it.
            val days = TimeUnit.MILLISECONDS.toDays(diffInMillis)

            if (days > 30) {
                _showPolicyRenewView.emit(true)
            } else {
                _hidePolicyRenewView.emit(true)
            }
        } ?: run {
            // A missing end time is treated like a recent one, so the renew view is hidden.
            _hidePolicyRenewView.emit(true)
        }

        // the active policy view is always hidden
        _hidePolicyActiveView.emit(true)
    }

    fun getOwner(personId: String?) {
        personId?.let {
            viewModelScope.launch {
                personRepository.fetchPerson(it)
                    .collect {
                        when (it) {
                            is PagoResult.Error -> {
                                hideHeaderLoading(PagoConstants.HEADER_ERROR)
                                // On failure an owner with blank fields replaces the previous one,
                                // so stale details are not shown.
                                ownerDetails.value = PagoPerson(
                                    nationality = "",
                                    identificationNumber = "",
                                    idType = PagoPersonIdType.ID,
                                    pagoPersonType = PersonType.DefaultPerson,
                                    firstName = "",
                                    lastName = "",
                                    phoneNumber = "",
                                    email = "",
                                    picture = ""
                                )
                            }

                            is PagoResult.Loading -> Unit
                            is PagoResult.Success -> it.data?.let {
                                ownerDetails.value = it
                            }
                        }
                    }
            }
        }
    }

    fun getDrivers(driverList: Array<String>?) {
        driverList?.let {
            viewModelScope.launch {
                // The whole RcaPerson list is loaded and filtered by uuid against the given ids.
                // An empty array therefore yields an empty driver list.
                personRepository.getPersonList(pagoPersonType = PersonType.RcaPerson)
                    .collect {
                        when (it) {
                            is PagoResult.Error -> {
                                hideHeaderLoading(PagoConstants.HEADER_ERROR)
                                // On failure the list holds one blank driver instead of being
                                // empty.
                                driverDetails.value = listOf(
                                    PagoPerson(
                                        nationality = "",
                                        identificationNumber = "",
                                        idType = PagoPersonIdType.ID,
                                        pagoPersonType = PersonType.DefaultPerson,
                                        firstName = "",
                                        lastName = "",
                                        phoneNumber = "",
                                        email = "",
                                        picture = ""
                                    )
                                )
                            }

                            is PagoResult.Loading -> Unit
                            is PagoResult.Success -> driverDetails.value =
                                it.data.filter { person -> person.uuid in driverList }
                        }
                    }
            }
        }
    }

    fun setCarDetails(pagoCar: PagoCar?) {
        viewModelScope.launch {
            carDetails.emit(pagoCar)
        }
    }

    fun setOwnerDetails(person: PagoPerson?) {
        viewModelScope.launch {
            ownerDetails.emit(person)
        }
    }

    fun updateOwnerDetails(person: PagoPerson) {
        // With no current owner, the update is ignored.
        val currentOwner = ownerDetails.value ?: return
        // only a newer version of the same person replaces the current owner
        if (currentOwner.uuid != person.uuid) return
        ownerDetails.update { person }
    }

    fun setDriverDetails(drivers: List<PagoPerson>?) {
        viewModelScope.launch {
            driverDetails.emit(drivers.orEmpty())
        }
    }

}
