/*
 * Reads and writes PagoListHeaderTextStyle objects and leaves the field-level work to the style
 * object itself. Writing calls its RemoteActionCompatParcelizer with elementAdapter. Reading
 * builds a fresh instance and fills it through read with the stored gson and errorHandler.
 */
package o;

import app.pago.ui.config.models.PagoListHeaderTextStyle;

import com.google.gson.Gson;

import java.io.IOException;

public final class ListHeaderTextStyleTypeAdapter extends DocumentProcessingUseCaseexecute3 implements handleError {
    private Gson gson;
    private identifyError elementAdapter;
    private handleErrorlambda0 errorHandler;

    public ListHeaderTextStyleTypeAdapter(final Gson gson, final handleErrorlambda0 errorHandler, final identifyError elementAdapter) {
        super();
        this.gson = gson;
        this.errorHandler = errorHandler;
        this.elementAdapter = elementAdapter;
    }

    @Override
    public void IconCompatParcelizer(final isDocumentNfcClassifiedonfido_capture_sdk_core_release writer, final Object o) throws IOException {
        // A non-null value must be a PagoListHeaderTextStyle, or the cast below throws
        // ClassCastException.
        if (o == null) {
            writer.ActivityViewModelLazyKtviewModels1();
            return;
        }
        ((PagoListHeaderTextStyle)o).RemoteActionCompatParcelizer(writer, this.elementAdapter);
    }

    @Override
    public Object RemoteActionCompatParcelizer(final accessnfcPropertiesToBinaryResult reader) throws IOException {
        // Peeks the next token with access001; on NULL it calls ComponentActivity and returns null
        // without building an object.
        if (reader.access001() == getMediaNfcClassified.NULL) {
            reader.ComponentActivity();
            return null;
        }
        final PagoListHeaderTextStyle pagoListHeaderTextStyle = new PagoListHeaderTextStyle();
        pagoListHeaderTextStyle.read(this.gson, reader, this.errorHandler);
        return pagoListHeaderTextStyle;
    }
}
