/*
 * Declares person operations: listing, saving and a Boolean lookup by a String key. Each one
 * delivers its result through a Function1 callback that takes a PagoResponse.
 */
package o;

import java.util.List;

import app.pago.core.sdkApi.PagoResponse;
import app.pago.rca.sdkApi.models.BasePagoPerson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface PersonApi {

    void getPersons(Function1<? super PagoResponse<List<BasePagoPerson>>, Unit> resultCallback);

    void savePerson(BasePagoPerson basePagoPerson, Function1<? super PagoResponse<BasePagoPerson>, Unit> resultCallback);

    void findPersonId(String str, Function1<? super PagoResponse<Boolean>, Unit> resultCallback);
}
