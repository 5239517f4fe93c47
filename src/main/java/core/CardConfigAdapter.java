/*
 * Gson adapter for PagoUiCardConfig that hands the real field work to the config object itself:
 * writes call its toJson with the shared Gson and the FieldNameWriter, and reads make a fresh
 * config and call its fromJson with the shared Gson and the FieldNameResolver. A null value
 * becomes a JSON null on write, and a JSON null becomes a null result on read.
 */
package core;

import domain.FieldNameResolver;
import domain.FieldNameWriter;
import domain.GeneratedJsonAdapter;

import app.pago.ui.config.models.PagoUiCardConfig;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class CardConfigAdapter extends TypeAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    /**
     * Used only when reading; handed to fromJson.
     */
    private FieldNameResolver callback;
    /**
     * Used only when writing; handed to toJson.
     */
    private FieldNameWriter errorHandler;

    public CardConfigAdapter(Gson gson, FieldNameResolver stringTypeAdapter, FieldNameWriter shouldOmitElement) {
        this.gson = gson;
        this.callback = stringTypeAdapter;
        this.errorHandler = shouldOmitElement;
    }

    @Override
    public void write(JsonWriter writer, Object obj) throws IOException {
        if (obj == null) {
            writer.nullValue();
        } else {
            ((PagoUiCardConfig) obj).toJson(this.gson, writer, this.errorHandler);
        }
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        PagoUiCardConfig config = null;
        // Consuming the null token moves the reader past it, so the enclosing parse can continue,
        // and read returns null.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
        } else {
            config = new PagoUiCardConfig();
            config.fromJson(this.gson, reader, this.callback);
        }
        return config;
    }
}
