/*
 * Declares suspend-style calls, each taking a Kotlin Continuation, that fetch user extra-info
 * records wrapped in a PagoResult and save one record.
 */
package app.pago.buffer.data.repository;

import app.pago.buffer.data.dto.UserExtraInfoDto;
import app.pago.core.sdkApi.PagoResult;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ExtraInfoApiService {
    public Object getExtraInfoData(Continuation<? super PagoResult<? extends List<UserExtraInfoDto>>> cont);
    public Object saveExtraInfoKey(UserExtraInfoDto extraInfo, Continuation<? super Unit> cont);
}
