package app.pago.rca.ui.summary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pago.rca.domain.models.car.PagoCar
import app.pago.rca.domain.models.person.PagoPerson
import app.pago.rca.domain.models.person.PersonType
import app.pago.rca.domain.models.summary.RcaSummaryPeriodModel
import domain.PolicyDateUtils
import domain.RcaEmailNavigationProvider
import domain.RcaNavigationArgumentsProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class RcaSummaryViewModel : ViewModel() {

  private val carDetails = MutableStateFlow<PagoCar?>(null)
  private val ownerDetails = MutableStateFlow<PagoPerson?>(null)
  private val driverDetails = MutableStateFlow<List<PagoPerson>?>(null)
  private val periodDetails = MutableStateFlow<RcaSummaryPeriodModel?>(null)

  fun navigateToVehicleDetails() {
    // Without car details, nothing navigates.
    carDetails.value?.let { car ->
      // The action depends on whether the vehicle details are complete
      val navigationInfo = if (car.complete == true) {
        RcaNavigationArgumentsProvider.completeVehicleAction(car)
      } else {
        RcaNavigationArgumentsProvider.partialVehicleAction(car)
      }
      // Navigation runs in viewModelScope, so it is cancelled when this ViewModel is cleared.
      viewModelScope.launch {
        activityViewModel.navigateTo(navigationInfo)
      }
    }
  }

  fun navigateToOwnersListScreen() {
    // The owner uuid array has at most one entry and is empty when no owner is set. A missing
    // registration number is sent as an empty string.
    val navigationInfo = RcaNavigationArgumentsProvider.ownersListAction(
      personType = PersonType.RcaPerson,
      personUuids = listOfNotNull(ownerDetails.value?.uuid).toTypedArray(),
      singleSelect = false,
      registrationNumber = carDetails.value?.registrationNumber.orEmpty(),
      selectedOwnerUuid = ownerDetails.value?.uuid,
    )
    viewModelScope.launch {
      activityViewModel.navigateTo(navigationInfo)
    }
  }

  fun navigateToDriversListScreen() {
    // Drivers without a uuid are dropped. With no driver list, an empty array is passed.
    val navigationInfo = RcaNavigationArgumentsProvider.driversListAction(
      personType = PersonType.RcaPerson,
      personUuids = driverDetails.value?.mapNotNull { it.uuid }?.toTypedArray() ?: emptyArray(),
      registrationNumber = carDetails.value?.registrationNumber.orEmpty(),
    )
    viewModelScope.launch {
      activityViewModel.navigateTo(navigationInfo)
    }
  }

  fun navigateToPeriodDetailsScreen() {
    // Only the first policy's end date is used. It is treated as milliseconds: one day is added as
    // 24 * 60 * 60 * 1000 = 86,400,000.
    val timestamp = carDetails.value?.policyList?.firstOrNull()?.endDate
    // Without a chosen period, start the day after the current policy ends if that day is in range
    val startDate = if (
      (periodDetails.value == null) && (timestamp != null) &&
      ((timestamp + (24 * 60 * 60 * 1000)) in (PolicyDateUtils.dispatch(arrayOf<Any>(System.currentTimeMillis()), 1720971086, -1720971086, System.currentTimeMillis().toInt()) as Long)..PolicyDateUtils.timestampOf(System.currentTimeMillis()))
    ) {
      timestamp + (24 * 60 * 60 * 1000) // Set it to policy’s end date + 1 day.
    } else {
      // A chosen period keeps its own start date. With no chosen period and an end date that is
      // missing or out of range, the start date is null.
      periodDetails.value?.startDate
    }
    // When there is no policy end date, -1 is passed as the end date.
    val navigationInfo = RcaNavigationArgumentsProvider.periodAction(
      periodDetailsModel = RcaSummaryPeriodModel(
        startDate = startDate,
        period = periodDetails.value?.period,
      ),
      endDate = timestamp ?: -1,
    )
    viewModelScope.launch {
      activityViewModel.navigateTo(navigationInfo)
    }
  }

  private fun navigateToEmailInputScreen() {
    viewModelScope.launch {
      activityViewModel.navigateTo(
        navigatorInfo = RcaEmailNavigationProvider.emailInputAction(),
      )
    }
  }

}
