/*
 * Reports whether the device has a connected active network, using the ConnectivityManager service
 * taken from the AppServices context.
 */
package o;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class MRZDocumentExtractorEmpty_Factory extends ServiceComponent {
    public MRZDocumentExtractorEmpty_Factory(ComponentHost host) {
        super(host);
    }

    public final boolean isNetworkConnected() {
        checkInitialized();
        // getSystemService may return null, so a null manager simply leaves networkInfo null and
        // the result false.
        ConnectivityManager connectivityManager = (ConnectivityManager) AppServices.getContext().getSystemService("connectivity");
        NetworkInfo networkInfo = null;
        if (connectivityManager != null) {
            try {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            } catch (SecurityException ignored) {
            }
        }
        return networkInfo != null && networkInfo.isConnected();
    }

    @Override
    protected final boolean needsInitialization() {
        return false;
    }
}
