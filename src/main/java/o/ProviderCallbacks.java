/*
 * Declares operations on providers, subscriptions, setup status and scan results, and supplies the
 * view data that ViewDataSource asks for through default methods. Unless an implementation
 * overrides defaultState, getViewData returns a new ProviderState on every call.
 */
package o;

import common.ProviderState;

import java.math.BigDecimal;
import java.util.List;

import ro.fenbeto.feature_pago.model.ProviderModel;

public interface ProviderCallbacks extends ViewDataSource
{
    void refreshProviders(String param);
    
    void getLocalProviders(String param, boolean param2, String param3, String param4);
    
    void getProviders(boolean param, String param2, String param3);
    
    void fetchActiveSubscription();
    
    void getProviderDetails(String param);
    
    void checkPagoSetup();
    
    void setSelectedProviders(List<String> param);
    
    void checkHasAddedProviders();
    
    void checkForProvidersInConnectingState(List<ProviderModel> param, boolean param2);
    
    void updatePagoSetupStatusUseCase();
    
    void sendScanResult(String p0, int p1, String p2, String p3, BigDecimal p4, String p5, String p6);
    
    default ProviderState defaultState() {
        return new ProviderState();
    }
    
    @Override
    default Object getViewData() {
        return this.defaultState();
    }
    
    /**
     * Sends a scan result with null for the BigDecimal and the last two string arguments, so
     * implementations receive nulls there.
     */
    static void scanWithDefaults(final ProviderCallbacks callbacks, final String s, final int n, final String s2, final String s3) {
        callbacks.sendScanResult(s, n, s2, s3, null, null, null);
    }
}
