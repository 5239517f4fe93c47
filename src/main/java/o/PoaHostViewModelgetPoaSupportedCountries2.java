/*
 * Converts PoaHostViewModelcompositeDisposable2 values to and from a JSON stream. writeValue hands
 * the object and the stored identifyError to its writeJson. readValue creates a new
 * PoaHostViewModelcompositeDisposable2 and lets its readJson consume the stream with the stored
 * handleErrorlambda0. A null value and a JSON null map to each other.
 */
package o;

import com.google.gson.Gson;

import java.io.IOException;

public final class PoaHostViewModelgetPoaSupportedCountries2
extends DocumentProcessingUseCaseexecute3
implements handleError {
    private Gson gson;
    private handleErrorlambda0 errorLambda;
    private identifyError identifier;

    public PoaHostViewModelgetPoaSupportedCountries2(Gson Gson, handleErrorlambda0 errorlambda0, identifyError identifyError) {
        this.gson = Gson;
        this.errorLambda = errorlambda0;
        this.identifier = identifyError;
    }

    @Override
    public void writeValue(isDocumentNfcClassifiedonfido_capture_sdk_core_release writer, Object object) throws IOException {
        if (object == null) {
            writer.writeNull();
        } else {
            // Passing any other non-null type fails here with ClassCastException.
            PoaHostViewModelcompositeDisposable2 poaHostViewModelcompositeDisposable2 = (PoaHostViewModelcompositeDisposable2)object;
            Gson gson = this.gson;
            poaHostViewModelcompositeDisposable2.writeJson(writer, this.identifier);
        }
    }

    @Override
    public Object readValue(accessnfcPropertiesToBinaryResult reader) throws IOException {
        PoaHostViewModelcompositeDisposable2 poaHostViewModelcompositeDisposable2;
        // Peeking does not consume the token, so readNull is needed to step past the null before
        // returning.
        if (reader.peekToken() == getMediaNfcClassified.NULL) {
            poaHostViewModelcompositeDisposable2 = null;
            reader.readNull();
        } else {
            poaHostViewModelcompositeDisposable2 = new PoaHostViewModelcompositeDisposable2();
            Gson gson = this.gson;
            poaHostViewModelcompositeDisposable2.readJson(reader, this.errorLambda);
        }
        return poaHostViewModelcompositeDisposable2;
    }
}
