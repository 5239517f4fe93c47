package o;

import androidx.collection.ArrayMap;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.ApiKey;

import java.util.Set;

public final class BatchResultCollector {
    private ArrayMap messages;
    private ResultSink callback;
    private ArrayMap results;
    private int pending;
    private boolean hasFailure;

    public final Set getAddresses() {
        return this.results.keySet();
    }

    /**
     * Each call decrements pending, and one failed result marks the whole batch failed. The final
     * callback then gets an AvailabilityException over all results instead of the message map. A
     * repeated key overwrites its entries, but pending still drops on each call.
     */
    public final void onResult(ApiKey address, ConnectionResult result, String message) {
        this.results.put(address, result);
        this.messages.put(address, message);
        this.pending--;
        if (!result.isSuccess()) {
            this.hasFailure = true;
        }
        if (this.pending == 0) {
            if (this.hasFailure) {
                com.google.android.gms.common.api.AvailabilityException exception = new com.google.android.gms.common.api.AvailabilityException(this.results);
                this.callback.complete(exception);
            } else {
                this.callback.complete(this.messages);
            }
        }
    }
}
