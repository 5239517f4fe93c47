/*
 * Converts PoaHostViewModelgetCountriesResponse2 values to and from a JSON stream. Writing
 * delegates to the value's writeJson with the stored identifyError. Reading creates an empty
 * instance and fills it through readJson with the stored handleErrorlambda0. A null value and a
 * JSON null map to each other in both directions.
 */
package o;

import com.google.gson.Gson;

import java.io.IOException;

public final class PoaHostViewModelFactory extends DocumentProcessingUseCaseexecute3 implements handleError {
    /**
     * All three fields are set only by the constructor and are passed through to the value's own
     * JSON methods.
     */
    private Gson gson;
    private handleErrorlambda0 errorLambda;
    private identifyError identifier;

    public PoaHostViewModelFactory(Gson Gson, handleErrorlambda0 errorlambda0, identifyError identifyError) {
        this.gson = Gson;
        this.errorLambda = errorlambda0;
        this.identifier = identifyError;
    }

    @Override
    public void writeValue(isDocumentNfcClassifiedonfido_capture_sdk_core_release writer, Object object) throws IOException {
        if (object == null) {
            writer.writeNull();
        } else {
            // A non-null argument must be a PoaHostViewModelgetCountriesResponse2, or the cast
            // throws ClassCastException.
            PoaHostViewModelgetCountriesResponse2 poaHostViewModelgetCountriesResponse2 = (PoaHostViewModelgetCountriesResponse2)object;
            Gson gson = this.gson;
            poaHostViewModelgetCountriesResponse2.writeJson(writer, this.identifier);
        }
    }

    @Override
    public Object readValue(accessnfcPropertiesToBinaryResult reader) throws IOException {
        PoaHostViewModelgetCountriesResponse2 poaHostViewModelgetCountriesResponse2;
        // A null token is consumed with readNull so the reader moves past it before returning
        // null.
        if (reader.peekToken() == getMediaNfcClassified.NULL) {
            poaHostViewModelgetCountriesResponse2 = null;
            reader.readNull();
        } else {
            poaHostViewModelgetCountriesResponse2 = new PoaHostViewModelgetCountriesResponse2();
            Gson gson = this.gson;
            poaHostViewModelgetCountriesResponse2.readJson(reader, this.errorLambda);
        }
        return poaHostViewModelgetCountriesResponse2;
    }
}
