/*
 * Converts the PagoTalon model to and from JSON for Gson by handing the field work to the model's
 * own writeJson and readJson. The resolver is used only for reading and the writer only for
 * writing, and a JSON null maps to a Java null in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import domain.FieldNameResolver;
import domain.FieldNameWriter;
import domain.GeneratedJsonAdapter;

import java.io.IOException;

public final class PagoTalonTypeAdapter extends TypeAdapter implements GeneratedJsonAdapter {
    private FieldNameWriter callback;
    private Gson gson;
    private FieldNameResolver typeAdapter;

    public PagoTalonTypeAdapter(Gson gson2, FieldNameResolver fieldReader, FieldNameWriter fieldWriter) {
        this.gson = gson2;
        this.typeAdapter = fieldReader;
        this.callback = fieldWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // Any non-null value that is not a PagoTalon fails the cast with ClassCastException.
        if (value == null) {
            writer.nullValue();
        } else {
            ((app.pago.ui.config.models.PagoTalon) value).writeJson(this.gson, writer, this.callback);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        app.pago.ui.config.models.PagoTalon pagoTalon = null;
        // The null token has to be consumed with nextNull so the reader moves past it; otherwise
        // the caller's next read would meet the same token.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
        } else {
            pagoTalon = new app.pago.ui.config.models.PagoTalon();
            pagoTalon.readJson(this.gson, reader, this.typeAdapter);
        }
        return pagoTalon;
    }
}
