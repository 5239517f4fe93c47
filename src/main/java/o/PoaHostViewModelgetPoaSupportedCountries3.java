/*
 * Converts getPoaCountries values to and from a JSON stream. Writing delegates to writeJson with
 * the stored identifyError. Reading hands the stored Gson, the reader and the stored
 * handleErrorlambda0 to a fresh instance's readJson. Null maps to JSON null in both directions.
 */
package o;

import com.google.gson.Gson;

import java.io.IOException;

public final class PoaHostViewModelgetPoaSupportedCountries3
extends DocumentProcessingUseCaseexecute3
implements handleError {
    private Gson gson;
    private handleErrorlambda0 errorLambda;
    private identifyError identifier;

    public PoaHostViewModelgetPoaSupportedCountries3(Gson Gson, handleErrorlambda0 errorlambda0, identifyError identifyError) {
        this.gson = Gson;
        this.errorLambda = errorlambda0;
        this.identifier = identifyError;
    }

    @Override
    public void writeValue(isDocumentNfcClassifiedonfido_capture_sdk_core_release writer, Object object) throws IOException {
        if (object == null) {
            writer.writeNull();
        } else {
            // Any non-null value that is not getPoaCountries throws ClassCastException.
            getPoaCountries poaCountries = (getPoaCountries)object;
            Gson gson = this.gson;
            poaCountries.writeJson(writer, this.identifier);
        }
    }

    @Override
    public Object readValue(accessnfcPropertiesToBinaryResult reader) throws IOException {
        getPoaCountries poaCountries;
        if (reader.peekToken() == getMediaNfcClassified.NULL) {
            poaCountries = null;
            reader.readNull();
        } else {
            poaCountries = new getPoaCountries();
            // Unlike the sibling adapters, this readJson also receives the Gson instance.
            poaCountries.readJson(this.gson, reader, this.errorLambda);
        }
        return poaCountries;
    }
}
