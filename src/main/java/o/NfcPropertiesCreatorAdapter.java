/*
 * A Gson TypeAdapter for NfcPropertiesCreator that leaves the field-level work to the creator
 * itself. Writing passes the creator the JsonWriter and the injected FieldNameWriter. Reading
 * wraps the JsonReader in a ConfigReader and has a new creator fill itself using the
 * FieldNameReader. JSON null maps to Java null in both directions.
 */
package o;

import domain.ConfigReader;
import domain.FieldNameReader;
import domain.FieldNameWriter;
import domain.GeneratedJsonAdapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class NfcPropertiesCreatorAdapter extends TypeAdapter implements GeneratedJsonAdapter {
    /**
     * gson is stored but not read by this adapter; the reader and writer are handed to the creator
     * on every call.
     */
    private Gson gson;
    private FieldNameReader errorLambda;
    private FieldNameWriter errorHandler;

    public NfcPropertiesCreatorAdapter(Gson gson, FieldNameReader fieldReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.errorLambda = fieldReader;
        this.errorHandler = fieldWriter;
    }

    @Override  // com.google.gson.TypeAdapter
    public void write(JsonWriter out, Object value) throws IOException {
        // A null value is written as a JSON null literal, so the creator never sees null.
        if (value == null) {
            out.nullValue();
        } else {
            NfcPropertiesCreator creator = (NfcPropertiesCreator) value;
            creator.write(out, errorHandler);
        }
    }

    @Override  // com.google.gson.TypeAdapter
    public Object read(JsonReader in) throws IOException {
        // Peeking does not consume the token, so a NULL must be taken with nextNull; otherwise the
        // reader would stay on it and the next read would fail.
        if (!(in.peek() == JsonToken.NULL)) {
            NfcPropertiesCreator creator = new NfcPropertiesCreator();
            // A fresh creator is filled from the stream, so each read returns a new instance
            // rather than shared state.
            creator.processAll(new ConfigReader(in), errorLambda);
            return creator;
        }
        in.nextNull();
        return null;
    }
}
