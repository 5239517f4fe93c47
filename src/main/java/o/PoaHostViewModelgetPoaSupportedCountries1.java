/*
 * Converts PoaHostViewModel_Factory values to and from a JSON stream. Serialisation is delegated
 * to the value's writeJson with the stored identifyError. Deserialisation builds a blank instance
 * and lets its readJson populate it using the stored handleErrorlambda0. A null object is written
 * as JSON null, and a JSON null reads back as null.
 */
package o;

import com.google.gson.Gson;

import java.io.IOException;

public final class PoaHostViewModelgetPoaSupportedCountries1
extends DocumentProcessingUseCaseexecute3
implements handleError {
    private Gson gson;
    private handleErrorlambda0 errorLambda;
    private identifyError identifier;

    public PoaHostViewModelgetPoaSupportedCountries1(Gson Gson, handleErrorlambda0 errorlambda0, identifyError identifyError) {
        this.gson = Gson;
        this.errorLambda = errorlambda0;
        this.identifier = identifyError;
    }

    @Override
    public void writeValue(isDocumentNfcClassifiedonfido_capture_sdk_core_release writer, Object object) throws IOException {
        if (object == null) {
            writer.writeNull();
        } else {
            // Only PoaHostViewModel_Factory instances pass this cast; other non-null types throw
            // ClassCastException.
            PoaHostViewModel_Factory poaHostViewModel_Factory = (PoaHostViewModel_Factory)object;
            Gson gson = this.gson;
            poaHostViewModel_Factory.writeJson(writer, this.identifier);
        }
    }

    @Override
    public Object readValue(accessnfcPropertiesToBinaryResult reader) throws IOException {
        PoaHostViewModel_Factory poaHostViewModel_Factory;
        // readNull consumes the null token, so the reader is positioned after it when null is
        // returned.
        if (reader.peekToken() == getMediaNfcClassified.NULL) {
            poaHostViewModel_Factory = null;
            reader.readNull();
        } else {
            poaHostViewModel_Factory = new PoaHostViewModel_Factory();
            Gson gson = this.gson;
            poaHostViewModel_Factory.readJson(reader, this.errorLambda);
        }
        return poaHostViewModel_Factory;
    }
}
