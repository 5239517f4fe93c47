/*
 * Gson adapter for StateModel: null maps to JSON null both ways, and a non-null model reads and
 * writes its own fields, given the Gson instance and the matching context.
 */
package o;

import core.StateModel;

import domain.JsonTokenKind;

import com.google.gson.Gson;

import java.io.IOException;

public final class StateModelAdapter
        extends JsonValueAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    private JsonReadContext readContext;
    private JsonWriteContext writeContext;

    public StateModelAdapter(Gson gson, JsonReadContext readContext,
            JsonWriteContext writeContext) {
        this.gson = gson;
        this.readContext = readContext;
        this.writeContext = writeContext;
    }

    /**
     * Any non-null value is cast to StateModel, so another type throws ClassCastException.
     */
    @Override
    public void write(JsonOutput output, Object value) throws IOException {
        if (value == null) {
            output.writeNull();
        } else {
            ((StateModel) value)
                    .writeJson(gson, output, writeContext);
        }
    }

    /**
     * The null token must be consumed so the reader moves past it; any other token builds a new
     * StateModel that reads itself.
     */
    @Override
    public Object read(JsonInput input) throws IOException {
        StateModel model;
        if (input.peek() == JsonTokenKind.NULL) {
            input.consumeNull();
            model = null;
        } else {
            model = new StateModel();
            model.readJson(gson, input, readContext);
        }
        return model;
    }
}
