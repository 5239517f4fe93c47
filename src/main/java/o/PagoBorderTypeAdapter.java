/*
 * Adapter that converts PagoBorder objects to and from JSON by delegating field handling to
 * PagoBorder's own readJson and writeJson, passing along the stored Gson and context objects. JSON
 * null maps to a null object in both directions.
 */
package o;

import app.pago.ui.config.models.PagoBorder;
import com.google.gson.Gson;

import java.io.IOException;

public final class PagoBorderTypeAdapter extends JsonTypeAdapter implements TypeAdapterMarker {
    private Gson gson;
    private ReadContext errorHandler;
    private WriteContext reader;

    public PagoBorderTypeAdapter(Gson gson, ReadContext errorHandler, WriteContext reader) {
        this.gson = gson;
        this.errorHandler = errorHandler;
        this.reader = reader;
    }

    @Override
    public void write(JsonOutput parser, Object data) throws IOException {
        if (data == null) {
            parser.nullValue();
            return;
        }
        PagoBorder pagoBorder = (PagoBorder) data;
        pagoBorder.writeJson(this.gson, parser, this.reader);
    }

    @Override
    public Object read(JsonInput reader) throws IOException {
        PagoBorder pagoBorder = null;
        // The null token must be consumed here, otherwise the input stays positioned on it.
        if (reader.peek() == JsonInputToken.NULL) {
            reader.nextNull();
        } else {
            pagoBorder = new PagoBorder();
            pagoBorder.readJson(this.gson, reader, this.errorHandler);
        }
        return pagoBorder;
    }
}
