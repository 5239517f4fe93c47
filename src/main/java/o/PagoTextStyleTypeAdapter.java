/*
 * Gson TypeAdapter for PagoTextStyle that handles JSON null itself and otherwise lets the model
 * write and read itself. Writing uses the FieldNameWriter and reading uses the FieldNameResolver
 * passed to the constructor, each alongside the shared Gson.
 */
package o;

import app.pago.ui.config.models.PagoTextStyle;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import domain.FieldNameResolver;
import domain.FieldNameWriter;
import domain.GeneratedJsonAdapter;

import java.io.IOException;

public final class PagoTextStyleTypeAdapter extends TypeAdapter implements GeneratedJsonAdapter {
    private FieldNameResolver delegate;
    private Gson gson;
    private FieldNameWriter errorIdentifier;

    public PagoTextStyleTypeAdapter(Gson gson, FieldNameResolver delegate, FieldNameWriter errorIdentifier) {
        this.gson = gson;
        this.delegate = delegate;
        this.errorIdentifier = errorIdentifier;
    }

    @Override
    public void write(JsonWriter out,
                                     Object value) throws IOException {
        // A null value is written as JSON null, so toJson is never called on null.
        if (value == null) {
            out.nullValue();
            return;
        }
        PagoTextStyle src = (PagoTextStyle) value;
        src.toJson(gson, out, errorIdentifier);
    }

    @Override
    public PagoTextStyle read(JsonReader in) throws IOException {
        PagoTextStyle dest = null;
        // A JSON null token must be consumed with nextNull to advance the reader; the method then
        // returns null instead of an empty PagoTextStyle.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
        } else {
            dest = new PagoTextStyle();
            dest.fromJson(gson, in, delegate);
        }
        return dest;
    }
}
