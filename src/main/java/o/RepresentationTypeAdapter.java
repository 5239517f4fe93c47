/*
 * Converts between JSON and RepresentationModel using the Gson instance, context and element
 * adapter given at construction. Null maps to JSON null and back in both directions. Any other
 * value is cast to RepresentationModel, so a value of a different type fails with a
 * ClassCastException.
 */
package o;

import com.google.gson.Gson;

import java.io.IOException;

public final class RepresentationTypeAdapter extends JsonAdapterBase implements AdapterMarker {

    private Gson gson;
    private JsonContext jsonContext;
    private ElementAdapter elementAdapter;

    public RepresentationTypeAdapter(Gson gson, JsonContext jsonContext, ElementAdapter elementAdapter) {
        this.gson = gson;
        this.jsonContext = jsonContext;
        this.elementAdapter = elementAdapter;
    }

    @Override
    public void write(JsonOutput out, Object value) throws IOException {
        if (value == null) {
            out.writeNull();
            return;
        }
        ((RepresentationModel)value).writeTo(gson, out, elementAdapter);
    }

    @Override
    public Object read(JsonInput reader) throws IOException {
        RepresentationModel target = null;
        // The null token must be consumed with skipNull; otherwise the reader would stay on it.
        if (reader.peekToken() == JsonTokenType.NULL) {
            reader.skipNull();
            target = null;
        } else {
            // Each non-null read builds a new model and fills it from the reader, so no instance
            // is shared between reads.
            target = new RepresentationModel();
            target.readFrom(gson, reader, jsonContext);
        }
        return target;
    }
}
