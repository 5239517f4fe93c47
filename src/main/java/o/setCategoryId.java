package o;

import com.google.gson.Gson;

import java.io.IOException;

public final class setCategoryId extends DocumentProcessingUseCaseexecute3 implements handleError {
    private Gson gson;
    private handleErrorlambda0 typeAdapterFactory;
    private identifyError typeToken;

    public setCategoryId(Gson gson, handleErrorlambda0 typeAdapterFactory, identifyError typeToken) {
        this.gson = gson;
        this.typeAdapterFactory = typeAdapterFactory;
        this.typeToken = typeToken;
    }

    @Override
    public final void write(isDocumentNfcClassifiedonfido_capture_sdk_core_release writer, Object value) throws IOException {
        // A null value is written through the writer's own method, not by the config.
        if (value == null) {
            writer.ActivityViewModelLazyKtviewModels1();
        } else {
            // Any non-null value must be a PagoUiDetailsConfig, or the cast throws
            // ClassCastException.
            app.pago.ui.config.models.PagoUiDetailsConfig config = (app.pago.ui.config.models.PagoUiDetailsConfig) value;
            config.write(this.gson, writer, this.typeToken);
        }
    }

    @Override
    public final Object read(accessnfcPropertiesToBinaryResult reader) throws IOException {
        app.pago.ui.config.models.PagoUiDetailsConfig pagoUiDetailsConfig;
        if (reader.peek() == getMediaNfcClassified.NULL) {
            // Consumes the NULL token so the reader moves past it before null is returned.
            reader.nextNull();
            pagoUiDetailsConfig = null;
        } else {
            pagoUiDetailsConfig = new app.pago.ui.config.models.PagoUiDetailsConfig();
            // Reading passes the adapter factory, while writing passes the type token.
            pagoUiDetailsConfig.read(this.gson, reader, this.typeAdapterFactory);
        }
        return pagoUiDetailsConfig;
    }
}
