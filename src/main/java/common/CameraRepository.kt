package common

import app.pago.core.sdkApi.PagoResult
import kotlinx.coroutines.flow.Flow

/** Reads a person's ID or a car's papers from a picture, for the RCA camera screen. */
interface CameraRepository {
    fun scanPerson(image: ByteArray): Flow<PagoResult<ScanResult>>

    fun scanCar(image: ByteArray): Flow<PagoResult<ScanResult>>
}
