/*
 * Drives entry into the RCA flow: it reports an entry health event, starts loading the profile and
 * collects the repository's loading stream. It also turns a start action into a navigation
 * destination. Deeplink handling picks the destination by action kind inside viewModelScope, sends
 * errors and loading state to the shared activity view model, and navigates only when a
 * destination results.
 */
package app.pago.rca.ui.container

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pago.buffer.PagoActivityViewModel
import app.pago.core.sdkApi.PagoResult
import app.pago.rca.RcaStartFlowAction
import app.pago.rca.domain.models.person.PagoRcaPerson
import app.pago.rca.domain.models.rca.RcaOfferRequestModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import domain.CarRepository
import o.HealthEvent
import o.HealthService
import common.NavInfo as NavigationAction
import o.PersonRepository
import o.RcaNavigation
import o.RcaOffersRepository
import o.RcaRepository
import o.UserProfileRepository

class RcaActivityViewModel(
    private val rcaRepository: RcaRepository,
    private val rcaOffersRepository: RcaOffersRepository,
    private val activityViewModel: PagoActivityViewModel,
    private val carRepository: CarRepository,
    private val personRepository: PersonRepository,
    private val userProfileRepository: UserProfileRepository,
    private val healthService: HealthService,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    fun healthCheck() {
        // Runs on the injected dispatcher and is not awaited, so the caller continues at once.
        viewModelScope.launch(dispatcher) {
            healthService.report(HealthEvent("entered_sdk", "rca_sdk"))
        }
    }

    fun loadInitialData() {
        viewModelScope.launch(dispatcher) {
            userProfileRepository.loadProfile()
        }
        // Collects and discards every emitted value; this runs until the flow completes or
        // viewModelScope is cancelled.
        viewModelScope.launch {
            rcaRepository.observeLoading().collect { }
        }
    }

    fun handleDeeplink(action: RcaStartFlowAction) {
        viewModelScope.launch {
            val navigation: NavigationAction? = when (action) {
                is RcaStartFlowAction.Entry -> {
                    // A blank id ends the coroutine before any navigation happens.
                    if (action.id.isBlank()) return@launch
                    // Missing optional fields default to false for enabled and to 0 for score and
                    // count.
                    RcaNavigation.fromDeeplink(
                        action.id,
                        action.label,
                        action.tags?.toTypedArray(),
                        action.enabled ?: false,
                        action.score ?: 0,
                        action.count ?: 0
                    )
                }
                is RcaStartFlowAction.Text -> {
                    // collect suspends until the car flow completes, so navigation waits for it;
                    // the last Success wins, and if only Error or Loading arrive this stays null
                    // and nothing navigates.
                    var carNavigation: NavigationAction? = null
                    carRepository.getCar(action.value).collect { carResult ->
                        when (carResult) {
                            is PagoResult.Error -> activityViewModel.handlePagoError(carResult.error)
                            is PagoResult.Loading -> activityViewModel.displayLoading(carResult.isLoading)
                            is PagoResult.Success -> {
                                // A Success with null data still navigates, to the error screen.
                                carNavigation = carResult.data?.let { car ->
                                    RcaNavigation.carDetails(car)
                                } ?: RcaNavigation.errorScreen()
                            }
                        }
                    }
                    carNavigation
                }
                is RcaStartFlowAction.Offers -> {
                    activityViewModel.displayLoading(true)
                    // The three lookups run concurrently on the dispatcher, so the awaits below
                    // take about as long as the slowest one.
                    val carDeffered = async(dispatcher) { carRepository.getLocalCar(action.title) }
                    val personDeffered =
                        async(dispatcher) { personRepository.observePerson(action.subtitle).first() }
                    val userEmailDeffered =
                        async(dispatcher) { userProfileRepository.observeProfile().first()?.email }

                    val res = carDeffered.await()
                    val person = personDeffered.await()
                    val userEmail = userEmailDeffered.await()
                    // All three values are required. For example, a stored car and person with a
                    // profile lacking an email give null, and no navigation happens. The owner
                    // cast throws ClassCastException if the person is another type.
                    val offer = if (res != null && person != null && userEmail != null) {
                        RcaNavigation.offers(
                            model = RcaOfferRequestModel(
                                car = res,
                                period = 12,
                                startDate = action.expiresAt,
                                drivers = emptyList(),
                                owner = person as PagoRcaPerson,
                                isDirectExpenseAccount = action.enabled,
                                experimentOfferDetails = action.details
                            ),
                            email = userEmail
                        )
                    } else {
                        null
                    }

                    // Loading is hidden after the offer is resolved, whether or not one was built.
                    activityViewModel.displayLoading(false)

                    offer
                }
                else -> null
            }

            // Navigate to the destination resolved for the start action, if any
            navigation?.let { activityViewModel.navigateTo(it) }
        }
    }

    override fun onCleared() {
        // Clears the offers repository state before the base ViewModel cleanup runs.
        rcaOffersRepository.clear()
        super.onCleared()
    }
}
