package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ExcludedIp extends ViewDataSource {
    void checkInternetConnection(Function0<Unit> callback);

    void getEmailAddress();

    void requestBillPaymentDetails(String value);

    void requestProviderIcon(String provider, String iconKey);

    void sendPaymentDetailsByMail(DimensionResolver dimensionResolver);

    @Override
    default Object getViewData() {
        return createExcludedDns();
    }

    default ExcludedDns createExcludedDns() {
        return new ExcludedDns((byte) 0);
    }
}
