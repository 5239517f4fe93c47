package shared

import androidx.lifecycle.ViewModel
import api.awaitResponseBody
import app.VignetteDto
import domain.BankingApiService
import javax.inject.Inject
import javax.inject.Provider
import model.Vignette

/**
 * Vignette list: the vignettes of the user as the server answers them (GET v1/vignette), in the form that the
 * dashboard shows ([VignetteDto]).
 */
class VignetteListUseCaseImpl @Inject constructor(
    private val bankingApiService: Provider<BankingApiService>,
) : VignetteListUseCase {

    override suspend fun run(params: Unit?): List<VignetteDto> =
        bankingApiService.get().getVignette().awaitResponseBody().orEmpty().map { it.toDto() }

    override fun execute(viewModel: ViewModel, params: Any?) = launchFor(viewModel, Unit) {}

    private fun Vignette.toDto() = VignetteDto(
        getAvailabilityStatus().orEmpty(),
        getCardInstanceUuid().orEmpty(),
        // The vignettes are sold in lei; an answer without its currency is read as RON.
        getCurrency() ?: CurrencyType.RON,
        getCurrencyAmount(),
        getEndOfValidity() ?: 0L,
        getPeriodDescription(),
        getPeriodId(),
        getReferenceCurrency(),
        getReferenceCurrencyAmount(),
        getStartOfValidity() ?: 0L,
        getVehicleCategoryId(),
        getVehicleCategoryType().orEmpty(),
        getVehicleChassisNumber().orEmpty(),
        getVehicleCountry().orEmpty(),
        getVehicleRegistrationNumber().orEmpty(),
        getUuid().orEmpty(),
        getTimeUnitsType(),
        getTimeUnits(),
        getVignetteId().orEmpty(),
    )
}
