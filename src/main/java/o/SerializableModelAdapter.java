/*
 * Converts SerializableModel objects to and from JSON. The adapter handles null values itself and
 * hands all field work to the model's writeTo and readFrom, along with the Gson instance and the
 * matching context object.
 */
package o;

import domain.JsonTokenKind;

import com.google.gson.Gson;

import java.io.IOException;

public final class SerializableModelAdapter extends ObjectAdapter implements AdapterMarker {
    private Gson gson;
    private ReaderContext errorHandler;
    private WriterContext identifier;

    public SerializableModelAdapter(Gson gson, ReaderContext errorHandler, WriterContext identifier) {
        this.gson = gson;
        this.errorHandler = errorHandler;
        this.identifier = identifier;
    }

    @Override
    public void write(JsonOutput jsonWriter, Object tvAgreement) throws IOException {
        // A null value is written as JSON null, so writeTo never sees null; any other value is
        // cast to SerializableModel, and a different type throws ClassCastException.
        if (tvAgreement == null) {
            jsonWriter.writeNull();
        } else {
            ((SerializableModel) tvAgreement).writeTo(gson, jsonWriter, identifier);
        }
    }

    @Override
    public Object read(JsonInput jsonReader) throws IOException {
        // Peeking first lets a JSON null be consumed and returned as null, rather than being built
        // into an empty model.
        if (jsonReader.peek() == JsonTokenKind.NULL) {
            jsonReader.consumeNull();
            return null;
        }
        SerializableModel bloqueoPacVM = new SerializableModel();
        bloqueoPacVM.readFrom(gson, jsonReader, errorHandler);
        return bloqueoPacVM;
    }
}
