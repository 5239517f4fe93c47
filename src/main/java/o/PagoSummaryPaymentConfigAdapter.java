/*
 * Gson TypeAdapter for PagoSummaryPaymentConfig that hands the actual field work to the model's
 * own readJson and writeJson. This adapter itself only handles JSON null, and passes the Gson
 * instance along with a reading or writing name helper.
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

public final class PagoSummaryPaymentConfigAdapter extends TypeAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    /**
     * Used only when reading, passed to readJson.
     */
    private FieldNameResolver jsonAdapter;
    /**
     * Used only when writing, passed to writeJson.
     */
    private FieldNameWriter namingPolicy;

    public PagoSummaryPaymentConfigAdapter(Gson gson, FieldNameResolver jsonAdapter, FieldNameWriter namingPolicy) {
        this.gson = gson;
        this.jsonAdapter = jsonAdapter;
        this.namingPolicy = namingPolicy;
    }

    @Override
    public void write(JsonWriter jsonwriter, Object value) throws IOException {
        // A null value becomes a JSON null instead of reaching writeJson.
        if (value == null) {
            jsonwriter.nullValue();
        } else {
            ((app.pago.ui.config.models.PagoSummaryPaymentConfig) value).writeJson(this.gson, jsonwriter, this.namingPolicy);
        }
    }

    @Override
    public Object read(JsonReader jsonreader) throws IOException {
        // The null token must be consumed through nextNull so that the reader moves past it before
        // null is returned.
        if (jsonreader.peek() == JsonToken.NULL) {
            jsonreader.nextNull();
            return null;
        }
        // Any other token builds a fresh empty config, which readJson then fills from the stream.
        app.pago.ui.config.models.PagoSummaryPaymentConfig pagoSummaryPaymentConfig = new app.pago.ui.config.models.PagoSummaryPaymentConfig();
        pagoSummaryPaymentConfig.readJson(this.gson, jsonreader, this.jsonAdapter);
        return pagoSummaryPaymentConfig;
    }
}
