/*
 * Converts PagoBillsLocationDetailsConfig values to and from JSON. The config's own writeJson and
 * readJson methods do the field-level work. The Gson instance and the two contexts given to the
 * constructor are kept and forwarded on every call: the read context goes to readJson and the
 * write context goes to writeJson.
 */
package o;

import domain.JsonTokenKind;

import app.pago.ui.config.models.PagoBillsLocationDetailsConfig;

import com.google.gson.Gson;

import java.io.IOException;

/**
 * JSON converter for {@link PagoBillsLocationDetailsConfig}.
 * <p>
 * Returns {@code null} when the incoming JSON token is {@code null}.
 * </p>
 *
 * @see PagoBillsLocationDetailsConfig
 */
public final class PagoBillsTypeAdapter extends JsonConverter implements JsonConverterMarker {
    private Gson gson;
    private JsonReadContext errorHandler;
    private JsonWriteContext identifier;

    public PagoBillsTypeAdapter(Gson gson, JsonReadContext errorHandler, JsonWriteContext identifier) {
        this.gson = gson;
        this.errorHandler = errorHandler;
        this.identifier = identifier;
    }

    @Override
    public void write(JsonOutput writer, Object value) throws IOException {
        if (value == null) {
            writer.writeNull();
        } else {
            PagoBillsLocationDetailsConfig config = (PagoBillsLocationDetailsConfig) value;
            config.writeJson(gson, writer, identifier);
        }
    }

    @Override
    public Object read(JsonInput reader) throws IOException {
        PagoBillsLocationDetailsConfig config = null;
        // Calling skipNull consumes the null token so the reader moves past this value; without
        // it, the next read would see the same null again.
        if (reader.peek() == JsonTokenKind.NULL) {
            reader.skipNull();
        } else {
            config = new PagoBillsLocationDetailsConfig();
            config.readJson(gson, reader, errorHandler);
        }
        return config;
    }
}
