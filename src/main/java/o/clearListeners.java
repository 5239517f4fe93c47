/*
 * Writes and reads PagoConfig values for a streaming writer and reader. When writing, the config
 * receives the stored error handler. When reading, a new PagoConfig is created and fills itself
 * from the reader, using the Gson instance and the factory.
 */
package o;

import app.pago.core.config.PagoConfig;

import com.google.gson.Gson;

import java.io.IOException;

public final class clearListeners extends DocumentProcessingUseCaseexecute3 implements handleError {
    private identifyError errorHandler;
    private Gson gson;
    private handleErrorlambda0 delegateFactory;

    public clearListeners(Gson gson2, handleErrorlambda0 zendeskModuleFactory, identifyError fieldErrorStorage) {
        this.gson = gson2;
        this.delegateFactory = zendeskModuleFactory;
        this.errorHandler = fieldErrorStorage;
    }

    public void IconCompatParcelizer(isDocumentNfcClassifiedonfido_capture_sdk_core_release writer, Object value) throws IOException {
        // A null value goes to the writer's ActivityViewModelLazyKtviewModels1 call and is never
        // cast.
        if (value == null) {
            writer.ActivityViewModelLazyKtviewModels1();
        } else {
            PagoConfig pagoConfig = (PagoConfig) value;
            pagoConfig.read(writer, this.errorHandler);
        }
    }

    public Object RemoteActionCompatParcelizer(accessnfcPropertiesToBinaryResult reader) throws IOException {
        // On a NULL token, the reader's ComponentActivity call runs and null is returned without
        // creating a config.
        if (reader.peekToken() == getMediaNfcClassified.NULL) {
            reader.ComponentActivity();
            return null;
        }
        PagoConfig pagoConfig = new PagoConfig();
        pagoConfig.RemoteActionCompatParcelizer(this.gson, reader, this.delegateFactory);
        return pagoConfig;
    }
}
