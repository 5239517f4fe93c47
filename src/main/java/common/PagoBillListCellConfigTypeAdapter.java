/*
 * Connects Gson to PagoBillListCellConfig's own JSON code. The adapter handles JSON null itself
 * and hands every other value to the model's writeJson or readJson, along with the Gson instance
 * and a field-name handler. The Gson instance and both handlers are set once at construction and
 * shared by every call.
 */
package common;

import app.pago.ui.config.models.PagoBillListCellConfig;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import domain.FieldNameResolver;
import domain.FieldNameWriter;
import domain.GeneratedJsonAdapter;

import java.io.IOException;

public final class PagoBillListCellConfigTypeAdapter extends TypeAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    private FieldNameResolver lambdaHandler;
    private FieldNameWriter errorHandler;

    /**
     * lambdaHandler is passed only when reading and errorHandler only when writing.
     */
    public PagoBillListCellConfigTypeAdapter(Gson gson, FieldNameResolver lambdaHandler, FieldNameWriter errorHandler) {
        this.gson = gson;
        this.lambdaHandler = lambdaHandler;
        this.errorHandler = errorHandler;
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException {
        // A null value is written as JSON null. Any other value is cast to PagoBillListCellConfig,
        // and the cast throws ClassCastException for other types.
        if (value == null) {
            writer.nullValue();
        } else {
            ((PagoBillListCellConfig) value).writeJson(this.gson, writer, this.errorHandler);
        }
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        // Consumes the null token so the reader moves past it, and returns null rather than an
        // empty config.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }

        // readJson fills a newly built default instance in place.
        PagoBillListCellConfig data = new PagoBillListCellConfig();
        data.readJson(this.gson, reader, this.lambdaHandler);
        return data;
    }
}
