package app.pago.rca.ui.car.summary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pago.core.sdkApi.PagoResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CarSummaryViewModel: ViewModel() {

	fun updateField(fieldPosition: Int, value: String?) {
		// Each call starts its own coroutine, so a newer edit does not cancel an older lookup;
		// collectLatest only drops stale emissions within one flow.
		viewModelScope.launch {
			// Any edit, even an unknown position or a null value, first unchecks the confirmation
			// checkbox.
			_forceUncheckConfirmationCB.emit(true)
			when (fieldPosition) {
				0 -> {
					// The plate check runs in a separate IO coroutine, so storing the plate does
					// not wait for it.
					checkIfTheCarHasBeenAdded(value)
					_pagoCar.value = _pagoCar.value.copy(plate = value)
				}

				1 -> {
					_pagoCar.value = _pagoCar.value.copy(brand = value)
					if (value != null) {
						carRepository.getModelsByBrand(value)
							.collectLatest { models ->
								_carModels.value = models
							}
					}
				}

				2 -> {
					_pagoCar.value = _pagoCar.value.copy(model = value)
					if (value != null) {
						carRepository.getVersionsForModel(value)
							.collectLatest { versions ->
								_versions.value = versions
							}
					}
				}

				3 -> {
					_pagoCar.value = _pagoCar.value.copy(year = value)
				}

				4 -> {
					_pagoCar.value = _pagoCar.value.copy(motor = value)
				}

				5 -> {
					_pagoCar.value = _pagoCar.value.copy(version = value)
					if (value != null) {
						carRepository.getYearsForVersion(value)
							.collectLatest { years ->
								_years.value = years
							}
					}
				}

				6 -> {
					// Non-numeric text stores null rather than keeping the previous number.
					_pagoCar.value = _pagoCar.value.copy(doors = value?.toIntOrNull())
				}

				7 -> {
					_pagoCar.value = _pagoCar.value.copy(seats = value?.toIntOrNull())
				}

				8 -> {
					_pagoCar.value = _pagoCar.value.copy(weight = value?.toIntOrNull())
				}

				9 -> {
					_pagoCar.value = _pagoCar.value.copy(engineCapacity = value?.toIntOrNull())
				}

				10 -> {
					_pagoCar.value = _pagoCar.value.copy(registrationCertificate = value)
				}

				11 -> {
					_pagoCar.value = _pagoCar.value.copy(power = value?.toIntOrNull())
				}

				12 -> {
					_pagoCar.value = _pagoCar.value.copy(chassis = value)
				}

				13 -> {
					_pagoCar.value = _pagoCar.value.copy(address = value)
					// A null address clears the text. Non-success search results leave the last
					// text unchanged.
					if (value == null) _addressText.emit("")
					else {
						addressRepository.searchAddresses(value)
							.collect { result ->
								if (result is PagoResult.Success) {
									_addressText.emit(result.data.toString())
								}
							}
					}
				}

				14 -> {
					val selected = value?.toIntOrNull()
					_pagoCar.value = _pagoCar.value.copy(fuelType = selected)
					if (selected != null) {
						carRepository.getCarFeatureOptions(selected, "FUEL")
							.collectLatest { options ->
								_fuelOptionsVehicle.value = options
							}
					}
				}

				15 -> {
					val selected = value?.toIntOrNull()
					_pagoCar.value = _pagoCar.value.copy(purposeVehicle = selected)
					if (selected != null) {
						carRepository.getCarFeatureOptions(selected, "PURPOSE")
							.collectLatest { options ->
								_purposeOptionsVehicle.value = options
							}
					}
				}

				16 -> {
					// Expects epoch-style Long text. Unparsable values are ignored, and _pagoCar
					// is never changed here.
					val newDate = value?.toLongOrNull()
					if (newDate != null) {
						_activeRcaExpirationDate.emit(newDate)
					}
				}
			}
		}
	}

	private fun checkIfTheCarHasBeenAdded(plate: String?) {
		viewModelScope.launch(Dispatchers.IO) {
			carSummaryCheck(plate, this@CarSummaryViewModel)
		}
	}

	internal fun getRemoteDataForModel(carBrandId: Int) {
		viewModelScope.launch {
			carRepository.getModelsByBrandId(carBrandId)
				.collectLatest { models ->
					_carModels.value = models
				}
		}
	}
}
