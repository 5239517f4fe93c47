/*
 * Converts getCountryAlpha3annotations values to and from a JSON stream by handing the actual
 * field work to the value's own writeJson and readJson. The stored identifyError is used when
 * writing and the stored handleErrorlambda0 when reading, and JSON null maps to a null value.
 */
package o;

import com.google.gson.Gson;

import java.io.IOException;

public final class PoaHostViewModelgetCountriesResponse21
extends DocumentProcessingUseCaseexecute3
implements handleError {
    private Gson gson;
    private handleErrorlambda0 errorLambda;
    private identifyError identifier;

    public PoaHostViewModelgetCountriesResponse21(Gson Gson, handleErrorlambda0 errorlambda0, identifyError identifyError) {
        this.gson = Gson;
        this.errorLambda = errorlambda0;
        this.identifier = identifyError;
    }

    @Override
    public void writeValue(isDocumentNfcClassifiedonfido_capture_sdk_core_release writer, Object object) throws IOException {
        if (object == null) {
            writer.writeNull();
        } else {
            // Any non-null object other than getCountryAlpha3annotations fails this cast with
            // ClassCastException.
            getCountryAlpha3annotations annotations = (getCountryAlpha3annotations)object;
            Gson gson = this.gson;
            annotations.writeJson(writer, this.identifier);
        }
    }

    @Override
    public Object readValue(accessnfcPropertiesToBinaryResult reader) throws IOException {
        getCountryAlpha3annotations annotations;
        // Reading null still calls readNull so the stream advances past the token.
        if (reader.peekToken() == getMediaNfcClassified.NULL) {
            annotations = null;
            reader.readNull();
        } else {
            annotations = new getCountryAlpha3annotations();
            Gson gson = this.gson;
            annotations.readJson(reader, this.errorLambda);
        }
        return annotations;
    }
}
