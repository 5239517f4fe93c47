/*
 * Declares address operations: listing, saving and removing by a String key. Each one delivers its
 * result through a Function1 callback that takes a PagoResponse.
 */
package o;

import java.util.List;

import app.pago.core.sdkApi.PagoResponse;
import app.pago.rca.sdkApi.models.BasePagoAddress;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface PagoAddressApi {

    void getAddresses(Function1<? super PagoResponse<List<BasePagoAddress>>, Unit> resultCallback);

    void setAddress(BasePagoAddress basePagoAddress, Function1<? super PagoResponse<BasePagoAddress>, Unit> resultCallback);

    void removeAddress(String str, Function1<? super PagoResponse<Boolean>, Unit> resultCallback);
}
