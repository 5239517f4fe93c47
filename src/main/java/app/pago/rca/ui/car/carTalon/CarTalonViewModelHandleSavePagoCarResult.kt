package app.pago.rca.ui.car.carTalon

import app.pago.core.sdkApi.PagoResult
import app.pago.rca.domain.models.car.PagoCar

// The save result is ignored.
internal suspend fun CarTalonViewModel.handleSavePagoCarResult(result: PagoResult<List<PagoCar>>) {
}
