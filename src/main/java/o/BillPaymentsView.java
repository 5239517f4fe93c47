/*
 * Declares the contract a bill-payments screen exposes: provider login and deletion, status
 * polling, scan submission and capability checks. It also supplies default view data and two
 * static helpers that fill in optional arguments before delegating to the full methods.
 */
package o;

import java.math.BigDecimal;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ro.fenbeto.businessmodel.pago.request.LoginProviderForm;
import ro.fenbeto.commons.model.BillModel;

public interface BillPaymentsView extends BaseViewContract {
    void checkAndPollStatus(List<Pair<PollStatusKey, PollStatusValue>> list);

    void checkCanDoBillPayments(boolean z);

    void checkCanRequestBillPayments(BillModel billModel);

    void checkCanViewBillDetails(BillModel billModel);

    void checkHasCards(BillModel billModel);

    void deleteProvider(String str);

    void reconnectToProvider(LoginProviderForm loginProviderForm);

    void requestProvidersBills(String str, boolean z);

    void saveLocationsFilter(List<String> list);

    void sendScanResult(String str, int i, String str2, String str3, BigDecimal bigDecimal, String str4, String str5);

    void cancelPollLoginStatusUseCase();

    void checkActiveSubscription();

    void checkInternetConnection(Function0<Unit> function0);

    @Override
    default Object getViewData() {
        return defaultViewData();
    }

    default BillPaymentsViewData defaultViewData() {
        return new BillPaymentsViewData((byte) 0);
    }

    static void requestProvidersBillsDefault(BillPaymentsView billPaymentsView, String str) {
        // Fixes the boolean flag to false, so callers that only know the provider id get the
        // non-flagged request.
        billPaymentsView.requestProvidersBills(str, false);
    }

    static void sendScanResultDefault(BillPaymentsView billPaymentsView, String str, int i, String str2, String str3) {
        // Passes null for the amount and the two trailing strings, so sendScanResult
        // implementations reached through this helper receive those three arguments as null.
        billPaymentsView.sendScanResult(str, i, str2, str3, null, null, null);
    }
}
