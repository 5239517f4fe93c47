package o;

import com.google.gson.Gson;

import java.io.IOException;

public final class PagoPaymentStatusStylesConfigAdapter extends JsonValueAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    private JsonReadHelper readAdapter;
    private JsonWriteHelper writeAdapter;

    public PagoPaymentStatusStylesConfigAdapter(Gson gson2, JsonReadHelper readAdapter, JsonWriteHelper writeAdapter) {
        this.gson = gson2;
        this.readAdapter = readAdapter;
        this.writeAdapter = writeAdapter;
    }

    @Override
    public void write(JsonOutput jsonOutput, Object value) throws IOException {
        // A null value is written as JSON null, which read() turns back into null.
        if (value == null) {
            jsonOutput.nullValue();
        } else {
            app.pago.ui.config.models.PagoPaymentStatusStylesConfig pagoPaymentStatusStylesConfig = (app.pago.ui.config.models.PagoPaymentStatusStylesConfig) value;
            Gson gson2 = this.gson;
            // The model serializes itself using writeAdapter.
            pagoPaymentStatusStylesConfig.read(jsonOutput, this.writeAdapter);
        }
    }

    @Override
    public Object read(JsonInput jsonInput) throws IOException {
        app.pago.ui.config.models.PagoPaymentStatusStylesConfig pagoPaymentStatusStylesConfig;
        // The null token must be consumed so the reader moves past it; read then returns null.
        if (jsonInput.peek() == JsonTokenType.NULL) {
            jsonInput.nextNull();
            pagoPaymentStatusStylesConfig = null;
        } else {
            // A new instance is filled from the stream by the model using readAdapter.
            pagoPaymentStatusStylesConfig = new app.pago.ui.config.models.PagoPaymentStatusStylesConfig();
            Gson gson2 = this.gson;
            pagoPaymentStatusStylesConfig.IconCompatParcelizer(jsonInput, this.readAdapter);
        }
        return pagoPaymentStatusStylesConfig;
    }
}
