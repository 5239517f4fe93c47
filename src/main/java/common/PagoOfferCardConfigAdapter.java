/*
 * Converts PagoOfferCardConfig to and from JSON by delegating the field work to the config object
 * itself, passing Gson and the error identifier when writing and Gson and the adapter factory when
 * reading. Null values map to a JSON null in both directions.
 */
package common;

import app.pago.ui.config.models.PagoOfferCardConfig;
import com.google.gson.Gson;

import java.io.IOException;

public final class PagoOfferCardConfigAdapter extends JsonTypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;

    private AdapterFactory factory;

    private ErrorIdentifier errorIdentifier;

    public PagoOfferCardConfigAdapter(final Gson gson, final AdapterFactory factory, final ErrorIdentifier errorIdentifier) {
        this.gson = gson;
        this.factory = factory;
        this.errorIdentifier = errorIdentifier;
    }

    @Override
    public void write(final JsonOutput out,
                      final Object value) throws IOException {
        if (value == null) {
            out.writeNull();
            return;
        }
        final PagoOfferCardConfig pagoOfferCardConfig = (PagoOfferCardConfig) value;
        pagoOfferCardConfig.write(gson, out, errorIdentifier);
    }

    @Override
    public Object read(final JsonInput reader) throws IOException {
        final PagoOfferCardConfig pagoOfferCardConfig;
        // skipNull consumes the null token so the reader is left past this value before null is
        // returned.
        if (reader.peek() == JsonTokenType.NULL) {
            reader.skipNull();
            pagoOfferCardConfig = null;
        } else {
            pagoOfferCardConfig = new PagoOfferCardConfig();
            pagoOfferCardConfig.readFrom(gson, reader, factory);
        }
        return pagoOfferCardConfig;
    }
}
