/*
 * Converts getDocumentTypesannotations values to and from a JSON stream. writeValue passes the
 * stored identifyError to the value's writeJson. readValue creates an empty instance and fills it
 * through readJson with the stored handleErrorlambda0. A null value and a JSON null map to each
 * other.
 */
package o;

import com.google.gson.Gson;

import java.io.IOException;

public final class PoaRepository
extends DocumentProcessingUseCaseexecute3
implements handleError {
    private Gson gson;
    private handleErrorlambda0 errorLambda;
    private identifyError identifier;

    public PoaRepository(Gson Gson, handleErrorlambda0 errorlambda0, identifyError identifyError) {
        this.gson = Gson;
        this.errorLambda = errorlambda0;
        this.identifier = identifyError;
    }

    @Override
    public void writeValue(isDocumentNfcClassifiedonfido_capture_sdk_core_release writer, Object object) throws IOException {
        if (object == null) {
            writer.writeNull();
        } else {
            // The cast throws ClassCastException for any non-null argument of another type.
            getDocumentTypesannotations documentTypes = (getDocumentTypesannotations)object;
            Gson gson = this.gson;
            documentTypes.writeJson(writer, this.identifier);
        }
    }

    @Override
    public Object readValue(accessnfcPropertiesToBinaryResult reader) throws IOException {
        getDocumentTypesannotations documentTypes;
        // readNull consumes the null token, so the stream stays aligned for whatever value comes
        // next.
        if (reader.peekToken() == getMediaNfcClassified.NULL) {
            documentTypes = null;
            reader.readNull();
        } else {
            documentTypes = new getDocumentTypesannotations();
            Gson gson = this.gson;
            documentTypes.readJson(reader, this.errorLambda);
        }
        return documentTypes;
    }
}
