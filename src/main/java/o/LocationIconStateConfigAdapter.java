/*
 * Converts PagoLocationIconStateConfig objects to and from JSON by handing the work to the config
 * itself. On write it passes along the shared Gson and the identifier, and on read it passes the
 * Gson and the error handler. A null value takes a separate branch on each side.
 */
package o;

import app.pago.ui.config.models.PagoLocationIconStateConfig;
import com.google.gson.Gson;

import java.io.IOException;

public final class LocationIconStateConfigAdapter extends DocumentProcessingUseCaseexecute3 implements handleError {
    private Gson gson;
    private identifyError identifier;
    private handleErrorlambda0 errorHandler;

    public LocationIconStateConfigAdapter(Gson gson, handleErrorlambda0 errorhandler, identifyError identifier) {
        this.gson = gson;
        this.errorHandler = errorhandler;
        this.identifier = identifier;
    }

    @Override
    public final void IconCompatParcelizer(isDocumentNfcClassifiedonfido_capture_sdk_core_release jsonwriter, Object value) throws IOException {
        PagoLocationIconStateConfig config = (PagoLocationIconStateConfig) value;
        // A null config writes nothing of its own and only calls
        // ActivityViewModelLazyKtviewModels1 on the writer.
        if (config == null) {
            jsonwriter.ActivityViewModelLazyKtviewModels1();
        } else {
            config.read(this.gson, jsonwriter, this.identifier);
        }
    }

    @Override
    public final PagoLocationIconStateConfig RemoteActionCompatParcelizer(accessnfcPropertiesToBinaryResult jsonobject) throws IOException {
        PagoLocationIconStateConfig config = null;
        // When the next token is NULL, the reader's ComponentActivity is called and null is
        // returned; any other token produces a new config filled from the reader.
        if (jsonobject.access001() != getMediaNfcClassified.NULL) {
            config = new PagoLocationIconStateConfig();
            config.ActivityViewModelLazyKt(this.gson, jsonobject, this.errorHandler);
        } else {
            jsonobject.ComponentActivity();
        }
        return config;
    }
}
