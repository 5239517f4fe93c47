/*
 * Builds pending results that are already complete by creating a result holder and storing the
 * given result in it before returning it.
 */
package o;

import domain.PendingResult;

import shared.Preconditions;

import com.google.android.gms.common.api.Status;

public final class PendingResults {

    public static <R extends Result> PendingApiResult<R> immediatePendingResult(R result, GoogleApiClient googleApiClient) {
        Preconditions.checkNotNull(result, "Result must not be null");
        // Accepts only a result whose status is not a success.
        Preconditions.checkState(new Object[]{Boolean.valueOf(!result.getStatus().isSuccess()), "Status code must not be SUCCESS"}, 1847070644, -1847070643, (int) System.currentTimeMillis());
        PendingResult resultImpl = new ResultImpl(null, result);
        resultImpl.setResult(result);
        return resultImpl;
    }

    public static PendingApiResult<Status> immediateFailedPendingResult(Status status, GoogleApiClient googleApiClient) {
        Preconditions.checkNotNull(status, "Result must not be null");
        // Unlike the method above, this holder is built with the given client.
        PendingResult clientResult = new ClientResult(googleApiClient);
        clientResult.setResult(status);
        return clientResult;
    }
}
