/*
 * Gson type adapter for the status label style model. read turns a JSON null into null; otherwise
 * it creates a fresh model that reads its own fields from the stream using this adapter's Gson and
 * name resolver. write emits JSON null for a null value; otherwise the model writes itself with
 * the Gson and name writer held here.
 */
package o;

import app.pago.ui.config.models.PagoStatusLabelStyle;
import com.google.gson.Gson;
import domain.FieldNameResolver;
import domain.FieldNameWriter;
import domain.GeneratedJsonAdapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class StatusLabelStyleAdapter extends TypeAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    private FieldNameResolver handler;
    private FieldNameWriter errorHandler;

    public StatusLabelStyleAdapter(final Gson gson, final FieldNameResolver handler, final FieldNameWriter errorHandler) {
        this.gson = gson;
        this.handler = handler;
        this.errorHandler = errorHandler;
    }

    @Override
    public Object read(final JsonReader reader) throws IOException {
        final PagoStatusLabelStyle analyzerSettings;
        // The null token has to be consumed with nextNull so the reader moves past it before
        // returning.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            analyzerSettings = null;
        }
        else {
            analyzerSettings = new PagoStatusLabelStyle();
            analyzerSettings.fromJson(this.gson, reader, this.handler);
        }
        return analyzerSettings;
    }

    @Override
    public void write(final JsonWriter writer, final Object o) throws IOException {
        if (o == null) {
            writer.nullValue();
            return;
        }
        ((PagoStatusLabelStyle) o).toJson(this.gson, writer, this.errorHandler);
    }
}
