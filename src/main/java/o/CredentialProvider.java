/*
 * Contract for a credential source: it answers a request asynchronously through a callback run on
 * the given executor, and it reports whether it can run here.
 */
package o;

import android.content.Context;
import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;

import java.util.concurrent.Executor;

public interface CredentialProvider {

    /**
     * The result, or a GetCredentialException, is delivered through the callback; the cancellation
     * signal lets the caller abandon the request.
     */
    void onGetCredential(
            Context context,
            GetCredentialRequest request,
            CancellationSignal cancellationSignal,
            Executor executor,
            CredentialManagerCallback<GetCredentialResponse,
                    androidx.credentials.exceptions.GetCredentialException> callback
    );

    boolean isAvailableOnDevice();
}
