/*
 * Contract for passing a scan result to a view model; its default view data is a new
 * ScanResultViewData on every call.
 */
package o;

import domain.ViewDataProvider;

import java.math.BigDecimal;

public interface ScanResultCallback extends ViewDataProvider {
    /**
     * For callers with no amount: forwards every other argument in the same order and passes null
     * as the BigDecimal amount.
     */
    static void sendScanResultWithNullAmount(ScanResultCallback scanResultCallback, String paymentValue, int paymentValueType, String bankCode, String name, String place, String insideName) {
        scanResultCallback.sendScanResult(paymentValue, paymentValueType, bankCode, name, null, place, insideName);
    }

    void updatePagoSetupStatusUseCase();

    void sendScanResult(String str, int i, String str2, String str3, BigDecimal bigDecimal, String str4, String str5);

    @Override // o.ViewDataProvider
    default Object getViewData() {
        return createDefaultViewData();
    }

    default ScanResultViewData createDefaultViewData() {
        return new ScanResultViewData((byte) 0);
    }
}
