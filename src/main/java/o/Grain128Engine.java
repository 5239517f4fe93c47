/*
 * Converts HC128Engine objects to and from a stream. The object does its own field-level work,
 * using writeAdapter when writing and readAdapter when reading. Null is dealt with here in both
 * directions, so HC128Engine is never asked to write or read a null value.
 */
package o;

import com.google.gson.Gson;

import java.io.IOException;

public final class Grain128Engine extends DocumentProcessingUseCaseexecute3 implements handleError {
    private Gson gson;
    private handleErrorlambda0 readAdapter;
    private identifyError writeAdapter;

    public Grain128Engine(Gson gson, handleErrorlambda0 readAdapter, identifyError writeAdapter) {
        this.gson = gson;
        this.readAdapter = readAdapter;
        this.writeAdapter = writeAdapter;
    }

    @Override
    public final void IconCompatParcelizer(isDocumentNfcClassifiedonfido_capture_sdk_core_release writer, Object obj) throws IOException {
        // For a null value, ActivityViewModelLazyKtviewModels1 is called on the writer and nothing
        // else is written.
        if (obj == null) {
            writer.ActivityViewModelLazyKtviewModels1();
            return;
        }
        HC128Engine hC128Engine = (HC128Engine) obj;
        Gson gson = this.gson;
        // The object writes its own contents, using writeAdapter for the nested values.
        hC128Engine.IconCompatParcelizer(writer, this.writeAdapter);
    }

    @Override
    public final Object RemoteActionCompatParcelizer(accessnfcPropertiesToBinaryResult reader) throws IOException {
        // Any token other than getMediaNfcClassified.NULL means an object follows, and a fresh
        // HC128Engine fills itself from the reader using readAdapter.
        if (reader.access001() != getMediaNfcClassified.NULL) {
            HC128Engine hC128Engine = new HC128Engine();
            Gson gson = this.gson;
            hC128Engine.write(reader, this.readAdapter);
            return hC128Engine;
        }
        // On the null token, ComponentActivity is called on the reader and then null is returned,
        // mirroring the write side.
        reader.ComponentActivity();
        return null;
    }
}
