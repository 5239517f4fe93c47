/*
 * A Gson-based adapter that writes and reads SerializedModel values, using errorHandler for
 * writing and handler for reading, and keeps nulls as nulls in both directions.
 */
package o;

import com.google.gson.Gson;

import java.io.IOException;

public final class ToolbarHostDefaultImpls extends DocumentProcessingUseCaseexecute3 implements handleError {
    private identifyError errorHandler;
    private Gson gson;
    private JsonReadContext handler;

    public ToolbarHostDefaultImpls(Gson gson, JsonReadContext handler, identifyError errorHandler) {
        this.gson = gson;
        this.handler = handler;
        this.errorHandler = errorHandler;
    }

    @Override
    public void IconCompatParcelizer(isDocumentNfcClassifiedonfido_capture_sdk_core_release writer, Object value) throws IOException {
        // A null value goes to the writer's own call and never reaches writeJson.
        if (value == null) {
            writer.ActivityViewModelLazyKtviewModels1();
        } else {
            ((SerializedModel) value).writeJson(gson, writer, errorHandler);
        }
    }

    @Override
    public Object RemoteActionCompatParcelizer(accessnfcPropertiesToBinaryResult reader) throws IOException {
        SerializedModel model = null;
        // A NULL token is consumed and null is returned; otherwise a fresh SerializedModel is
        // filled from the reader.
        if (reader.access001() == getMediaNfcClassified.NULL) {
            reader.ComponentActivity();
        } else {
            model = new SerializedModel();
            model.readJson(gson, reader, handler);
        }
        return model;
    }
}
