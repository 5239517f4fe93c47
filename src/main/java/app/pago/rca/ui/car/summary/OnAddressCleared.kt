package app.pago.rca.ui.car.summary

import app.pago.core.sdkApi.PagoResult
import app.pago.rca.sdkApi.models.BasePagoCar

// The result is ignored.
private suspend fun onAddressCleared(result: PagoResult<List<BasePagoCar>>) {
    }
