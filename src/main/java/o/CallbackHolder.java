package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackHolder {
    private Function1<? super CredentialResponse, Unit> callback;

    public CallbackHolder(Function1<? super CredentialResponse, Unit> function1) {
        this.callback = function1;
    }

    public final Function1<CredentialResponse, Unit> getCallback() {
        return (Function1<CredentialResponse, Unit>) this.callback;
    }
}
