/*
 * Declares a view data source's requests: a connectivity check that takes a callback, email
 * lookup, details for a value, a provider icon, and mailing payment details. Its default view data
 * is a fresh BillPaymentDetailsDataModel from createExcludedDns.
 */
package o;

import domain.BillPaymentDetailsDataModel;
import domain.BillPaymentEmailDetails;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ExcludedIp extends ViewDataSource {
    void checkInternetConnection(Function0<Unit> callback);

    void getEmailAddress();

    void requestBillPaymentDetails(String value);

    void requestProviderIcon(String provider, String iconKey);

    void sendPaymentDetailsByMail(BillPaymentEmailDetails dimensionResolver);

    @Override
    default Object getViewData() {
        return createExcludedDns();
    }

    default BillPaymentDetailsDataModel createExcludedDns() {
        return new BillPaymentDetailsDataModel();
    }
}
