/*
 * Converts PagoOPDetails objects to and from a stream. Writing emits a null marker for null and
 * otherwise lets the model write itself using the stored error identifier. Reading consumes a NULL
 * token as null and otherwise builds a new model that fills itself from the input using the stored
 * handler.
 */
package o;

import com.google.gson.Gson;

import java.io.IOException;

import app.pago.rca.sdkApi.models.PagoOPDetails;

public final class PagoOpDetailsTypeAdapter extends DocumentProcessingUseCaseexecute3 implements handleError {
    private Gson gson;
    private handleErrorlambda0 adapter;
    private identifyError errorIdentifier;

    public PagoOpDetailsTypeAdapter(Gson gson, handleErrorlambda0 errorListener, identifyError errorIdentifier) {
        this.gson = gson;
        this.adapter = errorListener;
        this.errorIdentifier = errorIdentifier;
    }

    @Override
    public void IconCompatParcelizer(isDocumentNfcClassifiedonfido_capture_sdk_core_release out, Object value) throws IOException {
        if (value == null) {
            // A null value is written as the stream's null marker, so reading it back yields null.
            out.ActivityViewModelLazyKtviewModels1();
        } else {
            // A value that is not a PagoOPDetails fails here with ClassCastException.
            PagoOPDetails details = (PagoOPDetails) value;
            Gson gson = this.gson;
            details.read(out, this.errorIdentifier);
        }
    }

    @Override
    public Object RemoteActionCompatParcelizer(accessnfcPropertiesToBinaryResult in) throws IOException {
        PagoOPDetails resp = null;
        // Peeks at the next token, so a NULL has to be consumed explicitly on the next line.
        if (in.access001() == getMediaNfcClassified.NULL) {
            // Consuming the NULL token moves the reader past it; otherwise the next read would see
            // the same token again.
            in.ComponentActivity();
        } else {
            resp = new PagoOPDetails();
            Gson gson = this.gson;
            // The new model reads its own fields from the input, using the handler passed to the
            // constructor as errorListener.
            resp.IconCompatParcelizer(in, this.adapter);
        }
        return resp;
    }
}
