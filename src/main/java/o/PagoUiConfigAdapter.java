/*
 * Gson-based adapter that writes and reads PagoUiConfig objects. The models do their own field
 * handling, and the adapter handles only null and delegation. Writing passes the shared Gson and
 * errorReporter to PagoUiConfig.write. Reading passes Gson and factory to PagoUiConfig.read. All
 * three collaborators come from the constructor.
 */
package o;

import com.google.gson.Gson;

import java.io.IOException;

public final class PagoUiConfigAdapter extends DocumentProcessingUseCaseexecute3 implements handleError {
    private Gson gson;

    private handleErrorlambda0 factory;

    private identifyError errorReporter;

    public PagoUiConfigAdapter(Gson gson, handleErrorlambda0 factory, identifyError errorReporter) {
        this.gson = gson;
        this.factory = factory;
        this.errorReporter = errorReporter;
    }

    @Override
    public void IconCompatParcelizer(isDocumentNfcClassifiedonfido_capture_sdk_core_release out, Object value) throws IOException {
        // Null never reaches write; the writer's ActivityViewModelLazyKtviewModels1 is called in
        // its place.
        if (value == null) {
            out.ActivityViewModelLazyKtviewModels1();
            return;
        }

        var v = (app.pago.ui.config.models.PagoUiConfig) value;
        v.write(this.gson, out, this.errorReporter);
    }

    @Override
    public Object RemoteActionCompatParcelizer(accessnfcPropertiesToBinaryResult reader) throws IOException {
        // When the next token is NULL, ComponentActivity consumes it so the reader stays
        // positioned correctly, and null is returned.
        if (reader.access001() == getMediaNfcClassified.NULL) {
            reader.ComponentActivity();
            return null;
        } else {
            // A fresh instance fills itself from the reader, using factory for nested handling.
            var v = new app.pago.ui.config.models.PagoUiConfig();
            v.read(gson, reader, this.factory);
            return v;
        }
    }
}
