/*
 * Gson TypeAdapter that reads and writes the details config model by delegating to the model's own
 * readJson and writeJson methods, mapping JSON null to a null value and back.
 */
package o;

import com.google.gson.Gson;
import domain.FieldNameResolver;
import domain.FieldNameWriter;
import domain.GeneratedJsonAdapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class setCategoryId extends TypeAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    private FieldNameResolver typeAdapterFactory;
    private FieldNameWriter typeToken;

    public setCategoryId(Gson gson, FieldNameResolver typeAdapterFactory, FieldNameWriter typeToken) {
        this.gson = gson;
        this.typeAdapterFactory = typeAdapterFactory;
        this.typeToken = typeToken;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            // Any non-null value must be that model type, or the cast throws ClassCastException.
            app.pago.ui.config.models.PagoUiDetailsConfig config = (app.pago.ui.config.models.PagoUiDetailsConfig) value;
            // Writing uses the FieldNameWriter stored in typeToken and reading uses the
            // FieldNameResolver stored in typeAdapterFactory, so each is used for one direction
            // only.
            config.writeJson(this.gson, writer, this.typeToken);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        app.pago.ui.config.models.PagoUiDetailsConfig pagoUiDetailsConfig;
        if (reader.peek() == JsonToken.NULL) {
            // The null token has to be consumed so the reader moves past it before returning.
            reader.nextNull();
            pagoUiDetailsConfig = null;
        } else {
            pagoUiDetailsConfig = new app.pago.ui.config.models.PagoUiDetailsConfig();
            pagoUiDetailsConfig.readJson(this.gson, reader, this.typeAdapterFactory);
        }
        return pagoUiDetailsConfig;
    }
}
