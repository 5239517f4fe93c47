/*
 * An ApiCall whose execution hands the binding and completion source to the remote call held by
 * its builder; features, flag and mode go to the base class.
 */
package app;

import android.os.RemoteException;

final class BuiltApiCall extends ApiCall {
    final ApiCall.Builder builder;

    BuiltApiCall(ApiCall.Builder builder, ApiFeature[] features, boolean flag, int mode) {
        super(features, flag, mode);
        this.builder = builder;
    }

    @Override
    protected final void doExecute(RemoteClient.Binding binding, CompletionSource source) throws RemoteException {
        ApiCall.Builder.remoteCallOf(this.builder).accept(binding, source);
    }
}
