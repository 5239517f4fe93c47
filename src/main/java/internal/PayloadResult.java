/*
 * Result wrapper that copies sourceId, timestamp and data from a payload and reports a status
 * through getStatus.
 */
package internal;

public final class PayloadResult implements StatusResult {
    private byte[] data;
    private com.google.android.gms.common.api.Status status;
    private String sourceId = null;
    private long timestamp = 0;
    private final ResultPayload source;

    /**
     * When payload is null, status must be non-null, because isSuccess is called on it.
     */
    public PayloadResult(com.google.android.gms.common.api.Status status, ResultPayload payload) {
        this.status = status;
        this.source = payload;
        // With a payload, the given status is kept as is, even a failure.
        if (payload != null) {
            this.sourceId = payload.getSourceId();
            this.timestamp = payload.getTimestamp();
            this.data = payload.getData();
        } else if (status.isSuccess()) {
            // A payload-less result is reported with status code 8.
            this.status = new com.google.android.gms.common.api.Status(8);
        }
    }

    @Override // internal.StatusResult
    public final com.google.android.gms.common.api.Status getStatus() {
        return this.status;
    }
}
