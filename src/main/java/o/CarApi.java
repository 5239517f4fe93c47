/*
 * Declares car-record operations whose results are delivered through callbacks rather than return
 * values. Each method returns void and takes a Function1 that accepts a PagoResponse wrapping the
 * result type: a car list, a single car, a Boolean or a policy.
 */
package o;

import java.util.List;

import app.pago.core.sdkApi.PagoResponse;
import app.pago.rca.sdkApi.BaseRcaPolicy;
import app.pago.rca.sdkApi.models.BasePagoCar;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface CarApi {
    /**
     * The input list accepts any subtype of BasePagoCar, while the callback receives a List typed
     * as BasePagoCar.
     */
    void setCars(List<? extends BasePagoCar> list, boolean z, Function1<? super PagoResponse<List<BasePagoCar>>, Unit> function1);

    void getCars(Function1<? super PagoResponse<List<BasePagoCar>>, Unit> function1);

    void saveCar(BasePagoCar basePagoCar, Function1<? super PagoResponse<BasePagoCar>, Unit> function1);

    void updateCarFlag(String str, boolean z, Function1<? super PagoResponse<Boolean>, Unit> function1);

    void updatePolicy(BaseRcaPolicy baseRcaPolicy, Function1<? super PagoResponse<BaseRcaPolicy>, Unit> function1);
}
