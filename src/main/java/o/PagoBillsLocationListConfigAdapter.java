/*
 * Bridges a JSON adapter interface to PagoBillsLocationListConfig, which writes and reads its own
 * fields. write hands the object to the model's own write method with the stored Gson and write
 * options. read checks the next token for JSON null before building a fresh model and letting it
 * fill itself with the stored read factory.
 */
package o;

import domain.JsonTokenKind;

import app.pago.ui.config.models.PagoBillsLocationListConfig;
import com.google.gson.Gson;

import java.io.IOException;

public final class PagoBillsLocationListConfigAdapter extends JsonValueAdapter implements GeneratedAdapter {
    private Gson gson;
    private JsonWriteOptions options;
    private JsonReadFactory factory;

    public PagoBillsLocationListConfigAdapter(Gson gson, JsonReadFactory readFactory, JsonWriteOptions writeOptions) {
        this.gson = gson;
        this.factory = readFactory;
        this.options = writeOptions;
    }

    @Override
    public void write(JsonOutput jsonWriter, Object obj) throws IOException {
        // A null object becomes JSON null, matching read, which turns a null token back into a
        // null object.
        if (obj == null) {
            jsonWriter.writeNull();
        }
        else {
            ((PagoBillsLocationListConfig) obj).write(this.gson, jsonWriter, this.options);
        }
    }

    @Override
    public Object read(JsonInput jsonReader) throws IOException {
        PagoBillsLocationListConfig pagoBillsLocationListConfig;
        // The null token must be consumed with skipNull, or the next read would begin at it.
        if (jsonReader.peekToken() == JsonTokenKind.NULL) {
            jsonReader.skipNull();
            pagoBillsLocationListConfig = null;
        }
        else {
            pagoBillsLocationListConfig = new PagoBillsLocationListConfig();
            pagoBillsLocationListConfig.read(this.gson, jsonReader, this.factory);
        }
        Object obj = pagoBillsLocationListConfig;
        return obj;
    }
}
