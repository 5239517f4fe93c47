/*
 * Gson type adapter for PagoPaymentStatusStylesConfig that leaves the field work to the model
 * itself. write passes the JsonWriter and the stored name writer to the model's writeJson. read
 * creates an empty instance and passes the JsonReader and the name resolver to its readJson. JSON
 * null maps to Java null in both directions.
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

public final class PagoPaymentStatusStylesConfigAdapter extends TypeAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    private FieldNameResolver readAdapter;
    private FieldNameWriter writeAdapter;

    public PagoPaymentStatusStylesConfigAdapter(Gson gson2, FieldNameResolver readAdapter, FieldNameWriter writeAdapter) {
        this.gson = gson2;
        this.readAdapter = readAdapter;
        this.writeAdapter = writeAdapter;
    }

    @Override
    public void write(JsonWriter jsonOutput, Object value) throws IOException {
        // A null value is written as JSON null, so writeJson is never called on null.
        if (value == null) {
            jsonOutput.nullValue();
        } else {
            app.pago.ui.config.models.PagoPaymentStatusStylesConfig pagoPaymentStatusStylesConfig = (app.pago.ui.config.models.PagoPaymentStatusStylesConfig) value;
            Gson gson2 = this.gson;
            pagoPaymentStatusStylesConfig.writeJson(jsonOutput, this.writeAdapter);
        }
    }

    @Override
    public Object read(JsonReader jsonInput) throws IOException {
        app.pago.ui.config.models.PagoPaymentStatusStylesConfig pagoPaymentStatusStylesConfig;
        // A null token must be consumed with nextNull so the reader moves past it; the adapter
        // then returns null, not an empty object.
        if (jsonInput.peek() == JsonToken.NULL) {
            jsonInput.nextNull();
            pagoPaymentStatusStylesConfig = null;
        } else {
            // The empty instance is handed, with the reader and readAdapter, to readJson, which
            // reads the object's content from the stream.
            pagoPaymentStatusStylesConfig = new app.pago.ui.config.models.PagoPaymentStatusStylesConfig();
            Gson gson2 = this.gson;
            pagoPaymentStatusStylesConfig.readJson(jsonInput, this.readAdapter);
        }
        return pagoPaymentStatusStylesConfig;
    }
}
