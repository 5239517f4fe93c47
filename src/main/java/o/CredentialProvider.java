package o;

import android.content.Context;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

public interface CredentialProvider {

    void onGetCredential(
            Context context,
            CredentialRequest request,
            CancellationSignal cancellationSignal,
            Executor executor,
            OperationCallback<CredentialResponse,
                    androidx.credentials.exceptions.GetCredentialException> callback
    );

    boolean isAvailableOnDevice();
}
