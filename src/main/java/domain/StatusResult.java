/*
 * Pairs a Play services Status with a ResultData value and returns that status as a
 * StatusProvider.
 */
package domain;

import com.google.android.gms.common.api.Status;

final class StatusResult implements StatusProvider {
    private final Status status;
    private final ResultData result;

    @Override
    public final Status getStatus() {
        return this.status;
    }

    public StatusResult(Status status, ResultData hasAny) {
        this.status = status;
        this.result = hasAny;
    }
}
