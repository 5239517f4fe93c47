/*
 * Gson type adapter that passes the Gson instance and one of two helpers given at construction to
 * the config's own methods: the FieldNameResolver goes to reading and the FieldNameWriter goes to
 * writing. A single adapter instance can serve both directions.
 */
package o;

import domain.FieldNameResolver;
import domain.FieldNameWriter;
import domain.GeneratedJsonAdapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads and writes the card border color config; JSON null and Java null map to each other, and
 * other values go through the config's own readJson and writeJson.
 */
public final class VehiclePurposeIdAdapter extends TypeAdapter implements GeneratedJsonAdapter {
    /**
     * Not final, but only the constructor in this class assigns these fields.
     */
    private Gson gson;
    private FieldNameResolver errorLambda;
    private FieldNameWriter writeMapper;

    /**
     * Stores the three collaborators as given, without checks; read and write pass them on
     * unchanged.
     */
    public VehiclePurposeIdAdapter(Gson gson, FieldNameResolver errorlambda, FieldNameWriter writeMapper) {
        this.gson = gson;
        this.errorLambda = errorlambda;
        this.writeMapper = writeMapper;
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            ((app.pago.ui.config.models.PagoUiCardBorderColorConfig) value).writeJson(this.gson, writer, this.writeMapper);
        }
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        app.pago.ui.config.models.PagoUiCardBorderColorConfig pagoUiCardBorderColorConfig;
        // Peeking does not consume the token; nextNull then consumes the null, so the reader is
        // positioned past it for the caller.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            pagoUiCardBorderColorConfig = null;
        } else {
            // A new config object is created for each non-null read, then readJson is called on it
            // with the reader and the resolver.
            app.pago.ui.config.models.PagoUiCardBorderColorConfig pagoUiCardBorderColorConfig2 = new app.pago.ui.config.models.PagoUiCardBorderColorConfig();
            pagoUiCardBorderColorConfig2.readJson(this.gson, reader, this.errorLambda);
            pagoUiCardBorderColorConfig = pagoUiCardBorderColorConfig2;
        }
        return pagoUiCardBorderColorConfig;
    }
}
