package o;

import app.pago.ui.config.models.PagoTextStyle;

import com.google.gson.Gson;

import java.io.IOException;

public final class PagoTextStyleTypeAdapter extends DocumentProcessingUseCaseexecute3 implements handleError {
    private handleErrorlambda0 delegate;
    private Gson gson;
    private identifyError errorIdentifier;

    public PagoTextStyleTypeAdapter(Gson gson, handleErrorlambda0 delegate, identifyError errorIdentifier) {
        this.gson = gson;
        this.delegate = delegate;
        this.errorIdentifier = errorIdentifier;
    }

    @Override
    public void IconCompatParcelizer(isDocumentNfcClassifiedonfido_capture_sdk_core_release out,
                                     Object value) throws IOException {
        if (value == null) {
            out.ActivityViewModelLazyKtviewModels1();
            return;
        }
        PagoTextStyle src = (PagoTextStyle) value;
        src.read(gson, out, errorIdentifier);
    }

    @Override
    public PagoTextStyle RemoteActionCompatParcelizer(accessnfcPropertiesToBinaryResult in) throws IOException {
        PagoTextStyle dest = null;
        if (in.access001() == getMediaNfcClassified.NULL) {
            in.ComponentActivity();
        } else {
            dest = new PagoTextStyle();
            dest.write(gson, in, delegate);
        }
        return dest;
    }
}
