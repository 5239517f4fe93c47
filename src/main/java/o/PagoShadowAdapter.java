/*
 * Gson TypeAdapter for PagoShadow that leaves the field handling to the model itself. write calls
 * shadow.writeJson with the FieldNameWriter. read creates an empty PagoShadow and fills it through
 * shadow.read with the FieldNameResolver. JSON null maps to Java null in both directions, and the
 * stored Gson is not passed to either model call.
 */
package o;

import domain.FieldNameResolver;
import domain.FieldNameWriter;
import domain.GeneratedJsonAdapter;

import app.pago.ui.config.models.PagoShadow;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class PagoShadowAdapter extends TypeAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    private FieldNameResolver typeContext;
    private FieldNameWriter errorMapper;

    public PagoShadowAdapter(Gson gson, FieldNameResolver typeContext, FieldNameWriter errorMapper) {
        this.gson = gson;
        this.typeContext = typeContext;
        this.errorMapper = errorMapper;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            // The cast throws ClassCastException for any non-null value that is not a PagoShadow.
            PagoShadow shadow = (PagoShadow) value;
            Gson gson = this.gson;
            shadow.writeJson(out, this.errorMapper);
        }
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        PagoShadow shadow;
        if (in.peek() == JsonToken.NULL) {
            // The NULL token must be consumed with nextNull so the reader moves past it before
            // returning.
            in.nextNull();
            shadow = null;
        } else {
            shadow = new PagoShadow();
            Gson gson = this.gson;
            shadow.read(in, this.typeContext);
        }

        return shadow;
    }
}
