/*
 * Gson type adapter that converts JsonModel objects to and from JSON through their own writeTo and
 * readFrom methods. It passes along the write or read mapping given at construction, and JSON null
 * maps to Java null in both directions.
 */
package app;

import com.google.gson.Gson;

import java.io.IOException;

public final class JsonModelAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private JsonReadMapping readMapping;
    private JsonWriteMapping writeMapping;

    public JsonModelAdapter(
            final Gson gson,
            final JsonReadMapping readMapping,
            final JsonWriteMapping documentDetectorConfig
    ) {
        this.gson = gson;
        this.readMapping = readMapping;
        this.writeMapping = documentDetectorConfig;

    }

    @Override
    public void writeValue(final JsonOutput output, final Object o) throws IOException {
        if (o == null) {
            output.writeNull();
        } else {
            ((JsonModel) o).writeTo(output, this.writeMapping);
        }
    }

    @Override
    public Object readValue(final JsonInput input) throws IOException {
        final JsonModel model;
        // The null token must be consumed with skipNull so the reader moves past it before the
        // caller reads the next value.
        if (input.peekToken() == JsonTokenKind.NULL) {
            input.skipNull();
            model = null;
        } else {
            model = new JsonModel();
            model.readFrom(input, this.readMapping);
        }
        return model;
    }
}
