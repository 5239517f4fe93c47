/*
 * Gson TypeAdapter for PagoUiIndicatorConfig that handles JSON null itself and hands everything
 * else to the model. Writing calls writeJson with the writer context, and reading fills a new
 * instance through readJson with the resolver context. The stored Gson instance is passed to both
 * calls.
 */
package common;

import app.pago.ui.config.models.PagoUiIndicatorConfig;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import domain.FieldNameResolver;
import domain.FieldNameWriter;
import domain.GeneratedJsonAdapter;

import java.io.IOException;

public final class PagoUiIndicatorConfigAdapter extends TypeAdapter implements GeneratedJsonAdapter {

    private Gson gson;

    private FieldNameWriter writeContext;

    private FieldNameResolver readContext;

    public PagoUiIndicatorConfigAdapter(Gson registeredTypeAdapterForType, FieldNameResolver readContext, FieldNameWriter writeContext) {
        this.gson = registeredTypeAdapterForType;
        this.readContext = readContext;
        this.writeContext = writeContext;
    }

    @Override
    public void write(JsonWriter out, Object obj) throws IOException {
        if (obj == null) {
            out.nullValue();
            return;
        }
        ((PagoUiIndicatorConfig) obj).writeJson(this.gson, out, this.writeContext);
    }

    @Override
    public Object read(JsonReader input) throws IOException {
        // Null is consumed with nextNull so the reader moves past it; a non-null token is left for
        // readJson.
        if (input.peek() == JsonToken.NULL) {
            input.nextNull();
            return null;
        }
        // A fresh instance for each read means no state carries over between values.
        PagoUiIndicatorConfig pagoUiIndicatorConfig = new PagoUiIndicatorConfig();
        pagoUiIndicatorConfig.readJson(this.gson, input, this.readContext);
        return pagoUiIndicatorConfig;
    }
}
