/*
 * Reads and writes PagoBackground values through Gson's streaming reader and writer. The field
 * work is delegated to PagoBackground's own toJson and fromJson. A null value is handled before
 * any PagoBackground is touched.
 */
package o;

import app.pago.ui.config.models.PagoBackground;
import com.google.gson.Gson;

import java.io.IOException;

public final class BackgroundTypeAdapter extends DocumentProcessingUseCaseexecute3 implements handleError {
    private Gson gson;
    private handleErrorlambda0 adapter;
    private identifyError customizableAdapter;

    public BackgroundTypeAdapter(Gson gson, handleErrorlambda0 adapter, identifyError customizableAdapter) {
        this.gson = gson;
        this.adapter = adapter;
        this.customizableAdapter = customizableAdapter;
    }

    /**
     * For null, calls out.ActivityViewModelLazyKtviewModels1() and returns. Any other value must
     * be a PagoBackground, or the cast throws ClassCastException. Writing passes
     * customizableAdapter, while reading passes adapter.
     */
    @Override
    public void IconCompatParcelizer(isDocumentNfcClassifiedonfido_capture_sdk_core_release out, Object value)
            throws IOException {
        if (value == null) {
            out.ActivityViewModelLazyKtviewModels1();
            return;
        }


        ((PagoBackground) value).toJson(gson, out, customizableAdapter);
    }

    @Override
    public Object RemoteActionCompatParcelizer(accessnfcPropertiesToBinaryResult in) throws IOException {
        // A NULL token is handled by in.ComponentActivity(), and null is returned without creating
        // an object.
        if (in.access001() == getMediaNfcClassified.NULL) {
            in.ComponentActivity();
            return null;
        }

        // A fresh instance is filled in place by fromJson, so no state is shared between reads.
        PagoBackground pagoBackground = new PagoBackground();
        pagoBackground.fromJson(gson, in, adapter);

        return pagoBackground;
    }
}
