/*
 * Converts MaintenanceError.Payload values to and from JSON, with the payload's own writeJson and
 * readJson doing the field work. The Gson instance and contexts given to the constructor are
 * forwarded unchanged: the write context on each write and the read context on each read.
 */
package o;

import domain.JsonTokenKind;

import com.google.gson.Gson;
import com.telreno.network.error.MaintenanceError;

import java.io.IOException;

/**
 * JSON converter for {@link MaintenanceError.Payload}.
 * <p>Null values are written and read as JSON nulls.
 *
 * @see MaintenanceError
 * @see MaintenanceError.Payload
 * */
public final class ResultTypeAdapter extends JsonConverter implements JsonConverterMarker {
    private Gson gson;
    private JsonReadContext errorHandler;
    private JsonWriteContext identifier;

    public ResultTypeAdapter(Gson gson, JsonReadContext errorHandler,
            JsonWriteContext identifier) {
        this.gson = gson;
        this.errorHandler = errorHandler;
        this.identifier = identifier;
    }

    @Override
    public void write(JsonOutput writer, Object value) throws IOException {
        if (value == null) {
            writer.writeNull();
        } else {
            ((MaintenanceError.Payload) value).writeJson(gson, writer, identifier);
        }
    }

    @Override
    public Object read(JsonInput reader) throws IOException {
        MaintenanceError.Payload payload = null;
        if (reader.peek() == JsonTokenKind.NULL) {
            reader.skipNull();
        } else {
            // A fresh payload is built for each non-null value and filled in place by readJson, so
            // no instance is shared between reads.
            payload = new MaintenanceError.Payload();
            payload.readJson(gson, reader, errorHandler);
        }
        return payload;
    }
}
