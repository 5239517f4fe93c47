/*
 * Keeps one callback for a credential response and returns it with its wildcard parameter type
 * narrowed by an unchecked cast, so callers can invoke it directly with a GetCredentialResponse.
 */
package o;

import androidx.credentials.GetCredentialResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackHolder {
    private Function1<? super GetCredentialResponse, Unit> callback;

    public CallbackHolder(Function1<? super GetCredentialResponse, Unit> function1) {
        this.callback = function1;
    }

    public final Function1<GetCredentialResponse, Unit> getCallback() {
        return (Function1<GetCredentialResponse, Unit>) this.callback;
    }
}
