/*
 * Serializes PagoUiSwitchConfig objects to JSON and reads them back, handling JSON null itself and
 * passing everything else to the model's own writeJson and readJson. The Gson instance is shared
 * by both directions. The read context is used only when reading and the write context only when
 * writing.
 */
package domain;

import com.google.gson.Gson;

import java.io.IOException;

import o.DocumentProcessingUseCaseexecute3;
import o.accessnfcPropertiesToBinaryResult;
import o.getMediaNfcClassified;
import o.isDocumentNfcClassifiedonfido_capture_sdk_core_release;

// Type adapter that delegates (de)serialization to the generated JSON methods of PagoUiSwitchConfig
public final class PagoUiSwitchConfigTypeAdapter extends DocumentProcessingUseCaseexecute3 implements GeneratedJsonAdapter {

    /**
     * Context passed to readJson and never used on the write path.
     */
    private JsonReadContext mClientEvent;
    /**
     * Context passed to writeJson and never used on the read path.
     */
    private JsonWriteContext savedBitmap;
    private Gson rawLayout;

    public PagoUiSwitchConfigTypeAdapter(Gson gson, JsonReadContext sub, JsonWriteContext e) {
        this.rawLayout = gson;
        this.mClientEvent = sub;
        this.savedBitmap = e;
    }

    @Override
    public void IconCompatParcelizer(isDocumentNfcClassifiedonfido_capture_sdk_core_release jsonWriter, Object obj) throws IOException {
        // A null object never reaches writeJson; the writer's ActivityViewModelLazyKtviewModels1
        // call handles it instead.
        if (obj == null) {
            jsonWriter.ActivityViewModelLazyKtviewModels1();
            return;
        }
        ((app.pago.ui.config.models.PagoUiSwitchConfig) obj).writeJson(rawLayout, jsonWriter, savedBitmap);
    }

    @Override
    public Object RemoteActionCompatParcelizer(accessnfcPropertiesToBinaryResult in) throws IOException {
        app.pago.ui.config.models.PagoUiSwitchConfig result = null;
        // On a NULL token the reader's ComponentActivity is called and null is returned, so
        // readJson never sees a null value.
        if (in.access001() == getMediaNfcClassified.NULL) {
            in.ComponentActivity();
        } else {
            // A fresh instance fills itself from the reader, using the shared Gson and the read
            // context.
            result = new app.pago.ui.config.models.PagoUiSwitchConfig();
            result.readJson(rawLayout, in, mClientEvent);
        }

        return result;
    }
}
