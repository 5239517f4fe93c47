/*
 * Converts PoaResponseItem values to and from a JSON stream. Writing passes the stored
 * identifyError to the item's writeJson, and reading fills a newly created item through readJson
 * with the stored handleErrorlambda0. Null values and JSON null map to each other.
 */
package o;

import com.google.gson.Gson;

import java.io.IOException;

public final class PoaHostViewModelgetPoaCountryCodesinlinedsortedBy1
extends DocumentProcessingUseCaseexecute3
implements handleError {
    private Gson gson;
    private handleErrorlambda0 errorLambda;
    private identifyError identifier;

    public PoaHostViewModelgetPoaCountryCodesinlinedsortedBy1(Gson Gson, handleErrorlambda0 errorlambda0, identifyError identifyError) {
        this.gson = Gson;
        this.errorLambda = errorlambda0;
        this.identifier = identifyError;
    }

    @Override
    public void writeValue(isDocumentNfcClassifiedonfido_capture_sdk_core_release writer, Object object) throws IOException {
        if (object == null) {
            writer.writeNull();
        } else {
            // The cast requires a PoaResponseItem and throws ClassCastException for any other
            // non-null type.
            PoaResponseItem poaResponseItem = (PoaResponseItem)object;
            Gson gson = this.gson;
            poaResponseItem.writeJson(writer, this.identifier);
        }
    }

    @Override
    public Object readValue(accessnfcPropertiesToBinaryResult reader) throws IOException {
        PoaResponseItem poaResponseItem;
        // The null token is consumed so the next read starts after it.
        if (reader.peekToken() == getMediaNfcClassified.NULL) {
            poaResponseItem = null;
            reader.readNull();
        } else {
            poaResponseItem = new PoaResponseItem();
            Gson gson = this.gson;
            poaResponseItem.readJson(reader, this.errorLambda);
        }
        return poaResponseItem;
    }
}
