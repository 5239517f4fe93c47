/*
 * Gson TypeAdapter for PagoUiWarningCardConfig that hands the field work to the model itself.
 * write emits JSON null for a null value and otherwise calls the config's writeJson with the
 * stored Gson and FieldNameWriter. read turns a JSON null into a null result and otherwise fills a
 * fresh config through readJson with the FieldNameResolver.
 */
package core;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import domain.FieldNameResolver;
import domain.FieldNameWriter;
import domain.GeneratedJsonAdapter;

import java.io.IOException;

public final class PagoUiWarningCardConfigAdapter extends TypeAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    private FieldNameResolver factory;
    private FieldNameWriter errorHandler;

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            ((app.pago.ui.config.models.PagoUiWarningCardConfig) value).writeJson(gson, out, errorHandler);
        }
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        app.pago.ui.config.models.PagoUiWarningCardConfig config = null;
        // Peeking first keeps a JSON null from reaching readJson, and nextNull consumes it so the
        // reader moves past it.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
        } else {
            config = new app.pago.ui.config.models.PagoUiWarningCardConfig();
            config.readJson(gson, reader, factory);
        }
        return config;
    }

    public PagoUiWarningCardConfigAdapter(Gson gson, FieldNameResolver factory, FieldNameWriter errorHandler) {
        this.gson = gson;
        this.factory = factory;
        this.errorHandler = errorHandler;
    }
}
