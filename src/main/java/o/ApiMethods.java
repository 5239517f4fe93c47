/*
 * Defines the base for a remote API call that is also a pending result. A subclass implements
 * doExecute against a client, and execute runs it, turning remote exceptions into a failed Status
 * result. Failed results go through setFailedResult, which builds the result with
 * createFailedResult, stores it and then calls the onSetResult hook. Results delivered through
 * onResult are stored directly, without the hook.
 */
package o;

import domain.PendingResult;

import shared.Preconditions;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class ApiMethods {

    public abstract static class BaseApiCall<R extends Result, A extends Api.AnyClient> extends PendingResult<R> implements ResultListener {

        private final Api<?> api;
        private final Api.ClientKey<A> clientKey;


        @Deprecated
        public BaseApiCall(Api.ClientKey<A> clientKey, GoogleApiClient googleApiClient) {
            super(Preconditions.checkNotNull(googleApiClient, "GoogleApiClient must not be null"));
            this.clientKey = Preconditions.checkNotNull(clientKey);
            // Only the client key is known on this path, so api stays null.
            this.api = null;
        }

        public BaseApiCall(Api<?> api, GoogleApiClient googleApiClient) {
            super(Preconditions.checkNotNull(googleApiClient, "GoogleApiClient must not be null"));
            Preconditions.checkNotNull(api, "Api must not be null");
            this.clientKey = api.getClientKey();
            this.api = api;
        }

        protected abstract void doExecute(A client) throws RemoteException;

        private void onRemoteException(RemoteException remoteException) {
            // Wraps the exception's localized message in a Status with code 8 and no resolution
            // intent.
            setFailedResult(new Status(8, remoteException.getLocalizedMessage(), null));
        }

        // A dead remote is reported as a failed result and rethrown; other remote errors only fail the call.
        public final void execute(A client) throws DeadObjectException {
            try {
                doExecute(client);
            } catch (DeadObjectException e) {
                onRemoteException(e);
                throw e;
            } catch (RemoteException e) {
                onRemoteException(e);
            }
        }

        public final void setFailedResult(Status status) {
            // Rejects a success status, because this path only records failures.
            Preconditions.checkState(new Object[]{Boolean.valueOf(!status.isSuccess()), "Failed result must not be success"}, 1847070644, -1847070643, (int) System.currentTimeMillis());
            R failedResult = createFailedResult(status);
            setResult(failedResult);
            // The hook runs after setResult, so overrides see the stored result; the default does
            // nothing.
            onSetResult(failedResult);
        }

        protected void onSetResult(R result) {
        }

        @Override
        public void onResult(Object result) {
            super.setResult((R) (Result) result);
        }
    }

    public interface ResultListener<R> {
        void onResult(R result);
    }
}
