/*
 * Implements the extra-info service by delegating to the RcaApi: the read is converted into a
 * PagoResult by getPagoResponse, while the save forwards the DTO and drops any value the API
 * returns.
 */
package o

import app.pago.buffer.data.dto.UserExtraInfoDto
import app.pago.buffer.data.repository.ExtraInfoApiService
import app.pago.core.sdkApi.PagoResult
import app.pago.networking.getPagoResponse

class ExtraInfoRepository(
    private val service: RcaApi
) : ExtraInfoApiService {
    override suspend fun getExtraInfoData(): PagoResult<List<UserExtraInfoDto>> {
        return service.getUserExtraInfo().getPagoResponse()
    }

    override suspend fun saveExtraInfoKey(dto: UserExtraInfoDto) {
        service.saveUserExtraInfo(dto)
    }
}
