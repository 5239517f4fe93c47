/*
 * Adapts Single values to and from Gson streams. Writing hands a non-null value to Single.write
 * with the stored Gson and the identifyError; reading builds a fresh Single and lets it fill
 * itself from the reader using the Gson and the handleErrorlambda0. Null passes through both ways.
 */
package o;

import com.google.gson.Gson;

import java.io.IOException;

public final class CompositeDisposable extends DocumentProcessingUseCaseexecute3 implements handleError {
    private Gson gson;
    private handleErrorlambda0 errorLambda;
    private identifyError errorIdentifier;

    @Override // o.handleError
    public final void IconCompatParcelizer(isDocumentNfcClassifiedonfido_capture_sdk_core_release writer, Object value) throws IOException {
        // A null value never reaches the Single cast; the writer's
        // ActivityViewModelLazyKtviewModels1 is called instead.
        if (value == null) {
            writer.ActivityViewModelLazyKtviewModels1();
        } else {
            ((Single) value).write(this.gson, writer, this.errorIdentifier);
        }
    }

    @Override // o.handleError
    public final Object RemoteActionCompatParcelizer(accessnfcPropertiesToBinaryResult reader) throws IOException {
        // When the reader reports the NULL token, ComponentActivity is called on it and null is
        // returned without creating a Single.
        if (reader.access001() == getMediaNfcClassified.NULL) {
            reader.ComponentActivity();
            return null;
        }
        Single single = new Single();
        single.RemoteActionCompatParcelizer(this.gson, reader, this.errorLambda);
        return single;
    }

    public CompositeDisposable(Gson gson, handleErrorlambda0 handleerrorlambda0, identifyError identifyerror) {
        this.gson = gson;
        this.errorLambda = handleerrorlambda0;
        this.errorIdentifier = identifyerror;
    }
}
