/*
 * Base class for API calls that report a Status. It creates a status callback tied to itself and
 * converts a Status into a StatusResult whose second value is null.
 */
package o;

import domain.StatusResult;

import com.google.android.gms.common.api.Status;

abstract class PendingApiCall extends ApiCallBase {
    protected final StatusCallback statusCallback;

    public PendingApiCall(ClientHandle client) {
        super(client);
        // Passing this from the constructor hands the callback a reference before any subclass
        // fields are set.
        this.statusCallback = new PendingCallStatusCallback(this);
    }

    @Override
    public final CallResult resultFromStatus(Status status) {
        return new StatusResult(status, null);
    }
}
