/*
 * Converts getCountryAlpha2 values to and from a streamed form. serialize writes a null token for
 * a null object; otherwise the object writes itself using errorHandler. deserialize consumes a
 * null token and returns null; otherwise it creates a new getCountryAlpha2 that fills itself from
 * the reader using errorLambda.
 */
package o;

import com.google.gson.Gson;

import java.io.IOException;

public final class PoaRepository_Factory extends DocumentProcessingUseCaseexecute3 implements handleError {
    private Gson gson;
    private handleErrorlambda0 errorLambda;
    private identifyError errorHandler;

    public PoaRepository_Factory(Gson gson, handleErrorlambda0 errorLambda, identifyError errorHandler) {
        this.gson = gson;
        this.errorLambda = errorLambda;
        this.errorHandler = errorHandler;
    }

    @Override
    public void serialize(isDocumentNfcClassifiedonfido_capture_sdk_core_release writer, Object obj) throws IOException {
        if (obj == null) {
            writer.writeNull();
        } else {
            // A non-null argument that is not a getCountryAlpha2 makes this cast throw
            // ClassCastException before anything is written.
            getCountryAlpha2 adapter = (getCountryAlpha2) obj;
            Gson gson = this.gson;
            adapter.writeTo(writer, errorHandler);
        }
    }

    @Override
    public Object deserialize(accessnfcPropertiesToBinaryResult reader) throws IOException {
        getCountryAlpha2 constructor;
        if (reader.peek() == getMediaNfcClassified.NULL) {
            reader.nextNull();
            constructor = null;
        } else {
            constructor = new getCountryAlpha2();
            Gson gson = this.gson;
            constructor.readFrom(reader, errorLambda);
        }
        return constructor;
    }
}
