package o;

import com.google.gson.Gson;

import java.io.IOException;

public final class PagoSummaryPaymentConfigAdapter extends DocumentProcessingUseCaseexecute3 implements handleError {
    private Gson gson;
    private handleErrorlambda0 jsonAdapter;
    private identifyError namingPolicy;

    public PagoSummaryPaymentConfigAdapter(Gson gson, handleErrorlambda0 jsonAdapter, identifyError namingPolicy) {
        this.gson = gson;
        this.jsonAdapter = jsonAdapter;
        this.namingPolicy = namingPolicy;
    }

    @Override
    public void IconCompatParcelizer(isDocumentNfcClassifiedonfido_capture_sdk_core_release jsonwriter, Object value) throws IOException {
        if (value == null) {
            jsonwriter.ActivityViewModelLazyKtviewModels1();
        } else {
            ((app.pago.ui.config.models.PagoSummaryPaymentConfig) value).read(this.gson, jsonwriter, this.namingPolicy);
        }
    }

    @Override
    public Object RemoteActionCompatParcelizer(accessnfcPropertiesToBinaryResult jsonreader) throws IOException {
        if (jsonreader.access001() == getMediaNfcClassified.NULL) {
            jsonreader.ComponentActivity();
            return null;
        }
        app.pago.ui.config.models.PagoSummaryPaymentConfig pagoSummaryPaymentConfig = new app.pago.ui.config.models.PagoSummaryPaymentConfig();
        pagoSummaryPaymentConfig.RemoteActionCompatParcelizer(this.gson, jsonreader, this.jsonAdapter);
        return pagoSummaryPaymentConfig;
    }
}
