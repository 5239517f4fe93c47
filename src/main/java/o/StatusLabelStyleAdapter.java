package o;

import app.pago.ui.config.models.PagoStatusLabelStyle;
import com.google.gson.Gson;

import java.io.IOException;

public final class StatusLabelStyleAdapter extends DocumentProcessingUseCaseexecute3 implements handleError {
    private Gson gson;
    private handleErrorlambda0 handler;
    private identifyError errorHandler;

    public StatusLabelStyleAdapter(final Gson gson, final handleErrorlambda0 handler, final identifyError errorHandler) {
        this.gson = gson;
        this.handler = handler;
        this.errorHandler = errorHandler;
    }

    @Override
    public Object RemoteActionCompatParcelizer(final accessnfcPropertiesToBinaryResult reader) throws IOException {
        final PagoStatusLabelStyle analyzerSettings;
        if (reader.access001() == getMediaNfcClassified.NULL) {
            reader.ComponentActivity();
            analyzerSettings = null;
        }
        else {
            analyzerSettings = new PagoStatusLabelStyle();
            analyzerSettings.fromJson(this.gson, reader, this.handler);
        }
        return analyzerSettings;
    }

    @Override
    public void IconCompatParcelizer(final isDocumentNfcClassifiedonfido_capture_sdk_core_release writer, final Object o) throws IOException {
        if (o == null) {
            writer.ActivityViewModelLazyKtviewModels1();
            return;
        }
        ((PagoStatusLabelStyle) o).read(this.gson, writer, this.errorHandler);
    }
}
