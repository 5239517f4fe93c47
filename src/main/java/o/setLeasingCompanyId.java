package o;

import app.pago.ui.config.models.PagoUiSelectorConfig;
import com.google.gson.Gson;

import java.io.IOException;

public final class setLeasingCompanyId extends DocumentProcessingUseCaseexecute3 implements handleError
{
    private Gson gson;
    private handleErrorlambda0 errorLambda;
    private identifyError errorIdentifier;
    
    public setLeasingCompanyId(final Gson gson, final handleErrorlambda0 errorLambda, final identifyError errorIdentifier) {
        this.gson = gson;
        this.errorLambda = errorLambda;
        this.errorIdentifier = errorIdentifier;
    }
    
    @Override
    public void IconCompatParcelizer(final isDocumentNfcClassifiedonfido_capture_sdk_core_release writer, final Object o) throws IOException {
        if (o == null) {
            writer.ActivityViewModelLazyKtviewModels1();
            return;
        }
        ((PagoUiSelectorConfig)o).ActivityViewModelLazyKt(this.gson, writer, this.errorIdentifier);
    }
    
    @Override
    public Object RemoteActionCompatParcelizer(final accessnfcPropertiesToBinaryResult reader) throws IOException {
        PagoUiSelectorConfig config;
        if (reader.access001() == getMediaNfcClassified.NULL) {
            reader.ComponentActivity();
            config = null;
        }
        else {
            config = new PagoUiSelectorConfig();
            config.IconCompatParcelizer(this.gson, reader, this.errorLambda);
        }
        return config;
    }
}
